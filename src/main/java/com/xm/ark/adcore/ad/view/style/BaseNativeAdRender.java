package com.xm.ark.adcore.ad.view.style;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.xm.ark.adcore.ad.data.result.NativeAd;

import java.util.List;
import java.util.Map;

/**
 * 原生广告的默认样式: 代码建的视图(图标、标题、描述、大图、按钮、关闭、广告标), setNativeDate 填入广告素材
 */
public class BaseNativeAdRender implements IInteractionAdRender {
    protected final Context context;
    protected final LinearLayout adContainer;
    protected final FrameLayout bannerContainer;
    protected final ImageView iconIV;
    protected final TextView titleTV;
    protected final TextView desTV;
    protected final ImageView bannerIV;
    protected final TextView btnTV;
    protected final ImageView closeBtn;
    protected final ImageView adTagIV;
    protected int adStyle;
    protected boolean shakeEnable;
    protected Map<String, String> extraInfos;
    protected boolean wrapHeight;

    /**
     * The views are built in code and left unattached; the caller adds getAdContainer to its own
     * layout.
     */
    public BaseNativeAdRender(Context context, ViewGroup parent) {
        this.context = context;
        adContainer = new LinearLayout(context);
        adContainer.setOrientation(LinearLayout.VERTICAL);
        LinearLayout head = new LinearLayout(context);
        head.setGravity(Gravity.CENTER_VERTICAL);
        iconIV = new ImageView(context);
        head.addView(iconIV);
        titleTV = new TextView(context);
        // Width 0 with weight 1 lets the title take whatever space the icon and close button
        // leave.
        head.addView(titleTV, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        closeBtn = new ImageView(context);
        closeBtn.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        head.addView(closeBtn);
        adContainer.addView(head);
        desTV = new TextView(context);
        adContainer.addView(desTV);
        bannerContainer = new FrameLayout(context);
        bannerIV = new ImageView(context);
        // Lets the banner image keep its aspect ratio when the view is sized.
        bannerIV.setAdjustViewBounds(true);
        bannerContainer.addView(bannerIV);
        adTagIV = new ImageView(context);
        // Added after the banner image, so the tag is drawn over it at the bottom end corner.
        bannerContainer.addView(adTagIV, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.BOTTOM));
        adContainer.addView(bannerContainer);
        btnTV = new TextView(context);
        adContainer.addView(btnTV);
    }

    public void setAdStyle(int adStyle) {
        this.adStyle = adStyle;
    }

    public void setShakeEnable(boolean shakeEnable) {
        this.shakeEnable = shakeEnable;
    }

    public void setExtraInfos(Map<String, String> extraInfos) {
        this.extraInfos = extraInfos;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewGroup> T getAdContainer() {
        return (T) adContainer;
    }

    @Override
    public int getAdContainerLayout() {
        // There is no layout resource, since the view tree is built in the constructor, so 0 is
        // returned.
        return 0;
    }

    @Override
    public ImageView getAdTagIV() {
        return adTagIV;
    }

    @Override
    public TextView getAdTitleTV() {
        return titleTV;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return bannerContainer;
    }

    @Override
    public ImageView getBannerIV() {
        return bannerIV;
    }

    @Override
    public TextView getBtnTV() {
        return btnTV;
    }

    @NonNull
    @Override
    public View getClickView() {
        // The whole container is the click view.
        return adContainer;
    }

    @Override
    public View getCloseBtn() {
        return closeBtn;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public TextView getDesTV() {
        return desTV;
    }

    @Override
    public ImageView getIconIV() {
        return iconIV;
    }

    @Override
    public void setDisplayMarquee(boolean displayMarquee) {
        titleTV.setSelected(displayMarquee);
        // A marquee needs a single line. Turning it off allows multiple lines again with an end
        // ellipsis.
        titleTV.setSingleLine(displayMarquee);
        titleTV.setEllipsize(displayMarquee ? TextUtils.TruncateAt.MARQUEE : TextUtils.TruncateAt.END);
    }

    @Override
    public void setEnableDownloadGuide(boolean enableDownloadGuide) {
        // GONE frees the button's space rather than leaving a blank gap.
        btnTV.setVisibility(enableDownloadGuide ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setWrapHeight(boolean wrapHeight) {
        this.wrapHeight = wrapHeight;
        // FIT_CENTER shows the whole image, while CENTER_CROP fills the box and cuts the edges.
        bannerIV.setScaleType(wrapHeight ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_CROP);
    }

    @Override
    public void setNativeDate(NativeAd<?> nativeAd) {
        if (nativeAd == null) {
            return;
        }
        // Texts are set even when null; a TextView shows null as empty.
        titleTV.setText(nativeAd.getTitle());
        desTV.setText(nativeAd.getDescription());
        btnTV.setText(nativeAd.getBtnText());
        if (nativeAd.getAdTag() != 0) {
            adTagIV.setImageResource(nativeAd.getAdTag());
        }
        ImageLoader imageLoader = ImageLoader.getInstance();
        // With no initialized loader no image loads, though texts and tag are already set.
        if (!imageLoader.isInited()) {
            return;
        }
        if (!TextUtils.isEmpty(nativeAd.getIconUrl())) {
            imageLoader.displayImage(nativeAd.getIconUrl(), iconIV);
        }
        List<String> images = nativeAd.getImageUrlList();
        // Only the first image URL is shown. A null or empty list leaves the banner image as it
        // was.
        if (images != null && !images.isEmpty()) {
            imageLoader.displayImage(images.get(0), bannerIV);
        }
    }
}
