package unnamed;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.manager.AdActionControl;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.utils.FieldHelp;

import com.calvevan.app.StringDecoder;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

/**
 * Tencent Ad Platform
 *
 * Tencent激励视频业务实现类
 */
public class TencentRewardVideoWorker extends GdtRewardVideoLoader {
    private RewardVideoAD rewardVideoAd;

    // 是否加载成功
    private boolean rewarded = false;

    private boolean showRequested = false;
    private String monitorTag;
    private ArrayList<String> monitorKeys;


    public TencentRewardVideoWorker(Context ctx, AdSource adPlatformConfigBean,
                                    PositionConfigBean.PositionConfigItem adPositionConfigItem, IAdListener sceneAdListener,
                                    AdWorkerParams adWorkerParams, String requestId) {
        super(ctx, adPlatformConfigBean, adPositionConfigItem, sceneAdListener, adWorkerParams, requestId);

        monitorTag = StringDecoder.decode("") + adPositionConfigItem.getAdPositionType() + this.hashCode();
        monitorKeys = new ArrayList<String>();
        monitorKeys.add(StringDecoder.decode(""));
        monitorKeys.add(StringDecoder.decode(""));
        monitorKeys.add(StringDecoder.decode(""));
        monitorKeys.add(StringDecoder.decode(""));

    }

    @Override
    protected void doShow(Activity activity) {
        if (showRequested) {
            StringDecoder.decode("");
            return;
        }
        if (rewardVideoAd != null) {
            if (!rewardVideoAd.hasShown()) {
                showRequested = true;
                AdActionControl.getInstance().startMonitor(monitorTag, monitorKeys);
                rewardVideoAd.showAD();
            } else {
                StringDecoder.decode("");
            }
        }
    }

    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        return readAdvertiserJson();
    }

    @Override
    public boolean isShow() {
        if (showRequested) {
            return true;
        }
        return rewardVideoAd != null && rewardVideoAd.hasShown();
    }

    @Override
    public boolean isSupportCache() {
        return true;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        return true;
    }

    @Override
    protected boolean isVideo() {
        return true;
    }

    // 通过反射逐层读取 SDK 内部字段，取出广告主信息
    protected JSONObject readAdvertiserJson() throws Throwable {
        Object field1 = FieldHelp.getField(rewardVideoAd, rewardVideoAd.getClass().getSuperclass().getSuperclass(), StringDecoder.decode(""));
        Object field2 = FieldHelp.getField(field1, field1.getClass(), StringDecoder.decode(""));
        Object field3 = FieldHelp.getField(field2, field2.getClass(), StringDecoder.decode(""));
        JSONObject x = (JSONObject) FieldHelp.getField(field3, field3.getClass().getSuperclass(), StringDecoder.decode(""));
        return x;
    }


    @Override
    protected void reportBiddingLoss(String code, int winPrice) {
        if (rewardVideoAd != null) {
            String message = StringDecoder.decode("") + getSource().getSourceType() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + code + StringDecoder.decode("") + winPrice;
            rewardVideoAd.sendLossNotification(winPrice, 1, code);
        }
    }

    @Override
    protected void reportBiddingWin() {
        if (rewardVideoAd != null) {
            rewardVideoAd.sendWinNotification(winPriceCents);
        }
    }

    @Override
    protected void loadAd() {

        RewardVideoADListener rewardVideoADListener = new RewardVideoADListener() {
            @Override
            public void onADExpose() {
                String message = TencentRewardVideoWorker.this.toString() + StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId;

            }

            @Override
            public void onReward(Map<String, Object> map) {
                String message = TencentRewardVideoWorker.this.toString()
                        + StringDecoder.decode("");
                Object info = map.get(StringDecoder.decode(""));
                String infoMessage = TencentRewardVideoWorker.this.toString()
                        + info;
                if (adListener != null) {
                    adListener.onStimulateSuccess();
                }
            }

            @Override
            public void onADClick() {
                StringDecoder.decode("");
                if (adListener != null) {
                    mStatisticsAdBean.setIsCilckSame(com.xm.ark.adcore.ad.loader.manager.AdActionControl.getInstance().isClickSame());
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onVideoComplete() {
                String message = TencentRewardVideoWorker.this.toString()
                        + StringDecoder.decode("");
                if (adListener != null) {
                    adListener.onVideoFinish();
                }
            }

            @Override
            public void onADClose() {
                String message = TencentRewardVideoWorker.this.toString()
                        + StringDecoder.decode("");
                if (adListener != null) {
                    adListener.onRewardFinish();
                    mStatisticsAdBean.setIsCilckSame(com.xm.ark.adcore.ad.loader.manager.AdActionControl.getInstance().isClickSame());
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onADLoad() {
                String message = TencentRewardVideoWorker.this.toString()
                        + StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId;

                // 防止激励视频生命周期内，多次Load重复曝光
                if (rewarded) {
                    return;
                }
                rewarded = true;
                applyEcpmPrice(rewardVideoAd.getECPM(), rewardVideoAd.getECPMLevel());
                extractPlacementRequestId(rewardVideoAd.getExtraInfo());

                loadSucceed = true;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onADShow() {
                String message = TencentRewardVideoWorker.this.toString()
                        + StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId;
                boolean stopMonitor = AdActionControl.getInstance().stopMonitor(monitorTag);
                mStatisticsAdBean.setIsShowWithView(stopMonitor);
                boolean sameResource = AdActionControl.getInstance()
                        .saveResuourceId(StringDecoder.decode(""), mStatisticsAdBean.getPlacementRequestId());
                mStatisticsAdBean.setIsSameResource(sameResource);
                if (adListener != null) {
                    adListener.onAdShowed();
                }
            }

            @Override
            public void onVideoCached() {
                String message = TencentRewardVideoWorker.this.toString()
                        + StringDecoder.decode("");
            }

            @Override
            public void onError(AdError error) {
                int errorCode = 500;
                String errorMassage = "";
                if (error != null) {
                    errorCode = error.getErrorCode();
                    errorMassage = error.getErrorMsg();
                }

                // 进行一次报错，报错详情
                String message = TencentRewardVideoWorker.this.toString()
                        + StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId + StringDecoder.decode("") + errorMassage;

                if (error != null) {
                    if (rewarded) {
                        AdActionControl.getInstance().stopMonitor(monitorTag);
                        // 此次需要统计广告展示失败
                        showFailStat(error.getErrorCode() + StringDecoder.decode("") + error.getErrorMsg());
                        notifyAdShowFailed(errorCode, errorMassage);
                    } else {
                        // 加载出错拉下一层广告
                        requestWithReplacements("", 0, 3);
                        loadFailStat(error.getErrorCode() + StringDecoder.decode("") + error.getErrorMsg());
                        loadNext();
                    }
                }
            }
        };

        rewardVideoAd = createRewardVideoAd(application, positionId, rewardVideoADListener, s2sPriceToken);
        rewardVideoAd.loadAD();
    }
}
