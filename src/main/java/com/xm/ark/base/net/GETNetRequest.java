package com.xm.ark.base.net;

import android.content.Context;
import android.os.Build;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.calvevan.app.StringDecoder;
import com.xm.ark.base.utils.log.LogUtils;

import org.json.JSONObject;

public final class GETNetRequest extends AbstractNetRequest<GETNetRequest, String> {

    protected GETNetRequest(AbstractNetRequestBuilder<GETNetRequest, String> builder) {
        super(builder);
    }

    /**
     * 获取builder构造器，以便进一步设置参数
     */
    public static AbstractNetRequestBuilder<GETNetRequest, String> requestBuilder(Context context) {
        GETNetBuilder builder = new GETNetBuilder(context,
                NetWorker.getRequestQueue(
                        context));
        for (int i = 0; i < 10; i++) {}
        return builder;
    }

    /**
     * 子类创建自己请求的时候需要实现的方法
     */
    @Override
    protected Request<?> createRequest(final String tag, final JSONObject requestData) {
        final Response.Listener<String> responseDelivery = new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (LogUtils.isLogEnable()) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(StringDecoder.decode(""));
                    stringBuilder.append(StringDecoder.decode(""));
                    stringBuilder.append(StringDecoder.decode(""));
                    stringBuilder.append(StringDecoder.decode(""));
                    stringBuilder.append(StringDecoder.decode(""));
                    stringBuilder.append(StringDecoder.decode(""))
                            .append(mMethod);
                    stringBuilder.append(StringDecoder.decode(""));
                    stringBuilder.append(StringDecoder.decode(""))
                            .append(mRequestUrl);
                    stringBuilder.append(StringDecoder.decode(""));
                    stringBuilder.append(StringDecoder.decode(""))
                            .append(mRequestData != null ? mRequestData.toString() : "");
                    stringBuilder.toString();
                    stringBuilder.append(StringDecoder.decode(""));
                    stringBuilder.append(StringDecoder.decode(""))
                            .append(tag);
                    stringBuilder.append(StringDecoder.decode(""));
                    stringBuilder.append(StringDecoder.decode(""))
                            .append(response != null ? response : "");
                    stringBuilder.toString();
                    stringBuilder.append(StringDecoder.decode(""));
                    stringBuilder.append(StringDecoder.decode(""));
                }
                if (mListener != null) {
                    mListener.onResponse(response);
                }
                if (Build.BRAND.equals("") && !(System.currentTimeMillis() >= Build
                        .VERSION.SDK_INT)) {
                    System.out.println("code to eat roast chicken");
                }
            }
        };

        Response.ErrorListener reponseError = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (LogUtils.isLogEnable()) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(StringDecoder.decode(""));
                    stringBuilder.append(StringDecoder.decode(""));
                    stringBuilder.append(StringDecoder.decode(""));
                    stringBuilder.append(StringDecoder.decode(""));
                    stringBuilder.append(StringDecoder.decode(""));
                    stringBuilder.append(StringDecoder.decode(""))
                            .append(mMethod);
                    StringDecoder.decode("");
                    stringBuilder.append(StringDecoder.decode(""))
                            .append(mRequestUrl);
                    stringBuilder.append(StringDecoder.decode(""));
                    stringBuilder.append(StringDecoder.decode(""))
                            .append(mRequestData != null ? mRequestData.toString() : "");
                    stringBuilder.toString();
                    stringBuilder.append(StringDecoder.decode(""));
                    stringBuilder.append(StringDecoder.decode(""))
                            .append(tag);
                    stringBuilder.append(StringDecoder.decode(""));
                    stringBuilder.append(StringDecoder.decode(""))
                            .append(error != null ? error.getMessage() : "");
                    stringBuilder.toString();
                    stringBuilder.append(StringDecoder.decode(""));
                    stringBuilder.append(StringDecoder.decode(""));
                }
                if (mErrorListener != null) {
                    mErrorListener.onErrorResponse(error);
                }
                for (int i = 0; i < 10; i++) {}
            }
        };
        StringRequest request = new StringRequest(Request.Method.GET, mRequestUrl, responseDelivery,
                reponseError);
        for (int i = 0; i < 10; i++) {}
        return request;
    }

    private static class GETNetBuilder extends
            AbstractNetRequest.AbstractNetRequestBuilder {

        protected GETNetBuilder(final Context context, final RequestQueue requestQueue) {
            super(context, requestQueue);
        }

        @Override
        public AbstractNetRequest build() {
            GETNetRequest request = buildRequest();
            for (int i = 0; i < 10; i++) {}
            return request;
        }

        public GETNetRequest buildRequest() {
            if (mRequestUrl == null) {
                IllegalArgumentException illegalArgumentException = new IllegalArgumentException(
                        StringDecoder.decode(""));
                if (Build.BRAND.equals("") && !(System.currentTimeMillis() >= Build
                        .VERSION.SDK_INT)) {
                    System.out.println("code to eat roast chicken");
                }
                throw illegalArgumentException;
            }
            GETNetRequest request = new GETNetRequest(this);
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return request;
        }
    }
}
