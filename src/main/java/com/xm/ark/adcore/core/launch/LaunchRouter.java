package com.xm.ark.adcore.core.launch;

import android.content.Context;

import unnamed.ActionHandler;
import unnamed.LaunchActionHandler;
import unnamed.MainActivityLauncher;
import unnamed.UrlActionHandler;
import unnamed.WebActionHandler;

class LaunchRouter {
    private static ActionHandler launchHandle;

    static {
        launchHandle = new LaunchActionHandler();
        ActionHandler webHandler = new WebActionHandler();
        launchHandle.register(webHandler);
        ActionHandler urlHandler = new UrlActionHandler();
        webHandler.register(urlHandler);
        urlHandler.register(new MainActivityLauncher());
    }

    public static boolean launch(Context context, String type) {
        boolean flag = launchHandle.doLaunch(context, type);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return flag;
    }
}
