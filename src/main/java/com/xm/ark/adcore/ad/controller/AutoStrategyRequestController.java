package com.xm.ark.adcore.ad.controller;

import android.content.Context;

import com.android.volley.Response;
import com.calvevan.app.StringDecoder;
import com.xm.ark.base.net.BaseNetController;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StatisticsManager;

/**
 * 策略请求类。
 *
 */
public class AutoStrategyRequestController extends BaseNetController {
    private final String urlPath = StringDecoder.decode("");

    protected AutoStrategyRequestController(Context context) {
        super(context);
    }

    @Override
    protected String getFunName() {
        return StringDecoder.decode("");
    }

    /**
     * 拉取策略
     *
     * @param jsonObj       请求参数
     * @param listener      成功回调
     * @param errorListener 失败回调
     */
    protected void requestStrategy(JSONObject jsonObj, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String finalUrl = getHostXmsensors(StringDecoder.decode(""));

        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(""), jsonObj);
            requestBuilder()
                    .Url(finalUrl)
                    .Json(json)
                    .Success(listener)
                    .Fail(errorListener)
                    .Method(com.android.volley.Request.Method.POST)
                    .build().request();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void sendRequest(String eventName, JSONObject pros) {
        StatisticsManager.getInstance(mContext).upload(eventName, pros);
    }
}
