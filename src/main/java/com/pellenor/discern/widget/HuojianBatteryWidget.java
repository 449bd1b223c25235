/*
 * Draws a battery meter and an external-storage meter, each as a row of five segments, and redraws
 * both every second. startRefresh runs on onUpdate or on a broadcast with the refresh action. It
 * cancels any earlier loop, draws once through updateWidget, then posts a runnable that redraws
 * and reposts itself every 1000 ms. The handler and runnable are static fields, so whichever
 * instance gets onDisabled can remove the pending post.
 */
package com.pellenor.discern.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;
import android.widget.RemoteViews;

import util.device.DeviceInfo;

import com.pellenor.discern.R;
import kotlin.jvm.internal.Intrinsics;

public final class HuojianBatteryWidget extends AppWidgetProvider {
    public static final int INITIAL_VALUE = 0;
    /**
     * Shared by every instance of the class and replaced on each startRefresh call.
     */
    public static Handler handler;
    public static Runnable refreshRunnable;

    public final void updateWidget(Context context) {
        int percent;
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.huojian_layout_widget_battery);
        percent = DeviceInfo.getBatteryPercent(context);
        // Segment n lights when the percentage is at least 20*(n-1). At 45 the checks against 0,
        // 20 and 40 pass, so segments 1 to 3 are on and 4 and 5 are off. A negative value turns
        // all five off.
        if (percent >= 0) {
            views.setImageViewResource(R.id.view_battery_1, R.drawable.shape_corn100_7719b5);
        } else {
            views.setImageViewResource(R.id.view_battery_1, R.drawable.huojian_shape_widget_segment_off);
        }
        if (percent >= 20) {
            views.setImageViewResource(R.id.view_battery_2, R.drawable.shape_corn100_7719b5);
        } else {
            views.setImageViewResource(R.id.view_battery_2, R.drawable.huojian_shape_widget_segment_off);
        }
        if (percent >= 40) {
            views.setImageViewResource(R.id.view_battery_3, R.drawable.shape_corn100_7719b5);
        } else {
            views.setImageViewResource(R.id.view_battery_3, R.drawable.huojian_shape_widget_segment_off);
        }
        if (percent >= 60) {
            views.setImageViewResource(R.id.view_battery_4, R.drawable.shape_corn100_7719b5);
        } else {
            views.setImageViewResource(R.id.view_battery_4, R.drawable.huojian_shape_widget_segment_off);
        }
        if (percent >= 80) {
            views.setImageViewResource(R.id.view_battery_5, R.drawable.shape_corn100_7719b5);
        } else {
            views.setImageViewResource(R.id.view_battery_5, R.drawable.huojian_shape_widget_segment_off);
        }

        // Used share of external storage, in percent
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long blockSizeLong = statFs.getBlockSizeLong();
        long totalBlocksLong = statFs.getTotalBytes();
        long availableBlocksLong = statFs.getFreeBlocksLong();
        // Free bytes (block size times free blocks) are subtracted from the total, and the result
        // is scaled to a truncated percentage. With 64,000,000,000 total bytes, 4096-byte blocks
        // and 3,906,250 free blocks, free is 16,000,000,000 and used is 48,000,000,000, giving 75,
        // which lights storage segments 1 to 4. The 1.f factor makes the division floating point;
        // long division would give 0 for any share below the whole.
        percent = (int) ((totalBlocksLong - blockSizeLong * availableBlocksLong) * 1.f / totalBlocksLong * 100);
        if (percent >= 0) {
            views.setImageViewResource(R.id.view_storage_1, R.drawable.shape_corn100_3377ff);
        } else {
            views.setImageViewResource(R.id.view_storage_1, R.drawable.huojian_shape_widget_segment_off);
        }
        if (percent >= 20) {
            views.setImageViewResource(R.id.view_storage_2, R.drawable.shape_corn100_3377ff);
        } else {
            views.setImageViewResource(R.id.view_storage_2, R.drawable.huojian_shape_widget_segment_off);
        }
        if (percent >= 40) {
            views.setImageViewResource(R.id.view_storage_3, R.drawable.shape_corn100_3377ff);
        } else {
            views.setImageViewResource(R.id.view_storage_3, R.drawable.huojian_shape_widget_segment_off);
        }
        if (percent >= 60) {
            views.setImageViewResource(R.id.view_storage_4, R.drawable.shape_corn100_3377ff);
        } else {
            views.setImageViewResource(R.id.view_storage_4, R.drawable.huojian_shape_widget_segment_off);
        }
        if (percent >= 80) {
            views.setImageViewResource(R.id.view_storage_5, R.drawable.shape_corn100_3377ff);
        } else {
            views.setImageViewResource(R.id.view_storage_5, R.drawable.huojian_shape_widget_segment_off);
        }

        // Addressing the provider's ComponentName pushes the same views to every placed instance,
        // whatever ids onUpdate received.
        AppWidgetManager.getInstance(context).updateAppWidget(new ComponentName(context, HuojianBatteryWidget.class), views);
    }

    // Redraws now, then again every second on the main thread
    public final void startRefresh(final Context ctx) {
        // Removing the previous runnable's pending post keeps a single loop; without it each call
        // would add another once-a-second chain.
        if (handler != null && refreshRunnable != null) handler.removeCallbacks(refreshRunnable);
        handler = new Handler(Looper.getMainLooper());
        refreshRunnable = new Runnable() {
            @Override
            public void run() {
                updateWidget(ctx);

                // The static handler is read at each tick, so the repost always goes to the newest
                // handler.
                Handler handler = HuojianBatteryWidget.this.handler;
                Intrinsics.checkNotNull(handler);
                handler.postDelayed(this, 1000L);
            }
        };
        updateWidget(ctx);

        Handler handler = this.handler;
        Intrinsics.checkNotNull(handler);
        Runnable runnable = this.refreshRunnable;
        Intrinsics.checkNotNull(runnable);
        handler.postDelayed(runnable, 1000L);
    }

    @Override
    public void onDisabled(Context context) {
        // Only the pending post is removed and the handler is kept. Nulling the runnable makes the
        // next startRefresh skip its removal step.
        if (refreshRunnable != null && handler != null) handler.removeCallbacks(refreshRunnable);
        refreshRunnable = null;
    }


    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        // Each call starts a new refresh loop; the loop begun by an earlier call is removed first.
        startRefresh(context);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onReceive(context, intent);
        // A null intent gives a null action, which never equals the refresh action, so nothing
        // restarts.
        String action = intent == null ? null : intent.getAction();
        if (Intrinsics.areEqual(action, "com.huojian.refresh_widget")) {
            startRefresh(context);
        }
    }
}
