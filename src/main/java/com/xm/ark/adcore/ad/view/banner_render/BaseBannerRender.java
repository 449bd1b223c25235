package com.xm.ark.adcore.ad.view.banner_render;

import com.xm.ark.adcore.ad.data.result.NativeAd;

/**
 * 把广告的大图或视频渲染进 banner 容器
 */
public abstract class BaseBannerRender {

    /**
     * BaseFeedRender calls this with a non-null ad, after the texts and icon are set.
     */
    public abstract void render(NativeAd<?> ad);
}
