package com.xm.ark.adcore.ad.view.banner_render;

import com.xm.ark.adcore.ad.data.result.NativeAd;

/**
 * 把NativeAd渲染到广告容器中
 */
public abstract class BaseBannerRender {
    public abstract void render(NativeAd<?> ad);
}
