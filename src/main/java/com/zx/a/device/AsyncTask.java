package com.zx.a.device;

import com.calvevan.app.StringDecoder;
import com.zx.sdk.api.Callback;

public class AsyncTask implements Runnable {
    public final String key;
    public final Callback callback;

    public AsyncTask(SdkCore state, String key, Callback callback) {
        this.key = key;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            SdkCore.getState().queryKey(key, callback);
        } catch (Throwable e) {
            if (callback != null) {
                callback.onFailed(10000, e.getMessage());
            }
            ErrorReporter.report(e, Strings.newBuilder(StringDecoder.decode("")));
        }
    }
}
