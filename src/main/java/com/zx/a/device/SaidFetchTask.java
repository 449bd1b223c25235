package com.zx.a.device;

import com.calvevan.app.StringDecoder;
import com.zx.sdk.api.SAIDCallback;

public class SaidFetchTask implements Runnable {
    public final String appId;
    public final String deviceId;
    public final String token;
    public final String packageName;
    public final String channel;
    public final String extra;
    public final SAIDCallback callback;

    public SaidFetchTask(SdkCore state, String appId, String deviceId, String token, String packageName,
                         String channel, String extra, SAIDCallback callback) {
        this.appId = appId;
        this.deviceId = deviceId;
        this.token = token;
        this.packageName = packageName;
        this.channel = channel;
        this.extra = extra;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            SdkCore.getState().fetchSaid(appId, deviceId, token, packageName, channel, extra, callback);
        } catch (Throwable e) {
            if (callback != null) {
                callback.onFailed(10000, e.getMessage());
            }
            ErrorReporter.report(e, Strings.newBuilder(StringDecoder.decode("")));
        }
    }
}
