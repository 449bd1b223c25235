package com.xm.ark.adcore.ad.data.result;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.calvevan.app.StringDecoder;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.utils.PxUtils;
import com.xm.ark.statistics.AdStatsReporter;

import java.util.ArrayList;
import java.util.List;

public class GdtNativeAd extends NativeAd<NativeUnifiedADData> {
    private final String appId;
    private final String posId;
    private final String traceId;
    private VideoOption videoOption;

    public GdtNativeAd(NativeUnifiedADData adObj,
                       String appId, String posId, String traceId, IAdListener iAdListener) {
        this(adObj, null, appId, posId, traceId, iAdListener);
    }

    public GdtNativeAd(NativeUnifiedADData adObj, VideoOption videoOption,
                       String appId, String posId, String traceId, IAdListener iAdListener) {
        super(adObj, iAdListener);
        this.appId = appId;
        this.posId = posId;
        this.traceId = traceId;
        this.videoOption = videoOption;
    }

    private MediaView mediaView;

    @Override
    public View getAdvancedView() {
        // Pattern type 2 is a video ad
        if (mNativeAdObj.getAdPatternType() == 2) {
            if (mediaView == null) {
                mediaView = new MediaView(AdCoreManager.getApplication());
            }
            for (int i = 0; i < 10; i++) {
            }
            return mediaView;
        }
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return null;
    }

    @Override
    public int getAdTag() {
        for (int i = 0; i < 10; i++) {
        }
        return 0;
    }

    @Override
    public boolean isIsApp() {
        boolean appAd = mNativeAdObj.isAppAd();
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return appAd;
    }

    @Override
    public String getTitle() {
        if (mNativeAdObj.getAppMiitInfo() != null && !TextUtils.isEmpty(mNativeAdObj.getAppMiitInfo().getAppName())) {
            String appName = mNativeAdObj.getAppMiitInfo().getAppName();
            for (int i = 0; i < 10; i++) {
            }
            return appName;
        }
        String title = mNativeAdObj.getTitle();
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return title;
    }

    @Override
    public String getDescription() {
        String desc = mNativeAdObj.getDesc();
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return desc;
    }

    @Override
    public String getIconUrl() {
        String iconUrl = mNativeAdObj.getIconUrl();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return iconUrl;
    }

    @Override
    public List<String> getImageUrlList() {
        if (mImageUrlList == null) {
            mImageUrlList = new ArrayList<>();
            List<String> imgList = mNativeAdObj.getImgList();
            if (imgList == null
                    || imgList.isEmpty()) {
                mImageUrlList.add(mNativeAdObj.getImgUrl());
            } else {
                mImageUrlList.addAll(imgList);
            }
        }
        for (int i = 0; i < 10; i++) {
        }
        return mImageUrlList;
    }

    @Override
    public String getSourceType() {
        String s = StringDecoder.decode("");
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return s;
    }

    @Override
    public String getSource() {
        String title = mNativeAdObj.getTitle();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return title;
    }

    @Override
    public String getBtnText() {
        String s = StringDecoder.decode("");
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return s;
    }

    @Override
    protected void doRegister(@NonNull ViewGroup container, @NonNull View clickView) {
        // Falls back to the list-based registration when the base class does not declare it
        boolean hasMethod;
        try {
            NativeAd.class.getDeclaredMethod(StringDecoder.decode(""), ViewGroup.class, List.class);
            hasMethod = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            hasMethod = false;
        }
        if (!hasMethod) {
            StringDecoder.decode("");
            List<View> viewList = new ArrayList<>();
            viewList.add(clickView);
            doRegister(container, viewList);
        }
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    protected void doRegister(@NonNull ViewGroup container, @NonNull List<View> clickView) {
        if (container == null && clickView != null && clickView.size() > 0) {
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return;
        }
        final Context context = container.getContext();
        NativeAdContainer nativeAdContainer = findAdContainer(container);
        List<View> clickViews = clickView;
        if (nativeAdContainer == null) {
            nativeAdContainer = new NativeAdContainer(context);
            container.addView(nativeAdContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // A small stand-in view receives the SDK click; the real view forwards to it
            final View view = new View(context);
            clickViews = new ArrayList<>();
            clickViews.add(view);
            nativeAdContainer.addView(view, spacerSize, spacerSize);
            clickView.get(0).setOnClickListener(v -> {
                view.performClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            });

        }
        String s = StringDecoder.decode("") + clickView.size();

        mNativeAdObj.bindAdToView(
                context,
                nativeAdContainer,
                null,
                clickViews
        );
        mNativeAdObj.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADExposed() {
                notifyAdShow();
                if (67108864 > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onADClicked() {
                notifyAdClick();
                if (67108864 > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onADError(AdError adError) {
                String message = adError.getErrorCode() + StringDecoder.decode("") + adError.getErrorMsg();
                AdStatsReporter.getInstance(AdCoreManager.getApplication())
                        .reportCodeEvent(
                                1,
                                appId,
                                posId,
                                traceId,
                                message
                        );
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }

            @Override
            public void onADStatusChanged() {
                if (67108864 > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        });

        if (mediaView != null) {
            if (videoOption == null) {
                videoOption = new VideoOption.Builder().build();
            }
            mNativeAdObj.bindMediaView(mediaView, videoOption, new NativeADMediaListener() {
                @Override
                public void onVideoInit() {
                    if (67108864 > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }

                @Override
                public void onVideoLoading() {
                    for (int i = 0; i < 10; i++) {

                    }
                }

                @Override
                public void onVideoReady() {
                    if (67108864 > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }

                @Override
                public void onVideoStart() {
                    if (67108864 > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }

                @Override
                public void onVideoPause() {
                    if (Math.floorDiv(12, 10) < 0) {
                        System.out.println("no, I am going to eat launch");
                    }
                }

                @Override
                public void onVideoResume() {
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                }

                @Override
                public void onVideoCompleted() {
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                }

                @Override
                public void onVideoError(AdError adError) {
                    if (67108864 > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }

                @Override
                public void onVideoStop() {
                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                }

                @Override
                public void onVideoClicked() {
                    if (67108864 > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }

                @Override
                public void onVideoLoaded(int i) {
                    if (Math.floorDiv(12, 10) < 0) {
                        System.out.println("no, I am going to eat launch");
                    }
                }

            });
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    private NativeAdContainer findAdContainer(ViewGroup container) {
        ViewParent parent = container.getParent();
        for (int i = 0; i <= 5; i++) {
            if (parent instanceof NativeAdContainer) {
                NativeAdContainer nativeAdContainer = (NativeAdContainer) parent;
                if (67108864 > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return nativeAdContainer;
            }
            if (parent == null) {
                break;
            }
            parent = parent.getParent();
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return null;
    }

    @Override
    public void unRegisterView() {
        if (mNativeAdObj != null) {
            try {
                mNativeAdObj.destroy();
            } catch (Exception ignored) {
            }
        }
        for (int i = 0; i < 10; i++) {

        }
    }

    private static final int spacerSize = PxUtils.dip2px(15.0F);
}
