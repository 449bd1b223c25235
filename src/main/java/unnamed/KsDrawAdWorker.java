package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

import java.lang.reflect.Field;
import java.util.List;

/**
 * @Description 快手 Draw 广告
 */
public class KsDrawAdWorker extends KsBiddingLoader {

    /**
     * 快手 Draw 广告
     */
    private KsDrawAd drawAd;
    private KsDrawAd.AdInteractionListener interactionListener;

    public KsDrawAdWorker(Context ctx, AdSource loader, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String adCacheKey) {
        super(ctx, loader, positionConfigItem, adListener, adWorkerParams, adCacheKey);
    }

    /**
     * 加载广告
     */
    @Override
    protected void loadAd() {
        runIfSdkReady(() -> requestDrawAd());

    }

    private void requestDrawAd() {

        KsAdSDK.getLoadManager().loadDrawAd(buildScene().build(), new KsLoadManager.DrawAdListener() {
            @Override
            public void onDrawAdLoad(@Nullable List<KsDrawAd> list) {

                StringDecoder.decode("");

                if (list != null && list.size() > 0 && list.get(0) != null) {
                    drawAd = list.get(0);
                    setRequestIdFromMap(drawAd.getMediaExtraInfo());

                    interactionListener = new KsDrawAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            StringDecoder.decode("");
                            if (adListener != null) {
                                adListener.onAdClicked();
                            }
                        }

                        @Override
                        public void onAdShow() {
                            StringDecoder.decode("");
                            if (adListener != null) {
                                adListener.onAdShowed();
                            }
                        }

                        @Override
                        public void onVideoPlayEnd() {
                            StringDecoder.decode("");
                        }

                        @Override
                        public void onVideoPlayError() {
                            StringDecoder.decode("");
                        }

                        @Override
                        public void onVideoPlayPause() {
                            StringDecoder.decode("");
                        }

                        @Override
                        public void onVideoPlayResume() {
                            StringDecoder.decode("");
                        }

                        @Override
                        public void onVideoPlayStart() {
                            StringDecoder.decode("");
                        }
                    };
                    drawAd.setAdInteractionListener(interactionListener);

                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                } else {
                    // 无广告数据，加载下一个
                    loadNext();
                    loadFailStat(StringDecoder.decode(""));
                }
            }

            @Override
            public void onError(int i, String s) {
                String errorMsg = StringDecoder.decode("") + i + StringDecoder.decode("") + s;
                // 失败，加载下一个
                loadNext();
                loadFailStat(i + StringDecoder.decode("") + s);
            }
        });

    }

    @Override
    public boolean isSupportCalculateECPM() {
        return true;
    }

    @Override
    protected void doShow(Activity activity) {
        if (drawAd != null && activity != null && drawAd.getDrawView(activity).getParent() == null) {
            if (params != null && params.getBannerContainer() != null) {
                drawAd.setAdInteractionListener(interactionListener);
                params.getBannerContainer().addView(drawAd.getDrawView(activity));
            }
        }
    }

    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        Class cls = drawAd.getClass();
        Field fieldAdTemplate = cls.getDeclaredField(StringDecoder.decode(""));
        fieldAdTemplate.setAccessible(true);
        AdTemplate adTemplate = (AdTemplate) fieldAdTemplate.get(drawAd);
        AdInfo adInfo = null;
        if (adTemplate != null && adTemplate.adInfoList.size() > 0) {
            adInfo = adTemplate.adInfoList.get(0);
        }
        return adInfo ;
    }
}
