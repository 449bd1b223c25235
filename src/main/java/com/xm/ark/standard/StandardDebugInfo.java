package com.xm.ark.standard;

import android.app.Activity;

/**
 * 调试信息: 记下最近进入前台的页面
 */
public class StandardDebugInfo {

    private static String currentActivity;

    public static void getCurrentActivity(Activity activity) {
        currentActivity = activity.getClass().getName();
    }

    public static String getInfo() {
        return currentActivity;
    }
}
