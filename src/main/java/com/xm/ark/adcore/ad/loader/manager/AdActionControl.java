package com.xm.ark.adcore.ad.loader.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvevan.app.StringDecoder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdActionControl implements Application.ActivityLifecycleCallbacks {
    private final String tag = StringDecoder.decode("");

    private static volatile AdActionControl instance;

    private float clickX, clickY;
    private boolean clickSame;

    HashSet<String> activityNames = new HashSet<>();
    private HashSet<String> monitoredKeys = new HashSet<>();
    private ConcurrentHashMap<String, ArrayList<String>> monitorRules = new ConcurrentHashMap<>();
    private ConcurrentHashMap<String, HashSet<String>> resourceIds = new ConcurrentHashMap<>();

    private AdActionControl() {
    }

    public static AdActionControl getInstance() {
        if (instance == null) {
            synchronized (AdActionControl.class) {
                if (instance == null) {
                    instance = new AdActionControl();
                }
            }
        }
        return instance;
    }

    private void removeActivity(Activity activity) {
        String localActivityName = activity.getLocalClassName();
        // 界面关闭时清除点击相同标记
        clickSame = false;
        activityNames.remove(localActivityName);
    }

    private void matchActivity(Activity activity) {
        for (Map.Entry<String, ArrayList<String>> entry : monitorRules.entrySet()) {
            ArrayList<String> rules = entry.getValue();
            if (rules == null) {
                continue;
            }
            for (String rule : rules) {
                String activityName = activity.getLocalClassName();
                if (activityName.contains(rule)) {
                    monitoredKeys.add(entry.getKey());
                }
            }
        }
    }

    public boolean isClickSame() {
        return clickSame;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity,
            @Nullable Bundle savedInstanceState) {
        try {
            matchActivity(activity);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        try {
            removeActivity(activity);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity,
            @NonNull Bundle outState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    public boolean saveResuourceId(String key, String resourceId) {
        if (TextUtils.isEmpty(resourceId)) {
            return false;
        }
        try {
            HashSet<String> hashSet = resourceIds.get(key);
            if (hashSet == null) {
                hashSet = new HashSet<>();
                hashSet.add(resourceId);
                resourceIds.put(key, hashSet);
                return false;
            }
            return !hashSet.add(resourceId);
        }catch (Throwable throwable){
        }
        return false;
    }

    public void startMonitor(String content, ArrayList<String> selectors) {
        try {
            monitoredKeys.remove(content);
            monitorRules.put(content, selectors);
        } catch (Exception ignored) {
        }
    }

    public boolean stopMonitor(String key) {
        try {
            if (monitoredKeys.contains(key)) {
                monitoredKeys.remove(key);
                monitorRules.remove(key);
                return true;
            }
        } catch (Exception ignored) {
            return true;
        }
        return false;
    }

    public void updateClickXY(float x, float y) {
        if (clickX == x && clickY == y && x != 0 && y != 0) {
            clickSame = true;
        }
        clickX = x;
        clickY = y;
    }

}
