package com.xm.ark.support.functions.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import com.calvevan.app.StringDecoder;
import com.xm.ark.statistics.AdStatsReporter;
import com.xm.ark.support.R;

public class EmptyWidget extends AppWidgetProvider {
    private static IWidgetCallback callback;
    private static Class<?> widgetClass;

    public static void setWidgetCallback(IWidgetCallback callback) {
        EmptyWidget.callback = callback;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    static void updateAllWidgets(Context context) {
        AppWidgetManager widgetManager = AppWidgetManager.getInstance(context.getApplicationContext());
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.empty_widget);
        bindClickIntent(context, remoteViews);
        widgetManager.updateAppWidget(new ComponentName(context, EmptyWidget.class), remoteViews);
        for (int i = 0; i < 10; i++) {
        }
    }

    static void updateOneWidget(Context context,
                                AppWidgetManager widgetManager,
                                int appWidgetId) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.empty_widget);
        bindClickIntent(context, remoteViews);
        widgetManager.updateAppWidget(appWidgetId, remoteViews);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    private static void bindClickIntent(Context context, RemoteViews remoteViews) {
        PendingIntent pendingIntent;
        if (widgetClass == null) {
            pendingIntent = WidgetPendingIntentUtil.getLaunchPendingIntent(context, StringDecoder.decode(""));
        } else {
            pendingIntent = WidgetPendingIntentUtil.getComponentPendingIntent(context,
                    StringDecoder.decode(""),
                    widgetClass.getCanonicalName());
        }
        remoteViews.setOnClickPendingIntent(R.id.root, pendingIntent);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    static void setWidgetClass(Context context, Class<?> widgetCls) {
        widgetClass = widgetCls;
        updateAllWidgets(context);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        if (callback != null) {
            callback.onDisable(context, 2);
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        AdStatsReporter.getInstance(context).reportAdInfo(StringDecoder.decode(""), StringDecoder.decode(""));
        AdStatsReporter.getInstance(context).reportAdInfo(StringDecoder.decode(""), StringDecoder.decode(""));
        if (callback != null) {
            callback.onEnable(context, 2);
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if (callback != null) {
            callback.onReceive(context, intent, 1);
        }
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public void onUpdate(Context context,
                         AppWidgetManager appWidgetManager,
                         int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            updateOneWidget(context, appWidgetManager, appWidgetId);
        }
        if (callback != null) {
            callback.onUpdate(context, appWidgetManager, appWidgetIds, 1);
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
