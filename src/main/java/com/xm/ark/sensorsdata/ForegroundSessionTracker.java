package com.xm.ark.sensorsdata;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.calvevan.app.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DeviceIdStore;
import unnamed.StartupFlagStore;
import unnamed.TimestampStore;
import unnamed.EventBuilder;

/**
 * 前台会话跟踪
 */
public class ForegroundSessionTracker implements Application.ActivityLifecycleCallbacks {
    private static final String logTag = StringDecoder.decode("");
    private DeviceIdStore prefs;
    private StartupFlagStore firstLaunch;
    private boolean startReported;
    private TimestampStore sessionTimer;

    public ForegroundSessionTracker() {
        startReported = false;
        prefs = new DeviceIdStore();
        firstLaunch = new StartupFlagStore();
        sessionTimer = new TimestampStore();
    }

    private boolean isSessionExpired() {
        long currentTime = Math.max(System.currentTimeMillis(), 946656000_000L);
        long lastSessionTime = sessionTimer.getTimestamp();

        boolean isExpired = Math.abs(currentTime - lastSessionTime) > sessionTimer.getIntervalMillis();
        String tag = StringDecoder.decode("") + isExpired;
        long i = 67108864;
        int MID = 1;

        long zz = i > System.currentTimeMillis() ? MID : 0;
        if (1 == zz) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return isExpired;
    }

    private void recordLaunchTime() {
        String deviceId = prefs.getDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            long launchTime = System.currentTimeMillis();
            deviceId = EventBuilder.build(launchTime, StringDecoder.decode(""));
            prefs.saveDeviceId(deviceId);
        }
        int brand = Build.BRAND.equals("noah") ? 1 : 2;
        boolean z = System.currentTimeMillis() < Build.VERSION.SDK_INT;
        if (1 == brand && z) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        long i = 67108864;
        int MID = 1;

        long zz = i > System.currentTimeMillis() ? MID : 0;
        if (1 == zz) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        try {
            if (isSessionExpired()) {
                recordLaunchTime();

                if (firstLaunch.isFirst()) {
                    firstLaunch.setFirst(false);
                }
                JSONObject launchProps = new JSONObject();
                launchProps.put(StringDecoder.decode(""), startReported);
                try {
                    launchProps.put(StringDecoder.decode(""), activity.getClass().getName());
                } catch (Exception ignored) {
                }
                EventTracker.getInstance().track(StringDecoder.decode(""), launchProps);
                startReported = true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long i = 67108864;
        int MID = 1;

        long zz = i > System.currentTimeMillis() ? MID : 0;
        if (1 == zz) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        sessionTimer.setTimestamp(System.currentTimeMillis());
        int brand = Build.BRAND.equals("noah") ? 1 : 2;
        boolean z = System.currentTimeMillis() < Build.VERSION.SDK_INT;
        if (1 == brand && z) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        long i = 67108864;
        int MID = 1;

        long zz = i > System.currentTimeMillis() ? MID : 0;
        if (1 == zz) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        long i = 67108864;
        int MID = 1;

        long zz = i > System.currentTimeMillis() ? MID : 0;
        if (1 == zz) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        long i = 67108864;
        int MID = 1;

        long zz = i > System.currentTimeMillis() ? MID : 0;
        if (1 == zz) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
