package com.xm.ark.adcore.ad.data.result;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvevan.app.StringDecoder;
import com.xm.ark.R;
import com.xm.ark.adcore.ad.view.style.INativeAdRender;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.core.IAdListener2;
import com.xm.ark.adcore.core.bean.ErrorInfo;
import com.xm.ark.base.utils.thread.ThreadUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class NativeAd<T> {

    protected static final String DEFAULT_BTN_TEXT = StringDecoder.decode("");

    protected Handler handler;
    private boolean hasCallRegisterNew;

    protected T mNativeAdObj;

    public @Nullable
    IAdListener getAdListener() {
        return mAdListener;
    }

    protected IAdListener mAdListener;

    protected INativeAdRender render;
    protected List<String> mImageUrlList;

    public NativeAd(T obj, @Nullable IAdListener adListener) {
        mNativeAdObj = obj;
        setAdListener(adListener);
        handler = new Handler(Looper.getMainLooper());
        hasCallRegisterNew = false;
    }

    public abstract @DrawableRes
    int getAdTag();

    public String getAdTagUrl() {
        return null;
    }

    protected ViewGroup getAdTagVG(ViewGroup adContainer) {
        return null;
    }

    /**
     * 渲染的 tag key
     */
    protected int getRenderTagKey() {
        return R.id.tag_native_render;
    }

    public abstract String getSourceType();

    public abstract List<String> getImageUrlList();

    public abstract String getTitle();

    public abstract String getSource();

    public abstract String getIconUrl();

    public abstract String getDescription();

    /**
     * 获取可操作的文字描述
     */
    public abstract String getBtnText();

    public abstract boolean isIsApp();

    public String getDownloadUrl() {
        return null;
    }

    public String getPackageName() {
        return null;
    }

    public String getAdDiscountTag() {
        return null;
    }

    public abstract View getAdvancedView();

    public abstract void unRegisterView();

    /**
     * 通知广告点击
     */
    public void notifyAdClick() {
        ThreadUtils.runInUIThread(()->{
            if (mAdListener != null) {
                mAdListener.onAdClicked();
            }
        },false);

    }

    /**
     * 通知广告展示
     */
    public void notifyAdShow() {
        ThreadUtils.runInUIThread(()->{
            if (mAdListener != null) {
                mAdListener.onAdShowed();
            }
        },false);
    }

    /**
     * 通知广告展示失败
     *
     * @param errorInfo 错误信息
     */
    public void notifyAdShowFailed(final ErrorInfo errorInfo) {
        ThreadUtils.runInUIThread(()->{
            if (mAdListener != null) {
                if (mAdListener instanceof IAdListener2) {
                    ((IAdListener2) mAdListener).onAdShowFailed(errorInfo);
                } else {
                    mAdListener.onAdShowFailed();
                }
            }
        },false);
    }


    public void registerView(@NonNull ViewGroup container, @NonNull View adView) {
        doRegister(container, adView);
        handler.postDelayed(() -> {
            List<View> clickViews = new ArrayList<>();
            clickViews.add(adView);
            registerView(container, clickViews);
            StringDecoder.decode("");
        }, 200);
    }

    public void registerView(@NonNull ViewGroup container, @NonNull List<View> clickViews) {
        handler.removeCallbacksAndMessages(null);
        if (!hasCallRegisterNew) {
            hasCallRegisterNew = true;
            doRegister(container, clickViews);
        } else {
            StringDecoder.decode("");
        }
    }

    protected void doRegister(@NonNull ViewGroup container, @NonNull View adView) {
    }

    protected void doRegister(@NonNull ViewGroup container, @NonNull List<View> clickViews) {
    }

    public void setAdListener(IAdListener listener) {
        mAdListener = listener;
    }

    public void setRender(INativeAdRender render) {
        this.render = render;
    }

    public JSONObject toJSONData() {
        JSONObject data = new JSONObject();
        try {
            data.put(StringDecoder.decode(""), getTitle());
            data.put(StringDecoder.decode(""), getDescription());
            data.put(StringDecoder.decode(""), getIconUrl());
            List<String> imageUrlList = getImageUrlList();
            data.put(StringDecoder.decode(""), imageUrlList != null ? new JSONArray(imageUrlList) : null);
            data.put(StringDecoder.decode(""), getBtnText());
        } catch (JSONException e) {

        }
        return data;
    }
}
