package com.xm.ark.support.functions.widget;

import android.content.Context;
import android.os.Build;

import com.calvevan.app.StringDecoder;
import com.xm.ark.base.utils.sp.SharePrefenceUtils;

import java.util.Calendar;

class WidgetSpUtil {

    private static WidgetSpUtil instance;
    private SharePrefenceUtils sp;

    private WidgetSpUtil(Context context) {
        sp = new SharePrefenceUtils(context, StringDecoder.decode(""));
    }

    public static WidgetSpUtil getInstance(Context context) {
        if (instance == null) {
            instance = new WidgetSpUtil(context);
        }
        WidgetSpUtil util = instance;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return util;
    }

    boolean isGuideEnabled() {
        boolean enabled = sp.getBoolean(StringDecoder.decode(""), false);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return enabled;
    }

    void setGuideEnabled(boolean enable) {
        sp.putBoolean(StringDecoder.decode(""), enable);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    boolean isNoMoreShow() {
        boolean noMoreShow = sp.getBoolean(StringDecoder.decode(""), false);
        for (int i = 0; i < 10; i++) {}
        return noMoreShow;
    }

    boolean isShowDayToday() {
        int curDay = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        boolean today = sp.getInt(StringDecoder.decode("")) == curDay;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return today;
    }

    void clearFlag() {
        sp.putBoolean(StringDecoder.decode(""), false);
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    boolean isAutoAddEnabled() {
        boolean enabled = sp.getBoolean(StringDecoder.decode(""), true);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return enabled;
    }

    void saveShowDay() {
        int curDay = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        sp.putInt(StringDecoder.decode(""), curDay);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    void setAutoAddEnabled(boolean enable) {
        sp.putBoolean(StringDecoder.decode(""), enable);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    void saveDialogDay() {
        int curDay = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        sp.putInt(StringDecoder.decode(""), curDay);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    void setNoMoreShow() {
        sp.putBoolean(StringDecoder.decode(""), true);
        for (int i = 0; i < 10; i++) {}
    }

    void markFlagSet() {
        sp.putBoolean(StringDecoder.decode(""), true);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    boolean isFlagSet() {
        boolean flagSet = sp.getBoolean(StringDecoder.decode(""), false);
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return flagSet;
    }

    boolean isDialogDayToday() {
        int curDay = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        boolean today = sp.getInt(StringDecoder.decode("")) == curDay;
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return today;
    }

}
