package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.calvevan.app.StringDecoder;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.utils.FieldHelp;

import org.json.JSONObject;

public class GdtInterstitialAdWorker2 extends GdtRewardVideoLoader {
    private UnifiedInterstitialAD interstitialAd;

    public GdtInterstitialAdWorker2(Context ctx, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adParam, String requestId) {
        super(ctx, adSource, positionConfigItem, adListener, adParam, requestId);
    }

    @Override
    public void destroy() {
        super.destroy();
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }

    @Override
    protected void doShow(Activity activity) {
        if (interstitialAd != null) {
            interstitialAd.showFullScreenAD(activity);
        }
    }

    @Override
    protected boolean isVideo() {
        return true;
    }

    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        return readAdvertisersInfo();
    }

    // Walks the SDK's internal objects by reflection to reach the ad's JSON data
    protected JSONObject readAdvertisersInfo() throws Throwable {
        Object excamera = FieldHelp.getField(interstitialAd,
                interstitialAd.getClass().getSuperclass().getSuperclass(),
                StringDecoder.decode(""));
        Object expipe = FieldHelp.getField(excamera, excamera.getClass(),
                StringDecoder.decode(""));
        Object exdownloadController = FieldHelp.getField(expipe, expipe.getClass(),
                StringDecoder.decode(""));
        Object exipe = FieldHelp.getField(exdownloadController, exdownloadController.getClass(),
                StringDecoder.decode(""));
        Object expower = FieldHelp.getField(exipe, exipe.getClass().getSuperclass(),
                StringDecoder.decode(""));
        return ((JSONObject) expower);
    }

    @Override
    protected void reportBiddingLoss(String winCpmFen, int sceneLastPriceFen) {
        if (interstitialAd != null) {
            String log = StringDecoder.decode("") + this.getSource().getSourceType() + StringDecoder.decode("") + this.positionId + StringDecoder.decode("") + winCpmFen + StringDecoder.decode("") + sceneLastPriceFen;
            interstitialAd.sendLossNotification(sceneLastPriceFen, 1, winCpmFen);
        }
    }

    @Override
    protected void reportBiddingWin() {
        if (interstitialAd != null) {
            interstitialAd.sendWinNotification(winPriceCents);
        }
    }

    @Override
    public boolean isSupportCalculateECPM() {
        return true;
    }

    @Override
    protected void loadAd() {
        if (getActivity() == null) {
            String error = StringDecoder.decode("");
            loadNext();
            loadFailStat(error);
            if (AdCoreManager.getSceneParams().isDebug()) {
                Toast.makeText(context, StringDecoder.decode("") + sceneAdId + " " + error, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        UnifiedInterstitialADListener listener = new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                String methodName = StringDecoder.decode("");
                applyEcpmPrice(interstitialAd.getECPM(), interstitialAd.getECPMLevel());
                extractPlacementRequestId(interstitialAd.getExtraInfo());
                loadSucceed = true;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                interstitialAd.setMediaListener(new UnifiedInterstitialMediaListener() {
                    @Override
                    public void onVideoInit() {
                        String methodName = StringDecoder.decode("");
                    }

                    @Override
                    public void onVideoLoading() {
                        String methodName = StringDecoder.decode("");
                    }

                    @Override
                    public void onVideoReady(long videoDuration) {
                        String methodName = StringDecoder.decode("") + videoDuration;
                    }

                    @Override
                    public void onVideoStart() {
                        String methodName = StringDecoder.decode("");
                    }

                    @Override
                    public void onVideoPause() {
                        String methodName = StringDecoder.decode("");
                    }

                    @Override
                    public void onVideoComplete() {
                        String methodName = StringDecoder.decode("");
                        if (adListener != null) {
                            adListener.onVideoFinish();
                        }
                    }

                    @Override
                    public void onVideoError(AdError error) {
                        String methodName = StringDecoder.decode("") + (error != null ? StringDecoder.decode("") + error.getErrorMsg() + StringDecoder.decode("") + error.getErrorCode() : "");
                    }

                    @Override
                    public void onVideoPageOpen() {
                        String methodName = StringDecoder.decode("");
                    }

                    @Override
                    public void onVideoPageClose() {
                        String methodName = StringDecoder.decode("");
                    }
                });
            }

            @Override
            public void onADExposure() {
                String methodName = StringDecoder.decode("");
                if (adListener != null) {
                    adListener.onAdShowed();
                }
            }

            @Override
            public void onADClicked() {
                String methodName = StringDecoder.decode("");
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onADLeftApplication() {
            }

            @Override
            public void onADOpened() {
                String methodName = StringDecoder.decode("");
            }

            @Override
            public void onADClosed() {
                String methodName = StringDecoder.decode("");
                if (adListener != null) {
                    adListener.onRewardFinish();
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onVideoCached() {
                String methodName = StringDecoder.decode("");
            }

            @Override
            public void onRenderSuccess() {
            }

            @Override
            public void onRenderFail() {
            }

            @Override
            public void onNoAD(AdError error) {
                requestWithReplacements("", 0, 3);
                String log = StringDecoder.decode("") + error.getErrorMsg();
                loadNext();
                loadFailStat(error.getErrorCode() + StringDecoder.decode("") + error.getErrorMsg());
            }
        };

        Activity activity = getActivity();
        if (TextUtils.isEmpty(s2sPriceToken)) {
            interstitialAd = new UnifiedInterstitialAD(activity, positionId, listener);
        } else {
            interstitialAd = new UnifiedInterstitialAD(activity, positionId, listener, null, s2sPriceToken);
        }
        interstitialAd.loadFullScreenAD();
    }
}
