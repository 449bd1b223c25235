package com.xm.ark.coin.controller;

import android.content.Context;
import android.os.Build;

import com.android.volley.Request;
import com.android.volley.Response;
import com.calvevan.app.StringDecoder;
import com.xm.ark.base.net.BaseNetController;
import com.xm.ark.base.net.NetSeverUtils;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 微信相关的Controller
 */
public class WxBindController extends BaseNetController {
    protected WxBindController(Context context) {
        super(context);
    }

    private static final String bindWxPath = StringDecoder.decode("");
    private static final String wxStatusPath = StringDecoder.decode("");
    private static final String wxInfoPath = StringDecoder.decode("");
    private static final String paramArrayPath = StringDecoder.decode("");

    //绑定微信
    public void bindWx(String oldUserId,
                       String openId,
                       String unionId,
                       String nickName, Response.Listener<JSONObject> success, Response.ErrorListener error) {

        final JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(""), oldUserId);
            json.put(StringDecoder.decode(""), openId);
            json.put(StringDecoder.decode(""), unionId);
            json.put(StringDecoder.decode(""), nickName);
        } catch (Exception e) {
            e.printStackTrace();
        }

        requestBuilder()
                .Url(getNewUrl(bindWxPath))
                .Json(json)
                .Success(success)
                .Fail(error)
                .Method(Request.Method.POST)
                .build()
                .request();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public void submitParamArray(final Map<String, String> paramMap, Response.Listener<JSONObject> success, Response.ErrorListener error) {

        final JSONArray jsonArray = new JSONArray();
        for (Map.Entry<String, String> entry : paramMap.entrySet()) {
            final JSONObject json = new JSONObject();
            try {
                json.put(StringDecoder.decode(""), entry.getKey());
                json.put(StringDecoder.decode(""), entry.getValue());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonArray.put(json);
        }
        requestBuilder()
                .Url(getNewUrl(paramArrayPath))
                .JsonArray(jsonArray)
                .Success(success)
                .Fail(error)
                .Method(Request.Method.POST)
                .build()
                .request();
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }

    }

    public void fetchWxInfo(Response.Listener<JSONObject> success, Response.ErrorListener error) {

        requestBuilder()
                .Url(getNewUrl(wxInfoPath))
                .Json(null)
                .Success(success)
                .Fail(error)
                .Method(Request.Method.POST)
                .build()
                .request();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public void fetchWxStatus(Response.Listener<JSONObject> success, Response.ErrorListener error) {

        requestBuilder()
                .Url(getNewUrl(wxStatusPath))
                .Json(null)
                .Success(success)
                .Fail(error)
                .Method(Request.Method.POST)
                .build()
                .request();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    protected String getNewUrl(final String func) {
        final String result = NetSeverUtils.getUrl(NetSeverUtils.getHostCommerceNew(), getFunName(), func);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    @Override
    protected String getFunName() {
        final String funName = StringDecoder.decode("");
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return funName;
    }
}
