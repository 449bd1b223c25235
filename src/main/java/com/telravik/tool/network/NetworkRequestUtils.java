package com.telravik.tool.network;

import android.content.Context;

import com.calvevan.app.StringDecoder;
import com.xm.ark.base.net.NetSeverUtils;
import com.xm.ark.adcore.core.AdCoreManager;

import org.json.JSONObject;

/** Builds the full URL of a server API path. */
public final class NetworkRequestUtils {

    // The server's address is a hidden string (empty while StringDecoder returns its argument).
    private static final String BASE_URL = StringDecoder.decode("");

    private static volatile String token = "";

    private NetworkRequestUtils() {
    }

    /** The signed-in user's token (empty when signed out). */
    public static void updateToken(String userToken) {
        token = userToken;
    }

    public static String createRequest(String path) {
        // This is plain concatenation: no slash is added or removed between the address and the
        // path.
        return BASE_URL + path;
    }

    public static String getEndpoint(String path) {
        return createRequest(path);
    }

    /** The app key the host gave the ark SDK (null before AdCoreManager.init). */
    public static String getApiKey() {
        // This reads the ark SDK's params at each call, so after init the current value is seen.
        return AdCoreManager.getParams() != null ? AdCoreManager.getParams().getMustangAppKey() : null;
    }

    /** The server's address for the debug or the release build (one hidden address here). */
    public static String getBaseUrl(boolean debug) {
        return BASE_URL;
    }

    /** The request header (phead) of the ark SDK's requests. */
    public static JSONObject buildRequestJson(Context context) {
        // This is the ark SDK's own header, so server requests carry the same device fields.
        return NetSeverUtils.getPheadJson(context);
    }

    public static JSONObject createBaseParams(Context context) {
        // Same as buildRequestJson.
        return buildRequestJson(context);
    }

    public static String buildUrl(String path) {
        // Same as createRequest.
        return createRequest(path);
    }
}
