package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import java.util.Map;

/** Stand-in for the Kuaishou ad SDK's (not served) splash ad; the stand-in loader never hands one out. */
public interface KsSplashScreenAd {

    interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowStart();

        void onAdShowEnd();

        void onSkippedAd();

        void onAdShowError(int code, String msg);

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();

        void onDownloadTipsDialogCancel();
    }

    Map<String, Object> getMediaExtraInfo();

    View getView(Context context, SplashScreenAdInteractionListener listener);
}
