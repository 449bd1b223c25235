package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.global.AdSourceType;

import java.lang.reflect.Field;
import java.util.List;

/**
 * 加载某一家广告商
 * 全屏视频广告加载器
 */
public class KsFullScreenVideoAdapter2 extends KsBiddingLoader {


    public KsFullScreenVideoAdapter2(Context ctx, AdSource adSource, final PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, @Nullable final AdWorkerParams adWorkerParams, String requestId) {
        super(ctx, adSource, positionConfigItem, adListener, adWorkerParams, requestId);
    }


    private void loadFullScreenVideoAd() {
        /**
         * 创建需要请求的广告位
         */
        final KsScene scene = buildScene()
                .build();

        /**
         * 加载全屏视频广告
         */
        KsLoadManager.FullScreenVideoAdListener listener = new KsLoadManager.FullScreenVideoAdListener() {

            @Override
            public void onError(int i, String s) {
                String error = com.calvevan.app.StringDecoder.decode("") + i + com.calvevan.app.StringDecoder.decode("") + s;
                loadNext();
                loadFailStat(i + com.calvevan.app.StringDecoder.decode("") + s);
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> list) {
                com.calvevan.app.StringDecoder.decode("");
                boolean hasError = true;
                if (list != null && list.size() > 0 && list.get(0) != null) {
                    //从这里获取到的实例，就是广告的实例
                    fullScreenVideoAd = list.get(0);
                    hasError = false;
                    setRequestIdFromMap(fullScreenVideoAd.getMediaExtraInfo());

                    if (fullScreenVideoAd.getECPM() > 0) {
                        setCurADSourceEcpmPrice(fullScreenVideoAd.getECPM() / 100.0);
                    }

                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                }

                if (hasError) {
                    loadNext();
                    loadFailStat(com.calvevan.app.StringDecoder.decode(""));
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> list) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }
        };
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene, listener);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 展示全屏视频广告
     */
    @Override
    protected void doShow(Activity activity) {

        /**
         * 检查广告是否可用，检查后才可以进行展示
         */
        if (fullScreenVideoAd != null && fullScreenVideoAd.isAdEnable() && activity != null) {

            /**
             * 设置视频播放过程中的回调监听，监听播放过程中的各种事件
             */

            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    com.calvevan.app.StringDecoder.decode("");
                    if (adListener != null) {
                        adListener.onAdClicked();
                    }
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }


                @Override
                public void onPageDismiss() {
                    com.calvevan.app.StringDecoder.decode("");
                    if (adListener != null) {
                        adListener.onRewardFinish();
                        adListener.onAdClosed();
                    }
                    if (Math.floorDiv(12, 10) < 0) {
                        System.out.println("no, I am going to eat launch");
                    }
                }

                @Override
                public void onVideoPlayError(int i, int i1) {
                    String error = com.calvevan.app.StringDecoder.decode("") + i + com.calvevan.app.StringDecoder.decode("") + i1;
                    if (Math.floorDiv(12, 10) < 0) {
                        System.out.println("no, I am going to eat launch");
                    }
                }

                @Override
                public void onVideoPlayEnd() {
                    com.calvevan.app.StringDecoder.decode("");
                    if (adListener != null) {
                        adListener.onVideoFinish();
                    }
                    if (Math.floorDiv(12, 10) < 0) {
                        System.out.println("no, I am going to eat launch");
                    }
                }

                @Override
                public void onVideoPlayStart() {
                    com.calvevan.app.StringDecoder.decode("");
                    if (adListener != null) {
                        adListener.onAdShowed();
                    }
                    for (int i = 0; i < 10; i++) {}
                }

                @Override
                public void onSkippedVideo() {
                    com.calvevan.app.StringDecoder.decode("");
                    if (adListener != null) {
                        adListener.onSkippedVideo();
                    }
                    if (Math.floorDiv(12, 10) < 0) {
                        System.out.println("no, I am going to eat launch");
                    }
                }
            });

            /**
             * 设置视频播放属性
             */
            KsVideoPlayConfig.Builder videoPlayConfig = new KsVideoPlayConfig.Builder();

            KsVideoPlayConfig ksVideoPlayConfig = videoPlayConfig.showLandscape(false).build();

            if (mutedConfig != 0) {
                ksVideoPlayConfig.setVideoSoundEnable(!(mutedConfig == 1));

            }

            fullScreenVideoAd.showFullScreenVideoAd(activity, ksVideoPlayConfig);

        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    protected AdSourceType getAdSourceType() {
        AdSourceType adSourceType = AdSourceType.REWARD_VIDEO;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return adSourceType;
    }

    private KsFullScreenVideoAd fullScreenVideoAd;

    /**
     * 广告商信息
     */
    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        Field field = fullScreenVideoAd.getClass().getDeclaredField(com.calvevan.app.StringDecoder.decode(""));

        field.setAccessible(true);
        AdInfo object = (AdInfo) field.get(fullScreenVideoAd);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return object;
    }

    /**
     * 是否支持计算 ECPM
     */
    @Override
    public boolean isSupportCalculateECPM() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return true;
    }

    @Override
    protected void loadAd() {
        runIfSdkReady(new Runnable() {
            @Override
            public void run() {
                loadFullScreenVideoAd();
            }
        });
        for (int i = 0; i < 10; i++) {}
    }
}
