package com.telravik.tool.network;

import com.calvevan.app.StringDecoder;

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

    public static String buildUrl(String path) {
        return createRequest(path);
    }
}
