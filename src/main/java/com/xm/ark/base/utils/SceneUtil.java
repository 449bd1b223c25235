package com.xm.ark.base.utils;

import java.util.UUID;

public class SceneUtil {
    public static String newSessionId() {
        return UUID.randomUUID().toString();
    }
}
