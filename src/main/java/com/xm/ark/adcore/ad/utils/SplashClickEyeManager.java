package com.xm.ark.adcore.ad.utils;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

/**
 * The CSJ splash "click eye" (the small window a splash shrinks into), as SplashAdLoader uses it: it holds the
 * splash bound to it and whether the SDK said the small window is ready; attach answers onShow once it is.
 */
public class SplashClickEyeManager {
    /**
     * One shared instance per process, so a bound splash stays until release is called.
     */
    private static final SplashClickEyeManager INSTANCE = new SplashClickEyeManager();
    private CSJSplashAd splashAd;
    private boolean ready;

    public interface Callback {
        void onShow();

        void onError(int errorCode);
    }

    public static SplashClickEyeManager getInstance() {
        return INSTANCE;
    }

    /**
     * Only the ad is kept; neither view is held past this call.
     */
    public void bindView(CSJSplashAd splashAd, View splashView, View decorView) {
        this.splashAd = splashAd;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    /**
     * Needs both a bound ad and the ready flag, and release clears both.
     */
    public boolean isEnabled() {
        return ready && splashAd != null;
    }

    /**
     * The callback runs synchronously, before attach returns, and must not be null.
     */
    public void attach(View view, ViewGroup container, Callback callback) {
        if (isEnabled()) {
            callback.onShow();
        } else {
            // -1 is passed whenever the window is not ready or no ad is bound.
            callback.onError(-1);
        }
    }

    public void release() {
        splashAd = null;
        ready = false;
    }
}
