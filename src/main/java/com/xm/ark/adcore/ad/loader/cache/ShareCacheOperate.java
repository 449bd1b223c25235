package com.xm.ark.adcore.ad.loader.cache;

import androidx.annotation.Nullable;

import com.xm.ark.adcore.ad.loader.AdLoader;

public interface ShareCacheOperate extends ICacheOperate {
    AdLoader fetchLoader(String cacheKey, boolean enabled);

    void storeLoader(String cacheKey, AdLoader loader);

    AdLoader peekLoader(String cacheKey);

    AdLoader[] fetchLoaders(String cacheKey, @Nullable AdLoader preLoadLoader, boolean enabled);

    boolean isCached(String cacheKey);

    void saveLoader(String cacheKey, AdLoader loader);

    AdLoader requestLoader(String cacheKey, @Nullable AdLoader preLoadLoader, boolean enabled, boolean cached);
}
