package com.zx.a.device;

import android.content.Context;
import android.os.Bundle;

/**
 * Stand-in for the ZX ID SDK's internal configuration fields (com.zx.a.device is the SDK's obfuscated package; its
 * missing classes are not in the tree nor served): the fields and helpers the code names.
 */
public class DeviceConfig {
    public static String nonce;
    public static String apiHost;
    public static String apiPath;
    public static String sdkToken;
    public static String sessionId;
    public static String expiryInfo;
    public static String configJson;
    public static boolean isEnabled;
    public static int maxRetry;
    public static String deviceToken;
    public static String primaryId;
    public static String packageName;
    public static String sessionKey;
    public static String appVersion;
    public static Bundle launchArgs;
    public static Context appContext;

    public static String extractPrefix(String token) {
        return token == null ? "" : token;
    }

    public static void mergeConfigs() {
    }
}
