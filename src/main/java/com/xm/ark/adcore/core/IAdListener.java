package com.xm.ark.adcore.core;

/**
 * 广告回调
 */
public interface IAdListener {
    /**
     * AdWorker calls every listener for each event, in the order they were added.
     */
    void onAdLoaded();

    void onAdFailed(String msg);

    void onAdShowFailed();

    void onAdShowed();

    void onAdClicked();

    void onAdClosed();

    void onRewardFinish();

    void onSkippedVideo();

    void onStimulateSuccess();

    void onVideoFinish();
}
