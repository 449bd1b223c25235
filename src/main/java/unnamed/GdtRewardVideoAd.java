package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.calvevan.app.StringDecoder;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.global.AdSourceType;
import com.xm.ark.utils.FieldHelp;

import org.json.JSONObject;

public class GdtRewardVideoAd extends GdtRewardVideoLoader {

    private UnifiedInterstitialAD interstitialAd;

    public GdtRewardVideoAd(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener listener, AdWorkerParams adWorkerParams, String sceneAdId) {
        super(context, adSource, positionConfigItem, listener, adWorkerParams, sceneAdId);
    }

    @Override
    protected void loadAd() {
        if (getActivity() == null) {
            String activityNull = StringDecoder.decode("");
            loadNext();
            loadFailStat(activityNull);
            if (AdCoreManager.getSceneParams().isDebug()) {
                Toast.makeText(context, StringDecoder.decode("") + sceneAdId + " " + activityNull, Toast.LENGTH_SHORT).show();
            }

            return;
        }

        UnifiedInterstitialADListener unifiedInterstitialADListener = new UnifiedInterstitialADListener() {

            @Override
            public void onADReceive() {
                StringDecoder.decode("");

                applyEcpmPrice(interstitialAd.getECPM(), interstitialAd.getECPMLevel());

                extractPlacementRequestId(interstitialAd.getExtraInfo());

                loadSucceed = true;


                if (adListener != null) {
                    adListener.onAdLoaded();
                }

                interstitialAd.setMediaListener(new UnifiedInterstitialMediaListener() {
                    @Override
                    public void onVideoInit() {
                        StringDecoder.decode("");
                    }

                    @Override
                    public void onVideoLoading() {
                        StringDecoder.decode("");
                    }

                    @Override
                    public void onVideoReady(long l) {
                        StringBuilder onVideoReadyMessage = new StringBuilder();
                        onVideoReadyMessage.append(StringDecoder.decode(""));
                        onVideoReadyMessage.append(l);
                    }

                    @Override
                    public void onVideoStart() {
                        StringDecoder.decode("");
                    }

                    @Override
                    public void onVideoPause() {
                        StringDecoder.decode("");
                    }

                    @Override
                    public void onVideoComplete() {
                        StringDecoder.decode("");

                        if (adListener != null) {
                            adListener.onVideoFinish();
                        }
                    }

                    @Override
                    public void onVideoError(AdError adError) {
                        StringBuilder onVideoErrorMessage = new StringBuilder();
                        onVideoErrorMessage.append(StringDecoder.decode(""));
                        if (adError != null) {
                            onVideoErrorMessage.append(StringDecoder.decode(""));
                            onVideoErrorMessage.append(adError.getErrorMsg());
                            onVideoErrorMessage.append(StringDecoder.decode(""));
                            onVideoErrorMessage.append(adError.getErrorCode());
                        }
                        onVideoErrorMessage.toString();
                    }

                    @Override
                    public void onVideoPageOpen() {
                        StringDecoder.decode("");
                    }

                    @Override
                    public void onVideoPageClose() {
                        StringDecoder.decode("");
                    }
                });
            }

            @Override
            public void onVideoCached() {
                StringDecoder.decode("");
            }

            @Override
            public void onNoAD(AdError adError) {
                requestWithReplacements("", 0, 3);

                StringBuilder errorMessage = new StringBuilder();
                errorMessage.append(StringDecoder.decode(""));
                errorMessage.append(adError.getErrorMsg());
                loadNext();

                StringBuilder loadFailMessage = new StringBuilder();
                loadFailMessage.append(adError.getErrorCode());
                loadFailMessage.append(StringDecoder.decode(""));
                loadFailMessage.append(adError.getErrorMsg());
                loadFailStat(loadFailMessage.toString());
            }

            @Override
            public void onADOpened() {
                StringDecoder.decode("");
            }

            @Override
            public void onADExposure() {
                StringDecoder.decode("");

                if (adListener != null) {
                    adListener.onAdShowed();
                }
            }

            @Override
            public void onADClicked() {
                StringDecoder.decode("");
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onADLeftApplication() {
            }

            @Override
            public void onADClosed() {
                StringDecoder.decode("");
                if (adListener != null) {
                    adListener.onRewardFinish();
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onRenderSuccess() {
            }

            @Override
            public void onRenderFail() {
            }
        };

        final Activity acitivty = getActivity();
        if (TextUtils.isEmpty(s2sPriceToken)) {
            interstitialAd = new UnifiedInterstitialAD(acitivty, positionId, unifiedInterstitialADListener);
        } else {
            interstitialAd = new UnifiedInterstitialAD(acitivty, positionId, unifiedInterstitialADListener, null, s2sPriceToken);
        }

        configureVideoOption();

        interstitialAd.loadFullScreenAD();
    }

    private void configureVideoOption() {
        if (interstitialAd != null) {
            switch (mutedConfig) {
                case 0:
                    break;
                default:
                    boolean mute = mutedConfig == 1;
                    VideoOption option = new VideoOption.Builder()
                            .setAutoPlayMuted(mute)
                            .setDetailPageMuted(mute)
                            .build();
                    interstitialAd.setVideoOption(option);
                    break;
            }
        }
    }

    @Override
    protected void reportBiddingWin() {
        if (interstitialAd != null) {
            interstitialAd.sendWinNotification(winPriceCents);
        }
    }

    @Override
    protected void reportBiddingLoss(String adNet, int winPrice) {
        if (interstitialAd != null) {
            StringBuilder lossCallbackLogMessage = new StringBuilder();
            lossCallbackLogMessage.append(StringDecoder.decode(""));
            lossCallbackLogMessage.append(getSource().getSourceType());
            lossCallbackLogMessage.append(StringDecoder.decode(""));
            lossCallbackLogMessage.append(positionId);
            lossCallbackLogMessage.append(StringDecoder.decode(""));
            lossCallbackLogMessage.append(adNet);
            lossCallbackLogMessage.append(StringDecoder.decode(""));
            lossCallbackLogMessage.append(winPrice);

            interstitialAd.sendLossNotification(winPrice, 1, adNet);
        }
    }

    @Override
    protected void doShow(Activity activity) {
        if (interstitialAd != null) {
            interstitialAd.showFullScreenAD(activity);
        }
    }

    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        return reflectAdvertisersInfo();
    }

    // Walks the SDK's private fields down to the ad's raw JSON data.
    protected JSONObject reflectAdvertisersInfo() throws Throwable {
        Object adDelegate = FieldHelp.getField(interstitialAd, interstitialAd.getClass().getSuperclass().getSuperclass(), StringDecoder.decode(""));
        Object delegateImpl = FieldHelp.getField(adDelegate, adDelegate.getClass(), StringDecoder.decode(""));
        Object adAdapter = FieldHelp.getField(delegateImpl, delegateImpl.getClass(), StringDecoder.decode(""));
        Object adData = FieldHelp.getField(adAdapter, adAdapter.getClass(), StringDecoder.decode(""));
        Object adDataJson = FieldHelp.getField(adData, adData.getClass().getSuperclass(), StringDecoder.decode(""));

        return (JSONObject) adDataJson;
    }

    @Override
    public void destroy() {
        super.destroy();

        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }

    @Override
    protected AdSourceType getAdSourceType() {
        return AdSourceType.REWARD_VIDEO;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        return true;
    }

    @Override
    protected boolean isVideo() {
        return true;
    }
}
