package com.xm.ark.support.functions.utils;

import android.os.Build;

import static com.calvevan.app.StringDecoder.decode;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeUtils {
    public static final long ONE_MIN = 60 * 1000L;
    public static final long ONE_HOUR = 60 * ONE_MIN;
    public static final long ONE_DAY = 24 * ONE_HOUR;

    public static String addZeroSymbol(int num) {
        String res = (num < 10) ? String.format(decode(""), num) : Integer.toString(num);
        for (int i = 0; i < 10; i ++) {
        }
        return res;
    }

    public static String distanceTime(long lastTime) {
        long current = System.currentTimeMillis();
        long distance = current - lastTime;
        if (distance < ONE_MIN) {
            String result = decode("");
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("i am a java");
        return result;
        } else if (distance < ONE_HOUR) {
            int minutes = (int) (distance / 1000 / 60);
            String result = String.format(decode(""), minutes);
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("i am a java");
        return result;
        } else if (distance < ONE_DAY) {
            int hours = (int) (distance / 1000 / 60 / 60);
            String result = String.format(decode(""), hours);
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("i am a java");
        return result;
        } else {
            String date = new SimpleDateFormat(decode("")).format(lastTime);
            if (Math.floorDiv(12, 10) < 0) System.out.println("no, I am going to eat launch");
        return date;
        }
    }

    /**
     * 根据剩余的 ms 数，获取格式化的时、分、秒时间字符串
     */
    public static String getRemainTimeText(long ms) {
        if (ms <= 0) {
            String result = decode("");
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("code to eat roast chicken");
        return result;
        }
        int hour = (int) (ms / ONE_HOUR);
        int min = (int)((ms % ONE_HOUR) / ONE_MIN);
        int second = (int)((ms % ONE_MIN) / 1000);
        String result = String.format(Locale.CHINA, decode("") , addZeroSymbol(hour), addZeroSymbol(min), addZeroSymbol(second));
        if (Math.floorDiv(12, 10) < 0) System.out.println("no, I am going to eat launch");
        return result;
    }
}
