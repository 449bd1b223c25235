/*
 * Stand-in for the ShuMeng device-id SDK (cn.shuzilm.core, not served by a registry). It queries
 * nothing: a query answers through its listener with no id.
 */
package cn.shuzilm.core;

import android.content.Context;

public class Main {

    public static void init(Context context, String appKey) {
    }

    public static void setConfig(String key, String value) {
    }

    public static void getQueryID(Context context, String channel, String message, int type, Listener listener) {
        listener.handler(null);
    }
}
