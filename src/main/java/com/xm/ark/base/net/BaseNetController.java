package com.xm.ark.base.net;

import android.content.Context;

/**
 * 网络控制器基类, 地址 = host + 服务名(getFunName) + 路径
 */
public abstract class BaseNetController {
    protected Context mContext;

    public BaseNetController(Context context) {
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

    protected String getUrl(String host, String path) {
        return NetSeverUtils.getUrl(host, getFunName(), path);
    }

    protected String getNewUrl(String path) {
        return getUrl(getHost(), path);
    }

    protected String getHostCommerceNew(String path) {
        return getUrl(NetSeverUtils.getHostCommerceNew(), path);
    }

    protected String getHostXmsensors(String path) {
        return getUrl(NetSeverUtils.getHostXmsensors(), path);
    }
}
