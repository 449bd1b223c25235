package com.xm.ark.adcore.ad.view.style;

import android.content.Context;
import android.view.ViewGroup;

import com.xm.ark.adcore.ad.data.result.NativeAd;

/**
 * 接入方自定的原生广告样式(AdWorkerParams.setCusStyleRenderFactory)
 */
public interface INativeAdRenderFactory {
    /**
     * Takes the same arguments as NativeAdLayFactory.getNativeAdRender, so either one can supply
     * the render.
     */
    INativeAdRender getNativeAdRender(int adStyle, Context context, ViewGroup bannerContainer, NativeAd<?> nativeAd);
}
