package com.xm.ark.adcore.ad.loader.cache;

import com.xm.ark.adcore.ad.loader.AdLoader;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;

public interface ICacheOperate {

    /**
     * @param positionId  广告位
     * @param sceneAdId   业务方定义场景广告位
     * @return 广告缓存
     */
    AdLoader getLoader(String positionId, String sceneAdId, int positionType);

    String getKey(String positionId);


    /**
     * 将对方的广告共享到 SharePool
     */
    void shareToPool(String tag, ICacheOperate operate);


    /**
     * 缓存数据
     */
    void putLoader(String sceneAdId, AdLoader loader);

    public Collection<? extends SortedSet<AdLoaderWrapper>> getAllCaches();

    Set<AdLoaderWrapper> getLoaders(String tag, boolean enableCache);

    Set<AdLoaderWrapper> getSharedLoaders(String tag);


    /**
     * 缓存类型
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface CacheType {

        /**
         * 瀑布流缓存
         */
        int typeWaterfall = 0;

        /**
         * 竞价缓存
         */
        int typeBidding = 1;
    }
}
