package com.xm.ark.adcore.core;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.calvevan.app.StringDecoder;
import com.xm.ark.base.services.IUserService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.model.event.NotifyChangeForegroundEvent;
import com.xm.ark.standard.StandardDebugInfo;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

import unnamed.AttributionManager;
import unnamed.SessionTracker;

final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    private static WeakReference<Activity> currentActivity;
    private final SessionTracker usageTimer;
    private int startedCount;
    private boolean isFirstLaunch = true;

    ActivityLifecycleTracker(SceneAdParams sceneAdParams) {
        String listenUsageTimeActivityFullName = sceneAdParams == null ? null :
                sceneAdParams.getListenUsageTimeActivityFullName();
        if (TextUtils.isEmpty(listenUsageTimeActivityFullName)) {//未设置则不统计前后台时长
            usageTimer = null;
        } else {
            usageTimer = new SessionTracker(listenUsageTimeActivityFullName);
        }
    }

    private void trackCurrentActivity(Activity activity) {
        if (currentActivity != null && currentActivity.get() != activity) {
            currentActivity.clear();
        }
        if (currentActivity == null || currentActivity.get() == null) {
            currentActivity = new WeakReference<>(activity);
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    static Activity getCurrentActivity() {
        Activity activity = currentActivity == null ? null : currentActivity.get();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        StringDecoder.decode("");
        String activityName = StringDecoder.decode("") + activity.getLocalClassName();
        trackCurrentActivity(activity);
        if (usageTimer != null) {
            usageTimer.onTrackedActivityStart(activity);
        }
        //首次启动
        if (isFirstLaunch) {
            isFirstLaunch = false;
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        StringDecoder.decode("");
        String activityName = StringDecoder.decode("") + activity.getLocalClassName();
        trackCurrentActivity(activity);
        startedCount++;

        if (startedCount == 1) {
            AttributionManager.getInstance().scheduleDailyRequest();

            //回到前台
            EventBus.getDefault().post(new NotifyChangeForegroundEvent(1));

            //检查是否延迟登录，若满足则执行登录操作
            ModuleService.getService(IUserService.class).checkDelayLogin();
        }

        if (usageTimer != null) {
            usageTimer.onActivityVisible(activity, startedCount);
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        StringDecoder.decode("");
        String activityName = StringDecoder.decode("") + activity.getLocalClassName();

        trackCurrentActivity(activity);

        StandardDebugInfo.getCurrentActivity(activity);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;
        if (startedCount == 0) {
            //退到后台
            EventBus.getDefault().post(new NotifyChangeForegroundEvent(2));
        }

        if (usageTimer != null) {
            usageTimer.onActivityStateChanged(activity, startedCount);
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (currentActivity != null && currentActivity.get() == activity) {
            currentActivity.clear();
        }
        for (int i = 0; i < 10; i++) {}
    }
}
