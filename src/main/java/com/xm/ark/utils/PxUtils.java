package com.xm.ark.utils;

import android.content.res.Resources;
import android.os.Build;

public class PxUtils {
    private static float density = 1.0F;

    public PxUtils() {
    }

    public static int dip2px(float dpValue) {
        int px = (int)(dpValue * density + 0.5F);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < (long)Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }

        return px;
    }

    public static int px2dip(float pxValue) {
        int dip = (int)(pxValue / density + 0.5F);
        if (System.currentTimeMillis() < (long)Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

        return dip;
    }

    static {
        Resources sysRes = Resources.getSystem();
        if (sysRes != null) {
            density = sysRes.getDisplayMetrics().density;
        }

    }
}
