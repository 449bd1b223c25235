package com.xm.ark.adcore.ad.loader;

import androidx.annotation.MainThread;

import com.xm.ark.adcore.ad.data.PositionConfigBean;

import java.util.List;

/**
 * 广告位请求器: 收到配置、生成各广告源的加载器、记下失败
 */
public interface AdStrategyCallback {
    void onConfigLoaded(PositionConfigBean config);

    void onConfigsLoaded(@MainThread ResultCallback<List<AdLoaderHolder>> resultCallback);

    void onLoadFailed(String adSessionId, String msg);
}
