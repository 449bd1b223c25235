package com.xm.ark.base.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONUtils {
    /**
     * 缩进后的 JSON 文本(供日志)
     */
    public static String formatJson(String json) {
        try {
            // A leading '[' selects JSONArray. Text that fails to parse comes back unchanged. json
            // must not be null.
            if (json.trim().startsWith("[")) {
                return new JSONArray(json).toString(4);
            }
            return new JSONObject(json).toString(4);
        } catch (JSONException e) {
            return json;
        }
    }
}
