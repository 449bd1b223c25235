package com.telravik.tool.statistics;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.telravik.tool.network.NetworkRequestUtils;
import com.telravik.tool.router.ServiceRouter;
import com.telravik.tool.utils.DebugUtils;
import com.telravik.tool.utils.DeviceUtils2;
import com.telravik.tool.utils.Logger;
import com.telravik.tool.utils.PrefsUtils;
import com.telravik.tool.utils.ThreadHelper;
import com.calvevan.app.StringDecoder;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsAnalyticsProxy;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataTrackEventCallBack;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.UserIdProvider;
import unnamed.ChannelUtils;
import unnamed.SessionManager;
import unnamed.AppPrefs;

public class SensorsAnalyticsHelper {

    private static final String FIRST_RUN_FLAG_KEY = StringDecoder.decode("");
    private static final String ENVIRONMENT_KEY = StringDecoder.decode("");
    private static final String LOG_TAG = SensorsAnalyticsHelper.class.getSimpleName();
    private static List<?> placeholderList = new ArrayList<>();
    private static final Pattern regexPattern = Pattern.compile(StringDecoder.decode(""), Pattern.CASE_INSENSITIVE);
    private static boolean collectEnabled = true;
    private static List<String> productIds = new ArrayList<>();

    /**
     * 初始化神策统计
     */
    public static void initSensors(final Application application, boolean isDebug, boolean enableLog) {
        // 配置类
        String serverUrl;
        if (DebugUtils.isDebug()) {
            serverUrl = ServiceRouter.getInstance().getThirdService().getDebugServerUrl();
        } else {
            serverUrl = ServiceRouter.getInstance().getThirdService().getReleaseServerUrl();
        }
        SAConfigOptions options = new SAConfigOptions(serverUrl);

        // 开启heatmap
        options.enableHeatMap(true);
        options.enableLog(enableLog);

        if (isDebug) {
            identifyUser(application);
        } else {
            options.disableDataCollect();
        }

        SensorsDataAPI.startWithConfigOptions(application, options);

        String channel = ChannelUtils.getChannelName(application);

        try {
            final JSONObject once = new JSONObject();
            final String userId = ServiceRouter.getInstance().getThirdService().getAccountId();
            once.put(StringDecoder.decode(""), userId);
            once.put(StringDecoder.decode(""), channel);
            once.put(StringDecoder.decode(""), AppUtils.getAppName());
            // init
            final String flagName = FIRST_RUN_FLAG_KEY;
            final boolean firstRun = PrefsUtils.getBoolean(flagName, true);
            if (firstRun) {
                SensorsDataAPI.sharedInstance().profileSetOnce(once);
                PrefsUtils.putBoolean(flagName, false);
            }
            final JSONObject props = new JSONObject();
            props.put(StringDecoder.decode(""), ServiceRouter.getInstance().getThirdService().getAccountId());
            props.put(StringDecoder.decode(""), channel);
            props.put(StringDecoder.decode(""), !TextUtils.isEmpty(NetworkRequestUtils.getApiKey()));
            props.put(StringDecoder.decode(""), ServiceRouter.getInstance().getSixthService().getPrdId());
            props.put(StringDecoder.decode(""), AppPrefs.getCachedValue());
            props.put(StringDecoder.decode(""), String.valueOf(AppUtils.getAppVersionCode()));
            props.put(StringDecoder.decode(""), channel);
            props.put(StringDecoder.decode(""), AppUtils.getAppVersionCode());
            props.put(StringDecoder.decode(""), 312);
            props.put(StringDecoder.decode(""), DeviceUtils2.getDeviceId());
            SensorsDataAPI.sharedInstance().registerSuperProperties(props);
        } catch (Exception e) {
        }

        SensorsDataAPI.sharedInstance().setTrackEventCallBack(new SensorsDataTrackEventCallBack() {
            @Override
            public boolean onTrackEvent(String eventName, JSONObject properties) {
                // 当天第一次触发这些事件时开启会话并延迟上报
                if (eventName.equals(StringDecoder.decode("")) || eventName.equals(StringDecoder.decode("")) ) {
                    boolean isNewDay = Calendar.getInstance().get(Calendar.DAY_OF_YEAR) != PrefsUtils.getInt(StringDecoder.decode(""), 0);
                    if (isNewDay) {
                        SessionManager.getInstance(application).startSession();
                        ThreadHelper.postDelayed(() -> SensorsDataAPI.sharedInstance().flush(), 300);
                        PrefsUtils.putInt(StringDecoder.decode(""), Calendar.getInstance().get(Calendar.DAY_OF_YEAR));
                    }
                }

                return true;
            }
        });

        SensorsDataAPI.sharedInstance().addEventListener(new SAEventListener() {

            @Override
            public void trackEvent(JSONObject eventJson) {
                // 对每一个生成的事件均会进行一次回调
                try {
                    String eventName = eventJson.getString(StringDecoder.decode(""));
                    if (eventName.equals(StringDecoder.decode(""))) {
                        ThreadHelper.postDelayed(() -> SensorsDataAPI.sharedInstance().flush(), 1000);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void login() {
                // 登录的时候回调
            }

            @Override
            public void logout() {
                // 注销的时候回调
            }

            @Override
            public void identify() {
                // 执行identify的时候回调
            }

            @Override
            public void resetAnonymousId() {
                // 重置匿名 ID 的时候回调
            }

        });
        SensorsDataAPI.sharedInstance().enableLog(enableLog);
        // 默认全埋点
        enableAutoTrack();

        trackInstallationEvent();

        // react-native auto-track is a separate plugin in Sensors 6; the heat map is options.enableHeatMap(true) above

        hookSensorsProxy();
        hookSensorsProxy();
    }


    public static void setCollectEnabled(boolean collectEnabled) {
        SensorsAnalyticsHelper.collectEnabled = collectEnabled;
        PrefsUtils.putBoolean(StringDecoder.decode(""), collectEnabled);
    }

    public static boolean isCollectEnabled() {
        collectEnabled = PrefsUtils.getBoolean(StringDecoder.decode(""), true);
        return collectEnabled;
    }

    /**
     * 通过反射把 SDK 实例表中的每个实例替换为代理
     */
    public static void hookSensorsProxy() {
        try {
            Class<?> sensorsProxyClazz = Class.forName(StringDecoder.decode(""));
            sensorsProxyClazz.getDeclaredMethod(StringDecoder.decode(""), String.class, JSONObject.class).setAccessible(true);
            Object sda = sensorsProxyClazz.getDeclaredMethod(StringDecoder.decode("")).invoke(null);
            Class<?> sensorsDataAPIClazz = Class.forName(StringDecoder.decode(""));
            Field instancesFieldsForSA = sensorsDataAPIClazz.getDeclaredField(StringDecoder.decode(""));
            instancesFieldsForSA.setAccessible(true);
            Object o = instancesFieldsForSA.get(null);
            if (o instanceof Map) {
                Map<Object, Object> instances = (Map<Object, Object>) o;
                Set<Object> objects = instances.keySet();

                for (Object obj : objects) {
                    instances.put(obj, new SensorsAnalyticsProxy((SensorsDataAPI) sda));
                    Logger.info(StringDecoder.decode(""), StringDecoder.decode(""));

                }

                instancesFieldsForSA.set(o, instances);
                Logger.info(StringDecoder.decode(""), StringDecoder.decode(""));

            }
        } catch (Exception e) {
            Logger.error(StringDecoder.decode(""), StringDecoder.decode("") + e);
        }
    }

    public static void trackEvent(String event, JSONObject who) {

        if (TextUtils.isEmpty(event)) return;
        if (who == null){
            who = new JSONObject();
        }

        SensorsDataAPI.sharedInstance().track(event,who);
    }


    private static void enableAutoTrack() {
        try {
            List<SensorsDataAPI.AutoTrackEventType> eventTypeList = new ArrayList<>();
            eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_START);  // 开启 $AppStart 事件
            eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_END);    // 开启 $AppEnd 事件
            eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_VIEW_SCREEN); //$AppViewScreen
            SensorsDataAPI.sharedInstance().enableAutoTrack(eventTypeList);
            SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();// 自动采集 fragment 浏览事件。
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    private static void trackInstallationEvent() {
        SensorsDataAPI.sharedInstance().trackInstallation(StringDecoder.decode(""));
    }


    public static void setProductIds(List<String> productIds) {
        SensorsAnalyticsHelper.productIds = productIds;
        PrefsUtils.putString(StringDecoder.decode(""), JSON.toJSONString(productIds));
    }

    public static void registerPrdId(String prdId) {
        try {


            JSONObject superProperties = new JSONObject();
            superProperties.put(StringDecoder.decode(""), prdId);
            SensorsDataAPI.sharedInstance().registerSuperProperties(superProperties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void showWebView(WebView webView) {
        if (webView != null)
        SensorsDataAPI.sharedInstance().showUpX5WebView(webView, true);
    }

    public static List<String> getProductIds() {
        if (CollectionUtils.isNotEmpty(productIds)) {
            return productIds;
        }
        // slow path
        return (productIds = JSON.parseArray(PrefsUtils.getString(StringDecoder.decode("")), String.class));
    }

    public static void identifyUser(Context context) {
        SensorsDataAPI.sharedInstance().identify(UserIdProvider.getUserId(context));
        SensorsDataAPI.sharedInstance().enableDataCollect();
    }
}
