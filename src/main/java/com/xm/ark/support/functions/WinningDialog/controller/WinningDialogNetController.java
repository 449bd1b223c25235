package com.xm.ark.support.functions.WinningDialog.controller;

import android.content.Context;
import android.os.Build;

import com.android.volley.Response;
import com.calvevan.app.StringDecoder;
import com.xm.ark.base.net.BaseNetController;

import org.json.JSONObject;

public class WinningDialogNetController extends BaseNetController {

    private static final String baseKey = StringDecoder.
            decode("");

    private static final String requestPath = StringDecoder.
            decode("");
    protected WinningDialogNetController(Context context) {
        super(context);
    }

    @Override
    protected String getFunName() {
        String funName = StringDecoder.
                decode("");
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

        return funName;
    }


    /**
     * 请求接口-金币翻倍
     */
    void requestWheelDouble(long taskID, int netType, int netSign, Response.Listener<JSONObject> listener,
                            Response.ErrorListener errorListener) {
        String url = getUrl(requestPath);
        try {
            JSONObject requestJson = new JSONObject();
            requestJson.put(StringDecoder.
                    decode(""), netType);
            requestJson.put(StringDecoder.
                    decode(""), taskID);
            requestJson.put(StringDecoder.
                    decode(""), netSign);

            requestBuilder()
                    .Url(url)
                    .Json(requestJson)
                    .Success(listener)
                    .Fail(errorListener)
                    .Method(1)
                    .build()
                    .request();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }


    //fun: 第三方回传金币
    void requestThirdPartyDouble(String dramaID, Response.Listener<JSONObject> listener,
                                 Response.ErrorListener errorListener) {
        String url = getUrl(StringDecoder.decode(""));
        try {
            JSONObject requestJson = new JSONObject();
            requestJson.put(StringDecoder.
                    decode(""), dramaID);
            requestBuilder()
                    .Url(url)
                    .Json(requestJson)
                    .Success(listener)
                    .Fail(errorListener)
                    .Method(1)
                    .build()
                    .request();
        } catch (Exception e) {
        }

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
}
