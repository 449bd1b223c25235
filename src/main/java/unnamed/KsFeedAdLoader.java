package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

import java.lang.reflect.Field;
import java.util.List;

/**
 * 快手-信息流
 */
public class KsFeedAdLoader extends KsBiddingLoader {

    private KsFeedAd feedAd;

    private KsFeedAd.AdInteractionListener adInteractionListener;

    public KsFeedAdLoader(Context activity,
                          AdSource adSource,
                          PositionConfigBean.PositionConfigItem positionItem,
                          IAdListener adListener,
                          AdWorkerParams adWorkerParams,
                          String sourceName) {
        super(activity, adSource, positionItem, adListener, adWorkerParams, sourceName);
    }

    @Override
    protected void loadAd() {
        KsScene.Builder builder = buildScene();
        builder.adNum(1);

        //使用布局容器的宽度
        int adBannerWidth = 0;
        if(params != null && params.getBannerContainer() != null) {
            adBannerWidth = params.getBannerContainer().getWidth();
            if(adBannerWidth != 0){
                builder.width(adBannerWidth);
            }
        }
        runIfSdkReady(() -> {
            loadFeedAd(builder);
        });
    }

    @Override
    protected void doShow(Activity activity) {
        if(
                feedAd != null
                && activity != null
                && feedAd.getFeedView(activity).getParent() == null
                && params != null
                && params.getBannerContainer() != null
        ) {
            feedAd.setAdInteractionListener(adInteractionListener);
            params.getBannerContainer().addView(feedAd.getFeedView(activity));
        }
    }

    private void loadFeedAd(KsScene.Builder builder) {


        KsAdSDK.getLoadManager().loadConfigFeedAd(builder.build(), new KsLoadManager.FeedAdListener() {
            @Override
            public void onError(int i, String s) {
                loadNext();
                loadFailStat(i + StringDecoder.decode("") + s);
            }

            @Override
            public void onFeedAdLoad(@Nullable List<KsFeedAd> list) {
                if (list != null && list.size() > 0 && list.get(0) != null) {
                    feedAd = list.get(0);

                    setRequestIdFromMap(feedAd.getMediaExtraInfo());

                    feedAd.setVideoSoundEnable(false);

                    adInteractionListener = new KsFeedAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            if(adListener != null) {
                                adListener.onAdClicked();
                            }
                        }

                        @Override
                        public void onAdShow() {
                            if(adListener != null) {
                                adListener.onAdShowed();
                            }
                        }

                        @Override
                        public void onDislikeClicked() {
                            if(adListener != null) {
                                adListener.onAdClosed();
                            }
                        }

                        @Override
                        public void onDownloadTipsDialogShow() {

                        }

                        @Override
                        public void onDownloadTipsDialogDismiss() {
                        }
                    };
                    feedAd.setAdInteractionListener(adInteractionListener);

                    if(adListener != null) {
                        adListener.onAdLoaded();
                    }
                } else {
                    //失败回调
                    loadNext();
                    loadFailStat(StringDecoder.decode(""));
                }
            }
        });
    }

    @Override
    public boolean isSupportCalculateECPM() {
        return true;
    }

    @Override
    protected Object getAdvertisersInformation()throws Throwable{
        Field filed = feedAd.getClass().getDeclaredField(StringDecoder.decode(""));
        filed.setAccessible(true);
        AdInfo adInfo = (AdInfo)filed.get(feedAd);
        return adInfo;
    }
}
