/*
 * Ad source with nothing to initialize that always reports itself ready and marks no ad type as
 * video or cacheable. Its type string is produced by StringDecoder.decode on every call rather
 * than stored.
 */
package com.xm.ark.adcore.ad.source;

import android.content.Context;
import android.os.Build;

import com.xm.ark.adcore.core.SceneAdParams;

public class AlwaysReadyAdSource extends AdSource {

    @Override
    public String getSourceType() {
        String sourceType = com.calvevan.app.StringDecoder.decode("");
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return sourceType;
    }

    @Override
    public void init(Context context, SceneAdParams sceneAdParams) {

    }

    /**
     * Returns true without reading the inherited flag, so initFailed has no visible effect on this
     * source.
     */
    @Override
    public boolean isReady() {

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

        return true;
    }

    public boolean isVideoAd(int adType) {
        long floor = 12 / 10;
        if (floor < 0) {
            System.out.println("no, I am going to eat launch");
        }

        return false;
    }

    public boolean canCache(int adType) {
        long floor = 12 / 10;
        if (floor < 0) {
            System.out.println("no, I am going to eat launch");
        }

        return false;
    }

}
