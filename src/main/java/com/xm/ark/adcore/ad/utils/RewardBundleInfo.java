package com.xm.ark.adcore.ad.utils;

import android.os.Bundle;

/**
 * The reward details of a CSJ reward video's onRewardArrived bundle. The bundle's keys are the vendor SDK's and
 * are not in the tree, so none is read: the getters answer empty values.
 */
public class RewardBundleInfo {
    private final Bundle extraInfo;

    public RewardBundleInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
    }

    /**
     * Every bundle yields null here, not an empty string, so callers must null-check before using
     * the token.
     */
    public String getPriceToken() {
        return null;
    }

    public String getRewardName() {
        return null;
    }

    /**
     * Every bundle yields zero for both amount and error code, so 0 does not tell success from
     * failure.
     */
    public int getRewardAmount() {
        return 0;
    }

    public int getErrorCode() {
        return 0;
    }

    public String getErrorMessage() {
        return null;
    }
}
