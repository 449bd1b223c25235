/*
 * Shows upload and download figures with the time of the last update. Unlike the other widgets, it
 * runs no timer: it redraws only when onUpdate runs or a broadcast with the refresh action
 * arrives. buildViews returns a complete view set and picks new figures on every call.
 */
package com.pellenor.discern.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import util.device.DeviceInfo;

import com.pellenor.discern.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;
import kotlin.jvm.internal.Intrinsics;

public final class HuojianNetSpeedWidget extends AppWidgetProvider {
    public final RemoteViews buildViews(Context context) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.huojian_layout_widget_net_speed);
        Random random = new Random();
        String uploadSpeed, downloadSpeed;
        // With Wi-Fi or mobile data on, each figure is a pseudo-random integer from 0 to 49.
        // Otherwise both show "-".
        if (DeviceInfo.isWifiOn(context) || DeviceInfo.isMobileOn(context)) {
            uploadSpeed = String.valueOf(random.nextInt(50));
            downloadSpeed = String.valueOf(random.nextInt(50));
        } else {
            uploadSpeed = downloadSpeed = "-";
        }
        views.setTextViewText(R.id.tv_upload, uploadSpeed);
        views.setTextViewText(R.id.tv_download, downloadSpeed);

        Date date = new Date();
        // Two-digit month and day separated by slashes, then 24-hour time with seconds. A fixed
        // label is put in front on the next line.
        String time = new SimpleDateFormat("MM/dd/ HH:mm:ss").format(date);
        views.setTextViewText(R.id.tv_date, Intrinsics.stringPlus("\u66f4\u65b0\u4e8e ", time));
        return views;
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
        // buildViews runs once per id, so instances updated in the same call can show different
        // figures.
        for (int appWidgetId : appWidgetIds) {
            appWidgetManager.updateAppWidget(appWidgetId, buildViews(context));
        }
    }

    @Override // AppWidgetProvider
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onReceive(context, intent);
        String action = intent == null ? null : intent.getAction();
        if (Intrinsics.areEqual(action, "com.huojian.refresh_widget")) {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            RemoteViews remoteViews = buildViews(context);
            ComponentName componentName = new ComponentName(context, HuojianNetSpeedWidget.class);
            // This path builds one view set and applies it to every placed instance of the
            // provider.
            appWidgetManager.updateAppWidget(componentName, remoteViews);
        }
    }
}
