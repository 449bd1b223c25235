package com.xm.ark.base.utils;

import java.util.UUID;

public class SceneUtil {
    public static String newSessionId() {
        return UUID.randomUUID().toString();
    }

    public static int newRandomIdInt() {
        // Range is 0 to Integer.MAX_VALUE - 1. The result is never negative.
        return (int) (Math.random() * Integer.MAX_VALUE);
    }
}
