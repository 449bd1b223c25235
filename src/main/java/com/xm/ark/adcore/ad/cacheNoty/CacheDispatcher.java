package com.xm.ark.adcore.ad.cacheNoty;

import android.os.Build;
import android.os.SystemClock;

import androidx.annotation.WorkerThread;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.loader.cache.AdConfigCache;
import com.xm.ark.adcore.ad.loader.cache.AdCachePool;
import com.xm.ark.adcore.ad.loader.cache.AdLoaderWrapper;
import com.xm.ark.adcore.ad.loader.config.GlobalConfigBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;

/**
 * 高价缓存池分发器，用于根据三个淘汰规则筛选出符合条件的缓存池并回调通知出去
 */
class CacheDispatcher {
    private static final String logTag = StringDecoder.decode("");
    private final CacheListener listener;
    private final PoolSelector sources;
    private final CacheFilter filter;

    public CacheDispatcher(CacheListener listener) {
        this.listener = listener;

        // Build the filter chain.
        //
        //       acceptAll
        //           |
        //   ElapsedTimeFilter
        //           |
        //     EcpmThresholdFilter
        //           |
        //     TransferShowFilter

        CacheFilter filterProxy = new ElapsedTimeFilter(null);
        filterProxy = new EcpmThresholdFilter(filterProxy);
        filter = new TransferShowFilter(filterProxy);

        // Build the selector chain.
        //
        //   both selectors are queried and their results merged per position type
        //

        PoolSelector preferHighEcpmSelector = new HighEcpmPoolSelector();
        PoolSelector preferDefaultSelector = new DefaultPoolSelector();
        sources = new MergedPoolSelector(preferHighEcpmSelector,
                preferDefaultSelector);
    }

    private static void logPoolState(HashMap<Integer, AdLoaderWrapper> cachePools) {
        if (cachePools.size() > 0) {
            for (Integer positionType : cachePools.keySet()) {
                AdLoaderWrapper poolWrapper = cachePools.get(positionType);
                AdLoader poolHead = poolWrapper != null ? poolWrapper.loader : null;
                if (poolHead != null) {
                    String poolName = StringDecoder.decode(poolHead.isAdCodeSharePoolCache()
                            ? "" : poolHead.isHighEcpmPoolCache() ? "" : "");
                    StringBuilder message = new StringBuilder(StringDecoder.decode(""));
                    message.append(poolName).append(StringDecoder.decode("")).append(positionType).append(StringDecoder.decode("")).append(poolHead.getSceneAdId()).append(StringDecoder.decode("")).append(poolHead.getPositionId()).append(StringDecoder.decode("")).append(poolHead.getEcpm());
                }
            }
        } else {
            String poolName = StringDecoder.decode("");
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @WorkerThread
    void dispatch() {
        HashMap<Integer, AdLoaderWrapper> results = sources.select(filter, true);

        if (listener != null) {
            HashMap<Integer, AdLoaderWrapper> cachePools = results != null ? results : new HashMap<Integer, AdLoaderWrapper>();
            listener.onCacheLoaded(cachePools);
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    private interface PoolSelector {
        HashMap<Integer, AdLoaderWrapper> select(CacheFilter filter, boolean needLog);
    }

    /**
     * select in the helper directly
     */
    private static final class DefaultPoolSelector implements PoolSelector {

        @Override
        public HashMap<Integer, AdLoaderWrapper> select(CacheFilter filter, boolean needLog) {
            Collection<? extends SortedSet<AdLoaderWrapper>> sourcePools = AdCachePool.getAdCodeShareCache().getAllCaches();

            if (sourcePools.size() == 0) {
                StringDecoder.decode("");
                StringDecoder.decode("");
            }

            HashMap<Integer, AdLoaderWrapper> selectedPools = new HashMap<>();
            Iterator<? extends SortedSet<AdLoaderWrapper>> iterator = sourcePools.iterator();
            while (iterator.hasNext()) {
                SortedSet<AdLoaderWrapper> sortedPool = iterator.next();
                for (AdLoaderWrapper poolManager : sortedPool) {
                    if (filter.accept(poolManager)) {
                        AdLoader poolHead = poolManager.loader;
                        int posType = poolHead.getPositionType();

                        if (needLog && poolManager.isInUse()) {
                            StringDecoder.decode("");
                            StringBuilder message = new StringBuilder(StringDecoder.decode(""));
                            message.append(poolHead.getPositionType()).append(StringDecoder.decode("")).append(poolHead.getPositionId()).append(StringDecoder.decode("")).append(poolHead.getEcpm()).append(StringDecoder.decode(""));

                            selectedPools.put(posType, poolManager);
                            break;
                        }

                        if (null == selectedPools.get(posType)) {
                            StringDecoder.decode("");
                            StringBuilder message = new StringBuilder(StringDecoder.decode(""));
                            message.append(poolHead.getPositionType()).append(StringDecoder.decode("")).append(poolHead.getPositionId()).append(StringDecoder.decode("")).append(poolHead.getEcpm());

                            selectedPools.put(posType, poolManager);
                        }

                        break;
                    }
                }
            }

            if (selectedPools.size() > 0) {
                for (Integer positionType : selectedPools.keySet()) {
                    AdLoaderWrapper poolWrapper = selectedPools.get(positionType);
                    AdLoader poolHead = poolWrapper != null ? poolWrapper.loader : null;
                    if (poolHead != null) {
                        String poolName = StringDecoder.decode("");
                        StringBuilder message = new StringBuilder(StringDecoder.decode(""));
                        message.append(positionType).append(StringDecoder.decode("")).append(poolHead.getPositionId()).append(StringDecoder.decode("")).append(poolHead.getEcpm());
                    }
                }
            } else {
                StringDecoder.decode("");
                StringDecoder.decode("");
            }

            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }

            return selectedPools;
        }
    }

    /**
     * select in the helper directly
     */
    private static final class HighEcpmPoolSelector implements PoolSelector {

        @Override
        public HashMap<Integer, AdLoaderWrapper> select(CacheFilter filter, boolean needLog) {
            Collection<? extends SortedSet<AdLoaderWrapper>> sourcePools = AdCachePool.getHighEcpmCache().getAllCaches();

            if (sourcePools.size() == 0) {
                StringDecoder.decode("");
                StringDecoder.decode("");
            }

            HashMap<Integer, AdLoaderWrapper> selectedPools = new HashMap<>();
            Iterator<? extends SortedSet<AdLoaderWrapper>> iterator = sourcePools.iterator();
            while (iterator.hasNext()) {
                SortedSet<AdLoaderWrapper> sortedPool = iterator.next();
                for (AdLoaderWrapper poolManager : sortedPool) {
                    if (!filter.accept(poolManager)) {
                        continue;
                    }
                    AdLoader poolHead = poolManager.loader;
                    int posType = poolHead.getPositionType();

                    if (needLog && poolManager.isInUse()) {
                        StringDecoder.decode("");
                        StringBuilder message = new StringBuilder(StringDecoder.decode(""));
                        message.append(poolHead.getPositionType()).append(StringDecoder.decode("")).append(poolHead.getPositionId()).append(StringDecoder.decode("")).append(poolHead.getEcpm()).append(StringDecoder.decode(""));

                        selectedPools.put(posType, poolManager);
                        break;
                    }

                    if (null == selectedPools.get(posType)) {
                        StringDecoder.decode("");
                        StringBuilder message = new StringBuilder(StringDecoder.decode(""));
                        message.append(poolHead.getPositionType()).append(StringDecoder.decode("")).append(poolHead.getPositionId()).append(StringDecoder.decode("")).append(poolHead.getEcpm());

                        selectedPools.put(posType, poolManager);
                    }

                    break;
                }
            }

            if (selectedPools.size() > 0) {
                for (Integer positionType : selectedPools.keySet()) {
                    AdLoaderWrapper poolWrapper = selectedPools.get(positionType);
                    AdLoader poolHead = poolWrapper != null ? poolWrapper.loader : null;
                    if (poolHead != null) {
                        String poolName = StringDecoder.decode("");
                        StringBuilder message = new StringBuilder(StringDecoder.decode(""));
                        message.append(positionType).append(StringDecoder.decode("")).append(poolHead.getPositionId()).append(StringDecoder.decode("")).append(poolHead.getEcpm());
                    }
                }
            } else {
                StringDecoder.decode("");
                StringDecoder.decode("");
            }

            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

            return selectedPools;
        }
    }

    private static final class MergedPoolSelector implements PoolSelector {
        private final List<PoolSelector> delegates;

        private MergedPoolSelector(PoolSelector... selectors) {
            this.delegates = Arrays.asList(selectors);
        }

        private void evictExpired(HashMap<Integer, AdLoaderWrapper> selectedPools) {
            if (selectedPools == null || selectedPools.size() <= 0) {
                return;
            }

            List<Integer> removedKeys = new ArrayList<>();
            for (Map.Entry<Integer, AdLoaderWrapper> entry: selectedPools.entrySet()) {
                if (entry.getValue().isInUse()) {
                    removedKeys.add(entry.getKey());
                }
            }
            if (removedKeys.size() > 0) {
                for (Integer key : removedKeys) {
                    AdLoaderWrapper poolWrapper = selectedPools.remove(key);
                    if (poolWrapper != null) {
                        AdLoader poolHead = poolWrapper.loader;
                        String poolName = StringDecoder.decode(poolHead.isAdCodeSharePoolCache()
                                ? "" : poolHead.isHighEcpmPoolCache() ? "" : "");
                        StringDecoder.decode("");
                        StringBuilder message = new StringBuilder(StringDecoder.decode(""));
                        message.append(poolName).append(StringDecoder.decode("")).append(key).append(StringDecoder.decode("")).append(poolHead.getSceneAdId()).append(StringDecoder.decode("")).append(poolHead.getPositionId()).append(StringDecoder.decode("")).append(poolHead.getEcpm()).append(StringDecoder.decode(""));
                    }
                }
            }

            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }

        private void mergeEntry(HashMap<Integer, AdLoaderWrapper> result, Integer key, AdLoaderWrapper value, boolean canMarkInUseState) {
            if (!result.containsKey(key)) {
                result.put(key, value);
            } else {
                AdLoaderWrapper compareWrapper = result.get(key);
                AdLoader compareHead = compareWrapper != null ? compareWrapper.loader : null;
                double compareEcpm = compareHead != null ? (double) compareHead.getEcpm() : 0;
                int compareResult = Double.compare((double) value.loader.getEcpm(), compareEcpm);
                if (compareResult > 0) {
                    result.put(key, value);
                } else if (compareResult == 0) {
                    if (canMarkInUseState) {
                        if (compareWrapper.isInUse() || value.isInUse()) {
                            compareWrapper.setInUse(true);
                        }
                    } else if (compareWrapper.getCreateTime() < value.getCreateTime()) {
                        // 最新的缓存池为准
                        result.put(key, value);
                    }
                }
            }

            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }

        @Override
        public HashMap<Integer, AdLoaderWrapper> select(CacheFilter filter, boolean needLog) {
            HashMap<Integer, AdLoaderWrapper> mergeResult = new HashMap<>();

            // 合并所有 delegates 的结果，同一广告位保留 ecpm 更高的缓存
            for (PoolSelector selector : delegates) {
                HashMap<Integer, AdLoaderWrapper> selectedPools = selector.select(filter, needLog);
                if (selectedPools != null) {
                    for (Map.Entry<Integer, AdLoaderWrapper> entry : selectedPools.entrySet()) {
                        mergeEntry(mergeResult, entry.getKey(), entry.getValue(), needLog);
                    }
                }
            }

            if (needLog) {
                evictExpired(mergeResult);
            }

            CacheDispatcher.logPoolState(mergeResult);
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }

            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

            return mergeResult;
        }
    }

    private interface CacheFilter {
        boolean accept(AdLoaderWrapper poolWrapper);
    }

    private static abstract class BaseCacheFilter implements CacheFilter {
        protected CacheFilter nextFilter;

        public BaseCacheFilter(CacheFilter nextFilter) {
            this.nextFilter = nextFilter;
        }

        protected GlobalConfigBean.FrequencyConfig getAdFrequencyConfig() {
            return AdConfigCache.getGlobalConfig() != null ? AdConfigCache.getGlobalConfig().adFrequencyConfig : null;
        }
    }

    /**
     * 过滤掉已经转移展示过的广告
     */
    private static final class TransferShowFilter extends BaseCacheFilter {

        public TransferShowFilter(CacheFilter nextFilter) {
            super(nextFilter);
        }

        @Override
        public boolean accept(AdLoaderWrapper poolWrapper) {
            boolean result = true;
            if (nextFilter != null) {
                result = nextFilter.accept(poolWrapper);
            }

            if (result) {
                result = !poolWrapper.loader.isHasTransferShow();

                StringDecoder.decode("");
                StringBuilder message = new StringBuilder(StringDecoder.decode(""));
                message.append(poolWrapper.loader.getPositionType()).append(StringDecoder.decode("")).append(poolWrapper.loader.getPositionId()).append(StringDecoder.decode("")).append(poolWrapper.loader.isHasTransferShow()).append(StringDecoder.decode("")).append(StringDecoder.decode(result ? "" : ""));
            }

            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }

            return result;
        }
    }

    /**
     * 根据高价池缓存时长过滤：只保留未过期且缓存时长已达到配置值的缓存
     */
    private static final class ElapsedTimeFilter extends BaseCacheFilter {

        public ElapsedTimeFilter(CacheFilter nextFilter) {
            super(nextFilter);
        }

        @Override
        public boolean accept(AdLoaderWrapper poolWrapper) {
            boolean result = true;
            if (nextFilter != null) {
                result = nextFilter.accept(poolWrapper);
            }

            if (result) {
                int highPriceCacheTimeMinutes = 10; // 默认10分钟
                if (getAdFrequencyConfig() != null) {
                    highPriceCacheTimeMinutes = getAdFrequencyConfig().highPriceCacheTime;
                }

                long eclapsedTime = poolWrapper.getCreateTime();
                eclapsedTime = SystemClock.elapsedRealtime() - eclapsedTime;

                int posType = poolWrapper.loader.getPositionType();
                String posID = poolWrapper.loader.getPositionId();
                boolean timeOut = eclapsedTime >= highPriceCacheTimeMinutes * 60000L;
                if (poolWrapper.isExpired()) {
                    timeOut = false;

                    StringDecoder.decode("");
                    StringBuilder message = new StringBuilder(StringDecoder.decode(""));
                    message.append(posType).append(StringDecoder.decode("")).append(posID).append(StringDecoder.decode("")).append(eclapsedTime / 1000).append(StringDecoder.decode(""));
                } else {
                    StringDecoder.decode("");
                    StringBuilder message = new StringBuilder(StringDecoder.decode(""));
                    message.append(posType).append(StringDecoder.decode("")).append(posID).append(StringDecoder.decode("")).append(eclapsedTime / 1000).append(StringDecoder.decode("")).append(highPriceCacheTimeMinutes).append(StringDecoder.decode("")).append(StringDecoder.decode(timeOut ? "" : ""));
                }

                result = timeOut;
            }

            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }

            return result;
        }
    }

    /**
     * 过滤掉广告价格没有达到 不上架的回收的广告价格处理
     */
    private static final class EcpmThresholdFilter extends BaseCacheFilter {

        public EcpmThresholdFilter(CacheFilter nextFilter) {
            super(nextFilter);
        }

        @Override
        public boolean accept(AdLoaderWrapper poolWrapper) {
            boolean result = true;
            if (nextFilter != null) {
                result = nextFilter.accept(poolWrapper);
            }

            if (result) {
                AdLoader poolHead = poolWrapper.loader;

                int posType = poolHead.getPositionType();
                double poolEcpm = poolHead.getEcpm();
                List<GlobalConfigBean.PositionEcpm> posEcpms = getAdFrequencyConfig() != null ?
                        getAdFrequencyConfig().highPriceUnshowRecycleFields : null;

                boolean foundPosEcpm = false;
                if (posEcpms != null) {
                    for (GlobalConfigBean.PositionEcpm posEcpm : posEcpms) {
                        if (posType == posEcpm.positionType) {
                            foundPosEcpm = true;
                            result = poolEcpm >= posEcpm.ecpm;

                            StringDecoder.decode("");
                            StringBuilder message = new StringBuilder(StringDecoder.decode(""));
                            message.append(posType).append(StringDecoder.decode("")).append(poolHead.getPositionId()).append(StringDecoder.decode("")).append(poolEcpm).append(StringDecoder.decode("")).append(posEcpm.ecpm).append(StringDecoder.decode("")).append(StringDecoder.decode(result ? "" : ""));
                            break;
                        }
                    }
                }

                if (!foundPosEcpm) {
                    result = false;
                    StringDecoder.decode("");
                    StringBuilder message = new StringBuilder(StringDecoder.decode(""));
                    message.append(posType).append(StringDecoder.decode("")).append(poolHead.getPositionId()).append(StringDecoder.decode("")).append(poolEcpm).append(StringDecoder.decode(""));
                }

            }

            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }

            return result;
        }
    }

}
