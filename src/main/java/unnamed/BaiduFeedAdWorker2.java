package unnamed;

import android.app.Activity;
import android.content.Context;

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

/**
 * 百度 信息流广告 相关
 */
public class BaiduFeedAdWorker2 extends BaseAdLoader {

    private NativeResponse nativeResponse;

    private final BaiduNativeManager nativeManager;

    public BaiduFeedAdWorker2(Context c, AdSource sdkSupplier,
                              PositionConfigBean.PositionConfigItem adPositionItem,
                              IAdListener adWorkerLoadListener,
                              AdWorkerParams adWorkerParams,
                              String requestId) {
        super(c, sdkSupplier, adPositionItem, adWorkerLoadListener, adWorkerParams, requestId);
        nativeManager = new BaiduNativeManager(c, positionId);
    }

    @Override
    protected void biddingECPMLoss(AdLoader bidWinLoader) {
        super.biddingECPMLoss(bidWinLoader);
        if (nativeResponse != null) {
            String ecpmLevel = getEcpmLevel();
            HashMap params = buildStatisticsMap(bidWinLoader);
            String message = StringDecoder.decode("") + getSource().getSourceType() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + ecpmLevel + StringDecoder.decode("") + params.toString();
            nativeResponse.biddingFail(ecpmLevel, params);
        }
    }

    @Override
    protected void doShow(Activity activity) {

        if (nativeAdData != null) {
            if (nativeAdData instanceof BaiduNativeAd) {
                ((BaiduNativeAd) nativeAdData).setContext(activity);
            }
            nativeAdData.setAdListener(new AdInteractionListener(adListener, null) {
                @Override
                public void onAdShowed() {
                    super.onAdShowed();
                    if (BaiduFeedAdWorker2.this.isSpecialProperty() && nativeResponse != null) {
                        String message = StringDecoder.decode("") + BaiduFeedAdWorker2.this.getSource().getSourceType() + StringDecoder.decode("") + BaiduFeedAdWorker2.this.positionId + StringDecoder.decode("") + nativeResponse.getECPMLevel();
                        nativeResponse.biddingSuccess(nativeResponse.getECPMLevel());
                    }
                }
            });
        }
        renderNativeInteraction(activity);
    }

    @Override
    protected AdSourceType getAdSourceType() {
        return AdSourceType.INTERACTION;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        return super.isSupportCalculateECPM();
    }

    @Override
    protected void loadAfterInit() {
        RequestParameters adRequest = createBaiduRequestBuilder()
                .build();

        nativeManager.loadFeedAd(adRequest, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeFail(int reason, String message) {
                String msg = reason + StringDecoder.decode("") + message;
                String logError = StringDecoder.decode("") + msg;

                loadFailStat(msg);
                loadNext();
            }

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                StringDecoder.decode("");

                if (list == null || list.size() == 0) {
                    loadFailStat(StringDecoder.decode(""));
                    loadNext();
                    return;
                }

                nativeResponse = list.get(0);

                if (isSpecialProperty()) {
                    setCurADSourceEcpmPrice(parseEcpm(nativeResponse.getECPMLevel()));
                }

                nativeAdData = new BaiduNativeAd(context, nativeResponse, adListener);

                if (adListener != null) {
                    adListener.onAdLoaded();
                }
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

            }

            @Override
            public void onNoAd(int reason, String message) {
                String msg = reason + StringDecoder.decode("") + message;
                String logError = StringDecoder.decode("") + msg;

                loadFailStat(msg);
                loadNext();
            }
        });
    }

    @Override
    protected Object getSdkAdObject() throws Throwable {
        return ReflectUtils
                .reflect(nativeResponse)
                .field(StringDecoder.decode(""))
                .get();
    }
}
