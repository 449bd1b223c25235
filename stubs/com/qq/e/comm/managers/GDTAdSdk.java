package com.qq.e.comm.managers;

import android.content.Context;

/** Stand-in for the Tencent ad SDK's (not served) entry: init needs no network and starts nothing. */
public class GDTAdSdk {
    private static final GDTAdManager MANAGER = new GDTAdManager();

    public static void init(Context context, String appId) {
    }

    public static GDTAdManager getGDTAdManger() {
        return MANAGER;
    }
}
