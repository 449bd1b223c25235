/*
 * Requests a key from a server and returns it decrypted. The request mirrors the one in
 * ConfigFetcher: common params, a body from the native getRequestKey and a synchronous HttpCall. A
 * non-200 reply throws a RuntimeException built from two response headers.
 */
package com.zx.a.device;

import android.util.Base64;

import com.calvevan.app.StringDecoder;
import com.zx.module.annotation.Java2C;

import java.util.HashMap;

import org.json.JSONObject;

public class KeyFetcher extends BaseTask {
    @Java2C.Method2C
    private static native String getRequestKey() throws Exception;

    /**
     * Blocks the calling thread until the reply arrives.
     */
    public static String fetchKey() throws Exception {
        Protocol.RequestBuilder builder = new Protocol.RequestBuilder();
        HashMap<String, String> params = DeviceInfo2.buildParams(BaseTask.commonParams());
        builder.params.clear();
        builder.params.putAll(params);
        Protocol.RequestBuilder urlBuilder = builder.setUrl(StringDecoder.decode(""));
        urlBuilder.method = StringDecoder.decode("");
        urlBuilder.body = RequestBody2.create(ContentType.parse(
                StringDecoder.decode("")), getRequestKey());
        urlBuilder.tag = StringDecoder.decode("");
        HttpClient client = DeviceInfo2.httpClient;
        final Protocol request = new Protocol(builder);
        Response2 response = new HttpCall(client, request).execute();
        if (response.code != 200) {
            String error = response.getHeader(StringDecoder.decode(""));
            String message = response.getHeader(StringDecoder.decode(""));
            error = StringDecoder.decode("") + error + StringDecoder.decode("") + message;
            throw new RuntimeException(error);
        }

        // The reply is JSON with one Base64 field; getString throws if that key is missing, and
        // decryptGcm uses the shared BaseTask.gcmKey, so the result is the plaintext string, not
        // bytes.
        final String body = response.body.string();
        final JSONObject resultObj = new JSONObject(body);
        final String content = resultObj.getString(StringDecoder.decode(""));
        final byte[] ckey = Base64.decode(content, Base64.NO_WRAP);
        return CryptoUtil.decryptGcm(ckey, BaseTask.gcmKey, StringDecoder.decode(""));
    }
}
