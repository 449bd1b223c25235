package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.List;

/** Stand-in for the Baidu ad SDK's (not served) native-ad loader: every load answers onNoAd; nothing is fetched. */
public class BaiduNativeManager {
    static final int NO_AD = 3040;
    static final String NO_AD_MSG = "no ad: ad SDK not present";

    public BaiduNativeManager(Context context, String adPlaceId) {
    }

    public BaiduNativeManager(Context context, String adPlaceId, boolean cacheVideo) {
    }

    public void loadFeedAd(RequestParameters parameters, FeedAdListener listener) {
        listener.onNoAd(NO_AD, NO_AD_MSG);
    }

    public void loadExpressAd(RequestParameters parameters, ExpressAdListener listener) {
        listener.onNoAd(NO_AD, NO_AD_MSG);
    }

    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> list);

        void onNativeFail(int code, String message);

        void onNoAd(int code, String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }

    public interface ExpressAdListener {
        void onNativeLoad(List<ExpressResponse> list);

        void onNativeFail(int code, String message);

        void onNoAd(int code, String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }
}
