package com.xm.ark.statistics;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.xm.ark.adcore.core.AdCoreManager;

import java.util.HashSet;
import java.util.Set;

class ActivityRegistry {

    private final Set<String> activities;

    private static ActivityRegistry instance;

    private ActivityRegistry() {
        activities = new HashSet<>();
    }

    // The message is currently discarded.
    private void logError(String str) {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    static ActivityRegistry getInstance() {
        if (instance == null) {
            instance = new ActivityRegistry();
        }
        ActivityRegistry result = instance;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    private boolean isRegistered(String fullPath) {
        if (TextUtils.isEmpty(fullPath)) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return false;
        } else {
            boolean exist = activities.contains(fullPath);
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return exist;
        }
    }
    void checkActivity(String fullPath) {
        Context context = AdCoreManager.getApplication();
        if (!isRegistered(fullPath)) {
            logError(context.getResources().getString(R.string.activity_show_invalid_activity, fullPath));
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }else{
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }
    }

    void register(String activityPath) {
        activities.add(activityPath);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
