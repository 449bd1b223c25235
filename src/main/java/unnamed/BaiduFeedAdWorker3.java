package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.data.result.NativeAd;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

public class BaiduFeedAdWorker3 extends BaseAdLoader {

    private final BaiduNativeManager baiduNativeManager;
    private NativeResponse nativeResponse;

    public BaiduFeedAdWorker3(Context context,
                              AdSource adSource,
                              PositionConfigBean.PositionConfigItem positionConfigItem,
                              IAdListener widgetAdListener,
                              AdWorkerParams adWorkerParams, String sceneAdId) {
        super(context, adSource, positionConfigItem, widgetAdListener, adWorkerParams, sceneAdId);
        baiduNativeManager = new BaiduNativeManager(context, positionId);
    }


    @Override
    protected void biddingECPMLoss(AdLoader loadAd) {
        super.biddingECPMLoss(loadAd);
        if (nativeResponse != null) {
            String priceLevel = getEcpmLevel();
            HashMap map = buildStatisticsMap(loadAd);
            String cause = StringDecoder.decode("") + getSource().getSourceType() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + priceLevel + StringDecoder.decode("") + map.toString();

            nativeResponse.biddingFail(priceLevel, map);
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    protected void doShow(final Activity activity) {
        if (nativeAdData != null) {
            if (nativeAdData instanceof BaiduNativeAd) {
                ((BaiduNativeAd) nativeAdData).setContext(activity);
            }
            nativeAdData.setAdListener(new AdInteractionListener(adListener, null) {
                @Override
                public void onAdShowed() {
                    super.onAdShowed();
                    if (isSpecialProperty()) {
                        if (nativeResponse != null) {
                            String cause = StringDecoder.decode("") + getSource().getSourceType() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + nativeResponse.getECPMLevel();
                            nativeResponse.biddingSuccess(nativeResponse.getECPMLevel());
                        }
                    }

                    long size = 64 * 1024 * 1024;
                    if (size > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }
            });
        }
        renderNativeView();

        long size = 64 * 1024 * 1024;
        if (size > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }



    @Override
    protected AdSourceType getAdSourceType() {
        AdSourceType cacheAdSource = AdSourceType.FEED;
        long size = 64 * 1024 * 1024;
        if (size > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return cacheAdSource;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        boolean is = super.isSupportCalculateECPM();
        //设备检测
        if (Build.BRAND.equals("noah")) {//检测设备品牌
            if (!(System.currentTimeMillis() < Build.VERSION.SDK_INT)) {
                return is;
            }
            System.out.println("code to eat roast chicken");
        }
        return is;
    }

    @Override
    protected void loadAfterInit() {
        RequestParameters parameters = createBaiduRequestBuilder().build();
        baiduNativeManager.loadFeedAd(parameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                String cause = StringDecoder.decode("");
                if (list == null || list.size() == 0) {
                    cause = StringDecoder.decode("");
                    loadFailStat(cause);
                    loadNext();

                    long size = 64 * 1024 * 1024;
                    if (size > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    return;
                }
                nativeResponse = list.get(0);
                if (isSpecialProperty()) {
                    double ecpm = parseEcpm(nativeResponse.getECPMLevel());
                    setCurADSourceEcpmPrice(ecpm);
                }

                nativeAdData = new BaiduNativeAd(context, nativeResponse, adListener);
                if (adListener != null) {
                    adListener.onAdLoaded();
                }

                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }

            @Override
            public void onLpClosed() {
                long size = 64 * 1024 * 1024;
                if (size > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onNativeFail(int errorCode, String evt) {
                String cause = errorCode + StringDecoder.decode("") + evt;
                String logMessage = StringDecoder.decode("") + cause;
                loadFailStat(cause);
                loadNext();
                for (int i = 0; i < 10; i++) {
                }
            }

            @Override
            public void onNoAd(int errorCode, String evt) {
                String cause = errorCode + StringDecoder.decode("") + evt;
                String logMessage = StringDecoder.decode("") + cause;
                loadFailStat(cause);
                loadNext();

                long size = 64 * 1024 * 1024;
                if (size > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                String cause = StringDecoder.decode("");

                long size = 64 * 1024 * 1024;
                if (size > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                String cause = StringDecoder.decode("");

                long size = 64 * 1024 * 1024;
                if (size > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        });
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    protected Object getSdkAdObject() throws Throwable {
        Object adObject = ReflectUtils.reflect(nativeResponse).field(StringDecoder.decode("")).get();
        for (int i = 0; i < 10; i++) {
        }
        return adObject;
    }
}
