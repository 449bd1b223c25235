package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.ViewGroup;

import java.util.HashMap;

/** Stand-in for the Baidu ad SDK's (not served) splash ad: a load answers onAdFailed; nothing is fetched or shown. */
public class SplashAd {
    private final SplashInteractionListener listener;

    public SplashAd(Context context, String adPlaceId, RequestParameters parameters, SplashInteractionListener listener) {
        this.listener = listener;
    }

    public void load() {
        // Fails before load() returns, unlike the SDK.
        listener.onAdFailed(BaiduNativeManager.NO_AD_MSG);
    }

    public void show(ViewGroup container) {
    }

    public String getECPMLevel() {
        return null;
    }

    public void biddingSuccess(String ecpm) {
    }

    public void biddingFail(String reason, HashMap<String, Object> info) {
    }

    public void destroy() {
    }
}
