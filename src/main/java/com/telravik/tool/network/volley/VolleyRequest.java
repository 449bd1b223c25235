package com.telravik.tool.network.volley;

import android.content.Context;

/** The Volley transport a NetworkClient request names (NetworkClient sends every request itself). */
public class VolleyRequest {
    private final Context context;

    public VolleyRequest(Context context) {
        // The context is only held here.
        this.context = context;
    }
}
