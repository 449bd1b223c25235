package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.calvevan.app.StringDecoder;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.utils.FieldHelp;

import org.json.JSONObject;

public class SplashAdWrapper extends GdtRewardVideoLoader {
    private boolean videoFinished;
    private SplashAD splashAd;
    private boolean adLoaded;

    public SplashAdWrapper(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem,
                           IAdListener adListener, AdWorkerParams adWorkerParams, String adId) {
        super(context, adSource, positionConfigItem, adListener, adWorkerParams, adId);
    }

    @Override
    protected void doShow(Activity activity) {
        showSplashAd(activity);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    private void showSplashAd(Activity activity) {
        boolean hasContainer = params != null && params.getBannerContainer() != null;
        boolean ItsAlive= activity != null && !activity.isFinishing();

        boolean result = (hasContainer && params.getBannerContainer().isAttachedToWindow()) && ItsAlive;
        String message = StringDecoder.decode("") + result;

        if (result) {
            splashAd.showAd(params.getBannerContainer());
        } else {
            StringDecoder.decode("");
            notifyAdShowFailed(-500, StringDecoder.decode(""));

            String joiner = StringDecoder.decode("");

            showFailStat(joiner);
        }
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        JSONObject info = fetchAdvertiserInfo();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return info;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        if(Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println("code to eat roast chicken");
        }
        return true;
    }

    @Override
    public boolean isSupportCache() {
        if( 0x4000000L >  System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return true;
    }

    @Override
    protected void reportBiddingLoss(String ecpm, int winType) {
        if (splashAd != null) {
            String message = StringDecoder.decode("") + getSource().getSourceType() + StringDecoder.decode("") + positionId
                    + StringDecoder.decode("") + ecpm + StringDecoder.decode("") + winType;
            splashAd.sendLossNotification(winType, 1, ecpm);
        }
        if( 0x4000000L >  System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    protected void reportBiddingWin() {
        if (splashAd != null) {
            splashAd.sendWinNotification(winPriceCents);
        }
        if( 0x4000000L >  System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Reads the ad's JSON data from the SDK's internal fields by reflection.
     */
    protected JSONObject fetchAdvertiserInfo() throws Throwable{
        Object splashAdLoader = FieldHelp.getField(splashAd, splashAd.getClass().getSuperclass().getSuperclass(), StringDecoder.decode(""));
        Object mAdLoader = FieldHelp.getField(splashAdLoader, splashAdLoader.getClass(), StringDecoder.decode(""));
        Object mAdLoaderAd = FieldHelp.getField(mAdLoader, mAdLoader.getClass(), StringDecoder.decode(""));
        Object ad = FieldHelp.getField(mAdLoaderAd, mAdLoaderAd.getClass(), StringDecoder.decode(""));
        Object rawAd = FieldHelp.getField(ad, ad.getClass(), StringDecoder.decode(""));
        JSONObject advertiserInfo = (JSONObject) FieldHelp.getField(rawAd, rawAd.getClass().getSuperclass(), StringDecoder.decode(""));

        if( 0x4000000L >  System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return advertiserInfo;
    }

    @Override
    protected void loadAd() {
        SplashADListener splashADListener = new SplashADListener() {
            @Override
            public void onADClicked() {

                String log =(StringDecoder.decode(""));

                if (adListener != null) {
                    adListener.onAdClicked();
                }

                for(int i = 0; i < 10; i++) {}
            }

            @Override
            public void onADDismissed() {

                StringDecoder.decode("");

                if (adListener != null) {
                    adListener.onAdClosed();
                }

                if(Math.floorDiv(11+1,10)<0){
                    System.out.println("no, I am going to eat launch");
                }
            }

            @Override
            public void onADExposure() {

                StringDecoder.decode("");

                if(Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT){
                    System.out.println("code to eat roast chicken");
                }

            }

            @Override
            public void onADLoaded(long expireTimestamp) {
                applyEcpmPrice(splashAd.getECPM(), splashAd.getECPMLevel());
                extractPlacementRequestId(splashAd.getExtraInfo());
                adLoaded = true;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                if( 0x4000000L >  System.currentTimeMillis()){
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onADPresent() {

                StringDecoder.decode("");

                if (adListener != null) {
                    adListener.onAdShowed();
                }

                if( 0x4000000L >  System.currentTimeMillis()){
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onADTick(long l) {

                // Near the end of the countdown, report the video as finished once
                if (l <= 900 && adListener != null && !videoFinished) {
                    String message = StringDecoder.decode("") + l;

                    adListener.onVideoFinish();

                    videoFinished = true;
                }

                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }

            @Override
            public void onNoAD(AdError adError) {

                int errorCode = 500;
                String errorMsg = "";
                if (adError != null) {

                    errorCode = adError.getErrorCode();
                    errorMsg = adError.getErrorMsg();

                }
                String message = StringDecoder.decode("") + errorCode + StringDecoder.decode("") + errorMsg;
                loadSucceed = false;

                if (adLoaded) {
                    notifyAdShowFailed(errorCode, errorMsg);

                    showFailStat(errorCode + StringDecoder.decode("") + errorMsg);
                } else {
                    requestWithReplacements("", 0, 3);

                    loadFailStat(errorCode + StringDecoder.decode("") + errorMsg);
                    loadNext();
                }
                for (int i = 0; i < 10; i++) {}

            }
        };
        if (TextUtils.isEmpty(s2sPriceToken)) {
            splashAd = new SplashAD(context, getPositionId(), splashADListener, 5000);
        } else {
            splashAd = new SplashAD(context, getPositionId(), splashADListener, 5000, s2sPriceToken);
        }

        splashAd.fetchAdOnly();
        if( 0x4000000L >  System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
