package com.xm.ark.adcore.ad.loader.cache;

import android.os.Build;

import androidx.annotation.Nullable;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.NavigableSet;
import java.util.Set;
import java.util.SortedSet;

public final class StepHandler extends AdCachePool implements LoaderCacheOperate {

    public StepHandler() {
        super();
        this.logTag += StringDecoder.decode("");
    }

    public StepHandler(String logTag) {
        super(logTag);
    }


    @Override
    protected void onPoolEmpty(int adPositionId) {
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public void putLoader(String key, AdLoader loader) {
        cacheLoader(key, loader);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * 把loader缓存起来
     *
     * @param adPositionId 广告位
     * @param adLoader     loader
     */
    @Override
    public void cacheLoader(final String adPositionId, AdLoader adLoader) {

        adLoader.setHighEcpmPoolCache();

        String key = StringDecoder.decode("") + adPositionId;
        cacheLoader3(key, adLoader);
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }

    }

    /**
     * 获取缓存的loader
     *
     * @param adPositionId
     * @return
     */
    @Override
    public AdLoader getCachedLoader(final String adPositionId, boolean checkTracking) {

        String key = StringDecoder.decode("") + adPositionId;

        // 筛选可用的loader
        LoaderConfig loaderConfig = LoaderConfig.Builder.of(key)
                .setCacheable(true)
                .setLoader(null)
                .setPreload(false)
                .setEnabled(checkTracking)
                .build();
        AdLoader loader = takeCachedLoader(loaderConfig);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

        return loader;
    }

    @Override
    public boolean hasLoader(String radId) {

        String key = StringDecoder.decode("") + radId;
        boolean has = hasLoaderFor(key);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return has;
    }

    @Override
    public AdLoader getLoader(final String prefix, String positionId, int eCpm) {

        String key = StringDecoder.decode("") + prefix;
        AdLoader loader = peekSessionLoader(key, positionId, eCpm);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return loader;

    }

    /**
     * 移除loader
     *
     * @param adPositionId
     * @param adLoader
     */
    @Override
    public void removeLoader(final String adPositionId, final AdLoader adLoader) {

        String key = StringDecoder.decode("") + adPositionId;
        removeLoaderFromPool(key, adLoader);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

    }

    @Override
    public String getKey(final String prefix) {

        String key = StringDecoder.decode("") + prefix;
        StringBuilder string = new StringBuilder(StringDecoder.decode(""));
        NavigableSet<AdLoaderWrapper> adLoaderWrappers = cachePool.get(key);
        if (adLoaderWrappers != null) {
            string.append(StringDecoder.decode(""));
            string.append(key);
            string.append(StringDecoder.decode(""));
            for (AdLoaderWrapper adLoader : adLoaderWrappers) {
                string.append(adLoader.loader.getPositionId());
                string.append(StringDecoder.decode(""));
            }
        }
        String result = string.toString();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    @Override
    public void shareToPool(String adPositionId, ICacheOperate cachePool) {

        String key = StringDecoder.decode("") + adPositionId;
        putPool(key, cachePool.getSharedLoaders(adPositionId));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

    }

    @Override
    public AdLoader obtainLoader(String prefix, @Nullable AdLoader parent, boolean preload, boolean enabled) {

        String adPositionId = StringDecoder.decode("") + prefix;

        // 筛选可用的loader
        LoaderConfig loaderConfig = LoaderConfig.Builder.of(adPositionId)
                .setCacheable(true)
                .setLoader(parent)
                .setPreload(preload)
                .setEnabled(enabled)
                .build();
        AdLoader loader = takeCachedLoader(loaderConfig);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return loader;
    }

    @Override
    public Collection<? extends SortedSet<AdLoaderWrapper>> getAllCaches() {
        Collection collection = allPools();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return collection;
    }

    @Override
    public Set<AdLoaderWrapper> getLoaders(String prefix, boolean enabled) {
        String adPositionId = StringDecoder.decode("") + prefix;
        Set<AdLoaderWrapper> loaders = getPool(adPositionId, enabled);
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return loaders;
    }

    @Override
    public Set<AdLoaderWrapper> getSharedLoaders(String prefix) {
        String adPositionId = StringDecoder.decode("") + prefix;
        Set<AdLoaderWrapper> loaders = getPool(adPositionId);
        for (int i = 0; i < 10; i++) {}
        return loaders;
    }

    /**
     * 获取多个广告实例
     *
     * @param adLoader
     * @return
     */
    @Override
    public AdLoader[] obtainLoaders(String adPositionId, @Nullable AdLoader adLoader, boolean skipCheck) {

        String key = StringDecoder.decode("") + adPositionId;
        LoaderConfig loaderConfig = LoaderConfig.Builder.of(key)
                .setCacheable(true)
                .setTag(null)
                .setSlotId(null)
                .setLoader(adLoader)
                .setPreload(skipCheck)
                .setEnabled(true)
                .build();
        AdLoader[] loaders = takeLoaders(loaderConfig);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return loaders;

    }

}
