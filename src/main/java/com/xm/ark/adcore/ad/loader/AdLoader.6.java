package com.xm.ark.adcore.ad.loader;

import android.app.Activity;
import android.app.Application;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.bytedance.uroi.sdk.stats.sdk.ad.enums.UROIAdEnum$Operate;
import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.controller.AdViewHelper;
import com.xm.ark.adcore.ad.data.result.NativeAd;
import com.xm.ark.adcore.ad.loader.manager.CacheStrategyFactory;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.ad.statistics.bean.StatisticsAdBean;
import com.xm.ark.adcore.ad.view.style.BaseNativeAdRender;
import com.xm.ark.adcore.ad.view.style.INativeAdRender;
import com.xm.ark.adcore.ad.view.style.NativeAdLayFactory;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.ParamEncoder;
import com.xm.ark.adcore.core.bean.ErrorInfo;
import com.xm.ark.adcore.core.managers.BidRecordManager;
import com.xm.ark.adcore.global.AdSourceType;
import com.xm.ark.base.common.ad.SceneAdRequest;
import com.xm.ark.base.utils.device.Machine;
import com.xm.ark.statistics.AdStatsReporter;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import unnamed.AdStatisticsReporter;

/**
 * 广告加载器，所有广告平台的加载处理都必须继承该抽象类
 */
public abstract class AdLoader extends LifeCycleLoader {

    protected String AD_LOG_TAG = StringDecoder.decode("");
    /**
     * 场景广告Id
     */
    protected String sceneAdId;

    /**
     * 融合广告Id
     */
    protected String productADId;

    /**
     * 广告信息位置id
     */
    protected String positionId;

    /**
     * 广告位类型
     */
    protected int positionType;

    /**
     * 参数
     */
    protected AdWorkerParams params;

    /**
     * 资源类型
     */
    private AdSource source;

    /**
     * 原生广告数据
     */
    protected NativeAd<?> nativeAdData;

    /**
     * app引用
     */
    protected Application application;

    /**
     * 广告加载成功
     */
    protected boolean loadSucceed;

    /**
     * 埋点
     */
    protected StatisticsAdBean mStatisticsAdBean;

    /**
     * 广告样式
     */
    protected int adStyle;

    /**
     * 指定广告样式
     */
    private int mSpecifyAdStyle = -1;

    /**
     * 已经进行过显示流程了
     */
    private boolean hasTransferShow;

    /**
     * 展示顺序
     */
    private int impressionOrder;

    /**
     * 目标 AdWorker
     */
    @Nullable
    private AdWorker mTargetWorker;

    /**
     * 展示缓存的 AdWorker
     */
    private AdWorker showCacheAdWorker;

    /**
     * 穿山甲
     */
    private String mCsjCallbackId;

    /***
     * 请求id
     */
    private String mSessionId;

    /***
     * 加载会话id
     */
    private String sessionId;

    /**
     * ecpm价格
     */
    private Double mEcpmPrice;

    private AdLoaderGroup parentAdLoaderStratifyGroup;

    /**
     * 是否支持摇一摇
     */
    private boolean enableShakeViewNRender;


    /**
     * 点击埋点统计
     *
     * @param sceneAdRequest 加载请求参数
     */
    protected void doAdClickStatistics(SceneAdRequest sceneAdRequest, String codeId, String realPlatId) {
        AdSource adSource = getSource();
        if (adSource == null) {
            return;
        }

        try {
            AdStatsReporter.getInstance(application).reportSceneAd(sceneAdRequest, realPlatId, codeId, adStyle, getExtraStatistics(),getTransparentStatistics());

            if (mTargetWorker != null){
                StatisticsAdBean statisticsAdBean = getStatisticsAdBean();
                statisticsAdBean.setUnitRequestNum(mTargetWorker.getCacheValue(sessionId));
                statisticsAdBean.setUnitRequestType(mTargetWorker.getRequestParams(sessionId));
                AdStatisticsReporter.reportAdClick(mStatisticsAdBean);
            }

            AdStatsReporter.getInstance(application).reportUroiAd(
                    mCsjCallbackId,
                    positionId,
                    UROIAdEnum$Operate.ad_click,
                    getSource().getSourceType(), mEcpmPrice, nativeAdData == null ? null : nativeAdData.getTitle()
                    );

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 展示埋点统计
     */
    protected void doAdShowStatistics(SceneAdRequest sceneAdRequest, String codeId, String realPlatId) {
        AdSource adSource = getSource();
        if (adSource == null) {
            return;
        }

        try {
            AdStatsReporter.getInstance(application).reportAdRequest(sceneAdRequest, realPlatId, codeId, adStyle, getExtraStatistics(), getTransparentStatistics());
            if (mTargetWorker!=null){
                String preloadEnable  = StringDecoder.decode(mTargetWorker.isPreloadEnabled() ? "" : "");
                int order = getImpressionOrder();

                mStatisticsAdBean.setImpressionType(preloadEnable);
                mStatisticsAdBean.setImpressionOrder(order);

                //上报数数埋点
                AdWorker showCacheAdWorker = getShowCacheAdWorker() != null ? getShowCacheAdWorker() : mTargetWorker;
                AdStatisticsReporter.reportAdStatistics(mStatisticsAdBean, showCacheAdWorker.getStatistics(), 200, "");
            }

            AdStatsReporter.getInstance(application).reportUroiAd(
                    mCsjCallbackId,
                    positionId,
                    UROIAdEnum$Operate.ad_show,
                    getSource().getSourceType(), mEcpmPrice, nativeAdData == null ? null : nativeAdData.getTitle()
            );

            if (AdCoreManager.isCallbackPending()) {
                AdCoreManager.getActivateCallback();
                AdStatsReporter.getInstance(application);
                throw null;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 构建激励视频回调需要的额外数据
     *
     * @return 需要返回的数据
     */
    protected String makeRewardCallbackExtraData(boolean showRewardAdVideo) {
        ParamEncoder extraRewardParamCreator = AdCoreManager.getSceneParams().getExtraRewardParamCreator();
        if (extraRewardParamCreator != null) {

            Map<String, String> extraParam = new HashMap<>();
            extraParam.put(StringDecoder.decode(""), source.getSourceType());
            extraParam.put(StringDecoder.decode(""), sceneAdId);
            extraParam.put(StringDecoder.decode(""), positionId);
            extraParam.put(StringDecoder.decode(""), String.valueOf(getEcpm()));
            extraParam.put(StringDecoder.decode(""), mSessionId);

            String encriptData = extraRewardParamCreator.encode(extraParam);
            if (!TextUtils.isEmpty(encriptData)) {
                StringDecoder.decode("");
                String logContent = StringDecoder.decode("") + encriptData;
                return encriptData;
            }
        }
        JSONObject dataObject = null;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(""), Machine.getAndroidId(application));
            jsonObject.put(StringDecoder.decode(""), AdCoreManager.getDeviceIdInfo().getCdid());
            jsonObject.put(StringDecoder.decode(""), getEcpm());
            jsonObject.put(StringDecoder.decode(""), positionId);
            jsonObject.put(StringDecoder.decode(""), positionType);
            jsonObject.put(StringDecoder.decode(""), mSessionId);
            jsonObject.put(StringDecoder.decode(""), mStatisticsAdBean.getSessionId());
            jsonObject.put(StringDecoder.decode(""), makeRewardCallbackUserid());
            dataObject = jsonObject;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dataObject != null ? dataObject.toString() : "";
    }


    protected INativeAdRender renderNativeView(Activity activity) {
        if (params == null) {
            return null;
        }
        //activity 为空时使用Application
        ContextWrapper context = activity;
        if (activity == null) {
            context = application;
        }
        ViewGroup bannerViewGroup = params.getBannerContainer();
        if (bannerViewGroup == null) {
            return null;
        }
        INativeAdRender nativeAdRender = null;

        if (params.getCusStyleRenderFactory() != null) {
            //业务层自义定广告样式
            nativeAdRender = params.getCusStyleRenderFactory().getNativeAdRender(adStyle, context, bannerViewGroup, nativeAdData);
        }

        if (nativeAdRender == null) {
            //如果业务层没有指定广告样式 ，默认提供的样式
            nativeAdRender = NativeAdLayFactory.getNativeAdRender(adStyle, context, bannerViewGroup, nativeAdData);
        }
        if (nativeAdRender instanceof BaseNativeAdRender) {
            ((BaseNativeAdRender) nativeAdRender).setAdStyle(adStyle);
            ((BaseNativeAdRender) nativeAdRender).setShakeEnable(enableShakeViewNRender);
        }
        //外部包裹
        nativeAdRender = wrapperRender(nativeAdRender);
        //设置自定义布局中按钮是否自定以下载分辨
        nativeAdRender.setEnableDownloadGuide(false);
        nativeAdRender.setWrapHeight(isWrapHeight());
        //设置广告词轮播
        nativeAdRender.setDisplayMarquee(params.isDisPlayMarquee());
        //按 bannerViewGroup 的 width 预设置广告视图的宽度
        int bannerWidth = bannerViewGroup.getWidth();
        ViewGroup nativeAdContainer = nativeAdRender.getAdContainer();
        ViewGroup belowBanner = nativeAdRender.getBannerContainer();
        if (bannerWidth > 0) {
            nativeAdContainer.setLeft(0);
            nativeAdContainer.setRight(bannerWidth);
            belowBanner.setLeft(0);
            belowBanner.setRight(bannerWidth);
        }
        //从parent 中移除SDK所创建的广告视图
        if (nativeAdContainer.getParent() != null) {
            String parentExistMessage = nativeAdContainer + StringDecoder.decode("");
            if (nativeAdContainer.getParent() instanceof ViewGroup) {
                String removeChildMessage = nativeAdContainer + StringDecoder.decode("");
                ((ViewGroup) nativeAdContainer.getParent()).removeView(nativeAdContainer);
            }
        }
        bannerViewGroup.addView(nativeAdContainer);

        if (nativeAdRender instanceof BaseNativeAdRender) {
            StringDecoder.decode("");
            ((BaseNativeAdRender) nativeAdRender).setExtraInfos(getExtraInfos());
        }
        nativeAdRender.setNativeDate(nativeAdData);
        nativeAdRender.setDisplayMarquee(params.isDisPlayMarquee());
        nativeAdRender.getAdContainer().setClickable(true);
        AdViewHelper.bindNativeClick(bannerViewGroup, nativeAdContainer, this::onNativeViewClick);
        return nativeAdRender;
    }

    public void show(Activity activity, int specifyAdStyle) {
        mSpecifyAdStyle = specifyAdStyle;
        //填充一些真实的数据
        fillRealStatistics();
        int orignStyle = adStyle;
        if (mSpecifyAdStyle >= 0) {
            adStyle = mSpecifyAdStyle;
        }
        if (loadSucceed) {
            if (hasTransferShow) {
                String message = toString() + StringDecoder.decode("") + productADId + StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId;
                //重复进入显示时，缓存广告交由所属分层组展示
                if (isCache() && parentAdLoaderStratifyGroup != null) {
                    parentAdLoaderStratifyGroup.showAd(activity, specifyAdStyle);
                } else {
                    ErrorInfo errorInfo = new ErrorInfo();
                    errorInfo.setCode(503);
                    errorInfo.setMessage(StringDecoder.decode(""));
                    onAdShowFailed(errorInfo);
                }
            } else {
                hasTransferShow = true;
                String poolKey = null;
                if (mTargetWorker != null) {
                    poolKey = mTargetWorker.getPoolKey();
                    //具体推出使用哪个缓功能缓存策略
                    CacheStrategyFactory.create(this, mTargetWorker, AD_LOG_TAG).report(mStatisticsAdBean, this);

                    String property = StringDecoder.decode("") + getSceneAdId() + StringDecoder.decode("") + getPositionId() + StringDecoder.decode("");
                    String alert = toString() + StringDecoder.decode("") + productADId + StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId;
                    if (parentAdLoaderStratifyGroup != null) {
                        String groupLog = parentAdLoaderStratifyGroup.logTag + StringDecoder.decode("") + positionId;
                    } else {
                        String groupLog = StringDecoder.decode("") + positionId;
                    }
                }

                // 开始计算预加载时间
                AdWorker adWorker = getShowCacheAdWorker() != null ? getShowCacheAdWorker() : getTargetWorker();
                long endCacheTime = adWorker.getCacheAge(adWorker.getLoaderChain().getPositionId());
                mStatisticsAdBean.setBeforeShowTime(endCacheTime);
                //显示之前的处理
                preDoShow(activity);

                //实际的显示操作交由实现类控制
                doShow(activity);

                //展示拉取出价广告
                BidRecordManager.getInstance().notifyShowed(
                        sessionId,
                        mSessionId,
                        positionType);


                if (params != null) {
                    // 广告展现后的处理
                    postDoShow(
                            params.getBannerContainer(),
                            positionType,
                            new AdSourceType[]{
                                    AdSourceType.BANNER,
                                    AdSourceType.FEED,
                                    AdSourceType.STREAM
                            });
                }
                //检查是否要进行预加载的操作
                checkPushCache(poolKey);
            }
        } else {

            String message = toString() + StringDecoder.decode("") + productADId + StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId;
            if (isCache() && parentAdLoaderStratifyGroup != null) {
                parentAdLoaderStratifyGroup.showAd(activity, specifyAdStyle);
            } else {
                ErrorInfo errorInfo = new ErrorInfo();
                errorInfo.setCode(503);
                errorInfo.setMessage(StringDecoder.decode(""));
                onAdShowFailed(errorInfo);
            }

        }
        adStyle = orignStyle;
    }

    protected void loadFailStat(int code, String message) {
        loadFailStat(code + StringDecoder.decode("") + message);
    }


}
