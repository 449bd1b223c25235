package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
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

public class BaiduFeedAdWorker4 extends BaseAdLoader {
    private final BaiduNativeManager mBaiduNativeManager;
    private NativeResponse nativeResponse;

    public BaiduFeedAdWorker4(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String positionId) {
        super(context, adSource, positionConfigItem, adListener, adWorkerParams,positionId);
        mBaiduNativeManager = new BaiduNativeManager(context, this.positionId,true);
    }

    @Override
    protected void loadAfterInit() {
        int width = ScreenUtils.getAppScreenWidth();
        // 16:9 feed area
        float high = 1920f/1080;
        RequestParameters parameters = createBaiduRequestBuilder()
                .setWidth(width)
                .setHeight((int)(width/high))
                .build();
        mBaiduNativeManager.loadFeedAd(parameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                StringDecoder.decode("");
                if (list == null || list.size() == 0) {
                    String errorMsg = StringDecoder.decode("");
                    loadFailStat(errorMsg);
                    BaiduFeedAdWorker4.this.loadNext();
                    return;
                }
                nativeResponse = list.get(0);
                if (isSpecialProperty()) {
                    double ecpmPrice = parseEcpm(nativeResponse.getECPMLevel());
                    setCurADSourceEcpmPrice(ecpmPrice);
                }
                nativeAdData = new BaiduNativeAd(context, nativeResponse, adListener);
                ((XAdNativeResponse) nativeResponse).preloadVideoMaterial();
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onNativeFail(int code, String msg) {
                String errorMsg =code + StringDecoder.decode("") + msg;
                String logMsg = StringDecoder.decode("") + errorMsg;
                loadFailStat(errorMsg);
                BaiduFeedAdWorker4.this.loadNext();
            }

            @Override
            public void onNoAd(int code, String msg) {
                String errorMsg =code+StringDecoder.decode("")+msg;
                String logMsg = StringDecoder.decode("") + errorMsg;
                loadFailStat(errorMsg);
                BaiduFeedAdWorker4.this.loadNext();
            }

            @Override
            public void onVideoDownloadSuccess() {
                StringDecoder.decode("");
            }

            @Override
            public void onVideoDownloadFailed() {
                StringDecoder.decode("");
            }

            @Override
            public void onLpClosed() {
                StringDecoder.decode("");
            }
        });
    }

    @Override
    public boolean isSupportCalculateECPM() {
        boolean boo = super.isSupportCalculateECPM();
        for (int i=0;i<10;i++){
        }
        return boo;
    }

    @Override
    protected void biddingECPMLoss(AdLoader adLoader) {
        super.biddingECPMLoss(adLoader);
        if (nativeResponse != null) {
            String ecpmLevel = getEcpmLevel();
            HashMap biddingResultMap = buildStatisticsMap(adLoader);
            String aBiddingResultMap = StringDecoder.decode("") + getSource().getSourceType() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + ecpmLevel + StringDecoder.decode("") + biddingResultMap.toString();
            nativeResponse.biddingFail(ecpmLevel, biddingResultMap);
        }
    }

    @Override
    protected boolean isVideo() {
        return true;
    }

    @Override
    protected void doShow(Activity activity) {
        if (params != null && params.getBannerContainer() != null) {

            if (nativeAdData != null) {
                if (nativeAdData instanceof BaiduNativeAd) {
                    ((BaiduNativeAd) nativeAdData).setContext(activity);
                }
                nativeAdData.setAdListener(new AdInteractionListener(adListener, null) {

                    @Override
                    public void onAdShowed() {
                        super.onAdShowed();
                        if (isSpecialProperty() && nativeResponse != null) {
                            String cacheKey = StringDecoder.decode("") + getSource().getSourceType() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + nativeResponse.getECPMLevel();
                            nativeResponse.biddingSuccess(nativeResponse.getECPMLevel());
                        }
                    }
                });
            }
            renderNativeView();
        } else {
            String errorMsg =StringDecoder.decode("");
            loadFailStat(errorMsg);
            BaiduFeedAdWorker4.this.loadNext();
        }
    }

    @Override
    protected AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

    @Override
    protected Object getSdkAdObject() throws Throwable {
        return ReflectUtils.reflect(nativeResponse).field(StringDecoder.decode("")).get();
    }
}
