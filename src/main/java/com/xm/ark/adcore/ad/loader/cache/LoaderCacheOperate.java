package com.xm.ark.adcore.ad.loader.cache;

import androidx.annotation.Nullable;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.loader.AdLoader;

public interface LoaderCacheOperate extends ICacheOperate {

    String CACHE_KEY = StringDecoder.decode("");

    void cacheLoader(String tag, AdLoader loader);

    boolean hasLoader(String tag);
    AdLoader getCachedLoader(String tag, boolean enableCache);

    void removeLoader(String cacheKey, AdLoader loader);

    /**
     * 获取广告
     *
     * @param preLoadLoader 预加载广告
     * @param preload 表示是否是预请求
     * @param enableCache 是否需要命中缓存
     */
     AdLoader obtainLoader(String cacheKey, @Nullable AdLoader preLoadLoader, boolean preload, boolean enableCache);
    /**
     * 获取广告列表
     *
     * @param preLoadLoader 预加载广告
     * @param preload 表示是否是预请求
     */
    AdLoader[] obtainLoaders(String cacheKey, @Nullable AdLoader preLoadLoader, boolean preload);
}
