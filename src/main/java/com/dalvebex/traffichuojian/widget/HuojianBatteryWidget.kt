/*
 * Keeps a battery and storage widget current by redrawing it once a second from the main thread.
 * onUpdate and the custom refresh broadcast both go through startRefresh, which draws at once and
 * starts a self-reposting runnable. updateViews reads the battery capacity and storage usage and
 * maps each to five lit or unlit segments. The handler and runnable live in the companion object,
 * so every provider instance, including ones made for later broadcasts, sees and cancels the same
 * loop, and onDisabled stops it when the last instance of the widget is removed.
 */
package com.dalvebex.traffichuojian.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.widget.RemoteViews
import com.dalvebex.traffichuojian.R
import com.xm.module_fake.device.util.getBatteryCapacity
import com.xm.module_fake.device.util.getStorageUsagePercent

class HuojianBatteryWidget : AppWidgetProvider() {

    /**
     * Static state is needed because the system builds a new provider object for each broadcast;
     * per-instance fields would lose track of the running loop.
     */
    companion object {
        private var updateTask:Runnable?=null
        private var handler:Handler?=null
    }

    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        // Only the pending post is removed; both references stay set, and a later onUpdate or
        // refresh broadcast starts a new loop.
        updateTask?.let {
            handler?.removeCallbacks(it)
        }
    }

    override fun onReceive(context: Context, intent: Intent?) {
        // super.onReceive routes the standard widget actions to onUpdate and onDisabled; the
        // custom action is checked after it.
        super.onReceive(context, intent)
        if (intent?.action == "com.huojian.refresh_widget") {
            // 在这里处理广播事件
            startRefresh(context)
        }
    }

    /**
     * Draws at once, then posts a runnable that reposts itself every 1000 ms. Each call cancels the
     * previous runnable, then creates a new handler and runnable and replaces the stored references.
     */
    private fun startRefresh(context: Context) {
        updateTask?.let {
            handler?.removeCallbacks(it)
        }
        handler = Handler(Looper.getMainLooper())
        updateTask = object : Runnable {
            override fun run() {
                updateViews(context)
                // Reads the companion handler when it runs; startRefresh removes this runnable
                // from the queue before replacing the handler, so an old loop stops instead of
                // reposting.
                handler!!.postDelayed(this, 1000) // 每隔一秒刷新一次
            }
        }

        updateViews(context)

        handler!!.postDelayed(updateTask!!, 1000) // 启动更新任务
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray?
    ) {
        // appWidgetIds is not used; each call restarts the single loop that serves all instances.
        startRefresh(context)
    }

    private fun updateViews(context: Context){
        val views = RemoteViews(context.packageName, R.layout.huojian_layout_widget_battery)

        // Segments light at 0, 20, 40, 60 and 80; for example, 45 lights segments 1 to 3. Each unlit
        // segment is set back to the layout's off drawable, as the host may reapply onto the old views.
        val batteryQuantity = getBatteryCapacity(context)

        // A negative reading leaves even the first segment unlit.
        if (batteryQuantity >= 0)
            views.setImageViewResource(
                R.id.view_battery_1,
                R.drawable.shape_corn100_7719b5
            )
        else views.setImageViewResource(R.id.view_battery_1, R.drawable.huojian_shape_widget_segment_off)

        if (batteryQuantity >= 20)
            views.setImageViewResource(
                R.id.view_battery_2,
                R.drawable.shape_corn100_7719b5
            )
        else views.setImageViewResource(R.id.view_battery_2, R.drawable.huojian_shape_widget_segment_off)

        if (batteryQuantity >= 40)
            views.setImageViewResource(
                R.id.view_battery_3,
                R.drawable.shape_corn100_7719b5
            )
        else views.setImageViewResource(R.id.view_battery_3, R.drawable.huojian_shape_widget_segment_off)

        if (batteryQuantity >= 60)
            views.setImageViewResource(
                R.id.view_battery_4,
                R.drawable.shape_corn100_7719b5
            )
        else views.setImageViewResource(R.id.view_battery_4, R.drawable.huojian_shape_widget_segment_off)

        if (batteryQuantity >= 80)
            views.setImageViewResource(
                R.id.view_battery_5,
                R.drawable.shape_corn100_7719b5
            )
        else views.setImageViewResource(R.id.view_battery_5, R.drawable.huojian_shape_widget_segment_off)

        // Storage uses the same five thresholds with its own lit drawable; for example 100 lights
        // all five and a negative result lights none.
        val storageQuantity = getStorageUsagePercent()
        if (storageQuantity >= 0)
            views.setImageViewResource(
                R.id.view_storage_1,
                R.drawable.shape_corn100_3377ff
            )
        else views.setImageViewResource(R.id.view_storage_1, R.drawable.huojian_shape_widget_segment_off)

        if (storageQuantity >= 20)
            views.setImageViewResource(
                R.id.view_storage_2,
                R.drawable.shape_corn100_3377ff
            )
        else views.setImageViewResource(R.id.view_storage_2, R.drawable.huojian_shape_widget_segment_off)

        if (storageQuantity >= 40)
            views.setImageViewResource(
                R.id.view_storage_3,
                R.drawable.shape_corn100_3377ff
            )
        else views.setImageViewResource(R.id.view_storage_3, R.drawable.huojian_shape_widget_segment_off)

        if (storageQuantity >= 60)
            views.setImageViewResource(
                R.id.view_storage_4,
                R.drawable.shape_corn100_3377ff
            )
        else views.setImageViewResource(R.id.view_storage_4, R.drawable.huojian_shape_widget_segment_off)

        if (storageQuantity >= 80)
            views.setImageViewResource(
                R.id.view_storage_5,
                R.drawable.shape_corn100_3377ff
            )
        else views.setImageViewResource(R.id.view_storage_5, R.drawable.huojian_shape_widget_segment_off)

        // 更新小部件
        val appWidgetManager = AppWidgetManager.getInstance(context)
        // Updating by ComponentName pushes the same views to every placed instance of this widget,
        // so one loop serves all of them.
        val componentName = ComponentName(context, HuojianBatteryWidget::class.java)
        appWidgetManager.updateAppWidget(componentName, views)
    }
}
