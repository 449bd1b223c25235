package com.xm.ark.adcore.ad.loader;

import android.os.Build;

import com.calvevan.app.StringDecoder;
import com.xm.ark.base.utils.thread.ThreadUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 竞价流程控制器：按广告源汇总 ecpm，并驱动分层管理器的加载流程。
 */
class BiddingFlowController implements LoadStrategy {
    private final AdLoaderStratifyManager manager;
    private final AtomicBoolean started = new AtomicBoolean(false);

    public BiddingFlowController(AdLoaderStratifyManager manager) {
        this.manager = manager;
    }

    @Override
    public boolean checkLoadable() {
        if (manager.parentGroup2 != null) {
            manager.parentGroup2.startLoading();
        } else {
            manager.noCurrentLoader = true;
            manager.biddingMode = true;
        }
        if (manager.isEmpty()) {
            showAd();
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return false;
        }
        if (64 * 1024 * 1024 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return true;
    }

    @Override
    public Runnable createStartTask() {
        Runnable task = this::startBidding;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return task;
    }

    @Override
    public void startOnce() {
        ensureStarted();
        if (!manager.skipNext && !manager.isAllLoadResultReady()) {
            manager.skipNext = true;
            String groupTag = manager.groupId;
            String msg = manager.logTag + StringDecoder.decode("");
            manager.startBiddingFlow();
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void onLoadFinished() {
        manager.clearLoaders(true);
        showAd();
        if (64 * 1024 * 1024 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void showAd() {
        manager.loadedFromCache = false;
        ensureStarted();
        if (manager.cacheEnabled) {
            manager.startBiddingFlow();
        } else {
            manager.scheduleBiddingOnUi();
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    private void startBidding() {
        ensureStarted();
        manager.biddingActive = true;
        String groupTag = manager.groupId;
        String msg = manager.logTag + StringDecoder.decode("") + manager.timeout;
        boolean pending = manager.pending;
        if (manager.cacheEnabled) {
            AdLoader cachedWinner = manager.findHighestSucceedLoader();
            manager.loadedFromCache = cachedWinner != null;
            manager.startBiddingFlow();
        } else {
            manager.loadedFromCache = manager.hasSucceedLoader();
            manager.scheduleBiddingOnUi();
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    private void ensureStarted() {
        if (started.compareAndSet(false, true)) {
            if (!manager.getBestResult().isBiddingWorker(manager.worker)) {
                ThreadUtils.runInGlobalWorkThread(this::reportBiddingResult);
            }
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    private void reportBiddingResult() {
        Map<String, Double> ecpmBySource = collectEcpmBySource();
        manager.applyAutoStrategy(ecpmBySource, 5, manager.parentGroup2);
        // 没有上级分组时以管理器自身作为结果来源
        AdLoaderGroup latestResult = manager.parentGroup2 != null ? manager.parentGroup2 : manager;
        manager.getBestResult().initialize(latestResult.resultMap, manager.getPositionType());
        for (int count = 0; count < 10; count++) {

        }
    }

    private Map<String, Double> collectEcpmBySource() {
        Map<String, Double> ecpmBySource = new HashMap<>();
        AdLoader loader = manager.firstLoader;
        while (loader != null) {
            if (loader.isBiddingMode() || loader.isMultilevelMode()) {
                String sourceType = loader.getSource().getSourceType();

                boolean hasResult = loader.isBiddingStatusS2sGetPriceSuccess() || loader.loadSucceed;
                double ecpm = hasResult ? loader.getEcpmByProperty() : -1D;
                Double current = ecpmBySource.get(sourceType);
                double previous = current != null ? current : -1D;
                if (!ecpmBySource.containsKey(sourceType) || ecpm > previous) {
                    ecpmBySource.put(sourceType, ecpm);
                }
            }
            loader = loader.getNextLoader();
        }
        if (Build.VERSION.SDK_INT > System.currentTimeMillis()) {
            System.out.println("i am a java");
        }
        return ecpmBySource;
    }
}
