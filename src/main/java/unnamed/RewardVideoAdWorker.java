package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.controller.VideoAdFloatController;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.listener.AdDownloadListener;
import com.xm.ark.adcore.ad.loader.manager.AdActionControl;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.ad.utils.RewardBundleInfo;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.core.IAdListener2;
import com.xm.ark.adcore.core.bean.ErrorInfo;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class RewardVideoAdWorker extends CsjBiddingAdLoader {

    private TTRewardVideoAd rewardAd;

    // Guards against reporting the reward success more than once
    private final AtomicBoolean rewardSent = new AtomicBoolean(false);

    private String monitorId;

    private ArrayList<String> monitorTags;

    public RewardVideoAdWorker(Context ctx, AdSource requestInfo,
                               PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String adFrequencyMark) {
        super(ctx, requestInfo, positionConfigItem, adListener, adWorkerParams, adFrequencyMark);
        monitorId = StringDecoder.decode("") + positionConfigItem.getAdPositionType() + hashCode();
        monitorTags = new ArrayList<>();
        monitorTags.add(StringDecoder.decode(""));
    }

    @Override
    protected boolean isVideo() {
        return true;
    }

    @Override
    protected String getBidToken() {
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 7);
    }

    @Override
    protected void loadAd() {
        TTAdNative mTTAdNative = createTTAdNative();
        mTTAdNative.loadRewardVideoAd(buildAdSlot(), new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                String realInfo = RewardVideoAdWorker.this.getClass().getSimpleName() + StringDecoder.decode("")
                        + sceneAdId + StringDecoder.decode("") + positionId + StringDecoder.decode("") + code + StringDecoder.decode("") + msg;
                loadNext();
                loadFailStat(code + StringDecoder.decode("") + msg);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                String realInfo = RewardVideoAdWorker.this.getClass().getSimpleName() + StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId;
                rewardAd = ad;
                setRequestIds(rewardAd.getMediaExtraInfo());
                rewardAd.setDownloadListener(new AdDownloadListener(RewardVideoAdWorker.this));
                rewardAd.setRewardAdInteractionListener(rewardListener);
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onRewardVideoCached() {

            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd rewardVideoAd) {

            }
        });
    }

    @Override
    protected void doShow(Activity mActivity) {
        if (rewardAd != null && mActivity != null) {
            rewardAd.setRewardAdInteractionListener(rewardListener);
            AdActionControl.getInstance().startMonitor(monitorId, monitorTags);
            rewardAd.showRewardVideoAd(mActivity);
        }
    }

    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        return readAdvertisersInfo();
    }

    private TTRewardVideoAd.RewardAdInteractionListener rewardListener = new TTRewardVideoAd.RewardAdInteractionListener() {

        @Override
        public void onAdShow() {
            String realInfo = StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId;
            boolean showWithView = AdActionControl.getInstance().stopMonitor(monitorId);
            mStatisticsAdBean.setIsShowWithView(showWithView);
            boolean sameResour = AdActionControl.getInstance().saveResuourceId(StringDecoder.decode(""), mStatisticsAdBean.getCsjRequestId());
            mStatisticsAdBean.setIsSameResource(sameResour);
            if (adListener != null) {
                adListener.onAdShowed();
            }
            VideoAdFloatController.getIns(application).showTip(params != null ? params.getVideoTips() : "");
        }

        @Override
        public void onAdVideoBarClick() {
            String realInfo = StringDecoder.decode("");
            if (adListener != null) {
                mStatisticsAdBean.setIsCilckSame(AdActionControl.getInstance().isClickSame());
                adListener.onAdClicked();
            }
        }

        @Override
        public void onAdClose() {
            String realInfo = RewardVideoAdWorker.this.getClass().getSimpleName() + StringDecoder.decode("");
            if (adListener != null) {
                adListener.onRewardFinish();
                mStatisticsAdBean.setIsCilckSame(AdActionControl.getInstance().isClickSame());
                adListener.onAdClosed();
            }
        }

        @Override
        public void onVideoComplete() {
            String realInfo = RewardVideoAdWorker.this.getClass().getSimpleName() + StringDecoder.decode("");
            if (adListener != null) {
                adListener.onVideoFinish();
            }
            VideoAdFloatController.getIns(application).hideTip();
        }

        @Override
        public void onVideoError() {
            AdActionControl.getInstance().stopMonitor(monitorId);
            String realInfo = RewardVideoAdWorker.this.getClass().getSimpleName() + StringDecoder.decode("")
                    + sceneAdId + StringDecoder.decode("") + positionId;
            VideoAdFloatController.getIns(application).hideTip();
            boolean isExpired = rewardAd != null && System.currentTimeMillis() > rewardAd.getExpirationTimestamp();
            String errorInfo = StringDecoder.decode("") + (isExpired ? StringDecoder.decode("") : "");
            showFailStat(errorInfo);
            notifyShowFailed(-500, StringDecoder.decode(""));
        }

        @Deprecated
        @Override
        public void onRewardVerify(boolean verify, int i, String s, int code, String msg) {
            String realInfo = StringDecoder.decode("") + verify;
        }

        @Override
        public void onSkippedVideo() {
            if (adListener != null) {
                adListener.onSkippedVideo();
            }
        }

        @Override
        public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
            RewardBundleInfo requestParams = new RewardBundleInfo(extraInfo);
            String realInfo = StringDecoder.decode("") + isRewardValid + StringDecoder.decode("") + rewardType + StringDecoder.decode("") + requestParams.getPriceToken()
                    + StringDecoder.decode("")
                    + requestParams.getRewardName() + StringDecoder.decode("") + requestParams.getRewardAmount();
            if (!isRewardValid) {
                realInfo = StringDecoder.decode("") + requestParams.getErrorCode() + StringDecoder.decode("") + requestParams.getErrorMessage();
                if (adListener instanceof IAdListener2) {
                    IAdListener2 listener2 = (IAdListener2) adListener;
                    listener2.onStimulateFail(new ErrorInfo(requestParams.getErrorCode(), requestParams.getErrorMessage()));
                }
            } else {
                if (rewardType == 0) {
                    realInfo = StringDecoder.decode("") + requestParams.getPriceToken() + StringDecoder.decode("") + requestParams.getRewardName();
                    if (adListener != null && rewardSent.compareAndSet(false, true)) {
                        adListener.onStimulateSuccess();
                    }
                } else {
                    if (adListener != null && rewardSent.compareAndSet(false, true)) {
                        adListener.onStimulateSuccess();
                    }
                }
            }
        }
    };

    // Reads the advertiser details out of the SDK's internal ad objects via reflection
    protected JSONObject readAdvertisersInfo() throws Throwable {
        Object wrappedAd = ReflectUtils.reflect(rewardAd).field(StringDecoder.decode("")).get();
        Object innerObject = ReflectUtils.reflect(wrappedAd).field(StringDecoder.decode("")).get();
        ReflectUtils realUtils = ReflectUtils.reflect(innerObject).method(StringDecoder.decode(""));
        Object objects = realUtils.get();
        JSONObject jsonObject = (JSONObject) objects;
        return jsonObject;
    }

    private void notifyShowFailed(int errorCode, String msg) {
        if (adListener != null) {
            if (adListener instanceof IAdListener2) {
                IAdListener2 listener2 = (IAdListener2) adListener;
                listener2.onAdShowFailed(new ErrorInfo(errorCode, msg));
            } else {
                adListener.onAdShowFailed();
            }
        }
    }
}
