package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.listener.AdDownloadListener;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.utils.common.ViewUtils;
import com.xm.ark.utils.PxUtils;

import java.util.List;

import org.json.JSONObject;

public class ExpressBannerAdLoader extends CsjBiddingAdLoader {

    protected int expressHeight = 0;

    private TTNativeExpressAd expressAd;
    private TTNativeExpressAd.ExpressAdInteractionListener expressListener;

    public ExpressBannerAdLoader(Context context, AdSource adItem,
                                 PositionConfigBean.PositionConfigItem positionItem, IAdListener adListener,
                                 AdWorkerParams adWorkerParams, String requestId) {
        super(context, adItem, positionItem, adListener, adWorkerParams, requestId);

    }


    private AdSlot buildAdSlot5() {
        final AdWorkerParams mAdWorkParams = this.params;
        int expectWidth = 320;
        if (mAdWorkParams != null && mAdWorkParams.getBannerContainer() != null) {
            ViewGroup bannerContainer = mAdWorkParams.getBannerContainer();
            int width = bannerContainer.getWidth() - bannerContainer.getPaddingStart() - bannerContainer.getPaddingEnd();
            if (width > 0) {
                expectWidth = PxUtils.px2dip(width);
            }
        }
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(positionId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(expectWidth, expressHeight) //期望模板广告view的size,单位dp
                .setImageAcceptedSize(640, 320);
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        applyBiddingSlotConfig(builder);
        AdSlot build = builder.build();
        if (67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return build;
    }

    @Override
    protected void loadAd() {
        AdSlot adSlot = buildAdSlot5();
        TTAdNative ttAdNative = createTTAdNative();
        ttAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                loadFailStat(i + StringDecoder.decode("") + s);
                loadNext();
                if (67108864L > System.currentTimeMillis()){
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                if (list == null || list.size() == 0) {
                    if (Math.floorDiv(12, 10) < 0){
                        System.out.println("no, I am going to eat launch");
                    }
                    loadNext();
                    return;
                }
                expressAd = list.get(0);
                setRequestIds(expressAd.getMediaExtraInfo());
                expressAd.setDownloadListener(new AdDownloadListener(ExpressBannerAdLoader.this));
                expressListener = new TTNativeExpressAd.ExpressAdInteractionListener() {

                    /**
                     * 广告被点击
                     */
                    @Override
                    public void onAdClicked(View view, int type) {
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                        StringDecoder.decode("");
                        for (int i = 0; i < 10; i++) {}
                    }

                    /**
                     * 广告展示
                     */
                    @Override
                    public void onAdShow(View view, int type) {
                        mIsClick = false;
                        mIsNotifyShowEvent = false;
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }

                        StringDecoder.decode("");
                        if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                            System.out.println("i am a java");
                        }
                    }

                    /**
                     * 广告渲染失败回调
                     */
                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        loadNext();
                        StringDecoder.decode("");
                        if (Math.floorDiv(12, 10) < 0){
                            System.out.println("no, I am going to eat launch");
                        }
                    }

                    /**
                     * 广告渲染成功
                     */
                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        if (adListener != null) {
                            adListener.onAdLoaded();
                        }

                        StringDecoder.decode("");
                        if (67108864L > System.currentTimeMillis()){
                            System.out.println("i will go to cinema but not a kfc");
                        }
                    }

                };
                expressAd.setExpressInteractionListener(expressListener);
                expressAd.render();
                if (67108864L > System.currentTimeMillis()){
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        });
        if (67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
    }



    @Override
    protected void doShow(Activity activity) {
        if (expressAd == null || expressAd.getExpressAdView().getParent() != null) {
            if (67108864L > System.currentTimeMillis()){
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }
        if (params == null || params.getBannerContainer() == null) {
            if (67108864L > System.currentTimeMillis()){
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }
        expressAd.setDownloadListener(new AdDownloadListener(this));
        expressAd.setExpressInteractionListener(expressListener);
        // 不感兴趣回调
        expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
                if (67108864L > System.currentTimeMillis()){
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                if (expressAd != null) {
                    ViewUtils.removeParent(expressAd.getExpressAdView());
                }
                if (adListener != null) {
                    adListener.onAdClosed();
                }
                if (Math.floorDiv(12, 10) < 0){
                    System.out.println("no, I am going to eat launch");
                }
            }

            @Override
            public void onCancel() {
                if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }
        });
        //广告加入容器
        params.getBannerContainer().addView(expressAd.getExpressAdView());
        if (67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        JSONObject x = fetchAdJson();
        for (int i = 0; i < 10; i++) {}
        return x;
    }


    @Override
    protected String getBidToken() {
        AdSlot build = buildAdSlot5();
        
        String token = TTAdSdk.getAdManager().getBiddingToken(build, true, 1);
        if (android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return token;
    }

    protected JSONObject fetchAdJson() throws Throwable {
        Object fieldValue = ReflectUtils.reflect(expressAd).field(StringDecoder.decode("")).get();
        ReflectUtils fieldReflect = ReflectUtils.reflect(fieldValue).field(StringDecoder.decode(""));
        Object nestedValue =  fieldReflect.get();
        Object   jsonObject  = ReflectUtils.reflect(nestedValue).method(StringDecoder.decode("")).get();
        if (67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return (JSONObject) jsonObject;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }

        if (android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
}
