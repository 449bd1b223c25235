package com.xm.ark.support.functions.innerbuy;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ActivityUtils;
import com.calvevan.app.StringDecoder;
import com.tencent.mmkv.MMKV;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.base.beans.ali.IAliPayCallBack;
import com.xm.ark.base.beans.wx.IWXPayCallBack;
import com.xm.ark.base.net.NetSeverUtils;
import com.xm.ark.base.services.IAliSdkService;
import com.xm.ark.base.services.IModuleSceneAdService;
import com.xm.ark.base.services.IWeChatService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.base.services.function.FunctionInnerBuy;
import com.xm.ark.base.services.function.common.CallBackErrorListener;
import com.xm.ark.base.services.function.common.CallBackListener;
import com.xm.ark.support.functions.common.CommonResp;
import com.xm.ark.base.utils.MMKVUtils;
import com.xm.ark.base.utils.TimeCompat;
import com.xm.ark.base.utils.device.AppUtils;
import com.xm.ark.encode.AESUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类简述：应用内支付逻辑处理类
 */
public class InnerBuyPresenter implements FunctionInnerBuy {

    private String userId;

    Application application;

    private InnerBuyModel model;

    private static final String cacheStoreId = StringDecoder.decode("");

    private static final String userIdKey = StringDecoder.decode("");

    private static final String phoneKey = StringDecoder.decode("");

    private static final String fetchTimeKey = StringDecoder.decode("");

    private static final String signatureKey = StringDecoder.decode("");

    private String phone;

    private long globalUserId;

    private long lastFetchTime;

    private String savedSignature;

    public InnerBuyPresenter(Application application) {
        this.application = application;
        this.model = new InnerBuyModel(application);
        MMKV mmkv = MMKVUtils.mmkvWithID(StringDecoder.decode(""));
        this.globalUserId = mmkv.decodeLong(StringDecoder.decode(""), 0);
        this.lastFetchTime = mmkv.decodeLong(StringDecoder.decode(""));
        this.phone = mmkv.decodeString(StringDecoder.decode(""), "");
        this.savedSignature = mmkv.decodeString(StringDecoder.decode(""));
    }

    private void clearCache(){
        MMKVUtils.mmkvWithID(cacheStoreId).clearAll();
    }

    final void saveUserId(long userId) {
        this.globalUserId = userId;
        MMKV mmkv = MMKVUtils.mmkvWithID(cacheStoreId);
        mmkv.encode(userIdKey, userId);
        mmkv.encode(signatureKey, buildSignature());
    }


    final void trackOrderEvent(String orderId, int payType, int errorCode, String errorMsg){
        JSONObject obj = new JSONObject();
        try {
            obj.put(StringDecoder.decode(""), orderId);
            obj.put(StringDecoder.decode(""), payType);
            obj.put(StringDecoder.decode(""), errorCode);
            obj.put(StringDecoder.decode(""), errorMsg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ModuleService.getService(IModuleSceneAdService.class).trackEvent(
                StringDecoder.decode(""), obj);
    }

    /**
     * 由设备相关参数拼接成的签名，用于判断缓存是否仍然有效
     */
    private String buildSignature(){
        String pheadValue = NetSeverUtils.getPheadJson(application).optString(StringDecoder.decode(""));
        String prdid = AdCoreManager.getPrdid();
        String netMode = String.valueOf(AdCoreManager.getSceneParams().getNetMode());
        return pheadValue + prdid + netMode;
    }

    @Override
    public void bindPhoneToGlobalUser(final String phone, final CallBackListener<String> listener, final CallBackErrorListener errorListener) {
        if(TextUtils.isEmpty(phone)){
            if(null != errorListener) {
                errorListener.onError(new CommonResp(-1, StringDecoder.decode("")));
            }
            return;
        }
        if(!TextUtils.isEmpty(this.phone)){
            if(this.phone.equals(phone)){
                listener.onSuccess(StringDecoder.decode(""));
            }else{
                errorListener.onError(new CommonResp(2, StringDecoder.decode("")));
            }
            return;
        }
        model.bindPhoneToGlobalUser(phone, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                int code = response.optInt(StringDecoder.decode(""));
                switch (code){
                    case 1:
                        InnerBuyPresenter.this.phone = phone;
                        MMKVUtils.mmkvWithID(StringDecoder.decode(""))
                                .encode(StringDecoder.decode(""), phone);
                        listener.onSuccess(StringDecoder.decode(""));
                        break;
                    case 2:
                        errorListener.onError(new CommonResp(2, StringDecoder.decode("")));
                        break;
                    case 3:
                        errorListener.onError(new CommonResp(3, StringDecoder.decode("")));
                        break;
                    default:
                        errorListener.onError(new CommonResp(0, StringDecoder.decode("")));
                        break;
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                errorListener.onError(new CommonResp(500, error.getMessage()));
            }
        });
    }

    @Override
    public void getGlobalUser(final CallBackListener<GlobalUser> listener) {
        if(!TextUtils.isEmpty(savedSignature)){
            if(!buildSignature().equals(savedSignature)){
                clearCache();
                this.globalUserId = 0;
                this.phone = "";
                this.lastFetchTime = 0;
            }
        }
        if(this.globalUserId > 0){
            GlobalUser user = new GlobalUser();
            user.setUserId(this.globalUserId);
            user.setPhone(this.phone);
            listener.onSuccess(user);
            return;
        }
        if(lastFetchTime > 0 && TimeCompat.isSameDay(System.currentTimeMillis(), lastFetchTime)){
            GlobalUser user = new GlobalUser();
            user.setUserId(this.globalUserId);
            user.setPhone(this.phone);
            listener.onSuccess(user);
            return;
        }
        model.getGlobalUser(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject result) {
                String phone = result.optString(StringDecoder.decode(""));
                long userId = result.optLong(StringDecoder.decode(""));
                if(StringDecoder.decode("").equals(phone)){
                    phone = "";
                }
                GlobalUser user = new GlobalUser();
                user.setUserId(userId);
                user.setPhone(phone);
                globalUserId = userId;
                InnerBuyPresenter.this.phone = phone;
                lastFetchTime = System.currentTimeMillis();
                MMKV mmkv = MMKVUtils.mmkvWithID(StringDecoder.decode(""));
                mmkv.encode(StringDecoder.decode(""), userId);
                mmkv.encode(StringDecoder.decode(""), phone);
                mmkv.encode(StringDecoder.decode(""), lastFetchTime);
                mmkv.encode(StringDecoder.decode(""), buildSignature());
                listener.onSuccess(user);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                GlobalUser user = new GlobalUser();
                user.setUserId(0);
                user.setPhone("");
                listener.onSuccess(user);
            }
        });
    }

    @Override
    public String getUserId() {
        return userId;
    }

    @Override
    public void orderWithCommodity(final OrderConfig orderConfig, CallBackListener<OrderResult> listener, CallBackErrorListener errorListener) {
        orderWithCommodity(ActivityUtils.getTopActivity(), 1, orderConfig, listener, errorListener);
    }

    @Override
    public void queryCommodityList(String bundleId, CallBackListener<JSONArray> successListener, CallBackErrorListener errorListener) {
        model.queryCommodityList(bundleId, response -> {
            JSONArray list = response.optJSONArray(StringDecoder.decode(""));
            if (null != list)
                successListener.onSuccess(list);
            else
                errorListener.onError(new CommonResp(-1, StringDecoder.decode("")));
        }, error -> {
            errorListener.onError(CommonResp.dealByVolleyError(error));
        });
    }

    @Override
    public void queryOrderHistoryList(CallBackListener<JSONArray> successListener, CallBackErrorListener errorListener) {
        model.queryOrderHistoryList(userId, response -> {
            JSONArray list = response.optJSONArray(StringDecoder.decode(""));
            if (null != list)
                successListener.onSuccess(list);
            else
                errorListener.onError(new CommonResp(-1, StringDecoder.decode("")));
        }, error -> {
            errorListener.onError(CommonResp.dealByVolleyError(error));
        });
    }

    @Override
    public void queryOrderStatus(String orderId, final CallBackListener<OrderStatus> listener, final CallBackErrorListener errorListener) {
        model.queryOrderStatus(orderId, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                OrderStatus status = JSON.parseObject(response.toString(), OrderStatus.class);
                if(null != status){
                    listener.onSuccess(status);
                }else{
                    errorListener.onError(new CommonResp(-1, StringDecoder.decode("")));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                errorListener.onError(CommonResp.dealByVolleyError(error));
            }
        });
    }

    @Override
    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public void subscribeCommodityByAlipay(OrderConfig orderConfig, CallBackListener<OrderResult> successListener, CallBackErrorListener errorListener) {
        if(!AppUtils.isAppInstall(application, StringDecoder.decode(""))) {
            errorListener.onError(new CommonResp(-1, StringDecoder.decode("")));
            return;
        }
        model.subscribeWithCommodity(userId, orderConfig.getCommodityID(), 2, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (null == response) {
                    errorListener.onError(new CommonResp(-1, StringDecoder.decode("")));
                    return;
                }
                String content = response.optString(StringDecoder.decode(""));
                String orderId = response.optString(StringDecoder.decode(""));
                long userId = response.optLong(StringDecoder.decode(""));
                saveUserId(userId);
                try {
                    content = AESUtils.decrypt(content);
                    ModuleService.getService(IAliSdkService.class)
                            .subscribe(AdCoreManager.getApplication(), content);
                    OrderResult result = new OrderResult();
                    result.setOrderId(orderId);
                    successListener.onSuccess(result);
                } catch (Exception e){
                    e.printStackTrace();
                    errorListener.onError(new CommonResp(-1, StringDecoder.decode("")));
                }
            }
        }, error -> {
            errorListener.onError(CommonResp.dealByVolleyError(error));
        });
    }

    @Override
    public void orderWithCommodity(final Activity activity, final int payMethod, final OrderConfig orderConfig, final CallBackListener<OrderResult> listener, final CallBackErrorListener errorListener) {
        if (payMethod != 0 && payMethod != 1 && payMethod != 2) {
            errorListener.onError(new CommonResp(-1, StringDecoder.decode("")));
            return;
        }

        // 0 falls back to WeChat pay (1)
        final int realPayWay = payMethod == 0 ? 1 : payMethod;

        model.orderWithCommodity(userId, orderConfig.getCommodityID(), orderConfig.getCommodityNum(), realPayWay, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (null == response) {
                    errorListener.onError(new CommonResp(-1, StringDecoder.decode("")));
                    return;
                }
                final String orderId = response.optString(StringDecoder.decode(""));
                String content = response.optString(StringDecoder.decode(""));
                long userId = response.optLong(StringDecoder.decode(""));
                saveUserId(userId);
                try {
                    content = AESUtils.decrypt(content);
                    if (realPayWay == 1) {
                        ModuleService.getService(IWeChatService.class)
                                .pay(application, content, new IWXPayCallBack() {
                                    @Override
                                    public void paySuccess() {
                                        OrderResult result = new OrderResult();
                                        result.setOrderId(orderId);
                                        listener.onSuccess(result);
                                        trackOrderEvent(orderId, realPayWay, 200, "");
                                    }

                                    @Override
                                    public void payFail(int errCode, String errMessage) {
                                        errorListener.onError(new CommonResp(errCode, errMessage));
                                        trackOrderEvent(orderId, realPayWay, errCode, errMessage);
                                    }
                                });
                    } else if (realPayWay == 2) {
                        ModuleService.getService(IAliSdkService.class)
                                .pay(activity, content, orderId, new IAliPayCallBack() {
                                    @Override
                                    public void paySuccess() {
                                        OrderResult result = new OrderResult();
                                        result.setOrderId(orderId);
                                        listener.onSuccess(result);
                                        trackOrderEvent(orderId, realPayWay, 200, "");
                                    }

                                    @Override
                                    public void payFail(int errCode, String errMessage) {
                                        errorListener.onError(new CommonResp(errCode, errMessage));
                                        trackOrderEvent(orderId, realPayWay, errCode, errMessage);
                                    }
                                });
                    }
                } catch (Exception e){
                    errorListener.onError(new CommonResp(-1, StringDecoder.decode("")));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                errorListener.onError(CommonResp.dealByVolleyError(error));
            }
        });
    }

    @Override
    public void queryCommodityList(CallBackListener<JSONArray> successListener, CallBackErrorListener errorListener) {
        queryCommodityList(null, successListener, errorListener);
    }
}
