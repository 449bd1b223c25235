package com.xm.ark.adcore.ad.loader;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.loader.cache.AdCachePool;
import com.xm.ark.adcore.ad.loader.cache.AdConfigCache;
import com.xm.ark.adcore.ad.loader.config.AdConfigManager;
import com.xm.ark.adcore.ad.loader.manager.BidSourceManager;
import com.xm.ark.adcore.ad.loader.manager.StrategySelector;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener2;
import com.xm.ark.adcore.core.bean.ErrorInfo;
import com.xm.ark.adcore.core.managers.BidRecordManager;
import com.xm.ark.base.utils.thread.ThreadUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Observer;
import java.util.Set;

import unnamed.AdStatisticsReporter;

/**
 * Manages a chain of ad loaders for one request: ordering, failure handling,
 * cache lookup and group lifecycle.
 */
public abstract class AdLoaderGroup {
    public String logTag;
    protected final AdWorker worker;
    // Copies from config (set in constructor)
    protected String positionId;
    protected final int weight;
    protected final String scene;
    protected final String sessionId;
    protected final String routeKey;
    private final int positionType;
    protected final AdWorkerParams params;
    protected final int flowType;
    @Nullable protected final String adType;
    protected final Context context;
    // Mutable group state
    protected List<AdLoader> loaders;
    protected AdLoader firstLoader;
    protected AdLoader tailLoader;
    @Nullable
    protected IAdListener2 listener;
    protected boolean destroyed;
    protected AdLoaderConfig.AdRequestKey factory;
    protected long timeout;
    protected AdLoaderGroup parentGroup;
    protected boolean statisticsEnabled;
    protected boolean suspended;
    protected boolean stopped;
    protected boolean cacheEnabled;
    protected boolean loadedFromCache;
    protected boolean cacheOnly;
    public String groupId;
    protected Map<String, StrategySelector.StrategyResult> resultMap;
    protected boolean transferShown;
    protected StringBuffer logBuffer;
    protected boolean bidding;
    protected boolean reported;

    /**
     * Creates a group from the given config, copying all relevant fields.
     */
    public AdLoaderGroup(AdLoaderConfig config) {
        this.worker = config.getWorker();
        this.positionId = config.getUnitId();
        this.weight = config.getCount();
        this.scene = config.getRequestId();
        this.sessionId = config.getSlotId();
        this.routeKey = worker.getPoolKey();
        this.listener = config.getListener();
        this.params = config.getWorkerParams();
        this.context = config.getContext();
        this.positionType = config.getPriority();
        this.factory = config.getRequestKey();
        this.transferShown = false;
        this.groupId = worker.getRequestKey() + StringDecoder.decode("");
        this.loaders = new ArrayList<>();
        this.cacheEnabled = AdConfigManager.getInstance().shouldSkipRequest();
        this.logBuffer = new StringBuffer();
        this.cacheOnly = config.isPreload();
        this.bidding = config.isLoaded();
        this.adType = config.getAppId();
        this.flowType = config.getTimeout();
        this.reported = false;
    }

     /**
      * Starts loading ads. Subclasses implement group-specific logic.
      */
    public abstract void startLoading();

    public abstract boolean canLoadMore();

    /**
     * Called from {@link #notifyIfEmpty()} when this group has no parent and its chain is fully processed.
     */
    protected abstract void onNoLoaderAvailable();

    public abstract AdLoader getNextLoader(boolean poll);

    /**
     * Notifies the callback that a load has failed.
     */
    protected abstract void notifyCallbackFailed(AdLoader loader);

    /**
     * Shows the ad.
     */
    public abstract void showAd(Activity activity, int style);

    protected void addObserver(Observer observer) {
    }

    protected int indexOf(AdLoader s) {
        if (firstLoader == null) {
            return -1;
        }
        int i = 0;
        AdLoader temp = firstLoader;
        while (temp != null) {
            if (temp == s) {
                return i;
            }
            temp = temp.getNextLoader();
            i++;
        }
        return i;
    }

    protected int compareLoaders(AdLoader o1, AdLoader o2) {
        if (o1 != null && o2 != null) {
            if (o1.getEcpm() == o2.getEcpm()) {
                if (o1.getPriorityS() == o2.getPriorityS()) {
                    return o1.getWeightL() > o2.getWeightL() ? 1 : -1;
                } else {
                    return o1.getPriorityS() > o2.getPriorityS() ? 1 : -1;
                }
            } else {
                return o1.getEcpm() > o2.getEcpm() ? 1 : -1;
            }
        } else if (o1 != null && o2 == null) {
            return 1;
        } else if (o1 == null && o2 != null) {
            return -1;
        } else {
            return 0;
        }
    }

    protected void releaseWorker(AdLoader loader) {
        AdWorker worker = getWorker();
        worker.recordFillCount(positionId);
    }

    /**
     * Whether all loaders in this group have a result and none succeeded.
     */
    public boolean isAllFailed() {
        AdLoader temp = this.firstLoader;
        while (temp != null) {
            if (!temp.mHasLoadResult) {
                return false;
            } else if (temp.loadSucceed) {
                return false;
            }
            temp = temp.getNextLoader();
        }
        return true;
    }

    /**
     * Whether the given loader is the one {@code getNextLoader(false)} returns.
     */
    public boolean isHeadLoader(AdLoader s) {
        AdLoader head = getNextLoader(false);
        return head != null && head == s;
    }

    /**
     * Whether all loaders before the given one, up to a higher weight, have failed.
     */
    protected boolean isPreviousAllFailed(AdLoader s) {
        AdLoader temp = this.firstLoader;
        while (temp != s) {
            if (!temp.mHasLoadResult) {
                return false;
            } else if (temp.loadSucceed && !temp.isTimeOut) {
                return false;
            }
            temp = temp.getNextLoader();
            if (temp == null || temp.getWeightL() > s.getWeightL()) {
                break;
            }
        }
        return true;
    }

    protected AdLoader loadFromCache(AdLoader loader, boolean isBidding) {
        return AdLoaderSelector.selectLoaderQuick(scene, worker, loader, isBidding);
    }

    /**
     * Passes the key and loader on to the worker.
     */
    public void onLoaderEvent(String key, AdLoader loader) {
        worker.cacheLoader(key, loader);
    }

    /**
     * Called once per loader from {@link #postFailure(AdLoader)}.
     */
    protected abstract void onLoaderFailed(AdLoader loader);

    /**
     * Runs {@link #notifyLoadFailed(AdLoader)} on the UI thread.
     */
    protected void postFailure(final AdLoader loader) {
        ThreadUtils.runInUIThread(() -> notifyLoadFailed(loader), false);
    }

    /**
     * Runs {@link #reportLoadFailure(AdLoader)} on the UI thread.
     */
    protected void postLoadFailed(final AdLoader loader) {
        ThreadUtils.runInUIThread(() -> reportLoadFailure(loader), false);
    }

    /**
     * Marks the loader processed, notifies the callback and, if statistics
     * are enabled, records the failed load.
     */
    private void reportLoadFailure(AdLoader loader) {
        if (loader.hasCallBackADLoadORADFailed) {
            return;
        }
        loader.markParentHasProcess();
        loader.hasCallBackADLoadORADFailed = true;
        notifyCallbackFailed(loader);
        if (statisticsEnabled) {
            BidRecordManager.getInstance().notifyLoaded(false, loader.getStatisticsAdBean().getSessionId(), loader.getSourceSessionId(), loader.getStatisticsAdBean().getAdPosId(), loader.getPositionId(), loader.getPositionType(), loader.getStatisticsAdBean().getTrueEcpm(), loader.getStatisticsAdBean().getSourceId(), false, System.currentTimeMillis());
        }
    }

    /**
     * Marks the loader processed and passes it to onLoaderFailed once (without callback/statistics).
     */
    private void notifyLoadFailed(AdLoader loader) {
        if (loader.hasCallBackADLoadORADFailed) {
            return;
        }
        loader.markParentHasProcess();
        loader.hasCallBackADLoadORADFailed = true;
        onLoaderFailed(loader);
    }

    protected AdLoader[] getLoaderChain(AdLoader token, boolean isBidding) {
        return AdLoaderSelector.selectBestLoaders(scene, worker, token, isBidding, false);
    }

    /**
     * Applies the auto strategy for the given price map using this group's flow type.
     */
    protected void applyPriceMap(Map<String, Double> priceMap, AdLoaderGroup parentGroup) {
        applyAutoStrategy(priceMap, flowType, parentGroup);
    }

    /**
     * Returns null by default; subclasses may override.
     */
    protected LoadResultHolder createDefaultResult() {
        return null;
    }

    /**
     * Whether the worker reports a cache for this position.
     */
    protected boolean hasCacheAvailable() {
        AdWorker unitWorker = getWorker();
        return unitWorker != null && unitWorker.checkCache(positionId);
    }

    protected boolean selectBestLoader(AdLoader loader) {
        AdWorker unitWorker = this.worker;
        if (unitWorker == null) {
            return false;
        }
        if (!unitWorker.isRequestPending()) {
            String message = this.logTag + StringDecoder.decode("");
            return false;
        }
        AdLoader txCache = AdCachePool.getAdCodeShareCache().getLoader(unitWorker.getBidSourceMaxValue(), unitWorker.getUnitId(), unitWorker.getPositionId(), false);
        if (txCache != null) {
            if (txCache.getTargetWorker() != unitWorker) {
                String txEcpm = this.logTag + StringDecoder.decode("");
                if (loader == null) {
                    AdLoader cachedLoader = AdCachePool.getAdCodeShareCache().peekLoader(unitWorker.getBidSourceMaxValue(), unitWorker.getUnitId(), unitWorker.getPositionId());
                    if (cachedLoader != null) {
                        String pickedMessage = this.logTag + StringDecoder.decode("");
                        this.logBuffer.append(StringDecoder.decode(""));
                        this.resetHead(cachedLoader);
                        this.loadedFromCache = true;
                        return true;
                    }
                } else if (loader.getEcpm() < txCache.getEcpm()) {
                    String txKey = this.logTag + StringDecoder.decode("");
                    AdLoader loaderB = AdCachePool.getAdCodeShareCache().peekLoader(unitWorker.getBidSourceMaxValue(), unitWorker.getUnitId(), unitWorker.getPositionId());
                    if (loaderB != null) {
                        this.logBuffer.append(StringDecoder.decode(""));
                        this.discardLoader(loader);
                        this.onLoaderEvent(this.routeKey, loader);
                        if (loader.getTargetWorker() != null) {
                            loader.getTargetWorker().applyStatistics(loader.getSessionId(), loader);
                        }
                        this.logBuffer.append(StringDecoder.decode(""));
                        this.resetHead(loaderB);
                        return true;
                    }
                }
            } else {
                String txToken = this.logTag + StringDecoder.decode("");
            }
        } else {
            String cachedEntry = this.logTag + StringDecoder.decode("");
            boolean directCache = BottomAdPoolLoader.getInstance().shouldLoadForPosition(unitWorker.getUnitId(), AdConfigCache.getPositionConfigOrMemory(unitWorker.getUnitId()));
            if (loader == null && directCache) {
                String txFallback = this.logTag + StringDecoder.decode("");
                AdLoader loaderC = AdCachePool.getHighEcpmCache().getCachedLoader(unitWorker.getLoadCountString(), false);
                if (loaderC != null) {
                    String foundMessage = this.logTag + StringDecoder.decode("") + loaderC.getPositionId() + StringDecoder.decode("") + loaderC.getEcpmByProperty();
                    this.logBuffer.append(StringDecoder.decode(""));
                    this.resetHead(loaderC);
                    this.loadedFromCache = true;
                    return true;
                }
            } else if (!directCache) {
                String eCpmVal = StringDecoder.decode("") + unitWorker.getUnitId() + StringDecoder.decode("");
            }
        }
        return false;
    }

    /**
     * Makes the given loader the only loader of this group, adopting it if it has no parent group.
     */
    public void resetHead(AdLoader s) {
        this.logBuffer.append(StringDecoder.decode(""));
        this.firstLoader = s;
        this.tailLoader = s;
        if (s.getParentAdLoaderStratifyGroup() == null) {
            this.logBuffer.append(StringDecoder.decode(""));
            this.discardLoader(s);
            this.firstLoader = s;
            this.tailLoader = s;
            s.setParentAdLoaderStratifyGroup(this);
        }
    }

    public int getAdType() {
        return this.weight;
    }

    public AdLoader takeHeadLoader() {
        return this.getNextLoader(true);
    }

    public String getPositionId() {
        return this.positionId;
    }

    public AdWorker getWorker() {
        return this.worker;
    }


    /**
     * Returns the first loader without a load result, or null.
     */
    public @Nullable
    AdLoader findFirstUnloaded() {
        AdLoader current = this.firstLoader;
        while (current != null) {
            if (!current.mHasLoadResult) {
                return current;
            }
            current = current.getNextLoader();
        }
        return null;
    }

    /**
     * Whether this group contains no loaders.
     */
    public boolean isEmpty() {
        return firstLoader == null;
    }


    /**
     * Picks the loaded, not yet transferred loader with the highest ecpm, then priority, then weight.
     */
    protected AdLoader pickBestLoader(List<AdLoader> list) {
        AdLoader best = null;
        if (list == null || list.size() == 0) {
            return null;
        } else {
            for (AdLoader candidate : list) {
                if (!candidate.isHasTransferShow() && candidate.loadSucceed && (best == null || best.getEcpm() < candidate.getEcpm() || best.getEcpm() == candidate.getEcpm() && (best.getPriorityS() < candidate.getPriorityS() || best.getPriorityS() == candidate.getPriorityS() && best.getWeightL() < candidate.getWeightL()))) {
                    best = candidate;
                }
            }
            return best;
        }
    }

    /**
     * Inserts the loader at the head of the chain.
     */
    public void insertLoaderHead(AdLoader s) {
        this.logBuffer.append(StringDecoder.decode("")).append(s.getPositionId()).append(StringDecoder.decode("")).append(s.getWeightL()).append(StringDecoder.decode(""));
        if (s == firstLoader) {
            return;
        } else {
            logBuffer.append(StringDecoder.decode(""));
            detachLoader(s, false);
            if (this.firstLoader != null) {
                this.firstLoader.setPreLoader(s);
                s.setNextLoader(this.firstLoader);
                if (this.firstLoader.getNextLoader() == null) {
                    this.tailLoader = this.firstLoader;
                }
            } else {
                s.setPreLoader(null);
                s.setNextLoader(null);
                this.tailLoader = s;
            }
            this.firstLoader = s;
            s.setParentAdLoaderStratifyGroup(this);
            s.setCurrentIndex(indexOf(s));
        }
    }

    /**
     * Appends the loader to the end of the chain.
     */
    public void addLoader(AdLoader s) {
        logBuffer.append(StringDecoder.decode("")).append(s.getPositionId()).append(StringDecoder.decode("")).append(s.getWeightL()).append(StringDecoder.decode(""));
        if (firstLoader == null) {
            firstLoader = s;
        } else {
            tailLoader.setNextLoader(s);
            s.setPreLoader(tailLoader);
        }
        tailLoader = s;
        s.setParentAdLoaderStratifyGroup(this);
        s.setCurrentIndex(indexOf(s));
    }

    /**
     * Detaches the loader from this group.
     *
     * @param de if true, disconnects the loader after detaching
     */
    public void detachLoader(AdLoader s, boolean de) {
        logBuffer.append(StringDecoder.decode("")).append(s.getPositionId()).append(StringDecoder.decode("")).append(s.getWeightL()).append(StringDecoder.decode(""));
        unlinkLoader(s, de);
    }

    /**
     * Removes the loader from the chain and optionally disconnects it.<br/>
     * If the loader belongs to another group, delegates to that group instead.
     */
    private void unlinkLoader(AdLoader target, boolean de) {
        if (target == null) {
            return;
        }
        AdLoaderGroup parentAdLoaderStratifyGroup = target.getParentAdLoaderStratifyGroup();
        if (parentAdLoaderStratifyGroup == this) {
            AdLoader found = this.firstLoader;
            // Check whether loader exists in this group
            if (target != firstLoader) {
                while (found != null && found != target) {
                    found = found.getNextLoader();
                }
                if (found == firstLoader) {
                    found = null;
                }
            }
            if (found != null) {
                if (found == firstLoader) {
                    firstLoader = found.getNextLoader();
                } else if (found == tailLoader) {
                    tailLoader = found.getPreLoader();
                    if (found.getPreLoader() != null) {
                        found.getPreLoader().setNextLoader(null);
                    }
                } else {
                    if (found.getPreLoader() != null) {
                        found.getPreLoader().setNextLoader(found.getNextLoader());
                    }
                    if (found.getNextLoader() != null) {
                        found.getNextLoader().setPreLoader(found.getPreLoader());
                    }
                }
                found.setPreLoader(null);
                found.setNextLoader(null);
            }
            if (de) {
                target.disconnect();
            }
        } else if (parentAdLoaderStratifyGroup != null) {
            parentAdLoaderStratifyGroup.unlinkLoader(target, de);
        } else {
            if (target.getPreLoader() != null || target.getNextLoader() != null) {
                logBuffer.append(StringDecoder.decode(""));
                logBuffer.append(StringDecoder.decode(""));
            }
        }
    }

    /**
     * Detaches and disconnects the given loader.
     */
    public void discardLoader(AdLoader view) {
        detachLoader(view, true);
    }

    /**
     * Returns false if a loader in the chain is not yet processed.<br/>
     * If the chain loops back on itself, cuts the link before the repeated loader and reports the log.
     */
    public boolean detectLoop() {
        AdLoader current = this.firstLoader;
        Set<AdLoader> loaders = new HashSet<>();
        while (current != null) {
            if (!isParentProcessed(current)) {
                return false;
            }
            if (loaders.contains(current)) {
                this.logBuffer.append(StringDecoder.decode(""));
                this.appendLoaderChain(this.firstLoader, current);
                this.logBuffer.append(StringDecoder.decode(""));
                AdLoader pre = current.getPreLoader();
                if (pre != null) {
                    pre.setNextLoader(null);
                }
                AdStatisticsReporter.reportIndexedEvent(1, logBuffer.toString());
                current = null;
            } else {
                loaders.add(current);
                current = current.getNextLoader();
            }
        }
        return true;
    }

    protected void appendLoaderChain(AdLoader start, AdLoader end) {
        while (start != null) {
            this.logBuffer.append(start.getPositionId());
            this.logBuffer.append(StringDecoder.decode(""));
            if (start == end) {
                start = null;
                continue;
            }

            start = start.getNextLoader();
        }

    }

    protected AdLoader pollLoader(boolean poll) {
        return this.pollNextLoader(poll, false);
    }

    protected AdLoader pollNextLoader(boolean poll, boolean from) {
        return worker.selectLoader(poll, from);
    }

    protected AdLoader createLoader(String defaultKey, int weight) {
        return this.worker.fetchLoader(defaultKey, this.positionId, weight);
    }

    protected boolean isParentProcessed(AdLoader s) {
        return s.isParentHasProcess();
    }

    protected void notifyIfEmpty() {
        if (this.parentGroup == null) {
            if (!this.detectLoop()) {
                return;
            }
            String s1 = this.logTag + StringDecoder.decode("");
            this.onNoLoaderAvailable();
        }
    }

    /**
     * Sets the parent group; it must be of the same class as this group.
     */
    public void setParentGroup(AdLoaderGroup group) {
        if (group.getClass() != this.getClass()) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        } else {
            this.parentGroup = group;
        }
    }

    public AdLoaderGroup getParentGroup() {
        return this.parentGroup;
    }

    public long getTimeout() {
        return timeout;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    protected void applyAutoStrategy(
            Map<String, Double> priceMap,
            int timeout,
            AdLoaderGroup parent) {
        String highestSourceKey = StringDecoder.decode("");
        AdWorker.BidCallback bidCallback = new AdWorker.BidCallback(this.worker);
        StrategySelector.StrategyResult bestStrategy;
        double priceAvg;
        double highestAvg;
        Map<String, StrategySelector.StrategyResult> strategies;
        if (priceMap.size() > 0) {
            strategies = new HashMap<>();
            double priceLow = 0.0D;
            highestAvg = 0.0D;
            int failCount = 0;
            for (Map.Entry<String, Double> entry : priceMap.entrySet()) {
                double highestPriceHigh = entry.getValue().doubleValue();
                String highestPricePlatformName = entry.getKey();
                if (highestPriceHigh < 0.0D) {
                    continue;
                }
                ++failCount;
                if (highestAvg < highestPriceHigh) {
                    highestSourceKey = highestPricePlatformName;
                    highestAvg = highestPriceHigh;
                }
                priceLow += highestPriceHigh;
            }
            if (priceLow > 0.0D) {
                priceAvg = priceLow / (double) failCount;
            } else {
                priceAvg = 0.0D;
            }

            priceMap.put(StringDecoder.decode(""), priceAvg);
            bestStrategy = null;
            for (Map.Entry<String, Double> priceEntry : priceMap.entrySet()) {
                String highestPricePlatformName = priceEntry.getKey();
                String loadforbid;
                if (StringDecoder.decode("").equals(highestPricePlatformName)) {
                    loadforbid = StringDecoder.decode("");
                } else {
                    loadforbid = highestPricePlatformName;
                }
                StrategySelector.StrategyResult selectedStrategy;
                if (parent != null) {
                    double currentPrice = priceEntry.getValue().doubleValue();
                    boolean isTanPrice = currentPrice < 0.0D;
                    if (isTanPrice) {
                        currentPrice = highestAvg;
                    }

                    String detail = this.logTag + StringDecoder.decode("") + this.adType + StringDecoder.decode("") + loadforbid + StringDecoder.decode("") + currentPrice + StringDecoder.decode("") + this.positionType + StringDecoder.decode("");
                    StrategySelector.StrategyResult strategy = StrategySelector.selectStrategy(timeout, this.adType, this.positionType, currentPrice, highestPricePlatformName);
                    if (bestStrategy == null || highestPricePlatformName.equals(highestSourceKey)) {
                        bestStrategy = strategy;
                    }

                    if (strategy == null) {
                        String sign = this.logTag + StringDecoder.decode("") + this.adType + StringDecoder.decode("") + loadforbid + StringDecoder.decode("") + currentPrice + StringDecoder.decode("");

                        AdConfigManager.getInstance().requestConfigKey(parent.getScene());
                        selectedStrategy = strategy;
                    } else {
                        strategy.priceLow = highestAvg;
                        strategy.priceHigh = priceAvg;
                        strategy.platformName = highestSourceKey;
                        if (isTanPrice) {
                            strategy.platformCode = highestSourceKey;
                        }

                        String sign = this.logTag + StringDecoder.decode("") + this.adType + StringDecoder.decode("") + loadforbid + StringDecoder.decode("") + currentPrice + StringDecoder.decode("") + strategy.describe();
                        bidCallback.onStatistics(strategy);
                        selectedStrategy = strategy;
                    }
                } else {
                    selectedStrategy = null;
                }

                strategies.put(highestPricePlatformName, selectedStrategy);
            }
            if (this.weight == 0) {
                AdLoader loader = this.firstLoader;
                while (loader != null) {
                    String sourceType = loader.getSource().getSourceType();
                    StrategySelector.StrategyResult loaderStrategy = strategies.get(sourceType);
                    if (loaderStrategy == null) {
                        loaderStrategy = StrategySelector.StrategyResult.create(this.adType, highestAvg, priceAvg, highestSourceKey);
                    }

                    loader.appendAutoStrategyStatistics(loaderStrategy, null);
                    loader = loader.getNextLoader();
                }
            }
        } else {
            strategies = null;
            bestStrategy = null;
            highestAvg = 0.0D;
            priceAvg = 0.0D;
        }

        this.resultMap = strategies;
        if (bestStrategy == null) {
            bestStrategy = StrategySelector.StrategyResult.create(this.adType, highestAvg, priceAvg, highestSourceKey);
        }

        if (this.getWorker() != null) {
            this.getWorker().applyBidInfo(this.positionId, bestStrategy);
        }

        // Share the results with the parent chain
        AdLoaderGroup group = parent;
        while (group != null) {
            group.resultMap = strategies;
            group = group.parentGroup;
            if (group instanceof BaseAdLoader) {
                ((BaseAdLoader) group).strategyResult = bestStrategy;
            }
        }
    }

    /**
     * Whether failed loads are recorded with {@link BidRecordManager}.
     */
    public boolean isStatisticsEnabled() {
        return statisticsEnabled;
    }

    /**
     * Marks this group destroyed, drops the listener and destroys the parent group.
     */
    public void destroy() {
        destroyed = true;
        listener = null;
        if (parentGroup != null) {
            parentGroup.destroy();
        }
    }

    /**
     * Clears the head of the chain, destroying the head loader first if asked.
     */
    public void clearLoaders(boolean destroy) {
        AdLoader head = firstLoader;
        if (head == null) {
            return;
        }
        if (destroy) {
            head.destroy();
        }
        firstLoader = null;
    }

    protected void notifyShowFailed(ErrorInfo info) {
        IAdListener2 listener = this.listener;
        if (listener == null) {
            return;
        }
        listener.onAdShowFailed(info);
    }

    /**
     * Number of loaders in this group.
     */
    public int getLoaderCount() {
        AdLoader current = this.firstLoader;
        int index;
        for (index = 0; current != null; ++index) {
            current = current.getNextLoader();
        }
        return index;
    }

    public boolean isSuspended() {
        return suspended;
    }

    /**
     * Whether results are from cache.
     */
    public boolean isLoadedFromCache() {
        return loadedFromCache;
    }

    public String getScene() {
        return scene;
    }

    public boolean isSceneShown() {
        return transferShown;
    }

    public int getPositionType() {
        return positionType;
    }

    /**
     * Returns the manager from the config's request key, or null.
     */
    public @Nullable
    BidSourceManager getBestResult() {
        AdLoaderConfig.AdRequestKey requestKey = this.factory;
        return requestKey != null ? requestKey.getManagerKey() : null;
    }

    public boolean isReported() {
        return reported;
    }

}
