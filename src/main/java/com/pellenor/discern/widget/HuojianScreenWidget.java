/*
 * Shows Wi-Fi and mobile-data state icons, plus volume and brightness as text and progress bars,
 * redrawn every second. startRefresh draws once through updateWidget. It then posts a runnable to
 * the main looper that redraws and reposts itself after 1000 ms. The handler and runnable are
 * static, so onDisabled on any instance can remove the pending post.
 */
package com.pellenor.discern.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.RemoteViews;

import util.device.DeviceInfo;

import com.pellenor.discern.R;
import kotlin.jvm.internal.Intrinsics;

public final class HuojianScreenWidget extends AppWidgetProvider {
    public static final int INITIAL_VALUE = 0;
    /**
     * The runnable reads this field at every tick, so its repost targets the newest handler.
     */
    public static Handler handler;
    public static Runnable refreshRunnable;

    // Redraws now, then again every second on the main thread
    public final void startRefresh(final Context ctx) {
        // Every call stops the loop already running, then installs a new handler and runnable.
        if (handler != null && refreshRunnable != null) handler.removeCallbacks(refreshRunnable);
        handler = new Handler(Looper.getMainLooper());
        refreshRunnable = new Runnable() {
            @Override
            public void run() {
                updateWidget(ctx);

                Intrinsics.checkNotNull(handler);
                handler.postDelayed(this, 1000L);
            }
        };
        // Draws immediately; the first tick follows one second later.
        this.updateWidget(ctx);

        Intrinsics.checkNotNull(handler);
        Intrinsics.checkNotNull(refreshRunnable);
        handler.postDelayed(refreshRunnable, 1000L);
    }

    /**
     * Rebuilds the whole view set from the layout on each call and pushes it to every placed
     * instance of this provider.
     */
    public final void updateWidget(Context context) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.huojian_layout_widget_screen);

        boolean wifiEnable = DeviceInfo.isWifiOn(context);
        // The icon follows the current state on each tick, so turning Wi-Fi on or off shows within
        // about a second.
        views.setImageViewResource(R.id.iv_wifi_state, wifiEnable ? R.drawable.huojian_icon_widget_wifi_on : R.drawable.huojian_icon_widget_wifi_off);

        boolean mobileEnable = DeviceInfo.isMobileOn(context);
        views.setImageViewResource(R.id.iv_mobile_state, mobileEnable ? R.drawable.huojian_icon_widget_mobile_on : R.drawable.huojian_icon_widget_mobile_off);

        float volume = DeviceInfo.getVolumeRatio(context);
        // Truncated, not rounded: a ratio of 0.999 gives 99.9 and then 99, against a progress
        // maximum of 100.
        int percentVolume = (int) (volume * 100);
        views.setTextViewText(R.id.tv_volume, percentVolume + "%");
        views.setProgressBar(R.id.progress_volume, 100, percentVolume, false);

        float light = DeviceInfo.getBrightnessRatio(context);
        int percentLight = (int) (light * 100);
        views.setTextViewText(R.id.tv_light, percentLight + "%");
        views.setProgressBar(R.id.progress_light, 100, percentLight, false);

        AppWidgetManager.getInstance(context).updateAppWidget(new ComponentName(context, HuojianScreenWidget.class), views);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        // onDisabled stops the loop once the last instance is removed.
        startRefresh(context);
    }

    @Override
    public void onDisabled(Context context) {
        if (refreshRunnable != null && handler != null) handler.removeCallbacks(refreshRunnable);
        // Nulling the runnable makes the next startRefresh skip its removal step. The handler is
        // kept and is replaced there.
        refreshRunnable = null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onReceive(context, intent);
        String action = intent == null ? null : intent.getAction();
        if (Intrinsics.areEqual(action, "com.huojian.refresh_widget")) {
            // A broadcast with this action restarts the loop, replacing any already running.
            startRefresh(context);
        }
    }
}
