/*
 * Abstract base for an ad SDK source: subclasses give a type string and a two-argument init, while
 * the base keeps readiness in a volatile flag that initSucceed sets, initFailed clears and isReady
 * reads. The three-argument init runs the subclass init synchronously and then reports success, so
 * callers get a callback even from sources that do no asynchronous work.
 */
package com.xm.ark.adcore.ad.source;

import android.app.Activity;
import android.content.Context;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.core.SceneAdParams;

public abstract class AdSource {

    /**
     * Starts false, so isReady is false until initSucceed runs; volatile makes a change on one
     * thread visible to readers on others.
     */
    private volatile boolean ready;

    protected boolean needHandleActivityStart = true;

    public abstract String getSourceType();

    public abstract void init(Context context, SceneAdParams sceneAdParams);

    // 广告SDK版本号
    public int getVersionCode() {
        return 0;
    }

    public String getVersionName() {
        return null;
    }

    /**
     * Falls back to getSourceType(); setRealSourceType stores nothing here, so a subclass must
     * override both for them to differ.
     */
    public String getRealSourceType() {
        return getSourceType();
    }

    public void setRealSourceType(String str) {

    }

    @Deprecated
    public boolean isVideoAd(int adType) {
        return false;
    }

    @Deprecated
    public boolean canCache(int adType) {
        return true;
    }

    public boolean isReady() {
        return ready;
    }

    public void personalEnable(boolean enable) {

        String s = getSourceType() + StringDecoder.decode("");
    }

    public void initWhenActivityStart(Activity activity) {

    }

    /**
     * 判断SDK是否支持异步初始化回调
     */
    public boolean isSupportAsynCallback() {
        return false;
    }

    /**
     * Calls onResult(true, null) once init returns; a null callback is skipped, and if init throws
     * the callback is never called.
     */
    public void init(Context context, SceneAdParams sceneAdParams, InitCallback callback) {
        init(context, sceneAdParams);
        if (callback != null) {
            callback.onResult(true, null);
        }
    }

    protected void initFailed() {
        this.ready = false;
    }

    public void initSucceed() {
        this.ready = true;
    }


    public interface InitCallback {

        void onResult(boolean success, String msg);

    }
}
