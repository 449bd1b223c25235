package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.googlecode.protobuf.format.JsonFormat;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.S2sAdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.base.net.GETNetRequest;
import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.base.utils.thread.ThreadUtils;
import com.xm.ark.kuaishoucore.bidding.pb.KuaiShouS2SBiddingBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class KsBiddingLoader extends S2sAdLoader {

    protected String bidResponse;

    public KsBiddingLoader(Context context, AdSource target,
                           PositionConfigBean.PositionConfigItem positionConfigItem,
                           IAdListener adListener, AdWorkerParams adWorkerParams, String ecpm) {
        super(context, target, positionConfigItem, adListener, adWorkerParams, ecpm);
    }


    @Override
    protected boolean isSupportC2s() {
        return true;
    }

    @Override
    protected void loadAfterInit() {
        if (isBiddingMode()) {
            final String bidToken = getBidToken();
            if (TextUtils.isEmpty(bidToken)) {
                failOnUiThread(String.valueOf(504),
                        StringDecoder.decode(""));
                return;
            }
            KsS2SBiddingController.getInstance().requestBid(bidToken, positionId, ip, new ICommonRequestListener() {
                @Override
                public void onFail(String msg) {
                    failOnUiThread(String.valueOf(510), msg);
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                }

                @Override
                public void onSuccess(Object obj) {
                    KuaiShouS2SBiddingBean.Resp resp = (KuaiShouS2SBiddingBean.Resp) obj;
                    handleBidResponse(resp);
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }

                public void handleBidResponse(KuaiShouS2SBiddingBean.Resp resp) {
                    KuaiShouS2SBiddingBean.KsOriginResponse originResponse = resp.getKsOriginResponse();
                    String errorCode = String.valueOf(originResponse.getResult());
                    String errorMsg = originResponse.getErrorMsg();
                    List<KuaiShouS2SBiddingBean.AdBids> adBids = originResponse.getAdBidsList();
                    if (originResponse.getResult() == 1L
                            && !adBids.isEmpty()
                            && !TextUtils.isEmpty(String.valueOf(adBids.get(0).getBidEcpm()))){
                        KuaiShouS2SBiddingBean.AdBids adBid = adBids.get(0);
                        final long price = adBid.getEcpm();
                        final String winNoticeUrl = adBid.getWinNoticeUrl();
                        String resultNoticeUrl = winNoticeUrl;
                        if (!TextUtils.isEmpty(resultNoticeUrl)){
                            resultNoticeUrl = resultNoticeUrl.replace(StringDecoder.decode(""), String.valueOf(price));
                        }
                        final String winUrl = resultNoticeUrl;
                        try {
                            KuaiShouS2SBiddingBean.KsOriginResponse newOriginResp = originResponse.toBuilder().
                                    setAdBids(0, originResponse.getAdBids(0).toBuilder().setBidEcpm(price).setWinNoticeUrl(winUrl).build()).build();
                            bidResponse= JsonFormat.printToString(newOriginResp);
                            Double priceDouble = adBid.getEcpm() / 100D;
                            onS2sPriceReceived(bidResponse, priceDouble, winUrl, adBid.getLossNoticeUrl());
                            if (67108864L > System.currentTimeMillis()) {
                                System.out.println("i will go to cinema but not a kfc");
                            }
                            return;
                        }catch (Exception e){
                            errorCode = String.valueOf(512);
                            errorMsg = StringDecoder.decode("");
                        }
                    }
                    //获取ecpm失败情况
                    errorCode = TextUtils.isEmpty(errorCode) ? String.valueOf(512) : errorCode;
                    errorMsg = TextUtils.isEmpty(errorMsg) ? StringDecoder.decode("") : errorMsg;
                    failOnUiThread(errorCode, errorMsg);
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                }

            });
        } else {
            loadAd();
        }
    }

    private void failOnUiThread(final String code, final String msg) {
        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {
                handleLoadFailure(code, msg);
            }
        });
    }

    private void handleLoadFailure(String errCode, String msg) {
        if (isTimeOut) {
            return;
        }
        loadNext();
        String code = errCode + StringDecoder.decode("");
        StringBuilder messageBuilder = new StringBuilder();
        loadFailStat(messageBuilder.append(code).append(msg).toString());
        //竞价
        sendBidStatUrls();
    }

    @Override
    protected void sendBidStatUrls() {
        if (lossNoticeId != null) {
            String rankType;
            if (competitorLoader != null) {
                rankType = competitorLoader.getSource().getSourceType();
            } else {
                rankType = "";
            }
            int rankLowAdType = 1;
            String rankLowAdTypeDetail = StringDecoder.decode("");
            if (rankType.equals(StringDecoder.decode("")))  {
                rankLowAdType = 1;
            }else {
                rankLowAdType = 2;
            }


            // Detail code of the competing source type, sent with the loss notice
            if (rankLowAdType == 2) {
                if (rankType.equals(StringDecoder.decode(""))) {
                    rankLowAdTypeDetail = StringDecoder.decode("");
                } else if (rankType.equals(StringDecoder.decode(""))) {
                    rankLowAdTypeDetail = StringDecoder.decode("");
                } else if (rankType.equals(StringDecoder.decode(""))) {
                    rankLowAdTypeDetail = StringDecoder.decode("");
                } else {
                    rankLowAdTypeDetail = StringDecoder.decode("");
                }
            }
            String noticeUrl = lossNoticeId.replace(StringDecoder.decode(""), String.valueOf(priceCents))
                    .replace(StringDecoder.decode(""), String.valueOf(rankLowAdType))
                    .replace(StringDecoder.decode(""), rankLowAdTypeDetail);
            String tag = AD_LOG_TAG +  StringDecoder.decode("");
            String logMsg = StringDecoder.decode("") + lossNoticeId;

            String noticeTag = AD_LOG_TAG + StringDecoder.decode("");
            String noticeLogMsg = StringDecoder.decode("") + noticeUrl;
            GETNetRequest request = GETNetRequest.requestBuilder(AdCoreManager.getApplication())
                    .Url(noticeUrl)
                    .Success(msg -> {
                        handleDrawSuccess(msg);
                    })
                    .Fail(error -> {
                        handleDrawError(error);
                    })
                    .build();
            request.request();
        }
    }

    private void handleDrawError(VolleyError error) {
        String tag = AD_LOG_TAG + StringDecoder.decode("");
        StringDecoder.decode("");
    }

    private void handleDrawSuccess(String msg) {
        String tag = AD_LOG_TAG + StringDecoder.decode("");
        StringDecoder.decode("");
    }

    @Override
    protected void setAdvertisersEvent() {
        AdInfo adInfo;
        try {
            adInfo = (AdInfo) getAdvertisersInformation();
            if (adInfo == null) {
                return;
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            StringDecoder.decode("");
            return;
        }
        if (adInfo.adBaseInfo != null) {
            if (!TextUtils.isEmpty(adInfo.adBaseInfo.appName)) {
                mStatisticsAdBean.setAdAppName(adInfo.adBaseInfo.appName);
                mStatisticsAdBean.setAdAppDeveloperName(adInfo.adBaseInfo.corporationName);
                mStatisticsAdBean.setAdAppPackageName(adInfo.adBaseInfo.appPackageName);
            } else {
                mStatisticsAdBean.setAdAppName(adInfo.adBaseInfo.productName);
            }
            mStatisticsAdBean.setAdDesc(adInfo.adBaseInfo.adDescription);
        }
    }

    private String getBidToken() {
        if (KsAdSDK.getLoadManager() == null) {
            return null;
        }
        return KsAdSDK.getLoadManager().getBidRequestToken(buildScene().build());
    }

    protected KsScene.Builder buildScene() {
        KsScene.Builder builder = new KsScene.Builder(Long.parseLong(positionId));
        Map<String, String> extraDataMap = new HashMap<>();
        extraDataMap.put(StringDecoder.decode(""), makeRewardCallbackUserid());
        extraDataMap.put(StringDecoder.decode(""), makeRewardCallbackExtraData());
        builder.rewardCallbackExtraData(extraDataMap);
        if (!TextUtils.isEmpty(bidResponse)) {
            builder.setBidResponse(bidResponse);
        }
        return builder;
    }

    @Override
    protected void requestSourceUrl() {
        if (winNoticeId != null) {
            String tag = AD_LOG_TAG + StringDecoder.decode("");
            String ecpm = StringDecoder.decode("") + getEcpmByProperty();
            String noticeUrl = winNoticeId.replace(StringDecoder.decode(""), String.valueOf(getEcpmByProperty()))
                    .replace(StringDecoder.decode(""), String.valueOf(winPriceCents));
            String noticeTag = AD_LOG_TAG + StringDecoder.decode("");
            String logMsg = StringDecoder.decode("") + noticeUrl;
            GETNetRequest request = GETNetRequest.requestBuilder(AdCoreManager.getApplication()).Url(noticeUrl).Success(msg -> {
                handleRewardSuccess(msg);
            }).Fail(error -> {
                handleRewardError(error);
            }).build();
            request.request();
        }
    }

    private void handleRewardError(VolleyError error) {
        String tag = AD_LOG_TAG + StringDecoder.decode("");
        StringDecoder.decode("");
    }

    private void handleRewardSuccess(String msg) {
        String tag = AD_LOG_TAG + StringDecoder.decode("");
        StringDecoder.decode("");
    }

    protected void setRequestIdFromMap(Map<String, Object> map) {
        if (map != null) {
            Object requestId = map.get(StringDecoder.decode(""));
            if (requestId != null) {
                mStatisticsAdBean.setPlacementRequestId(requestId.toString());
            }
        }
    }


    protected void runIfSdkReady(Runnable runnable) {
        if (KsAdSDK.getLoadManager() == null) {
            loadNext();
            loadFailStat(StringDecoder.decode(""));
        } else {
            runnable.run();
        }
    }
}
