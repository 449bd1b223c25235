package com.zx.a.device;

import android.util.Base64;

import com.calvevan.app.StringDecoder;
import com.zx.module.annotation.Java2C;

import java.util.HashMap;

import org.json.JSONObject;

public class EncryptedJsonRequest extends BaseApi {

    @Java2C.Method2C
    private native static String a(JSONObject json, String k, String v) throws Exception;

    public static String request(JSONObject json, String k, String v) throws Exception {
        HttpRequest.Builder builder = new HttpRequest.Builder();
        HashMap<String, String> params = DeviceInfo2.buildParams(getSession());
        builder.headers.clear();
        builder.headers.putAll(params);
        HttpRequest.Builder urlBuilder = builder.url(StringDecoder.decode(""));
        urlBuilder.tag = StringDecoder.decode("");
        urlBuilder.handler = RequestBody2.create(ContentType.tryParse(StringDecoder.decode("")), a(json, k, v));
        urlBuilder.body = StringDecoder.decode("");
        Response2 response = new HttpCall(DeviceInfo2.httpClient, new HttpRequest(builder)).execute();
        if (response.code != 200) {
            String app = response.getHeader(StringDecoder.decode(""));
            String sg = response.getHeader(StringDecoder.decode(""));
            throw new RuntimeException(StringDecoder.decode("") + app + StringDecoder.decode("") + sg);
        }
        String responseStr = response.body.string();
        JSONObject jsonObject = new JSONObject(responseStr);
        String data = CryptoUtil.decryptGcm(
                Base64.decode(jsonObject.getString(StringDecoder.decode("")), Base64.NO_WRAP),
                secretKey,
                StringDecoder.decode(""));
        JSONObject dataJSON = new JSONObject(data);
        return dataJSON.getString(StringDecoder.decode(""));
    }
}
