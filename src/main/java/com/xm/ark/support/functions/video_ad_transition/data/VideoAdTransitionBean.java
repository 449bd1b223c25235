package com.xm.ark.support.functions.video_ad_transition.data;

import com.xm.ark.base.common.ad.SceneAdRequest;

/**
 * 看视频领金豆的过渡信息
 */
public class VideoAdTransitionBean {
    private int coin;
    private String tips;
    private SceneAdRequest adRequest;

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    /**
     * Null while no ad request is set.
     */
    public String getAdId() {
        return adRequest == null ? null : adRequest.getAdProductId();
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public SceneAdRequest getAdRequest() {
        return adRequest;
    }

    public void setAdRequest(SceneAdRequest adRequest) {
        this.adRequest = adRequest;
    }
}
