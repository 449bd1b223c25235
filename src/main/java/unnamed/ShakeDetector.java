package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import com.blankj.utilcode.util.Utils;
import com.telravik.tool.utils.Logger;
import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.core.AdCoreManager;

/**
 * 摇一摇检测器，使用加速度传感器，添加灵敏度控制
 * 可添加到任何需要摇一摇功能的页面
 */
public class ShakeDetector {

    private static final String TAG = StringDecoder.decode("");
    private static ShakeDetector instance;
    private static boolean registered = false;
    private static int refCount = 0;
    // 上次震动时间
    private static long lastVibrateTime;
    // 灵敏度
    private static int threshold = 1500;

    private SensorManager sensorManager;
    private SensorEventListener listener;
    private final Vibrator vibrator;

    private long lastSensorTime;
    private float lastX, lastY, lastZ;

    private ShakeDetector(Context context) {
        initSensors(context);
        vibrator = (Vibrator) context.getSystemService(StringDecoder.decode(""));
    }

    /**
     * 初始化传感器
     */
    private void initSensors(Context context) {
        sensorManager = (SensorManager) context.getSystemService(StringDecoder.decode(""));
        listener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                long currentTime = System.currentTimeMillis();
                //间隔时间 单位 毫秒
                int duration = 100;
                long interval = currentTime - lastSensorTime;
                if (interval < duration) {
                    return;
                }
                lastSensorTime = currentTime;

                float x = event.values[0];
                float y = event.values[1];
                float z = event.values[2];

                float deltaX = x - lastX;
                float deltaY = y - lastY;
                float deltaZ = z - lastZ;

                lastX = x;
                lastY = y;
                lastZ = z;

                double speed = Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ) / interval * 10000;
                if (speed >= threshold) {
                    /** 当前时间 */
                    long curTime = System.currentTimeMillis();
                    if (curTime - lastVibrateTime < 1500) {
                        return;
                    }

                    Logger.log(StringDecoder.decode(""), StringDecoder.decode(""));
                    AdCoreManager.reportEvent(StringDecoder.decode(""), StringDecoder.decode(""));

                    ShakeDetector.this.vibrate();
                    lastVibrateTime = curTime;
                }
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
            }
        };
    }

    /**
     * 开启摇一摇检测
     */
    private void startListening() {
        if (registered) {
            return;
        }
        if (listener != null && sensorManager != null) {
            registered = true;
            sensorManager.registerListener(listener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
        }
    }

    /**
     * 摇一摇检测器灵敏度
     * <p>
     * 数值越小灵敏度越高
     * 默认：1500
     */
    public static void setThreshold(int threshold) {
        if (threshold > 0) {
            ShakeDetector.threshold = threshold;
        }
    }

    /**
     * 触发震动反馈
     */
    private void vibrate() {
        if (vibrator == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            long[] pattern = new long[]{75, 150, 75};
            int[] amplitudes = new int[]{64, 255, 64};
            vibrator.vibrate(VibrationEffect.createWaveform(pattern, amplitudes, -1));
        } else {
            vibrator.vibrate(300);
        }
    }

    public static void init() {
        if (instance == null) {
            instance = new ShakeDetector(Utils.getApp());
        }
    }

    /**
     * 按引用计数开启或关闭摇一摇检测
     */
    public static void setEnabled(boolean enable) {
        if (instance == null) {
            init();
        }
        if (enable) {
            if (refCount == 0) {
                instance.startListening();
            }
            refCount++;
            Logger.log(TAG, StringDecoder.decode("") + refCount);
        } else if (refCount > 0) {
            refCount--;
            if (refCount == 0) {
                instance.stopListening();
            }
            Logger.log(TAG, StringDecoder.decode("") + refCount);
        }
    }

    /**
     * 关闭摇一摇检测
     */
    private void stopListening() {
        if (!registered) {
            return;
        }
        if (listener != null && sensorManager != null) {
            registered = false;
            sensorManager.unregisterListener(listener);
        }
    }
}
