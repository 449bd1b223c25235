package com.xm.ark.adcore.ad.loader;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.bytedance.uroi.sdk.stats.sdk.ad.enums.UROIAdEnum;
import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.data.AdSourceInfo;
import com.xm.ark.adcore.ad.data.AutoStrategyConfig;
import com.xm.ark.adcore.ad.data.result.NativeAd;
import com.xm.ark.adcore.ad.loader.manager.StrategySelector;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.ad.statistics.bean.StatisticsAdBean;
import com.xm.ark.adcore.ad.view.NativeInteractionDialog;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.core.IAdListener2;
import com.xm.ark.adcore.core.bean.ErrorInfo;
import com.xm.ark.base.common.ad.SceneAdRequest;
import com.xm.ark.base.utils.log.LogUtils;
import com.xm.ark.statistics.AdStatsReporter;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AdStatisticsReporter;
import unnamed.LoadReporter;

public abstract class AdLoader extends LifeCycleLoader {

    /**
     * 广告源
     */
    private AdSource source;

    /**
     * 上下文对象
     */
    protected Context context;

    /**
     * 广告参数
     */
    protected AdWorkerParams params;

    /**
     * 广告监听器
     */
    protected IAdListener adListener;

    /**
     * 原生广告数据模型
     */
    protected NativeAd<?> nativeAdData;

    /**
     * 原生插屏弹窗
     */
    protected NativeInteractionDialog mNativeInteractionDialog;

    /***
     * 应用上下文对象
     */
    protected Application application;

    /**
     * 广告会话id
     */
    private String sessionId;

    /**
     * 广告位id
     */
    protected String positionId;

    /**
     * 穿山甲的回调ID
     */
    private String mCsjCallbackId;

    private Double mEcpmPrice;

    protected String portionId;

    protected int ecpmIndex;

    /***
     * 是否有采用自动挑选策略
     */
    protected boolean isAutoStrategy;

    /**
     * 当前加载器父级
     */
    private AdLoaderGroup parentAdLoaderStratifyGroup;

    private AdLoader nextLoader;

    private volatile int tryLoadCount = 0;

    private int cacheQuoteCount;

    /**
     * 统计参数类
     */
    protected StatisticsAdBean mStatisticsAdBean;

    /**
     * 加载模式
     */
    private int mode = 0;

    protected boolean isTimeOut;

    protected AtomicBoolean isDestroy = new AtomicBoolean(false);

    /**
     * 加载超时：上报超时并切到下一个加载器
     */
    private void loadTimeoutTask() {
        boolean isTrigger = isBiddingMode() && isBiddingModeS2s();
        int errorCode = 500;
        if (isTrigger) {
            errorCode = 511;
        }
        String errorMsg = StringDecoder.decode(isTrigger ? "" : "");
        LoadReporter.reportTimeout(sessionId, positionId, source.getSourceType(),
                errorCode, errorMsg);
        loadNext();
        loadFailStat(errorCode + StringDecoder.decode("") + errorMsg);
        isTimeOut = true;
        String traceId = StringDecoder.decode("") + positionId + StringDecoder.decode("") + ecpmIndex
                + StringDecoder.decode("");
    }

    /**
     * 初始化完成后开始加载
     */
    private void onInitResult(boolean success, String message) {
        loadAfterInit();
        LoadReporter.reportLoadStart(sessionId, positionId, source.getSourceType());
        if (source != null) {
            AdStatsReporter.getInstance(application).reportUroiAd(mCsjCallbackId, positionId,
                    UROIAdEnum.Operate.ad_request, source.getSourceType(), mEcpmPrice, null);
        }
        tryLoadCount++;
    }

    protected Double curADSourceEcpmPrice;

    /**
     * 加载状态标记位
     */
    protected int loadingStatus;

    protected void addLoadMode(int status) {
        this.loadingStatus = loadingStatus | status;
    }

    public void addCacheQuoteCount() {
        cacheQuoteCount++;
    }

    /**
     * 载体加载的自动加载策略统计刷新
     */
    void appendAutoStrategyStatistics(StrategySelector.StrategyResult result,
                                      @Nullable AutoStrategyConfig.EcpmInterval interval) {
        mStatisticsAdBean.setBidSourceId(
                !TextUtils.isEmpty(result.platformCode) ? result.platformCode : result.platform);
        mStatisticsAdBean.setBidSourceIdMax(result.platformName);
        mStatisticsAdBean.setBidPrice(result.ecpm);
        mStatisticsAdBean.setBidPriceMax(result.priceLow);
        mStatisticsAdBean.setAutoStrategyVersion(result.strategyId);
        if (mStatisticsAdBean.getAutoStrategyTypeConfig() >= 0) {
            mStatisticsAdBean.setAutoStrategyType(mStatisticsAdBean.getAutoStrategyTypeConfig());
        } else {
            mStatisticsAdBean.setAutoStrategyType(2);
        }
        if (result.item != null) {
            mStatisticsAdBean.setBidLevel(result.item.getAbscissa());
            mStatisticsAdBean
                    .setBidRange(result.item.getBidPriceLow(), result.item.getBidPriceHigh());
        }

        if (interval != null) {
            mStatisticsAdBean.setWtfLevel(interval.getOrdinate());
            mStatisticsAdBean.setWtfRange(interval.getEcpmGapLow(), interval.getEcpmGapHigh());
        }
    }

    /**
     * 算法竞价策略统计
     */
    void fixBidAlgorithmStatistics(long bestWaiting) {
        mStatisticsAdBean.setAutoStrategyType(4);
        mStatisticsAdBean.setStratifyBestWaiting(bestWaiting);
    }

    /**
     * 自动策略下，按加载结果重新计算策略并刷新统计
     */
    void fixBidAutoStatistics(boolean success) {
        if (isAutoStrategy && (isBiddingMode() || isMultilevelMode())) {
            long startTime = System.currentTimeMillis();
            double ecpm = success ? getEcpmByProperty() : 0.0;
            double bidPrice = success ? getEcpmByProperty() : -1.0;
            String sourceType = getSource() != null ? getSource().getSourceType()
                    : StringDecoder.decode("");
            StrategySelector.StrategyResult result = StrategySelector.selectStrategy(
                    mStatisticsAdBean.getAutoStrategyType(), mStatisticsAdBean.getAutoStrategyVersion(),
                    mStatisticsAdBean.getAdPositionType(), ecpm, sourceType);
            if (LogUtils.isLogEnable()) {
                new StringBuilder()
                        .append(StringDecoder.decode(""))
                        .append(getPositionId())
                        .append(StringDecoder.decode(""))
                        .append(StringDecoder.decode(success ? "" : ""))
                        .append(StringDecoder.decode(""))
                        .append(JSON.toJSONString(result)).toString();
            }
            result.ecpm = bidPrice;
            new AdWorker.AutoStrategyHelper(getTargetWorker()).updateStrategyResult(result);
            appendAutoStrategyStatistics(result, null);
            String costInfo = StringDecoder.decode("") + (System.currentTimeMillis() - startTime)
                    + StringDecoder.decode("");
        }
    }

    protected void biddingECPMWin(AdLoader winner) {
        if (winner != null) {
            String str = StringDecoder.decode("") + getSource().getSourceType() + StringDecoder.decode("")
                    + positionId + StringDecoder.decode("") + getEcpmByProperty()
                    + StringDecoder.decode("") + winner.getSource().getSourceType() + StringDecoder.decode("")
                    + winner.getPositionId() + StringDecoder.decode("")
                    + winner.getEcpmByProperty();
        } else {
            String str = StringDecoder.decode("") + getSource().getSourceType() + StringDecoder.decode("")
                    + positionId + StringDecoder.decode("") + getEcpmByProperty()
                    + StringDecoder.decode("");
        }
        trackC2SBidResult(true, winner);
    }

    protected void biddingECPMLoss(AdLoader winner) {
        String str = StringDecoder.decode("") + getSource().getSourceType() + StringDecoder.decode("")
                + positionId + StringDecoder.decode("") + getEcpmByProperty()
                + StringDecoder.decode("") + winner.getSource().getSourceType() + StringDecoder.decode("")
                + winner.getPositionId() + StringDecoder.decode("")
                + winner.getEcpmByProperty();
        trackC2SBidResult(false, winner);
    }

    /**
     * 广告源返回了价格
     */
    protected void biddingS2SGetPriceSuccess() {
        addLoadMode(2);
        biddingS2sGetPriceSucceed = true;
        AdLoaderGroup parent = getParentAdLoaderStratifyGroup();
        if (parent instanceof AdLoaderStratifyManager) {
            ((AdLoaderStratifyManager) parent).onLoaderFinishedInternal(this);
        }
    }

    @Deprecated
    protected boolean biddingS2sGetPriceSucceed;

    /**
     * 调试模式下弹出提示
     */
    protected void debugToast(String msg) {
        if (AdCoreManager.isDebug()) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 去掉模式
     */
    private void removeMode(int i) {
        mode = mode & ~i;
    }

    /**
     * 标记为缓存模式
     */
    private void setIsCache() {
        removeMode(1);
        addMode(2);
    }

    private AdSourceInfo mAdInfo;
    public AdSourceInfo getAdInfo() {
        if (curADSourceEcpmPrice != null) {
            mAdInfo.setEcpm(curADSourceEcpmPrice);
        }
        mAdInfo.setSourceType(getAdSourceTypeSafe());
        StatisticsAdBean statisticBean = getStatisticsAdBean();
        mAdInfo.setSourceName(statisticBean.getAdAppPackageName());
        return mAdInfo;
    }

    protected void doAdShowStatistics(SceneAdRequest request) {
        doAdShowStatistics(request, positionId, getSource().getSourceType());
    }

    protected void doAdClickStatistics(SceneAdRequest request) {
        doAdClickStatistics(request, positionId, getSource().getSourceType());
    }

    protected void doAdLoadStatistics() {
        if (getSource() != null) {
            if (parentAdLoaderStratifyGroup != null && parentAdLoaderStratifyGroup.getBestResult() != null) {
                parentAdLoaderStratifyGroup.getBestResult().reportFillResult(mStatisticsAdBean, 200, "");
            } else {
                AdStatisticsReporter.reportSourceRequest(mStatisticsAdBean, 200, "");
            }
            AdStatsReporter.getInstance(application).reportUroiAd(mCsjCallbackId, positionId,
                    UROIAdEnum.Operate.ad_fill, getSource().getSourceType(), mEcpmPrice, null);
        }
    }

    public void destroy() {
        String destroyInfo = this + StringDecoder.decode("") + portionId + StringDecoder.decode("");
        try {
            if (mNativeInteractionDialog != null) {
                String dismissInfo = StringDecoder.decode("") + portionId + StringDecoder.decode("");
                mNativeInteractionDialog.dismiss();
            }
        } catch (Exception e) {
        }
        this.context = null;
        if (adListener instanceof AdListenerWrapper) {
            ((AdListenerWrapper) adListener).listener = null;
        }
        NativeAd<?> nativeAd = this.nativeAdData;
        if (nativeAd != null) {
            nativeAd.setAdListener(null);
        }

        if (isDestroy.compareAndSet(false, true) && nextLoader != null) {
            nextLoader.destroy();
        }
        this.params = null;
        removeObserver();
    }

    public void disconnect() {
        if (adListener instanceof AdListenerWrapper) {
            ((AdListenerWrapper) adListener).listener = null;
        }
        NativeAd<?> nativeAd = this.nativeAdData;
        if (nativeAd != null) {
            nativeAd.setAdListener(null);
        }
    }

    /**
     * 倒计时结束：加载超时
     */
    private void countdownTimeoutTask() {
        loadNext();
        loadFailStat(StringDecoder.decode(""));
        isTimeOut = true;
    }

    private void unregisterNativeView() {
        nativeAdData.unRegisterView();
    }

    /**
     * 把原生广告信息合并到统计数据
     */
    private void mergeAdInfoStatistcs() {
        if (nativeAdData == null) {
            return;
        }
        mStatisticsAdBean.setAdvertiser(nativeAdData.getSource());
        mStatisticsAdBean.setAdTitle(nativeAdData.getTitle());
        mStatisticsAdBean.setAdDesc(nativeAdData.getDescription());
        mStatisticsAdBean.setAdIcon(nativeAdData.getIconUrl());
        List<String> imageUrlList = nativeAdData.getImageUrlList();
        if (imageUrlList != null) {
            int size = imageUrlList.size();
            if(size>0){
                mStatisticsAdBean.setAdImage(imageUrlList.get(0));
            }
        }
    }

    /**
     * 广告展示失败
     */
    private void onAdShowFailed(ErrorInfo errorInfo) {
        if (adListener == null) {
            return;
        }
        if (adListener instanceof IAdListener2) {
            ((IAdListener2) adListener).onAdShowFailed(errorInfo);
        } else {
            adListener.onAdShowFailed();
        }
    }

}
