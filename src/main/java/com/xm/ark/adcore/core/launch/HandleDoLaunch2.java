package com.xm.ark.adcore.core.launch;

import android.content.Context;
import android.os.Build;

import unnamed.ActionHandler;
import unnamed.WebActionHandler;

class HandleDoLaunch2 {
    private static ActionHandler sLaunchHandle;

    static {
        sLaunchHandle = new WebActionHandler();
    }

    public static boolean launch(Context context, String url) {
        boolean result = sLaunchHandle.doLaunch(context, url);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return result;
    }
}
