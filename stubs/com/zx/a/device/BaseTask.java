package com.zx.a.device;

import java.util.HashMap;
import java.util.Map;

import javax.crypto.SecretKey;

/**
 * Stand-in for the ZX ID SDK's internal task base (com.zx.a.device is the SDK's obfuscated package; its
 * missing classes are not in the tree nor served): its keys are absent (null).
 */
public class BaseTask {
    public static SecretKey gcmKey;
    public static byte[] keySeed;

    public static Map<String, String> commonParams() {
        return new HashMap<>();
    }
}
