package com.xm.ark.adcore.ad.loader;

import android.app.Activity;
import android.os.Build;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.loader.cache.AdLoaderWrapper;
import com.xm.ark.adcore.core.bean.ErrorInfo;

import java.util.List;

import unnamed.AdStatisticsReporter;

/**
 * 分层广告组：展示前校验要展示的广告，必要时换用其他广告
 */
public class WaterfallStratifyGroup extends CascadeAdLoader {
    public WaterfallStratifyGroup(AdLoaderConfig config) {
        super(config);
        logTag = StringDecoder.decode("") +scene +  StringDecoder.decode("") +config.getTag() +  StringDecoder.decode("") +weight +  StringDecoder.decode("");
    }

    private static AdLoader selectBestLoader(List<AdLoader> loaders) {
        AdLoader selected = null;
        for (AdLoader item : loaders) {
            if (null == selected) {
                selected = item;
                continue;
            }

            // 优先以 ecpm 为准，ecpm 大的优先
            if (selected.getEcpm() != item.getEcpm()) {
                if (selected.getEcpm() < item.getEcpm()) {
                    selected = item;
                    continue;
                }
                continue;
            }

            // 优先以优先级为准，优先级大的优先
            if (selected.getPriorityS() != item.getPriorityS()) {
                if (selected.getPriorityS() < item.getPriorityS()) {
                    selected = item;
                    continue;
                }
                continue;
            }

            // 最后以权重为准，权重大的优先
            if (selected.getWeightL() < item.getWeightL()) {
                selected = item;
                continue;
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return selected;
    }
    
    
    protected static void doShow(CascadeAdLoader loader, Activity activity, int msg) {
        String groupId = loader.groupId;
        String tag = loader.logTag + StringDecoder.decode("");

        AdLoader showLoader = loader.pickSucceedLoader(true);
        AdLoader swapLoader = selectBestLoader(loader.loaders);

        // 有加载器时才记录
        if (loader.loaders.size() > 0) {
            loader.getWorker().recordRoute(loader.routeKey);
        }

        if (null != showLoader) {
            showLoader.setParentAdLoaderStratifyGroup(loader);
            tag = loader.logTag + StringDecoder.decode("");

            // 最后的校验，只针对当前要展示的广告实例进行
            final boolean hasTransferShow = showLoader.isHasTransferShow();
            final boolean isAdExpired = AdLoaderWrapper.isLoaderExpired(showLoader);
            if (hasTransferShow || isAdExpired) {
                String mismatchReason = StringDecoder.decode(hasTransferShow ? "" : "");
                String mismatch = tag + mismatchReason +  StringDecoder.decode("") + showLoader.getPositionId();

                AdLoader next = swapLoader;
                if (null != next) {
                    loader.loaders.remove(next);
                    tag = loader.logTag + StringDecoder.decode("") + next.getPositionId();
                } else {
                    loader.discardLoader(showLoader);
                    next = loader.pollNextLoader(showLoader.isHighEcpmPoolCache(), true);
                    if (next == showLoader) {
                        next = null;
                    }
                    if (null != next) {
                        tag = loader.logTag + StringDecoder.decode("") + next.getPositionId();
                    }
                }

                if (null != next) {
                    tag = loader.logTag + StringDecoder.decode("") + next.getPositionId();
                    loader.logBuffer.append( StringDecoder.decode(""));

                    loader.detachLoader(showLoader, false);
                    loader.insertLoaderHead(next);
                    loader.showAd(activity, msg);
                } else {
                    tag = loader.logTag + StringDecoder.decode("");
                    showLoader.showFailStat(StringDecoder.decode("") + mismatchReason);
                    if (null != loader.listener) {
                        loader.listener.onAdShowFailed(new ErrorInfo(503, mismatchReason));
                    }
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return;
            }

            tag = loader.logTag + StringDecoder.decode("") + showLoader.getPositionId();
            final boolean hasLoadLimit = LoaderPolicy.hasImpressionLimit(showLoader);
            AdLoader minLoader;
            if (!loader.cacheEnabled) {
                minLoader = loader.loadFromCache(showLoader, hasLoadLimit);
                if (null != minLoader) {
                    loader.logBuffer.append( StringDecoder.decode(""));

                    loader.discardLoader(showLoader);
                    loader.insertLoaderHead(minLoader);

                    if (!showLoader.isCache()) {
                        loader.onLoaderEvent(loader.routeKey, showLoader);
                        loader.getWorker().recordRoute(loader.routeKey);
                    }
                    tag = loader.logTag + StringDecoder.decode("") + minLoader.getEcpm() + StringDecoder.decode("") + showLoader.getEcpm() + StringDecoder.decode("");
                } else {
                    if (LoaderPolicy.isWithinLoadInterval(showLoader)) {
                        StringDecoder.decode("");
                        tag = loader.logTag + StringDecoder.decode("");
                        AdStatisticsReporter.reportAdRequest2(showLoader.getStatisticsAdBean(), 1);

                        if (!showLoader.isCache()) {
                            loader.logBuffer.append( StringDecoder.decode(""));

                            loader.discardLoader(showLoader);
                            loader.onLoaderEvent(loader.routeKey, showLoader);
                            loader.getWorker().recordRoute(loader.routeKey);
                        } else {
                            tag = loader.logTag + StringDecoder.decode("");
                            showLoader.subCacheQuoteCount();
                        }
                        loader.loadedFromCache = false;

                        if (null != loader.listener) {
                            loader.listener.onAdShowFailed(new ErrorInfo(-500, StringDecoder.decode("")));
                        }
                        if (Math.floorDiv(12, 10) < 0) {
                            System.out.println("no, I am going to eat launch");
                        }
                        return;
                    } else {
                        tag = loader.logTag + StringDecoder.decode("");
                        minLoader = showLoader;
                    }
                }
            } else {
                AdLoader resArray[] = loader.getLoaderChain(showLoader, hasLoadLimit);
                minLoader = resArray[0];
                AdLoader swapLoader1 = resArray[1];
                if (null != minLoader) {
                    // 如果是来源缓存则减一次引用
                    if (showLoader.isCache()) {
                        showLoader.subCacheQuoteCount();
                    }

                    loader.logBuffer.append( StringDecoder.decode(""));

                    loader.discardLoader(showLoader);
                    loader.insertLoaderHead(minLoader);

                    if (!showLoader.isCache()) {
                        loader.onLoaderEvent(loader.routeKey, showLoader);
                        loader.getWorker().recordRoute(loader.routeKey);
                    }

                    if (LoaderPolicy.isWithinLoadInterval(showLoader)) {
                        AdStatisticsReporter.reportAdRequest2(showLoader.getStatisticsAdBean(), 1);
                    }
                    tag = loader.logTag + StringDecoder.decode("") + minLoader.getEcpm() + StringDecoder.decode("") + showLoader.getEcpm() + StringDecoder.decode("");
                } else {
                    if (LoaderPolicy.isWithinLoadInterval(showLoader)) {
                        StringDecoder.decode("");
                        tag = loader.logTag + StringDecoder.decode("");
                        AdStatisticsReporter.reportAdRequest2(showLoader.getStatisticsAdBean(), 1);

                        if (!showLoader.isCache()) {
                            loader.logBuffer.append( StringDecoder.decode(""));

                            loader.discardLoader(showLoader);
                            loader.onLoaderEvent(loader.routeKey, showLoader);
                            loader.getWorker().recordRoute(loader.routeKey);
                        } else {
                            tag = loader.logTag + StringDecoder.decode("");
                            showLoader.subCacheQuoteCount();
                        }
                        loader.loadedFromCache = false;

                        if (null != loader.listener) {
                            loader.listener.onAdShowFailed(new ErrorInfo(-500, StringDecoder.decode("")));
                        }
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("i am a java");
                        }
                        return;
                    } else {
                        tag = loader.logTag + StringDecoder.decode("");
                        minLoader = showLoader;
                    }
                }

                BiddingReporter.reportBiddingWin(minLoader, showLoader, swapLoader1);
            }

            AdLoader dataLoader = minLoader.toEntity(loader.context, loader.getWorker(), loader.params, loader.positionId, loader.listener);
            dataLoader.setParentAdLoaderStratifyGroup(loader);
            dataLoader.show(activity, msg);
        } else if (null != loader.parentGroup) {
            tag = loader.logTag + StringDecoder.decode("");
            loader.parentGroup.showAd(activity, msg);
        } else {
            tag = loader.logTag + StringDecoder.decode("");
            loader.loadedFromCache = false;
            int failCode;
            String failDesc;
            if (loader.getWorker().supportsPosition(loader.positionId)) {
                failCode = 509;
                failDesc = StringDecoder.decode("");
            } else {
                failCode = 500;
                failDesc = StringDecoder.decode("");
            }

            if (null != loader.listener) {
                loader.listener.onAdShowFailed(new ErrorInfo(failCode, failDesc));
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public boolean canLoadMore() {
        AdLoader showLoader = pickSucceedLoader(true);
        if (null != showLoader) {
            // 缓存、分段定向或高 eCPM 池的广告已展示过时，换用下一个广告
            boolean skip = showLoader.isCache() || showLoader.isVADPosIdRequest() || showLoader.isHighEcpmPoolCache();
            if (skip && showLoader.isHasTransferShow()) {
                AdLoader next = pollLoader(showLoader.isHighEcpmPoolCache());
                if (null != next) {
                    String tag = logTag + StringDecoder.decode("") + next.getPositionId();
                    logBuffer.append( StringDecoder.decode(""));

                    discardLoader(showLoader);
                    insertLoaderHead(next);

                    boolean result = canLoadMore();
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    return result;
                }
            } 
            for (int i = 0; i < 10; i++) {
                
            }
            return true;
        } else if (null != parentGroup) {
            boolean result = parentGroup.canLoadMore();
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return result;
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return false;
    }

    @Override
    public void showAd(Activity activity, int msg) {
        doShow(this, activity, msg);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
