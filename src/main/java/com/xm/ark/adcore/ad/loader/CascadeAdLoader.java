package com.xm.ark.adcore.ad.loader;

import android.os.Handler;
import android.os.Looper;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.base.utils.thread.ThreadUtils;

import java.util.Observable;
import java.util.Observer;

/**
 * 聚合 核心类，关注 AdLoader 链表
 */
public abstract class CascadeAdLoader extends AdLoaderStratifyGroup {

    protected final LoadResultHolder resultHolder;

    protected ObserverRegistry observable;

    protected double lastEcpm = -1.0;

    protected final Handler handler;

    protected AdLoader bestLoader;

    /**
     * 已经通知 loader 加载结果
     */
    protected boolean finished;

    protected volatile boolean isLoading = false;

    public CascadeAdLoader(AdLoaderConfig config) {
        super(config);
        resultHolder = new LoadResultHolder();
        handler = new Handler(Looper.getMainLooper());
    }

    private void reportLoaded(AdLoader winner) {
        String logInfo = logTag + StringDecoder.decode("") + winner.getPositionId() + StringDecoder.decode("");
        IAdListener adListener = listener;
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }

    private void logLoadedStats() {
        if (worker != null) {
            AdLoader head = takeHeadLoader();
            if (head != null) {
                worker.appendLog(StringDecoder.decode("") + head.getSource().getSourceType());
                worker.appendLog(StringDecoder.decode("") + this.weight);
                worker.appendLog(StringDecoder.decode("") + head.getWeightL());
                worker.appendLog(StringDecoder.decode("") + worker.isPreloadEnabled());
                worker.appendLog(StringDecoder.decode("") + head.getPositionId());
            }
        }
        AdLoader head = takeHeadLoader();
        String posId = head == null ? "" : head.getPositionId();
        String logInfo = logTag + StringDecoder.decode("") + posId + StringDecoder.decode("");
        IAdListener adListener = listener;
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }

    private void reportFailed() {

        AdWorker adWorker = worker;
        if (adWorker != null) {
            adWorker.appendLog(StringDecoder.decode(""));
        }
        String logInfo = logTag + StringDecoder.decode("");
        IAdListener adListener = listener;
        if (adListener != null) {
            adListener.onAdFailed(StringDecoder.decode(""));
        }

    }

    private void onLoadTimeout() {
        statisticsEnabled = true;
        loadedFromCache = false;
        AdLoader headLoader = createLoader(routeKey, 0);
        if (headLoader != null) {
            String logInfo = logTag + StringDecoder.decode("") + headLoader.getPositionId();
            insertLoaderHead(headLoader);
            loadedFromCache = true;
            dispatchWinner(headLoader);
            String logInfo1 = logTag + StringDecoder.decode("");
            onNoLoaderAvailable();
            return;
        } else {
            String logInfo = logTag + StringDecoder.decode("");
        }
        if (parentGroup == null) {

            AdLoaderGroup parent = getWorker().getLoaderChain();
            while (parent != null) {
                if (parent.loaders.size() > 0) {
                    AdLoader best = pickBestLoader(parent.loaders);
                    if (best != null) {
                        String logInfo2 = logTag + StringDecoder.decode("") + best.getPositionId();
                        insertLoaderHead(best);
                        loadedFromCache = true;
                        loaders.clear();
                        dispatchWinner(best);
                        onNoLoaderAvailable();
                        return;
                    }
                }
                parent = parent.getParentGroup();
            }
            String logInfo3 = logTag + StringDecoder.decode("");
            onNoLoaderAvailable();
        }

        dispatchResult();
    }

    private void notifyQueue() {
        getBestResult().initialize(null, getPositionType());
    }

    @Override
    public AdLoader getNextLoader(boolean promoteBest) {
        AdLoader succeedLoader = pickSucceedLoader(promoteBest);
        if (succeedLoader != null) {
            return succeedLoader;
        }
        if (parentGroup != null) {
            return parentGroup.getNextLoader(promoteBest);
        }
        return null;
    }

    @Override
    public void startLoading() {

        loaders.clear();

        if (isEmpty()) {
            dispatchResult();
            return;
        }

        if (!hasObservers() && getBestResult() != null && !getBestResult().isBiddingWorker(worker)) {
            ThreadUtils.runInUIThread(this::notifyQueue);
        }
        AdLoader next = firstLoader;
        while (next != null) {
            String logInfoStart = logTag + StringDecoder.decode("")
                    + next.getIndex() + StringDecoder.decode("")
                    + next.getPositionId() + StringDecoder.decode("") + next.getSource().getSourceType() + StringDecoder.decode("");
            logBuffer.append(StringDecoder.decode("")).append(getAdType()).append(StringDecoder.decode(""));
            next.load();
            getWorker().increaseCount(positionId);
            AdLoader nextLoader = next.getNextLoader();
            if (nextLoader == null) {
                lastEcpm = next.getEcpm();
            }
            next = nextLoader;
        }
        scheduleTimeout();
        resultHolder.winner = firstLoader;

    }

    /**
     * 处理请求失败回调
     */
    @Override
    protected void onLoaderFailed(AdLoader loader) {
        String logInfoEnd = logTag + StringDecoder.decode("")
                + loader.getIndex() + StringDecoder.decode("")
                + loader.getPositionId() + StringDecoder.decode("");
        logBuffer.append(StringDecoder.decode(""))
                .append(loader.getPriorityS())
                .append(StringDecoder.decode(""))
                .append(StringDecoder.decode(""))
                .append(loader.getPositionId())
                .append(StringDecoder.decode(""))
                .append(loader.getWeightL())
                .append(StringDecoder.decode(""));
        handleLoadResult(loader);
        onNoLoaderAvailable();
    }

    @Override
    protected void notifyCallbackFailed(AdLoader loader) {
        String logInfoEnd = logTag + StringDecoder.decode("")
                + loader.getIndex() + StringDecoder.decode("")
                + loader.getPositionId() + StringDecoder.decode("") + loader.getEcpm();
        logBuffer.append(StringDecoder.decode(""))
                .append(loader.getPriorityS())
                .append(StringDecoder.decode(""))
                .append(StringDecoder.decode(""))
                .append(loader.getPositionId())
                .append(StringDecoder.decode(""))
                .append(loader.getWeightL())
                .append(StringDecoder.decode(""));
        handleLoadResult(loader);
        onNoLoaderAvailable();
    }

    protected LoadResultHolder findResultHolder() {

        if (parentGroup instanceof CascadeAdLoader) {
            LoadResultHolder holder = ((CascadeAdLoader) parentGroup).findResultHolder();
            if (holder.runnerUp != null) {
                return holder;
            }
        }
        return this.resultHolder;
    }

    @Override
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        if (observable != null) {
            observable.deleteObservers();
        }
        super.destroy();
    }

    protected void handleLoadResult(AdLoader loader) {
        if (isEmpty()) {
            String logInfo2 = logTag + StringDecoder.decode("");
            if (!loader.loadSucceed || loader.isCache()) {
                return;
            }
            discardLoader(loader);
            onLoaderEvent(routeKey, loader);
            if (hasCacheAvailable()) {
                worker.clearCache(routeKey);
            }
            return;
        }
        selectBestLoader();
        logBuffer.append(StringDecoder.decode(""));
        logBuffer.append(loader.getPositionId());
        logBuffer.append(StringDecoder.decode(""));
        logBuffer.append(loader.getWeightL());
        logBuffer.append(StringDecoder.decode(""));
        if (loader.loadSucceed) {
            //释放worker资源
            releaseWorker(loader);
                if(statisticsEnabled){
                    enqueueLoader(loader);
                    return;
                }
                boolean allFailed = isPreviousAllFailed(loader);
                if (!finished && allFailed) {
                    //前面的配置都已失败，让当前配置获得展示权
                    handler.removeCallbacksAndMessages(null);
                    loadedFromCache = true;
                    logBuffer.append(StringDecoder.decode(""));
                    discardLoader(loader);
                    onLoaderEvent(routeKey, loader);
                    insertLoaderHead(loader);
                    String logInfo1 = logTag
                            + StringDecoder.decode("")
                            +loader.getIndex() + StringDecoder.decode("")+loader.getPositionId()
                            + StringDecoder.decode("")+loader.getPositionId();
                    bestLoader = loader;
                    dispatchWinner(loader);
                    finished = true;
                } else {
                    if (bestLoader == null || isHigherWeight(loader, bestLoader)) {
                        bestLoader = loader;
                    }
                    String logInfo3 = logTag
                            + StringDecoder.decode("")
                            +loader.getIndex() + StringDecoder.decode("")+loader.getPositionId()
                            + StringDecoder.decode("")+loader.getPositionId() ;
                    logBuffer.append(StringDecoder.decode(""));
                    discardLoader(loader);
                    onLoaderEvent(routeKey, loader);
                }
                return;
            }
        String logInfo = logTag+StringDecoder.decode("")
                +loader.getIndex()+StringDecoder.decode("")
                +loader.getPositionId()+StringDecoder.decode("")
                +loader.getPositionId();
        if(statisticsEnabled){
            String logInfo1 = logTag + StringDecoder.decode("");
                return;
            }
            handleLoadFinished(loader);
        }



    public AdLoader pickSucceedLoader(boolean promoteBest) {
        if (loadedFromCache) {
            if (firstLoader != null) {
                return firstLoader.getSucceedLoader();
            }
            if (promoteBest) {
                AdLoader next = pollLoader(false);
                if (next != null) {
                    String logInfo = logTag+StringDecoder.decode("")+next.getPositionId();
                    loadedFromCache = true;
                    insertLoaderHead(next);
                    return pickSucceedLoader(promoteBest);
                }
            }
        }
        return null;
    }

    @Override
    protected void addObserver(Observer observer) {
        if (observable == null) {
            observable = new ObserverRegistry();
        }
        observable.addObserver(observer);
    }


    protected void handleLoadFinished(AdLoader loader) {

        if (bestLoader != null && !finished && isPreviousAllFailed(bestLoader)) {
            //前面的配置请求都已失败
            handler.removeCallbacksAndMessages(null);
            loadedFromCache = true;
            String logInfo = logTag
                    + StringDecoder.decode("")
                    +bestLoader.getIndex() + StringDecoder.decode("")+bestLoader.getPositionId()
                    + StringDecoder.decode("")+bestLoader.getPositionId();
            insertLoaderHead(bestLoader);
            dispatchWinner(bestLoader);
            finished = true;
            return;
        } else {
            if (isAllFailed() && bestLoader == null) {
                handler.removeCallbacksAndMessages(null);
                loadedFromCache = false;
                onLoadStart();
                clearLoaders(true);
                if (!statisticsEnabled) {
                    String logInfoEnd = logTag + StringDecoder.decode("");
                    dispatchResult();
                }
            }
        }
        notifyIfEmpty();
    }

    protected boolean hasObservers() {
        Observable registry = observable;
        return registry != null && registry.countObservers() > 0;
    }

    protected void dispatchResult() {
        if (hasObservers() && lastEcpm >= 0) {
            AdConfigHolder goal = new AdConfigHolder(StringDecoder.decode(""));
            goal.ecpm = lastEcpm;
            observable.notifyObservers(goal);
        }
        if (parentGroup != null) {
            String logInfo = logTag+StringDecoder.decode("");
            logBuffer.setLength(0);
            parentGroup.startLoading();
        } else {
            String logInfo = logTag+StringDecoder.decode("");
            handleNoResult();
            finished = true;
        }
    }

    protected void enqueueLoader(AdLoader loader) {
        if (loader != null) {
            String logInfo2 = logTag
                    + StringDecoder.decode("")
                    +loader.getIndex() + StringDecoder.decode("")+loader.getPositionId()
                    + StringDecoder.decode("")
                    +loader.getPositionId() ;
            logBuffer.append(StringDecoder.decode(""));
            discardLoader(loader);
            onLoaderEvent(routeKey, loader);
            logBuffer.append(StringDecoder.decode(""));
            addLoader(loader);
            loadedFromCache = true;
            loaders.add(loader);
            if (hasCacheAvailable()) {
                worker.clearCache(routeKey);
            }
        } else {
            String logInfo = logTag + StringDecoder.decode("");
        }
        notifyIfEmpty();
    }

    protected boolean isHigherWeight(AdLoader first, AdLoader second) {
        return first.getWeightL() > second.getWeightL();
    }

    protected void dispatchWinner(AdLoader winner) {
        if (hasObservers()) {
            AdConfigHolder goal = new AdConfigHolder(StringDecoder.decode(""));
            goal.loaderCore = this;
            observable.notifyObservers(goal);
        } else {
            AdLoader best = takeHeadLoader();
            if (best != null) {
                best.markPriceHighest();
            }
            selectBestLoader(best);
            String logInfo = logTag+StringDecoder.decode("");
            ThreadUtils.runInUIThread(this::logLoadedStats);

            if (worker != null) {
                worker.clearCache(routeKey);
            }
        }
        onLoadEnd();

    }

    @Override
    protected LoadResultHolder createDefaultResult() {
        return findResultHolder();
    }

    protected void scheduleTimeout() {
        handler.postDelayed(this::onLoadTimeout, timeout);
    }

    @Override
    protected void onNoLoaderAvailable() {
        if (hasObservers()) {
            AdConfigHolder block = new AdConfigHolder(StringDecoder.decode(""));
            observable.notifyObservers(block);
        } else if (isAllFailed()) {
            if (parentGroup == null) {
                getWorker().loadAd(positionId);
            }
        } else if (detectLoop() && !loadedFromCache) {
            if (parentGroup == null) {
                getWorker().loadAd(positionId);
            }
        } else {
            if(statisticsEnabled){
                if (takeHeadLoader() != null) {
                    getWorker().loadAd(positionId);
                    return;
                }
                if (parentGroup == null) {
                    getWorker().loadAd(positionId);
                    return;
                }
            }
            if (detectLoop()) {
                getWorker().loadAd(positionId);
            }
        }
    }

    StringBuffer getLogBuffer() {
        return logBuffer;
    }

    protected void handleNoResult() {
        if (hasObservers()) {
            AdConfigHolder goal = new AdConfigHolder(StringDecoder.decode(""));
            observable.notifyObservers(goal);
        } else {
            if (selectBestLoader(null)) {
                loadedFromCache = true;
            }
            AdLoader winner = takeHeadLoader();
            if (winner != null) {
                transferShown = true;
                loadedFromCache = true;
                String logInfo = logTag+StringDecoder.decode("");
                ThreadUtils.runInUIThread(() -> {
                    reportLoaded(winner);
                });
            } else {
                String logInfo = logTag+StringDecoder.decode("");
                ThreadUtils.runInUIThread(this::reportFailed);
            }
            if (worker != null) {
                worker.clearCache(routeKey);
            }
        }
        onLoadEnd();
    }

    protected void selectBestLoader() {
        AdLoader loader = firstLoader;
        while (loader != null && loader.mHasLoadResult) {
            if (resultHolder.runnerUp != null) {
                if (!resultHolder.runnerUp.loadSucceed && !loader.isChannelTimeout()) {
                    resultHolder.runnerUp = loader;
                }
            } else {
                resultHolder.runnerUp = loader;
            }
            loader = loader.getNextLoader();
        }
        if (resultHolder.runnerUp != null) {
            if (bestLoader != null) {
                resultHolder.winner = bestLoader;
            } else {
                AdLoader nextLoader = resultHolder.runnerUp.getNextLoader();
                if (nextLoader != null) {
                    resultHolder.winner = nextLoader;
                } else if (parentGroup != null && parentGroup.firstLoader != null) {
                    resultHolder.winner = parentGroup.firstLoader;
                }
            }
        }
    }

    protected void onLoadStart() {
    }

    protected void onLoadEnd() {
    }
}
