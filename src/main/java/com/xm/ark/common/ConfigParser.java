package com.xm.ark.common;

import com.calvevan.app.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import unnamed.OperationResponse;
import unnamed.PrivacyState;
import unnamed.SecondAttributionInfo;

/**
 * 解析设备预判与设备激活接口的返回
 */
public class ConfigParser {

    /**
     * Never returns null; a null json gives a default PrivacyState.
     */
    public static PrivacyState parseBaseConfig(JSONObject json) {
        PrivacyState result = new PrivacyState();
        fill(result, json);
        return result;
    }

    /**
     * Common fields are filled first; activation fields are read only when the data object exists.
     */
    public static OperationResponse parseActivateResult(JSONObject json) {
        OperationResponse result = new OperationResponse();
        fill(result, json);
        JSONObject data = json != null ? json.optJSONObject(StringDecoder.decode("")) : null;
        if (data == null) {
            return result;
        }
        // code comes from a nested object of the top-level json rather than from data, and is 0
        // when that object is missing.
        result.code = json.optJSONObject(StringDecoder.decode("")) != null
                ? json.optJSONObject(StringDecoder.decode("")).optInt(StringDecoder.decode("")) : 0;
        result.stopApp = data.optBoolean(StringDecoder.decode(""));
        result.logout = data.optBoolean(StringDecoder.decode(""));
        result.allowCache = data.optBoolean(StringDecoder.decode(""));
        // Stays null rather than 0 when the key is absent, so "no cache time" differs from zero.
        result.cacheTime = data.has(StringDecoder.decode("")) ? data.optLong(StringDecoder.decode("")) : null;
        result.channel = data.optString(StringDecoder.decode(""));
        result.deviceId = data.optString(StringDecoder.decode(""));
        result.content = data.optString(StringDecoder.decode(""));
        result.adSourceConfig = data.optString(StringDecoder.decode(""));
        // allowedScenes stays unset when the array is missing; an empty array gives an empty list.
        JSONArray scenes = data.optJSONArray(StringDecoder.decode(""));
        if (scenes != null) {
            result.allowedScenes = new ArrayList<>();
            for (int i = 0; i < scenes.length(); i++) {
                result.allowedScenes.add(scenes.optString(i));
            }
        }
        return result;
    }

    /**
     * payload keeps the whole raw json even when data is missing.
     */
    private static void fill(PrivacyState result, JSONObject json) {
        if (json == null) {
            return;
        }
        result.payload = json.toString();
        JSONObject data = json.optJSONObject(StringDecoder.decode(""));
        if (data == null) {
            return;
        }
        result.label = data.optString(StringDecoder.decode(""));
        // accepted defaults to true when its key is absent, unlike the other flags, which default
        // to false or 0.
        result.accepted = data.optBoolean(StringDecoder.decode(""), true);
        result.mode = data.optInt(StringDecoder.decode(""));
        result.enabled = data.optBoolean(StringDecoder.decode(""));
        result.blocked = data.optBoolean(StringDecoder.decode(""));
        // consentFlag is set only when its key is present; otherwise it keeps its default.
        if (data.has(StringDecoder.decode(""))) {
            SecondAttributionInfo info = new SecondAttributionInfo();
            info.secondAttributionTime = data.optLong(StringDecoder.decode(""));
            result.consentFlag = info;
        }
    }
}
