package com.xm.ark.support.functions.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import androidx.annotation.LayoutRes;

import com.calvevan.app.StringDecoder;

public abstract class BaseWidgetView implements IWidgetViewGenerator, IWidgetUpdater {

    private RemoteViews createRemoteViews(Context context) {
        RemoteViews widgetView = new RemoteViews(context.getPackageName(), getLayoutRes());
        bindViews(widgetView);
        return widgetView;
    }

    protected PendingIntent generateClickPendingIntent(Context context, String extraInfo) {
        return WidgetPendingIntentUtil.getComponentPendingIntent(context, StringDecoder.decode(""), extraInfo);
    }

    protected PendingIntent generateDefaultClickPendingIntent(Context context) {
        return WidgetPendingIntentUtil.getLaunchPendingIntent(context, StringDecoder.decode(""));
    }

    protected void notifyWidgetDataChange(Context context) {
        NewAppWidget.updateWidgets(context);
    }

    @Override
    public RemoteViews generateWidgetView(Context context) {
        RemoteViews widgetView = createRemoteViews(context);
        return widgetView;
    }

    @Override
    public void onEnable(Context context, int appWidgetId) {
    }

    @Override
    public void onDisable(Context context, int appWidgetId) {
    }

    @Override
    public void onReceive(Context context, Intent intent, int appWidgetId) {
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds, int appWidgetId) {

    }

    @LayoutRes
    protected abstract int getLayoutRes();

    protected abstract void bindViews(RemoteViews views);
}
