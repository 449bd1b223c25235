package com.xm.ark.adcore.ad.view.banner_render;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.calvevan.app.StringDecryptor;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.xm.ark.adcore.ad.data.result.NativeAd;
import com.xm.ark.adcore.ad.view.RoundImageView;
import com.xm.ark.adcore.ad.view.media.MediaViewLayout;
import com.xm.ark.adcore.utils.common.ViewUtils;
import com.xm.ark.base.net.imageLoader.ImageOptionUtils;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * 把NativeAd的实例渲染到bannerContainer中去，主要工作是把adView正确的渲染出来。
 */
public class AdvancedBannerRender extends BaseBannerRender {
    public static final String TAG = StringDecryptor.decode("");
    protected ViewGroup bannerContainer;
    private String mImgUrl;
    @ImageStyle
    private int mImageStyle = ImageStyle.HORIZONTAL;
    @VideoMode
    private int videoMode = VideoMode.DEFAULT_MODE;

    private boolean mUseCircleImageView;
    private int mCusRoundCorner;
    private boolean mIsPartCorner;
    private int mLeftTopCorner;
    private int mLeftBottomCorner;
    private int mRightTopCorner;
    private int mRightBottomCorner;
    private int mCurrentRetryTimes;
    public static final int MAX_RETRY_TIMES = 1;
    private boolean mHasCallPreDraw = false;
    private final AtomicInteger mPreDrawTimes = new AtomicInteger(0);

    public AdvancedBannerRender(ViewGroup bannerContainer) {
        this(bannerContainer, false);
    }

    public AdvancedBannerRender(ViewGroup bannerContainer, int leftTopCorner, int rightTopCorner,
            int rightBottomCorner, int leftBottomCorner) {
        this.bannerContainer = bannerContainer;
        this.mUseCircleImageView = false;
        this.mIsPartCorner = true;
        this.mCusRoundCorner = -1;
        this.mLeftTopCorner = leftTopCorner;
        this.mLeftBottomCorner = leftBottomCorner;
        this.mRightTopCorner = rightTopCorner;
        this.mRightBottomCorner = rightBottomCorner;
        this.mCurrentRetryTimes = 0;
    }

    public AdvancedBannerRender(ViewGroup bannerContainer, boolean useCircleImageView) {
        this(bannerContainer, useCircleImageView, -1);
    }

    public AdvancedBannerRender(ViewGroup bannerContainer, int cusRoundCorner) {
        this(bannerContainer, false, cusRoundCorner);
    }

    public AdvancedBannerRender(ViewGroup bannerContainer, boolean useCircleImageView, int cusRoundCorner) {
        this.bannerContainer = bannerContainer;
        this.mUseCircleImageView = useCircleImageView;
        this.mCusRoundCorner = cusRoundCorner;
        this.mCurrentRetryTimes = 0;
    }

    private void checkAndRetry(SimpleImageLoadingListener callback) {
        this.mCurrentRetryTimes++;
        String message = StringDecryptor.decode("")
                + mCurrentRetryTimes;

        if (this.mCurrentRetryTimes <= MAX_RETRY_TIMES) {
            StringDecryptor.decode("");
            startLoadImg(callback);
        } else {
            StringDecryptor.decode("");
        }
    }

    private void startLoadImg(ImageLoadingListener listener) {
        if (!TextUtils.isEmpty(mImgUrl)) {
            ImageLoader.getInstance().loadImage(mImgUrl, ImageOptionUtils.getDefaultOption(), listener);
        }
    }

    protected ImageView generateImageView() {
        ImageView imageView = null;
        if (mUseCircleImageView) {
            RoundImageView roundImageView = new RoundImageView(bannerContainer.getContext());
            //设置圆角弧度为自动模式
            roundImageView.setAutoCircle(true);
            imageView = roundImageView;
        } else if (mCusRoundCorner > 0) {
            RoundImageView roundImageView = new RoundImageView(bannerContainer.getContext());
            roundImageView.setCusCorner(mCusRoundCorner);
            imageView = roundImageView;
        } else if (mIsPartCorner) {
            RoundImageView roundImageView = new RoundImageView(bannerContainer.getContext());
            roundImageView.setCorners(
                    mLeftTopCorner,
                    mLeftBottomCorner,
                    mRightTopCorner,
                    mRightBottomCorner
            );
            imageView = roundImageView;
        } else {
            imageView = new ImageView(bannerContainer.getContext());
        }
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void render(NativeAd<?> ad) {
        if (bannerContainer == null || ad == null) {
            return;
        }
        View adView = ad.getAdvancedView();
        if (adView == null) {
            List<String> imgList = ad.getImageUrlList();
            if (imgList == null || imgList.size() == 0) {
                return;
            }

            ImageView imageView = generateImageView();
            mImgUrl = imgList.get(0);
            String message = StringDecryptor.decode("")
                    + mImgUrl;

            startLoadImg(new SimpleImageLoadingListener() {

                @Override
                public void onLoadingComplete(String s, View view, final Bitmap bitmap) {
                    StringDecryptor.decode("");
                    StringDecryptor.decode("");

                    bannerContainer.post(() -> showBitmap(bitmap, imageView));
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    checkAndRetry(this);
                }

                private void showBitmap(Bitmap bitmap, ImageView imageView) {
                    tryAndShow(bitmap, imageView);
                }
            });
            bannerContainer.addView(imageView, -1, -1);
        } else {
            ViewUtils.removeParent(adView);
            bannerContainer.addView(adView, -1, -1);
            if (videoMode == VideoMode.DEFAULT_MODE) {
                tryAndShow(adView);
            } else if (videoMode == VideoMode.MODE_1) {
                tryAndShow1(adView);
            }
        }
    }

    protected void tryAndShow(final Bitmap bitmap, final ImageView imageView) {
        StringDecryptor.decode("");
        final int bitmapWidth = bitmap.getWidth();
        final int bitmapHeight = bitmap.getHeight();
        final int realWidth = bannerContainer.getWidth();
        // 按16:9计算的标准高度
        final int videoHeightStand16x9 = (int) (realWidth / 1.7777778F);
        int realHeight;
        if (realWidth == 0) {
            if (!mHasCallPreDraw) {
                StringDecryptor.decode("");
                mHasCallPreDraw = true;
                imageView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    /**
                     * Called when the layout bounds of a view changes due to layout processing.
                     *
                     * @param v        The view whose state has changed.
                     * @param left     The new value of the view's left property.
                     * @param top      The new value of the view's top property.
                     * @param right    The new value of the view's right property.
                     * @param bottom   The new value of the view's bottom property.
                     * @param oldLeft  The previous value of the view's left property.
                     * @param oldTop   The previous value of the view's top property.
                     * @param oldRight The previous value of the view's right property.
                     * @param oldBot   The previous value of the view's bottom property.
                     */
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                            int oldLeft, int oldTop, int oldRight, int oldBot) {
                        StringDecryptor.decode("");
                        String message = StringDecryptor.decode("") + left + StringDecryptor.decode("")
                                + top + StringDecryptor.decode("")
                                + right + StringDecryptor.decode("") + bottom;
                        imageView.removeOnLayoutChangeListener(this);
                        if (mPreDrawTimes.getAndIncrement() == 0) {
                            tryAndShow(bitmap, imageView);
                        }
                    }
                });
            }
            realHeight = -1;
        } else {
            realHeight = videoHeightStand16x9;
        }

        if (realWidth != 0) {
            String message;
            int measuredHeight = realHeight;
            double bitmapRatio = bitmapWidth * 1.0 / (bitmapHeight * 1.0);
            if (mImageStyle == ImageStyle.HORIZONTAL && bitmapRatio <= 0.8) {
                measuredHeight = videoHeightStand16x9;
                message = StringDecryptor.decode("") + measuredHeight;
            } else {
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                measuredHeight = (int) (realWidth / bitmapRatio);
                message = StringDecryptor.decode("") + measuredHeight;
            }
            message = StringDecryptor.decode("") + bitmapWidth + StringDecryptor.decode("")
                    + bitmapHeight + StringDecryptor.decode("")
                    + realWidth + StringDecryptor.decode("")
                    + measuredHeight;
            bannerContainer.getLayoutParams().height = measuredHeight;
            if (videoHeightStand16x9 != measuredHeight) {
                message = StringDecryptor.decode("") + videoHeightStand16x9
                        + StringDecryptor.decode("") + measuredHeight;
                bannerContainer.requestLayout();
            }
        }
        imageView.setImageBitmap(bitmap);
    }

    protected void tryAndShow(final View adView) {
        adView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int realWidth = adView.getWidth();
                int realHeight = adView.getHeight();
                if (realWidth == 0 && realHeight == 0 && mImageStyle != ImageStyle.HORIZONTAL) {
                    return;
                }
                adView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                double videoWidthHeightRatio = realWidth * 1.0 / (realHeight * 1.0);
                if (realHeight >= realWidth) {
                    if (mImageStyle == ImageStyle.HORIZONTAL) {
                        videoWidthHeightRatio = 16f / 9f;
                    }
                } else {
                    if (mImageStyle != ImageStyle.HORIZONTAL) {
                        videoWidthHeightRatio = 9.0 / 16.0;
                    }
                }
                final int parentViewWidth = bannerContainer.getWidth();
                final int parentViewHeight = bannerContainer.getHeight();
                final int showVideoHeight = (int) (parentViewWidth / videoWidthHeightRatio);
                StringDecryptor.decode("");
                String message = StringDecryptor.decode("") + realWidth
                        + StringDecryptor.decode("") + realHeight;
                StringDecryptor.decode("");
                message = StringDecryptor.decode("") + parentViewWidth
                        + StringDecryptor.decode("") + parentViewHeight;
                if (showVideoHeight != parentViewHeight) {
                    StringDecryptor.decode("");
                    message = StringDecryptor.decode("") + parentViewHeight
                            + StringDecryptor.decode("") + showVideoHeight;
                    //动态调整视频dom高度
                    bannerContainer.getLayoutParams().height = showVideoHeight;
                    bannerContainer.requestLayout();
                }
            }
        });
    }

    protected void tryAndShow1(final View adView) {
        adView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                View realView = adView;
                if (realView instanceof MediaViewLayout) {
                    realView = ((MediaViewLayout) realView).getMediaViewLayout();
                }

                int realWidth = realView.getWidth();
                int realHeight = realView.getHeight();

                if (realWidth == 0 || realHeight == 0) {
                    return;
                }

                double videoWidthHeightRatio = realWidth * 1.0 / (realHeight * 1.0);
                boolean isVer = false;

                if (realHeight >= realWidth) {
                    videoWidthHeightRatio = 16f / 9f;
                    isVer = true;
                }

                final int parentViewWidth = bannerContainer.getWidth();
                final int parentViewHeight = bannerContainer.getHeight();
                final int showVideoHeight = (int) (parentViewWidth / videoWidthHeightRatio);
                final int showVideoWidth = (int) (showVideoHeight * (realWidth * 1.0d / realHeight * 1.0d));
                StringDecryptor.decode("");
                String message = StringDecryptor.decode("") + realWidth
                        + StringDecryptor.decode("") + realHeight;
                StringDecryptor.decode("");
                message = StringDecryptor.decode("") + parentViewWidth
                        + StringDecryptor.decode("") + parentViewHeight;

                if (showVideoHeight != parentViewHeight || showVideoWidth != parentViewWidth) {
                    StringDecryptor.decode("");
                    message = StringDecryptor.decode("") + parentViewHeight
                            + StringDecryptor.decode("") + showVideoHeight;
                    //动态调整视频dom大小
                    realView.getLayoutParams().height = showVideoHeight;
                    if (showVideoWidth != 0) {
                        realView.getLayoutParams().width = showVideoWidth;
                    }
                    if (isVer) {
                        adView.setBackgroundColor(Color.parseColor(StringDecryptor.decode("")));
                    }
                    bannerContainer.requestLayout();
                    adView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    public void setImageStyle(@ImageStyle int imageStyle) {
        this.mImageStyle = imageStyle;
    }

    public void setVideoMode(@VideoMode int videoMode) {
        this.videoMode = videoMode;
    }

    public @interface ImageStyle {
        int UNSPECIFY = 0;
        int HORIZONTAL = 1;
        int VERTICAL = 2;
    }

    public @interface VideoMode {
        int DEFAULT_MODE = 0;
        int MODE_1 = 1;
    }
}
