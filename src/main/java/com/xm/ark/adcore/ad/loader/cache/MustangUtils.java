package com.xm.ark.adcore.ad.loader.cache;

import androidx.annotation.Nullable;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.loader.AdLoader;

public interface MustangUtils extends ICacheOperate {

    String PREFIX = StringDecoder.decode("");

    int countLoaders(String adPositionId, boolean checkTracking);

    AdLoader createLoader(String value, boolean checkTracking);

    AdLoader[] createLoaders(String key, @Nullable AdLoader loader, boolean skipCheck);

    AdLoader createLoaderNoCache(String key);

    AdLoader createLoaderWithParent(String key, @Nullable AdLoader parent, boolean preload, boolean enabled);

    void removeShownLoader(String key, AdLoader loader);
}
