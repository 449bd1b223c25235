package com.qq.e.comm.managers;

import java.util.Map;

/** Stand-in for the Tencent ad SDK's (not served) manager: no SDK, so no buyer id for server bidding. */
public class GDTAdManager {
    public String getBuyerId(Map<String, Object> params) {
        return "";
    }
}
