package com.xm.ark.support.functions.withdraw.controller;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.calvevan.app.StringDecoder;
import com.xm.ark.base.net.BaseNetController;
import com.xm.ark.base.net.NetSeverUtils;

import org.json.JSONObject;

/**
 * description ：提现相关请求
 */
public class WithdrawNetController extends BaseNetController {

    private static final String decodedConstant = StringDecoder.decode("");

    public WithdrawNetController(Context context) {
        super(context);
    }

    @Override
    protected String getFunName() {
        return StringDecoder.decode("");
    }

    public void pointsAllWithdrawPage(final String uid , Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        String newUrl = NetSeverUtils.getUrl(NetSeverUtils.getHostCommerceNew(), StringDecoder.decode("") , StringDecoder.decode(""));
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(""), uid);
            requestBuilder().Url(newUrl)
                    .Json(jsonObject)
                    .Success(successListener).Fail(errorListener)
                    .Method(Request.Method.POST).build().request();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void pointsWithdrawPage(final String uid ,Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        String newUrl = NetSeverUtils.getUrl(NetSeverUtils.getHostCommerceNew(), StringDecoder.decode("") , StringDecoder.decode(""));
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(""), uid);
            requestBuilder().Url(newUrl)
                    .Json(jsonObject)
                    .Success(successListener).Fail(errorListener)
                    .Method(Request.Method.POST).build().request();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 提现接口
     */
    public void withDraw(final String uid ,Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        String newUrl = getUrl(StringDecoder.decode(""));

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(""), uid);
            requestBuilder().Url(newUrl)
                    .Json(jsonObject)
                    .Success(successListener).Fail(errorListener)
                    .Method(Request.Method.POST).SuccessCode(1).build().request();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void withdrawApplyWithdrawId(final String uid, final String withdrawId , Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        String newUrl = NetSeverUtils.getUrl(NetSeverUtils.getHostCommerceNew(), StringDecoder.decode("") , StringDecoder.decode(""));
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(""), uid);
            jsonObject.put(StringDecoder.decode(""), withdrawId);
            requestBuilder().Url(newUrl)
                    .Json(jsonObject)
                    .Success(successListener).Fail(errorListener)
                    .Method(Request.Method.POST).build().request();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void withdrawApplyWithdrawId(final int type, final String uid, final String withdrawId , Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        String newUrl = NetSeverUtils.getUrl(NetSeverUtils.getHostCommerceNew(), StringDecoder.decode("") , StringDecoder.decode(""));
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(""), uid);
            jsonObject.put(StringDecoder.decode(""), withdrawId);
            jsonObject.put(StringDecoder.decode(""), type);
            requestBuilder().Url(newUrl)
                    .Json(jsonObject)
                    .Success(successListener).Fail(errorListener)
                    .Method(Request.Method.POST).build().request();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

}
