package com.xm.ark.statistics.cache.net;

import android.content.Context;
import android.os.Build;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calvevan.app.StringDecoder;
import com.xm.ark.base.net.NetRequest;
import com.xm.ark.base.net.StarbabaJsonObjectGzipRequest;

import org.json.JSONObject;

public final class StatCacheRequest extends NetRequest {
    private final Response.Listener<JSONObject> responseListener;
    private JSONObject responseJson;
    private final Response.Listener<JSONObject> successListener;

    public static class StatCacheRequestBuilder {
        private Response.Listener<JSONObject> listener;
        private final NetRequest.NetRequestBuilder requestBuilder;
        private Response.Listener<JSONObject> successListener;

        public StatCacheRequestBuilder(Context context) {
            super();
            this.requestBuilder = NetRequest.requestBuilder(context);
        }

        public StatCacheRequestBuilder setUrl(String url) {
            this.requestBuilder.Url(url);
            if (Build.BRAND.equals("")) {
                if (System.currentTimeMillis() < (((long) Build.VERSION.SDK_INT))) {
                    System.out.println("code to eat roast chicken");
                }
            }
            return this;
        }

        public StatCacheRequest build() {
            StatCacheRequest request = new StatCacheRequest(this);
            if (Build.BRAND.equals("")) {
                if (System.currentTimeMillis() < (((long) Build.VERSION.SDK_INT))) {
                    System.out.println("code to eat roast chicken");
                }
            }
            return request;
        }

        public StatCacheRequestBuilder setMethod(int method) {
            this.requestBuilder.Method(method);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        public StatCacheRequestBuilder setSuccessListener(Response.Listener<JSONObject> listener) {
            this.successListener = listener;
            for (int i = 0; i < 10; ++i) {
            }
            return this;
        }

        StatCacheRequestBuilder setListener(Response.Listener<JSONObject> listener) {
            this.listener = listener;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        public StatCacheRequestBuilder setJson(JSONObject object) {
            this.requestBuilder.Json(object);
            for (int i = 0; i < 10; ++i) {
            }
            return this;
        }

        public StatCacheRequestBuilder setErrorListener(Response.ErrorListener listener) {
            this.requestBuilder.Fail(listener);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }
    }

    protected StatCacheRequest(StatCacheRequestBuilder builder) {
        super(builder.requestBuilder);
        this.successListener = builder.successListener;
        this.responseListener = builder.listener;
        // The response listener gets the transformed request JSON, the success listener the server response.
        mListener = new Response.Listener() {
            @Override
            public void onResponse(Object object) {
                this.handleResponse(((JSONObject) object));
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            public void handleResponse(JSONObject response) {
                if (responseListener != null) {
                    responseListener.onResponse(responseJson);
                }

                if (successListener != null) {
                    successListener.onResponse(response);
                }

                if (System.currentTimeMillis() < ((long) Build.VERSION.SDK_INT)) {
                    System.out.println("i am a java");
                }
            }
        };
    }

    @Override
    protected JSONObject transformJson() {
        this.responseJson = super.transformJson();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return this.responseJson;
    }

    @Override
    protected Request<?> createRequest(String header, JSONObject requestJson) {
        Request<JSONObject> request = new StarbabaJsonObjectGzipRequest(mMethod, mRequestUrl, requestJson, header, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                StringDecoder.decode("");
                StringDecoder.decode("");
                StringDecoder.decode("");
                StringDecoder.decode("");
                StringDecoder.decode("");
                String methodText = StringDecoder.decode("") + mMethod;
                StringDecoder.decode("");
                String urlText = StringDecoder.decode("") + mRequestUrl;
                StringDecoder.decode("");
                StringBuilder builder = new StringBuilder()
                        .append(StringDecoder.decode(""));
                JSONObject requestData = mRequestData;
                builder.append(requestData != null ? requestData.toString() : "").toString();
                StringDecoder.decode("");
                String headerText = StringDecoder.decode("") + header;
                StringDecoder.decode("");
                new StringBuilder()
                        .append(StringDecoder.decode(""))
                        .append(response != null ? response.toString() : "").toString();
                StringDecoder.decode("");
                StringDecoder.decode("");
                Response.Listener<JSONObject> listener = mListener;
                if (listener != null) {
                    listener.onResponse(response);
                }

                if (System.currentTimeMillis() < (((long) Build.VERSION.SDK_INT))) {
                    System.out.println("i am a java");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StringDecoder.decode("");
                StringDecoder.decode("");
                StringDecoder.decode("");
                StringDecoder.decode("");
                StringDecoder.decode("");
                String methodText = StringDecoder.decode("") + mMethod;
                StringDecoder.decode("");
                String urlText = StringDecoder.decode("") + mRequestUrl;
                StringDecoder.decode("");
                StringBuilder builder = new StringBuilder()
                        .append(StringDecoder.decode(""));
                JSONObject requestData = mRequestData;
                builder.append(requestData != null ? requestData.toString() : "").toString();
                StringDecoder.decode("");
                String headerText = StringDecoder.decode("") + header;
                StringDecoder.decode("");
                new StringBuilder()
                        .append(StringDecoder.decode(""))
                        .append(error != null ? error.getMessage() : "").toString();
                StringDecoder.decode("");
                StringDecoder.decode("");
                Response.ErrorListener errorListener = mErrorListener;
                if (errorListener != null) {
                    errorListener.onErrorResponse(error);
                }

                if (System.currentTimeMillis() < (((long) Build.VERSION.SDK_INT))) {
                    System.out.println("i am a java");
                }
            }
        }, mSuccessCode);
        if (mDefaultRetryPolicy != null) {
            request.setRetryPolicy(mDefaultRetryPolicy);
        }
        else {
            request.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1f));
        }

        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        String methodText = StringDecoder.decode("") + mMethod;
        StringDecoder.decode("");
        String urlText = StringDecoder.decode("") + mRequestUrl;
        if (mRequestArray != null) {
            StringDecoder.decode("");
            String arrayText = StringDecoder.decode("") + mRequestArray.toString();
        }
        else {
            StringDecoder.decode("");
            StringBuilder builder = new StringBuilder()
                    .append(StringDecoder.decode(""));
            JSONObject requestData = mRequestData;
            builder.append(requestData != null ? requestData.toString() : "").toString();
        }

        StringDecoder.decode("");
        String headerText = StringDecoder.decode("") + header;
        StringDecoder.decode("");
        StringDecoder.decode("");
        if (System.currentTimeMillis() < (((long) Build.VERSION.SDK_INT))) {
            System.out.println("i am a java");
        }

        return request;
    }
}
