package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;

/** Stand-in for the Baidu ad SDK's (not served) express interstitial: a load answers onNoAd; nothing is fetched or shown. */
public class ExpressInterstitialAd {
    private ExpressInterstitialListener listener;

    public ExpressInterstitialAd(Context context, String adPlaceId) {
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    public void setRequestParameters(RequestParameters parameters) {
    }

    public void load() {
        if (listener != null) {
            listener.onNoAd(BaiduNativeManager.NO_AD, BaiduNativeManager.NO_AD_MSG);
        }
    }

    public boolean isReady() {
        return false;
    }

    public void show(Activity activity) {
    }

    public String getECPMLevel() {
        return null;
    }

    public void biddingFail(String reason, HashMap<String, Object> info) {
    }
}
