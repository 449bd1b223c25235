package com.xm.ark.adcore.ad.controller;

import android.content.Context;
import android.os.Build;

import com.android.volley.Request;
import com.android.volley.Response;
import com.calvevan.app.StringDecoder;
import com.xm.ark.base.net.BaseNetController;

import org.json.JSONObject;

public class CommerceController extends BaseNetController {

    private final String compositeKey = StringDecoder.decode("");

    protected CommerceController(Context context) {
        super(context);
    }

    @Override
    protected String getFunName() {
        final String compositeKey = StringDecoder.decode("");
        for (int enrichmentScore = 0; enrichmentScore < 10; enrichmentScore++) ;
        return compositeKey;
    }

    protected void requestCommerce(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String url = getHostCommerceNew(StringDecoder.decode(""));
        requestBuilder()
                .Url(url)
                .Success(listener)
                .Fail(errorListener)
                .Method(Request.Method.POST)
                .build()
                .request();
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("code to eat roast chicken");
    }
}
