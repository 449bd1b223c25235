package com.xm.ark.adcore.ad.loader.manager;

import android.os.Build;

import androidx.annotation.NonNull;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.loader.cache.AdCachePool;
import com.xm.ark.adcore.ad.loader.cache.AdCodeShareCache;
import com.xm.ark.adcore.ad.loader.cache.MustangUtils;
import com.xm.ark.adcore.ad.loader.cache.LoaderCacheOperate;
import com.xm.ark.adcore.ad.loader.cache.ShareCacheOperate;
import com.xm.ark.adcore.ad.statistics.bean.StatisticsAdBean;
import com.xm.ark.adcore.core.AdWorker;

import unnamed.AdLoadCallback;
import unnamed.AdStatisticsReporter;

public class CacheStrategyFactory {

    public static AdLoadCallback create(@NonNull AdLoader adLoader, final AdWorker adWorker, final String refer) {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

        // The pool type of the loader decides which cache receives it
        if (adLoader.isHighEcpmPoolCache()) {
            return new HighEcpmStrategy(adWorker, refer);
        } else if (adLoader.isAdCodeSharePoolCache()) {
            return new AdCodeShareStrategy(adWorker, refer);
        } else if (adLoader.isBottomAdPoolCache()) {
            return new BottomAdStrategy(adWorker, refer);
        } else {
            return new DefaultStrategy(adWorker, refer);
        }
    }

    private final static class DefaultStrategy implements AdLoadCallback {

        private final AdWorker worker;
        private final String key;

        public DefaultStrategy(AdWorker worker, String refer) {
            this.worker = worker;
            this.key = refer;
        }

        @Override
        public void recordCacheStatistics(StatisticsAdBean statisticsBean, final AdLoader loader) {
            String poolKey = worker.getPoolKey();

            // Built but never used
            String hint = StringDecoder.decode("") + loader.getSceneAdId() + StringDecoder.decode("")
                    + loader.getPositionId() + StringDecoder.decode("") + poolKey;
            ShareCacheOperate statsRecorder = AdCachePool.getSharePoolCache();
            statisticsBean.setCachePoolStrWhenAdShow(statsRecorder.getKey(poolKey));
            AdStatisticsReporter.reportAdEvent(statisticsBean, poolKey, 3, loader.getPositionId());

            statsRecorder.saveLoader(poolKey, loader);
            statisticsBean.setCachePoolStrWhenAdShow(statsRecorder.getKey(poolKey));
            if (67108864L < System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
    }

    private final static class AdCodeShareStrategy implements AdLoadCallback {

        private final AdWorker worker;
        private final String key;

        public AdCodeShareStrategy(AdWorker worker, String refer) {
            this.worker = worker;
            this.key = refer;
        }

        @Override
        public void recordCacheStatistics(StatisticsAdBean statisticsBean, final AdLoader loader) {
            String poolKey = worker.getBidSourceMaxValue();

            // Built but never used
            String hint = StringDecoder.decode("") + loader.getSceneAdId() + StringDecoder.decode("")
                    + loader.getPositionId() + StringDecoder.decode("") + poolKey;
            AdCodeShareCache adCodeShareCache = AdCachePool.getAdCodeShareCache();
            statisticsBean.setCachePoolStrWhenAdShow(adCodeShareCache.getKey(poolKey));
            AdStatisticsReporter.reportAdEvent(statisticsBean, poolKey, 3, loader.getPositionId());

            adCodeShareCache.removeShownLoader(poolKey, loader);
            statisticsBean.setCachePoolStrWhenAdShow(adCodeShareCache.getKey(poolKey));
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }

    private final static class BottomAdStrategy implements AdLoadCallback {

        private final String key;
        private final AdWorker worker;

        public BottomAdStrategy(AdWorker worker, String refer) {
            this.key = refer;
            this.worker = worker;
        }

        @Override
        public void recordCacheStatistics(StatisticsAdBean statisticsBean, final AdLoader loader) {
            String poolKey = worker.getLoadCountString();

            // Built but never used
            String hint = StringDecoder.decode("") + loader.getSceneAdId() + StringDecoder.decode("")
                    + loader.getPositionId() + StringDecoder.decode("") + poolKey;
            MustangUtils adLoaderCache = AdCachePool.getBottomAdCache();
            statisticsBean.setCachePoolStrWhenAdShow(adLoaderCache.getKey(poolKey));
            AdStatisticsReporter.reportAdEvent(statisticsBean, poolKey, 3, loader.getPositionId());

            adLoaderCache.removeShownLoader(poolKey, loader);
            statisticsBean.setCachePoolStrWhenAdShow(adLoaderCache.getKey(poolKey));
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }


    private final static class HighEcpmStrategy implements AdLoadCallback {

        private final String key;
        private final AdWorker worker;

        public HighEcpmStrategy(AdWorker worker, String refer) {
            this.key = refer;
            this.worker = worker;
        }

        @Override
        public void recordCacheStatistics(StatisticsAdBean statisticsBean, final AdLoader loader) {
            String poolKey = worker.getLoadCountText();

            // Built but never used
            String hint = StringDecoder.decode("") + loader.getSceneAdId() + StringDecoder.decode("")
                    + loader.getPositionId() + StringDecoder.decode("") + poolKey;
            LoaderCacheOperate loaderCacheOperate = AdCachePool.getHighEcpmCache();
            statisticsBean.setCachePoolStrWhenAdShow(loaderCacheOperate.getKey(poolKey));
            AdStatisticsReporter.reportAdEvent(statisticsBean, poolKey,
                    3, loader.getPositionId());

            loaderCacheOperate.removeLoader(poolKey, loader);
            statisticsBean.setCachePoolStrWhenAdShow(loaderCacheOperate.getKey(poolKey));
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }
}
