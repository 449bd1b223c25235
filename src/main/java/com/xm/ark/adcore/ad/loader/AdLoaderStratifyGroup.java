package com.xm.ark.adcore.ad.loader;

import android.app.Activity;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.loader.cache.AdLoaderWrapper;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.core.IAdListener2;
import com.xm.ark.adcore.core.bean.ErrorInfo;
import com.xm.ark.base.utils.thread.ThreadUtils;

import unnamed.AdStatisticsReporter;

/**
 * 分层请求组
 */
public class AdLoaderStratifyGroup extends AdLoaderGroup {
    protected static final String logSubTag = StringDecoder.decode("");
    protected String logPrefix;
    protected boolean hasSucceeded;

    public AdLoaderStratifyGroup(AdLoaderConfig config) {
        super(config);
        String str = StringDecoder.decode("");
        String splitPrefix = AdConfig2.isEnabled()
                ? StringDecoder.decode("")
                : str;
        logPrefix = StringDecoder.decode("") + logTag + StringDecoder.decode("") + config.getTag() + StringDecoder.decode("") + logSubTag + StringDecoder.decode("") + splitPrefix + StringDecoder.decode("");
    }

    // 根据 loader 的加载结果在主线程回调成功或失败
    private void handleLoadResult(AdLoader loader) {
        if (isEmpty()) {
            return;
        }
        if (loader.loadSucceed) {
            hasSucceeded = true;
            AdLoader headLoader = takeHeadLoader();
            String headInfo = headLoader != null
                    ? StringDecoder.decode("") + headLoader.getSceneAdId() + StringDecoder.decode("") + headLoader.getPositionId() + StringDecoder.decode("") + headLoader.getEcpmByProperty() + StringDecoder.decode("")
                    : "";
            String loaderMessage = logPrefix + StringDecoder.decode("") + loader.getIndex() + StringDecoder.decode("") + loader.getPositionId() + StringDecoder.decode("") + loader.getPositionId();
            String headMessage = logPrefix + StringDecoder.decode("") + headInfo;
            ThreadUtils.runInUIThread(this::notifyAdLoaded);
        } else {
            hasSucceeded = false;
            ThreadUtils.runInUIThread(this::notifyAdFailed);
        }
    }

    private void notifyAdFailed() {
        IAdListener listener = this.listener;
        if (listener != null) {
            listener.onAdFailed(StringDecoder.decode(""));
        }
    }

    private void notifyAdLoaded() {
        String message = logPrefix + StringDecoder.decode("");
        IAdListener listener = this.listener;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    @Override
    public void startLoading() {
        if (isEmpty()) {
            return;
        }

        String message = logPrefix + StringDecoder.decode("") + firstLoader.getPositionId();
        ThreadUtils.runInUIThread(this::reloadCurrent,false);
    }

    private void reloadCurrent() {
        notifyCallbackFailed(firstLoader);
    }

    private void attachLoader(AdLoader loader) {
        firstLoader = loader;
        tailLoader = loader;
        if (loader.getParentAdLoaderStratifyGroup() == null || !(loader.getParentAdLoaderStratifyGroup() instanceof AdLoaderStratifyGroup)) {
            logBuffer.append(StringDecoder.decode(""));
            discardLoader(loader);
            firstLoader = loader;
            tailLoader = loader;
            loader.setParentAdLoaderStratifyGroup(this);
        }
    }

    public static AdLoaderStratifyGroup createWithLoader(AdLoaderConfig adConfig, AdLoader adLoader) {
        AdLoaderStratifyGroup adLoaderStratifyGroup = new AdLoaderStratifyGroup(adConfig);
        adLoaderStratifyGroup.attachLoader(adLoader);
        return adLoaderStratifyGroup;
    }

    @Override
    public AdLoader getNextLoader(boolean loadSucceedLoader) {
        AdLoader loader = null;
        if (hasSucceeded) {
            if (firstLoader != null) {
                loader = firstLoader.getSucceedLoader();
                return loader;
            }

            if (!loadSucceedLoader) {
                return null;
            }

            loader = pollLoader(false);
            if (loader != null) {
                String message = logPrefix + StringDecoder.decode("") + loader.getPositionId();
                insertLoaderHead(loader);
                return takeHeadLoader();
            }
        }
        return null;
    }

    @Override
    protected void onLoaderFailed(AdLoader loader) {
        String message = logPrefix + StringDecoder.decode("") + loader.getIndex() + StringDecoder.decode("") + loader.getPositionId() + StringDecoder.decode("");
        handleLoadResult(loader);
    }

    @Override
    public boolean canLoadMore() {
        AdLoader headLoader = takeHeadLoader();
        if (headLoader != null) {
            if ((headLoader.isCache() || headLoader.isVADPosIdRequest() || headLoader.isHighEcpmPoolCache()) && headLoader.isHasTransferShow()) {
                AdLoader loader = pollLoader(headLoader.isHighEcpmPoolCache());
                if (loader != null) {
                    String message = logPrefix + StringDecoder.decode("") + loader.getPositionId();
                    logBuffer.append(StringDecoder.decode(""));
                    discardLoader(headLoader);
                    insertLoaderHead(loader);
                    return canLoadMore();
                } else {
                    return false;
                }
            }
            return true;
        }

        return false;
    }

    @Override
    protected void notifyCallbackFailed(AdLoader loader) {
        if (loader == null) {
            return;
        }
        String message = logPrefix + StringDecoder.decode("") + loader.getIndex() + StringDecoder.decode("") + loader.getPositionId() + StringDecoder.decode("");
        handleLoadResult(loader);
    }

    @Override
    protected void onNoLoaderAvailable() {
    }


    @Override
    public void showAd(Activity activity, int viewId) {


        String showMessage = logPrefix + StringDecoder.decode("");

        //全局广告已经加载成功
        if (hasSucceeded) {
            //取得第一个 Loader
            AdLoader loader = takeHeadLoader();
            if (loader == null) {
                if (getWorker() != null && getWorker().isEnabled() && listener != null) {
                    ErrorInfo errorInfo = new ErrorInfo(506, StringDecoder.decode(""));
                    listener.onAdShowFailed(errorInfo);
                    return;
                }
                String waitMessage = logPrefix + StringDecoder.decode("");
                ErrorInfo errorInfo = new ErrorInfo(509, StringDecoder.decode(""));
                notifyShowFailed(errorInfo);
                return;
            }


            loader.setParentAdLoaderStratifyGroup(this);
            String candidateMessage = logPrefix + StringDecoder.decode("");
            boolean hasTransferShow = loader.isHasTransferShow();
            //是否过期 true 过期 false 未过期
            boolean isLoaderExpired = AdLoaderWrapper.isLoaderExpired(loader);
            if (hasTransferShow || isLoaderExpired) {
                String cause = StringDecoder.decode(hasTransferShow ? "" : "");
                String switchMessage = logPrefix + cause + StringDecoder.decode("") + loader.getPositionId();
                discardLoader(loader);
                AdLoader newLoader = pollNextLoader(loader.isHighEcpmPoolCache(), true);
                if (newLoader == loader) { //排除当前这个 loader
                    newLoader = null;
                }
                if (newLoader != null) {
                    String newLoaderMessage = logPrefix + StringDecoder.decode("") + newLoader.getPositionId();
                    logBuffer.append(StringDecoder.decode(""));
                    detachLoader(loader, false);
                    insertLoaderHead(newLoader);
                    showAd(activity, viewId);
                } else {
                    String noLoaderMessage = logPrefix + StringDecoder.decode("");
                    if (getWorker() != null && getWorker().isEnabled() && listener != null) {
                        loader.showFailStat(StringDecoder.decode(""));
                        ErrorInfo errorInfo = new ErrorInfo(506, StringDecoder.decode(""));
                        listener.onAdShowFailed(errorInfo);
                        return;
                    }
                    loader.showFailStat(StringDecoder.decode("") + cause);
                    notifyShowFailed(new ErrorInfo(503, cause));
                }
                return;
            }
            String availableMessage = logPrefix + StringDecoder.decode("") + loader.getPositionId();
            AdLoader candidate = loader;
            AdLoader biddingLoader = null;
            boolean hasLoadLimit = LoaderPolicy.hasImpressionLimit(loader);

            if (!bidding) {
                candidate = loadFromCache(loader, hasLoadLimit);
                if (candidate != null) {
                    logBuffer.append(StringDecoder.decode(""));
                    discardLoader(loader);
                    insertLoaderHead(candidate);
                    if (!loader.isCache()) {
                        onLoaderEvent(routeKey, loader);
                        getWorker().reportEvent(routeKey);
                    }
                    String winMessage = logPrefix + StringDecoder.decode("") + candidate.getEcpm() + StringDecoder.decode("") + loader.getEcpm() + StringDecoder.decode("");
                } else if (LoaderPolicy.isWithinLoadInterval(loader)) {
                    StringDecoder.decode("");
                    String limitMessage = logPrefix + StringDecoder.decode("");
                    if (loader.isCache()) {
                        String releaseMessage = logPrefix + StringDecoder.decode("");
                        loader.subCacheQuoteCount();
                    }
                    AdStatisticsReporter.reportAdRequest2(loader.getStatisticsAdBean(), 1);
                    hasSucceeded = false;
                    if (listener != null) {
                        ErrorInfo errorInfo = new ErrorInfo(-500, StringDecoder.decode(""));
                        listener.onAdShowFailed(errorInfo);
                    }
                    return;
                } else {
                    String newAdMessage = logPrefix + StringDecoder.decode("");
                    candidate = loader;
                }
            } else {
                AdLoader[] loaderArr = getLoaderChain(loader, hasLoadLimit);
                candidate = loaderArr[0];
                biddingLoader = loaderArr[1];
                if (candidate != null) {
                    if (loader.isCache()) {
                        loader.subCacheQuoteCount();
                    }
                    logBuffer.append(StringDecoder.decode(""));
                    discardLoader(loader);
                    insertLoaderHead(candidate);
                    if (!loader.isCache()) {
                        onLoaderEvent(routeKey, loader);
                        getWorker().reportEvent(routeKey);
                    }

                    if (LoaderPolicy.isWithinLoadInterval(loader)) {
                        AdStatisticsReporter.reportAdRequest2(loader.getStatisticsAdBean(), 1);
                    }

                    String winMessage = logPrefix + StringDecoder.decode("") + candidate.getEcpm() + StringDecoder.decode("") + loader.getEcpm() + StringDecoder.decode("");
                } else if (LoaderPolicy.isWithinLoadInterval(loader)) {
                    StringDecoder.decode("");
                    String limitMessage = logPrefix + StringDecoder.decode("");
                    if (loader.isCache()) {
                        String releaseMessage = logPrefix + StringDecoder.decode("");
                        loader.subCacheQuoteCount();
                    }
                    AdStatisticsReporter.reportAdRequest2(loader.getStatisticsAdBean(), 1);
                    hasSucceeded = false;
                    if (listener != null) {
                        ErrorInfo errorInfo = new ErrorInfo(-500, StringDecoder.decode(""));
                        listener.onAdShowFailed(errorInfo);
                    }
                    return;
                } else {
                    String newAdMessage = logPrefix + StringDecoder.decode("");
                    candidate = loader;
                }
                BiddingReporter.reportBiddingWin(candidate, loader, biddingLoader);
            }
            AdLoader entityLoader = candidate.toEntity(context, getWorker(), params, positionId, listener);
            entityLoader.setParentAdLoaderStratifyGroup(this);
            entityLoader.show(activity, viewId);
        } else {
            String failMessage = logPrefix + StringDecoder.decode("");
            notifyShowFailed(new ErrorInfo(-500, StringDecoder.decode("")));
        }
    }


}
