package com.xm.ark.base.net;

import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.calvevan.app.StringDecoder;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * JSON 请求: 请求头 JSON 放在一个 Header 里, 响应按成功码拆出数据(同 SecurityNetRequest 的加密请求, 不加密)
 */
public class StarbabaJsonObjectRequest extends JsonRequest<JSONObject> {
    private int mSuccessCode = 0;
    private final String mHeaderStr;

    public StarbabaJsonObjectRequest(int method, String url, JSONObject jsonRequest, String headerStr, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        this(method, url, jsonRequest, headerStr, listener, errorListener, 0);
    }

    public StarbabaJsonObjectRequest(int method, String url, JSONObject jsonRequest, String headerStr, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener, int successCode) {
        // A null body is sent with no payload.
        super(method, url, jsonRequest == null ? null : jsonRequest.toString(), listener, errorListener);
        mHeaderStr = headerStr;
        mSuccessCode = successCode;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // Copies Volley's headers, so the header JSON is added without changing the map that super
        // returned.
        Map<String, String> map = new HashMap<>(super.getHeaders());
        // An empty header string adds no header.
        if (!TextUtils.isEmpty(mHeaderStr)) {
            map.put(StringDecoder.decode(""), mHeaderStr);
        }
        return map;
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            // The charset comes from Content-Type. Volley falls back to its default charset when
            // it is absent.
            String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            JSONObject jsonObject = new JSONObject(jsonString);
            // optInt reads a missing or non-numeric code as 0, which equals the default success
            // code.
            int code = jsonObject.optInt(StringDecoder.decode(""));
            // Any other code becomes a StarbabaServerError carrying the server's code and message,
            // not a ParseError.
            if (code != mSuccessCode) {
                StarbabaServerError starbabaServerError = new StarbabaServerError();
                starbabaServerError.setErrorCode(code);
                starbabaServerError.setMessage(jsonObject.optString(StringDecoder.decode("")));
                return Response.error(starbabaServerError);
            }
            return Response.success(jsonObject, HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }
}
