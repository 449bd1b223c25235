package com.xm.ark.adcore.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.calvevan.app.StringDecoder;
import com.xm.ark.base.beans.wx.WxUserLoginResult;
import com.xm.ark.adcore.ad.loader.manager.AdActionControl;
import com.xm.ark.adcore.core.managers.GlobalConfigSubscriber;
import com.xm.ark.adcore.core.managers.ProcessLifecycleObserver;
import com.xm.ark.base.common.ad.SceneAdPath;
import com.xm.ark.base.net.NetSeverUtils;
import com.xm.ark.base.services.IUserService;
import com.xm.ark.base.services.IModuleSceneAdService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.base.utils.device.Machine;
import com.xm.ark.base.utils.device.Md5Utils;
import com.xm.ark.base.wx.IWxLoginCallback;
import com.xm.ark.encode.EncodeUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ProcessUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import ext.device.network.indicator.NetworkChangeReceiver;
import unnamed.WebNotifyEvent;

/**
 * SDK 入口: 接入方以 init 交入 Application 与 SceneAdParams; 其余是 SDK 各处取用的全局状态
 */
public class AdCoreManager {
    /**
     * Set by init. Before init, the getters return null, false or 0.
     */
    private static Application sApplication;
    private static SceneAdParams sSceneAdParams;
    /**
     * One shared instance whose ids are filled in by setOaid, applyCdid and getDeviceIdInfo.
     */
    private static final DeviceIdInfo sDeviceIdInfo = new DeviceIdInfo();
    private static String sImei;
    private static IWxLoginCallback sLoginCallback;
    private static boolean sMainStarted;
    private static Runnable sPendingActivateCallback;

    /**
     * Each call registers another network receiver, lifecycle callback and config subscriber, so
     * calling twice doubles them.
     */
    public static void init(Application application, SceneAdParams params) {
        // Set before any registration, so isInitialized is already true when the registered
        // callbacks run.
        sApplication = application;
        sSceneAdParams = params;
        // the ext module's network indicator uploads on each network change
        application.registerReceiver(new NetworkChangeReceiver(application),
                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // From here on, AdActionControl sees activity lifecycle events for the whole app.
        application.registerActivityLifecycleCallbacks(AdActionControl.getInstance());
        ProcessLifecycleObserver.init();
        new GlobalConfigSubscriber().register();
    }

    /**
     * Answers for the current process, whichever application is passed.
     */
    public static boolean isMainProcess(Application application) {
        return ProcessUtils.isMainProcess();
    }

    /** an ad SDK's page is on top */
    public static boolean isAdShowing() {
        Activity top = ActivityUtils.getTopActivity();
        // With no tracked top activity, the answer is false.
        if (top == null) {
            return false;
        }
        String name = top.getClass().getName();
        // Matched by the package prefix of the top activity's class, so an ad page from any other
        // package gives false.
        return name.startsWith("com.bytedance.sdk") || name.startsWith("com.qq.e") || name.startsWith("com.kwad")
                || name.startsWith("com.baidu.mobads");
    }

    /** a user the activation did not attribute to a channel: the SDK keeps to audit mode */
    public static void handleNonAttributed() {
        AuditModeController.getInstance().dispatchAuditResult(true);
    }

    public static boolean isInitialized() {
        // Both must be set, so init with null params still gives false.
        return sApplication != null && sSceneAdParams != null;
    }

    public static Application getApplication() {
        return sApplication;
    }

    public static SceneAdParams getSceneParams() {
        return sSceneAdParams;
    }

    public static SceneAdParams getParams() {
        return sSceneAdParams;
    }

    /** the reward unit and other reward texts live in the params */
    public static SceneAdParams getRewardConfig() {
        return sSceneAdParams;
    }

    public static boolean isDebug() {
        // False before init.
        return sSceneAdParams != null && sSceneAdParams.isDebug();
    }

    public static String getPrdid() {
        return sSceneAdParams != null ? sSceneAdParams.getPrdid() : null;
    }

    public static String getUserIdentify() {
        return sSceneAdParams != null ? sSceneAdParams.getUserIdentify() : null;
    }

    /** Whether the host has given a user (then requests carry no device id). */
    public static boolean hasCachedUserInfo() {
        return !TextUtils.isEmpty(getUserIdentify());
    }

    public static String getChannelName() {
        return sSceneAdParams != null ? sSceneAdParams.getChannel() : null;
    }

    public static String getChannel(Context context) {
        return getChannelName();
    }

    public static String getActivityChannel() {
        return sSceneAdParams != null ? sSceneAdParams.getActivityChannel() : null;
    }

    public static int getNetMode() {
        // 0 before init.
        return sSceneAdParams != null ? sSceneAdParams.getNetMode() : 0;
    }

    public static String getDeviceId(Context context) {
        // Reads the Android ID on every call; only getDeviceIdInfo keeps it.
        return Machine.getAndroidId(context);
    }

    public static DeviceIdInfo getDeviceIdInfo() {
        // Filled in on the first call after init and retried while it is still null; before init
        // it stays null.
        if (sDeviceIdInfo.deviceid == null && sApplication != null) {
            sDeviceIdInfo.deviceid = getDeviceId(sApplication);
        }
        return sDeviceIdInfo;
    }

    public static void setOaid(String oaid) {
        sDeviceIdInfo.oaid = oaid;
    }

    public static void applyCdid(String cdid) {
        sDeviceIdInfo.cdid = cdid;
    }

    public static void setImei(String imei) {
        sImei = imei;
    }

    public static String getImei() {
        return sImei;
    }

    /** the context runs in this app's main process */
    public static boolean isPackageMatched(Context context) {
        return ProcessUtils.isMainProcess();
    }

    /** the request header (phead) of SDK requests, as text */
    public static String buildPheadJson(Context context) {
        return NetSeverUtils.getPheadJson(context).toString();
    }

    public static int getMustangUserNum() {
        WxUserLoginResult user = ModuleService.getService(IUserService.class).getWxUserInfo();
        // 0 when no wx user is logged in.
        return user != null ? user.getMustangUserNum() : 0;
    }

    public static String hashString(String text) {
        return Md5Utils.MD5Encode(text);
    }

    public static boolean isMainStarted() {
        return sMainStarted;
    }

    public static Activity getCurrentActivity() {
        return ActivityUtils.getTopActivity();
    }

    /** the request header (phead) of SDK requests: the host's header plus the SDK's ids */
    public static JSONObject buildRequestHeader() {
        // The host's header comes first. The SDK's ids are put into the same object the handler
        // returned.
        JSONObject header = null;
        if (sSceneAdParams != null && sSceneAdParams.getRequestHeaderHandler() != null) {
            header = sSceneAdParams.getRequestHeaderHandler().getRequestHeader();
        }
        if (header == null) {
            header = new JSONObject();
        }
        // A failing put is dropped, and keys added before it stay. Putting a null value, as before
        // init, removes that key rather than writing null.
        try {
            header.put(StringDecoder.decode(""), getPrdid());
            header.put(StringDecoder.decode(""), getChannelName());
            header.put(StringDecoder.decode(""), getDeviceIdInfo().getDeviceid());
        } catch (Exception ignored) {
        }
        return header;
    }

    public static String signRequestBody(String body) {
        return EncodeUtils.signRequestBody(body);
    }

    public static IWxLoginCallback getLoginCallback() {
        return sLoginCallback;
    }

    public static void gotoLogin() {
        if (sSceneAdParams != null && sSceneAdParams.getGotoLoginHandler() != null) {
            sSceneAdParams.getGotoLoginHandler().gotoLogin();
        }
    }

    public static boolean isCallbackPending() {
        return sPendingActivateCallback != null;
    }

    public static void getActivateCallback() {
        // Taken and cleared before running, so it runs at most once even if it calls back in here.
        Runnable callback = sPendingActivateCallback;
        sPendingActivateCallback = null;
        if (callback != null) {
            callback.run();
        }
    }

    public static void startLaunchActivity(Context context, String launchConfig) {
        ModuleService.getService(IModuleSceneAdService.class).launch(context, launchConfig);
    }

    /** a message from a web page to the other pages (WebNotifyEvent) */
    public static void sendMessage(String type, String data) {
        // type and data are joined with no separator, so a listener can split them only if it
        // knows type's length.
        EventBus.getDefault().post(new WebNotifyEvent(0, type + data));
    }

    /** an event whose properties come as JSON text (none when the text is not JSON) */
    public static void reportEvent(String eventName, String properties) {
        JSONObject json;
        try {
            // Text that is not valid JSON still sends the event, with empty properties.
            json = new JSONObject(properties);
        } catch (org.json.JSONException e) {
            json = new JSONObject();
        }
        reportEvent(eventName, json);
    }

    /** an error code of the SDK's own checks; no error-code reporter is in the tree, so it is logged */
    public static void reportErrorCode(int code, String msg) {
        // Code and message are joined with a space; for example, 1001 and "timeout" give "1001
        // timeout".
        android.util.Log.w("AdCoreManager", code + " " + msg);
    }

    public static void reportEvent(String eventName, JSONObject properties) {
        // Both reportEvent overloads end here.
        ModuleService.getService(IModuleSceneAdService.class).trackEvent(eventName, properties);
    }

    /** the splash page of the host, opened again (after the privacy agreement page) */
    public static void preloadSplash(Activity activity) {
        // Does nothing before init or when no main activity class was given.
        if (sSceneAdParams != null && sSceneAdParams.getMainActivityClass() != null) {
            Intent intent = new Intent(activity, sSceneAdParams.getMainActivityClass());
            // Started from an activity context, so no new-task flag is needed.
            activity.startActivity(intent);
        }
    }

    public static void showSplashDialog(Activity activity) {
        // Opens the same page as preloadSplash; no dialog is built here.
        preloadSplash(activity);
    }

    public static void showWinningDialogById(String data, SceneAdPath adPath) {
        // data is passed on as the launch config, with the application rather than an activity as
        // context.
        startLaunchActivity(sApplication, data);
    }

    /**
     * Only AdCoreManager sets these fields, and each getter returns null until its id is set.
     */
    public static class DeviceIdInfo {
        private String cdid;
        private String oaid;
        private String deviceid;

        public String getCdid() {
            return cdid;
        }

        public String getOaid() {
            return oaid;
        }

        public String getDeviceid() {
            return deviceid;
        }
    }

    /** the host's way to open its login page */
    public interface AgreementCallback {
        void gotoLogin();
    }
}
