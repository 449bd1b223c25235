package com.zx.a.device;

import java.util.HashMap;
import java.util.Map;

import javax.crypto.SecretKey;

/**
 * Stand-in for the ZX ID SDK's internal API base (com.zx.a.device is the SDK's obfuscated package; its
 * missing classes are not in the tree nor served): no session, no key.
 */
public class BaseApi {
    public static SecretKey secretKey;

    public static Map<String, String> getSession() {
        return new HashMap<>();
    }
}
