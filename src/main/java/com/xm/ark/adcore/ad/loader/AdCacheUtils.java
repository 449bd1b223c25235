package com.xm.ark.adcore.ad.loader;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

/**
 * 缓存加载器的状态: 是否已展示过, 是否已过期(入池时刻起超过其缓存时长)
 */
public class AdCacheUtils {

    public static boolean isAdShown(AdLoader loader) {
        return loader.mIsNotifyShowEvent;
    }

    public static boolean isLoaderExpired(AdLoader loader) {
        // getCacheTime must be an elapsedRealtime stamp; expiry is minutes, e.g. 30 expires
        // 1,800,000 ms later.
        return SystemClock.elapsedRealtime() - loader.getCacheTime()
                >= TimeUnit.MINUTES.toMillis(loader.getCacheExpireTime());
    }
}
