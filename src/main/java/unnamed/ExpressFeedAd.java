package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.listener.AdDownloadListener;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONObject;

@Deprecated
public class ExpressFeedAd extends CsjBiddingAdLoader {
    private TTNativeExpressAd expressAd;
    private TTNativeExpressAd.AdInteractionListener interactionListener;

    private int adStyle;

    public ExpressFeedAd(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams requestParam, String sdkSupplier) {
        super(context, adSource, positionConfigItem, adListener, requestParam, sdkSupplier);
        // 获取广告样式
        adStyle = positionConfigItem.getAdStyle();
    }

    // 按广告样式计算高度,未知样式返回0
    private int scaleByStyle(int base){
        int w = 0;
        if (adStyle == 52){
            // 1:1
            w= base;
        }else if(adStyle == 53){
            // 高为宽的3/2
            w = (base/2) * 3;
        }else if(adStyle == 54){
            // 高为宽的2/3
            w = (base/3) * 2;
        }
        return w;
    }

    private AdSlot buildAdSlot7(){
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(positionId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(350 ,scaleByStyle(350));
        builder.setImageAcceptedSize(640,320);
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        applyBiddingSlotConfig(builder);
        AdSlot adSlot = builder.build();
        return adSlot;
    }

    @Override
    public void destroy() {
        super.destroy();
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
    }

    @Override
    protected void doShow(Activity activity) {
        if (expressAd != null && activity != null) {
            expressAd.setDownloadListener(new AdDownloadListener(this));
            expressAd.setExpressInteractionListener(interactionListener);
            expressAd.showInteractionExpressAd(activity);
        }
    }

    @Override
    protected String getBidToken() {
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot7(), true, 2);
    }

    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        return reflectAdvertisersInfo();
    }

    protected JSONObject reflectAdvertisersInfo() throws Throwable {
        Class<?> clazz = expressAd.getClass();
        Field bridgeField = clazz.getDeclaredField(StringDecoder.decode(""));
        bridgeField.setAccessible(true);
        Object bridge = bridgeField.get(expressAd);
        Class<?> bridgeClass = bridge.getClass();
        Method method = bridgeClass.getDeclaredMethod(StringDecoder.decode(""));
        JSONObject retJson = (JSONObject) method.invoke(bridge);
        return retJson;
    }

    @Override
    protected void loadAd() {
        AdSlot adSlot = buildAdSlot7();
        TTAdNative ttAdNative = createTTAdNative();
        ttAdNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                String msg = StringDecoder.decode("") + code + StringDecoder.decode("") + message;
                loadFailStat(code + StringDecoder.decode("") + message);
                loadNext();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.size() == 0) {
                    loadNext();
                    return;
                }
                expressAd = ads.get(0);
                setRequestIds(expressAd.getMediaExtraInfo());
                expressAd.setDownloadListener(new AdDownloadListener(ExpressFeedAd.this));
                interactionListener = new TTNativeExpressAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        StringDecoder.decode("");
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        StringDecoder.decode("");
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        if (adListener != null) {
                            adListener.onAdLoaded();
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        String errorMsg = StringDecoder.decode("") + msg;
                        loadNext();
                    }

                    @Override
                    public void onAdDismiss() {
                        StringDecoder.decode("");
                        if (adListener != null) {
                            adListener.onAdClosed();
                        }
                    }
                };
                expressAd.setExpressInteractionListener(interactionListener);
                expressAd.render();
            }
        });
    }
}
