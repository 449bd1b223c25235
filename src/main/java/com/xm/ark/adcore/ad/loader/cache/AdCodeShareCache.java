package com.xm.ark.adcore.ad.loader.cache;

import androidx.annotation.Nullable;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.loader.AdLoader;

public interface AdCodeShareCache extends ICacheOperate {
    String TAG = StringDecoder.decode("");

    AdLoader getLoader(String adCodeId, @Nullable String sourceId,@Nullable String positionId, final boolean brush);
    AdLoader peekLoader(String adCodeId,@Nullable String sourceId,@Nullable String positionId);
    boolean hasLoader(String adCodeId,@Nullable String sourceId,@Nullable String positionId);

    void removeShownLoader(String adCodeId, AdLoader loader);

    /**
     * 移除缓存
     *
     * @param adCodeId   广告位id
     * @param positionId 代码位id
     * @return true : 缓存移除成功*/
    boolean removeLoader(String adCodeId, String positionId);

    /**
    获取所有，合适数量的loader*/
    AdLoader[] getLoaders(String adCodeId, @Nullable String sourceId,@Nullable String positionId, @Nullable AdLoader refReqLoader, final boolean brush);

    AdLoader obtainLoader(String adCodeId, @Nullable String sourceId,@Nullable String positionId, @Nullable AdLoader refReqLoader, final boolean catchCrashException,final boolean brush);
}
