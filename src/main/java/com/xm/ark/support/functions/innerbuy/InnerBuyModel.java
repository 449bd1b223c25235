package com.xm.ark.support.functions.innerbuy;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.calvevan.app.StringDecoder;
import com.xm.ark.base.net.BaseNetController;
import com.xm.ark.base.net.NetSeverUtils;
import com.xm.ark.base.net.SecurityNetRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 内购管理模型类
 */
public class InnerBuyModel extends BaseNetController {

    //查询商品列表地址
    private static final String commodityListUrl = StringDecoder.decode("");

    //通过商品下单
    private static final String orderCommodityUrl = StringDecoder.decode("");

    //查询订单状态
    private static final String orderStatusUrl = StringDecoder.decode("");

    //查询历史订单列表
    private static final String orderHistoryUrl = StringDecoder.decode("");

    //通过商品订阅
    private static final String subscribeCommodityUrl = StringDecoder.decode("");

    //获取全局用户
    private static final String globalUserUrl = StringDecoder.decode("");

    //绑定当前用户的手机号码
    private static final String bindPhoneUrl = StringDecoder.decode("");


    /**
     * 初始化
     */
    protected InnerBuyModel(Context context) {
        super(context);
    }

    @Override
    protected String getHost() {
        String hostCommerceNew = NetSeverUtils.getHostCommerceNew();
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return hostCommerceNew;
    }

    @Override
    protected String getFunName() {
        String funName = StringDecoder.decode("");
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return funName;
    }


    /**
     * 查询当前可购买商品列表
     */
    public void queryCommodityList(String payChannel, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String url = getUrl(commodityListUrl);
        JSONObject mob = null;
        if (!TextUtils.isEmpty(payChannel)) {
            mob = new JSONObject();
            try {
                mob.put(StringDecoder.decode(""), payChannel);
            } catch (JSONException e) {
            }
        }
        SecurityNetRequest sdkVersion = (SecurityNetRequest) SecurityNetRequest.requestBuilder(mContext)
                .Url(url)
                .Json(mob)
                .Success(listener)
                .Fail(errorListener)
                .Method(Request.Method.POST)
                .build();
        sdkVersion.request();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }


    /**
     * 通过商品下单
     */
    public void orderWithCommodity(String commodityId, String channel, int payCoin, int payType, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String url = getUrl(orderCommodityUrl);
        JSONObject mob = new JSONObject();
        try {
            if (!TextUtils.isEmpty(commodityId)) {
                mob.put(StringDecoder.decode(""), commodityId);
            }
            mob.put(StringDecoder.decode(""), channel);
            mob.put(StringDecoder.decode(""), payCoin);
            mob.put(StringDecoder.decode(""), payType);
        } catch (JSONException e) {
        }
        SecurityNetRequest sdkVersion = (SecurityNetRequest) SecurityNetRequest.requestBuilder(mContext)
                .Url(url)
                .Json(mob)
                .Success(listener)
                .Fail(errorListener)
                .Method(Request.Method.POST)
                .build();
        sdkVersion.request();
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 查询当前用户的订单信息
     */
    public void queryOrderStatus(String status, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String url = getUrl(orderStatusUrl);
        JSONObject mob = null;
        if (!TextUtils.isEmpty(status)) {
            mob = new JSONObject();
            try {
                mob.put(StringDecoder.decode(""), status);
            } catch (JSONException e) {
            }
        }
        SecurityNetRequest sdkVersion = (SecurityNetRequest) SecurityNetRequest.requestBuilder(mContext)
                .Url(url)
                .Json(mob)
                .Success(listener)
                .Fail(errorListener)
                .Method(Request.Method.POST)
                .build();
        sdkVersion.request();
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * 查询当前的订单列表
     */
    public void queryOrderHistoryList(String payChannel, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String url = getUrl(orderHistoryUrl);
        JSONObject mob = new JSONObject();
        try {
            if (!TextUtils.isEmpty(payChannel)) {
                mob.put(StringDecoder.decode(""), payChannel);
            }
        } catch (JSONException e) {
        }
        SecurityNetRequest sdkVersion = (SecurityNetRequest) SecurityNetRequest.requestBuilder(mContext)
                .Url(url)
                .Json(mob)
                .Success(listener)
                .Fail(errorListener)
                .Method(Request.Method.POST)
                .build();
        sdkVersion.request();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * 通过商品订阅
     */
    public void subscribeWithCommodity(String commodityId, String channel, int payCoin, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String url = getUrl(subscribeCommodityUrl);
        JSONObject mob = new JSONObject();
        try {
            if (!TextUtils.isEmpty(commodityId)) {
                mob.put(StringDecoder.decode(""), commodityId);
            }
            mob.put(StringDecoder.decode(""), channel);
            mob.put(StringDecoder.decode(""), payCoin);
            mob.put(StringDecoder.decode(""), 1);
        } catch (JSONException e) {
        }
        SecurityNetRequest sdkVersion = (SecurityNetRequest) SecurityNetRequest.requestBuilder(mContext)
                .Url(url)
                .Json(mob)
                .Success(listener)
                .Fail(errorListener)
                .Method(Request.Method.POST)
                .build();
        sdkVersion.request();
        for (int i = 0; i < 10; i++) {
        }
    }


    /**
     * 获取当前的全局用户
     */
    public void getGlobalUser(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String url = getUrl(globalUserUrl);
        JSONObject mob = new JSONObject();
        SecurityNetRequest sdkVersion = (SecurityNetRequest) SecurityNetRequest.requestBuilder(mContext)
                .Url(url)
                .Json(mob)
                .Success(listener)
                .Fail(errorListener)
                .Method(Request.Method.POST)
                .build();
        sdkVersion.request();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * 绑定手机号码给全局用户
     *
     * @param phoneNum 手机号码
     */
    public void bindPhoneToGlobalUser(String phoneNum, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String url = getUrl(bindPhoneUrl);
        JSONObject mob = new JSONObject();
        try {
            mob.put(StringDecoder.decode(""), phoneNum);
        } catch (JSONException e) {
        }
        SecurityNetRequest sdkVersion = (SecurityNetRequest) SecurityNetRequest.requestBuilder(mContext)
                .Url(url)
                .Json(mob)
                .Success(listener)
                .Fail(errorListener)
                .Method(Request.Method.POST)
                .build();
        sdkVersion.request();
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
}
