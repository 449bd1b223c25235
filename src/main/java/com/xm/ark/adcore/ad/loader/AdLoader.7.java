package com.xm.ark.adcore.ad.loader;

import android.app.Activity;
import android.os.SystemClock;
import android.text.TextUtils;
import androidx.annotation.Nullable;
import com.blankj.utilcode.util.AppUtils;
import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.loader.manager.BidSourceManager;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.ad.statistics.bean.StatisticsAdBean;
import com.xm.ark.adcore.ad.view.style.IInteractionAdRender;
import com.xm.ark.adcore.ad.view.style.INativeAdRender;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.core.IAdListener2;
import com.xm.ark.adcore.core.IAdListenerProxy;
import com.xm.ark.adcore.core.bean.EmptyBean;
import com.xm.ark.adcore.global.AdSourceType;
import com.xm.ark.adcore.utils.install.InstallTimeUtils;
import com.xm.ark.base.common.ad.SceneAdRequest;
import com.xm.ark.base.utils.log.LogUtils;

import unnamed.AdStatisticsReporter;
import unnamed.LoadReporter;
import unnamed.AdInstallCache;
import unnamed.PendingAdInstall;

public abstract class AdLoader extends LifeCycleLoader {

    private String sessionId;

    protected boolean mHasLoadResult;

    protected boolean loadSucceed;   // 是否加载成功

    private boolean isWriteLog;
    @Deprecated
    protected boolean biddingS2sHadLoadGetNoAD;

    protected boolean isTimeOut;

    protected boolean mIsClose;

    private long adLoadedTakeTime;

    protected SceneAdRequest mSceneAdRequest;

    protected String AD_LOG_TAG = StringDecoder.decode("");

    private AdSource source;

    private String mSessionId;

    protected String productADId;

    protected String sceneAdId;

    protected String positionId;

    protected int positionType;

    private int priorityS;
    private AdLoaderGroup parentAdLoaderStratifyGroup;

    @Nullable
    private AdWorker mTargetWorker;

    protected StatisticsAdBean mStatisticsAdBean;


    protected void biddingS2sHadLoadGetNoAD() {
    }


    /**
     * 广告是否展示
     */
    public boolean isShow() {
        return false;
    }

    private class AdListenerWrapper implements IAdListenerProxy {
        IAdListener listener;

        AdListenerWrapper(IAdListener listener) {
            this.listener = listener;
        }

        @Override
        public IAdListener getSourceListener() {
            return listener;
        }

        @Override
        public void onAdLoaded() {
            if (LogUtils.isLogEnable()) {

                String log = StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId + StringDecoder.decode("");
                String loadLog = StringDecoder.decode("") + mSessionId + StringDecoder.decode("") + getEcpm() + StringDecoder.decode("") + positionType + StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId + StringDecoder.decode("") + source.getRealSourceType() + StringDecoder.decode("") + sessionId;
            }
            // 超时不回调业务使用方广告加载成功
            if (isTimeOut) {
                if (LogUtils.isLogEnable()) {

                    String log = StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId + StringDecoder.decode("");
                }
                return;
            }
            LoadReporter.reportLoadResult(sessionId, positionId, getSource().getSourceType(), 200, "");
            resetLoadAdTimeOutHandler();
            loadSucceed = true;
            mHasLoadResult = true;
            setAdvertisersEvent();
            mergeAdInfoStatistcs();

            // 收到物料 记录ts
            long msNow = SystemClock.uptimeMillis();
            mStatisticsAdBean.setFinishRequestTime(msNow);
            mStatisticsAdBean.setS2sRequestMaterialTime(msNow);
            fixBidAutoStatistics(true);
            if (parentAdLoaderStratifyGroup != null) {
                BidSourceManager instance = parentAdLoaderStratifyGroup.getBestResult();
                if (instance != null) {
                    instance.reportLoader(AdLoader.this, true, priorityS == 0);
                }
            }
            doAdLoadStatistics();

            String log = AdLoader.this.toString() + StringDecoder.decode("") + AdLoader.this.productADId + StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId + StringDecoder.decode("") + adLoadedTakeTime;
            if (isBiddingMode() && isBiddingModeS2s()) {
                addLoadMode(32);
                removeLoadMode(16);
            }

            if (parentAdLoaderStratifyGroup != null) {
                parentAdLoaderStratifyGroup.postLoadFailed(AdLoader.this);
            }
        }

        @Override
        public void onAdClosed() {

            String log = getSource().getSourceType() + StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId + StringDecoder.decode("");
            mIsClose = true;
            if (mTargetWorker != null) {
                StatisticsAdBean statisticsAdBean = getStatisticsAdBean();
                statisticsAdBean.setUnitRequestNum(mTargetWorker.getCacheValue(sessionId));
                statisticsAdBean.setUnitRequestType(mTargetWorker.getRequestParams(sessionId));
                AdStatisticsReporter.reportAdBean(mStatisticsAdBean);
            }

            if (listener != null) {
                listener.onAdClosed();
            }
            removeObserver();
        }

        @Override
        public void onAdExtraReward(EmptyBean bean) {

            String log = getSource().getSourceType() + StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId + StringDecoder.decode("");
            if (mTargetWorker != null) {
                StatisticsAdBean statisticsAdBean = getStatisticsAdBean();
                statisticsAdBean.setUnitRequestNum(mTargetWorker.getCacheValue(sessionId));
                statisticsAdBean.setUnitRequestType(mTargetWorker.getRequestParams(sessionId));
                AdStatisticsReporter.reportAdLoad(mStatisticsAdBean);
            }

            if (listener != null && listener instanceof IAdListener2) {
                ((IAdListener2) listener).onAdExtraReward(bean);
            }
        }

        @Override
        public void onAdClicked() {

            String log = getSource().getSourceType() + StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId + StringDecoder.decode("");
            if (listener != null) {
                listener.onAdClicked();
            }
            InstallTimeUtils.saveLastLaunchTime(AdCoreManager.getApplication());
            String adAppPackageName = mStatisticsAdBean.getAdAppPackageName();
            if (!TextUtils.isEmpty(adAppPackageName)) {
                boolean appInstalled = AppUtils.isAppInstalled(adAppPackageName);
                if (appInstalled) {
                    mStatisticsAdBean.setInstall(true);
                }
            }
            doAdClickStatistics(mSceneAdRequest);

            AdInstallCache.getInstance().onAdClick(
                    PendingAdInstall.create(mStatisticsAdBean));
        }

        @Override
        public void onAdFailed(String msg) {

            String log = getSource().getSourceType() + StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId + StringDecoder.decode("") + msg;
            if (isTimeOut) {
                return;
            }
            resetLoadAdTimeOutHandler();

            onLoadAdFailed(msg);
            if (listener != null) {
                listener.onAdFailed(msg);
            }
        }

        @Override
        public void onAdShowFailed() {

            String log = getSource().getSourceType() + StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId + StringDecoder.decode("");
            if (listener != null) {
                listener.onAdShowFailed();
            }
        }

    }

    protected abstract void loadAfterInit();

    protected abstract void doShow(Activity activity);

    protected void setAdvertisersEvent() {

    }

    protected INativeAdRender wrapperRender(INativeAdRender render) {
        return render;
    }

    protected IInteractionAdRender wrapperRender(IInteractionAdRender render) {
        return render;
    }

    protected Object getAdvertisersInformation() throws Throwable {
        return null;
    }

    protected boolean isWrapHeight() {
        return false;
    }

    protected AdSourceType getAdSourceType() {
        return null;
    }

    protected boolean isSupportC2s() {
        return false;
    }

    protected boolean isBiddingModeS2s() {
        return false;
    }

    /**
     * 是否支持缓存广告
     */
    public boolean isSupportCache() {
        return true;
    }

    public boolean isSupportCalculateECPM() {
        return false;
    }

}
