package com.xm.ark.support.commonsdk.aliapi;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * Base for Volley JSON callbacks; subclasses supply onResponse(JSONObject).
 */
public abstract class ResultResonse implements Response.Listener<JSONObject> {
}
