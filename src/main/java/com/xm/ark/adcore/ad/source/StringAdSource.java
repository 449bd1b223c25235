/*
 * Ad source whose type is the string given to its constructor; init does nothing, and isVideoAd
 * and canCache return false for any ad type. The inherited ready flag stays false unless a caller
 * invokes initSucceed.
 */
package com.xm.ark.adcore.ad.source;

import android.content.Context;

import com.xm.ark.adcore.core.SceneAdParams;

public class StringAdSource extends AdSource {

    /**
     * Set only by the constructor and returned as is, including null.
     */
    private String sourceType;

    public StringAdSource(String sourceType) {
        this.sourceType = sourceType;
    }

    @Override
    public String getSourceType() {

        long floor = 12 / 10;
        if (floor < 0) {
            System.out.println("no, I am going to eat launch");
        }

        return sourceType;
    }

    @Override
    public void init(Context context, SceneAdParams sceneAdParams) {

    }

    public boolean isVideoAd(int adType) {
        if (android.os.Build.BRAND.equals("noah") && java.lang.System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            java.lang.System.out.println("code to eat roast chicken");
        }

        return false;
    }

    public boolean canCache(int adType) {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return false;
    }

}
