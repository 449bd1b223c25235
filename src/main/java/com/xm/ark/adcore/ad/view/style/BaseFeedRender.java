package com.xm.ark.adcore.ad.view.style;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.xm.ark.adcore.ad.data.result.NativeAd;
import com.xm.ark.adcore.ad.view.banner_render.BaseBannerRender;

/**
 * 信息流广告样式的基类: 子类给出布局与其中的视图, 大图由 banner render 渲染
 */
public abstract class BaseFeedRender implements INativeAdRender {
    protected final Context mContext;
    protected final ViewGroup mAdContainer;
    private BaseBannerRender mBannerRender;

    public BaseFeedRender(Context context, ViewGroup parent) {
        mContext = context;
        // getAdContainerLayout is called from the constructor, before subclass fields are set, so
        // overrides must not rely on them. The layout gets the parent's layout params but is not
        // attached.
        mAdContainer = (ViewGroup) LayoutInflater.from(context).inflate(getAdContainerLayout(), parent, false);
        // Runs after inflation, so subclasses can find views in mAdContainer and call
        // setBannerRender.
        initBannerRender();
    }

    protected void initBannerRender() {
    }

    protected void setBannerRender(BaseBannerRender bannerRender) {
        mBannerRender = bannerRender;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewGroup> T getAdContainer() {
        return (T) mAdContainer;
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public void setDisplayMarquee(boolean displayMarquee) {
        TextView title = getAdTitleTV();
        if (title != null) {
            // Selection starts a marquee only if the layout set the title up for one.
            title.setSelected(displayMarquee);
        }
    }

    @Override
    public void setEnableDownloadGuide(boolean enableDownloadGuide) {
    }

    @Override
    public void setWrapHeight(boolean wrapHeight) {
    }

    @Override
    public void setNativeDate(NativeAd<?> nativeAd) {
        if (nativeAd == null) {
            return;
        }
        setText(getAdTitleTV(), nativeAd.getTitle());
        setText(getDesTV(), nativeAd.getDescription());
        setText(getBtnTV(), nativeAd.getBtnText());
        ImageView tag = getAdTagIV();
        // 0 means no tag resource, and the current image stays.
        if (tag != null && nativeAd.getAdTag() != 0) {
            tag.setImageResource(nativeAd.getAdTag());
        }
        ImageView icon = getIconIV();
        // Without an initialized shared ImageLoader the icon is skipped silently. An empty URL is
        // skipped too.
        if (icon != null && !TextUtils.isEmpty(nativeAd.getIconUrl()) && ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().displayImage(nativeAd.getIconUrl(), icon);
        }
        // The banner render runs last, after the texts and icon.
        if (mBannerRender != null) {
            mBannerRender.render(nativeAd);
        }
    }

    private static void setText(TextView view, String text) {
        if (view != null) {
            view.setText(text);
        }
    }
}
