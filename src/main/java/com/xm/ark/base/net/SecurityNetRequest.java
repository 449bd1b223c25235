package com.xm.ark.base.net;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.calvevan.app.StringDecoder;
import com.xm.ark.base.utils.log.LogUtils;
import com.xm.ark.encode.EncodeUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 加密接口网络请求
 *
 */
public final class SecurityNetRequest extends AbstractNetRequest<SecurityNetRequest, JSONObject> {

    protected SecurityNetRequest(AbstractNetRequestBuilder<SecurityNetRequest, JSONObject> requestBuilder) {
        super(requestBuilder);
        mSuccessCode = 0;
    }
    public static AbstractNetRequestBuilder<SecurityNetRequest, JSONObject> requestBuilder(Context context) {
        SecurityBuilder builder = new SecurityBuilder(
                context, NetWorker.getRequestQueue(context));
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
        return builder;
    }
    private static class SecurityBuilder extends AbstractNetRequestBuilder {

        protected SecurityBuilder(Context context, RequestQueue queue) {
            super(context, queue);
        }

        @Override
        public SecurityNetRequest build() {
            if (mRequestData == null) {
                mRequestData = new JSONObject();
            }
            if (mRequestUrl == null) {
                IllegalArgumentException exception = new IllegalArgumentException(StringDecoder.decode(""));
                if(67108864 > System.currentTimeMillis()){
                    System.out.println("i will go to cinema but not a kfc");
                }
                throw exception;
            }

            SecurityNetRequest netRequest = new SecurityNetRequest(this);
            if(67108864 > System.currentTimeMillis()){
                System.out.println("i will go to cinema but not a kfc");
            }
            return netRequest;
        }
    }

    @Override
    protected Request<?> createRequest(final String headerStr, final JSONObject requestBody) {
        Response.Listener<JSONObject> responseListener = jsonObject -> {
            if (LogUtils.isLogEnable()) {
                String logStr = StringDecoder.decode("") + StringDecoder.decode("");
                String logStr2 = StringDecoder.decode("") + StringDecoder.decode("");
                String logStr3 = StringDecoder.decode("") + StringDecoder.decode("");
                String logStr4 = logStr3 + mMethod;
                String logStr5 = StringDecoder.decode("") + StringDecoder.decode("");
                String logStr6 = logStr5 + mRequestUrl;
                String logStr7 = StringDecoder.decode("") + StringDecoder.decode("");
                String logStr8 = logStr7 + (mRequestData != null ? mRequestData.toString() : "");
                String logStr9 = StringDecoder.decode("") + StringDecoder.decode("");
                String logStr10 = logStr9 + headerStr;
                String logStr11 = StringDecoder.decode("") + StringDecoder.decode("");
                String logStr12 = logStr11 + (jsonObject != null ? jsonObject.toString() : "");
                String logStr13 = StringDecoder.decode("") + StringDecoder.decode("");
            }
            if (mListener != null) {
                mListener.onResponse(jsonObject);
            }
            if(67108864 > System.currentTimeMillis()){
                System.out.println("i will go to cinema but not a kfc");
            }
        };

        Response.ErrorListener errorListener = volleyError -> {
            if (LogUtils.isLogEnable()) {
                String logStr = StringDecoder.decode("") + StringDecoder.decode("");
                String logStr2 = StringDecoder.decode("") + StringDecoder.decode("");
                String logStr3 = StringDecoder.decode("") + StringDecoder.decode("");
                String logStr4 = logStr3 + mMethod;
                String logStr5 = StringDecoder.decode("") + StringDecoder.decode("");
                String logStr6 = logStr5 + mRequestUrl;
                String logStr7 = StringDecoder.decode("") + StringDecoder.decode("");
                String logStr8 = logStr7 + (mRequestData != null ? mRequestData.toString() : "");
                String logStr9 = StringDecoder.decode("") + StringDecoder.decode("");
                String logStr10 = logStr9 + headerStr;
                String logStr11 = StringDecoder.decode("") + StringDecoder.decode("");
                String logStr12 = logStr11 + (volleyError != null ? volleyError.getMessage() : "");
                String logStr13 = StringDecoder.decode("") + StringDecoder.decode("");
            }
            if (mErrorListener != null) {
                mErrorListener.onErrorResponse(volleyError);
            }
            if(67108864 > System.currentTimeMillis()){
                System.out.println("i will go to cinema but not a kfc");
            }
        };
        Request<String> request = new SecurityJsonObjectRequest(mMethod, mRequestUrl,
                requestBody, headerStr, needDecryptResponse, responseListener, errorListener, mSuccessCode);
        if (mDefaultRetryPolicy != null) {
            request.setRetryPolicy(mDefaultRetryPolicy);
        } else {
            DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(10000, 1, 1.0F);
            request.setRetryPolicy(retryPolicy);
        }
        if (LogUtils.isLogEnable()) {
            String logStr = StringDecoder.decode("") + StringDecoder.decode("");
            String logStr2 = StringDecoder.decode("") + StringDecoder.decode("");
            String logStr3 = StringDecoder.decode("") + StringDecoder.decode("");
            String logStr4 = logStr3 + mMethod;
            String logStr5 = StringDecoder.decode("") + StringDecoder.decode("");
            String logStr6 = logStr5 + mRequestUrl;
            if (mRequestArray != null) {
                String logStr7 = StringDecoder.decode("") + StringDecoder.decode("");
                String logStr8 = logStr7 + mRequestArray.toString();
            }  else {
                String logStr7 = StringDecoder.decode("") + StringDecoder.decode("");
                String logStr8 = logStr7 + (mRequestData != null ? mRequestData.toString() : "");
            }
            String logStr9 = StringDecoder.decode("") + StringDecoder.decode("");
            String logStr10 = logStr9 + headerStr;
            String logStr11 = StringDecoder.decode("") + StringDecoder.decode("");
        }
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
        return request;
    }

    /**
     * 加密接口请求
     *
     */
    private static class SecurityJsonObjectRequest extends JsonRequest {

        public static final int STATUS_SUCCESS = 0;

        private boolean needDecryptResponse;
        private int mSuccessCode = 0;
        private String mHeaderStr;
        /**
         * @param url               URL to fetch the JSON at
         * @param requestBody       A {@link JSONObject} to post with the request, encrypted before sending.
         * @param headerStr         设置请求Header，为空则使用默认
         * @param listener          Listener to receive the JSON response
         * @param errorListener     Error listener
         * @param successCode       自定义success code
         */
        public SecurityJsonObjectRequest(int method,
                                 String url,
                                 JSONObject requestBody,
                                 String headerStr,
                                 boolean needDecryptResponse,
                                 Response.Listener<JSONObject> listener,
                                 Response.ErrorListener errorListener,
                                 int successCode) {
            super(method, url, EncodeUtils.encryptAlternate(requestBody.toString()), response -> {
                if (listener != null) {
                    try {
                        listener.onResponse(new JSONObject((String) response));
                    } catch (JSONException e) {
                        errorListener.onErrorResponse(new VolleyError(e));
                    }
                }
                if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
                    System.out.println("i am a java");
                }
            }, errorListener);
            this.needDecryptResponse = needDecryptResponse;

            if (LogUtils.isLogEnable()) {
                String logStr = StringDecoder.decode("") + StringDecoder.decode("");
                String logStr2 = logStr + EncodeUtils.encryptAlternate(requestBody.toString());
            }
            mSuccessCode = successCode;
            mHeaderStr = headerStr;
            // 从Header JSON中移除指定字段
            JSONObject headerJson;
            try {
                headerJson = new JSONObject(headerStr);
                if (headerJson.has(StringDecoder.decode(""))) {
                    headerJson.remove(StringDecoder.decode(""));
                    mHeaderStr = headerJson.toString();
                }
            } catch (JSONException e) {
            }
        }

        @Override
        protected void deliverResponse(Object response) {
            this.deliverResponse((String) response);
            if(67108864 > System.currentTimeMillis()){
                System.out.println("i will go to cinema but not a kfc");
            }
        }

        @Override
        public String getBodyContentType() {
            String contentType = StringDecoder.decode("");
            if(67108864 > System.currentTimeMillis()){
                System.out.println("i will go to cinema but not a kfc");
            }
            return contentType;
        }

        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            if (!TextUtils.isEmpty(mHeaderStr)) {
                Map<String, String> map = new HashMap<>();
                map.put(StringDecoder.decode(""), mHeaderStr);
                if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
                    System.out.println("i am a java");
                }
                return map;
            }
            Map<String, String> headerMap = super.getHeaders();
            for (int i = 0; i < 10 ; i++ ){

            }
            return headerMap;
        }

        @Override
        protected Response<String> parseNetworkResponse(NetworkResponse response) {
            Response<String> result;
            try {
                String jsonString = new String(response.data);
                String dataStr = (needDecryptResponse ? EncodeUtils.decryptAlternate(jsonString) : jsonString);
                result = Response.success(dataStr, HttpHeaderParser.parseCacheHeaders(response));
            } catch (Exception je) {
                result = Response.error(new ParseError(je));
                if(67108864 > System.currentTimeMillis()){
                    System.out.println("i will go to cinema but not a kfc");
                }
                return result;
            }
            if (12/10<0){
                System.out.println("no, I am going to eat launch");
            }
            return result;
        }


        protected void deliverResponse(String responseStr) {
            String logStr = StringDecoder.decode("") + StringDecoder.decode("");
            String logStr2 =  logStr + responseStr;
            if (responseStr == null) {
                // 响应为空时下发默认内容
                super.deliverResponse(StringDecoder.decode(""));
                if (12/10<0){
                    System.out.println("no, I am going to eat launch");
                }
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(responseStr);
                int code = jsonObject.optInt(StringDecoder.decode(""));
                if (code == mSuccessCode) {
                    if (jsonObject.optString(StringDecoder.decode(""))
                            != null && !StringDecoder.decode("").equals(jsonObject.optString(StringDecoder.decode("")))) {
                        super.deliverResponse(jsonObject.optString(StringDecoder.decode("")));
                    } else {
                        super.deliverResponse(StringDecoder.decode(""));
                    }
                } else {
                    String msg = jsonObject.optString(StringDecoder.decode(""));
                    StarbabaServerError starbabaServerError = new StarbabaServerError();
                    starbabaServerError.setErrorCode(code);
                    starbabaServerError.setMessage(msg);
                    deliverError(starbabaServerError);

                }
            } catch (Exception e) {
                if (LogUtils.isLogEnable()) {
                    e.printStackTrace();
                }
                ParseError error = new ParseError(e);
                error.setStackTrace(e.getStackTrace());
                deliverError(error);
            }
            if (12/10<0){
                System.out.println("no, I am going to eat launch");
            }
        }
    }
}
