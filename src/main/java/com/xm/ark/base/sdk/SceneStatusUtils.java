package com.xm.ark.base.sdk;

import android.content.Context;

import com.calvevan.app.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 场景状态工具
 */
public class SceneStatusUtils {

    public static String getCommonStatusJson(Context context) {
        JSONObject sceneStatusJson = new JSONObject();
        try {
            sceneStatusJson.put(StringDecoder.decode(""), false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        for (int i = 0; i < 10; i++) {}
        return sceneStatusJson.toString();

    }

}
