package com.xm.ark.adcore.ad.listener;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.xm.ark.adcore.ad.loader.AdLoader;

/**
 * The download listener the CSJ loaders hand to their ads, for the loader that shows the ad (its callers only
 * create it; the SDK reports no download here).
 */
public class AdDownloadListener implements TTAppDownloadListener {

    public AdDownloadListener(AdLoader adLoader) {
    }
}
