package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.controller.VideoAdFloatController;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.listener.AdDownloadListener;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.global.AdSourceType;

import org.json.JSONObject;

/**
 * 穿山甲全屏视频广告加载器 Type : REWARD_VIDEO <br/>
 */
public class TtRewardVideoAdapter extends CsjBiddingAdLoader {

    private TTFullScreenVideoAd videoAd;
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    public TtRewardVideoAdapter(final Context ctx,
                                final AdSource adSource,
                                final PositionConfigBean.PositionConfigItem positionConfigItem,
                                final IAdListener listener,
                                final AdWorkerParams adWorkerParams,
                                final String name) {
        super(ctx, adSource, positionConfigItem, listener, adWorkerParams, name);
    }

    @Override
    protected void doShow(Activity activity) {
        if (videoAd != null && activity != null) {
            videoAd.setDownloadListener(new AdDownloadListener(this));
            videoAd.setFullScreenVideoAdInteractionListener(interactionListener);
            videoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    protected boolean isVideo() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return true;
    }

    @Override
    protected AdSourceType getAdSourceType() {
        AdSourceType ret = AdSourceType.REWARD_VIDEO;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return ret;
    }

    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        JSONObject json = getMediaExtraJson();
        for (int i = 0; i < 10; i++) {

        }
        return json;
    }

    protected JSONObject getMediaExtraJson() throws Throwable {
        // 反射读取 SDK 广告对象的内部数据
        Object target = ReflectUtils.reflect(videoAd)
                .field(StringDecoder.decode(""))
                .get();
        target = ReflectUtils.reflect(target)
                .field(StringDecoder.decode(""))
                .get();
        JSONObject json = ReflectUtils.reflect(target)
                .method(StringDecoder.decode(""))
                .get();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return json;
    }

    @Override
    protected String getBidToken() {
        TTAdManager ttAdManager = TTAdSdk.getAdManager();
        String ret = ttAdManager.getBiddingToken(buildAdSlot3(),true,8);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }

        return ret;
    }

    @Override
    protected void loadAd() {
        AdSlot adSlot = buildAdSlot3();
        TTAdNative ttAdNative = createTTAdNative();
        ttAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                String codeLog = toString() +
                        StringDecoder.decode("") + sceneAdId
                        + StringDecoder.decode("") + positionId + StringDecoder.decode("") + code + StringDecoder.decode("") + message;
                loadNext();
                loadFailStat(code + StringDecoder.decode("") + message);
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                String codeLog = toString() +
                        StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId;
                videoAd = ttFullScreenVideoAd;
                setRequestIds(videoAd.getMediaExtraInfo());
                videoAd.setDownloadListener(new AdDownloadListener(TtRewardVideoAdapter.this));

                interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        String callbackLog = StringDecoder.decode("") +
                                sceneAdId + StringDecoder.decode("") + positionId;
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }
                        VideoAdFloatController.getIns(application).showTip(params != null ? params.getVideoTips() : "");
                        for (int i = 0; i < 10; i++) {

                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        String callbackLog = StringDecoder.decode("");
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                        for (int i = 0; i < 10; i++) {

                        }
                    }

                    @Override
                    public void onAdClose() {
                        String callbackLog = StringDecoder.decode("");
                        if (adListener != null) {
                            adListener.onRewardFinish();
                            adListener.onAdClosed();
                        }
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("i am a java");
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        String callbackLog = StringDecoder.decode("");
                        if (adListener != null) {
                            adListener.onSkippedVideo();
                        }
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        String callbackLog = StringDecoder.decode("");
                        if (adListener != null) {
                            adListener.onVideoFinish();
                        }
                        VideoAdFloatController.getIns(application).hideTip();
                        
                        for (int i = 0; i < 10; i++) {

                        }
                    }
                };
                videoAd.setFullScreenVideoAdInteractionListener(interactionListener);
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                String codeLog = toString() +
                        StringDecoder.decode("");
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        });
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    private AdSlot buildAdSlot3() {
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(positionId) //广告位id
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setOrientation(TTAdConstant.VERTICAL);
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }

        applyBiddingSlotConfig(builder);

        AdSlot adSlot = builder.build();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

        return adSlot;
    }

}
