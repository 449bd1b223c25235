package com.xm.ark.adcore.core;

import android.app.Application;
import android.content.Context;

import com.xm.ark.base.utils.device.Machine;

/**
 * SDK 入口: 接入方以 init 交入 Application 与 SceneAdParams
 */
public class AdCoreManager {
    private static Application sApplication;
    private static SceneAdParams sSceneAdParams;

    public static void init(Application application, SceneAdParams params) {
        sApplication = application;
        sSceneAdParams = params;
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

    public static boolean isDebug() {
        return sSceneAdParams != null && sSceneAdParams.isDebug();
    }

    public static String getPrdid() {
        return sSceneAdParams != null ? sSceneAdParams.getPrdid() : null;
    }

    public static String getChannelName() {
        return sSceneAdParams != null ? sSceneAdParams.getChannel() : null;
    }

    public static String getChannel(Context context) {
        return getChannelName();
    }

    public static String getDeviceId(Context context) {
        return Machine.getAndroidId(context);
    }

    public interface AgreementCallback {
    }
}
