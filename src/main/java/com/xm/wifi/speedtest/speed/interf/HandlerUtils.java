package com.xm.wifi.speedtest.speed.interf;

import android.os.Handler;

/** Message helpers for the speed tester's handler. */
public class HandlerUtils {

    /**
     * A null handler makes both helpers do nothing.
     */
    public static void removeMessages(Handler handler, int what) {
        if (handler != null) {
            handler.removeMessages(what);
        }
    }

    /**
     * Sends an empty message; only what is set.
     */
    public static void sendMessageDelayed(Handler handler, int what, long delayMillis) {
        if (handler != null) {
            handler.sendEmptyMessageDelayed(what, delayMillis);
        }
    }
}
