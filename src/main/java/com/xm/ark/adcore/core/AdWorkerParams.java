package com.xm.ark.adcore.core;

import android.view.ViewGroup;

import com.xm.ark.adcore.ad.view.style.INativeAdRenderFactory;

import org.json.JSONObject;

/**
 * 单次广告请求的展示参数
 */
public class AdWorkerParams {
    /**
     * Every field starts null or false, and AdWorker treats null params like these defaults for
     * scene and render factory.
     */
    private ViewGroup bannerContainer;
    /**
     * Passed to the request controller when tracking starts.
     */
    private String adScene;
    private JSONObject eventDataJsonObject;
    private boolean disPlayMarquee;
    private boolean forceCache;
    private boolean useCache;
    private String videoTips;
    private boolean shouldShowTTSplashAnim;
    /**
     * When non-null, AdWorker.isNativeFlag returns true.
     */
    private INativeAdRenderFactory cusStyleRenderFactory;

    public ViewGroup getBannerContainer() {
        return bannerContainer;
    }

    public void setBannerContainer(ViewGroup bannerContainer) {
        this.bannerContainer = bannerContainer;
    }

    public INativeAdRenderFactory getCusStyleRenderFactory() {
        return cusStyleRenderFactory;
    }

    public void setCusStyleRenderFactory(INativeAdRenderFactory cusStyleRenderFactory) {
        this.cusStyleRenderFactory = cusStyleRenderFactory;
    }

    public String getAdScene() {
        return adScene;
    }

    public JSONObject getEventDataJsonObject() {
        return eventDataJsonObject;
    }

    public boolean isDisPlayMarquee() {
        return disPlayMarquee;
    }

    public void setForceCache(boolean forceCache) {
        this.forceCache = forceCache;
    }

    public void setUseCache(boolean useCache) {
        this.useCache = useCache;
    }

    public String getVideoTips() {
        return videoTips;
    }

    public boolean isShouldShowTTSplashAnim() {
        return shouldShowTTSplashAnim;
    }
}
