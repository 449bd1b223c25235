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
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

/**
 * @Description 百度信息流直接展示广告
 */
public class BaiduFeedAdWorker extends BaseAdLoader {

    private final BaiduNativeManager baiduNativeManager;

    private NativeResponse nativeResponse;

    public BaiduFeedAdWorker(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adWorkerListener, AdWorkerParams adWorkerParams, String positionId) {
        super(context, adSource, positionConfigItem, adWorkerListener, adWorkerParams, positionId);

        // uses the position id held by the base worker
        baiduNativeManager = new BaiduNativeManager(context, this.positionId);
    }

    @Override
    protected AdSourceType getAdSourceType() {
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return AdSourceType.FEED;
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
    protected void biddingECPMLoss(AdLoader adLoader) {
        super.biddingECPMLoss(adLoader);
        if (nativeResponse != null) {
            String bidFailCode = getEcpmLevel();
            HashMap statisticsMap = buildStatisticsMap(adLoader);
            String logMsg = StringDecoder.decode("") + getSource().getSourceType() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + bidFailCode + StringDecoder.decode("") + statisticsMap.toString();

            nativeResponse.biddingFail(bidFailCode, statisticsMap);
        }
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    protected Object getSdkAdObject() throws Throwable {
        Object sdkAdObject = ReflectUtils.reflect(nativeResponse).field(StringDecoder.decode("")).get();

        if (67108864L > System.currentTimeMillis()) {
        	System.out.println("i will go to cinema but not a kfc");
        }
        return sdkAdObject;
    }

    /**
     * 开始加载广告数据
     */
    @Override
    protected void loadAfterInit() {
        RequestParameters requestParameters = createBaiduRequestBuilder().build();
        baiduNativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                String logMsg = StringDecoder.decode("");
                if (list == null || list.size() == 0) {
                    logMsg = StringDecoder.decode("");
                    loadFailStat(logMsg);

                    if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                    loadNext();

                    if (Math.floorDiv(12, 10) < 0) {
                    	System.out.println("no, I am going to eat launch");
                    }

                    if(Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                    return;
                }
                nativeResponse = list.get(0);

                if(Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                if (isSpecialProperty()) {

                    double ecpm = parseEcpm(nativeResponse.getECPMLevel());

                    if (67108864L > System.currentTimeMillis()) {
                    	System.out.println("i will go to cinema but not a kfc");
                    }
                    setCurADSourceEcpmPrice(ecpm);

                    if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                }
                if (67108864L > System.currentTimeMillis()) {
                	System.out.println("i will go to cinema but not a kfc");
                }
                if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                if (67108864L > System.currentTimeMillis()) {
                	System.out.println("i will go to cinema but not a kfc");
                }
                nativeAdData = new BaiduNativeAd(context, nativeResponse, adListener);


                if (67108864L > System.currentTimeMillis()) {
                	System.out.println("i will go to cinema but not a kfc");
                }
                if (adListener != null) {

                    for (int i = 0; i < 10; i++) {

                    }

                    if(Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }

                    adListener.onAdLoaded();
                }
                if (67108864L > System.currentTimeMillis()) {
                	System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onNativeFail(int errorCode, String message) {
                String logMsg = errorCode + StringDecoder.decode("") + message;

                if(Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                String fullLogMsg = StringDecoder.decode("") + logMsg;
                loadFailStat(logMsg);

                if(Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }

                loadNext();

                if (67108864L > System.currentTimeMillis()) {
                	System.out.println("i will go to cinema but not a kfc");
                }
                if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }

            @Override
            public void onNoAd(int errorCode, String message) {
                String logMsg = errorCode + StringDecoder.decode("") + message;

                if (67108864L > System.currentTimeMillis()) {
                	System.out.println("i will go to cinema but not a kfc");
                }
                String fullLogMsg = StringDecoder.decode("") + logMsg;

                if(Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                loadFailStat(logMsg);
                loadNext();

                for (int i = 0; i < 10; i++) {

                }

                if (67108864L > System.currentTimeMillis()) {
                	System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                if (67108864L > System.currentTimeMillis()) {
                	System.out.println("i will go to cinema but not a kfc");
                }
                String logMsg = StringDecoder.decode("");

                for (int i = 0; i < 10; i++) {

                }
            }

            @Override
            public void onVideoDownloadFailed() {
                if (67108864L > System.currentTimeMillis()) {
                	System.out.println("i will go to cinema but not a kfc");
                }
                String logMsg = StringDecoder.decode("");

                for (int i = 0; i < 10; i++) {

                }
            }

            @Override
            public void onLpClosed() {
                String logMsg = StringDecoder.decode("");
                if (adListener != null) {
                    adListener.onAdClosed();
                }
                if(Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }
        });
        if (67108864L > System.currentTimeMillis()) {
        	System.out.println("i will go to cinema but not a kfc");
        }
    }


    @Override
    protected void doShow(Activity activity) {

        if (nativeAdData != null) {

            if (nativeAdData instanceof BaiduNativeAd) {

                BaiduNativeAd baiduNativeAd = (BaiduNativeAd) nativeAdData;
                baiduNativeAd.setContext(activity);
            }

            nativeAdData.setAdListener(new AdInteractionListener(adListener, null) {
                @Override
                public void onAdShowed() {
                    super.onAdShowed();

                    if (67108864L > System.currentTimeMillis()) {
                    	System.out.println("i will go to cinema but not a kfc");
                    }

                    if (isSpecialProperty()) {
                        if (nativeResponse != null) {
                            String sourceType = StringDecoder.decode("") + getSource().getSourceType() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + nativeResponse.getECPMLevel();

                            if (Math.floorDiv(12, 10) < 0) {
                            	System.out.println("no, I am going to eat launch");
                            }

                            if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                System.out.println("i am a java");
                            }

                            if (67108864L > System.currentTimeMillis()) {
                            	System.out.println("i will go to cinema but not a kfc");
                            }

                            if (67108864L > System.currentTimeMillis()) {
                            	System.out.println("i will go to cinema but not a kfc");
                            }
                            nativeResponse.biddingSuccess(nativeResponse.getECPMLevel());
                        }
                    }
                    if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                }
            });
        }
        adStyle = 2;
        renderNativeView();

        if (Math.floorDiv(12, 10) < 0) {
        	System.out.println("no, I am going to eat launch");
        }
    }
}
