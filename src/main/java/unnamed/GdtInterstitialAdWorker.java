package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.calvevan.app.StringDecoder;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.utils.FieldHelp;

import org.json.JSONObject;

public class GdtInterstitialAdWorker extends GdtRewardVideoLoader {

    private UnifiedInterstitialAD interstitialAd;

    public GdtInterstitialAdWorker(Context context, AdSource adSource,
                                   PositionConfigBean.PositionConfigItem positionConfigItem,
                                   IAdListener adListener, AdWorkerParams adWorkerParams, String sceneAdId) {
        super(context, adSource, positionConfigItem, adListener, adWorkerParams, sceneAdId);
    }
    private void applyVideoOption() {
        if (this.interstitialAd != null && this.mutedConfig != 0) {
            // mutedConfig 1 means muted, any other non-zero value means sound on
            boolean muted = true;
            if (this.mutedConfig != 1) {
                muted = false;
            }
            VideoOption option = (new VideoOption.Builder()).setAutoPlayMuted(muted).setDetailPageMuted(muted).build();
            this.interstitialAd.setVideoOption(option);
        }

    }
    @Override
    public void destroy() {
        super.destroy();
        UnifiedInterstitialAD ad = this.interstitialAd;
        if (ad != null) {
            ad.destroy();
        }

    }
    @Override
    protected void doShow(final Activity activity) {

        UnifiedInterstitialAD ad = this.interstitialAd;
        if (ad != null) {
            applyVideoOption();
            ad.show(activity);
        }
    }
    @Override
    protected Object getAdvertisersInformation() throws Throwable {

        return this.extractAdvertisersJson();
    }
    @Override
    public boolean isSupportCalculateECPM() {
       return true;
    }
    @Override
    protected void reportBiddingLoss(String lossInfo, int winPrice) {

        UnifiedInterstitialAD ad = this.interstitialAd;
        if (ad != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode(""));
            sb.append(this.getSource().getSourceType());
            sb.append(StringDecoder.decode(""));
            sb.append(this.positionId);
            sb.append(StringDecoder.decode(""));
            sb.append(lossInfo);
            sb.append(StringDecoder.decode(""));
            sb.append(winPrice);
            ad.sendLossNotification(winPrice, 1, lossInfo);
        }

    }
    @Override
    protected void reportBiddingWin() {
        UnifiedInterstitialAD ad = this.interstitialAd;
        if (ad != null) {
            ad.sendWinNotification(this.winPriceCents);
        }

    }
    // Walks the SDK's internal objects by reflection down to the advertiser JSON.
    protected JSONObject extractAdvertisersJson() throws Throwable {
        Object advertisersCollectJson = this.interstitialAd;

        Class<?> holderClass = advertisersCollectJson.getClass().getSuperclass().getSuperclass();
        advertisersCollectJson = FieldHelp.getField(advertisersCollectJson, holderClass, StringDecoder.decode(""));
        advertisersCollectJson = FieldHelp.getField(advertisersCollectJson, advertisersCollectJson.getClass(), StringDecoder.decode(""));
        advertisersCollectJson = FieldHelp.getField(advertisersCollectJson, advertisersCollectJson.getClass(), StringDecoder.decode(""));
        advertisersCollectJson = FieldHelp.getField(advertisersCollectJson, advertisersCollectJson.getClass(), StringDecoder.decode(""));
        advertisersCollectJson = FieldHelp.getField(advertisersCollectJson, advertisersCollectJson.getClass(), StringDecoder.decode(""));
        advertisersCollectJson = FieldHelp.getField(advertisersCollectJson, advertisersCollectJson.getClass(), StringDecoder.decode(""));
        advertisersCollectJson = FieldHelp.getField(advertisersCollectJson, advertisersCollectJson.getClass().getSuperclass(), StringDecoder.decode(""));
        advertisersCollectJson = FieldHelp.getField(advertisersCollectJson, advertisersCollectJson.getClass().getSuperclass(), StringDecoder.decode(""));

        return (JSONObject) advertisersCollectJson;
    }
    @Override
    protected void loadAd() {
        Activity activity = this.getActivity();
        UnifiedInterstitialADListener listener;
        if (activity == null) {
            String adError = StringDecoder.decode("");
            this.loadNext();
            this.loadFailStat(adError);
            if (AdCoreManager.getSceneParams().isDebug()) {
                Toast.makeText(this.context, StringDecoder.decode("") + this.sceneAdId + " " + adError, Toast.LENGTH_SHORT).show();
                return;
            }
        } else {
            listener = new UnifiedInterstitialADListener() {
                @Override
                public void onADClicked() {
                    StringDecoder.decode("");

                    if (GdtInterstitialAdWorker.this.adListener != null) {
                        GdtInterstitialAdWorker.this.adListener.onAdClicked();
                    }

                }

                @Override
                public void onADClosed() {
                    StringDecoder.decode("");

                    if (GdtInterstitialAdWorker.this.adListener != null) {
                        GdtInterstitialAdWorker.this.adListener.onAdClosed();
                    }

                }

                @Override
                public void onADExposure() {

                    StringDecoder.decode("");

                    if (GdtInterstitialAdWorker.this.adListener != null) {
                        GdtInterstitialAdWorker.this.adListener.onAdShowed();
                    }

                }

                @Override
                public void onADLeftApplication() {

                }

                @Override
                public void onADOpened() {

                }

                @Override
                public void onADReceive() {
                    StringDecoder.decode("");

                    GdtInterstitialAdWorker worker = GdtInterstitialAdWorker.this;
                    UnifiedInterstitialAD ad = GdtInterstitialAdWorker.this.interstitialAd;
                    worker.applyEcpmPrice(ad.getECPM(), ad.getECPMLevel());

                    worker = GdtInterstitialAdWorker.this;
                    worker.extractPlacementRequestId(GdtInterstitialAdWorker.this.interstitialAd.getExtraInfo());
                    GdtInterstitialAdWorker.this.loadSucceed = true;
                    if (GdtInterstitialAdWorker.this.adListener != null) {
                        GdtInterstitialAdWorker.this.adListener.onAdLoaded();
                    }
                }

                @Override
                public void onNoAD(AdError error) {
                    StringBuilder messageBuilder = new StringBuilder();
                    messageBuilder.append(StringDecoder.decode(""));
                    messageBuilder.append(error.getErrorMsg());
                    String message = messageBuilder.toString();

                    GdtInterstitialAdWorker.this.requestWithReplacements("", 0, 3);
                    GdtInterstitialAdWorker.this.loadNext();

                    StringBuilder failBuilder = new StringBuilder();
                    failBuilder.append(error.getErrorCode());
                    failBuilder.append(StringDecoder.decode(""));
                    failBuilder.append(error.getErrorMsg());
                    message = failBuilder.toString();
                    GdtInterstitialAdWorker.this.loadFailStat(message);
                }

                @Override
                public void onRenderFail() {

                }

                @Override
                public void onRenderSuccess() {

                }

                @Override
                public void onVideoCached() {

                }
            };
            Activity activity2 = this.getActivity();
            if (TextUtils.isEmpty(this.s2sPriceToken)) {
                this.interstitialAd = new UnifiedInterstitialAD(activity2, this.positionId, listener);
            } else {
                this.interstitialAd = new UnifiedInterstitialAD(activity2, this.positionId, listener, null, this.s2sPriceToken);
            }

            this.applyVideoOption();
            this.interstitialAd.loadAD();

        }
    }
}
