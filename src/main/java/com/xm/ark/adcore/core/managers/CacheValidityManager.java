package com.xm.ark.adcore.core.managers;

import android.os.Build;

import androidx.annotation.NonNull;

import com.xm.ark.adcore.ad.cache.ValidCache;
import com.xm.ark.adcore.ad.loader.AdLoaderSelector;

import java.util.ArrayList;
import java.util.List;

import unnamed.CacheResult;

/**
 *
 * 缓存的有效性管理器
 */
public class CacheValidityManager {
    private final List<CacheResult<ValidCache>> subscriptions = new ArrayList<>();


    public static CacheValidityManager getInstance() {
        CacheValidityManager instance = InstanceHolder.INSTANCE;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return instance;
    }

    public List<ValidCache> getValidCaches(@NonNull String positionId, int areaId) {
        List<ValidCache> list = AdLoaderSelector.getValidCaches(positionId, areaId);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return list;
    }


    private static final class InstanceHolder {
        private static final CacheValidityManager INSTANCE = new CacheValidityManager();
    }

}
