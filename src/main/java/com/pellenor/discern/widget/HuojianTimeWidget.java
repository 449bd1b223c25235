/*
 * Shows the date, a clock with seconds and a row of weekday labels with the current day
 * recoloured, redrawn every second. startRefresh draws once, then posts a runnable to the main
 * looper that redraws and reposts itself every 1000 ms. The static handler and runnable let
 * onDisabled on any instance remove the pending post. Each tick reads a single Calendar snapshot,
 * so date, time and weekday all come from the same instant.
 */
package com.pellenor.discern.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.RemoteViews;

import util.device.DeviceInfo;

import com.pellenor.discern.R;

import java.util.Calendar;
import kotlin.jvm.internal.Intrinsics;

public final class HuojianTimeWidget extends AppWidgetProvider {
    public static final int INITIAL_VALUE = 0;
    public static Handler handler;
    public static Runnable refreshRunnable;


    public final void updateWidget(Context context) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.huojian_layout_widget_time);
        Calendar calendar = Calendar.getInstance();

        // yyyy-MM-dd with zero-padded month and day
        StringBuilder date = new StringBuilder().append(calendar.get(Calendar.YEAR));
        date.append('-');
        Intrinsics.checkNotNullExpressionValue(calendar, "calendar");
        // Calendar months count from 0, so index 2 becomes 3 and is padded to "03". Months 10 to
        // 12 are written as they are.
        int month = calendar.get(Calendar.MONTH) + 1;
        date.append(month < 10 ? Intrinsics.stringPlus("0", Integer.valueOf(month)) : String.valueOf(month));
        date.append('-');
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Days below 10 get a leading zero, so 7 becomes "07".
        date.append(day < 10 ? Intrinsics.stringPlus("0", Integer.valueOf(day)) : String.valueOf(day));

        views.setTextViewText(R.id.tv_date, date.toString());
        // Hour and minute texts get a trailing colon here; the seconds text does not.
        views.setTextViewText(R.id.tv_hour, Intrinsics.stringPlus(DeviceInfo.getHourText(calendar), ":"));
        views.setTextViewText(R.id.tv_min, Intrinsics.stringPlus(DeviceInfo.getMinuteText(calendar), ":"));
        views.setTextViewText(R.id.tv_sec, DeviceInfo.getSecondText(calendar));

        int week = calendar.get(Calendar.DAY_OF_WEEK);
        int textId;
        // Labels run from Monday as 1 to Sunday as 7. Saturday falls to the default and maps to
        // label 6, as would any other value.
        switch (week) {
            case Calendar.SUNDAY:
                textId = R.id.tv_week_7;
                break;
            case Calendar.MONDAY:
                textId = R.id.tv_week_1;
                break;
            case Calendar.TUESDAY:
                textId = R.id.tv_week_2;
                break;
            case Calendar.WEDNESDAY:
                textId = R.id.tv_week_3;
                break;
            case Calendar.THURSDAY:
                textId = R.id.tv_week_4;
                break;
            case Calendar.FRIDAY:
                textId = R.id.tv_week_5;
                break;
            default:
                textId = R.id.tv_week_6;
                break;
        }
        // Only today's label is recoloured. Because the whole view set is rebuilt from the layout
        // on each tick, the previous day's label goes back to its layout colour.
        views.setTextColor(textId, Color.parseColor("#ff7719B5"));

        AppWidgetManager.getInstance(context).updateAppWidget(new ComponentName(context, HuojianTimeWidget.class), views);
    }

    // Redraws now, then again every second on the main thread
    public final void startRefresh(final Context ctx) {
        // Each call creates a fresh handler and runnable; the loop from an earlier call is removed
        // first.
        if (handler != null && refreshRunnable != null) handler.removeCallbacks(refreshRunnable);
        handler = new Handler(Looper.getMainLooper());
        refreshRunnable = new Runnable() {
            @Override
            public void run() {
                updateWidget(ctx);

                Handler handler = HuojianTimeWidget.this.handler;
                Intrinsics.checkNotNull(handler);
                handler.postDelayed(this, 1000L);
            }
        };
        this.updateWidget(ctx);

        Intrinsics.checkNotNull(handler);
        Intrinsics.checkNotNull(refreshRunnable);
        handler.postDelayed(refreshRunnable, 1000L);
    }

    @Override
    public void onDisabled(Context context) {
        if (refreshRunnable != null && handler != null) handler.removeCallbacks(refreshRunnable);
        // Nulling the runnable makes the next startRefresh skip removal; the stored handler stays
        // until that call replaces it.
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
            startRefresh(context);
        }
    }
}
