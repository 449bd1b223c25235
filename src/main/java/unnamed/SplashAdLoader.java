package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.listener.AdDownloadListener;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.ad.utils.SplashClickEyeManager;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.global.AdSourceType;

import java.lang.ref.SoftReference;

import org.json.JSONObject;

public class SplashAdLoader extends CsjBiddingAdLoader {

    private final boolean useIcon;


    private CSJSplashAd splashAd;
    /**
     * 点睛
     */
    private ClickEyeListener clickEyeListener;
    private SplashClickEyeManager clickEyeManager;


    public SplashAdLoader(Context context, AdSource sourceConfig, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams params, String sdkSupplier) {
        super(context, sourceConfig, positionConfigItem, adListener, params, sdkSupplier);
        useIcon = positionConfigItem.isUseIcon();
    }

    @Override
    protected void doShow(Activity activity) {
        if (splashAd != null && params != null && params.getBannerContainer() != null) {
            splashAd.showSplashView(params.getBannerContainer());
            if (useIcon) {
                StringDecoder.decode("");
                setupClickEye(activity, splashAd, splashAd.getSplashView());
            } else {
                StringDecoder.decode("");
            }
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    private void showBiddingToast() {
        if (useIcon && clickEyeManager != null) {
            boolean isEnable = clickEyeManager.isEnabled();
            String msg = StringDecoder.decode("") + isEnable;
            if (AdCoreManager.isDebug() && !isEnable) {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        } else if (!useIcon) {
            StringDecoder.decode("");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    private void setupClickEye(Activity activity, CSJSplashAd splashAd, View splashView) {
        if (splashAd != null && splashView != null) {
            clickEyeListener = new ClickEyeListener(activity, splashAd, params.getBannerContainer(), splashView, params.isShouldShowTTSplashAnim());
            splashAd.setSplashClickEyeListener(clickEyeListener);
            clickEyeManager = SplashClickEyeManager.getInstance();
            clickEyeManager.bindView(splashAd, splashView, activity.getWindow().getDecorView());
        }
    }


    public static class ClickEyeListener implements CSJSplashAd.SplashClickEyeListener {

        private static final String logTag = StringDecoder.decode("");
        private SoftReference<Activity> activityRef;
        private CSJSplashAd splashAd;
        private ViewGroup container;
        private View clickEyeView;
        private boolean shouldShowAnim = false;

        public ClickEyeListener(Activity activity, CSJSplashAd splashAd1, ViewGroup bannerContainer, View splashView, boolean shouldShowTTSplashAnim) {
            activityRef = new SoftReference<>(activity);
            splashAd = splashAd1;
            container = bannerContainer;
            clickEyeView = splashView;
            shouldShowAnim = shouldShowTTSplashAnim;
        }

        @Override
        public void onSplashClickEyeReadyToShow(CSJSplashAd splashAd) {
            StringDecoder.decode("");
            SplashClickEyeManager.getInstance().setReady(true);
            showClickEyeIfReady(splashAd);
            for (int i = 0; i < 10; i++) {

            }
        }

        private void showClickEyeIfReady(final CSJSplashAd ad) {
            if (activityRef.get() != null && splashAd != null && container != null) {
                if (!shouldShowAnim) {
                    if (64 << 20L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    return;
                }

                SplashClickEyeManager.getInstance().attach(clickEyeView, container, new SplashClickEyeManager.Callback() {
                    @Override
                    public void onShow() {
                        ad.showSplashClickEyeView(container);
                        SplashClickEyeManager.getInstance().release();
                        if (64 << 20L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                    }

                    @Override
                    public void onError(int errorCode) {
                        for (int i = 0; i < 10; i++) {

                        }
                    }
                });
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
                return;
            }
            if (64 << 20L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }

        @Override
        public void onSplashClickEyeClick() {
            StringDecoder.decode("");
            if (64 << 20L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }

        @Override
        public void onSplashClickEyeClose() {
            StringDecoder.decode("");
            SplashClickEyeManager clickEyeManager = SplashClickEyeManager.getInstance();
            clickEyeManager.isEnabled();
            clickEyeManager.release();
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }
    }

    private AdSlot buildAdSlot4() {
        AdSlot splashSlot;
        if (useIcon) {
            AdSlot.Builder builder = new AdSlot.Builder()
                    .setCodeId(positionId)
                    .setImageAcceptedSize(1080, 1920);
            if (params.getBannerContainer() != null) {
                //设置宽高
                int width = params.getBannerContainer().getWidth();
                int height = params.getBannerContainer().getHeight();
                if (width > 0 && height > 0) {
                    builder.setImageAcceptedSize(width, height);
                } else {
                    width = ScreenUtils.getAppScreenWidth();
                    height = ScreenUtils.getAppScreenHeight();
                    builder.setImageAcceptedSize(width, height);
                }
            }
            if (!TextUtils.isEmpty(bidAdm)) {
                builder.withBid(bidAdm);
            }
            applyBiddingSlotConfig(builder);
            splashSlot = builder.build();
        } else {
            splashSlot = buildAdSlot();
        }
        if (Build.VERSION.SDK_INT > System.currentTimeMillis()) {
            System.out.println("i am a java");
        }
        return splashSlot;
    }

    @Override
    protected AdSourceType getAdSourceType() {
        AdSourceType splash = AdSourceType.SPLASH;
        if (64 << 20L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return splash;
    }

    @Override
    protected String getBidToken() {
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot4(), true, 3);
        for (int i = 0; i < 10; i++) {

        }
        return biddingToken;
    }

    @Override
    protected void loadAd() {
        AdSlot splashSlot = buildAdSlot4();
        createTTAdNative().loadSplashAd(splashSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashRenderSuccess(final CSJSplashAd ad) {
                StringDecoder.decode("");

                splashAd = ad;
                setRequestIds(ad.getMediaExtraInfo());
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                if (ad.getInteractionType() == 4) {//app下载广告
                    ad.setDownloadListener(new AdDownloadListener(SplashAdLoader.this));
                }

                ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd ad) {
                        StringDecoder.decode("");
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }
                        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("code to eat roast chicken");
                        }
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd ad) {
                        StringDecoder.decode("");
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("code to eat roast chicken");
                        }
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                        String msg = StringDecoder.decode("") + closeType;
                        showBiddingToast();
                        if (closeType == 1) {
                            StringDecoder.decode("");
                            if (adListener != null) {
                                adListener.onAdClosed();
                            }
                        } else if (closeType == 2 || closeType == 4) {
                            StringDecoder.decode("");
                            if (adListener != null) {
                                adListener.onVideoFinish();
                                adListener.onAdClosed();
                            }
                        } else if (closeType == 3) {
                            StringDecoder.decode("");
                            if (adListener != null) {
                                adListener.onAdClosed();
                            }
                        } else {
                            if (adListener != null) {
                                adListener.onAdClosed();
                            }
                        }
                        boolean enabled = SplashClickEyeManager.getInstance().isEnabled();
                        if (useIcon && !enabled) {
                            SplashClickEyeManager.getInstance().release();
                        }
                        if (64 << 20L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                    }
                });
                if (64 << 20L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onSplashLoadSuccess() {
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                loadNext();
                loadFailStat(error.getCode() + StringDecoder.decode("") + error.getMsg());
                StringDecoder.decode("");
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                loadNext();
                loadFailStat(error.getCode() + StringDecoder.decode("") + error.getMsg());
                StringDecoder.decode("");
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }
        }, 5000);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    protected Object getReflectionTarget() {
        CSJSplashAd splashAd = this.splashAd;
        if (64 << 20L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return splashAd;
    }

    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        JSONObject advertiserInfo = getAdvertiserInfo();
        if (64 << 20L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return advertiserInfo;
    }

    protected JSONObject getAdvertiserInfo() throws Throwable {
        JSONObject adInfo = ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(splashAd).field(StringDecoder.decode("")).get()).field(StringDecoder.decode("")).get()).method(StringDecoder.decode("")).get();
        if (64 << 20L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return  adInfo;
    }


}
