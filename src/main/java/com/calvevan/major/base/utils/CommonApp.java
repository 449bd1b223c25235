package com.calvevan.major.base.utils;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.telravik.tool.bucket.AnalyticsConfig;
import com.telravik.tool.router.ServiceRouter;

/**
 * The running application as the modules reach it.
 */
public class CommonApp {
    private static final CommonApp INSTANCE = new CommonApp();

    /**
     * getInstance() and receive() return the same single instance.
     */
    public static CommonApp getInstance() {
        return INSTANCE;
    }

    public static CommonApp receive() {
        return INSTANCE;
    }

    /**
     * Asks the ServiceRouter again on every call; nothing is cached here.
     */
    public static AnalyticsConfig getConfig() {
        return ServiceRouter.getInstance().getConfig();
    }

    public static Application getApp() {
        return Utils.getApp();
    }

    /**
     * Returns the same object as getApp().
     */
    public Context getContext() {
        return Utils.getApp();
    }

    public Context getAppContext() {
        return Utils.getApp().getApplicationContext();
    }

    public boolean isForeground() {
        return AppUtils.isAppForeground();
    }
}
