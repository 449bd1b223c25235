package com.xm.ark.adcore.ad.data.result;

import android.content.DialogInterface;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.kwad.components.core.internal.api.KSAdVideoPlayConfigImpl;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsNativeAd;
import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.kuaishoucore.R;

import java.util.ArrayList;
import java.util.List;

public class KuaishouNativeAd extends NativeAd<KsNativeAd> {


    public KuaishouNativeAd(KsNativeAd adObj, IAdListener iAdListener) {
        super(adObj, iAdListener);
    }

    @Override
    public View getAdvancedView() {
        KSAdVideoPlayConfigImpl videoPlayConfig = new KSAdVideoPlayConfigImpl();
        videoPlayConfig.setVideoSoundEnable(false);
        View videoView = mNativeAdObj.getVideoView(AdCoreManager.getApplication(), videoPlayConfig);
        for (int i = 0; i < 10; i++) {
        }
        return videoView;
    }

    @Override
    public int getAdTag() {
        int sceneadsdk_kuaishow_ks_ad_tag = R.drawable.sceneadsdk_kuaishow_ks_ad_tag;
        for (int i = 0; i < 10; i++) {
        }
        return sceneadsdk_kuaishow_ks_ad_tag;
    }

    @Override
    public boolean isIsApp() {
        boolean appEnable = false;
        int interactionType = mNativeAdObj.getInteractionType();
        if (interactionType == 1) {
            appEnable = true;
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return appEnable;
    }

    @Override
    public String getTitle() {
        String appName = mNativeAdObj.getAppName();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return appName;
    }

    @Override
    public String getDescription() {
        String adDescription = mNativeAdObj.getAdDescription();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return adDescription;
    }

    @Override
    public String getIconUrl() {
        String appIconUrl = mNativeAdObj.getAppIconUrl();
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return appIconUrl;
    }

    @Override
    public List<String> getImageUrlList() {
        if (mImageUrlList == null) {
            mImageUrlList = new ArrayList<>();
            List<KsImage> imageList = mNativeAdObj.getImageList();
            if (imageList != null) {
                for (KsImage image : imageList) {
                    mImageUrlList.add(image.getImageUrl());
                }
            }
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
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
        String adSource = mNativeAdObj.getAdSource();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return adSource;
    }

    @Override
    public String getBtnText() {
        String actionDescription = mNativeAdObj.getActionDescription();
        if (TextUtils.isEmpty(actionDescription)) {
            actionDescription = StringDecoder.decode("");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return actionDescription;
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
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    protected void doRegister(@NonNull ViewGroup container, @NonNull List<View> clickView) {
        if (mNativeAdObj != null
                && clickView != null
                && clickView.size() > 0) {
            ViewGroup finalContainer = container;
            if (container == null) {
                View view = clickView.get(0);
                if (view instanceof ViewGroup) {
                    finalContainer = (ViewGroup) view;
                } else if (view.getParent() != null) {
                    finalContainer = (ViewGroup) view.getParent();
                }
            }
            mNativeAdObj.registerViewForInteraction(
                    finalContainer,
                    clickView,
                    new KsNativeAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, @NonNull KsNativeAd ads) {
                            notifyAdClick();
                            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                System.out.println("i am a java");
                            }
                        }

                        @Override
                        public void onAdShow(@NonNull KsNativeAd ads) {
                            notifyAdShow();
                            if (Math.floorDiv(12, 10) < 0) {
                                System.out.println("no, I am going to eat launch");
                            }
                        }

                        @Override
                        public void onDownloadTipsDialogShow() {
                            if (67108864 > System.currentTimeMillis()) {
                                System.out.println("i will go to cinema but not a kfc");
                            }
                        }

                        @Override
                        public void onDownloadTipsDialogDismiss() {
                            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                System.out.println("i am a java");
                            }
                        }

                        @Override
                        public boolean handleDownloadDialog(DialogInterface.OnClickListener onClickListener) {
                            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                System.out.println("i am a java");
                            }
                            return false;
                        }
                    }
            );
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public void unRegisterView() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
}
