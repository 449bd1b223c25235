package com.xm.ark.adcore.ad.loader;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Pair;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.data.result.NativeAd;
import com.xm.ark.adcore.ad.listener.AdEventAdapter;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.ad.statistics.bean.StatisticsAdBean;
import com.xm.ark.adcore.ad.view.NativeInteractionDialog;
import com.xm.ark.adcore.ad.view.NativeInteractionView2;
import com.xm.ark.adcore.ad.view.style.IInteractionAdRender;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.core.IAdListener2;
import com.xm.ark.base.common.ad.SceneAdRequest;
import com.xm.ark.base.utils.device.Machine;

import unnamed.AdStatisticsReporter;
import unnamed.ChannelState;

public abstract class AdLoader extends LifeCycleLoader {

    protected ChannelState channelState;
    protected long cacheTime;
    private int cacheExpireTime = 30;
    protected String positionId;
    private int impressionOrder;
    protected String AD_LOG_TAG = StringDecoder.decode("");
    protected AdWorkerParams params;

    protected IAdListener adListener;

    @Deprecated
    protected boolean biddingS2sHadLoadGetNoAD;
    private AdLoaderGroup parentAdLoaderStratifyGroup;

    @Keep
    protected long bestWaiting;


    protected boolean isTimeOut;
    protected boolean mHasLoadResult;

    protected Double curADSourceEcpmPrice;
    protected StatisticsAdBean mStatisticsAdBean;
    protected SceneAdRequest mSceneAdRequest;
    private int mCurrentIndex;
    /**
     * 请求 广告位配置 时间消耗
     */
    private long mRequestConfigTimeCost;
    protected String productADId;
    protected String sceneAdId;
    protected int adStyle;
    protected Context context;
    protected Application application;
    private AdSource source;
    /**
     * 渠道加载模式
     */
    protected int loadingStatus;

    private boolean hadCallLoadNext;
    private boolean hadShowFailStat;
    /**
     * 是否计数广告位的展示计数
     */
    private boolean needRecordShowCount;
    private boolean parentHasProcess;
    protected boolean isBiddingWin;
    private String sessionId;
    private int cacheQuoteCount;
    private AdWorker showCacheAdWorker;
    @Nullable
    private AdWorker mTargetWorker;

    private int errorClickRate;

    private int maxCountDownTime;

    protected NativeAd<?> nativeAdData;
    protected NativeInteractionDialog mNativeInteractionDialog;

    private AdLoader preLoader;
    private AdLoader nextLoader;

    private final Handler timeOutHandler;

    protected void loadNext() {
        if (isTimeOut || hadCallLoadNext) {
            return;
        }
        hadCallLoadNext = true;
        mHasLoadResult = true;
        if (isBiddingMode() && isBiddingModeS2s()) {
            addLoadMode(16);
            removeLoadMode(32);
            biddingS2sHadLoadGetNoAD = true;
            biddingS2sHadLoadGetNoAD();
        }
        resetLoadAdTimeOutHandler();
        if (parentAdLoaderStratifyGroup != null) {
            StringDecoder.decode("");
            parentAdLoaderStratifyGroup.postFailure(this);
        }
    }

    protected String makeRewardCallbackExtraData() {
        return makeRewardCallbackExtraData(false);
    }

    protected String makeRewardCallbackUserid() {
        return String.format(StringDecoder.decode(""), AdCoreManager.getPrdid(), Machine.getAndroidId(application));
    }

    public void markParentHasProcess() {
        this.parentHasProcess = true;
    }

    public void markPriceHighest() {
        this.isBiddingWin = true;
        String logMessage = StringDecoder.decode("") + getPositionId() + StringDecoder.decode("") + getEcpmByProperty();
    }

    void onChannelTimeout() {
        channelState.active = true;
        mHasLoadResult = true;
    }


    protected void onLoadAdFailed(String errorMsg) {
        String msg = AdLoader.class.getSimpleName() + StringDecoder.decode("") + productADId + StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId + StringDecoder.decode("") + errorMsg;
    }

    protected void removeLoadMode(int mode) {
        loadingStatus = loadingStatus & ~mode;
    }

    protected void renderNativeInteraction(final Activity activity) {
        NativeInteractionView2 nsView = new NativeInteractionView2(application, adStyle, params, nativeAdData, new AdEventAdapter() {
            @Override
            public void onAdClosed() {
                if (mNativeInteractionDialog != null && mNativeInteractionDialog.isShowing()) {
                    mNativeInteractionDialog.dismiss();
                }
                if (adListener != null) {
                    adListener.onAdClosed();
                }
                if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }

            @Override
            public void onAdShowed() {
                if (adListener != null) {
                    adListener.onAdShowed();
                }
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }

            @Override
            public void onVideoFinish() {
                if (adListener != null) {
                    adListener.onVideoFinish();
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        }) {
            @Override
            protected IInteractionAdRender decorateRender(IInteractionAdRender iInteractionAdRender) {
                IInteractionAdRender wrappedRender = AdLoader.this.wrapperRender(iInteractionAdRender);
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                return wrappedRender;
            }
        };
        nsView.setErrorClickRate(errorClickRate);
        nsView.setTotalCountdownTime(maxCountDownTime);
        nsView.renderAd();
        if (activity != null) {
            mNativeInteractionDialog = new NativeInteractionDialog(activity);
            mNativeInteractionDialog.setContentView(nsView);
            mNativeInteractionDialog.show();
        }
    }


    protected void renderNativeView() {
        renderNativeView(null);
    }

    protected void resetLoadAdTimeOutHandler() {
        timeOutHandler.removeCallbacksAndMessages(null);
    }

    public void setAdCodeSharePoolCache() {
        removeMode(8);
        removeMode(32);
        addMode(16);
    }

    public void setAdWorkerParams(AdWorkerParams params) {
        this.params = params;
    }

    public void setBestWaiting(long bestWaiting) {
        this.bestWaiting = bestWaiting;
    }

    public void setBottomAdPoolCache() {
        removeMode(8);
        removeMode(16);
        addMode(32);
    }

    public void setCacheExpireTime(int cacheExpireTime) {
        this.cacheExpireTime = cacheExpireTime;
    }

    public void setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
    }

    protected void setCurADSourceEcpmPrice(Double curADSourceEcpmPrice) {
        this.curADSourceEcpmPrice = curADSourceEcpmPrice;
        if (mStatisticsAdBean != null && curADSourceEcpmPrice != null) {
            mStatisticsAdBean.setAdEcpm(curADSourceEcpmPrice);
            mStatisticsAdBean.setAdEcpmReveal(curADSourceEcpmPrice);
        }
    }

    public void setCurrentIndex(int mCurrentIndex) {
        this.mCurrentIndex = mCurrentIndex;
    }

    public void setHighEcpmPoolCache() {
        removeMode(16);
        removeMode(32);
        addMode(8);
    }

    public void setImpressionOrder(int impressionOrder) {
        this.impressionOrder = impressionOrder;
    }

    public void setLimitConfig(PositionConfigBean positionConfigBean) {
        AdStatisticsReporter.applyPositionLimits(mStatisticsAdBean, positionConfigBean);
        // 本地策略
        mStatisticsAdBean.setUseLocalStg(positionConfigBean.isConfigFromCache());
        mStatisticsAdBean.setPredict(positionConfigBean.isAlgStrategy());
        mStatisticsAdBean.setPredictEcpm(positionConfigBean.getPredictEcpmMap());
        mStatisticsAdBean.setPredictId(positionConfigBean.getPredictId());
        mStatisticsAdBean.setAutoStrategyType(positionConfigBean.getAutoStrategyType());
    }

    public void setNeedRecordShowCount(boolean needRecordShowCount) {
        this.needRecordShowCount = needRecordShowCount;
    }

    public void setNextLoader(AdLoader nextLoader) {
        this.nextLoader = nextLoader;
    }

    public void setParentAdLoaderStratifyGroup(AdLoaderGroup parentAdLoaderStratifyGroup) {
        this.parentAdLoaderStratifyGroup = parentAdLoaderStratifyGroup;
        AD_LOG_TAG = parentAdLoaderStratifyGroup.groupId + StringDecoder.decode("") + source.getSourceType();
    }

    public void setPreLoader(AdLoader preLoader) {
        this.preLoader = preLoader;
    }

    public void setRequestConfigTimeCost(long requestConfigTimeCost) {
        this.mRequestConfigTimeCost = requestConfigTimeCost;
    }

    public void setSceneAdRequest(SceneAdRequest sceneAdRequest) {
        this.mSceneAdRequest = sceneAdRequest;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setStatisticsAdBean(StatisticsAdBean statisticsAdBean) {
        this.mStatisticsAdBean = statisticsAdBean;
    }

    public void setTargetWorker(AdWorker targetWorker, String cachedCount) {
        this.mTargetWorker = targetWorker;
        if (mTargetWorker.isFlag4Set()) {
            mStatisticsAdBean.setStgType(StringDecoder.decode(""));
        } else if (mTargetWorker.isFlag64Set()) {
            mStatisticsAdBean.setStgType(StringDecoder.decode(""));
        } else if (mTargetWorker.isFlag1024Set()) {
            mStatisticsAdBean.setStgType(StringDecoder.decode(""));
        } else if (mTargetWorker.isNativeFlag()) {
            mStatisticsAdBean.setStgType(StringDecoder.decode(""));
        } else if (mTargetWorker.isRewardEnabled()) {
            mStatisticsAdBean.setStgType(StringDecoder.decode(""));
        } else {
            mStatisticsAdBean.setStgType(StringDecoder.decode(""));
        }
        mStatisticsAdBean.setTargetAdWorkerHashCode(mTargetWorker.hashCode());
        mStatisticsAdBean.setLoadMode(mTargetWorker.getFlagsBinary());
        mStatisticsAdBean.setSourceRequestUpload(mTargetWorker.isReady2(cachedCount));
        mStatisticsAdBean.setCachePrice(mTargetWorker.getEcpm());
    }

    /**
     * 瀑布流是否请求广告位
     */
    public void setVADPosIdRequest() {
        addMode(4);
    }

    public void show(Activity activity) {
        show(activity, -1);
    }

    protected void showFailStat(String errorMessage) {
        if (isTimeOut || hadShowFailStat) {
            return;
        }
        hadShowFailStat = true;
        if (mTargetWorker == null || getSource() == null) {
            return;
        }
        Pair<Integer, String> integerStringPair = getCodeMsgFromMessage(errorMessage);
        int code = integerStringPair.first;
        String msg = integerStringPair.second;

        fillRealStatistics();

        String impressionType = StringDecoder.decode(mTargetWorker.isPreloadEnabled() ? "" : "");
        int impressionOrder = getImpressionOrder();

        mStatisticsAdBean.setImpressionType(impressionType);
        mStatisticsAdBean.setImpressionOrder(impressionOrder);

        mStatisticsAdBean.setFinishRequestTime(SystemClock.uptimeMillis());
        AdWorker showAdWorker = getShowCacheAdWorker() != null ? getShowCacheAdWorker() : mTargetWorker;
        AdStatisticsReporter.reportAdStatistics(mStatisticsAdBean, showAdWorker.getStatistics(), code, msg);
    }

    protected void startCountTime() {
        resetLoadAdTimeOutHandler();
        timeOutHandler.postDelayed(this::handleCountTimeOut, bestWaiting);
    }

    void subCacheQuoteCount() {
        if (cacheQuoteCount > -1) {
            cacheQuoteCount -= 1;
        }

        if (cacheQuoteCount < 0) {
            cacheQuoteCount = 0;
        }
    }

    public AdLoader toCache() {
        this.context = null;
        if (nativeAdData != null) {
            nativeAdData.setAdListener(null);
        }

        if (this.adListener instanceof AdListenerWrapper) {
            ((AdListenerWrapper) this.adListener).listener = null;
        }
        this.adListener = null;
        this.parentAdLoaderStratifyGroup = null;
        this.params = null;
        setIsCache();
        getStatisticsAdBean().setStgType(StringDecoder.decode(""));
        if (mTargetWorker != null) {
            if (mTargetWorker.isFlag4Set()) {
                getStatisticsAdBean().setStgType(StringDecoder.decode(""));
            } else if (mTargetWorker.isFlag64Set()) {
                getStatisticsAdBean().setStgType(StringDecoder.decode(""));
            } else if (mTargetWorker.isFlag1024Set()) {
                getStatisticsAdBean().setStgType(StringDecoder.decode(""));
            } else if (mTargetWorker.isNativeFlag()) {
                getStatisticsAdBean().setStgType(StringDecoder.decode(""));
            } else if (mTargetWorker.isRewardEnabled()) {
                getStatisticsAdBean().setStgType(StringDecoder.decode(""));
            } else if (mTargetWorker.isPreloadEnabled()) {
                getStatisticsAdBean().setStgType(StringDecoder.decode(""));
            }
        }
        return this;
    }

    public AdLoader toEntity(Context context, AdWorker adWorker, AdWorkerParams params, String reqSessionId, IAdListener2 adListener) {
        String cacheId = StringDecoder.decode("") + reqSessionId + StringDecoder.decode("") + sessionId;
        mStatisticsAdBean.setReqSessionId(reqSessionId);
        if (isCache() || isVADPosIdRequest()) {
            this.context = context;
            IAdListener wrapper = new AdListenerWrapper(adListener);
            this.adListener = wrapper;
            if (nativeAdData != null) {
                nativeAdData.setAdListener(wrapper);
            }
            this.params = params;
            this.showCacheAdWorker = adWorker;
            if (isHighEcpmPoolCache() && showCacheAdWorker != null) {
                mStatisticsAdBean.setAdpoolAdposId(showCacheAdWorker.getUnitId());
            }
        }
        return this;
    }

    protected void trackC2SBidResult(boolean isWinAD, AdLoader winADSource) {
        if (!isBiddingMode() || isBiddingModeS2s()) {
            return;
        }
        int winADEcpm = winADSource != null ? (int) (winADSource.getEcpm() * 100) : 0;
        AdStatisticsReporter.reportFillResult(mStatisticsAdBean, isWinAD, winADEcpm);
    }


}
