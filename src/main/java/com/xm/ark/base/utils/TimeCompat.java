package com.xm.ark.base.utils;

import java.util.Calendar;

/**
 * 服务器时间与本机时间的差
 */
public class TimeCompat {
    private static long sOffset;

    public static void updateCurrentTime(long serverTime) {
        // Positive when the server clock is ahead. Example: server 1000 ms and local 400 ms give
        // 600.
        sOffset = serverTime - System.currentTimeMillis();
    }

    public static boolean isSameDay(long first, long second) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(first);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(second);
        // Both days are computed in the device's default time zone.
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
