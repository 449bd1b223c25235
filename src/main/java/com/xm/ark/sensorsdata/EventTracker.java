package com.xm.ark.sensorsdata;

import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.android.volley.Response;
import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.base.services.IModuleSceneAdService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.base.utils.device.Machine;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ConfigStore;
import unnamed.NetworkTypeUtils;
import unnamed.DeviceIdStore;
import unnamed.PrivacyManager;

/**
 * 基于神策数据统计
 */
public class EventTracker {
    private static final String TAG = StringDecoder.decode("");
    private final ConfigStore store;
    private final DeviceIdStore deviceIdStore;
    private Map<String, Object> deviceProperties; // 设备信息
    private String androidId = null;
    private SimpleDateFormat dateFormat;

    private EventTracker() {
        if (!PrivacyManager.getInstance().isAgreed()) {
            androidId = Machine.getDeviceAndroidId(AdCoreManager.getApplication());
            deviceProperties = collectDeviceInfo();
        }
        store = new ConfigStore();
        deviceIdStore = new DeviceIdStore();
    }

    public static EventTracker getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void initialize(boolean isDelay) {
        if (!isDelay) {
            androidId = Machine.getDeviceAndroidId(AdCoreManager.getApplication());
            deviceProperties = collectDeviceInfo();
            if (pendingEvents != null) {
                synchronized (pendingEvents) {
                    for (PendingEvent event : pendingEvents) {
                        dispatchEvent(event.eventType, event.eventName, event.properties);
                    }
                    pendingEvents.clear();
                }
            }
        }
    }

    private List<PendingEvent> pendingEvents;

    private void enqueue(EventType eventType, String eventName, JSONObject properties) {
        if (pendingEvents == null) {
            pendingEvents = new ArrayList<>();
        }
        synchronized (pendingEvents) {
            pendingEvents.add(new PendingEvent(eventType, eventName, properties));
        }
    }

    public void profileAppend(JSONObject properties) {
        if (properties == null) {
            return;
        }
        synchronized (store) {
            JSONObject config = store.loadConfig();
            StatisticsDataAUtils.mergeJsonIgnoreCase(properties, config);
            store.saveConfig(config);
        }
    }


    /**
     * 公共事件初始化
     */
    private Map<String, Object> collectDeviceInfo() {
        Map<String, Object> properties = new HashMap<>();

        // sdk版本
        properties.put(StringDecoder.decode(""), StringDecoder.decode(""));
        try {
            IModuleSceneAdService sceneAdService = ModuleService.getService(IModuleSceneAdService.class);
            properties.put(StringDecoder.decode(""), sceneAdService.getSDKVersionName());
            properties.put(StringDecoder.decode(""), sceneAdService.getSDKVersionCode());
        } catch (Exception e) {
        }

        // 操作系统
        String systemOS = Build.VERSION.RELEASE;
        if (systemOS == null) {
            systemOS = StringDecoder.decode("");
        }
        properties.put(StringDecoder.decode(""), systemOS);
        // 厂商
        String manufacturer = StatisticsDataAUtils.matchKnownManufacturer();
        properties.put(StringDecoder.decode(""), manufacturer);
        // 设备型号
        String model = Build.MODEL;
        if (TextUtils.isEmpty(model)) {
            properties.put(StringDecoder.decode(""), StringDecoder.decode(""));
        } else {
            properties.put(StringDecoder.decode(""), model.trim());
        }
        // app版本
        try {
            android.content.Context context = AdCoreManager.getApplication();
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            properties.put(StringDecoder.decode(""), packageInfo.versionName);
        } catch (Exception e) {
            StringDecoder.decode("");
        }
        // 屏幕信息
        DisplayMetrics dm = AdCoreManager.getApplication().getResources()
                .getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        try {
            WindowManager mWindowManager = (WindowManager) AdCoreManager.getApplication()
                    .getSystemService(StringDecoder.decode(""));
            Display display = mWindowManager.getDefaultDisplay();
            int mRotation = display.getRotation();
            if (Build.VERSION.SDK_INT >= 17) {
                Point point = new Point();
                display.getRealSize(point);
                screenWidth = point.x;
                screenHeight = point.y;
            }
            properties.put(StringDecoder.decode(""), StatisticsDataAUtils.chooseByMode(mRotation, screenWidth,
                    screenHeight));
            properties.put(StringDecoder.decode(""), StatisticsDataAUtils.pickIfZeroOrTwo(mRotation, screenWidth,
                    screenHeight));
        } catch (Exception e) {
            properties.put(StringDecoder.decode(""), screenWidth);
            properties.put(StringDecoder.decode(""), screenHeight);
        }
        if (!TextUtils.isEmpty(androidId)) {
            properties.put(StringDecoder.decode(""), androidId);
        }
        return Collections.unmodifiableMap(properties);
    }

    /**
     * 发送请求
     */
    private void trackInternal(EventType eventType, String eventName, JSONObject properties,
                               Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        boolean agreed = PrivacyManager.getInstance().isAgreed();
        if (agreed) {
            enqueue(eventType, eventName, properties);
            return;
        }
        try {
            if (eventType.isTrack()) {//埋点
                JSONObject eventProperties = new JSONObject(deviceProperties);
                synchronized (store) {
                    //合并配置参数
                    StatisticsDataAUtils.copyAllKeys(store.loadConfig(), eventProperties);
                }
                StatisticsDataAUtils.copyAllKeys(properties, eventProperties);
                String networkType = NetworkTypeUtils.getNetworkKey(AdCoreManager.getApplication());
                eventProperties.put(StringDecoder.decode(""), networkType.equals(StringDecoder.decode("")));
                eventProperties.put(StringDecoder.decode(""), networkType);

                long loginTime = System.currentTimeMillis();
                eventProperties.put(StringDecoder.decode(""), isSameDay(loginTime));
                if (eventProperties.has(StringDecoder.decode("")) && deviceProperties.containsKey(StringDecoder.decode(""))) {
                    eventProperties.put(StringDecoder.decode(""), deviceProperties.get(StringDecoder.decode("")));
                }

                SensorsUploadClient.getInstance().sendRequest(eventName, eventProperties);
            } else if (eventType.isProfile()) {
                JSONObject eventProperties = new JSONObject();
                StatisticsDataAUtils.copyAllKeys(properties, eventProperties);
                if (eventType == EventType.PROFILE_SET) {
                    SensorsUploadClient.getInstance().upload(eventProperties, listener,
                            errorListener);
                } else if (eventType == EventType.PROFILE_SET_ONCE) {
                    SensorsUploadClient.getInstance().sendEvents(eventProperties, listener,
                            errorListener);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void track(String eventName, JSONObject properties) {
        dispatchEvent(EventType.TRACK, eventName, properties);
    }

    private boolean isSameDay(long loginTime) {
        String firstDate = deviceIdStore.getInstance();
        if (TextUtils.isEmpty(firstDate)) {
            return true;
        }
        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());
        }
        if (firstDate.equals(dateFormat.format(loginTime))) {
            return true;
        }
        return false;
    }

    private void dispatchEvent(EventType eventType, String eventName, JSONObject properties) {
        trackInternal(eventType, eventName, properties, null, null);
    }

    public void profileSet(JSONObject properties) {
        dispatchEvent(EventType.PROFILE_SET, null, properties);
    }

    public void profileSetOnce(JSONObject properties, Response.Listener<JSONObject> listener,
                               Response.ErrorListener errorListener) {
        trackInternal(EventType.PROFILE_SET_ONCE, null, properties, listener, errorListener);
    }


    private class PendingEvent {
        EventType eventType;
        String eventName;
        JSONObject properties;

        public PendingEvent(EventType eventType, String eventName, JSONObject properties) {
            this.eventType = eventType;
            this.eventName = eventName;
            this.properties = properties;
        }
    }

    private static class InstanceHolder {
        private static final EventTracker INSTANCE = new EventTracker();
    }

}
