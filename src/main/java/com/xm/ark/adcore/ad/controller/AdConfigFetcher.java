package com.xm.ark.adcore.ad.controller;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calvevan.app.StringDecoder;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdStatusEvent;

public class AdConfigFetcher {
    private static volatile AdConfigFetcher instance;
    private Context appContext;


    private AutoStrategyRequestController requester;

    private AdConfigFetcher(Context context) {
        this.appContext = context.getApplicationContext();
        this.requester = new AutoStrategyRequestController(context);
    }

    public static AdConfigFetcher getInstance(Context context) {
        if (instance == null) {
            synchronized (AdConfigFetcher.class) {

                if (instance == null) {
                    instance = new AdConfigFetcher(context);
                }

            }

        }


        return instance;
    }


    public static final String lookupKey = StringDecoder.decode("");

    // Posts status event 1 before the request, 2 on success and 3 on failure.
    public void fetchConfig(String configId) {

        EventBus.getDefault().post(new AdStatusEvent(1));
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(""), configId);
            Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    EventBus.getDefault().post(new AdStatusEvent(2));

                }
            };
            Response.ErrorListener errorListener = new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    EventBus.getDefault().post(new AdStatusEvent(3));

                }
            };
            requester.requestStrategy(json, listener, errorListener);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 发送 json 请求
     */
    public void postConfig(String url, JSONObject jsonRequest) {
        requester.sendRequest(url, jsonRequest);
    }
}
