package com.xm.ark.statistics.support;

import org.json.JSONObject;

public interface JsonParamMatcher {
    boolean matches(String key, JSONObject object);
}
