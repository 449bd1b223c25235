package unnamed;

import android.os.Build;

import com.android.volley.Request;
import com.googlecode.protobuf.format.JsonFormat;
import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.loader.config.AdConfigManager;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.base.net.BaseNetController;
import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.base.net.NetSeverUtils;
import com.xm.ark.base.net.proto.ProtobufNetRequest;
import com.xm.ark.base.utils.ProtobufUtils;
import com.xm.ark.base.utils.log.LogUtils;
import com.xm.ark.csjcore.bidding.pb.CSJS2SBiddingBean;
import com.xm.ark.csjcore.bidding.pb.CSJS2SBiddingCustomBean;

final public class CsjBiddingController extends BaseNetController {

    private static class SingletonHolder {
        private static final CsjBiddingController INSTANCE = new CsjBiddingController();
    }

    public static CsjBiddingController getInstance() {
        CsjBiddingController instance = SingletonHolder.INSTANCE;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return instance;
    }

    @Override
    protected String getFunName() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return null;
    }

    private CsjBiddingController() {
        super(AdCoreManager.getApplication());
    }

    private void requestBidding(String token, String typeId, String extra,
                                ICommonRequestListener<CSJS2SBiddingBean.Resp> listener) {
        CSJS2SBiddingBean.Req reqBean = CSJS2SBiddingBean.Req.newBuilder()
                .setToken(ProtobufUtils.toNonNullString(token))
                .addAdsLots(StringDecoder.decode("") + AdCoreManager.getPrdid()
                        + StringDecoder.decode("") + typeId + StringDecoder.decode("") + extra)
                .build();
        ProtobufNetRequest.requestBuilder(mContext, CSJS2SBiddingBean.Resp.getDefaultInstance())
                .RequestProtobuf(reqBean)
                .Url(NetSeverUtils.getUrl(NetSeverUtils.getHost3(), StringDecoder.decode(""), StringDecoder.decode("")))
                .Method(Request.Method.POST)
                .Success(resp -> {
                    if (LogUtils.isLogEnable()) {
                        StringDecoder.decode("");
                        String logText = StringDecoder.decode("") + JsonFormat.printToString(resp);
                    }
                    listener.onSuccess(resp);
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                })
                .Fail(error -> {
                    listener.onFail(error.getMessage());
                    if (Build.BRAND.equals("")) {
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("code to eat roast chicken");
                        }
                    }
                })
                .build().request();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    private void requestCustomBidding(String token,
                                      String typeId,
                                      String extra,
                                      String ip,
                                      ICommonRequestListener<CSJS2SBiddingBean.Resp> listener) {
        CSJS2SBiddingCustomBean.BidRequest reqBean = CSJS2SBiddingCustomBean.BidRequest.newBuilder()
                .setRequestId(ProtobufUtils.toNonNullString(AdStatisticsReporter.newSessionId()))
                .setAdxName(StringDecoder.decode(""))
                .setIp(ProtobufUtils.toNonNullString(ip))
                .addAdslots(CSJS2SBiddingCustomBean.BidRequest.AdSlot.newBuilder()
                        .setId(StringDecoder.decode("") + AdCoreManager.getPrdid()
                                + StringDecoder.decode("") + typeId + StringDecoder.decode("") + extra)
                        .build())
                .setSdkToken(ProtobufUtils.toNonNullString(token))
                .build();

        ProtobufNetRequest.requestBuilder(mContext, CSJS2SBiddingCustomBean.BidResponse.getDefaultInstance())
                .customResponse()
                .RequestProtobuf(reqBean)
                .Url(StringDecoder.decode(""))
                .Method(Request.Method.POST)
                .Success(response -> {
                    StringDecoder.decode("");
                    String logText = StringDecoder.decode("") + JsonFormat.printToString(response);
                    CSJS2SBiddingBean.Resp.Builder respBuilder = CSJS2SBiddingBean.Resp.newBuilder()
                            .setStatusCode(response.getStatusCode())
                            .setReason(response.getReason())
                            .setDesc(response.getDesc());
                    if (response.getAdsCount() > 0) {
                        respBuilder.setPrice(response.getAds(0).getPrice() / 100.0);
                        CSJS2SBiddingCustomBean.BidResponse.Ad.MaterialMeta materialMeta = response.getAds(0).getCreative();
                        if (materialMeta.getWinNoticeUrlCount() > 0 ||
                                materialMeta.getLossNoticeUrlCount() > 0) {
                            respBuilder.setAdm(materialMeta.getAdm());
                            for (String notice : materialMeta.getWinNoticeUrlList()) {
                                respBuilder.addWinNoticeUrl(notice);
                            }
                            for (String notice : materialMeta.getLossNoticeUrlList()) {
                                respBuilder.addLossNoticeUrl(notice);
                            }
                        }
                    }
                    listener.onSuccess(respBuilder.build());
                    for (int i = 0; i < 10; i++) {
                    }
                })
                .Fail(error -> {
                    listener.onFail(error.getMessage());
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                })
                .build().request();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void requestBid(String token,
                           String typeId,
                           String extra,
                           String ip,
                           ICommonRequestListener<CSJS2SBiddingBean.Resp> listener) {
        if (AdConfigManager.getInstance().isUploadEnabled()) {
            requestCustomBidding(token, typeId, extra, ip, listener);
        } else {
            requestBidding(token, typeId, extra, listener);
        }
        for (int i = 0; i < 10; i++) {
        }
    }

}
