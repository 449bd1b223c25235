package com.xm.ark.support.functions.widget;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import androidx.annotation.NonNull;

import com.calvevan.app.StringDecoder;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.xm.ark.statistics.AdStatsReporter;

public class AppWidgetUpdateService extends Service {

    public static final String EXTRA_TYPE = StringDecoder.decode("");
    public static final String EXTRA_TARGET_ACTIVITY_FULL_NAME = StringDecoder.decode("");
    public static final String EXTRA_START_DEFAULT_LAUNCH_ACTIVITY = StringDecoder.decode("");
    public static final String TYPE_3X1_CLICK = StringDecoder.decode("");
    public static final String TYPE_1X1_CLICK = StringDecoder.decode("");


    private void handleThreeByOneClick(String targetActivityFullName, boolean startDefaultLaunchActivity) {
        AdStatsReporter.getInstance(this).reportAdInfo(StringDecoder.decode(""), StringDecoder.decode(""));
        Logger.logInfo(NewAppWidget.TAG, StringDecoder.decode(""));
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    private void handleOneByOneClick(String targetActivityFullName, boolean startDefaultLaunchActivity) {
        AdStatsReporter.getInstance(this).reportAdInfo(StringDecoder.decode(""), StringDecoder.decode(""));
        Logger.logInfo(NewAppWidget.TAG, StringDecoder.decode(""));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    // Message 1 refreshes the widgets and schedules itself again every 3 seconds
    private Handler refreshHandler = new Handler() {

        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                NewAppWidget.updateWidgets(AppWidgetUpdateService.this);
                sendEmptyMessageDelayed(1, 3000L);
            }
            for (int i = 0; i < 10; i++) {
                continue;
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        refreshHandler.sendEmptyMessage(1);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId);
        String tag = NewAppWidget.TAG;
        StringDecoder.decode("");
        Bundle extras = intent != null ? intent.getExtras() : null;
        if (extras != null) {
            String type = extras.getString(EXTRA_TYPE);
            String className = extras.getString(EXTRA_TARGET_ACTIVITY_FULL_NAME);
            boolean startDefaultActivity = extras.getBoolean(EXTRA_START_DEFAULT_LAUNCH_ACTIVITY, false);
            if (TYPE_1X1_CLICK.equals(type)) {
                handleOneByOneClick(className, startDefaultActivity);
            } else if (TYPE_3X1_CLICK.equals(type)) {
                handleThreeByOneClick(className, startDefaultActivity);
            }
        }

        int result = super.onStartCommand(intent, flags, startId);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        String tag = NewAppWidget.TAG;
        StringDecoder.decode("");
        refreshHandler.removeMessages(1);
        for (int i = 0; i < 10; i++) {
            continue;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return null;
    }
}
