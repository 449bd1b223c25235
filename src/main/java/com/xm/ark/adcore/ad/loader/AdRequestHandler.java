package com.xm.ark.adcore.ad.loader;

import android.os.SystemClock;

import com.alibaba.fastjson.JSON;
import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.controller.PositionConfigController;
import com.xm.ark.adcore.ad.controller.AdStrategyConfig;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.listener.AdListener;
import com.xm.ark.adcore.ad.statistics.bean.StatisticsAdBean;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.base.utils.log.LogUtils;
import com.xm.ark.base.utils.thread.ThreadUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AdStatisticsReporter;

/**
 * 广告请求处理类，处理竞价、策略选择、广告切换等操作
 */
class AdRequestHandler implements LoadStrategy, AdListener {

    private final AdLoaderStratifyManager manager;
    private final String positionId;
    private final AdWorker worker;
    private String requestId;
    private volatile boolean biddingReturned;
    private volatile boolean loadFinished;
    private long startRequestTime;
    // 加载状态：用于保证 startLoad() 只执行一次
    private final AtomicBoolean loadStarted;
    // 加载超时任务
    private final Runnable timeoutTask;

    private boolean isBiddingReturned() {
        return this.biddingReturned;
    }

    private String mapToLogString(Map<?, ?> map) {
        if (map == null || !LogUtils.isLogEnable()) {
            return "";
        }
        return JSON.toJSONString(map);
    }

    private void onLoadTimeout() {
        this.onLoadError(500, StringDecoder.decode(""));
        this.loadFinished = true;
    }

    private void markAbandoned() {
        this.manager.noCurrentLoader = true;
        this.manager.biddingMode = true;
    }

    private Map<String, Double> collectEcpmBySource() {
        Map<String, Double> sourceEcpmMap = new HashMap<>();
        AdLoader head = this.manager.firstLoader;
        String maxSource = StringDecoder.decode("");
        double maxEcpm = 0.0;

        while (head != null) {
            // 只统计竞价或多层级模式的加载器
            if (!head.isBiddingMode() && !head.isMultilevelMode()) {
                head = head.getNextLoader();
                continue;
            }

            String source = head.getSource().getSourceType();
            double ecpm = (head.isBiddingStatusS2sGetPriceSuccess() || head.loadSucceed)
                    ? head.getEcpmByProperty()
                    : -1.0;

            // 每个来源保留最高的 ecpm
            sourceEcpmMap.compute(source, (key, oldPrice) ->
                    (oldPrice == null || ecpm > oldPrice) ? ecpm : oldPrice);

            if (ecpm > maxEcpm) {
                maxEcpm = ecpm;
                maxSource = source;
            }
            head = head.getNextLoader();
        }

        sendBidResult(maxEcpm, maxSource, this.manager.sessionId);
        return sourceEcpmMap;
    }

    private void reportEcpm(Map<String, Double> sourceEcpmMap) {
        this.manager.applyAutoStrategy(sourceEcpmMap, 5, this.manager.parentGroup2);
        this.manager.getBestResult().initialize(
                this.manager.parentGroup2.resultMap,
                this.manager.getPositionType());
    }

    private void sendBidResult(double ecpm, String maxSource, String sessionId) {
        AdWorker.BidCallback bidCallback = new AdWorker.BidCallback(worker);
        bidCallback.onBidResult(ecpm, maxSource, sessionId);
    }

    public AdRequestHandler(AdLoaderStratifyManager manager) {
        this.manager = manager;
        this.positionId = manager.positionId;
        this.worker = manager.worker;
        // 初始化加载状态为 false（未开始加载）
        this.loadStarted = new AtomicBoolean(false);
        this.loadFinished = false;
        this.timeoutTask = this::onLoadTimeout;
    }

    private void retryLoad() {
        this.manager.manager = true;
        String findId1 = this.requestId + StringDecoder.decode("");
        startLoad();
    }

    @Override
    public boolean checkLoadable() {
        this.requestId = this.manager.scene;
        if (this.manager.parentGroup2 == null) {
            markAbandoned();
        }
        String findId1 = this.requestId + StringDecoder.decode("");
        if (this.manager.isEmpty()) {
            String findId2 = this.requestId + StringDecoder.decode("");
            markAbandoned();
            showAd();
            return false;
        }
        return true;
    }

    @Override
    public Runnable createStartTask() {
        return this::retryLoad;
    }

    @Override
    public void handleConfig(PositionConfigBean config) {
        String findId1 = this.requestId + StringDecoder.decode("");
        this.manager.messageHandler.removeCallbacks(this.timeoutTask);
        if (this.loadFinished) {
            String findId2 = this.requestId + StringDecoder.decode("");
            return;
        }

        if (config == null || config.getAdConfig() == null || config.getAdConfig().size() == 0)  {
            String findId2 = this.requestId + StringDecoder.decode("");
            onLoadError(-500, StringDecoder.decode(""));
            return;
        }

        if (!(this.manager.parentGroup2 instanceof BaseAdLoader)) {
            String findId2 = this.requestId + StringDecoder.decode("");
            onLoadError(-500, StringDecoder.decode(""));
            return;
        }

        String findId2 = this.requestId + StringDecoder.decode("");
        this.biddingReturned = true;
        long countdown = SystemClock.uptimeMillis() - this.startRequestTime;
        BaseAdLoader baseLoader = (BaseAdLoader) this.manager.parentGroup2;
        baseLoader.onCountdown(countdown);
        baseLoader.updateConfig(config);
        showAd();
    }

    @Override
    public void onLoadFinished() {
        AdLoader succeedLoader = this.manager.findHighestSucceedLoader();
        this.manager.loadedFromCache = succeedLoader != null;

        if (!this.manager.loadedFromCache) {
            this.manager.clearLoaders(true);
        }
        this.manager.startBiddingFlow();
    }

    protected void startBidding(Map<String, Double> sourceEcpmMap, AdListener listener) {
        if (AdCoreManager.isDebug()) {
            String findId2 = this.requestId + StringDecoder.decode("")
                    + mapToLogString(sourceEcpmMap);
        }
        AdStrategyConfig config = AdStrategyConfig.newBuilder()
                .setAppId(manager.positionId)
                .setLabel(manager.sessionId)
                .setPrice(manager.worker.getEcpm())
                .setSource(manager.worker.getPriorityCode())
                .setPriority(1)
                .setExtras(sourceEcpmMap)
                .setAdListener(listener)
                .build();
        startRequestTime = SystemClock.uptimeMillis();
        PositionConfigController.getInstance(manager.context).loadPositionConfig(config);
    }

    @Override
    public void showAd() {
        if (this.manager.parentGroup2 != null && isBiddingReturned()) {
            String findId1 = this.requestId + StringDecoder.decode("");
            this.manager.parentGroup2.startLoading();
        } else {
            String findId1 = isBiddingReturned()
                    ? this.requestId + StringDecoder.decode("")
                    : this.requestId + StringDecoder.decode("");
            this.manager.loadedFromCache = false;
            markAbandoned();
            if (this.manager.cacheEnabled) {
                this.manager.startBiddingFlow();
            } else {
                this.manager.scheduleBiddingOnUi();
            }
        }
    }

    public void startLoad() {
        if (!loadStarted.compareAndSet(false, true)) {
            return;
        }

        Map<String, Double> sourceEcpmMap = collectEcpmBySource();

        if (!this.manager.getBestResult().isBiddingWorker(this.manager.worker)) {
            ThreadUtils.runInGlobalWorkThread(() -> reportEcpm(sourceEcpmMap));
        }

        new AdWorker.BidCallback(this.manager.worker).onAdClose();
        this.manager.messageHandler.postDelayed(this.timeoutTask, 5000L);

        startBidding(sourceEcpmMap, this);
    }

    @Override
    public void startOnce() {
        if (!this.manager.skipNext) {
            this.manager.skipNext = true;
            String findId1 = this.requestId + StringDecoder.decode("");
            startLoad();
        }
    }

    @Override
    public void onLoadError(int errorCode, String errorMsg) {
        String findId1 = this.requestId + StringDecoder.decode("") + errorCode
                + StringDecoder.decode("") + errorMsg;
        this.manager.messageHandler.removeCallbacks(this.timeoutTask);
        if (!this.loadFinished && this.worker != null && !this.worker.isLoaded()) {
            long finishRequestTime = SystemClock.uptimeMillis();
            StatisticsAdBean statisticsAdBean = new StatisticsAdBean();
            statisticsAdBean.setTargetAdWorkerHashCode(this.worker.hashCode());
            statisticsAdBean.setSessionId(this.manager.sessionId);
            statisticsAdBean.setAdPosId(this.worker.getUnitId());
            statisticsAdBean.setStartRequestTime(this.startRequestTime);
            statisticsAdBean.setFinishRequestTime(finishRequestTime);
            statisticsAdBean.setStgType(StringDecoder.decode(""));
            statisticsAdBean.setConfigResultCode(errorCode);
            statisticsAdBean.setConfigResultMessage(errorMsg);
            statisticsAdBean.setAdError(StringDecoder.decode(""));
            statisticsAdBean.setLoadMode(this.worker.getFlagsBinary());
            statisticsAdBean.setAutoStrategyType(4);
            AdStatisticsReporter.reportConfigResult(statisticsAdBean);
            showAd();
        }
    }
}
