package com.zx.a.device;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the ZX ID SDK's internal request helper (com.zx.a.device is the SDK's obfuscated package; its
 * missing classes are not in the tree nor served): the parameters as given, and a default client.
 */
public class DeviceInfo2 {
    public static HttpClient httpClient = new HttpClient();

    public static HashMap<String, String> buildParams(Map<String, String> params) {
        return new HashMap<>(params);
    }
}
