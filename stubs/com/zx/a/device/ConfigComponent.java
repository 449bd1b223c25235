package com.zx.a.device;

import android.content.Context;

import com.zx.sdk.api.Callback;
import com.zx.sdk.api.SAIDCallback;

/**
 * Stand-in for the ZX ID SDK's internal core state (com.zx.a.device is the SDK's obfuscated package; its
 * missing classes are not in the tree nor served): the SDK core is absent, so each query fails with code 10001.
 */
public class ConfigComponent {
    public final ListenerNotifier listenerNotifier = new ListenerNotifier();
    public int state;

    public void setState(int state) {
        this.state = state;
    }

    public void init(Context context) {
        Initializer.context = context.getApplicationContext();
    }

    public void queryKey(String key, Callback callback) {
        callback.onFailed(10001, "ZX SDK core absent");
    }

    public void queryDetail(String key, Callback callback) {
        callback.onFailed(10001, "ZX SDK core absent");
    }

    public void fetchSaid(String appId, String deviceId, String token, String packageName, String channel,
                          String extra, SAIDCallback callback) {
        callback.onFailed(10001, "ZX SDK core absent");
    }
}
