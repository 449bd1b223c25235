package com.xm.ark.adcore.ad.controller;

import android.content.Context;

import com.xm.ark.adcore.ad.loader.config.AdConfigManager;

/**
 * 远程运营开关对广告请求的设置: 允许缓存时强制打开竞价缓存
 */
public class AdRequestController {
    private static volatile AdRequestController instance;

    private AdRequestController(Context context) {
    }

    public static AdRequestController getInstance(Context context) {
        if (instance == null) {
            synchronized (AdRequestController.class) {
                if (instance == null) {
                    instance = new AdRequestController(context);
                }
            }
        }
        return instance;
    }

    /**
     * Force mode is only switched on here, never off; a false allowCache leaves it as it was.
     */
    public void applySettings(boolean stopApp, boolean allowCache, long cacheTime) {
        if (allowCache) {
            AdConfigManager.getInstance().enableForceMode();
        }
    }
}
