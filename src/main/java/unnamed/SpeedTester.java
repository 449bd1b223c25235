package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.calvevan.app.StringDecoder;
import com.xm.wifi.speedtest.speed.interf.HandlerUtils;
import com.xm.wifi.speedtest.speed.interf.ProgressHelper;
import com.xm.wifi.speedtest.speed.interf.ProgressListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络速度測試器
 */
public class SpeedTester {
    private String url;
    private String host;
    private Call call;
    private SparseArray<Long> samples = new SparseArray<>();
    private int sampleIndex = 0;
    private int sampleCount;
    private long lastSample = 0;
    private SpeedCallback listener;
    private SpeedCallback startListener;
    private OutputCallback resultCallback;

    private OkHttpClient httpClient;
    private long durationMs;
    private boolean cancelled = false;
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1000 && !cancelled) {
                reportAverage(0, true);
            }
        }
    };

    private Handler mainHandler = new Handler();


    /**
     * 结束测试并回调平均速度
     */
    private void reportAverage(long avg, boolean isFinish) {
        if (isFinish) {
            cancel();
            long sum = 0;
            for (int i = 0; i < samples.size(); i++) {
                long s = samples.get(i);
                sum += s;
            }

            if (null != listener) {
                if (samples.size() > 0) {
                    listener.onProgress(sum / samples.size(), sum / samples.size() / 4);
                } else {
                    if (0 != avg) {
                        listener.onProgress(avg, avg / 4);
                    } else {
                        listener.onProgress(0, 0);

                    }
                }
                listener = null;
                HandlerUtils.removeMessages(handler, 1000);
            }
        }
    }

    /**
     * 执行命令
     */
    private void runCommand(String host) {
        try {
            CommandRunner commandRunner = new CommandRunner(host) {
                private void notifyResult() {
                    if (resultCallback != null) {
                        resultCallback.onResult(getOutput());
                    }
                }

                @Override
                public void run() {
                    super.run();
                    mainHandler.post(() -> notifyResult());
                }
            };
            Thread thread = new Thread(commandRunner);
            thread.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 记录测试数据
     */
    private void recordSample(long avg, boolean isFinish) {
        if (sampleIndex < sampleCount) {
            lastSample = avg / (sampleIndex + 1);
            samples.put(sampleIndex, lastSample);
            sampleIndex++;
            if (null != listener) {
                listener.onFinish(lastSample, lastSample / 4);
            }
        }

        reportAverage(avg, sampleIndex >= sampleCount || isFinish);
    }


    /**
     * 開始下載
     */
    private void startDownload() {

        HandlerUtils.sendMessageDelayed(handler, 1000, durationMs);

        //测试进度的回调
        ProgressListener progressCallback = new ProgressListener() {

            @Override
            public void onStart(int type, long avg, long p, boolean isFinish) {
                super.onStart(type, avg, p, isFinish);
                if (null != listener) {
                    listener.onStart();
                }

            }

            @Override
            public void onFinish(int type, long avg, long progress, boolean isFinish) {
                super.onFinish(type, avg, progress, isFinish);

                reportAverage(avg, isFinish);

            }

            @Override
            public void onProgress(int type, long avg, long progress, boolean isFinish) {
                recordSample(avg, isFinish);
            }
        };

        Request request = new Request
                .Builder()
                .url(url)
                .cacheControl(CacheControl.FORCE_NETWORK)
                .build();

        call = ProgressHelper
                .addProgressListener(httpClient, progressCallback)
                .newCall(request);

        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {}

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response)
                    throws IOException {
                if (response.body() != null) {
                    readStream(response.body().byteStream());
                }
            }
        });


    }

    private void readStream(InputStream is) throws IOException {
        byte[] buf = new byte[1024];
        while (!cancelled && is.read(buf, 0, buf.length) != -1) {}
    }

    public void cancel() {
        if (call != null) {
            call.cancel();
        }
        cancelled = true;
        HandlerUtils.removeMessages(handler, 1000);
        mainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 開始測試
     */
    public void start() {
        sampleIndex = 0;
        lastSample = 0;
        cancelled = false;
        samples = new SparseArray<>();
        listener = startListener;

        runCommand(host);
        if (listener != null) {
            startDownload();
        }

    }

    private SpeedTester() {
        httpClient = new OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(2, TimeUnit.SECONDS)
                .build();
    }


    public static class CommandRunner implements Runnable {
        private final String command;
        private String output;//输出内容
        private boolean success;

        public CommandRunner(String command) {
            this.command = command;
        }

        @Override
        public void run() {

            try {


                Process process = Runtime.getRuntime().exec(command);
                BufferedReader in = new BufferedReader(
                        new InputStreamReader(process.getInputStream()));
                String line;
                while ((line = in.readLine()) != null) {
                    if (line.contains(StringDecoder.decode(""))) {
                        String[] split = line.split(StringDecoder.decode(""));
                        setOutput(split[4]);
                        break;
                    }
                }
                setSuccess(process.waitFor() == 0);
            } catch (Exception e) {
                e.printStackTrace();
            }


        }


        public void setSuccess(boolean success) {
            this.success = success;
        }

        public void setOutput(String output) {
            this.output = output;
        }

        public String getOutput() {
            return output;
        }
    }


    public interface SpeedCallback {

        void onStart();

        /**
         * @param avg       本次测试的平均速度
         */
        void onProgress(long avg, long indexSpeed);

        /**
         * 单次完成数据获取后的速度
         */
        void onFinish(long avg, long indexSpeed);
    }


    public interface OutputCallback {
        void onResult(String result);

    }

    public static final class SpeedTesterBuilder {
        private SpeedCallback listener;
        private OutputCallback resultCallback;
        private String host = StringDecoder.decode("");
        private String url = StringDecoder.decode("");
        private int sampleCount = 1000;
        private long duration = 1005000;

        public SpeedTesterBuilder() {
        }

        public SpeedTesterBuilder setListener(SpeedCallback listener) {
            this.listener = listener;
            return this;
        }


        public SpeedTesterBuilder setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public SpeedTesterBuilder setResultCallback(OutputCallback callback) {
            this.resultCallback = callback;
            return this;
        }

        public SpeedTesterBuilder setSampleCount(int sampleCount) {
            this.sampleCount = sampleCount;
            return this;
        }

        public SpeedTester build() {
            SpeedTester polling = new SpeedTester();
            applyTo(polling);
            return polling;
        }


        private static final String DEFAULT_HOST = StringDecoder.decode("");
        private static final String DEFAULT_URL = StringDecoder.decode("");

        private void applyTo(SpeedTester polling) {
            if (!TextUtils.isEmpty(host)) {
                polling.host = StringDecoder.decode("") + host;
            }
            if (!TextUtils.isEmpty(url)) {
                polling.url = url;
            }
            if (0 != sampleCount) {
                polling.sampleCount = sampleCount;
            }
            if (0 != duration) {
                polling.durationMs = duration;
            }
            if (null != resultCallback) {
                polling.resultCallback = resultCallback;
            }
            if (null != listener) {
                polling.listener = polling.startListener = listener;
            }

        }
    }

}
