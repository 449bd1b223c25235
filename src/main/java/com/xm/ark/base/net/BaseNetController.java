package com.xm.ark.base.net;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;

import org.json.JSONObject;

import unnamed.Callback3;
import unnamed.Deferred;

/**
 * 网络控制器基类, 地址 = host + 服务名(getFunName) + 路径
 */
public abstract class BaseNetController {
    protected Context mContext;

    public BaseNetController(Context context) {
        // Keeps the application context, so a long-lived controller does not hold on to an
        // Activity.
        mContext = context.getApplicationContext();
    }

    protected abstract String getFunName();

    protected NetRequest.NetRequestBuilder requestBuilder() {
        return NetRequest.requestBuilder(mContext);
    }

    protected String getHost() {
        return NetSeverUtils.getBaseHost();
    }

    protected String getUrl(String path) {
        return getUrl(getHost(), path);
    }

    /**
     * The URL is the host, then getFunName(), then the path, joined by NetSeverUtils.
     */
    protected String getUrl(String host, String path) {
        return NetSeverUtils.getUrl(host, getFunName(), path);
    }

    protected String getNewUrl(String path) {
        return getUrl(getHost(), path);
    }

    protected String getHostCommerceNew(String path) {
        return getUrl(NetSeverUtils.getHostCommerceNew(), path);
    }

    protected Object getTag() {
        return this;
    }

    /** posts the body to the service path; the answer parsed as the class (empty when it fails) */
    protected <T> void post(Object tag, String path, Class<T> resultClass, JSONObject body, Callback3<Deferred<T>> callback) {
        // A null body goes out as an empty object. The callback gets an empty Deferred on any
        // Volley error and also when parsing yields null.
        requestBuilder()
                .Url(getUrl(path))
                .Json(body != null ? body : new JSONObject())
                .Method(Request.Method.POST)
                .Success(response -> callback.accept(Deferred.ofNullable(JSON.parseObject(response.toString(), resultClass))))
                .Fail(error -> callback.accept(Deferred.empty()))
                .build()
                .request();
    }

    protected String getHostXmsensors(String path) {
        return getUrl(NetSeverUtils.getHostXmsensors(), path);
    }
}
