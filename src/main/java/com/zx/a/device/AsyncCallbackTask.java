package com.zx.a.device;

import com.calvevan.app.StringDecoder;
import com.zx.sdk.api.Callback;

public class AsyncCallbackTask implements Runnable {
    public final String key;
    public final Callback callback;

    public AsyncCallbackTask(SdkCore state, String key, Callback callback) {
        this.key = key;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            SdkCore.getState().queryDetail(key, callback);
        } catch (Throwable e) {
            if (callback != null) {
                callback.onFailed(10000, e.getMessage());
            }
            ErrorReporter.report(e, Strings.newBuilder(StringDecoder.decode("")));
        }
    }
}
