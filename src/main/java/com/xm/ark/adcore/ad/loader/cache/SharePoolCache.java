package com.xm.ark.adcore.ad.loader.cache;

import android.os.Build;

import androidx.annotation.Nullable;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.loader.config.AdConfigManager;

import java.util.HashSet;
import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;

public final class SharePoolCache extends AdCachePool implements ShareCacheOperate {

    public SharePoolCache() {
        logTag += StringDecoder.decode("");
    }

    public SharePoolCache(String key, boolean disabled) {
        super(key);
        this.disabled = disabled;
    }

    @Override
    public AdLoader fetchLoader(String cacheKey, boolean preload) {
        LoaderConfig config = LoaderConfig.Builder.of(cacheKey).setCacheable(true).setLoader(null).setPreload(false).setEnabled(preload).build();
        AdLoader loader = takeCachedLoader(config);
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return loader;
    }

    @Override
    public AdLoader getLoader(String positionId, String sceneAdId, int positionType) {
        AdLoader result = peekSessionLoader(positionId, sceneAdId, positionType);
        for (int i = 0; i < 10; i++) {
        }
        return result;
    }

    @Override
    public void storeLoader(String tag, AdLoader loader) {
        cacheLoader3(tag, loader);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public AdLoader peekLoader(String tag) {
        AdLoader adLoader = requestLoader(tag, null, false, false);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return adLoader;
    }

    @Override
    public AdLoader[] fetchLoaders(String tag, @Nullable AdLoader preLoadLoader, boolean preload) {
        LoaderConfig config = LoaderConfig.Builder.of(tag).setCacheable(true).setTag(null).setSlotId(null).setLoader(preLoadLoader).setPreload(preload).setEnabled(true).build();
        AdLoader[] loaders = takeLoaders(config);
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return loaders;
    }

    @Override
    public boolean isCached(String tag) {
        boolean result = hasLoaderFor(tag);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }

    @Override
    public void shareToPool(String tag, ICacheOperate operate) {
        Set<AdLoaderWrapper> sharedLoaders = operate.getSharedLoaders(tag);
        if (sharedLoaders == null || sharedLoaders.isEmpty()) {
            String debug = StringDecoder.decode("") + tag + StringDecoder.decode("");
        } else {
            Set<AdLoaderWrapper> addedSet = new HashSet<>();
            if (AdConfigManager.isFrequencyLimited()) {
                Double frequency = AdConfigManager.getAdFrequency();
                if (frequency != null) {
                    double acc = frequency.doubleValue();
                    String debug = StringDecoder.decode("") + acc;
                    // 只共享允许进入共享池且 ecpm 不低于阈值的广告
                    for (AdLoaderWrapper wrapper : sharedLoaders) {
                        AdLoader loader = wrapper.loader;
                        int type = loader.getPositionType();
                        if (loader.isEnablePutSharePool() && loader.getEcpm() >= acc) {
                            String addMsg = loader.getPositionId() + StringDecoder.decode("")
                                    + loader.getEcpm() + StringDecoder.decode("") + acc;
                            AdCachePool.getAdCodeShareCache().putLoader(String.valueOf(type), wrapper.loader);
                            addedSet.add(wrapper);
                        } else if (!loader.isEnablePutSharePool()) {
                            String addMsg = StringDecoder.decode("") + loader.getSceneAdId() + StringDecoder.decode("")
                                    + loader.getPositionId() + StringDecoder.decode("");
                        }
                    }
                    if (!addedSet.isEmpty() && !sharedLoaders.removeAll(addedSet)) {
                        for (AdLoaderWrapper wrapper : addedSet) {
                            sharedLoaders.remove(wrapper);
                        }
                    }
                    String debug2 = StringDecoder.decode("") + sharedLoaders.size() + StringDecoder.decode("");
                } else {
                    StringDecoder.decode("");
                }
            } else {
                StringDecoder.decode("");
            }
            mergePool(tag, sharedLoaders, addedSet);
        }
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public void putLoader(String tag, AdLoader wrapper) {
        storeLoader(tag, wrapper);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public Set<AdLoaderWrapper> getLoaders(String tag, boolean cache) {
        Set<AdLoaderWrapper> poolSet = getPool(tag, cache);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return poolSet;
    }

    @Override
    public Set<AdLoaderWrapper> getSharedLoaders(String tag) {
        Set<AdLoaderWrapper> pool = getPool(tag);
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return pool;
    }

    @Override
    public void saveLoader(String cacheKey, AdLoader loader) {
        removeLoaderFromPool(cacheKey, loader);
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public AdLoader requestLoader(String cacheKey, @Nullable AdLoader preLoadLoader, boolean preload, boolean enableCache) {
        LoaderConfig config = LoaderConfig.Builder.of(cacheKey).setCacheable(true).setLoader(preLoadLoader).setPreload(preload).setEnabled(enableCache).build();
        AdLoader loader = takeCachedLoader(config);
        for (int i = 0; i < 10; i++) {
        }
        return loader;
    }

    @Override
    public Collection<? extends SortedSet<AdLoaderWrapper>> getAllCaches() {
        return allPools();
    }
}
