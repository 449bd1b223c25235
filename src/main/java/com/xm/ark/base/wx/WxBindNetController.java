package com.xm.ark.base.wx;

import android.content.Context;
import android.os.Build;

import com.android.volley.Request;
import com.android.volley.Response;
import com.calvevan.app.StringDecoder;
import com.xm.ark.base.net.BaseNetController;
import com.xm.ark.base.net.NetSeverUtils;

import org.json.JSONObject;

/**
 * 微信绑定网络请求器
 */
public class WxBindNetController extends BaseNetController {
    private static final String API_BIND = StringDecoder.decode("");

    protected WxBindNetController(Context context) {
        super(context);
    }

    @Override
    protected String getFunName() {
        String funName = StringDecoder.decode("");
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return funName;
    }

    public void bindWx(String iconUrl, String nickName, String openId, String unionId, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(""), iconUrl);
            json.put(StringDecoder.decode(""), nickName);
            json.put(StringDecoder.decode(""), openId);
            json.put(StringDecoder.decode(""), unionId);

        } catch (Exception e) {
            e.printStackTrace();
        }

        requestBuilder()
                .Url(getUrl(API_BIND))
                .Json(json)
                .Success(listener)
                .Fail(errorListener)
                .Method(Request.Method.POST)
                .build()
                .request();

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    protected String getUrl(String protocol, String funName) {
        String domain = NetSeverUtils.getHostCommerceNew();
        String url = NetSeverUtils.getUrl(domain, protocol, funName);

        for (int i = 0; i < 10; ++i) {
        }
        return url;
    }
}
