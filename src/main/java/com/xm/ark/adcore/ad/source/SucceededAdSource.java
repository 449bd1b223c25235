/*
 * Ad source that marks itself ready in its constructor, reports no ad type as video and every ad
 * type as cacheable. Its init does nothing, and its type string comes from StringDecoder.decode on
 * each call.
 */
package com.xm.ark.adcore.ad.source;

import android.content.Context;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.core.SceneAdParams;

public class SucceededAdSource extends AdSource {

    /**
     * Calling initSucceed here makes isReady true from creation, with no init call needed.
     */
    public SucceededAdSource() {
        initSucceed();
    }

    @Override
    public String getSourceType() {
        String sourceType = StringDecoder.decode("");
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return sourceType;
    }

    @Override
    public void init(Context context, SceneAdParams sceneAdParams) {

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

        return true;
    }
}
