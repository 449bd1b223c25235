package com.zx.a.device;

import com.calvevan.app.StringDecoder;
import com.zx.module.annotation.Java2C;

import java.util.HashMap;

public class SecureRequest extends BaseApi {

    @Java2C.Method2C
    private native static String a(String k, String v) throws Exception;

    public static void sendRequest(String k, String v) throws Exception {
        HttpRequest.Builder builder = new HttpRequest.Builder();
        HashMap<String, String> params = DeviceInfo2.buildParams(getSession());
        builder.headers.clear();
        builder.headers.putAll(params);
        HttpRequest.Builder urlBuilder = builder.url(StringDecoder.decode(""));
        urlBuilder.tag = StringDecoder.decode("");
        urlBuilder.handler = RequestBody2.create(ContentType.tryParse(StringDecoder.decode("")), a(k, v));
        urlBuilder.body = StringDecoder.decode("");
        new HttpCall(DeviceInfo2.httpClient, new HttpRequest(builder)).execute();
    }

}
