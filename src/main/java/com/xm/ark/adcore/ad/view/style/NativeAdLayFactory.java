package com.xm.ark.adcore.ad.view.style;

import android.content.Context;
import android.view.ViewGroup;

import com.xm.ark.adcore.ad.data.result.NativeAd;

/**
 * SDK 自带的原生广告样式
 */
public class NativeAdLayFactory {

    public static INativeAdRender getNativeAdRender(int adStyle, Context context, ViewGroup bannerContainer, NativeAd<?> nativeAd) {
        // Every adStyle gets the same base render, with the style only stored on it. Each call
        // builds a new render.
        BaseNativeAdRender render = new BaseNativeAdRender(context, bannerContainer);
        render.setAdStyle(adStyle);
        return render;
    }
}
