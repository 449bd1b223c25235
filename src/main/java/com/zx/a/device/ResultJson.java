package com.zx.a.device;

import com.calvevan.app.StringDecoder;

import org.json.JSONObject;

public class ResultJson {
    public static String buildResultJson(int code, String msg) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(""), code);
            jsonObject.put(StringDecoder.decode(""), msg);
        } catch (Exception ignore) {}
        return jsonObject.toString();
    }
}
