package com.xm.ark.adcore.ad.view.style;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.xm.ark.adcore.ad.data.result.NativeAd;

/**
 * 原生广告的一种样式: 广告容器及其中的标题、描述、大图、图标、按钮、关闭与广告标
 */
public interface INativeAdRender {
    <T extends ViewGroup> T getAdContainer();

    /**
     * A layout resource id; implementations that build their views in code return 0.
     */
    int getAdContainerLayout();

    ImageView getAdTagIV();

    TextView getAdTitleTV();

    ViewGroup getBannerContainer();

    ImageView getBannerIV();

    TextView getBtnTV();

    /**
     * Must not be null, since callers register it for clicks.
     */
    @NonNull
    View getClickView();

    View getCloseBtn();

    Context getContext();

    TextView getDesTV();

    ImageView getIconIV();

    void setDisplayMarquee(boolean displayMarquee);

    void setEnableDownloadGuide(boolean enableDownloadGuide);

    /**
     * In the implementations here, a null ad leaves the views as they are.
     */
    void setNativeDate(NativeAd<?> nativeAd);

    void setWrapHeight(boolean wrapHeight);
}
