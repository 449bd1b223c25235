package com.xm.ark.adcore.ad.loader;

import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.data.result.NativeAd;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.ad.statistics.bean.StatisticsAdBean;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.global.AdSourceType;
import com.xm.ark.base.common.ad.SceneAdRequest;
import com.xm.ark.standard.LoaderChainFinder;

import java.util.HashMap;
import java.util.Map;

import unnamed.AdStatisticsReporter;
import unnamed.ChannelState;
import unnamed.LoadReporter;

/**
 * 广告加载器，负责访问真实广告sdk请求广告
 */
public abstract class AdLoader extends LifeCycleLoader {

    private static final int LOADER_IS_CACHE        = 0b00000010;
    private static final int LOADER_IS_HIGH_ECPM_POOL_CACHE        = 0b00001000;
    private static final int LOADER_IS_AD_CODE_SHARE_POOL_CACHE    = 0b00010000;
    private static final int LOADER_IS_BOTTOM_AD_POOL_CACHE        = 0b00100000;
    private static final int LOADER_STATUS_S2S_GET_PRICE_SUCCESS = 0b00000010;
    private static final int LOADER_STATUS_S2S_HAS_LOAD_AD = 0b00100000;
    private static final int LOADER_STATUS_S2S_HAS_LOAD_NO_AD = 0b00010000;
    private static final int LOADER_STATUS_BIDDING_STATUS_SUCCESS = 0b00000100;
    private static final int LOADER_STATUS_BIDDING_STATUS_LOSS = 0b00001000;
    protected final int property;
    protected int loadingStatus = 0b00000000;
    protected StatisticsAdBean mStatisticsAdBean;
    protected IAdListener  adListener;
    protected Double thirdEcpm;
    protected Double curADSourceEcpmPrice;
    protected boolean loadSucceed;
    protected int ecpmIndex;
    protected String positionId;
    protected String vAdPosId;
    protected String productADId;
    private boolean parentHasProcess;
    private int priorityS;
    private int weightL;
    protected NativeAd<?> nativeAdData;
    protected int adType;
    protected int adStyle;
    protected int positionType;
    protected String sceneAdId;
    protected boolean isTimeOut;
    @Keep
    protected long bestWaiting;
    private final Handler timeOutHandler;
    private int cacheExpireTime = 30;
    protected long cacheTime;
    private int cacheQuoteCount;
    private int maxCountDownTime;
    protected boolean isBiddingWin;
    private int impressionOrder;
    private int errorClickRate;
    private boolean hasTransferShow;
    private AdVersionRegistry.VersionTarget mVersionInfo;
    protected boolean enablePutSharePool;
    private String mSessionId;
    protected SceneAdRequest mSceneAdRequest;
    private boolean hasCallLoadFailStat;
    private int mCurrentIndex;
    private String sessionId;
    private AdLoader nextLoader;
    private AdLoader preLoader;
    private volatile int tryLoadCount = 0;
    private final String recordShowCountKey;

    private AdLoaderGroup parentAdLoaderStratifyGroup;

    private AdWorker showCacheAdWorker;

    @Nullable
    private AdWorker mTargetWorker;

    protected ChannelState channelState;

    private AdSource source;


    public String getAdPosId() {
        return vAdPosId;
    }

    public int getAdStyle() {
        return adStyle;
    }

    public int getAdType() {
        return adType;
    }

    public int getCacheExpireTime() {
        return cacheExpireTime;
    }

    public int getCacheQuoteCount() {
        return cacheQuoteCount;
    }

    public long getCacheTime() {
        return cacheTime;
    }

    protected String[] getConfigAdIds(String adId) {
        if(!TextUtils.isEmpty(adId) && adId.contains(StringDecoder.decode(""))) {
            String[] ids = adId.split(StringDecoder.decode(""));
            if(ids.length > 1) {
                return ids;
            }
        }
        return new String[]{adId, ""};
    }

    public int getCurrentIndex() {
        return mCurrentIndex;
    }

    public double getEcpm() {
        if(this.curADSourceEcpmPrice == null){
            return this.thirdEcpm == null ? 0d: thirdEcpm;
        }else{
            return curADSourceEcpmPrice;
        }
    }

    public double getEcpmByProperty() {
        double ecpm ;

        if(property == 5 || property == 2){
            //竞价或 多层瀑布流
            ecpm = curADSourceEcpmPrice == null ? 0 :curADSourceEcpmPrice;
        }else{
            ecpm = this.thirdEcpm == null ? 0 : this.thirdEcpm;
        }
        return ecpm;
    }

    public int getEcpmIndex() {
        return ecpmIndex;
    }

    protected int getErrorClickRate() {
        return errorClickRate;
    }

    protected Map<String, Object> getExtraStatistics() {
        Map<String, Object> extraStatistics = new HashMap<>();
        if(nativeAdData != null) {
            extraStatistics.put(StringDecoder.decode(""), nativeAdData.isIsApp());
            extraStatistics.put(StringDecoder.decode(""), nativeAdData.getTitle());
        }
        extraStatistics.put(StringDecoder.decode(""),StringDecoder.decode(""));
        return extraStatistics;
    }

    public int getImpressionOrder() {
        return impressionOrder;
    }

    public int getIndex() {
        return getWeightL();
    }

    protected String getLoadMode() {
        return Integer.toBinaryString(loadingStatus);
    }

    protected int getMaxCountDownTime() {
        return maxCountDownTime;
    }

    public NativeAd<?> getNativeADData() {
        return nativeAdData;
    }

    public AdLoader getNextLoader() {
        return nextLoader;
    }

    public AdLoaderGroup getParentAdLoaderStratifyGroup() {
        return parentAdLoaderStratifyGroup;
    }

    public String getPositionId() {
        return positionId;
    }

    public int getPositionType() {
        return positionType;
    }

    public AdLoader getPreLoader() {
        return preLoader;
    }

    public int getPriorityS() {
        return priorityS;
    }

    public String getRecordShowCountKey() {
        return recordShowCountKey;
    }

    public String getSceneAdId() {
        return sceneAdId;
    }

    public SceneAdRequest getSceneAdRequest() {
        return mSceneAdRequest;
    }

    public String getSessionId() {
        return sessionId;
    }

    public AdWorker getShowCacheAdWorker() {
        return showCacheAdWorker;
    }

    public AdSource getSource() {
        return source;
    }

    protected IAdListener getSourceListener() {
        if(adListener == null) return null;
        if(adListener instanceof AdListenerWrapper) {
            return ((AdListenerWrapper) adListener).getSourceListener();
        }
        return null;
    }

    public String getSourceSessionId() {
        return mSessionId;
    }

    @Keep
    public StatisticsAdBean getStatisticsAdBean() {
        return mStatisticsAdBean;
    }

    public AdLoader getSucceedLoader() {

        long start = System.nanoTime();
        AdLoader[] loaders = LoaderChainFinder.findMiddleLoaders(this);
        long end = System.nanoTime();
        String logMsg = StringDecoder.decode("") + (end - start) + StringDecoder.decode("");
        if(loaders != null) {
            AdLoader removeLoader;
            if (loaders[0] != null) {
                removeLoader = loaders[0];
            } else {
                removeLoader = loaders[1];
            }
            if(removeLoader != null) removeLoader.setNextLoader(null);
        }
        return getSucceedLoaderInner();
    }

    public AdLoader getSucceedLoaderConsiderS2S() {
        if(loadSucceed) {
            return this;
        }
        if(isBiddingMode() && isBiddingModeS2s() && isBiddingStatusS2sGetPriceSuccess() && !isBiddingStatusS2sHasLoadNoAd()) {
            return this;
        }
        return nextLoader != null ? nextLoader.getSucceedLoaderConsiderS2S():null;
    }

    public AdLoader getSucceedLoaderInner() {
        if(loadSucceed) {
            return this;
        }
        return nextLoader != null ? nextLoader.getSucceedLoaderInner():null;
    }

    public AdWorker getTargetWorker() {
        return mTargetWorker;
    }

    protected int getThridPartAdSdkVc() {
        int vc = source.getVersionCode();
        if (vc > 0) {
            return vc;
        }
        if(mVersionInfo == null) {
            mVersionInfo = AdVersionRegistry.loadTarget(source.getSourceType());
        }
        return mVersionInfo != null ? mVersionInfo.getTargetCode() : 0;
    }

    protected String getThridPartAdSdkVn() {
        String vn = source.getVersionName();
        if (!TextUtils.isEmpty(vn)) {
            return vn;
        }
        if(mVersionInfo == null) {
            mVersionInfo = AdVersionRegistry.loadTarget(source.getSourceType());
        }
        return mVersionInfo != null ? mVersionInfo.getTargetName() : StringDecoder.decode("");
    }

    protected Map<String, Object> getTransparentStatistics() {
        Map<String, Object> statistics = new HashMap<>();
        statistics.put(StringDecoder.decode(""), getThridPartAdSdkVn());
        statistics.put(StringDecoder.decode(""), getThridPartAdSdkVc());
        statistics.put(StringDecoder.decode(""), mCurrentIndex + 1);
        if(curADSourceEcpmPrice != null) {
            statistics.put(StringDecoder.decode(""), curADSourceEcpmPrice);
        }else if(this.thirdEcpm != null) {
            statistics.put(StringDecoder.decode(""), thirdEcpm);
        }
        statistics.put(StringDecoder.decode(""),mSessionId);
        statistics.put(StringDecoder.decode(""),mStatisticsAdBean.getAdPositionType());
        AdSourceType adSourceType = getAdSourceTypeSafe();
        if (adSourceType != null) {
            statistics.put(StringDecoder.decode(""),adSourceType.getType());
        }
        return statistics;
    }

    public int getWeightL() {
        return weightL;
    }

    protected boolean hasCallLoad() {
        return tryLoadCount > 0;
    }

    protected boolean hasLoadMode(int mode) {
        return (loadingStatus & mode) == mode;
    }

    public boolean isAdCodeSharePoolCache() {
        return hasMode(LOADER_IS_AD_CODE_SHARE_POOL_CACHE);
    }

    public boolean isBiddingMode() {
        return property == 5;
    }

    protected boolean isBiddingStatusLoss() {
        return hasLoadMode(LOADER_STATUS_BIDDING_STATUS_LOSS);
    }

    protected boolean isBiddingStatusS2sGetPriceSuccess() {
        return hasLoadMode(LOADER_STATUS_S2S_GET_PRICE_SUCCESS);
    }

    protected boolean isBiddingStatusS2sHasLoadAd() {
        return hasLoadMode(LOADER_STATUS_S2S_HAS_LOAD_AD);
    }

    protected boolean isBiddingStatusS2sHasLoadNoAd() {
        return hasLoadMode(LOADER_STATUS_S2S_HAS_LOAD_NO_AD);
    }

    protected boolean isBiddingStatusSuccess() {
        return hasLoadMode(LOADER_STATUS_BIDDING_STATUS_SUCCESS);
    }

    public boolean isBottomAdPoolCache() {
        return hasMode(LOADER_IS_BOTTOM_AD_POOL_CACHE);
    }

    public boolean isCache() {
        return hasMode(LOADER_IS_CACHE);
    }

    boolean isChannelTimeout() {
        return this.channelState != null && this.channelState.active;
    }

    public boolean isCurrentLoadHighestEcpm() {
        return isBiddingWin;
    }

    public boolean isEnablePutSharePool() {
        return enablePutSharePool;
    }

    public boolean isHasTransferShow() {
        return hasTransferShow;
    }

    public boolean isHighEcpmPoolCache() {
        return hasMode(LOADER_IS_HIGH_ECPM_POOL_CACHE);
    }

    public boolean isMultilevelMode() {
        return property == 2;
    }

    protected boolean isOneOfCacheAd() {
        return isCache() || isHighEcpmPoolCache() || isAdCodeSharePoolCache() || isBottomAdPoolCache();
    }

    public boolean isParentHasProcess() {
        return parentHasProcess;
    }

    public boolean isSupportNativeRender() {
        return nativeAdData != null;
    }

    public boolean isSupportPreLoad() {
        //当且仅当支持自定义缓存时 才预加载
        return isSupportCache();
    }

    public boolean isVADPosIdRequest() {
        return hasMode(4);
    }

    protected boolean isVideo() {
        return getAdSourceType() == AdSourceType.REWARD_VIDEO || getAdSourceType() == AdSourceType.FULL_VIDEO;
    }

    public void load() {
        String msg = toString() +StringDecoder.decode("") + productADId + StringDecoder.decode("") + sceneAdId + StringDecoder.decode("")
                +this.positionId;
        if(isCache()){
            loadNext();
            loadFailStat(StringDecoder.decode(""));
            return;
        }
        if(tryLoadCount >= 1){
            loadNext();
            loadFailStat(StringDecoder.decode(""));
            return;
        }
        timeOutHandler.postDelayed(this::onTimeOut, bestWaiting);
        String s = StringDecoder.decode("") + positionId +
                StringDecoder.decode("") + ecpmIndex + StringDecoder.decode("") + bestWaiting + StringDecoder.decode("");
        mStatisticsAdBean.setStartRequestTime(SystemClock.uptimeMillis());
        int result = LoadReporter.reportRequest(positionId, source.getSourceType(), mStatisticsAdBean.getCrowdId(),
            (property == 5) || (property == 2),
            mStatisticsAdBean.getAdEcpm() == 0);
        if(result != 0){
            mStatisticsAdBean.setFinishRequestTime(SystemClock.uptimeMillis());
            AdStatisticsReporter.reportAdRequest(mStatisticsAdBean, result);
            loadNext();
            return;
        }
        checkAndInit(this::onCheckResult);
    }

    protected void loadFailStat(String msg) {
        String logMsg = getSource().getSourceType() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + msg;
        if(isTimeOut || hasCallLoadFailStat) return;
        hasCallLoadFailStat = true;
        if(getSource() == null) {
            return ;
        }
        Pair<Integer,String> reason = getCodeMsgFromMessage(msg);
        int code = reason.first;
        String errMsg = reason.second;
        fillRealStatistics();
        long finishTime = SystemClock.uptimeMillis();
        mStatisticsAdBean.setFinishRequestTime(finishTime);
        if(isBiddingMode() && isBiddingModeS2s()) {
            if(mStatisticsAdBean.getS2sRequestPriceTime() <= 0) {
                mStatisticsAdBean.setS2sRequestPriceTime(finishTime);
            }
        }
        mStatisticsAdBean.setS2sRequestMaterialTime(finishTime);
        fixBidAutoStatistics(false);
        if (parentAdLoaderStratifyGroup != null && parentAdLoaderStratifyGroup.getBestResult() != null) {
            parentAdLoaderStratifyGroup.getBestResult().selectBestLoader(this, false, priorityS == 0);
            parentAdLoaderStratifyGroup.getBestResult().reportFailResult(mStatisticsAdBean, code, errMsg);
        } else {
            AdStatisticsReporter.reportSourceRequest(mStatisticsAdBean, code, errMsg);
        }
        LoadReporter.reportFail(sessionId, positionId, getSource().getSourceType(), code, errMsg);
    }
}
