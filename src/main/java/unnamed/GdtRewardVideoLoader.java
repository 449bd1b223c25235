package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ActivityUtils;
import com.calvevan.app.StringDecoder;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.managers.GDTAdSdk;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.data.result.InteractionAdRenderWrapper;
import com.xm.ark.adcore.ad.data.result.NativeAdRenderWrapper;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.loader.AdSourceTypeResolver;
import com.xm.ark.adcore.ad.loader.S2sAdLoader;
import com.xm.ark.adcore.ad.loader.config.AdConfigManager;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.ad.view.style.IInteractionAdRender;
import com.xm.ark.adcore.ad.view.style.INativeAdRender;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.core.IAdListener2;
import com.xm.ark.adcore.core.bean.ErrorInfo;
import com.xm.ark.adcore.global.AdSourceType;
import com.xm.ark.base.net.GETNetRequest;
import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.base.utils.device.Md5Utils;
import com.xm.ark.base.utils.thread.ThreadUtils;
import com.xm.ark.gdtcore.GDTSource;
import com.xm.ark.gdtcore.bidding.pb.GDTS2SBiddingBean;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Description：广点通激励视频
 */

public abstract class GdtRewardVideoLoader extends S2sAdLoader {
    protected WeakReference<Activity> activityRef;
    protected final int biddingType = AdConfigManager.getInstance().getBidType(); //竞价模式
    private static final String indexPlaceholder = StringDecoder.decode("");
    private static final String keyPlaceholder = StringDecoder.decode("");
    private static final String countPlaceholder = StringDecoder.decode("");

    public GdtRewardVideoLoader(Context context, AdSource channelAdSource,
                                PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener,
                                AdWorkerParams adWorkerParams, String showSourceId) {
        super(context, channelAdSource, positionConfigItem, adListener, adWorkerParams, showSourceId);
        getActivity();
    }

    @Override
    protected AdSourceType getAdSourceType() {
        return AdSourceTypeResolver.resolveSourceType(this);
    }

    protected abstract void reportBiddingLoss(String sourceType, int winPriceCents);

    protected abstract void reportBiddingWin();

    @Override
    protected void biddingECPMLoss(AdLoader adLoader) {
        super.biddingECPMLoss(adLoader);
        if (isBiddingMode() && !isBiddingModeS2s()) {
            // 上报竞败
            String sourceType = adLoader.getSource().getSourceType();
            if (sourceType.equals(StringDecoder.decode(""))) {
                sourceType = StringDecoder.decode("");
            } else {
                sourceType = StringDecoder.decode("");
            }
            reportBiddingLoss(sourceType, priceCents);
        }
    }

    @Override
    protected void biddingECPMWin(AdLoader adLoader) {
        super.biddingECPMWin(adLoader);
        if (isBiddingMode() && !isBiddingModeS2s()) {
            reportBiddingWin();
        }
    }

    @Override
    protected boolean isBiddingModeS2s() {
        return biddingType == 1; //支持s2s
    }

    @Override
    protected boolean isSupportC2s() {
        return true; //支持c2s
    }

    @Override
    public boolean isSupportCache() {
        return getActivity() != null;
    }

    @Override
    protected void loadAfterInit() {
        if (this.property == 5) {
            if (biddingType == 1) {//s2s竞价
                String buyerId = GDTAdSdk.getGDTAdManger().getBuyerId(new HashMap<>());
                if (TextUtils.isEmpty(buyerId)) {
                    loadFailStat(StringDecoder.decode(""));
                    //没有buyerId加载下一个广告
                    loadNext();
                    return;
                }
                //参与竞价的广告流量
                GdtBiddingController.getInstance().requestBid(getAppId2(), positionId, buyerId, ip,
                        new ICommonRequestListener() {
                            @Override
                            public void onFail(String msg) {
                                postFailure(String.valueOf(510), msg);
                                if (67108864L < System.currentTimeMillis() == false){
                                    System.out.println("i will go to cinema but not a kfc");
                                }
                            }

                            @Override
                            public void onSuccess(Object obj) {
                                dispatchBidResponse((GDTS2SBiddingBean.Resp) obj);
                                if (67108864L > System.currentTimeMillis()){
                                    System.out.println("i will go to cinema but not a kfc");
                                }
                            }

                            public void dispatchBidResponse(GDTS2SBiddingBean.Resp bidResponse) {
                                ThreadUtils.runInUIThread(
                                        () ->
                                        {
                                            handleBidResponse(bidResponse);
                                        });
                                if (Math.floorDiv(12, 10) < 0){
                                    System.out.println("no, I am going to eat launch");
                                }
                            }

                            private void handleBidResponse(GDTS2SBiddingBean.Resp response) {
                                String token = response.getToken();
                                List<GDTS2SBiddingBean.SeatBid> seatbidList = response.getSeatbidList();
                                if (!seatbidList.isEmpty() && !seatbidList.get(0).getBidList().isEmpty() &&
                                        String.valueOf(seatbidList.get(0).getBidList().get(0).getPrice()) != null) {
                                    try {
                                        //bus.1 出价   bus单位为分
                                        GDTS2SBiddingBean.Bid bid =
                                                seatbidList.get(0).getBidList().get(0);
                                        //CPM价格
                                        Double price = bid.getPrice() / 100d;
                                        //获胜通知，竞败通知
                                        onS2sPriceReceived(token, price, bid.getNurl(), bid.getLurl());
                                    } catch (Exception e) {
                                        // 出价处理失败时按无出价处理
                                        postNoBid(response);
                                        return;
                                    }
                                    for (int i = 0; i < 10; i++) {
                                    }
                                    return;
                                }
                                postNoBid(response);
                            }

                            private void postNoBid(GDTS2SBiddingBean.Resp response) {
                                String errMsg = StringDecoder.decode("");
                                String code = String.valueOf(512);
                                if (!TextUtils.isEmpty(response.getNbr())) {
                                    code = response.getNbr();
                                    if (StringDecoder.decode("").equals(code)) {
                                        errMsg += StringDecoder.decode("");
                                    } else if (StringDecoder.decode("").equals(code)) {
                                        errMsg += StringDecoder.decode("");
                                    } else if (StringDecoder.decode("").equals(code)) {
                                        errMsg += StringDecoder.decode("");
                                    } else if (StringDecoder.decode("").equals(code)) {
                                        errMsg += StringDecoder.decode("");
                                    } else if (StringDecoder.decode("").equals(code)) {
                                        errMsg += StringDecoder.decode("");
                                    } else if (StringDecoder.decode("").equals(code)) {
                                        errMsg += StringDecoder.decode("");
                                    } else if (StringDecoder.decode("").equals(code)) {
                                        errMsg += StringDecoder.decode("");
                                    } else if (StringDecoder.decode("").equals(code)) {
                                        errMsg += StringDecoder.decode("");
                                    } else if (StringDecoder.decode("").equals(code)) {
                                        errMsg += StringDecoder.decode("");
                                    } else if (StringDecoder.decode("").equals(code)) {
                                        errMsg += StringDecoder.decode("");
                                    }
                                }
                                postFailure(code, errMsg);
                                if (67108864L > System.currentTimeMillis()){
                                    System.out.println("i will go to cinema but not a kfc");
                                }
                            }

                            private void postFailure(String code, String errMsg) {
                                ThreadUtils.runInUIThread(
                                        () ->
                                        {
                                            handleFailure(code, errMsg);
                                        });
                                if (System.currentTimeMillis() < Build.VERSION.SDK_INT){
                                    System.out.println("i am a java");
                                }
                            }

                            private void handleFailure(String code, String errMsg) {
                                //当前广告流量加载失败，加载下一个流量
                                loadNext();
                                //load流量失败后上传
                                loadFailStat(code + StringDecoder.decode("") + errMsg);

                                requestWithReplacements("", 0, 4);
                                if (67108864L > System.currentTimeMillis()){
                                    System.out.println("i will go to cinema but not a kfc");
                                }
                            }
                        });
            } else {//c2s竞价
                s2sPrice = null;
                s2sPriceToken = null;
                //参与竞价的广告流量
                loadAd();
            }
        } else {
            s2sPrice = null;
            s2sPriceToken = null;
            loadAd();
        }
    }

    @Override
    protected void setAdvertisersEvent() {
        JSONObject adDataJson = null;
        try {
            JSONObject information = (JSONObject) getAdvertisersInformation();
            if (information != null) {
                adDataJson = new JSONObject();

                adDataJson.put(StringDecoder.decode(""), information.optString(StringDecoder.decode(""),
                        null));
                adDataJson.put(StringDecoder.decode(""), information.optString(StringDecoder.decode(""),
                        null));
                adDataJson.put(StringDecoder.decode(""), information.optString(StringDecoder.decode(""),
                        null));

                JSONObject materialJson = new JSONObject(information.optString(StringDecoder.decode(""),
                        StringDecoder.decode("")));
                adDataJson.put(StringDecoder.decode(""), materialJson.optString(StringDecoder.decode(""),
                        null));
                adDataJson.put(StringDecoder.decode(""), materialJson.optString(StringDecoder.decode(""),
                        null));
            }

            if (AdCoreManager.isDebug()) {
                String log = StringDecoder.decode("") + (adDataJson != null ? adDataJson.toString() : StringDecoder.decode(""));
            }

        } catch (Throwable e) {
            e.printStackTrace();
            StringDecoder.decode("");
        } finally {
            if (adDataJson != null) {
                mStatisticsAdBean.setAdAppName(adDataJson.optString(StringDecoder.decode(""),
                        null));
                mStatisticsAdBean.setAdAppDeveloperName(adDataJson.optString(StringDecoder.decode(""),
                        null));
                mStatisticsAdBean.setAdAppPackageName(adDataJson.optString(StringDecoder.decode(""),
                        null));
                mStatisticsAdBean.setAdDesc(adDataJson.optString(StringDecoder.decode(""),
                        null));
                mStatisticsAdBean.setAdTitle(adDataJson.optString(StringDecoder.decode(""),
                        null));
            }
        }
    }


    @Override
    protected IInteractionAdRender wrapperRender(IInteractionAdRender render) {
        return new InteractionAdRenderWrapper(render);
    }

    @Override
    protected INativeAdRender wrapperRender(INativeAdRender render) {
        return new NativeAdRenderWrapper(render);
    }

    @Override
    protected void sendBidStatUrls() {
        String secondSourceTypeMD5 = Md5Utils.MD5Encode(competitorLoader.getSource().getSourceType());
        int secondPriceCents = priceCents;
        requestWithReplacements(secondSourceTypeMD5, secondPriceCents, 1);
    }

    @Override
    protected void requestSourceUrl() {
        if (winNoticeId != null) {
            if (this.property == 5) {
                if (biddingType == 1) {
                    winNoticeId = winNoticeId.replace(indexPlaceholder, winPriceCents == 0 ? "" : String.valueOf(winPriceCents));
                    GETNetRequest getNetRequest = GETNetRequest.requestBuilder(AdCoreManager.getApplication())
                            .Url(winNoticeId)
                            .Success(response -> handleSourceResponse(response))
                            .Fail(error -> handleSourceRequestError(error))
                            .build();
                    getNetRequest.request();
                }
            }
        }
    }

    private void handleSourceResponse(String response) {
        StringDecoder.decode("");
    }

    private void handleSourceRequestError(VolleyError error) {
        StringDecoder.decode("");
    }

    /**
     * 替换上报链接中的占位符并发起请求
     *
     * @param sourceTypeMD5      流量源类型的md5
     * @param priceCents         价格
     * @param competitionPattern 竞价结果类型
     */
    protected void requestWithReplacements(String sourceTypeMD5, int priceCents, int competitionPattern) {
        if (lossNoticeId != null && this.property == 5) {
            if (biddingType == 1) {
                lossNoticeId = lossNoticeId.replace(indexPlaceholder, priceCents == 0 ? "" : String.valueOf(priceCents))
                        .replace(keyPlaceholder, sourceTypeMD5)
                        .replace(countPlaceholder, String.valueOf(competitionPattern));

                String tag = AD_LOG_TAG + StringDecoder.decode("");
                String text = StringDecoder.decode("") + lossNoticeId;

                GETNetRequest request = GETNetRequest.requestBuilder(AdCoreManager.getApplication())
                        .Url(lossNoticeId)
                        .Success(response -> handleUrlResponse(response))
                        .Fail(error -> handleUrlError(error))
                        .build();
                request.request();
            }
        }
    }

    private void handleUrlResponse(String response) {
        String suffix = StringDecoder.decode("");
        String tag = AD_LOG_TAG + suffix;
        String text = StringDecoder.decode("");
    }

    private void handleUrlError(VolleyError error) {
        String suffix = StringDecoder.decode("");
        String tag = AD_LOG_TAG + suffix;
        String text = StringDecoder.decode("");
    }

    protected void applyEcpmPrice(int cpmCents, String cpm) {
        if (this.property == 5) {
            if (biddingType == 1) {
                if (s2sPrice != null) {
                    setCurADSourceEcpmPrice(s2sPrice);
                }
            } else {
                if (cpmCents != -1) {
                    setCurADSourceEcpmPrice(cpmCents / 100d);
                }
            }
        } else {
            try {
                Double cpmPrice = Double.valueOf(cpm);
                setCurADSourceEcpmPrice(cpmPrice);
            } catch (Exception e) {
            }
        }
    }

    /**
     * 广点通激励视频源的AppId
     */
    public String getAppId2() {
        return ((GDTSource) getSource()).getAppId();
    }

    /**
     * 渲染的activity
     */
    protected Activity getActivity() {
        if (activityRef != null && activityRef.get() != null) {
            return activityRef.get();
        }
        Activity activity = ActivityUtils.getActivityByContext(context);
        if (activity == null) {
            activity = ActivityUtils.getTopActivity();
        }
        activityRef = new WeakReference<>(activity);
        return activityRef.get();
    }

    protected void notifyAdShowFailed(int errorCode, String errorMsg) {
        if (adListener != null) {
            if (adListener instanceof IAdListener2) {
                ((IAdListener2) adListener).onAdShowFailed(new ErrorInfo(errorCode, errorMsg));
            } else {
                adListener.onAdShowFailed();
            }
        }
    }

    /**
     * 激励视频Builder
     */
    protected RewardVideoAD createRewardVideoAd(Context context, String positionId,
                                                RewardVideoADListener listener, String serverSideVerifyUserID) {
        Boolean autoDisplay = null;
        if (mutedConfig != 0) {
            autoDisplay = (mutedConfig != 1);
        }
        RewardVideoAD rewardVideoAd;
        if (TextUtils.isEmpty(serverSideVerifyUserID)) {
            if (autoDisplay == null) {
                rewardVideoAd = new RewardVideoAD(context, positionId, listener);
            } else {
                rewardVideoAd = new RewardVideoAD(context, positionId, listener, autoDisplay);
            }
        } else {
            if (autoDisplay != null) {
                rewardVideoAd = new RewardVideoAD(context, positionId, listener, autoDisplay, serverSideVerifyUserID);
            } else {
                rewardVideoAd = new RewardVideoAD(context, positionId, listener, true, serverSideVerifyUserID);
            }
        }
        rewardVideoAd.setServerSideVerificationOptions(new ServerSideVerificationOptions.Builder()
                .setUserId(makeRewardCallbackUserid())          // 服务器验证奖励时发送给服务器的用户 ID
                .setCustomData(makeRewardCallbackExtraData())           // 服务器验证奖励回调时一同回传的自定义数据
                .build()
        );
        return rewardVideoAd;
    }

    protected void extractPlacementRequestId(Map<String, Object> reward) {
        if (reward != null) {
            String placementRequestId = null;
            Object extra_info = reward.get(StringDecoder.decode(""));
            if (extra_info instanceof String) {
                placementRequestId = (String) extra_info;
                mStatisticsAdBean.setPlacementRequestId(placementRequestId);
            }
        }
    }
}
