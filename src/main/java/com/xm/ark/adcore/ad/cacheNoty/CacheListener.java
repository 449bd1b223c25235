package com.xm.ark.adcore.ad.cacheNoty;

import com.xm.ark.adcore.ad.loader.cache.AdLoaderWrapper;

import java.util.HashMap;

/**
 * 高价缓存池分发的结果: 每种广告位类型选出的缓存
 */
interface CacheListener {
    /**
     * Keyed by position type, so at most one loader per type.
     */
    void onCacheLoaded(HashMap<Integer, AdLoaderWrapper> loaders);
}
