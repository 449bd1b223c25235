package com.xm.ark.standard;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * 调试信息: 记下最近显示的页面, getInfo 给出其类名
 */
public class StandardDebugInfo {
    /**
     * Weak, so a remembered activity can still be garbage collected after it is destroyed.
     */
    private static WeakReference<Activity> currentActivity;

    public static void getCurrentActivity(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    public static String getInfo() {
        Activity activity = currentActivity != null ? currentActivity.get() : null;
        // Empty string when nothing was recorded or the activity has been collected.
        return activity != null ? activity.getClass().getName() : "";
    }
}
