package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** Stand-in for the CSJ ad SDK's (not served) ad manager: no bidding token; its ad native answers no fill. */
public class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }

    public String getBiddingToken(AdSlot adSlot, boolean express, int adType) {
        return null;
    }
}
