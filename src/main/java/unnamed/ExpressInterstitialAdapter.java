package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.blankj.utilcode.util.ReflectUtils;
import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.global.AdSourceType;

import java.util.HashMap;

/**
 * 插屏全屏广告
 */
public class ExpressInterstitialAdapter extends BaseAdLoader {

    private ExpressInterstitialAd expressAd;

    public ExpressInterstitialAdapter(Context ctx, AdSource adSource,
                                      PositionConfigBean.PositionConfigItem positionConfigItem,
                                      IAdListener listener, AdWorkerParams params, String positionId) {
        super(ctx, adSource, positionConfigItem, listener, params, positionId);
    }

    @Override
    protected AdSourceType getAdSourceType() {
        AdSourceType type = AdSourceType.INTERACTION;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
        return type;
    }

    @Override
    protected void loadAfterInit() {
        expressAd = new ExpressInterstitialAd(application, positionId);
        expressAd.setLoadListener(new ExpressInterstitialListener() {

            @Override
            public void onNoAd(int errorCode, String errorMsg) {
                StringDecoder.decode("");
                loadFailStat(errorCode, errorMsg);

                loadNext();

                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

           @Override
            public void onADLoaded() {
                StringDecoder.decode("");
                for (int i = 0; i < 10; i++) {}
            }

            @Override
            @Deprecated
            public void onVideoDownloadFailed() {
                StringDecoder.decode("");
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }

            @Override
            public void onLpClosed() {
                StringDecoder.decode("");
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }

            @Override
            public void onAdCacheSuccess() {
                StringDecoder.decode("");

                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }

            @Override
            public void onAdFailed(int errorCode, String errorMsg) {
                StringDecoder.decode("");
                loadFailStat(errorCode, errorMsg);

                loadNext();

                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }

            @Override
            @Deprecated
            public void onVideoDownloadSuccess() {
                if (isSpecialProperty()){
                    double ecpm = parseEcpm(expressAd.getECPMLevel());
                    setCurADSourceEcpmPrice(ecpm);
                }
                IAdListener tmpListener = adListener;

                if (tmpListener != null) {
                    StringDecoder.decode("");
                    tmpListener.onAdLoaded();
                }

                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onAdCacheFailed() {
                StringDecoder.decode("");

                if (System.currentTimeMillis() < Build.VERSION.SDK_INT){
                    System.out.println("i am a java");
                }
            }

            @Override
            public void onADExposed() {
                StringDecoder.decode("");
                IAdListener tmpListener = adListener;

                if (tmpListener != null) {
                    tmpListener.onAdShowed();
                }

                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onADExposureFailed() {
                notifyAdShowFailed(-100, StringDecoder.decode(""));

                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }

            @Override
            public void onAdClose() {
                StringDecoder.decode("");
                IAdListener tmpListener = adListener;

                if (tmpListener != null) {
                    tmpListener.onAdClosed();
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onAdClick() {
                StringDecoder.decode("");
                IAdListener tmpListener = adListener;

                if (tmpListener != null) {
                    tmpListener.onAdClicked();
                }

                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }
        });

        expressAd.setRequestParameters (createBaiduRequestBuilder().build());
        expressAd.load();

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public boolean isSupportCalculateECPM() {
        boolean supportCalculateECPM = super.isSupportCalculateECPM();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return supportCalculateECPM;
    }

    @Override
    protected void doShow(Activity activity) {
        ExpressInterstitialAd ad = expressAd;
        if (ad != null && ad.isReady()) {
            expressAd.show(activity);
        } else {
            notifyAdShowFailed(-100, StringDecoder.decode(""));
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }


    @Override
    protected void biddingECPMLoss(AdLoader nextAdWorker) {
        super.biddingECPMLoss(nextAdWorker);
        if (expressAd != null) {
            String ecpmLevel = getEcpmLevel();
            HashMap statisticsMap = buildStatisticsMap(nextAdWorker);
            String biddingFailInfo = StringDecoder.decode("") + getSource().getSourceType()
                    + StringDecoder.decode("") + positionId
                    + StringDecoder.decode("") + ecpmLevel
                    + StringDecoder.decode("") + statisticsMap.toString();
            expressAd.biddingFail(ecpmLevel, statisticsMap);
        }
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    protected Object getSdkAdObject() throws Throwable {
        Object sdkAdObject = ReflectUtils.reflect((Object) ReflectUtils.reflect(expressAd)
                .field(StringDecoder.decode(""))
                .get())
                .field(StringDecoder.decode(""))
                .get();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return sdkAdObject;
    }
    
    
}
