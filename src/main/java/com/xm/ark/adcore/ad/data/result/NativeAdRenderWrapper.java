package com.xm.ark.adcore.ad.data.result;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.xm.ark.adcore.ad.view.style.INativeAdRender;

/**
 * 包装类：把原渲染的广告容器放进 NativeAdContainer 中
 */
public class NativeAdRenderWrapper implements INativeAdRender {

    protected final INativeAdRender wrappedRender;

    protected final NativeAdContainer nativeAdContainer;

    public NativeAdRenderWrapper(INativeAdRender wrappedRender) {
        this.wrappedRender = wrappedRender;
        ViewGroup adContainer = this.wrappedRender.getAdContainer();
        nativeAdContainer = new NativeAdContainer(adContainer.getContext());
        ViewGroup parent;
        if (adContainer.getParent() != null) {
            parent = (ViewGroup) adContainer.getParent();
            int index = parent.indexOfChild(adContainer);
            ViewGroup.LayoutParams params = adContainer.getLayoutParams();
            parent.removeView(adContainer);
            parent.addView(nativeAdContainer, index, params);
            adContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        nativeAdContainer.addView(adContainer);
    }

    @Override
    public <T extends ViewGroup> T getAdContainer() {
        return (T) nativeAdContainer;
    }

    @Override
    public int getAdContainerLayout() {
        return wrappedRender.getAdContainerLayout();
    }

    @Override
    public ImageView getAdTagIV() {
        return wrappedRender.getAdTagIV();
    }

    @Override
    public TextView getAdTitleTV() {
        return wrappedRender.getAdTitleTV();
    }

    @Override
    public ViewGroup getBannerContainer() {
        return wrappedRender.getBannerContainer();
    }

    @Override
    public ImageView getBannerIV() {
        return wrappedRender.getBannerIV();
    }

    @Override
    public TextView getBtnTV() {
        return wrappedRender.getBtnTV();
    }

    @NonNull
    @Override
    public View getClickView() {
        return wrappedRender.getClickView();
    }

    @Override
    public View getCloseBtn() {
        return wrappedRender.getCloseBtn();
    }

    @Override
    public Context getContext() {
        return wrappedRender.getContext();
    }

    @Override
    public TextView getDesTV() {
        return wrappedRender.getDesTV();
    }

    @Override
    public ImageView getIconIV() {
        return wrappedRender.getIconIV();
    }

    @Override
    public void setDisplayMarquee(boolean displayMarquee) {
        wrappedRender.setDisplayMarquee(displayMarquee);
    }

    @Override
    public void setEnableDownloadGuide(boolean enableDownloadGuide) {
        wrappedRender.setEnableDownloadGuide(enableDownloadGuide);
    }



    @Override
    public void setNativeDate(NativeAd<?> nativeAd) {
        wrappedRender.setNativeDate(nativeAd);
    }

    @Override
    public void setWrapHeight(boolean wrapHeight) {
        wrappedRender.setWrapHeight(wrapHeight);
    }
}
