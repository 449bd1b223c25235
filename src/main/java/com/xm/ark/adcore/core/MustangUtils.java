package com.xm.ark.adcore.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.xm.ark.base.beans.GeneralWinningDialogBean;
import com.xm.ark.base.common.ad.SceneAdPath;
import com.xm.ark.base.common.ad.SceneAdRequest;
import com.xm.ark.base.services.ISupportService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.base.wx.IWxLoginCallback;

import org.json.JSONObject;

/**
 * 与 AdCoreManager 同一个 SDK 门面(旧名), 各方法转给 AdCoreManager
 */
public class MustangUtils {
    /**
     * Set by legacyInit and never reset within this class.
     */
    private static boolean legacyInitDone;

    public static Application getApplication() {
        return AdCoreManager.getApplication();
    }

    public static SceneAdParams getSceneParams() {
        return AdCoreManager.getSceneParams();
    }

    public static boolean isDebug() {
        return AdCoreManager.isDebug();
    }

    public static String getPrdid() {
        return AdCoreManager.getPrdid();
    }

    public static String getChannelName() {
        return AdCoreManager.getChannelName();
    }

    public static String getActivityChannel() {
        return AdCoreManager.getActivityChannel();
    }

    public static int getNetMode() {
        return AdCoreManager.getNetMode();
    }

    public static String getDeviceId(Context context) {
        return AdCoreManager.getDeviceId(context);
    }

    public static AdCoreManager.DeviceIdInfo getDeviceIdInfo() {
        return AdCoreManager.getDeviceIdInfo();
    }

    public static String getImei() {
        return AdCoreManager.getImei();
    }

    public static JSONObject buildRequestHeader() {
        return AdCoreManager.buildRequestHeader();
    }

    public static Activity getCurrentActivity() {
        return AdCoreManager.getCurrentActivity();
    }

    public static IWxLoginCallback getLoginCallback() {
        return AdCoreManager.getLoginCallback();
    }

    /** 通过 ISupportService 弹出奖励弹窗，路径取自广告请求 */
    public static void showWinningDialogBean(GeneralWinningDialogBean bean, SceneAdRequest request) {
        // request must be non-null. The path uses the entrance and source as last set on the
        // request, for example through AdWorker.configure.
        SceneAdPath path = new SceneAdPath(request.getActivityEntrance(), request.getActivitySource());
        ModuleService.getService(ISupportService.class).showGeneralWinningDialog(bean, path);
    }

    public static Integer getLogoutUiStyle() {
        SceneAdParams params = getSceneParams();
        // Without scene params the style falls back to 0.
        return params != null ? params.getPrivacyDialogStyle() : 0;
    }

    public static boolean isInitialized() {
        return AdCoreManager.isInitialized();
    }

    /** the part of the start that waits until the audit mode is over */
    public static boolean isMainStarted() {
        // Once legacyInit has run, this stays true no matter what AdCoreManager reports.
        return AdCoreManager.isMainStarted() || legacyInitDone;
    }

    public static void legacyInit() {
        legacyInitDone = true;
    }

    public static boolean isOnlineMode() {
        // Only net mode 1 counts as online.
        return getNetMode() == 1;
    }

    public static boolean isOaidEnabled() {
        SceneAdParams params = getSceneParams();
        // False when there are no scene params.
        return params != null && params.isNeedInitOaid();
    }

    public static void preloadSplash(Activity activity) {
        AdCoreManager.preloadSplash(activity);
    }

    public static void showSplashDialog(Activity activity) {
        AdCoreManager.showSplashDialog(activity);
    }
}
