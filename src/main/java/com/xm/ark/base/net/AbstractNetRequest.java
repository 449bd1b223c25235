package com.xm.ark.base.net;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.xm.ark.encode.EncodeUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网络请求基类, 同 {@link NetRequest}, 响应类型 T 由子类的 Request 决定
 */
public abstract class AbstractNetRequest<R extends AbstractNetRequest, T> {
    protected int mMethod;
    protected int mSuccessCode;
    protected Context mContext;
    protected JSONObject mRequestData;
    protected JSONArray mRequestArray;
    protected String mRequestUrl;
    protected Response.Listener<T> mListener;
    protected Response.ErrorListener mErrorListener;
    protected DefaultRetryPolicy mDefaultRetryPolicy;
    protected RequestQueue mRequestQueue;
    protected boolean needDecryptResponse;

    protected AbstractNetRequest(AbstractNetRequestBuilder<R, T> builder) {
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

    /**
     * Subclasses turn the header string and body into the Volley request. Applying the listeners,
     * success code and retry policy is up to them.
     */
    protected abstract Request<?> createRequest(String header, JSONObject body);

    public final void request() {
        try {
            // The header is built first. A JSONException from it drops the request, and neither
            // listener is called.
            Request<?> request = createRequest(transformHearer(), transformJson());
            mRequestQueue.add(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    protected String transformHearer() throws JSONException {
        // Order matters. The timestamp is put before signJson is handed the object. The signature
        // is put only afterwards, so signJson never sees its own output.
        JSONObject phoneInfoJson = NetSeverUtils.getPheadJson(mContext);
        phoneInfoJson.put(com.calvevan.app.StringDecoder.decode("z21l7jeYVbpsmYNRg6BDxhroBp2HOVtg"), System.currentTimeMillis());
        phoneInfoJson.put(com.calvevan.app.StringDecoder.decode("eUZUr++0HAkXA3snEqOkeCAgSLtbTHos"), EncodeUtils.signJson(phoneInfoJson));
        SecureVerifier.SecureVerifyAdHead(phoneInfoJson);
        return phoneInfoJson.toString();
    }

    /**
     * A non-empty array wins over the object. A null or empty array falls back to mRequestData,
     * which may itself be null.
     */
    protected JSONObject transformJson() {
        return (mRequestArray == null || mRequestArray.length() <= 0) ? NetSeverUtils.getParamJsonObject(mRequestData) : NetSeverUtils.getParamJsonArray(mRequestArray);
    }

    /**
     * Defaults are POST and success code 0. The setters return the base builder type, so build()
     * is reached without a cast.
     */
    public abstract static class AbstractNetRequestBuilder<R extends AbstractNetRequest, T> {
        protected JSONObject mRequestData;
        protected JSONArray mRequestArray;
        protected String mRequestUrl;
        protected Response.Listener<T> mListener;
        protected Response.ErrorListener mErrorListener;
        protected DefaultRetryPolicy mDefaultRetryPolicy;
        protected RequestQueue mRequestQueue;
        protected int mMethod = Request.Method.POST;
        protected Context mContext;
        protected int mSuccessCode = 0;

        /**
         * Context and queue are the only required inputs. The URL, body and listeners are set
         * through the chained setters.
         */
        protected AbstractNetRequestBuilder(Context context, RequestQueue requestQueue) {
            this.mContext = context;
            this.mRequestQueue = requestQueue;
        }

        /**
         * Json and JsonArray may both be set, but transformJson sends only the array when it is
         * non-empty.
         */
        public AbstractNetRequestBuilder<R, T> Json(JSONObject requestData) {
            this.mRequestData = requestData;
            return this;
        }

        public AbstractNetRequestBuilder<R, T> JsonArray(JSONArray requestData) {
            this.mRequestArray = requestData;
            return this;
        }

        public AbstractNetRequestBuilder<R, T> retryPolicy(DefaultRetryPolicy defaultRetryPolicy) {
            this.mDefaultRetryPolicy = defaultRetryPolicy;
            return this;
        }

        public AbstractNetRequestBuilder<R, T> Url(String url) {
            this.mRequestUrl = url;
            return this;
        }

        public AbstractNetRequestBuilder<R, T> Method(int method) {
            this.mMethod = method;
            return this;
        }

        public AbstractNetRequestBuilder<R, T> Success(Response.Listener<T> listener) {
            this.mListener = listener;
            return this;
        }

        public AbstractNetRequestBuilder<R, T> SuccessCode(int code) {
            this.mSuccessCode = code;
            return this;
        }

        public AbstractNetRequestBuilder<R, T> Fail(Response.ErrorListener errorListener) {
            this.mErrorListener = errorListener;
            return this;
        }

        public abstract R build();
    }
}
