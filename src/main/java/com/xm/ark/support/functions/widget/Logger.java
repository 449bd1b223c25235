package com.xm.ark.support.functions.widget;

import com.xm.ark.adcore.core.MustangUtils;

class Logger {

    static void logDebug(String tag, String msg) {
        MustangUtils.isDebug();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    static void logInfo(String tag, String msg) {
        MustangUtils.isDebug();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
