package com.zx.a.device;

import android.util.Log;

/**
 * Stand-in for the ZX ID SDK's internal logger (com.zx.a.device is the SDK's obfuscated package; its
 * missing classes are not in the tree nor served): writes to logcat.
 */
public class Logger2 {
    public static void logInfo(String message) {
        Log.i("zx", String.valueOf(message));
    }

    public static void logException(Throwable t) {
        Log.e("zx", "", t);
    }
}
