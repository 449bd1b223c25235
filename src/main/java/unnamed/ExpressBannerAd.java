package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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

public class ExpressBannerAd extends CsjBiddingAdLoader {
    private TTNativeExpressAd expressAd;
    private int adWidth;
    private int adHeight;
    private View adView;
    private TTNativeExpressAd.ExpressAdInteractionListener interactionListener;

    public ExpressBannerAd(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener listener, AdWorkerParams adWorkerParams, String posId) {
        super(context, adSource, positionConfigItem, listener, adWorkerParams, posId);
    }

    @Override
    protected void loadAd() {
        AdSlot adSlot = buildAdSlot2();
        createTTAdNative().loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                loadFailStat(code + StringDecoder.decode("") + message);
                StringDecoder.decode("");
                StringDecoder.decode("");
                loadNext();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.isEmpty()) {
                    loadNext();
                    return;
                }
                StringDecoder.decode("");
                expressAd = ads.get(0);

                setRequestIds(expressAd.getMediaExtraInfo());
                expressAd.setDownloadListener(new AdDownloadListener(ExpressBannerAd.this));
                interactionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        StringDecoder.decode("");
                        loadFailStat(code + StringDecoder.decode("") + msg);
                        loadNext();
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        adView = view;
                        adWidth = PxUtils.dip2px(width);
                        adHeight = PxUtils.dip2px(height);
                        StringDecoder.decode("");
                        if (adListener != null) {
                            adListener.onAdLoaded();
                        }
                    }
                };
                expressAd.setExpressInteractionListener(interactionListener);
                // 开始渲染
                expressAd.render();
            }
        });
    }

    @Override
    protected void doShow(Activity activity) {
        if (activity == null) {
            StringDecoder.decode("");
            return;
        }
        if (expressAd != null) {
            expressAd.setDownloadListener(new AdDownloadListener(ExpressBannerAd.this));
            expressAd.setExpressInteractionListener(interactionListener);
            // 绑定Dislike广告行为
            expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onSelected(int i, String s, boolean b) {
                    if (expressAd != null) {
                        ViewUtils.removeParent(expressAd.getExpressAdView());
                    }
                    if (adListener != null) {
                        adListener.onAdClosed();
                    }
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onShow() {

                }
            });
        }
        if (adView != null && adView.getParent() == null) {
            if (params != null && params.getBannerContainer() != null) {
                ViewGroup container = params.getBannerContainer();
                FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                FrameLayout subContainer = new FrameLayout(activity);
                containerParams.gravity = Gravity.CENTER;
                container.addView(subContainer, containerParams);
                if (adWidth > 0 && adHeight > 0) {
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(adWidth, adHeight);
                    params.gravity = Gravity.CENTER;
                    subContainer.addView(adView, params);
                } else {
                    subContainer.addView(adView);
                }
            }
        }
    }

    private AdSlot buildAdSlot2() {
        //个性化模板广告需要传入期望广告view的宽、高，单位dp，
        int expressViewWidth = 320;
        if (params != null && params.getBannerContainer() != null) {
            ViewGroup container = params.getBannerContainer();
            int containerWidth = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
            if (containerWidth > 0) {
                expressViewWidth = PxUtils.px2dip(containerWidth);
            }
        }
        float expressViewHeight = 0;
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(positionId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setImageAcceptedSize(640, 320);
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        applyBiddingSlotConfig(builder);
        return builder.build();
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
    protected Object getAdvertisersInformation() throws Throwable {
        return fetchBiddingInfo();
    }

    protected JSONObject fetchBiddingInfo() throws Throwable {
        if (expressAd == null) {
            return null;
        }
        // reads the ad's internal data through two nested fields and a method
        return ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(expressAd)
                        .field(StringDecoder.decode(""))
                        .get())
                        .field(StringDecoder.decode(""))
                        .get())
                .method(StringDecoder.decode(""))
                .get();
    }

    @Override
    protected String getBidToken() {
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot2(), true, 5);
    }
}
