package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.google.protobuf.ProtocolStringList;
import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.loader.S2sAdLoader;
import com.xm.ark.adcore.ad.loader.config.AdConfigManager;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.global.AdSourceType;
import com.xm.ark.base.net.GETNetRequest;
import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.base.utils.thread.ThreadUtils;
import com.xm.ark.csjcore.bidding.pb.CSJS2SBiddingBean;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 穿山甲广告加载基类，支持服务端竞价（bidAdm）
 */
public abstract class CsjBiddingAdLoader extends S2sAdLoader {
    protected String bidAdm;
    protected boolean renderControlSupported;

    protected CsjBiddingAdLoader(Context context, AdSource requestSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String sceneAdId) {
        super(context, requestSource, positionConfigItem, adListener, adWorkerParams, sceneAdId);
    }

    @Override
    public boolean isSupportCalculateECPM() {

        return true;
    }

    @Override
    protected boolean isSupportC2s() {

        return true;
    }

    @Override
    protected void loadAfterInit() {
        if (isBiddingMode()) {
            //竞价模式下先检查 bid token
            if (TextUtils.isEmpty(getBidToken())) {
                postLoadFailure(String.valueOf(504), StringDecoder.decode(""));
                return;
            }

            //请求 bidAdm
            CsjBiddingController.getInstance().requestBid(getBidToken(), sceneAdId, positionId, ip, new ICommonRequestListener() {
                private void handleBidResponse(CSJS2SBiddingBean.Resp resp) {
                    String statusCode = String.valueOf(resp.getStatusCode());
                    if (TextUtils.isEmpty(statusCode)) {
                        statusCode = String.valueOf(512);
                    }

                    bidAdm = resp.getAdm();
                    if (StringDecoder.decode("").equals(statusCode)
                            && !TextUtils.isEmpty(bidAdm)) {
                        boolean priceReported = false;
                        try {
                            double price = Double.parseDouble(String.valueOf(resp.getPrice()));
                            ProtocolStringList win = resp.getWinNoticeUrlList();
                            ProtocolStringList loss = resp.getLossNoticeUrlList();

                            onS2sPriceReceived(bidAdm, price, JSON.toJSONString(win), JSON.toJSONString(loss));
                            priceReported = true;
                        } catch (Exception exception) {
                            statusCode = String.valueOf(512);
                        }
                        if (priceReported) {
                            if (Build.VERSION.SDK_INT > System.currentTimeMillis()) {
                                System.out.println("i am a java");
                            }
                            return;
                        }
                    }

                    String desc = resp.getDesc();

                    //请求失败
                    postLoadFailure(statusCode, TextUtils.isEmpty(desc) ? StringDecoder.decode("") : desc);
                    if (Build.VERSION.SDK_INT > System.currentTimeMillis()) {
                        System.out.println("i am a java");
                    }
                }

                @Override
                public void onFail(String message) {
                    String msg = TextUtils.isEmpty(message) ? StringDecoder.decode("") : message;

                        //请求失败
                        postLoadFailure(String.valueOf(510), msg);
                    if (67108864 > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }

                }

                @Override
                public void onSuccess(Object t) {
                    dispatchBidResponse((CSJS2SBiddingBean.Resp) t);
                    if (67108864 > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }

                public void dispatchBidResponse(CSJS2SBiddingBean.Resp resp) {
                    //回到主线程
                    ThreadUtils.runInUIThread(() -> handleBidResponse(resp));
                    if (67108864 > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }
            });
        } else {
            loadAd();
        }

    }

    private void logRequestError(VolleyError volleyError) {
        String logText = AD_LOG_TAG + StringDecoder.decode("");
        StringDecoder.decode("");
    }

    private void logNextResponse(String it) {
        StringDecoder.decode("");

    }

    private void logMaterialResponse(String it) {
        String logText = AD_LOG_TAG + StringDecoder.decode("");
        StringDecoder.decode("");

    }

    private void logRequestErrorStat(VolleyError volleyError) {
        String logText = AD_LOG_TAG + StringDecoder.decode("");
        StringDecoder.decode("");

    }

    private void postLoadFailure(String errorCode, String errorMessage) {
        ThreadUtils.runInUIThread(() -> handleBidFailure(errorCode, errorMessage));

    }

    private void logSuccessResponse(String it) {
        String logText = AD_LOG_TAG + StringDecoder.decode("");
        StringDecoder.decode("");

    }

    private void handleBidFailure(String errorCode, String errorMessage) {
        if (isTimeOut) {
            return;
        }

        String str = errorCode + StringDecoder.decode("") + errorMessage;


        loadNext();
        loadFailStat(str);
        sendBidStatUrls();
    }

    private void logRequestFailure(VolleyError volleyError) {
        StringDecoder.decode("");

    }

    @Override
    protected void biddingS2sHadLoadGetNoAD() {
        super.biddingS2sHadLoadGetNoAD();

        //loss下发：
        List<String> lossNoticeIdList = JSON.parseArray(lossNoticeId, String.class);
        if (lossNoticeIdList != null) {
            for (String lossNoticeId : lossNoticeIdList) {
                lossNoticeId = lossNoticeId.replace(StringDecoder.decode(""),
                        StringDecoder.decode(""));
                String logTag = AD_LOG_TAG + StringDecoder.decode("");
                String logText = StringDecoder.decode("") + lossNoticeId;

                GETNetRequest buildNoDataRequest = (GETNetRequest) GETNetRequest.requestBuilder(AdCoreManager.getApplication())
                        .Url(lossNoticeId)
                        .Success((it) -> logSuccessResponse(it))
                        .Fail((volleyError) -> logRequestErrorStat(volleyError))
                        .build();

                buildNoDataRequest.request();


            }
        }


    }

    @Override
    protected void setAdvertisersEvent() {
        JSONObject adBuyerJSONObject = null;
        try {
            JSONObject advertisersInfo = (JSONObject) getAdvertisersInformation();
            if (advertisersInfo != null) {
                if (advertisersInfo.has(StringDecoder.decode(""))) {
                    adBuyerJSONObject = new JSONObject(advertisersInfo.optString(StringDecoder.decode(""), StringDecoder.decode("")));
                    adBuyerJSONObject.put(StringDecoder.decode(""), advertisersInfo.optString(StringDecoder.decode(""), null));
                    adBuyerJSONObject.put(StringDecoder.decode(""), advertisersInfo.optString(StringDecoder.decode(""), null));
                }
            }
        } catch (Throwable ignored) {
            try {
                StringDecoder.decode("");

                if (getReflectionTarget() != null) {
                    mStatisticsAdBean.setAdReflectionAbnormalClassName(getReflectionTarget().getClass().getName());
                }
            } catch (Throwable ignored1) {
                if (adBuyerJSONObject != null) {
                    mStatisticsAdBean.setAdAppName(adBuyerJSONObject.optString(StringDecoder.decode(""), null));
                    mStatisticsAdBean.setAdAppDeveloperName(adBuyerJSONObject.optString(StringDecoder.decode(""), null));
                    mStatisticsAdBean.setAdAppPackageName(adBuyerJSONObject.optString(StringDecoder.decode(""), null));
                    mStatisticsAdBean.setAdDesc(adBuyerJSONObject.optString(StringDecoder.decode(""), null));
                    mStatisticsAdBean.setAdTitle(adBuyerJSONObject.optString(StringDecoder.decode(""), null));
                }
                throw ignored1;
            }
            if (adBuyerJSONObject == null) {
                return;
            }
            mStatisticsAdBean.setAdAppName(adBuyerJSONObject.optString(StringDecoder.decode(""), null));
            mStatisticsAdBean.setAdAppDeveloperName(adBuyerJSONObject.optString(StringDecoder.decode(""), null));
            mStatisticsAdBean.setAdAppPackageName(adBuyerJSONObject.optString(StringDecoder.decode(""), null));
            mStatisticsAdBean.setAdDesc(adBuyerJSONObject.optString(StringDecoder.decode(""), null));
            mStatisticsAdBean.setAdTitle(adBuyerJSONObject.optString(StringDecoder.decode(""), null));
            return;
        }
        if (adBuyerJSONObject == null) {
            return;
        }
        mStatisticsAdBean.setAdAppName(adBuyerJSONObject.optString(StringDecoder.decode(""), null));
        mStatisticsAdBean.setAdAppDeveloperName(adBuyerJSONObject.optString(StringDecoder.decode(""), null));
        mStatisticsAdBean.setAdAppPackageName(adBuyerJSONObject.optString(StringDecoder.decode(""), null));
        mStatisticsAdBean.setAdDesc(adBuyerJSONObject.optString(StringDecoder.decode(""), null));
        mStatisticsAdBean.setAdTitle(adBuyerJSONObject.optString(StringDecoder.decode(""), null));
    }

    @Override
    protected void sendBidStatUrls() {
        if (lossNoticeId == null || !isBiddingMode()) {
            return;
        }

        String bidPlatform;
        AdLoader loader = competitorLoader;
        if (loader != null) {
            String sourceType = loader.getSource().getSourceType();
            // 按竞争对手的广告源类型选择平台标识
            int platformIndex = -1;
            switch (sourceType.hashCode()) {
                case -1818601297:
                    if (sourceType.equals(StringDecoder.decode(""))) {
                        platformIndex = 5;
                    }
                    break;
                case -660666483:
                    if (sourceType.equals(StringDecoder.decode(""))) {
                        platformIndex = 4;
                    }
                    break;
                case 70423:
                    if (sourceType.equals(StringDecoder.decode(""))) {
                        platformIndex = 0;
                    }
                    break;
                case 72581929:
                    if (sourceType.equals(StringDecoder.decode(""))) {
                        platformIndex = 1;
                    }
                    break;
                case 93498907:
                    if (sourceType.equals(StringDecoder.decode(""))) {
                        platformIndex = 2;
                    }
                    break;
                case 1202078029:
                    if (sourceType.equals(StringDecoder.decode(""))) {
                        platformIndex = 3;
                    }
                    break;
                default:
                    break;
            }
            if (platformIndex == 0) {
                bidPlatform = StringDecoder.decode("");
            } else if (platformIndex == 1) {
                bidPlatform = StringDecoder.decode("");
            } else if (platformIndex == 2) {
                bidPlatform = StringDecoder.decode("");
            } else if (platformIndex == 3) {
                bidPlatform = StringDecoder.decode("");
            } else if (platformIndex == 4) {
                bidPlatform = StringDecoder.decode("");
            } else if (platformIndex == 5) {
                bidPlatform = StringDecoder.decode("");
            } else {
                bidPlatform = "";
            }
        } else {
            bidPlatform = "";
        }

        //loss下发：
        List<String> lossNoticeIdList = JSON.parseArray(lossNoticeId, String.class);
        if (lossNoticeIdList != null) {
            for (String lossNoticeId : lossNoticeIdList) {
                lossNoticeId = lossNoticeId.replace(StringDecoder.decode(""),
                        StringDecoder.decode(""));

                lossNoticeId = lossNoticeId.replace(StringDecoder.decode(""),
                        String.valueOf(priceCents));

                lossNoticeId = lossNoticeId.replace(StringDecoder.decode(""),
                        bidPlatform);

                String logTag = AD_LOG_TAG + StringDecoder.decode("");
                String logText = StringDecoder.decode("") + String.valueOf(priceCents) + StringDecoder.decode("") + bidPlatform;



                GETNetRequest buildNoDataRequest = (GETNetRequest) GETNetRequest.requestBuilder(AdCoreManager.getApplication())
                        .Url(lossNoticeId)
                        .Success((it) -> logMaterialResponse(it))
                        .Fail((volleyError) -> logRequestError(volleyError))
                        .build();

                buildNoDataRequest.request();
            }
        }
    }

    @Override
    protected void requestSourceUrl() {


        //win下发：
        if (winNoticeId == null || !isBiddingMode()) {
            return;
        }

        List<String> winNoticeIdList = JSON.parseArray(winNoticeId, String.class);
        if (winNoticeIdList != null) {
            for (String winNoticeId : winNoticeIdList) {
                GETNetRequest buildNoDataRequest = (GETNetRequest) GETNetRequest.requestBuilder(AdCoreManager.getApplication())
                        .Url(winNoticeId)
                        .Success((it) -> logNextResponse(it))
                        .Fail((volleyError) -> logRequestFailure(volleyError))
                        .build();

                buildNoDataRequest.request();



            }
        }

    }

    protected abstract String getBidToken();

    protected void applyBiddingSlotConfig(AdSlot.Builder build) {

        if (AdConfigManager.getInstance().isLossLimited()) {
            String logText = StringDecoder.decode("") + positionId + StringDecoder.decode("") + targetCSJPrimeId + StringDecoder.decode("") + randomCsjSeqId;

            build.setPrimeRit(targetCSJPrimeId).setAdloadSeq(randomCsjSeqId);
        } else {
            String logText = StringDecoder.decode("") + positionId + StringDecoder.decode("");
        }

    }

    protected TTAdNative createTTAdNative() {
        return TTAdSdk.getAdManager().createAdNative(context);

    }

    /**
     * 广告的展示大小
     */
    protected AdSlot buildAdSlot() {
        int imageWidth = ScreenUtils.getAppScreenWidth();
        int imageHeight = ScreenUtils.getAppScreenHeight();

        AdSlot.Builder build = new AdSlot.Builder()
                .setCodeId(positionId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setImageAcceptedSize(imageWidth, imageHeight)
                .setExpressViewAcceptedSize(SizeUtils.px2dp(imageWidth), SizeUtils.px2dp(imageHeight)) //期望模板广告view的size,单位dp

                .setUserID(makeRewardCallbackUserid()) //用户id,必传参数
                .setMediaExtra(makeRewardCallbackExtraData()) //附加参数
                .setOrientation(1); //必填参数，期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL

        applyBiddingSlotConfig(build);

        if (renderControlSupported) {
            build.supportRenderControl();
        }

        //服务端竞价结果adm
        if (!TextUtils.isEmpty(bidAdm)) {
            build.withBid(bidAdm);
        }

        //设置开屏广告容器大小，可以让开屏广告填充屏幕
        if (getAdSourceType() == AdSourceType.SPLASH && params != null) {
            ViewGroup bannerContainer = params.getBannerContainer();
            if (bannerContainer != null) {
                int bannerContainerWidth = bannerContainer.getWidth();
                int bannerContainerHeight = bannerContainer.getHeight();
                if (bannerContainerWidth > 0 && bannerContainerHeight > 0) {
                    build.setImageAcceptedSize(bannerContainerWidth, bannerContainerHeight)
                            .setExpressViewAcceptedSize(SizeUtils.px2dp(bannerContainerWidth), SizeUtils.px2dp(bannerContainerHeight));
                } else {
                    build.setImageAcceptedSize(imageWidth, imageHeight)
                            .setExpressViewAcceptedSize(SizeUtils.px2dp(imageWidth), SizeUtils.px2dp(imageHeight));
                }
            }

        }


        //初始化AdSlot
        return build.build();
    }

    /**
     * 添加请求请求 requestId
     */
    protected void setRequestIds(Map<String, Object> it) {
        if (it != null) {
            Object requestId = it.get(StringDecoder.decode(""));
            Object csjRequestId = it.get(StringDecoder.decode(""));

            if (requestId instanceof String) {
                mStatisticsAdBean.setPlacementRequestId((String) requestId);
            }
            if (csjRequestId instanceof String) {
                mStatisticsAdBean.setCsjRequestId((String) csjRequestId);
            }
        }
    }

    @Override
    protected void startBidding() {
        double bidPrice = winPriceCents / 1000d / 100d;
        if (!AdConfigManager.getInstance().shouldSkipRequest()) {
            bidAdm = bidAdm.replace(StringDecoder.decode(""), String.valueOf(bidPrice));
            String logText = StringDecoder.decode("") + getSceneAdId() + StringDecoder.decode("") + getPositionId() + StringDecoder.decode("") + bidPrice + StringDecoder.decode("");
        } else {
            String logText = StringDecoder.decode("") + getSceneAdId() + StringDecoder.decode("") + getPositionId() + StringDecoder.decode("");
        }

        super.startBidding();
    }

    protected Object getReflectionTarget() {
        return null;
    }
}
