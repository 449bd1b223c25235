package com.xm.ark.adcore.ad.loader;

import android.app.Application;
import android.text.TextUtils;
import android.util.Pair;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.cache.AdConfigCache;
import com.xm.ark.adcore.ad.loader.cache.AdCachePool;
import com.xm.ark.adcore.ad.statistics.bean.StatisticsAdBean;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.adcore.global.AdSourceType;
import com.xm.ark.statistics.AdStatsReporter;

import java.util.HashMap;
import java.util.Map;

public abstract class AdLoader extends LifeCycleLoader {

    protected StatisticsAdBean mStatisticsAdBean;
    private int cacheQuoteCount;

    private void fillRealStatistics() {
        AdWorker w = getShowCacheAdWorker();

        String bidId = null;
        String worker_positionId = null;
        if (w != null) {
            if (w.getParams() != null) {
                this.params = w.getParams();
                mStatisticsAdBean.setEventDataJsonObject(params.getEventDataJsonObject());
            }
            worker_positionId = w.getPositionId();
            bidId = w.getUnitId();
            mStatisticsAdBean.setLoadMode(w.getFlagsBinary());
        } else {
            w = getTargetWorker();
            if (w != null) {
                worker_positionId = w.getPositionId();
                bidId = w.getUnitId();

                if (w.getParams() != null) {
                    this.params = w.getParams();
                    mStatisticsAdBean.setEventDataJsonObject(params.getEventDataJsonObject());
                }
            }
        }

        String positId = StringDecoder.decode("") + mStatisticsAdBean.getReqSessionId();
        String fillAdPosId = mStatisticsAdBean.getAdPosId();

        PositionConfigBean configBean = AdConfigCache.getPositionConfigOrMemory(bidId);
        mStatisticsAdBean.setAdPosId(bidId);
        if (configBean != null) {
            mStatisticsAdBean.setAdPosName(configBean.getAdPosName());
            mStatisticsAdBean.setvAdPosId(configBean.getVAdPosId());
            mStatisticsAdBean.setAdPosDbId(configBean.getCpAdPosId());
            mStatisticsAdBean.setvAdPosName(configBean.getVadPosName());
            mStatisticsAdBean.setFillAdpos(fillAdPosId);
            if (isAdCodeSharePoolCache()) {
                int fillType;
                if (sceneAdId.equals(bidId)) {
                    fillType = 0;
                } else if (TextUtils.isEmpty(vAdPosId) || !(vAdPosId.equals(worker_positionId))) {
                    fillType = 2;
                } else {
                    fillType = 1;
                }
                mStatisticsAdBean.setFillType(fillType);
            } else if (isHighEcpmPoolCache()) {
                // 高价池
                mStatisticsAdBean.setFillType(3);
            } else if(isBottomAdPoolCache()){
                // 兜底池
                mStatisticsAdBean.setFillType(4);
            } else {
                if (!TextUtils.isEmpty(vAdPosId) && sceneAdId.equals(bidId)) {
                    //虚拟广告位一致
                    mStatisticsAdBean.setFillType(0);
                } else {
                    mStatisticsAdBean.setFillType(1);
                }
            }
        }
        fixCacheAdStyle();
    }

    private void fixCacheAdStyle() {
        int fixAdStyle = -1;
        AdWorker w = getShowCacheAdWorker();

        String id = "";
        if (w != null) {
            id = w.getUnitId();
            PositionConfigBean configBean = AdConfigCache.getPositionConfigOrMemory(id);
            if (configBean != null) {
                if (configBean.getAdConfig() != null && configBean.getAdConfig().size() > 0) {
                    PositionConfigBean.PositionConfigItem item = configBean.getAdConfig().get(0);
                    int style = item.getAdStyle();
                    fixAdStyle = style;
                } else if (configBean.getBidConfigs() != null && configBean.getBidConfigs().size() > 0) {
                    PositionConfigBean.PositionConfigItem item = configBean.getBidConfigs().get(0);
                    int style = item.getAdStyle();
                    fixAdStyle = style;
                }
            }
        }
        if (fixAdStyle > 0) {
            String logStr = StringDecoder.decode("") + positionId + StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + adStyle + StringDecoder.decode("") + id + StringDecoder.decode("") + fixAdStyle;

            mStatisticsAdBean.setAdStyle(String.valueOf(fixAdStyle));
            adStyle = fixAdStyle;
        }
    }

    /**
     * 获取广告源类型，为空时根据当前加载器推断
     *
     * @return
     */
    private AdSourceType getAdSourceTypeSafe() {
        AdSourceType adSourceType = getAdSourceType();
        if (adSourceType == null) {
            adSourceType = AdSourceTypeResolver.resolveSourceType(this);
        }
        return adSourceType;
    }

    protected String positionId;
    protected String sceneAdId;
    protected int adStyle;
    protected String portionId;
    private AdLoaderGroup parentAdLoaderStratifyGroup;
    protected AdWorkerParams params;

    protected Application application;

    private int mode=0;


    /**
     * 虚拟广告位 ID
     */
    protected String vAdPosId;


    private boolean hasMode(int aMode) {
        return (mode & aMode) == aMode;
    }

    private void checkPushCache(String source) {
        StringDecoder.decode("");
        if (isBottomAdPoolCache()) {
            String posId = StringDecoder.decode("") + positionId + StringDecoder.decode("");
            BottomAdPoolLoader.getInstance().fetchHighEcpmConfig();
            return;
        }

        if (isHighEcpmPoolCache()) {
            String posId = StringDecoder.decode("") + positionId + StringDecoder.decode("");

            if (!AdCachePool.getDefaultHelper().hasPositionCache(source)) {
                String posId2 = StringDecoder.decode("") + positionId + StringDecoder.decode("") + source + StringDecoder.decode("");
                HighEcpmPositionLoader.getInstance().loadPositionById(source);
            }
            return;
        }

        String target = StringDecoder.decode("");
        AdWorker targetWorker = null;
        if (getShowCacheAdWorker() != null) {
            targetWorker = getShowCacheAdWorker();
        } else {
            targetWorker = getTargetWorker();
        }
        if (targetWorker != null) {

            target = targetWorker.getDisplayName();
            AdLoader cacheAdLoader = AdCachePool.getStatsRecorder().findLoader(target);
            String logStr = StringDecoder.decode("") + (cacheAdLoader != null);
            if (cacheAdLoader == null) {//不存在缓存，则进行填充

                if (!AdCachePool.getTimeSource().isBlocked(targetWorker.getDisplayName(), targetWorker.getBidSourceMaxValue())) {
                    logStr = StringDecoder.decode("");
                    PreLoader.getInstance().loadForWorker(parentAdLoaderStratifyGroup);
                } else {
                    logStr = StringDecoder.decode("");

                }

                if (isAdCodeSharePoolCache()) {
                    logStr = StringDecoder.decode("");
                    boolean success = AdCachePool.getTimeSource().acquireSlot(targetWorker.getBidSourceMaxValue(), sceneAdId, vAdPosId);
                    logStr = StringDecoder.decode("") + success;
                    if (!success) {
                        logStr = StringDecoder.decode("") + isCache();
                        if (isCache()) {
                            if (cacheQuoteCount > 1) {
                                logStr = StringDecoder.decode("") + positionId + StringDecoder.decode("") + cacheQuoteCount + (cacheQuoteCount > 1 ? StringDecoder.decode("") : "");
                                if (getTargetWorker() != null) {
                                    PreLoader.getInstance().loadFromCache(getTargetWorker().getLoaderChain(), false);
                                } else {
                                    PreLoader.getInstance().loadFromCache(parentAdLoaderStratifyGroup, false);
                                }
                                return;
                            }

                            String cacheId = StringDecoder.decode("") + portionId + StringDecoder.decode("");
                        } else {
                            String cacheId = StringDecoder.decode("") + cacheQuoteCount;
                        }
                    } else {
                        logStr = StringDecoder.decode("");
                    }

                } else if (isVADPosIdRequest()) {
                    String cacheId = StringDecoder.decode("") + portionId + StringDecoder.decode("");
                    PreLoader.getInstance().loadFromCache(parentAdLoaderStratifyGroup, false);
                    return;
                }

            } else {
                logStr = StringDecoder.decode("");
            }
        }

        if (targetWorker != null) {
            StringDecoder.decode("");
            PreLoader.getInstance().cacheBidding(targetWorker);
        }
    }


    private void doVideoAdStatistics(String adSourceId) {
        if (getSource() != null) {
            try {
                Map<String, Object> extras = new HashMap<>();
                extras.put(StringDecoder.decode(""), adSourceId);
                if (getTransparentStatistics() != null) {
                    extras.putAll(getTransparentStatistics());
                }
                AdStatsReporter.getInstance(application).reportAdEvent(sceneAdId, getSource().getSourceType(), positionId, adStyle, extras);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 从错误信息中解析错误码与错误消息
     *
     * @return
     */
    private Pair<Integer, String> getCodeMsgFromMessage(String message) {
        int code = -500;
        String msg = "";

        do {
            if (TextUtils.isEmpty(message)) {
                break;
            }

            boolean negativeSign = false;
            int bracketEnd = message.indexOf(StringDecoder.decode(""));
            if (bracketEnd == 0) {
                negativeSign = true;
            }

            String numMesages = message;

            while (bracketEnd == 0) {
                numMesages = numMesages.replaceFirst(StringDecoder.decode(""), "");
                bracketEnd = numMesages.indexOf(StringDecoder.decode(""));
            }
            if (bracketEnd >= 0) {
                String codeStr = (negativeSign ? StringDecoder.decode("") : "") + numMesages.substring(0, bracketEnd);
                String msgStr = numMesages.substring(bracketEnd + 1);

                try {
                    code = Integer.parseInt(codeStr);
                } catch (Exception e) {

                }

                msg = msgStr;

            } else {
                String negativeSignStr = negativeSign ? StringDecoder.decode("") : "";
                numMesages = negativeSignStr + numMesages;
                try {
                    code = Integer.parseInt(numMesages);
                } catch (Exception e) {

                }
                msg = "";
            }
        } while (false);
        return new Pair<>(code, msg);
    }

    private Map<String, String> getExtraInfos() {
        Map<String, String> extras = new HashMap<>();
        //不为空则拼接上去
        if (!TextUtils.isEmpty(mStatisticsAdBean.getAdAppName())) {
            extras.put(StringDecoder.decode(""), mStatisticsAdBean.getAdAppName());
        }

        if (!TextUtils.isEmpty(mStatisticsAdBean.getAdAppDeveloperName())) {
            extras.put(StringDecoder.decode(""), mStatisticsAdBean.getAdAppDeveloperName());
        }

        return extras;
    }

    private long getDebugDelay() {
        if (AdCoreManager.isDebug()) {
            return 4980;
        }
        return 0;
    }

}
