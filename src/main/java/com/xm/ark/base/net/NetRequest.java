package com.xm.ark.base.net;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calvevan.app.StringDecoder;
import com.xm.ark.encode.EncodeUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网络请求类
 */
public class NetRequest {
    protected static final String TAG = StringDecoder.decode("fLD2xbmz7OqBk8bMXnsqQ3vev0/Ttuu6rYvgb2ccAXDFC+DtwMpMFWzLhvJ/uFa0");

    protected NetRequest(NetRequestBuilder builder) {
        this.mRequestData = builder.mRequestData;
        this.mRequestArray = builder.mRequestArray;
        this.mRequestUrl = builder.mRequestUrl;
        this.mListener = builder.mListener;
        this.mErrorListener = builder.mErrorListener;
        this.mContext = builder.mContext;
        this.mDefaultRetryPolicy = builder.mDefaultRetryPolicy;
        this.mRequestQueue = builder.mRequestQueue;
        this.mMethod = builder.mMethod;
        this.mSuccessCode = builder.mSuccessCode;
    }

    protected int mMethod;
    protected int mSuccessCode;

    protected Context mContext;
    protected JSONObject mRequestData;
    protected JSONArray mRequestArray;
    @NonNull
    protected String mRequestUrl;
    protected Response.Listener<JSONObject> mListener;
    protected Response.ErrorListener mErrorListener;
    protected DefaultRetryPolicy mDefaultRetryPolicy;
    protected RequestQueue mRequestQueue;


    /**
     * 通过构建者的方式产生
     */
    public static NetRequestBuilder requestBuilder(Context context) {
        return NetRequestBuilder.createBuilder(context, NetWorker.getRequestQueue(context));
    }

    /**
     * 创建Request
     */
    protected Request<?> createRequest(final String Hearder, JSONObject json) {
        Request<JSONObject> request = new StarbabaJsonObjectRequest(mMethod, mRequestUrl, json, Hearder,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // 调用成功监听
                        String start = StringDecoder.decode("n/FDInGwd16u2NtnobhbewQuWUstl7Yu2Lf7+irVFd0Q");
                        String result = StringDecoder.decode("rcgk0scjfXFDyMM5OtKhhA");
                        String Method = StringDecoder.decode("vTuWE8k2ilg3Fk1eQQupMtbudG04S2BL") + mMethod;
                        String url = StringDecoder.decode("0Vu1h361tfQVNcAYJR6TBSnQb+Gmsj+F") + mRequestUrl;
                        String params = StringDecoder.decode("u+gSozRJ0g6aA/QlTyW8BgZoUU3cNMPx") + (mRequestData == null ? "" : mRequestData.toString());
                        String Hearder_Des = StringDecoder.decode("MlalkxfoAL48YVv3d6yu0GelyghwIL2C") + Hearder;
                        String responseDesc = StringDecoder.decode("wUhH/FvRm27B4eC0P4C7egsSRxUgb3Nt") + (response == null ? "" : response.toString());
                        String end = StringDecoder.decode("p7QahX0dj5Go/XNvG0p3GuWUstl7Yu2Lf7+irVFd0Q");
                        if (mListener != null) {
                            mListener.onResponse(response);
                        }
                    }
                }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    // 调用失败监听
                    String start = StringDecoder.decode("8oaSTmyMoqmKuCqByDkJ5oSKM2mBqnWM");
                    String result = StringDecoder.decode("7mH+KbyCQylNGvgHwtluzQ");
                    String Method = StringDecoder.decode("vTuWE8k2ilg3Fk1eQQupMtbudG04S2BL") + mMethod;
                    String url = StringDecoder.decode("0Vu1h361tfQVNcAYJR6TBSnQb+Gmsj+F") + mRequestUrl;
                    String params = StringDecoder.decode("u+gSozRJ0g6aA/QlTyW8BgZoUU3cNMPx") + (mRequestData == null ? "" : mRequestData.toString());
                    String Hearder_Des = StringDecoder.decode("MlalkxfoAL48YVv3d6yu0GelyghwIL2C") + Hearder;
                    String responseDesc = StringDecoder.decode("Oc5s2+DgZYMNuP+U0RZ9Ow==") + (error == null ? "" : error.getMessage());
                    String end = StringDecoder.decode("g6lbfxHUNCX1FiFeFSjL5oSKM2mBqnWM");
                    if (mErrorListener != null) {
                        mErrorListener.onErrorResponse(error);
                    }
                }
            }, this.mSuccessCode);
        if (mDefaultRetryPolicy != null) {
            request.setRetryPolicy(mDefaultRetryPolicy);
        } else {
            // 默认超时10秒，重试1次
            request.setRetryPolicy(new DefaultRetryPolicy(10 * 1000, 1, 1.0f));
        }

        String start = StringDecoder.decode("ABsKDmj6W3JqxEvB1uGwTBVrdIlcJk3SKvKJRM7V9NxJsPVsqHsm6IjNNozRLzmW");
        String result = StringDecoder.decode("E0J2KmBXJMVrU2AgHrU8eQ==");
        String Method = StringDecoder.decode("vTuWE8k2ilg3Fk1eQQupMtbudG04S2BL") + mMethod;
        String url = StringDecoder.decode("0Vu1h361tfQVNcAYJR6TBSnQb+Gmsj+F") + mRequestUrl;
        String params = "";
        if (mRequestArray != null) {
            params = StringDecoder.decode("u+gSozRJ0g6aA/QlTyW8BjGLquSxUGUg") + mRequestArray.toString();
        } else {
            params = StringDecoder.decode("u+gSozRJ0g6aA/QlTyW8BivFhBt2X1c6") + (mRequestData == null ? "" : mRequestData.toString());
        }
        String Hearder_Des = StringDecoder.decode("MlalkxfoAL48YVv3d6yu0GelyghwIL2C") + Hearder;
        String end = StringDecoder.decode("2NMGLvE/6pi8uMBD7KoqJ65W3pbZF2jv");

        return request;
    }

    /**
     * 进行请求
     */
    public final void request() {
        try {
            Request<?> request = createRequest(transformHearer(false), transformJson());
            mRequestQueue.add(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 走OpenSign校验
     */
    public final void requestOpen() {
        try {
            Request<?> request = createRequest(transformHearer(true), transformJson());
            mRequestQueue.add(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 生成请求头JSON字符串，并进行签名
     */
    protected String transformHearer(boolean isOpenSign) throws JSONException {
        JSONObject phoneInfoJson = NetSeverUtils.getPheadJson(mContext);
        phoneInfoJson.put(StringDecoder.decode("z21l7jeYVbpsmYNRg6BDxhroBp2HOVtg"), System.currentTimeMillis());
        String sign;
        if (isOpenSign) {
            sign = EncodeUtils.openSignJson(phoneInfoJson);
        } else {
            sign = EncodeUtils.signJson(phoneInfoJson);
        }
        phoneInfoJson.put(StringDecoder.decode("eUZUr++0HAkXA3snEqOkeCAgSLtbTHos"), sign);

        // 校验请求头参数
        SecureVerifier.SecureVerifyAdHead(phoneInfoJson);

        return phoneInfoJson.toString();
    }

    /**
     * 将json转化成JSONObject
     */
    protected JSONObject transformJson() {
        return (mRequestArray == null || mRequestArray.length() <= 0) ? NetSeverUtils.getParamJsonObject(mRequestData) : NetSeverUtils.getParamJsonArray(mRequestArray);
    }

    /**
     * NetRequest 简易构建者
     */
    public static class NetRequestBuilder {
        private JSONObject mRequestData;
        private JSONArray mRequestArray;
        private String mRequestUrl;
        private Response.Listener<JSONObject> mListener;
        private Response.ErrorListener mErrorListener;
        private DefaultRetryPolicy mDefaultRetryPolicy;
        private RequestQueue mRequestQueue;
        private int mMethod = Request.Method.POST;
        private Context mContext;
        private int mSuccessCode = 0;

        private NetRequestBuilder(Context context) {
            this.mContext = context;
        }

        static NetRequestBuilder createBuilder(Context context, RequestQueue requestQueue) {
            NetRequestBuilder netRequestBuilder = new NetRequestBuilder(context);
            netRequestBuilder.mRequestQueue = requestQueue;
            return netRequestBuilder;
        }

        /**
         * 传入的参数
         */
        public NetRequestBuilder Json(JSONObject requestData) {
            this.mRequestData = requestData;
            return this;
        }

        public NetRequestBuilder JsonArray(JSONArray requestData) {
            this.mRequestArray = requestData;
            return this;
        }

        /**
         * 重试策略
         */
        public NetRequestBuilder retryPolicy(DefaultRetryPolicy defaultRetryPolicy) {
            this.mDefaultRetryPolicy = defaultRetryPolicy;
            return this;
        }

        /**
         * 请求url
         */
        public NetRequestBuilder Url(String url) {
            this.mRequestUrl = url;
            return this;
        }

        public NetRequestBuilder Method(int method) {
            this.mMethod = method;
            return this;
        }

        /**
         * 请求成功回调
         */
        public NetRequestBuilder Success(Response.Listener<JSONObject> listener) {
            this.mListener = listener;
            return this;
        }

        public NetRequestBuilder SuccessCode(int code) {
            this.mSuccessCode = code;
            return this;
        }

        /**
         * 请求失败回调
         */
        public NetRequestBuilder Fail(Response.ErrorListener errorListener) {
            this.mErrorListener = errorListener;
            return this;
        }

        public NetRequest build() {

            if (mRequestData == null) {
                mRequestData = new JSONObject();
            }

            if (mRequestUrl == null) {
                throw new IllegalArgumentException(StringDecoder.decode("s1ZkPDM7swB9ksSFvVAQCQ=="));
            }

            return new NetRequest(this);
        }
    }
}
