package com.xm.ark.adcore.ad.cacheNoty;

/**
 * 有缓存广告可用时的通知: 广告位类型、展示价格、剩余有效时间
 */
public interface CacheLoadListener {
    void onCacheResult(int positionType, double showPrice, long remainingTime);
}
