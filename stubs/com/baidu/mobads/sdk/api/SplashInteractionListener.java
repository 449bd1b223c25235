package com.baidu.mobads.sdk.api;

/** Stand-in for the Baidu ad SDK's (not served) splash callbacks; the stand-in calls only onAdFailed. */
public interface SplashInteractionListener {
    void onADLoaded();

    void onAdFailed(String message);

    void onAdPresent();

    void onAdDismissed();

    void onAdClick();

    void onAdCacheSuccess();

    void onAdCacheFailed();

    void onLpClosed();
}
