package com.xm.ark.adcore.ad.loader;

import android.os.Build;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.controller.AdController;
import com.xm.ark.adcore.ad.loader.cache.AdConfigCache;
import com.xm.ark.adcore.ad.loader.manager.StrategySelector;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.ad.loader.ResultCallback;
import com.xm.ark.base.utils.thread.ThreadUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.BiddingResultHandler;
import unnamed.DelayedResultCallback;

class BiddingLoader implements LoadStrategy {
    private final String logTag;// 日志Tag
    private final AtomicBoolean isRequesting;
    private final String positionKey;
    private final AdLoaderStratifyManager manager;

    public BiddingLoader(AdLoaderStratifyManager manager) {
        this.manager = manager;
        isRequesting = new AtomicBoolean(false);
        this.positionKey = manager.groupId;
        logTag = manager.logTag;
    }

    private void onLoad(Map<String, Double> priceMap) {
        boolean hasCachedStrategy = StrategySelector.hasStrategy(
                manager.flowType, manager.adType, manager.getPositionType()
        );
        updateAutoConfig(hasCachedStrategy);
        manager.applyPriceMap(priceMap, manager.parentGroup2);
        manager.getBestResult().initialize(
                manager.parentGroup2 != null ? manager.parentGroup2.resultMap : null,
                manager.getPositionType());
        new AdWorker.BidCallback(manager.worker).execute();
        ThreadUtils.runInUIThread(this::showAd);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    private void updateAutoConfig(boolean autoConfig) {
        if (manager.getWorker() != null) {
            manager.getWorker().setAutoConfig(manager.positionId, autoConfig);
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    private void begin() {
        manager.biddingActive = true;

        String logMessage = logTag + StringDecoder.decrypt("");
        loadAd();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    private void onPreLoad(Map<String, Double> priceMap, Boolean configLoaded) {
        String logMessage = logTag + StringDecoder.decrypt("");
        ThreadUtils.runInGlobalWorkThread(() -> onLoad(priceMap));
        for (int i = 0; i < 10; i++) {}
    }

    // 每种广告源类型取最高的ecpm，未获取到价格时为-1
    private Map<String, Double> collectEcpmMap() {
        Map<String, Double> map = new HashMap<>();
        AdLoader loader = manager.firstLoader;
        double defaultPrice = -1D;
        while (loader != null) {
            if (loader.isBiddingMode() || loader.isMultilevelMode()) {
                String adPlatform = loader.getSource().getSourceType();
                double price = defaultPrice;
                if (loader.isBiddingStatusS2sGetPriceSuccess()
                        || loader.loadSucceed) {
                    price = loader.getEcpmByProperty();
                }
                if (!map.containsKey(adPlatform)) {
                    map.put(adPlatform, price);
                } else {
                    Double storedPrice = map.get(adPlatform);
                    double storedPriceV = storedPrice != null ? (double) storedPrice :   defaultPrice;
                    storedPrice = price > storedPriceV ? price : storedPriceV;
                    map.put(adPlatform, storedPrice);
                }
            }
            loader = loader.getNextLoader();
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return map;
    }

    @Override
    public boolean checkLoadable() {
        if (manager.parentGroup2 == null) {
            manager.noCurrentLoader = true;
            manager.biddingMode = true;
        } else {
            String logMessage = logTag + StringDecoder.decrypt("");
        }
        if (manager.isEmpty()){
            String logMessage = logTag + StringDecoder.decrypt("");
            loadAd();
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return false;
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return true;
    }

    @Override
    public Runnable createStartTask() {
        Runnable runnable = this::begin;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return runnable;
    }

    @Override
    public void onLoadFinished() {
        AdLoader succeedLoader = manager.findHighestSucceedLoader();
        manager.loadedFromCache = succeedLoader != null;
        if (!manager.loadedFromCache) {
            // 销毁所有的广告源
            manager.clearLoaders(true);
        }
        manager.startBiddingFlow();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void loadAd(){
        Map<String, Double> priceMap = collectEcpmMap();
        if (!isRequesting.compareAndSet(false, true)) {
            for (int i = 0; i < 10; i++) {}
            return;
        }

        ResultCallback<Boolean> callbackC;
        //此处要分为两步区别对待
        //第一步:判断是否存在策略缓存
        //存在直接获取
        //不存在,走第二步
        //第二步:按照延时竞价搞。
        callbackC = (result) -> onPreLoad(priceMap, result);

        BiddingResultHandler<Boolean> callbackB = new BiddingResultHandler<>(callbackC);
        DelayedResultCallback<Boolean> callbackA =
                new DelayedResultCallback<>(callbackB,
                        60, Boolean.FALSE);

        if (AdConfigCache.isStrategyCached()) {
            callbackA.onResult(Boolean.TRUE);
        } else {
            callbackA.setAfterRunnable(() -> {
                AdController.getInstance().register(callbackA);
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            });
            AdController.getInstance().submit(callbackA);
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void showAd() {
        if (manager.parentGroup2 != null) {
            manager.parentGroup2.startLoading();
        }else {
            String logMessage = logTag + StringDecoder.decrypt("");
            manager.loadedFromCache = false;
            if (manager.cacheEnabled) {
                manager.startBiddingFlow();
            }else {
                manager.scheduleBiddingOnUi();
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    // 仅仅立即加载一轮广告。
    @Override
    public void startOnce() {
        if (!manager.skipNext) {
            manager.skipNext = true;
            String logMessage = logTag + StringDecoder.decrypt("");
            loadAd();
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
}
