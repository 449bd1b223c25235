package com.xm.ark.support.commonsdk.aliapi;

import com.android.volley.Response;

/**
 * Base for Volley error callbacks; subclasses supply onErrorResponse.
 */
public abstract class ResultError implements Response.ErrorListener {
}
