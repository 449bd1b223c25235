package com.xm.ark.base.net.okhttp;

import com.xm.ark.base.utils.log.LogUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.EventListener;

/**
 * OkHttp 请求事件: 记录失败的请求
 */
public class NetworkOkhttpListener extends EventListener {

    public static EventListener.Factory get() {
        // Creates a fresh listener per call. The listener holds no state.
        return call -> new NetworkOkhttpListener();
    }

    @Override
    public void callFailed(Call call, IOException ioe) {
        // Only failures are logged, as the URL and the exception message.
        LogUtils.loge(null, call.request().url() + " " + ioe.getMessage());
    }
}
