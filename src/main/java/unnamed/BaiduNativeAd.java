package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.data.result.NativeAd;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.core.bean.ErrorInfo;
import com.xm.ark.baiducore.R;

import java.util.ArrayList;
import java.util.List;

public class BaiduNativeAd extends NativeAd<NativeResponse> {

    protected XNativeView nativeView;
    private Context context;

    public BaiduNativeAd(Context context, NativeResponse nativeAdObj, IAdListener adListener) {
        super(nativeAdObj, adListener);
        setContext(context);
    }

    @Override
    protected void doRegister(@NonNull ViewGroup viewStub, @NonNull View downView) {
        boolean allowExecute = true;//是否允许执行下面的代码
        try {
            //查看NativeAd中是否声明了带(ViewGroup, List)参数的方法
            String methodName = StringDecoder.decode("");
            NativeAd.class.getDeclaredMethod(methodName, ViewGroup.class, List.class);
            allowExecute = false;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

        //如果已有该方法,allowExecute将会是false,将不再调用
        if (allowExecute) {
            StringDecoder.decode("");
            List<View> downViews = new ArrayList<>();
            downViews.add(downView);
            doRegister(viewStub, downViews);
        }
    }

    @Override
    public int getAdTag() {
        return R.mipmap.sceneadsdk_module_baidu_ad_logo;
    }

    @Override
    public String getAdTagUrl() {
        StringBuilder url = new StringBuilder(StringDecoder.decode(""));
        url.append(mNativeAdObj.getBaiduLogoUrl());
        return mNativeAdObj.getBaiduLogoUrl();
    }

    @Override
    public View getAdvancedView() {
        if (TextUtils.isEmpty(mNativeAdObj.getVideoUrl()) || mNativeAdObj.getDuration() <= 0) {
            StringDecoder.decode("");
            return null;
        }
        if (context == null) {
            StringDecoder.decode("");
            return null;
        }
        if (nativeView == null) {
            nativeView = new XNativeView(context);
            nativeView.setShowProgress(true);
            nativeView.setProgressBarColor(Color.GRAY);
            nativeView.setProgressBackgroundColor(Color.BLACK);
            nativeView.setProgressHeightInDp(1);

            nativeView.setNativeItem(mNativeAdObj);
            nativeView.render();
        }
        return nativeView;
    }

    @Override
    public String getBtnText() {
        int resId = R.string.baidu_ad_btn_ad_detail;
        if (isIsApp()) {
            resId = R.string.baidu_ad_btn_ad_download;
        }
        return AdCoreManager.getApplication().getResources().getString(resId);
    }

    @Override
    public String getDescription() {
        return mNativeAdObj.getDesc();
    }

    @Override
    public String getIconUrl() {
        return mNativeAdObj.getIconUrl();
    }

    @Override
    public List<String> getImageUrlList() {
        if (null == mImageUrlList) {
            mImageUrlList = new ArrayList<>();
            if (!TextUtils.isEmpty(mNativeAdObj.getImageUrl())) {
                mImageUrlList.add(mNativeAdObj.getImageUrl());
            } else {
                if (mNativeAdObj.getMultiPicUrls() != null && mNativeAdObj.getMultiPicUrls().size() > 0) {
                    mImageUrlList.addAll(mNativeAdObj.getMultiPicUrls());
                }
            }
        }
        return mImageUrlList;
    }

    @Override
    public String getSource() {
        return mNativeAdObj.getBrandName();
    }

    @Override
    public String getSourceType() {
        String decode = StringDecoder.decode("");
        return decode;
    }

    @Override
    public String getTitle() {
        return mNativeAdObj.getTitle();
    }

    @Override
    public boolean isIsApp() {
        return mNativeAdObj.getAdActionType() == 2;
    }

    @Override
    public void unRegisterView() {

    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    protected void doRegister(@NonNull ViewGroup viewStub, @NonNull List<View> downViews) {
        if (mNativeAdObj != null && downViews != null && downViews.size() > 0) {
            //未传入容器时,取第一个视图或其父视图作为容器
            if (null == viewStub) {
                View vFirst = downViews.get(0);
                if (vFirst instanceof ViewGroup) {
                    viewStub = (ViewGroup) vFirst;
                } else {
                    if (vFirst.getParent() != null) {
                        viewStub = (ViewGroup) vFirst.getParent();
                    }
                }
            }
            final ViewGroup finalImpressionView = viewStub;
            mNativeAdObj.registerViewForInteraction(viewStub, downViews, downViews, new NativeResponse.AdInteractionListener() {
                @Override
                public void onADExposed() {
                    StringDecoder.decode("");
                    mNativeAdObj.recordImpression(finalImpressionView);
                    notifyAdShow();
                }

                @Override
                public void onADExposureFailed(int i) {
                    String errMsg = StringDecoder.decode("");
                    switch (i) {
                        case 1:
                            errMsg = StringDecoder.decode("");
                            break;
                        case 3:
                            errMsg = StringDecoder.decode("");
                            break;
                        case 4:
                            errMsg = StringDecoder.decode("");
                            break;
                        case 5:
                            errMsg = StringDecoder.decode("");
                            break;
                    }
                    notifyAdShowFailed(new ErrorInfo(i, errMsg));
                }

                @Override
                public void onAdClick() {
                    StringDecoder.decode("");
                    notifyAdClick();
                }

                @Override
                public void onADStatusChanged() {
                    StringDecoder.decode("");
                }

                @Override
                public void onAdUnionClick() {
                    StringDecoder.decode("");
                }
            });
        }
    }
}
