package unnamed;

import android.os.Build;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.googlecode.protobuf.format.JsonFormat;
import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.loader.config.AdConfigManager;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.base.net.BaseNetController;
import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.base.net.NetSeverUtils;
import com.xm.ark.base.net.NetWorker;
import com.xm.ark.base.net.proto.ProtobufNetRequest;
import com.xm.ark.base.utils.ProtobufUtils;
import com.xm.ark.base.utils.log.LogUtils;
import com.xm.ark.kuaishoucore.bidding.pb.KuaiShouS2SBiddingBean;

import org.json.JSONArray;
import org.json.JSONObject;

public class KsS2SBiddingController extends BaseNetController {

    private static class InstanceHolder {
        private static final KsS2SBiddingController INSTANCE = new KsS2SBiddingController();
    }

    protected KsS2SBiddingController() {
        super(AdCoreManager.getApplication());
    }

    public static KsS2SBiddingController getInstance() {
        KsS2SBiddingController instance = InstanceHolder.INSTANCE;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return instance;
    }

    @Override
    protected String getFunName() {
        String funName = StringDecoder.decode("");
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return funName;
    }

    @Override
    protected String getHost() {
        String host3 = NetSeverUtils.getHost3();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return host3;
    }

    /**
     * 获取系统竞价信息
     */
    public final void requestBid(String sdkToken, String posId, String imei, ICommonRequestListener<KuaiShouS2SBiddingBean.Resp> listener) {
        boolean uploadEnabled = AdConfigManager.getInstance().isUploadEnabled();
        if (uploadEnabled) {
            String apiKey = AdConfigManager.getInstance().getKsMediaId();
            requestJson(sdkToken, posId, apiKey, imei, listener);
        }else{
            requestProtobuf(sdkToken, posId, listener);
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    private void requestProtobuf(String sdkToken, String posId, ICommonRequestListener<KuaiShouS2SBiddingBean.Resp> listener) {
        ProtobufNetRequest<KuaiShouS2SBiddingBean.Resp> build = ProtobufNetRequest.requestBuilder(mContext, KuaiShouS2SBiddingBean.Resp.getDefaultInstance())
                .RequestProtobuf(KuaiShouS2SBiddingBean.Req.newBuilder()
                        .setSdkToken(ProtobufUtils.toNonNullString(sdkToken))
                        .addAdImpInfo(KuaiShouS2SBiddingBean.AdImpInfo.newBuilder()
                                .setPosId(Long.parseLong(posId))
                                .build())
                        .build())
                .Url(NetSeverUtils.getUrl(NetSeverUtils.getHost3(), StringDecoder.decode(""), StringDecoder.decode("")))
                .Method(Request.Method.POST)
                .Success(resp -> {
                    if (LogUtils.isLogEnable()) {
                        String logTag = StringDecoder.decode("");
                        String logTag1 = StringDecoder.decode("");
                        String responseStr1 = logTag1 + JsonFormat.printToString(resp);
                    }
                    listener.onSuccess(resp);
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                })
                .Fail(e -> {
                    listener.onFail(e.getMessage());
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                })
                .build();

        build.request();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    private final void requestJson(String sdkToken, String posId, String ksMediaId, String imei, ICommonRequestListener<KuaiShouS2SBiddingBean.Resp> listener) {
        String url = StringDecoder.decode("");
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(""), ksMediaId);
            jsonObject.put(StringDecoder.decode(""), imei);
            jsonObject.put(StringDecoder.decode(""), sdkToken);
            JSONArray jsonArray = new JSONArray();
            JSONObject object = new JSONObject();
            object.put(StringDecoder.decode(""), posId);
            object.put(StringDecoder.decode(""), 1);
            jsonArray.put(0, object);
            jsonObject.put(StringDecoder.decode(""), jsonArray);
            String logTag = StringDecoder.decode("");
            String logTag1 = StringDecoder.decode("");
            String logTag2 = StringDecoder.decode("");
            String logMsg = StringDecoder.decode("") + url;
            String logTag3 = StringDecoder.decode("");
            String logMsg1 = StringDecoder.decode("") + jsonObject.toString();
            String logTag4 = StringDecoder.decode("");
            String logTag5 = StringDecoder.decode("");
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, jsonObject,
                    response -> {
                        String logTag6 = StringDecoder.decode("");
                        String logTag7 = StringDecoder.decode("");
                        String logTag8 = StringDecoder.decode("");
                        String logMsg2 = StringDecoder.decode("") + url;
                        String logTag9 = StringDecoder.decode("");
                        String logMsg3 = StringDecoder.decode("") + response.toString();
                        String logTag10 = StringDecoder.decode("");
                        String logTag11 = StringDecoder.decode("");

                        try {
                            long result = response.optLong(StringDecoder.decode(""), -1);
                            String errorMsg = response.optString(StringDecoder.decode(""), "");
                            long llsid = response.optLong(StringDecoder.decode(""), -1);
                            KuaiShouS2SBiddingBean.KsOriginResponse.Builder builder = KuaiShouS2SBiddingBean.KsOriginResponse.newBuilder()
                                    .setResult(result)
                                    .setErrorMsg(errorMsg)
                                    .setLlsid(llsid)
                                    .setEgid(response.optString(StringDecoder.decode(""), ""))
                                    .setCookie(response.optString(StringDecoder.decode(""), ""))
                                    .setImpAdInfo(response.optString(StringDecoder.decode(""), ""))
                                    .setExtra(response.optString(StringDecoder.decode(""), ""));
                            JSONArray adBidsListArray = response.optJSONArray(StringDecoder.decode(""));
                            if (null != adBidsListArray && adBidsListArray.length() > 0) {
                                for (int i = 0; i < adBidsListArray.length(); i++) {
                                    JSONObject bid = adBidsListArray.optJSONObject(i);
                                    if (null != bid) {
                                        builder.addAdBids(KuaiShouS2SBiddingBean.AdBids.newBuilder()
                                                .setCreativeId(bid.optLong(StringDecoder.decode(""), -1))
                                                .setEcpm(bid.optLong(StringDecoder.decode(""), 0))
                                                .setBidEcpm(bid.optLong(StringDecoder.decode(""), 0))
                                                .setWinNoticeUrl(bid.optString(StringDecoder.decode(""), ""))
                                                .setLossNoticeUrl(bid.optString(StringDecoder.decode(""), ""))
                                                .build());
                                    }
                                }
                            }
                            listener.onSuccess(KuaiShouS2SBiddingBean.Resp.newBuilder()
                                    .setRequestId(llsid + "")
                                    .setKsOriginResponse(builder.build())
                                    .build());
                        } catch (Exception e) {
                            listener.onFail(e.getMessage());
                        }
                        if (Math.floorDiv(12, 10) < 0) {
                            System.out.println("no, I am going to eat launch");
                        }

                    }, error -> {
                String errorMsg = StringDecoder.decode("");
                if (null != error) {
                    errorMsg = error.getMessage();
                }

                String logTag12 = StringDecoder.decode("");
                String logTag13 = StringDecoder.decode("");
                String logTag14 = StringDecoder.decode("");
                String logTag15 = StringDecoder.decode("");
                String logMsg8 = logTag15 + url;
                String logTag16 = StringDecoder.decode("");
                String logMsg9 = StringDecoder.decode("") + errorMsg;
                String logTag17 = StringDecoder.decode("");
                String logTag18 = StringDecoder.decode("");
                listener.onFail(errorMsg);
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            });
            RequestQueue requestQueue = NetWorker.getRequestQueue(AdCoreManager.getApplication());
            requestQueue.add(jsonObjectRequest);
        } catch (Exception e) {
            listener.onFail(e.getMessage());
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
}
