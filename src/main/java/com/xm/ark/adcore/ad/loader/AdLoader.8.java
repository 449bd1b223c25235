package com.xm.ark.adcore.ad.loader;

import android.os.Build;
import android.os.SystemClock;
import androidx.annotation.Nullable;
import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.data.AdSourceInfo;
import com.xm.ark.adcore.ad.loader.cache.StatisticsAdCache;
import com.xm.ark.adcore.ad.statistics.bean.StatisticsAdBean;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.core.IAdListener2;
import com.xm.ark.adcore.core.IAdListenerProxy;
import com.xm.ark.adcore.core.bean.ErrorInfo;
import com.xm.ark.base.common.ad.SceneAdRequest;

import unnamed.AdStatisticsReporter;
import unnamed.SettingsManager;

public abstract class AdLoader extends LifeCycleLoader {

    protected String AD_LOG_TAG = StringDecoder.decode("");

    /**
     * 广告相关信息属性、广告情况对象，上报用
     */
    protected StatisticsAdBean mStatisticsAdBean;

    // 是否触发过广告展示事件
    protected boolean mIsNotifyShowEvent;

    /**
     * 广告位类型
     */
    protected int positionType;

    private String mSessionId;

    private boolean needRecordShowCount;
    private final String recordShowCountKey;

    protected String sceneAdId;
    /**
     * 广告位
     */
    protected String positionId;

    /**
     * 原请求参数
     */
    protected SceneAdRequest mSceneAdRequest;

    private class AdListenerWrapper implements IAdListenerProxy {

        IAdListener listener;

        @Override
        public void onStimulateSuccess() {

            String result = getSource().getSourceType() + StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId + StringDecoder.decode("");
            mAdInfo.setVisible(true);
            if(mTargetWorker != null){

                StatisticsAdBean statisticsAdBean = getStatisticsAdBean();

                statisticsAdBean.setUnitRequestNum(mTargetWorker.getCacheValue(sessionId));

                statisticsAdBean.setUnitRequestType(mTargetWorker.getRequestParams(sessionId));
                AdStatisticsReporter.reportAdView(mStatisticsAdBean);
            }

            if (listener != null) {
                listener.onStimulateSuccess();
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        }

        @Override
        public void onStimulateFail(ErrorInfo errorInfo) {
            String result ="" + getSource().getSourceType() + StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId + StringDecoder.decode("") + (errorInfo != null ? errorInfo.toString() : StringDecoder.decode(""));
            AdStatisticsReporter.reportError(mStatisticsAdBean, errorInfo);

            mAdInfo.setVisible(false);
            if (listener != null)
                ((IAdListener2) listener).onStimulateFail(errorInfo);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }

        @Override
        public void onAdShowFailed(ErrorInfo errorInfo) {

            String result = getSource().getSourceType() + StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId + StringDecoder.decode("") + errorInfo.toString();
            if (listener != null && listener instanceof IAdListener2)
                ((IAdListener2) listener).onAdShowFailed(errorInfo);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }

        @Override
        public void onAdShowed() {

            String result = getSource().getSourceType() + StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId + StringDecoder.decode("") + SystemClock.uptimeMillis();
            if (!mIsNotifyShowEvent) {


                mAdInfo.setEnabled(mStatisticsAdBean.getIsSameResource());

                AdLoadStats.getInstance().recordLoad(AdLoader.this);
                mStatisticsAdBean.setTodayImpTimes(AdLoadStats.getInstance().getShowCount(positionType));
                mStatisticsAdBean.setTotalImpTimes(AdLoadStats.getInstance().getLoadCount(positionType));
                AdLoadThrottle.recordLoad(AdLoader.this);
                // 统计通知广告展示事件
                SettingsManager.getDispatcher().notifyAdShown(AdLoader.this);

                // 记录展示次数
                if (needRecordShowCount) {
                    AdLoadStats.getInstance().countKey(recordShowCountKey);
                } else {

                    StringDecoder.decode("");
                    String decode = StringDecoder.decode("") + recordShowCountKey;
                    StringDecoder.decode("");
                    StringDecoder.decode("");

                }
                mStatisticsAdBean.setStartShowTime(SystemClock.uptimeMillis());
                StatisticsAdCache.getInstance().put(mSessionId, mStatisticsAdBean);
                if (listener != null) {
                    listener.onAdShowed();
                }

                if (isVideo()) {
                    doVideoAdStatistics(StringDecoder.decode(""));
                }
                doAdShowStatistics(mSceneAdRequest);
                mIsNotifyShowEvent = true;
                if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            } else if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }

        @Override
        public void onRewardFinish() {

            String result = getSource().getSourceType() + StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId + StringDecoder.decode("");
            if (listener != null) {
                listener.onRewardFinish();
            }

            if (isVideo()) {
                doVideoAdStatistics(StringDecoder.decode(""));
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }

        @Override
        public void onVideoFinish() {

            String result = getSource().getSourceType() + StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId + StringDecoder.decode("");
            if (listener != null) {
                listener.onVideoFinish();
            }
            if (isVideo()) {
                doVideoAdStatistics(StringDecoder.decode(""));
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }

        @Override
        public void onSkippedVideo() {

            String result = getSource().getSourceType() + StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId + StringDecoder.decode("");
            if (listener != null) {
                listener.onSkippedVideo();
            }
            doVideoAdStatistics(StringDecoder.decode(""));
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }

    }

    private AdSourceInfo mAdInfo;

    @Nullable
    private AdWorker mTargetWorker;
    private String sessionId;

}
