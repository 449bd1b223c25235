// Stand-in for the ShuMeng device-id SDK (cn.shuzilm.core, not served): it keeps no config and
// answers every id query with no id.
package cn.shuzilm.core;

import android.content.Context;

public class Main {

    public static void init(Context context, String appKey) {
    }

    public static void setConfig(String key, String value) {
    }

    public static void getQueryID(Context context, String channel, String message, int option, Listener listener) {
        if (listener != null) {
            listener.handler(null);
        }
    }

    public static void getOpenAnmsID(Context context, Listener listener) {
        if (listener != null) {
            listener.handler(null);
        }
    }
}
