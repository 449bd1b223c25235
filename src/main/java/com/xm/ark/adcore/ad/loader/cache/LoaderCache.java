package com.xm.ark.adcore.ad.loader.cache;

import android.os.Build;

import androidx.annotation.Nullable;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.loader.config.AdConfigManager;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.adcore.core.AdWorker;

import java.util.Collection;
import java.util.HashSet;
import java.util.NavigableSet;
import java.util.Set;
import java.util.SortedSet;

/**
 * [广告池]共享广告位的加载器缓存
 */
public final class LoaderCache extends AdCachePool implements AdCodeShareCache {

    public LoaderCache() {
        logTag += StringDecoder.decode("");
    }

    @Override
    public AdLoader getLoader(String pool, String position, int type) {
        AdLoader adLoader = peekSessionLoader(StringDecoder.decode("") + pool, position, type);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return adLoader;
    }

    @Override
    public AdLoader peekLoader(String pool, @Nullable String sessionId, @Nullable String tuId) {
        AdLoader adLoader = takeCachedLoader(LoaderConfig.Builder.of(StringDecoder.decode("") + pool)
                .setCacheable(false).setTag(sessionId).setSlotId(tuId).build());
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return adLoader;
    }

    @Override
    public AdLoader getLoader(String pool, @Nullable String tag, @Nullable String adPositionId, boolean needCache) {
        AdLoader adLoader = takeCachedLoader(LoaderConfig.Builder.of(StringDecoder.decode("") + pool)
                .setCacheable(true).setTag(tag).setSlotId(adPositionId)
                .setEnabled(needCache).build());
        for (int i = 0; i < 10; i++) {
        }
        return adLoader;
    }

    @Override
    public void putLoader(String pool, AdLoader loader) {
        cacheLoader2(pool, loader);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public AdLoader obtainLoader(String pool, @Nullable String tag,
                                 @Nullable String adPositionId, @Nullable AdLoader compareLoader, boolean checkPool, boolean needCache) {
        AdLoader adLoader = takeCachedLoader(LoaderConfig.Builder.of(StringDecoder.decode("") + pool)
                .setCacheable(true).setTag(tag).setSlotId(adPositionId)
                .setLoader(compareLoader)
                .setPreload(checkPool).setEnabled(needCache).build());
        for (int i = 0; i < 10; i++) {
        }
        return adLoader;
    }

    @Override
    public AdLoader[] getLoaders(String pool, @Nullable String tag,
                                    @Nullable String adPositionId, @Nullable AdLoader compareLoader, boolean checkPool) {
        AdLoader[] adLoaders = takeLoaders(LoaderConfig.Builder.of(StringDecoder.decode("") + pool)
                .setCacheable(true).setTag(tag).setSlotId(adPositionId)
                .setLoader(compareLoader)
                .setPreload(checkPool).setEnabled(true).build());
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return adLoaders;
    }

    @Override
    public String getKey(String adPositionId) {
        StringBuilder pool = new StringBuilder(StringDecoder.decode(""));
        String key = StringDecoder.decode("") + adPositionId;
        final NavigableSet<AdLoaderWrapper> caches = cachePool.get(key);
        if (caches != null) {
            pool.append(StringDecoder.decode(""));
            pool.append(key);
            pool.append(StringDecoder.decode(""));
            for (AdLoaderWrapper wrapper : caches) {
                pool.append(wrapper.loader.getPositionId());
                pool.append(StringDecoder.decode(""));
            }
        }
        final String source = pool.toString();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return source;
    }

    @Override
    public boolean removeLoader(String adPositionId, String workerName) {
        if (workerName == null) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return false;
        }
        String key = StringDecoder.decode("") + workerName;
        if (cachePool.containsKey(key)) {
            NavigableSet<AdLoaderWrapper> caches = cachePool.get(key);
            if (caches != null && !caches.isEmpty()) {
                removeExpired(caches);
            }
            if (AdCoreManager.isDebug()) {
                String log = StringDecoder.decode("") + key + StringDecoder.decode("") + caches.toString();
            }
            Set<AdLoaderWrapper> wrappers = caches;
            if (AdConfigManager.getInstance().shouldSkipRequest()) {
                wrappers = new HashSet<>();
                for (AdLoaderWrapper wrapper : caches) {
                    if (!isLowPriorityCandidate(wrapper.loader)) {
                        wrappers.add(wrapper);
                    }
                }
            }
            for (AdLoaderWrapper adLoaderWrapper : wrappers) {
                AdLoader feedAdLoader = adLoaderWrapper.loader;
                AdWorker worker = feedAdLoader.getTargetWorker();
                if (worker != null && worker.getDisplayName().equals(adPositionId)) {
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                    return true;
                }
            }
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return false;
    }

    @Override
    public Set<AdLoaderWrapper> getLoaders(String key, boolean tryRecycle) {
        Set<AdLoaderWrapper> loaders = getPool(StringDecoder.decode("") + key, tryRecycle);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return loaders;
    }

    @Override
    public Set<AdLoaderWrapper> getSharedLoaders(String pool) {
        Set<AdLoaderWrapper> loaders = getPool(StringDecoder.decode("") + pool);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return loaders;
    }

    @Override
    public Collection<? extends SortedSet<AdLoaderWrapper>> getAllCaches() {
        Collection<? extends SortedSet<AdLoaderWrapper>> loaders = allPools();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return loaders;
    }

    public void cacheLoader2(String pool, AdLoader loader) {
        loader.setAdCodeSharePoolCache();
        cacheLoader3(StringDecoder.decode("") + pool, loader);
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public void removeShownLoader(String pool, AdLoader loader) {
        removeLoaderFromPool(StringDecoder.decode("") + pool, loader);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public boolean hasLoader(String pool, @Nullable String sessionId, @Nullable String tuId) {
        boolean hasloader = hasCachedLoader(StringDecoder.decode("") + pool, sessionId, tuId);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return hasloader;
    }

    @Override
    public void shareToPool(String pool, ICacheOperate operate) {
        putPool(StringDecoder.decode("") + pool, operate.getSharedLoaders(pool));
    }
}
