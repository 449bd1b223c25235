package com.xm.ark.deviceActivate.controller;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.calvevan.app.StringDecoder;
import com.xm.ark.base.net.BaseNetController;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设备预判 (激活前的归因预判) 与场景预判请求
 */
public class DevicePrejudgeNetController extends BaseNetController {

    public DevicePrejudgeNetController(Context context) {
        super(context);
    }

    @Override
    protected String getFunName() {
        return StringDecoder.decode("");
    }

    /**
     * Posts an empty JSON object; the outcome goes only to the given listeners.
     */
    public void requestPrejudge(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        requestBuilder()
                .Url(getUrl(StringDecoder.decode("")))
                .Json(new JSONObject())
                .Success(listener)
                .Fail(errorListener)
                .Method(Request.Method.POST)
                .build().request();
    }

    /**
     * No listeners are attached, so neither the response nor an error is reported.
     */
    public void requestScenePrejudge(int scene, String extra) {
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(""), scene);
            json.put(StringDecoder.decode(""), extra);
            requestBuilder()
                    .Url(getUrl(StringDecoder.decode("")))
                    .Json(json)
                    .Method(Request.Method.POST)
                    .build().request();
        } catch (JSONException e) {
            // A failed put skips the request entirely, because the request is built inside the
            // try.
            e.printStackTrace();
        }
    }
}
