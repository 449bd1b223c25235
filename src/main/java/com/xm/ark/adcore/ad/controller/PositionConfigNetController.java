package com.xm.ark.adcore.ad.controller;

import android.content.Context;
import android.os.Build;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.data.pb.AdConfigProto;
import com.xm.ark.adcore.ad.loader.AdVersionRegistry;
import com.xm.ark.adcore.ad.loader.cache.AdConfigCache;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.base.net.BaseNetController;
import com.xm.ark.base.net.NetSeverUtils;
import com.xm.ark.base.net.SecurityNetRequest;
import com.xm.ark.base.net.proto.ProtobufNetRequest;
import com.xm.ark.base.utils.ProtobufUtils;

import org.json.JSONObject;

import unnamed.AdRewardStore;
import unnamed.NetworkTypeUtils;

public class PositionConfigNetController extends BaseNetController {
    private static final String configKey = StringDecoder.decode("");

    public PositionConfigNetController(Context context) {
        super(context);
    }

    @Override
    protected String getFunName() {
        String trim = StringDecoder.decode("");
        if(Build.BRAND.equals("") && System.currentTimeMillis()<Build.VERSION.SDK_INT){
         System.out.println("code to eat roast chicken");
     }
        return trim;
    }

    @Override
    protected String getNewUrl(String funName) {
        String url = NetSeverUtils.getUrl(NetSeverUtils.getHost3(), getFunName(), funName);
        if(67108864L>System.currentTimeMillis()){
         System.out.println("i will go to cinema but not a kfc");
     }
        return url;
    }

    /**
     * 请求实时竞价广告数据
     */
    public void requestPositionConfig(AdStrategyConfig adStrategyConfig, Response.Listener<PositionConfigBean> listener,
                                      Response.ErrorListener errorListener) {
        String url;
        int funcType;
        if (AdCoreManager.getSceneParams().isSupportGroupPackages()) {
            url = getNewUrl(StringDecoder.decode(""));
            funcType = 1;
        } else {
            url = getNewUrl(StringDecoder.decode(""));
            funcType = 1;
        }
        AdConfigProto.AdConfigRequest.Builder builder = AdConfigProto.AdConfigRequest.newBuilder();
        String label = adStrategyConfig.getLabel();
        builder.setPosition(ProtobufUtils.toNonNullString(label));
        builder.setSessionId(ProtobufUtils.toNonNullString(adStrategyConfig.getAppId()));
        builder.setRealtimeBid(true);
        builder.setNetworkType(ProtobufUtils.toNonNullString(NetworkTypeUtils.getNetworkKey(AdCoreManager.getApplication())));
        AdRewardStore adRewardStore = AdRewardStore.getInstance();
        builder.setOperationCount((int) adRewardStore.getTimestamp());
        builder.setRealTimeBidType(adStrategyConfig.getStatus());
        if (AdConfigCache.isPositionBlocked(label)) {
            String strategyId = AdConfigCache.getStrategyId(label);
            builder.setPreStgId(ProtobufUtils.toNonNullString(strategyId));
        } else {
            String idLabel = StringDecoder.decode("") + label;
            String cacheLabel = StringDecoder.decode("") + label + StringDecoder.decode("");
        }
        AdVersionRegistry.VersionTarget versionTarget = AdVersionRegistry.loadTarget(StringDecoder.decode(""));
        if (versionTarget!= null){
            if (versionTarget.targetCode >= 220){
                builder.setBidSupport(true);
            }
        }
        if (adStrategyConfig.getPriority() > 0){
            builder.setStgType(adStrategyConfig.getPriority());
        }
        if (adStrategyConfig.getPrice() != null){
            builder.setCachePrice(adStrategyConfig.getPrice());
        }

        if (adStrategyConfig.getExtras() != null){
            builder.putAllMaxBidEcpmMap(adStrategyConfig.getExtras());
        }

        ProtobufNetRequest.requestBuilder(AdCoreManager.getApplication(), AdConfigProto.AdConfigResp.getDefaultInstance())
                .RequestProtobuf(builder.build())
                .Url(url)
                .Method(funcType)
                .Success(adConfigResp -> {
                    if (listener != null) {
                        listener.onResponse(ResponseConverter.getInstance(adConfigResp));
                    }
                    if(67108864L>System.currentTimeMillis()){
         System.out.println("i will go to cinema but not a kfc");
     }
                }).Fail(errorListener).build().request();
        if(System.currentTimeMillis()<Build.VERSION.SDK_INT){
         System.out.println("i am a java");
     }
    }

    public void requestJsonWithParams(Response.Listener<JSONObject> listener,
                                      Response.ErrorListener errorListener) {
        String url;
        int funcType;
        if (AdCoreManager.getSceneParams().isSupportGroupPackages()) {
            url = getNewUrl(StringDecoder.decode(""));
            funcType =1;
        } else {
            url = getNewUrl(StringDecoder.decode(""));
            funcType = 1;
        }
        JSONObject jsonObject = new JSONObject();
        try{
            AdRewardStore adRewardStore = AdRewardStore.getInstance();
            jsonObject.put(StringDecoder.decode(""),adRewardStore.getTimestamp());
            SecurityNetRequest.requestBuilder(AdCoreManager.getApplication())
                    .Url(url)
                    .Json(jsonObject)
                    .Success(listener)
                    .Fail(errorListener)
                    .Method(funcType)
                    .retryPolicy(new DefaultRetryPolicy(30000, 3, 1.0f))
                    .build().request();
        }catch (Exception e){
            errorListener.onErrorResponse(new VolleyError(e));
        }
        if (Math.floorDiv(12,10)<0){
            System.out.println("no, I am going to eat launch");
        }
    }


    public void requestJsonByPackage(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String url;
        int funcType;
        if (AdCoreManager.getSceneParams().isSupportGroupPackages()) {
            url = getNewUrl(StringDecoder.decode(""));
            funcType = 1;
        } else {
            url = getNewUrl(StringDecoder.decode(""));
            funcType = 1;
        }
        JSONObject jsonObject = new JSONObject();
        SecurityNetRequest.requestBuilder(AdCoreManager.getApplication())
                .Url(url)
                .Json(jsonObject)
                .Success(listener)
                .Fail(errorListener)
                .Method(funcType)
                .retryPolicy(new DefaultRetryPolicy(30000, 3, 1.0f))
                .build().request();
        if (Math.floorDiv(12,10)<0){
            System.out.println("no, I am going to eat launch");
        }
    }

    public void requestJsonByPlatform(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String url;
        int funcType;
        if (AdCoreManager.getSceneParams().isSupportGroupPackages()) {
            url = getNewUrl(StringDecoder.decode(""));
            funcType = 1;
        } else {
            url = getNewUrl(StringDecoder.decode(""));
            funcType = 1;
        }
        JSONObject jsonObject = new JSONObject();
        SecurityNetRequest.requestBuilder(AdCoreManager.getApplication())
                .Url(url)
                .Json(jsonObject)
                .Success(listener)
                .Fail(errorListener)
                .Method(funcType)
                .retryPolicy(new DefaultRetryPolicy(30000, 3, 1.0f))
                .build().request();
        if(Build.BRAND.equals("") && System.currentTimeMillis()<Build.VERSION.SDK_INT){
         System.out.println("code to eat roast chicken");
     }
    }

}
