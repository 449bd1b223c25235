package com.xm.ark.adcore.ad.loader;

import android.app.Activity;
import android.os.Build;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.loader.cache.AdLoaderWrapper;
import com.xm.ark.adcore.core.bean.ErrorInfo;

import unnamed.AdStatisticsReporter;

public class CascadeAdShowLoader extends AdLoaderStratifyManager {
    public CascadeAdShowLoader(AdLoaderConfig config1) {
        super(config1);
        logPrefix = StringDecoder.decode("") + logTag + StringDecoder.decode("") + config1.getTag()
                + StringDecoder.decode("") + logSubTag + StringDecoder.decode("");
    }

    @Override
    public boolean canLoadMore() {
        AdLoader cadAdLoaderStratify = takeHeadLoader();
        if (cadAdLoaderStratify == null) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return false;
        }

        if (((cadAdLoaderStratify.isCache() || cadAdLoaderStratify.isVADPosIdRequest() || cadAdLoaderStratify.isHighEcpmPoolCache()) && cadAdLoaderStratify.isHasTransferShow())) {
            AdLoader candicateAd = pollNextLoader(cadAdLoaderStratify.isHighEcpmPoolCache(), true);
            if (candicateAd != null) {
                String traceTemp = logPrefix + StringDecoder.decode("") + candicateAd.getPositionId();
                logBuffer.append(StringDecoder.decode(""));
                discardLoader(cadAdLoaderStratify);
                insertLoaderHead(candicateAd);
                boolean canLoad = canLoadMore();
                if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                return canLoad;
            }
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return false;
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return true;
    }

    @Override
    public void showAd(Activity activity, int weight) {
        String traceTemp = logPrefix + StringDecoder.decode("");

        AdLoader selfAd = takeHeadLoader();
        AdLoader scAdLoaderStratify = null;
        if (loaders.size() > 0) {
            scAdLoaderStratify = loaders.get(0);
        }

        if (selfAd == null) {
            traceTemp = logPrefix + StringDecoder.decode("");
            hasSucceeded = false;
            if (getWorker().isBiddingSlot(positionId)) {
                notifyShowFailed(new ErrorInfo(509, StringDecoder.decode("")));
            } else {
                notifyShowFailed(new ErrorInfo(500, StringDecoder.decode("")));
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return;
        } else {
            selfAd.setParentAdLoaderStratifyGroup(this);
        }

        traceTemp = logPrefix + StringDecoder.decode("");

        boolean hasTransferShow = selfAd.isHasTransferShow();
        boolean isExpire = AdLoaderWrapper.isLoaderExpired(selfAd);

        // 选中的广告已经过期，或者属性已转实时，需要再选择一次
        if (hasTransferShow || isExpire) {

            String type = StringDecoder.decode(hasTransferShow ? "" : "");
            String key = logPrefix + type + StringDecoder.decode("") + selfAd.getPositionId();
            if (scAdLoaderStratify != null) {
                key = logPrefix + StringDecoder.decode("") + scAdLoaderStratify.getPositionId();
            } else {
                discardLoader(selfAd);
                scAdLoaderStratify = pollNextLoader(selfAd.isHighEcpmPoolCache(), true);
                if (scAdLoaderStratify == selfAd) {
                    scAdLoaderStratify = null;
                }
                if (scAdLoaderStratify != null) {
                    key = logPrefix + StringDecoder.decode("") + scAdLoaderStratify.getPositionId();
                }
            }
            if (scAdLoaderStratify != null) {
                logBuffer.append(StringDecoder.decode(""));
                detachLoader(selfAd, false);
                insertLoaderHead(scAdLoaderStratify);
                showAd(activity, weight);
            } else {
                key = logPrefix + StringDecoder.decode("");
                selfAd.showFailStat(StringDecoder.decode("") + type);
                this.notifyShowFailed(new ErrorInfo(503, type));
            }

            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return;
        }

        String key = logPrefix + StringDecoder.decode("") + selfAd.getPositionId();

        boolean isSameWithCGPosId = LoaderPolicy.hasImpressionLimit(selfAd);
        AdLoader traceTempAd;
        if (!bidding) {
            // 队首广告排在后一个之后时，改用后一个
            int compareResult = compareLoaders(selfAd, scAdLoaderStratify);
            if (compareResult < 0) {
                logBuffer.append(StringDecoder.decode(""));
                discardLoader(scAdLoaderStratify);
                insertLoaderHead(scAdLoaderStratify);
                selfAd = scAdLoaderStratify;
            }

            AdLoader tempLoader = loadFromCache(selfAd, isSameWithCGPosId);
            if (tempLoader != null) {
                logBuffer.append(StringDecoder.decode(""));
                discardLoader(selfAd);
                insertLoaderHead(tempLoader);
                if (!selfAd.isCache()) {
                    onLoaderEvent(routeKey, selfAd);
                    getWorker().reportEvent(routeKey);
                }
                key = logPrefix + StringDecoder.decode("") + tempLoader.getEcpm() + StringDecoder.decode("") + selfAd.getEcpm() + StringDecoder.decode("");
                traceTempAd = tempLoader;
            } else {
                if (LoaderPolicy.isWithinLoadInterval(selfAd)) {
                    StringDecoder.decode("");
                    traceTemp = logPrefix + StringDecoder.decode("");
                    hasSucceeded = false;
                    AdStatisticsReporter.reportAdRequest2(selfAd.getStatisticsAdBean(), 1);
                    if (!selfAd.isCache()) {
                        onLoaderEvent(routeKey, selfAd);
                        getWorker().reportEvent(routeKey);
                    } else {
                        traceTemp = logPrefix + StringDecoder.decode("");
                        selfAd.subCacheQuoteCount();
                    }
                    if (listener != null) {
                        listener.onAdShowFailed(new ErrorInfo(-500, StringDecoder.decode("")));
                    }
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    return;
                } else {
                    key = logPrefix + StringDecoder.decode("");
                    traceTempAd = selfAd;
                }
            }
        } else {
            // 取出胜出广告与次高广告
            AdLoader[] mPredictAdArray = getLoaderChain(selfAd, isSameWithCGPosId);

            AdLoader winAd = mPredictAdArray[0];
            AdLoader secondLoser = mPredictAdArray[1];

            if (winAd != null) {
                if (selfAd.isCache()) {
                    selfAd.subCacheQuoteCount();
                }
                logBuffer.append(StringDecoder.decode(""));
                discardLoader(selfAd);
                insertLoaderHead(winAd);

                if (!selfAd.isCache()) {
                    onLoaderEvent(routeKey, selfAd);
                    getWorker().reportEvent(routeKey);
                }

                if (LoaderPolicy.isWithinLoadInterval(selfAd)) {
                    AdStatisticsReporter.reportAdRequest2(selfAd.getStatisticsAdBean(), 1);
                }

                key = logPrefix + StringDecoder.decode("") + winAd.getEcpm() + StringDecoder.decode("") + selfAd.getEcpm() + StringDecoder.decode("");
                traceTempAd = winAd;
            } else {
                if (LoaderPolicy.isWithinLoadInterval(selfAd)) {
                    StringDecoder.decode("");
                    traceTemp = logPrefix + StringDecoder.decode("");
                    hasSucceeded = false;
                    AdStatisticsReporter.reportAdRequest2(selfAd.getStatisticsAdBean(), 1);
                    if (!selfAd.isCache()) {
                        onLoaderEvent(routeKey, selfAd);
                        getWorker().reportEvent(routeKey);
                    } else {
                        traceTemp = logPrefix + StringDecoder.decode("");
                        selfAd.subCacheQuoteCount();
                    }
                    if (listener != null) {
                        listener.onAdShowFailed(new ErrorInfo(-500, StringDecoder.decode("")));
                    }
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    return;
                }
                key = logPrefix + StringDecoder.decode("");
                traceTempAd = selfAd;
            }
            BiddingReporter.reportBiddingWin(traceTempAd, selfAd, secondLoser);
        }

        AdLoader showAdLoader = traceTempAd.toEntity(context, getWorker(), params, positionId, listener);
        showAdLoader.setParentAdLoaderStratifyGroup(this);
        showAdLoader.show(activity, weight);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    protected void recordBiddingResult(AdLoader winner, AdLoader realTimeLoser) {
        if (realTimeLoser != null) {
            if (realTimeLoser.getParentAdLoaderStratifyGroup() != null) {
                logBuffer.append(StringDecoder.decode(""));
                realTimeLoser.getParentAdLoaderStratifyGroup().discardLoader(realTimeLoser);
            }

            if (!realTimeLoser.isCache()) {
                onLoaderEvent(routeKey, realTimeLoser);
            }
        }

        if (!winner.isCache()) {
            logBuffer.append(StringDecoder.decode(""));
            discardLoader(winner);
            onLoaderEvent(routeKey, winner);
            insertLoaderHead(winner);
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
