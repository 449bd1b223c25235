/*
 * Shows battery level, upload and download figures, a clock, volume and brightness in one widget,
 * redrawn every second. startRefresh cancels any earlier loop and draws once with the network
 * figures recomputed. It then posts a runnable that redraws every 1000 ms without recomputing
 * them. The figures live in static fields, so each tick shows the values chosen at the last
 * restart. The handler and runnable are static too, so onDisabled can remove the pending post.
 */
package com.pellenor.discern.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.RemoteViews;

import util.device.DeviceInfo;

import com.pellenor.discern.R;

import java.util.Calendar;
import java.util.Random;
import kotlin.jvm.internal.Intrinsics;

public final class HuojianBigWidget extends AppWidgetProvider {
    /**
     * Starts as "-" and is overwritten only when updateWidget runs with updateNetWork true.
     */
    public static String uploadSpeed = "-";
    public static String downloadSpeed = "-";
    public static Handler handler;
    public static Runnable refreshRunnable;

    public final void updateWidget(Context context, boolean updateNetWork) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.huojian_layout_widget_big);
        int percent = DeviceInfo.getBatteryPercent(context);
        views.setTextViewText(R.id.tv_battery, percent + "%");
        // The battery percent is used directly as progress against a maximum of 100.
        views.setProgressBar(R.id.progress_battery, 100, percent, false);

        if (updateNetWork) {
            Random random = new Random();
            // With Wi-Fi or mobile data on, each figure becomes a pseudo-random integer from 0 to
            // 49 as text. With both off, both become "-".
            if (DeviceInfo.isWifiOn(context) || DeviceInfo.isMobileOn(context)) {
                uploadSpeed = String.valueOf(random.nextInt(50));
                downloadSpeed = String.valueOf(random.nextInt(50));
            } else {
                uploadSpeed = downloadSpeed = "-";
            }
            views.setTextViewText(R.id.tv_upload_speed, uploadSpeed);
            views.setTextViewText(R.id.tv_download_speed, downloadSpeed);
        }
        Log.d("HuojianBigWidget", "updateWidget: uploadSpeed = " + uploadSpeed + ", downloadSpeed = " + downloadSpeed + ", " + this);
        // Set on every call, so ticks with updateNetWork false still show the stored figures.
        views.setTextViewText(R.id.tv_upload_speed, uploadSpeed);
        views.setTextViewText(R.id.tv_download_speed, downloadSpeed);

        Calendar calendar = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(calendar, "calendar");
        views.setTextViewText(R.id.tv_hour, Intrinsics.stringPlus(DeviceInfo.getHourText(calendar), ":"));
        views.setTextViewText(R.id.tv_min, Intrinsics.stringPlus(DeviceInfo.getMinuteText(calendar), ":"));
        views.setTextViewText(R.id.tv_sec, DeviceInfo.getSecondText(calendar));

        float volume = DeviceInfo.getVolumeRatio(context);
        // The cast truncates: a ratio of 0.456 gives 45.6 and then 45.
        int percentVolume = (int) (volume * 100);
        views.setTextViewText(R.id.tv_volume, percentVolume + "%");
        views.setTextViewText(R.id.tv_volume_percent, percentVolume + "%");
        views.setProgressBar(R.id.progress_volume, 100, percentVolume, false);

        float light = DeviceInfo.getBrightnessRatio(context);
        int percentLight = (int) (light * 100);
        views.setTextViewText(R.id.tv_light, percentLight + "%");
        views.setTextViewText(R.id.tv_light_percent, percentLight + "%");
        views.setProgressBar(R.id.progress_light, 100, percentLight, false);

        AppWidgetManager.getInstance(context).updateAppWidget(new ComponentName(context, HuojianBigWidget.class), views);
    }

    // Redraws now, then again every second on the main thread
    public final void startRefresh(final Context ctx) {
        if (handler != null && refreshRunnable != null) handler.removeCallbacks(refreshRunnable);
        handler = new Handler(Looper.getMainLooper());
        refreshRunnable = new Runnable() {
            @Override
            public void run() {
                // Passing false keeps the upload and download figures fixed between restarts.
                updateWidget(ctx, false);

                Handler handler = HuojianBigWidget.this.handler;
                Intrinsics.checkNotNull(handler);
                handler.postDelayed(this, 1000L);
            }
        };
        // This call is the only place the loop recomputes the network figures.
        updateWidget(ctx, true);

        Handler handler = this.handler;
        Intrinsics.checkNotNull(handler);
        Runnable runnable = this.refreshRunnable;
        Intrinsics.checkNotNull(runnable);
        handler.postDelayed(runnable, 1000L);
    }

    @Override
    public void onDisabled(Context context) {
        // Stops the single loop whose runnable is currently stored; startRefresh removes any
        // earlier loop before starting a new one.
        if (refreshRunnable != null && handler != null) handler.removeCallbacks(refreshRunnable);
        refreshRunnable = null;
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        startRefresh(context);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onReceive(context, intent);
        String action = intent == null ? null : intent.getAction();
        if (Intrinsics.areEqual(action, "com.huojian.refresh_widget")) {
            // A broadcast with this action restarts the loop and so draws new network figures.
            startRefresh(context);
        }
    }
}
