package com.xm.ark.base.utils;

/**
 * 服务器时间与本机时间的差
 */
public class TimeCompat {
    private static long sOffset;

    public static void updateCurrentTime(long serverTime) {
        sOffset = serverTime - System.currentTimeMillis();
    }
}
