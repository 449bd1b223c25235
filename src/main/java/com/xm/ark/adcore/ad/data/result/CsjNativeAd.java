package com.xm.ark.adcore.ad.data.result;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.listener.AdDownloadListener;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.csjcore.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 穿山甲原生广告
 */
public class CsjNativeAd extends NativeAd<TTNativeAd> {


    private AdLoader adLoader;

    public CsjNativeAd(TTNativeAd obj, IAdListener adListener, AdLoader adLoader) {

        super(obj, adListener);
        this.adLoader = adLoader;
    }

    @Override
    public void doRegister(@NonNull ViewGroup container, @NonNull View adView) {
        boolean supportMethod = false;
        try {
            // 基类带 (ViewGroup, List) 参数的方法存在时，由它负责注册
            NativeAd.class.getDeclaredMethod(StringDecoder.decode(""), ViewGroup.class, List.class);
            supportMethod = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        if (!supportMethod) {
            StringDecoder.decode("");
            List<View> clickViewList = new ArrayList<>();
            clickViewList.add(adView);
            doRegister(container, clickViewList);
        }
    }

    @Override
    public String getSourceType() {
       return StringDecoder.decode("");
    }

    @Override
    public int getAdTag() {
        return R.drawable.sceneadsdk_module_csj_ad_tag;
    }

    @Override
    public List<String> getImageUrlList() {
        if (mImageUrlList == null) {

            mImageUrlList = new ArrayList<>();
            List<TTImage> imageList = mNativeAdObj.getImageList();
            if (imageList != null) {
                for (TTImage image : imageList) {
                    mImageUrlList.add(image.getImageUrl());
                }
            }
        }
        return mImageUrlList;
    }

    @Override
    public String getTitle() {
        return mNativeAdObj.getTitle();
    }

    @Override
    public String getSource() {
        return mNativeAdObj.getSource();
    }

    @Override
    public String getIconUrl() {
        TTImage icon = mNativeAdObj.getIcon();
        if (null != icon) {
            return icon.getImageUrl();
        }
        return null;
    }

    @Override
    public String getDescription() {
        return mNativeAdObj.getDescription();
    }

    @Override
    public String getBtnText() {
        String buttonText = mNativeAdObj.getButtonText();
        if (TextUtils.isEmpty(buttonText)) {
            return StringDecoder.decode("");
        }
        return buttonText;
    }

    @Override
    public boolean isIsApp() {
        return mNativeAdObj.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD;
    }

    @Override
    public View getAdvancedView() {
        return  mNativeAdObj.getAdView();
    }

    @Override
    public void unRegisterView() {
        try {
            mNativeAdObj.destroy();
        } catch (Exception e) {
        }
    }

    @Override
    protected void doRegister(@NonNull ViewGroup container, @NonNull List<View> clickViews) {
        if (mNativeAdObj != null && clickViews != null && clickViews.size() > 0) {
            if (container == null) {
                View firstView = clickViews.get(0);
                if (firstView instanceof ViewGroup) {
                    container = (ViewGroup) firstView;
                } else if (firstView.getParent() != null) {
                    container = (ViewGroup) firstView.getParent();
                }
            }
            List<View> creativeViews = new ArrayList<>(clickViews);
            List<View> clickViewList = new ArrayList<>(clickViews);

            mNativeAdObj.setDownloadListener(new AdDownloadListener(adLoader));
            ((TTNativeAd) mNativeAdObj).registerViewForInteraction(container, clickViewList, creativeViews, new TTNativeAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View view, TTNativeAd ad) {
                    notifyAdClick();
                }

                @Override
                public void onAdCreativeClick(View view, TTNativeAd ad) {
                    notifyAdClick();
                }

                @Override
                public void onAdShow(TTNativeAd ad) {
                    notifyAdShow();
                }
            });
        }
    }

    /**
     * 获取广告折扣标签
     */
    @Override
    public String getAdDiscountTag() {
        String tag = "";

        Map<String, Object> params = mNativeAdObj.getMediaExtraInfo();
        if (params != null){
            try {
                tag = ((JSONObject)params.get(StringDecoder.decode(""))).optString(StringDecoder.decode(""));

            } catch (Exception e) {
            }
        }

        return tag;
    }
}
