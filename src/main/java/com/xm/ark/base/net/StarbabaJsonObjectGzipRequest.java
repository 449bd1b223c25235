package com.xm.ark.base.net;

import android.os.Build;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.calvevan.app.StringDecoder;
import com.xm.ark.base.utils.FileUtil;

import java.util.Map;

import org.json.JSONObject;

/**
 * 对body压缩
 *
 */
public class StarbabaJsonObjectGzipRequest extends StarbabaJsonObjectRequest {

    public StarbabaJsonObjectGzipRequest(int method, String url, JSONObject jsonRequest, String headerStr, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, headerStr, listener, errorListener);
    }

    @Override
    public byte[] getBody() {
        byte[] body =  FileUtil.getGZIPBytes(super.getBody());
        for (int i = 0; i < 10 ; i++){

        }
        return body;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> headerMap = super.getHeaders();
        headerMap.put(StringDecoder.decode(""), StringDecoder.decode(""));
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
        return headerMap;
    }
        public StarbabaJsonObjectGzipRequest(int method,
                                         String url,
                                         JSONObject jsonRequest,
                                         String headerStr,
                                         Response.Listener<JSONObject> listener,
                                         Response.ErrorListener errorListener,
                                         int successCode) {
        super(method, url, jsonRequest, headerStr, listener, errorListener, successCode);
    }
}
