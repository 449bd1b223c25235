package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.calvevan.app.StringDecoder;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;
import com.xm.ark.adcore.ad.controller.AdViewHelper;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.utils.FieldHelp;

import java.util.List;

import org.json.JSONObject;

public class NativeExpressBannerAd extends GdtRewardVideoLoader {
    private NativeExpressADView adView;

    public NativeExpressBannerAd(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener,
                                 AdWorkerParams extParams, String preRequestId) {
        super(context, adSource, positionConfigItem, adListener, extParams, preRequestId);
    }

    @Override
    protected void doShow(Activity activity) {
        if (adView != null && adView.getParent() == null && params != null) {
            ViewGroup adContainer = params.getBannerContainer();
            if (adContainer != null) {
                adView.render();

                FrameLayout.LayoutParams layoutParams
                        = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                );

                FrameLayout frameLayout = new FrameLayout(activity);
                layoutParams.gravity = Gravity.CENTER;
                adContainer.addView(frameLayout, layoutParams);

                FrameLayout.LayoutParams layoutParams2
                        = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                );
                layoutParams2.gravity = Gravity.CENTER;
                frameLayout.addView(adView, layoutParams2);
                AdViewHelper.attachAdView(frameLayout, adView, () -> destroyAdView());

            }
        }
    }

    private void destroyAdView() {
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        return extractAdvertiserInfo();
    }

    @Override
    public boolean isSupportCalculateECPM() {
        return true;
    }

    // Follows a chain of non-public fields of the ad view by reflection
    protected JSONObject extractAdvertiserInfo() throws Throwable {

        Object outerValue = FieldHelp.getField(adView, adView.getClass(),
                StringDecoder.decode(""));

        Object middleValue = FieldHelp.getField(outerValue, outerValue.getClass(),
                StringDecoder.decode(""));

        Object innerValue = FieldHelp.getField(middleValue, middleValue.getClass().getSuperclass(),
                StringDecoder.decode(""));

        return (JSONObject) FieldHelp.getField(innerValue, innerValue.getClass().getSuperclass(),
                StringDecoder.decode(""));
    }


    /**
     * 上报竞价失败
     *
     * @param adnId        竞胜方渠道id
     * @param biddingPrice 赢家出价
     */
    @Override
    protected void reportBiddingLoss(String adnId, int biddingPrice) {
        if (adView != null) {
            String log = StringDecoder.decode("") + getSource().getSourceType()
                    + StringDecoder.decode("")
                    + positionId + StringDecoder.decode("")
                    + adnId + StringDecoder.decode("")
                    + biddingPrice;

            adView.sendLossNotification(biddingPrice, 1, adnId);
        }
    }

    /**
     * 上报竞价成功
     */
    @Override
    protected void reportBiddingWin() {
        if (adView != null) {
            adView.sendWinNotification(winPriceCents);
        }
    }


    // ====================================================================================
    // 重要的回调


    /**
     * 加载广告
     */
    @Override
    protected void loadAd() {
        NativeExpressAD.NativeExpressADListener nativeExpressADListener =
                new NativeExpressAD.NativeExpressADListener() {
                    @Override
                    public void onNoAD(AdError adError) {
                        StringDecoder.decode("");
                        requestWithReplacements("", 0, 3);
                        loadNext();
                        loadFailStat(adError.getErrorCode() + StringDecoder.decode("") + adError.getErrorMsg());


                    }

                    @Override
                    public void onADLoaded(List<NativeExpressADView> adList) {
                        StringDecoder.decode("");
                        if (adList == null || adList.isEmpty()) {
                            loadNext();
                        } else {
                            adView = adList.get(0);

                            AdData boundData = adView.getBoundData();
                            if (boundData != null) {
                                applyEcpmPrice(boundData.getECPM(), boundData.getECPMLevel());
                            }

                            extractPlacementRequestId(adView.getExtraInfo());
                            loadSucceed = true;

                            if (adListener != null) {
                                adListener.onAdLoaded();
                            }

                        }
                    }

                    @Override
                    public void onADExposure(NativeExpressADView nativeExpressADView) {
                        StringDecoder.decode("");
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }
                    }


                    @Override
                    public void onADClicked(NativeExpressADView nativeExpressADView) {
                        StringDecoder.decode("");
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onADClosed(NativeExpressADView nativeExpressADView) {
                        StringDecoder.decode("");
                        if (adListener != null) {
                            adListener.onAdClosed();
                        }
                    }

                    @Override
                    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
                        StringDecoder.decode("");
                    }


                    @Override
                    public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
                        StringDecoder.decode("");
                    }

                    @Override
                    public void onRenderFail(NativeExpressADView nativeExpressADView) {
                        StringDecoder.decode("");
                    }
                };

        ContextWrapper context = getActivity();
        if (context == null) {
            context = application;
        }
        int adSize = 320;
        if (params != null) {
            ViewGroup adContainer = params.getBannerContainer();
            if (adContainer != null) {
                int adContainerWidth = adContainer.getWidth();
                adContainerWidth = adContainerWidth - adContainer.getPaddingLeft() - adContainer.getPaddingRight();
                if (adContainerWidth > 0) {
                    adSize = SizeUtils.px2dp(adContainerWidth);
                }
            }
        }

        NativeExpressAD adObj;
        if (TextUtils.isEmpty(s2sPriceToken)) {
            adObj = new NativeExpressAD(
                    context,
                    new ADSize(
                            adSize,
                            ADSize.AUTO_HEIGHT),
                    positionId,
                    nativeExpressADListener);
        } else {
            adObj = new NativeExpressAD(context,
                    new ADSize(
                            adSize,
                            ADSize.AUTO_HEIGHT),
                    positionId,
                    nativeExpressADListener,
                    s2sPriceToken);
        }

        adObj.setVideoOption(new VideoOption.Builder()
                .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)
                .setAutoPlayMuted(true)
                .build());


        adObj.loadAD(1);
    }

}
