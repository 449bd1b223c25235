package com.xm.ark.base.net;

import org.json.JSONObject;

/**
 * 请求头校验; 签名已由 EncodeUtils 放入, 此处不改动请求头
 */
public class SecureVerifier {
    /**
     * Called last in transformHearer, after the signature has been put.
     */
    public static void SecureVerifyAdHead(JSONObject pheadJson) {
    }
}
