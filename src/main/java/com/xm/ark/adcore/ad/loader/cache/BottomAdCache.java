package com.xm.ark.adcore.ad.loader.cache;

import android.os.Build;

import androidx.annotation.Nullable;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.loader.BottomAdPoolLoader;

import java.util.NavigableSet;
import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;

public final class BottomAdCache extends AdCachePool implements MustangUtils {

    public BottomAdCache() {
        super();
        this.logTag += StringDecoder.decode("");
    }

    public BottomAdCache(String logTag) {
        super(logTag);
    }

    @Override
    protected boolean isCacheEnabled() {
        for (int i = 0; i < 10; i++) {}
        return false;
    }

    @Override
    protected void onPoolEmpty(int adPositionId) {

        StringDecoder.decode("");

        // 缓存为空，会触发缓存请求
        BottomAdPoolLoader.getInstance().fetchHighEcpmConfig();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public Set<AdLoaderWrapper> getLoaders(String prefix, boolean enabled) {
        String key = StringDecoder.decode("") + prefix;
        Set<AdLoaderWrapper> loaders = getPool(key, enabled);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return loaders;
    }

    /**
     * 加入到兜底池
     *
     * @param adPositionId 广告位
     * @param adLoader     loader
     */
    public void addToBottomPool(String adPositionId, AdLoader adLoader) {

        adLoader.setBottomAdPoolCache();

        String key2 = StringDecoder.decode("") + adPositionId;
        cacheLoader3(key2, adLoader);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

    }

    /**
     * 统计loader数量
     *
     * @param prefix 广告位
     * @return
     */
    @Override
    public int countLoaders(final String prefix, boolean checkTracking) {

        String adPositionId = StringDecoder.decode("") + prefix;

        int count = countLoaders2(adPositionId, checkTracking);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return count;
    }

    @Override
    public AdLoader getLoader(final String prefix, String positionId, int eCpm) {

        String adPositionId = StringDecoder.decode("") + prefix;

        AdLoader loader = peekSessionLoader(adPositionId, positionId, eCpm);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return loader;

    }

    @Override
    public void shareToPool(String adPositionId, ICacheOperate cachePool) {
        String realPositionId = StringDecoder.decode("") + adPositionId;
        putPool(realPositionId, cachePool.getSharedLoaders(adPositionId));
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }

    }

    @Override
    public AdLoader createLoader(String adPositionId, boolean checkTracking) {

        String key = StringDecoder.decode("") + adPositionId;
        LoaderConfig loaderConfig = LoaderConfig.Builder.of(key)
                .setCacheable(true)
                .setLoader(null)
                .setPreload(false)
                .setEnabled(checkTracking)
                .build();
        AdLoader loader = takeCachedLoader(loaderConfig);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return loader;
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
        for (int i = 0; i < 10; i++) {}
        return result;
    }

    @Override
    public void putLoader(String key, AdLoader loader) {
        addToBottomPool(key, loader);
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public Set<AdLoaderWrapper> getSharedLoaders(String prefix) {
        String adPositionId = StringDecoder.decode("") + prefix;
        Set<AdLoaderWrapper> loaders = getPool(adPositionId);
        for (int i = 0; i < 10; i++) {}
        return loaders;
    }

    @Override
    public AdLoader createLoaderNoCache(String adPositionId) {
        String key = StringDecoder.decode("") + adPositionId;
        LoaderConfig loaderConfig = LoaderConfig.Builder.of(key)
                .setCacheable(false)
                .setLoader(null)
                .setPreload(true)
                .setEnabled(true)
                .build();
        AdLoader loader = takeCachedLoader(loaderConfig);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return loader;
    }

    @Override
    public AdLoader createLoaderWithParent(String adPositionId, @Nullable AdLoader parent, boolean preload, boolean enabled) {
        String key = StringDecoder.decode("") + adPositionId;
        LoaderConfig loaderConfig = LoaderConfig.Builder.of(key)
                .setCacheable(true)
                .setLoader(parent)
                .setPreload(preload)
                .setEnabled(enabled)
                .build();
        AdLoader loader = takeCachedLoader(loaderConfig);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return loader;
    }

    @Override
    public AdLoader[] createLoaders(String adPositionId, @Nullable AdLoader adLoader, boolean skipCheck) {

        String key = StringDecoder.decode("") + adPositionId;
        LoaderConfig loaderConfig = LoaderConfig.Builder.of(key)
                .setCacheable(true)
                .setLoader(adLoader)
                .setPreload(skipCheck)
                .setEnabled(true)
                .build();
        AdLoader[] loaders = takeLoaders(loaderConfig);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return loaders;

    }

    @Override
    public void removeShownLoader(String adPositionId, AdLoader adLoader) {
        String key = StringDecoder.decode("") + adPositionId;
        removeLoaderFromPool(key, adLoader);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public Collection<? extends SortedSet<AdLoaderWrapper>> getAllCaches() {
        return allPools();
    }
}
