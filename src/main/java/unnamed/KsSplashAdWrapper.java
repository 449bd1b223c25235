package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

import java.lang.reflect.Field;

/**
 * desc: 开屏广告
 */
public class KsSplashAdWrapper extends KsBiddingLoader {

    private KsSplashScreenAd splashAd;

    public KsSplashAdWrapper(Context context, AdSource ad, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams params, String reqId) {
        super(context, ad, positionConfigItem, adListener, params, reqId);
    }

    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        Field field = splashAd.getClass().getDeclaredField(StringDecoder.decode(""));
        field.setAccessible(true);
        AdTemplate adTemplate = (AdTemplate) field.get(splashAd);
        AdInfo info = null;
        if (adTemplate != null && adTemplate.adInfoList.size() > 0) {
            info = adTemplate.adInfoList.get(0);
        }
        return info;
    }

    @Override
    protected void doShow(Activity activity) {
        if (splashAd != null && params != null && params.getBannerContainer() != null) {
            renderSplashView(activity, params.getBannerContainer());
        }
    }

    /**
     * @param activity  宿主Activity
     * @param container 展示开屏广告的viewGroup
     */
    private void renderSplashView(Activity activity, ViewGroup container) {
        View splashView = splashAd.getView(activity, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            @Override
            public void onAdClicked() {
                StringDecoder.decode("");
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onAdShowStart() {
                StringDecoder.decode("");
                if (adListener != null) {
                    adListener.onAdShowed();
                }
            }

            @Override
            public void onAdShowEnd() {
                StringDecoder.decode("");
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onSkippedAd() {//点击了跳过按钮
                StringDecoder.decode("");
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onAdShowError(int i, String s) {
                // 日志内容（未输出）
                String logMessage = StringDecoder.decode("") + i + StringDecoder.decode("") + s;
                showFailStat(i + StringDecoder.decode("") + s);
                if (adListener != null) {
                    adListener.onAdShowFailed();
                }
            }

            @Override
            public void onDownloadTipsDialogShow() {
            }

            @Override
            public void onDownloadTipsDialogDismiss() {
            }

            @Override
            public void onDownloadTipsDialogCancel() {

            }
        });
        if (splashView != null) {
            container.addView(splashView);
        }
    }

    @Override
    protected void loadAd() {
        runIfSdkReady(this::loadSplashAd);
    }


    private void loadSplashAd() {
        KsAdSDK.getLoadManager().loadSplashScreenAd(buildScene().build(), new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onError(int code, String msg) {
                // 日志内容（未输出）
                String logMessage = StringDecoder.decode("") + code + StringDecoder.decode("") + msg;
                loadNext();
                loadFailStat(code + StringDecoder.decode("") + msg);
            }

            @Override
            public void onRequestResult(int adNumber) {
            }

            @Override
            public void onSplashScreenAdLoad(@Nullable KsSplashScreenAd ksSplashScreenAd) {
                // 日志内容（未输出）
                String logMessage = StringDecoder.decode("") + ksSplashScreenAd;
                if (ksSplashScreenAd == null) {
                    loadNext();
                    loadFailStat(StringDecoder.decode(""));
                    return;
                }
                KsSplashAdWrapper.this.splashAd = ksSplashScreenAd;
                setRequestIdFromMap(KsSplashAdWrapper.this.splashAd.getMediaExtraInfo());
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    @Override
    public boolean isSupportCalculateECPM() {
        return true;
    }
}
