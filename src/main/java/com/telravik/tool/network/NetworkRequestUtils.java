package com.telravik.tool.network;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.core.AdCoreManager;

/** Builds the full URL of a server API path. */
public final class NetworkRequestUtils {

    // The server's address is a hidden string (empty while StringDecoder returns its argument).
    private static final String BASE_URL = StringDecoder.decode("");

    private NetworkRequestUtils() {
    }

    public static String createRequest(String path) {
        return BASE_URL + path;
    }

    public static String getEndpoint(String path) {
        return createRequest(path);
    }

    /** The app key the host gave the ark SDK (null before AdCoreManager.init). */
    public static String getApiKey() {
        return AdCoreManager.getParams() != null ? AdCoreManager.getParams().getMustangAppKey() : null;
    }

    private static String sToken;

    /** The signed-in user's token (empty once signed out). */
    public static void updateToken(String token) {
        sToken = token;
    }

    public static String buildUrl(String path) {
        return createRequest(path);
    }
}
