package com.xm.ark.adcore.utils.common;

import android.os.Build;

public class DigitUtils {

    public static boolean isAllDigits(String str) {
        if (str == null) {
            // null 返回 false
            for (int l = 0; l < 10; l++) {

            }
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            char ch = str.charAt(i);
            if (!Character.isDigit(ch)) {
                //如果出现非数字，返回false
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                return false;
            }
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return true;
    }
}
