package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

/**
 * 功能描述: 百度广告资源
 */
public class BaiduFeedAdLoader extends BaseAdLoader {

    private BaiduNativeManager nativeManager;
    private NativeResponse nativeResponse;

    public BaiduFeedAdLoader(Context context, AdSource adSource,
                             PositionConfigBean.PositionConfigItem positionConfigItem,
                             IAdListener adListener, AdWorkerParams adWorkerParams, String adSourceId) {
        super(context, adSource, positionConfigItem, adListener, adWorkerParams, adSourceId);

        nativeManager = new BaiduNativeManager(context, positionId);
    }


    @Override
    protected void loadAfterInit() {
        RequestParameters.Builder requestBuilder = createBaiduRequestBuilder();
        //广告尺寸
        int adWidth = 0;
        AdWorkerParams adWorkerParams = params;
        if (adWorkerParams != null) {
            ViewGroup adContainer = adWorkerParams.getBannerContainer();
            if (adContainer != null) {
                adWidth = adContainer.getWidth() ;
            }
        }
        if (adWidth > 0) {
            requestBuilder.setWidth(adWidth);
        }

        nativeManager.loadFeedAd(requestBuilder.build(), new BaiduNativeManager.FeedAdListener() {

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                StringDecoder.decode("");
                if (list == null || list.size() == 0) {
                    loadFailStat(StringDecoder.decode(""));
                    loadNext();
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                    return;
                }

                nativeResponse = list.get(0);
                if (isSpecialProperty()) {
                    //获取ECPM
                    double ecpm = parseEcpm(nativeResponse.getECPMLevel());
                    setCurADSourceEcpmPrice(ecpm);
                }

                if (nativeResponse.getStyleType() == 37) {
                    StringDecoder.decode("");

                    nativeAdData = new BaiduNativeAd(context, nativeResponse, adListener);

                    ((XAdNativeResponse) nativeResponse).preloadVideoMaterial();
                } else {
                    StringDecoder.decode("");

                    nativeAdData = new BaiduNativeAd(context, nativeResponse, adListener);
                }
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                for (int i = 0; i < 10; i++) {}
            }

            @Override
            public void onLpClosed() {
                StringDecoder.decode("");
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onNoAd(int error, String message) {
                String errorLog = error + StringDecoder.decode("") + message;
                String logMessage = StringDecoder.decode("") + errorLog;

                loadFailStat(errorLog);
                loadNext();

                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }

            @Override
            public void onNativeFail(int reason, String message) {
                String errorLog = reason + StringDecoder.decode("") + message;
                String logMessage = StringDecoder.decode("") + errorLog;

                loadFailStat(errorLog);

                loadNext();

                for (int i = 0; i < 10; i++) {}
            }

            @Override
            public void onVideoDownloadSuccess() {
                StringDecoder.decode("");
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                StringDecoder.decode("");
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        });
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 展示广告
     *
     * @param activity
     */
    @Override
    protected void doShow(Activity activity) {
        //广告展示
        if (nativeAdData != null) {
            //视频广告
            if (nativeAdData instanceof BaiduNativeAd) {
                BaiduNativeAd videoNativeAd = (BaiduNativeAd) nativeAdData;
                videoNativeAd.setContext(activity);
            }
            //监听回调
            nativeAdData.setAdListener(new AdInteractionListener(adListener, null) {
                @Override
                public void onAdShowed() {
                    super.onAdShowed();
                    boolean specialProperty = BaiduFeedAdLoader.this.isSpecialProperty();
                    NativeResponse response = nativeResponse;
                    if (specialProperty && response != null) {
                        String logMessage = StringDecoder.decode("") + BaiduFeedAdLoader.this.getSource().getSourceType()
                                + StringDecoder.decode("") + positionId + StringDecoder.decode("")
                                + response.getECPMLevel();

                        response.biddingSuccess(response.getECPMLevel());
                    }
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                }
            });
        }
        renderNativeView();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 获取广告类型（开屏、信息流、激励视频、插屏等）
     */
    @Override
    protected AdSourceType getAdSourceType() {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return AdSourceType.FEED;
    }

    @Override
    protected void biddingECPMLoss( AdLoader adLoader) {
        super.biddingECPMLoss(adLoader);
        //竞败上报
        if (nativeResponse != null) {
            String winEcpmStr = getEcpmLevel();
            HashMap map = buildStatisticsMap(adLoader);
            String logMessage = StringDecoder.decode("") + getSource().getSourceType() + StringDecoder.decode("")
                    + positionId + StringDecoder.decode("") + winEcpmStr + StringDecoder.decode("") + map.toString();

            nativeResponse.biddingFail(winEcpmStr, map);
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public boolean isSupportCalculateECPM() {
        boolean supportCalculateECPM = super.isSupportCalculateECPM();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
        return supportCalculateECPM;
    }

    @Override
    protected Object getSdkAdObject() throws Throwable {
        ReflectUtils reflectUtils = ReflectUtils.reflect(nativeResponse);
        ReflectUtils field = reflectUtils.field(StringDecoder.decode(""));
        Object sdkAdObject = field.get();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return sdkAdObject;
    }
}
