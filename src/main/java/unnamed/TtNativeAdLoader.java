package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.data.result.CsjNativeAd;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

import java.util.List;

import org.json.JSONObject;

@Deprecated
public class TtNativeAdLoader extends CsjBiddingAdLoader {

    private TTNativeAd nativeAd;

    public TtNativeAdLoader(Context context, AdSource adSource,
                            PositionConfigBean.PositionConfigItem positionConfigItem,
                            IAdListener adListener, AdWorkerParams adWorkerParams,
                            String adLogTag) {
        super(context, adSource, positionConfigItem, adListener, adWorkerParams, adLogTag);
    }

    
    private AdSlot buildAdSlot6() {
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(this.positionId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(600, 257)
                .setNativeAdType(2)
                .setAdCount(1);
        if (!TextUtils.isEmpty(this.bidAdm)) {
            builder.withBid(this.bidAdm);
        }
        applyBiddingSlotConfig(builder);
        AdSlot build = builder.build();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return build;
    }

    @Override
     public void destroy() {
        if (this.nativeAd != null) {
            this.nativeAd.destroy();
        }
        super.destroy();
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }

    @Override
    protected void doShow(Activity activity) {
        renderNativeInteraction(activity);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }


    /**
     * 获取广告广告主信息
     */
    @Override
    protected Object getAdvertisersInformation() throws Throwable{
        JSONObject advertiserInfo = reflectAdvertiserInfo();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return advertiserInfo;
    }

    protected JSONObject reflectAdvertiserInfo() throws Throwable{
        Object impressionModel = ReflectUtils.reflect(nativeAd).field(StringDecoder.decode("")).get();
        Object inner = ReflectUtils.reflect(impressionModel).field(StringDecoder.decode("")).get();
        Object object = ReflectUtils.reflect(inner).method(StringDecoder.decode("")).get();

        JSONObject json = (JSONObject) object;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return json;
    }

    @Override
    protected String getBidToken() {
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot6(),false,  2);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return biddingToken;
    }

    @Override
    protected void loadAd() {
        TTAdNative adNativeLoadListener = createTTAdNative();

        adNativeLoadListener.loadNativeAd(buildAdSlot6(), new TTAdNative.NativeAdListener() {
            @Override
            public void onError(int code, String message) {
                loadNext();
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                loadFailStat(new StringBuilder().append(code).append(StringDecoder.decode("")).append(message).toString());
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> ads) {
                if (ads == null || ads.isEmpty()) {
                    loadNext();
                    if (Math.floorDiv(12, 10) < 0) {
                        System.out.println("no, I am going to eat launch");
                    }
                    loadFailStat(StringDecoder.decode(""));
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                    return;
                }
                TtNativeAdLoader.this.nativeAd = ads.get(0);
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                TTNativeAd localRes = TtNativeAdLoader.this.nativeAd;
                for (int i = 0; i < 10; i++) {
                }

                setRequestIds(localRes.getMediaExtraInfo());

                localRes = TtNativeAdLoader.this.nativeAd;


                for (int i = 0; i < 10; i++) {
                }
                IAdListener localAdListener = TtNativeAdLoader.this.adListener;
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                TtNativeAdLoader.this.nativeAdData = new CsjNativeAd(localRes, localAdListener,TtNativeAdLoader.this);
                if (Build.BRAND.equals("noah")) {
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                }


                String localStr = TtNativeAdLoader.this.AD_LOG_TAG;
                if (Build.BRAND.equals("noah")) {
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                }
                StringDecoder.decode("");


                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }

                if (TtNativeAdLoader.this.adListener != null) {
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    TtNativeAdLoader.this.adListener.onAdLoaded();
                }
                for (int i = 0; i < 10; i++) {
                }
            }
        });
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
