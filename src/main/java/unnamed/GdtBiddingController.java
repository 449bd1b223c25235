package unnamed;

import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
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
import com.xm.ark.base.utils.device.Machine;
import com.xm.ark.base.utils.device.Md5Utils;
import com.xm.ark.gdtcore.bidding.pb.GDTS2SBiddingBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * GDT S2S 竞价请求控制器
 */
public final class GdtBiddingController extends BaseNetController {

    public static GdtBiddingController getInstance() {
        GdtBiddingController instance = SingletonHolder.instance();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return instance;
    }


    @Override
    protected String getFunName() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return null;
    }

    private static class SingletonHolder {
        private static final GdtBiddingController INSTANCE = new GdtBiddingController();

        static GdtBiddingController instance() {
            GdtBiddingController instance = INSTANCE;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return instance;
        }
    }

    private GdtBiddingController() {
        super(AdCoreManager.getApplication());
    }

    public void requestBid(String appId, String posId, String buyerId, String ip, ICommonRequestListener<GDTS2SBiddingBean.Resp> listener) {
        // 按配置选择 JSON 或 Protobuf 方式发起竞价请求
        if (AdConfigManager.getInstance().isUploadEnabled()) {
            sendJsonBidRequest(appId, posId, buyerId, ip, listener);
        } else {
            sendProtobufBidRequest(appId, posId, buyerId, listener);
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    private void sendProtobufBidRequest(String appId, String posId, String buyerId, ICommonRequestListener<GDTS2SBiddingBean.Resp> listener) {
        int connectionType = 0;
        NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
        if (networkType == NetworkUtils.NetworkType.NETWORK_ETHERNET) {
            connectionType = 1;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_WIFI) {
            connectionType = 2;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_2G) {
            connectionType = 4;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_3G) {
            connectionType = 5;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_4G) {
            connectionType = 6;
        }

        GDTS2SBiddingBean.Ext ext = GDTS2SBiddingBean.Ext.newBuilder()
                .setBuyerId(ProtobufUtils.toNonNullString(buyerId))
                .build();
        GDTS2SBiddingBean.App app = GDTS2SBiddingBean.App.newBuilder()
                .setId(ProtobufUtils.toNonNullString(appId))
                .setBundle(ProtobufUtils.toNonNullString(AppUtils.getAppPackageName()))
                .setName(ProtobufUtils.toNonNullString(AppUtils.getAppName()))
                .build();
        GDTS2SBiddingBean.Imp imp = GDTS2SBiddingBean.Imp.newBuilder()
                .setBidfloorcur(StringDecoder.decode(""))
                .setTagid(ProtobufUtils.toNonNullString(posId))
                .setVideo(GDTS2SBiddingBean.Video.newBuilder()
                        .setH(ScreenUtils.getAppScreenHeight())
                        .setW(ScreenUtils.getAppScreenWidth())
                        .build())
                .build();
        GDTS2SBiddingBean.Device device = GDTS2SBiddingBean.Device.newBuilder()
                .setUa(ProtobufUtils.toNonNullString(UserAgentHelper.getUserAgent(AdCoreManager.getApplication())))
                .setH(ScreenUtils.getScreenHeight())
                .setW(ScreenUtils.getAppScreenWidth())
                .setConnectiontype(connectionType)
                .setIfa(ProtobufUtils.toNonNullString(Machine.getIMEI(AdCoreManager.getApplication())))
                .setMake(ProtobufUtils.toNonNullString(Build.MANUFACTURER))
                .setModel(ProtobufUtils.toNonNullString(Build.MODEL))
                .setOsv(ProtobufUtils.toNonNullString(Build.VERSION.RELEASE))
                .setOs(StringDecoder.decode(""))
                .setDevicetype(StringDecoder.decode(""))
                .setLanguage(StringDecoder.decode(""))
                .setGeo(GDTS2SBiddingBean.Geo.newBuilder().setCountry(StringDecoder.decode("")).build())
                .setExt(GDTS2SBiddingBean.DeviceExt.newBuilder()
                        .setOaid(ProtobufUtils.toNonNullString(AdCoreManager.getDeviceIdInfo().getOaid()))
                        .setAndroidId(ProtobufUtils.toNonNullString(NetSeverUtils.getAndroidId(AdCoreManager.getApplication())))
                        .build())
                .build();
        GDTS2SBiddingBean.Req req = GDTS2SBiddingBean.Req.newBuilder()
                .setExt(ext)
                .setApp(app)
                .addImp(imp)
                .setDevice(device)
                .build();
        ProtobufNetRequest.requestBuilder(mContext, GDTS2SBiddingBean.Resp.getDefaultInstance())
                .RequestProtobuf(req)
                .Url(NetSeverUtils.getUrl(NetSeverUtils.getHost3(), StringDecoder.decode(""), StringDecoder.decode("")))
                .Method(Request.Method.POST)
                .Success(resp -> {
                    StringDecoder.decode("");
                    String log = StringDecoder.decode("") + JsonFormat.printToString(resp);
                    listener.onSuccess(resp);
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                }).Fail(e -> {
            listener.onFail(e.getMessage());
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        })
                .build()
                .request();
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    private void sendJsonBidRequest(String appId, String posId, String buyerId, String ip, ICommonRequestListener<GDTS2SBiddingBean.Resp> listener) {
        final BidRequest bidRequest = new BidRequest();
        bidRequest.requestId = AdStatisticsReporter.newSessionId();
        BidRequest.Imp imp = new BidRequest.Imp();
        imp.impId = AdStatisticsReporter.newSessionId();
        imp.bidFloorCur = StringDecoder.decode("");
        BidRequest.Imp.Video video = new BidRequest.Imp.Video();
        video.videoHeight = ScreenUtils.getAppScreenHeight();
        video.videoWidth = ScreenUtils.getAppScreenWidth();
        imp.video = video;
        imp.tagId = posId;
        List<BidRequest.Imp> imps = new ArrayList<>();
        imps.add(imp);
        bidRequest.imps = imps;
        BidRequest.App app = new BidRequest.App();
        app.id = appId;
        app.bundle = AppUtils.getAppPackageName();
        app.name = AppUtils.getAppName();
        bidRequest.app = app;
        BidRequest.Device device = new BidRequest.Device();
        device.ua = UserAgentHelper.getUserAgent(AdCoreManager.getApplication());
        device.height = ScreenUtils.getScreenHeight();
        device.width = ScreenUtils.getAppScreenWidth();
        NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
        if (networkType == NetworkUtils.NetworkType.NETWORK_ETHERNET) {
            device.connectionType = 1;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_WIFI) {
            device.connectionType = 2;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_2G) {
            device.connectionType = 4;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_3G) {
            device.connectionType = 5;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_4G) {
            device.connectionType = 6;
        } else {
            device.connectionType = 0;
        }
        device.ifa = Machine.getIMEI(AdCoreManager.getApplication());
        device.didmd5 = Md5Utils.MD5Encode(device.ifa);
        device.ip = ip;
        BidRequest.Device.Geo geo = new BidRequest.Device.Geo();
        geo.country = StringDecoder.decode("");
        device.geo = geo;
        device.make = Build.MANUFACTURER;
        device.model = Build.MODEL;
        device.os = StringDecoder.decode("");
        device.osv = Build.VERSION.RELEASE;
        device.devicetype = StringDecoder.decode("");
        device.language = StringDecoder.decode("");
        BidRequest.Device.DeviceExt deviceExt = new BidRequest.Device.DeviceExt();
        deviceExt.oaid = AdCoreManager.getDeviceIdInfo().getOaid();
        deviceExt.androidID = NetSeverUtils.getAndroidId(AdCoreManager.getApplication());
        device.deviceExt = deviceExt;
        bidRequest.device = device;
        BidRequest.BidRequestExt ext = new BidRequest.BidRequestExt();
        ext.buyer_id = buyerId;
        bidRequest.extension = ext;
        String requestUrl = StringDecoder.decode("");
        try {
            JSONObject bidRequestObj = new JSONObject(JSON.toJSONString(bidRequest));
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            String log = StringDecoder.decode("") + requestUrl;
            StringDecoder.decode("");
            String jsonLog = StringDecoder.decode("") + bidRequestObj.toString();
            StringDecoder.decode("");
            StringDecoder.decode("");
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, requestUrl, bidRequestObj,
                    response -> {
                        StringDecoder.decode("");
                        StringDecoder.decode("");
                        StringDecoder.decode("");
                        String resTag = StringDecoder.decode("") + requestUrl;
                        StringDecoder.decode("");
                        String body = StringDecoder.decode("") + response.toString();
                        StringDecoder.decode("");
                        StringDecoder.decode("");
                        try {
                            GDTS2SBiddingBean.Resp.Builder builder = GDTS2SBiddingBean.Resp.newBuilder()
                                    .setId(response.optString(StringDecoder.decode(""), ""))
                                    .setBidid(response.optString(StringDecoder.decode(""), ""))
                                    .setCur(response.optString(StringDecoder.decode(""), ""))
                                    .setToken(response.optString(StringDecoder.decode(""), ""))
                                    .setNbr(response.optString(StringDecoder.decode(""), ""));
                            JSONArray seatBicArray = response.optJSONArray(StringDecoder.decode(""));
                            if (seatBicArray != null && seatBicArray.length() > 0) {
                                for (int i = 0; i < seatBicArray.length(); i++) {
                                    JSONObject seatBidObj = seatBicArray.optJSONObject(i);
                                    if (seatBidObj != null) {
                                        GDTS2SBiddingBean.SeatBid.Builder seatBuilder = GDTS2SBiddingBean.SeatBid.newBuilder()
                                                .setSeat(seatBidObj.optString(StringDecoder.decode(""), ""));
                                        JSONArray bidArray = seatBidObj.optJSONArray(StringDecoder.decode(""));
                                        if (bidArray != null && bidArray.length() > 0) {
                                            for (int j = 0; j < bidArray.length(); j++) {
                                                JSONObject bidObj = bidArray.optJSONObject(j);
                                                if (bidObj != null) {
                                                    GDTS2SBiddingBean.Bid.Builder bidBuilder = GDTS2SBiddingBean.Bid.newBuilder()
                                                            .setPrice(Double.parseDouble(bidObj.optString(StringDecoder.decode(""), StringDecoder.decode(""))))
                                                            .setLurl(bidObj.optString(StringDecoder.decode(""), ""))
                                                            .setNurl(bidObj.optString(StringDecoder.decode(""), ""))
                                                            .setId(bidObj.optString(StringDecoder.decode(""), ""))
                                                            .setImpid(bidObj.optString(StringDecoder.decode(""), ""))
                                                            .setCid(bidObj.optString(StringDecoder.decode(""), ""))
                                                            .setCrid(bidObj.optString(StringDecoder.decode(""), ""))
                                                            .setBundle(bidObj.optString(StringDecoder.decode(""), ""))
                                                            .setH(bidObj.optInt(StringDecoder.decode(""), bidRequest.device.height))
                                                            .setW(bidObj.optInt(StringDecoder.decode(""), bidRequest.device.width));
                                                    seatBuilder.addBid(bidBuilder.build());
                                                }
                                            }
                                        }
                                        builder.addSeatbid(seatBuilder.build());
                                    }
                                }
                            }
                            listener.onSuccess(builder.build());
                        } catch (Exception e) {
                            listener.onFail(e.getMessage());
                        }
                        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("code to eat roast chicken");
                        }
                    }, error -> {
                String errMsg = StringDecoder.decode("");
                if (error != null) {
                    errMsg = error.getMessage();
                }
                StringDecoder.decode("");
                StringDecoder.decode("");
                StringDecoder.decode("");
                String errorLog = StringDecoder.decode("") + requestUrl;
                StringDecoder.decode("");
                String error1 = StringDecoder.decode("") + errMsg;
                StringDecoder.decode("");
                StringDecoder.decode("");
                listener.onFail(errMsg);
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            });
            NetWorker.getRequestQueue(AdCoreManager.getApplication()).add(jsonObjectRequest);
        } catch (Exception e) {
            listener.onFail(e.getMessage());
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

}
