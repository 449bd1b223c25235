package com.xm.ark.adcore.core;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.controller.AdStrategyConfig;
import com.xm.ark.adcore.ad.controller.PositionConfigController;
import com.xm.ark.adcore.ad.data.AdSourceInfo;
import com.xm.ark.adcore.ad.data.HighEcpmPositionConfigBean.HighEcpmPositionConfigItem;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.listener.AdEventAdapter;
import com.xm.ark.adcore.ad.listener.AdListener;
import com.xm.ark.adcore.ad.loader.AdLoadDispatcher;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.loader.AdLoaderGroup;
import com.xm.ark.adcore.ad.loader.AdLoaderStratifyGroup;
import com.xm.ark.adcore.ad.loader.AdLoaderStratifyManager;
import com.xm.ark.adcore.ad.loader.manager.StrategySelector.StrategyResult;
import com.xm.ark.adcore.ad.statistics.bean.AdStatisticsBean;
import com.xm.ark.adcore.ad.statistics.bean.StatisticsInfo;
import com.xm.ark.adcore.core.bean.AdRecordBean;
import com.xm.ark.adcore.core.bean.BottomAdItemHolder;
import com.xm.ark.adcore.core.bean.EmptyBean;
import com.xm.ark.adcore.core.bean.ErrorInfo;
import com.xm.ark.base.common.ad.SceneAdRequest;
import com.xm.ark.base.utils.SceneUtil;
import com.xm.ark.base.utils.thread.ThreadUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 广告对象: 取广告位配置 -> 组装加载链 -> 加载/缓存 -> 展示, 回调分发给监听者
 */
public class AdWorker {
    /**
     * Each flag is a separate bit, so several modes can be ORed into flags together. This class
     * only ever sets bits and never clears them.
     */
    private static final int FLAG_HIGH_ECPM = 4;
    private static final int FLAG_PRELOAD_CACHE = 16;
    private static final int FLAG_BOTTOM_POOL = 64;
    private static final int FLAG_PRELOAD_VAD = 1024;

    private final Context context;
    private final SceneAdRequest request;
    private final AdWorkerParams params;
    private final String positionId;
    private final AdRequestController requestController;
    /**
     * Listeners are kept in the order they were added, and the first one is what getSourceListener
     * returns.
     */
    private final List<IAdListener> listeners = new ArrayList<>();
    private final Map<String, AdLoader> loaderCache = new HashMap<>();
    /**
     * Counts are kept per key. A key that has never been counted reads as 0.
     */
    private final Map<String, Integer> loadCounts = new HashMap<>();
    /**
     * cacheLoader writes both maps with the same key, and clearCache removes it from both.
     */
    private final Map<String, Long> cacheTimes = new HashMap<>();
    private final Map<String, StatisticsInfo> statisticsMap = new HashMap<>();
    private final Map<String, Boolean> autoConfigs = new HashMap<>();
    /**
     * This log grows for the worker's whole lifetime, one line per appendLog call.
     */
    private final StringBuilder log = new StringBuilder();
    private IAdListener2 adListener;
    private AdLoaderGroup loaderChain;
    private AdLoader loader;
    private String requestKey;
    private int flags;
    private boolean cacheFlag;
    private boolean preloadEnabled;
    private boolean loading;
    private boolean loaded;
    private boolean destroyed;
    /**
     * Stays null until setupHighEcpm or a bid result sets it.
     */
    private Double ecpm;
    private String priorityCode;
    private BottomAdItemHolder bottomConfig;
    private AdRecordBean listenerBean;
    private PositionConfigBean presetConfig;
    private String bidSourceMaxValue;

    public AdWorker(Context context, SceneAdRequest request) {
        this(context, request, null, null);
    }

    public AdWorker(Context context, SceneAdRequest request, AdWorkerParams params) {
        this(context, request, params, null);
    }

    public AdWorker(Context context, SceneAdRequest request, AdWorkerParams params, IAdListener listener) {
        this.context = context;
        this.request = request;
        this.params = params;
        // A null request leaves positionId null, and the controller and request key are then built
        // from null.
        this.positionId = request != null ? request.getAdProductId() : null;
        this.requestKey = positionId;
        this.requestController = new AdRequestController(positionId);
        // A dispatcher is always installed, so adListener is never null, even when no listener is
        // passed.
        setAdListener(listener);
    }

    /**
     * The new worker shares the same context, request and params and carries over flags, cacheFlag
     * and requestKey. It starts with no loaders, caches, counts or load state. Its only listener
     * is the original's dispatcher, so its events reach the original's listeners as they are at
     * dispatch time.
     */
    public static AdWorker copyWorker(AdWorker worker) {
        AdWorker copy = new AdWorker(worker.context, worker.request, worker.params, worker.adListener);
        copy.flags = worker.flags;
        copy.cacheFlag = worker.cacheFlag;
        copy.requestKey = worker.requestKey;
        return copy;
    }

    // ---- 加载 ----

    /** 加载广告: 先取广告位配置, 再按配置组装加载链 */
    public void load() {
        // Calls after destroy, or while a request is in flight, return with no callback at all.
        if (destroyed || loading) {
            return;
        }
        // When the request cache says no load is needed, listeners get onAdLoaded at once and no
        // request starts.
        if (!AdRequestCache.getInstance().shouldLoad(this)) {
            adListener.onAdLoaded();
            return;
        }
        // A queued worker starts nothing here. It loads only once startRequest is called for it.
        if (AdRequestCache.getInstance().enqueue(positionId, this)) {
            return;
        }
        startRequest();
    }

    /** 发起请求 (队列中的首个 worker) */
    public void startRequest() {
        // loading is set before any async step, so a second load() during the config fetch returns
        // early.
        loading = true;
        loaded = false;
        // Uses uptime rather than wall time, so requestCost cannot go negative when the device
        // clock is changed.
        final long startTime = SystemClock.uptimeMillis();
        requestController.trackRequest(this, positionId, getClass().getSimpleName());
        // A preset config, set by setupHighEcpm, skips the position config fetch.
        if (presetConfig != null) {
            startLoaders(presetConfig, startTime);
            return;
        }
        PositionConfigController.getInstance(context).loadPositionConfig(AdStrategyConfig.newBuilder()
                .setLabel(positionId)
                .setAdListener(new AdListener() {
                    @Override
                    public void handleConfig(PositionConfigBean config) {
                        // A null config is routed through onLoadError, so it clears loading and
                        // fails with code -1, just like a fetch error.
                        if (config == null) {
                            onLoadError(-1, StringDecoder.decode(""));
                            return;
                        }
                        startLoaders(config, startTime);
                    }

                    @Override
                    public void onLoadError(int errorCode, String errorMsg) {
                        // loading is cleared before listeners run, so a listener may call load()
                        // again from onAdFailed.
                        loading = false;
                        requestController.onAdError(AdWorker.this, null, new ErrorInfo(errorCode, errorMsg));
                        adListener.onAdFailed(errorMsg);
                    }
                }).build());
    }

    /**
     * Binds the config, applies the auto strategy if the config asks for it, then builds and
     * starts the loader chain.
     */
    private void startLoaders(PositionConfigBean config, long startTime) {
        requestController.bindPositionConfig(config, null);
        if (config.isAutoStrategy()) {
            requestController.applyAutoStrategy(config);
        }
        AdLoadDispatcher.LoadParams loadParams = new AdLoadDispatcher.LoadParams();
        loadParams.sessionId = SceneUtil.newSessionId();
        loadParams.bidding = config.isBidStrategy();
        loadParams.context = context;
        loadParams.positionConfig = config;
        loadParams.worker = this;
        loadParams.positionId = positionId;
        loadParams.sceneRequest = request;
        // Time spent fetching the config. For example, a start at 1000 ms and a config at 1250 ms
        // gives 250. With a preset config it is close to 0.
        loadParams.requestCost = SystemClock.uptimeMillis() - startTime;
        requestController.setRequestTime(loadParams.requestCost);
        loaderChain = AdLoadDispatcher.loadBidStrategy(loadParams);
        // With no chain there is nothing to load. Without clearing loading here, every later
        // load() would be ignored.
        if (loaderChain == null) {
            loading = false;
            adListener.onAdFailed(StringDecoder.decode(""));
            return;
        }
        loaderChain.startLoading();
    }

    /** 缓存池预加载 (按广告位 id 再次请求) */
    public void loadAd(String positionId) {
        // The count is raised even if load() then returns early. Clearing loading forces a new
        // load even while a request is in flight, though destroy still blocks it.
        increaseCount(positionId);
        loading = false;
        load();
    }

    /**
     * prepareLoad, reset2, reset and prepareLoad2 cover the four combinations of cacheFlag and
     * preloadEnabled, and each then loads.
     */
    public void prepareLoad() {
        cacheFlag = true;
        preloadEnabled = true;
        load();
    }

    public void reset2() {
        cacheFlag = true;
        preloadEnabled = false;
        load();
    }

    public void reset() {
        cacheFlag = false;
        preloadEnabled = true;
        load();
    }

    public void prepareLoad2() {
        cacheFlag = false;
        preloadEnabled = false;
        load();
    }

    /**
     * Flags accumulate across calls, so calling prepareShow and then resetCache leaves both bits
     * set.
     */
    public void prepareShow() {
        flags |= FLAG_PRELOAD_VAD;
        load();
    }

    public void resetCache() {
        flags |= FLAG_PRELOAD_CACHE;
        load();
    }

    /**
     * item must be non-null. It becomes the preset config, and its bid limit becomes ecpm. The
     * recorded time is lastSyncTime minus requestStartTime; for example, 5000 and 5300 give "300".
     */
    public void setupHighEcpm(HighEcpmPositionConfigItem item, long requestStartTime, long lastSyncTime) {
        flags |= FLAG_HIGH_ECPM;
        ecpm = item.bidLimitEcpm;
        presetConfig = item;
        requestController.markRequestTime(String.valueOf(lastSyncTime - requestStartTime));
        load();
    }

    public void setConfig(BottomAdItemHolder holder) {
        // Setting bottomConfig also changes what getPoolKey returns.
        flags |= FLAG_BOTTOM_POOL;
        bottomConfig = holder;
        load();
    }

    public void trackMPrepare() {
        // Null params track a null scene.
        requestController.startTrack(params != null ? params.getAdScene() : null);
    }

    public void trackMGet() {
        requestController.startMTrack(params != null ? params.getAdScene() : null);
    }

    // ---- 展示 ----

    /** the page entrance and source the next show is reported under */
    public void configure(String entrance, String source) {
        // With a null request the entrance and source are silently dropped.
        if (request != null) {
            request.setActivityEntrance(entrance);
            request.setActivitySource(source);
        }
    }

    /**
     * Shows the chosen loader if there is one, otherwise the chain's ad, otherwise reports a show
     * failure. This never starts a load.
     */
    public void showAd(Activity activity) {
        if (loader != null) {
            loader.show(activity);
        } else if (loaderChain != null) {
            loaderChain.showAd(activity, -1);
        } else {
            adListener.onAdShowFailed();
        }
    }

    /** 销毁 */
    public void destroy() {
        // destroyed takes effect at once, but the chain is torn down later on the UI thread. Until
        // then showAd can still reach the old chain.
        destroyed = true;
        ThreadUtils.runInUIThread(() -> {
            if (loaderChain != null) {
                loaderChain.destroy();
            }
            loaderChain = null;
            loader = null;
        });
    }

    // ---- 回调 ----

    public void setAdListener(IAdListener listener) {
        // Replaces every listener, including those added by addListener. A null argument leaves
        // none.
        listeners.clear();
        if (listener != null) {
            listeners.add(listener);
        }
        adListener = new ListenerDispatcher();
    }

    /**
     * Nothing stops duplicates, and a listener added twice gets every event twice.
     */
    public void addListener(IAdListener listener) {
        listeners.add(listener);
    }

    public IAdListener2 getAdListener() {
        return adListener;
    }

    /**
     * Sends each event to a copy of the listener list, so a listener may add others while an event
     * is being dispatched.
     */
    private class ListenerDispatcher extends AdEventAdapter implements IAdListenerProxy {
        private List<IAdListener> snapshot() {
            return new ArrayList<>(listeners);
        }

        @Override
        public IAdListener getSourceListener() {
            // The first registered listener, or null when there are none.
            return listeners.isEmpty() ? null : listeners.get(0);
        }

        @Override
        public void onAdLoaded() {
            loading = false;
            loaded = true;
            // The chain's head loader becomes the loader to show. If the chain gives none, the
            // current loader, for example one set by setLoader, is kept.
            AdLoader head = loaderChain != null ? loaderChain.takeHeadLoader() : null;
            if (head != null) {
                loader = head;
            }
            // The controller is told before any listener.
            requestController.onAdLoaded(AdWorker.this, loader);
            for (IAdListener l : snapshot()) l.onAdLoaded();
        }

        @Override
        public void onAdFailed(String msg) {
            loading = false;
            for (IAdListener l : snapshot()) l.onAdFailed(msg);
        }

        @Override
        public void onAdShowFailed() {
            for (IAdListener l : snapshot()) l.onAdShowFailed();
        }

        @Override
        public void onAdShowFailed(ErrorInfo errorInfo) {
            for (IAdListener l : snapshot()) {
                // Listeners that only implement IAdListener get the plain onAdShowFailed()
                // instead.
                if (l instanceof IAdListener2) ((IAdListener2) l).onAdShowFailed(errorInfo);
                else l.onAdShowFailed();
            }
        }

        @Override
        public void onAdShowed() {
            for (IAdListener l : snapshot()) l.onAdShowed();
        }

        @Override
        public void onAdClicked() {
            for (IAdListener l : snapshot()) l.onAdClicked();
        }

        @Override
        public void onAdClosed() {
            for (IAdListener l : snapshot()) l.onAdClosed();
        }

        @Override
        public void onRewardFinish() {
            for (IAdListener l : snapshot()) l.onRewardFinish();
        }

        @Override
        public void onSkippedVideo() {
            for (IAdListener l : snapshot()) l.onSkippedVideo();
        }

        @Override
        public void onStimulateSuccess() {
            for (IAdListener l : snapshot()) l.onStimulateSuccess();
        }

        @Override
        public void onVideoFinish() {
            for (IAdListener l : snapshot()) l.onVideoFinish();
        }

        @Override
        public void onStimulateFail(ErrorInfo errorInfo) {
            // Listeners that only implement IAdListener get nothing for this event, and the same
            // applies to onAdExtraReward.
            for (IAdListener l : snapshot()) if (l instanceof IAdListener2) ((IAdListener2) l).onStimulateFail(errorInfo);
        }

        @Override
        public void onAdExtraReward(EmptyBean bean) {
            for (IAdListener l : snapshot()) if (l instanceof IAdListener2) ((IAdListener2) l).onAdExtraReward(bean);
        }
    }

    // ---- 加载链与缓存 ----

    public AdLoader getLoader() {
        return loader;
    }

    public void setLoader(AdLoader loader) {
        this.loader = loader;
        // loaded follows the argument, so null clears it. loading is not touched.
        this.loaded = loader != null;
    }

    public AdLoaderStratifyGroup getLoaderChain() {
        // Returns null unless the chain is a stratify group.
        return loaderChain instanceof AdLoaderStratifyGroup ? (AdLoaderStratifyGroup) loaderChain : null;
    }

    public boolean containsLoader(AdLoader adLoader) {
        // Compares by reference, and null never matches.
        return adLoader != null && (adLoader == loader || loaderCache.containsValue(adLoader));
    }

    public void cacheLoader(String key, AdLoader adLoader) {
        loaderCache.put(key, adLoader);
        cacheTimes.put(key, System.currentTimeMillis());
    }

    public AdLoader fetchLoader(String key, String positionId, int weight) {
        AdLoader cached = loaderCache.get(key);
        // A loader is handed out only if its ecpm is at least weight, and it is removed so it goes
        // out once. For example, ecpm 12.5 with weight 10 is returned, but with weight 15 it gives
        // null and stays cached.
        if (cached == null || cached.getEcpm() < weight) {
            return null;
        }
        loaderCache.remove(key);
        appendLog(positionId);
        return cached;
    }

    public AdLoader selectLoader(boolean poll, boolean from) {
        if (loaderChain == null) {
            return null;
        }
        // With poll the head loader is taken; otherwise getNextLoader(from) is used.
        return poll ? loaderChain.takeHeadLoader() : loaderChain.getNextLoader(from);
    }

    public boolean checkCache(String key) {
        return loaderCache.containsKey(key);
    }

    public void clearCache(String key) {
        loaderCache.remove(key);
        cacheTimes.remove(key);
    }

    public long getCacheAge(String key) {
        Long time = cacheTimes.get(key);
        // Returns -1 for a key that was never cached or was cleared. Otherwise it is wall-clock
        // milliseconds, so cached at 1000 and read at 4000 gives 3000.
        return time == null ? -1 : System.currentTimeMillis() - time;
    }

    public void increaseCount(String key) {
        Integer count = loadCounts.get(key);
        loadCounts.put(key, count == null ? 1 : count + 1);
    }

    public int getCacheValue(String key) {
        Integer count = loadCounts.get(key);
        return count == null ? 0 : count;
    }

    public void recordFillCount(String key) {
        increaseCount(key);
    }

    public void recordRoute(String routeKey) {
        appendLog(routeKey);
    }

    public void reportEvent(String key) {
        appendLog(key);
    }

    public void reportAdCount(String key, int count) {
        // A missing key starts at 0. For example, 2 plus count 3 gives 5, and a negative count
        // lowers the total.
        loadCounts.put(key, getCacheValue(key) + count);
    }

    public String getRequestParams(String sessionId) {
        return getCacheValue(sessionId) > 1 ? StringDecoder.decode("") : StringDecoder.decode("");
    }

    public boolean isReady2(String cachedCount) {
        // True for any non-empty text.
        return !TextUtils.isEmpty(cachedCount);
    }

    public boolean isRequestPending() {
        return loading;
    }

    public boolean canLoad() {
        // Matches the early return in load(), but does not check the request cache.
        return !destroyed && !loading;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isEnabled() {
        return !destroyed;
    }

    public boolean supportsPosition(String positionId) {
        return positionId != null && positionId.equals(this.positionId);
    }

    public boolean isBiddingSlot(String slotId) {
        // True only when the chain is a stratify manager whose position id equals slotId.
        return loaderChain instanceof AdLoaderStratifyManager && slotId != null && slotId.equals(loaderChain.getPositionId());
    }

    public void setAutoConfig(String positionId, boolean autoConfig) {
        autoConfigs.put(positionId, autoConfig);
    }

    public void applyBidInfo(String positionId, StrategyResult result) {
        // The controller gets the result even when it is null, and bidSourceMaxValue is then left
        // unchanged.
        requestController.applyStrategy(result);
        if (result != null) {
            bidSourceMaxValue = result.platform;
        }
    }

    public void applyStatistics(String sessionId, AdLoader adLoader) {
        // Creates the entry if it is missing. The end time uses the same uptime clock as the start
        // time.
        StatisticsInfo info = getStatisticsBean(sessionId);
        info.setAdBean(adLoader.getStatisticsAdBean());
        info.setLoaded(true);
        info.setEndTime(SystemClock.uptimeMillis());
    }

    public StatisticsInfo getStatisticsBean(String key) {
        StatisticsInfo info = statisticsMap.get(key);
        if (info == null) {
            info = new StatisticsInfo();
            info.setRequestId(key);
            // The start time is taken at the first lookup for this key, not when the request
            // started.
            info.setStartTime(SystemClock.uptimeMillis());
            statisticsMap.put(key, info);
        }
        return info;
    }

    public AdStatisticsBean getStatistics() {
        return requestController.getAdRecord();
    }

    public AdSourceInfo getCurrentAdInfo() {
        return loader != null ? loader.getAdInfo() : null;
    }

    // ---- 标志与名称 ----

    public boolean isFlag4Set() {
        return (flags & FLAG_HIGH_ECPM) != 0;
    }

    public boolean isFlag16Set() {
        return (flags & FLAG_PRELOAD_CACHE) != 0;
    }

    public boolean isFlag64Set() {
        return (flags & FLAG_BOTTOM_POOL) != 0;
    }

    public boolean isFlag1024Set() {
        return (flags & FLAG_PRELOAD_VAD) != 0;
    }

    public int getFlagsBinary() {
        return flags;
    }

    public boolean isCacheFlag() {
        return cacheFlag;
    }

    public boolean isPreloadEnabled() {
        return preloadEnabled;
    }

    public boolean isNativeFlag() {
        // True only when params carries a render factory.
        return params != null && params.getCusStyleRenderFactory() != null;
    }

    public boolean isRewardEnabled() {
        // With no chain, this and the two checks below return false.
        return loaderChain != null && loaderChain.getPositionType() == 5;
    }

    public boolean isInterstitialEnabled() {
        return loaderChain != null && loaderChain.getPositionType() == 3;
    }

    public boolean isSplashAllowed() {
        return loaderChain != null && loaderChain.getPositionType() == 2;
    }

    public Double getEcpm() {
        return ecpm;
    }

    public String getPriorityCode() {
        return priorityCode;
    }

    public String getBidSourceMaxValue() {
        return bidSourceMaxValue;
    }

    public AdWorkerParams getParams() {
        return params;
    }

    public String getPositionId() {
        return positionId;
    }

    public String getUnitId() {
        return request != null ? request.getSceneAdIdInt() : null;
    }

    public String getDisplayName() {
        return StringDecoder.decode("") + positionId;
    }

    public String getPoolKey() {
        return bottomConfig != null ? StringDecoder.decode("") + positionId : positionId;
    }

    public String getLoadCountText() {
        return StringDecoder.decode("") + positionId;
    }

    public String getLoadCountString() {
        return StringDecoder.decode("") + positionId;
    }

    public String getRequestKey() {
        return requestKey;
    }

    public void setRequestKey(String requestKey) {
        this.requestKey = requestKey;
    }

    public void setListenerBean(AdRecordBean bean) {
        this.listenerBean = bean;
    }

    public void appendLog(String line) {
        // One line per call, and a null line is written as "null".
        log.append(line).append('\n');
    }

    public String getLog() {
        return log.toString();
    }

    // ---- 竞价与自动策略的回调 ----

    public static class BidCallback {
        private final AdWorker worker;

        public BidCallback(AdWorker worker) {
            this.worker = worker;
        }

        public boolean isReady3() {
            return worker != null && worker.loaded;
        }

        public void onBidResult(double ecpm, String maxSource, String sessionId) {
            // Overwrites any ecpm set by setupHighEcpm.
            worker.ecpm = ecpm;
            worker.bidSourceMaxValue = maxSource;
            worker.getStatisticsBean(sessionId).setLoaded(true);
        }

        public void onStatistics(StrategyResult result) {
            worker.requestController.applyStrategy(result);
        }

        public void onAdClose() {
            worker.requestController.markStatusDone();
        }

        public void execute() {
            worker.requestController.markStatusPending();
        }
    }

    public static class AutoStrategyHelper {
        private final AdWorker worker;

        public AutoStrategyHelper(AdWorker worker) {
            this.worker = worker;
        }

        public void updateStrategyResult(StrategyResult result) {
            // Always uses the worker's own position id.
            worker.applyBidInfo(worker.positionId, result);
        }
    }
}
