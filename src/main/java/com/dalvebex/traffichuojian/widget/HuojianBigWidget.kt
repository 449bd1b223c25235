/*
 * Redraws a larger dashboard widget every second with battery, network speed, clock, volume and
 * brightness values. startRefresh, reached from onUpdate and the custom refresh broadcast, draws
 * once with new speed values and then starts a main-thread runnable that redraws every 1000 ms
 * without touching them. The speed strings, handler and runnable sit in the companion object,
 * shared by every instance of this provider, and onDisabled cancels the loop.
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
import com.calvevan.major.base.utils.ext.getHour
import com.calvevan.major.base.utils.ext.getMinute
import com.calvevan.major.base.utils.ext.getSecond
import com.dalvebex.traffichuojian.R
import com.xm.module_fake.device.util.getBatteryCapacity
import com.xm.module_fake.device.util.getScreenBrightness
import com.xm.module_fake.device.util.getVolumeRatio
import java.util.Calendar
import java.util.Random
import unnamed.NetworkStatus

class HuojianBigWidget : AppWidgetProvider() {
    companion object{
        /**
         * Cached between ticks so the speeds change only on a full refresh; "-" until the first
         * one.
         */
        private var uploadSpeed="-"
        private var downloadSpeed="-"
        private var updateTask:Runnable?=null
        private var handler:Handler?=null
    }


    override fun onReceive(context: Context, intent: Intent?) {
        super.onReceive(context, intent)
        if (intent?.action == "com.huojian.refresh_widget") {
            // 在这里处理广播事件
            startRefresh(context)
        }
    }

    private fun startRefresh(context: Context) {
        updateTask?.let {
            handler?.removeCallbacks(it)
        }
        handler = Handler(Looper.getMainLooper())
        updateTask = object : Runnable {
            override fun run() {
                // Per-second ticks pass false and reuse the cached speeds.
                updateViews(context,false)
                handler!!.postDelayed(this, 1000) // 每隔一秒刷新一次
            }
        }

        updateViews(context,true)

        handler!!.postDelayed(updateTask!!, 1000) // 启动更新任务
    }

    /**
     * Removes the shared refresh task.
     */
    override fun onDisabled(context: Context?) {
        // 当最后一个实例删除时，移除任务以停止后台任务
        updateTask?.let {
            handler?.removeCallbacks(it)
        }
    }

    /**
     * The ids are ignored; the loop updates all instances by ComponentName.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray?) {
        startRefresh(context)
    }

    private fun updateViews(context: Context,isRefreshNet:Boolean){
        val views = RemoteViews(context.packageName, R.layout.huojian_layout_widget_big)

        // 设置初始文本
        val batteryQuantity = getBatteryCapacity(context)
        views.setTextViewText(R.id.tv_battery, "$batteryQuantity%")
        views.setProgressBar(R.id.progress_battery, 100, batteryQuantity, false)

        if (isRefreshNet){
            val random = Random()
            // Each speed is Random.nextInt(50), a whole number from 0 to 49, drawn when either
            // Wi-Fi or mobile data is connected; otherwise both show "-".
            if (NetworkStatus.isWifiConnected(context) || NetworkStatus.isMobileConnected(context)) {
                uploadSpeed =random.nextInt(50).toString()
                downloadSpeed =random.nextInt(50).toString()
            }else{
                uploadSpeed ="-"
                downloadSpeed="-"
            }
        }
        views.setTextViewText(R.id.tv_upload_speed,uploadSpeed)
        views.setTextViewText(R.id.tv_download_speed,downloadSpeed)

        // One Calendar read keeps hour, minute and second from the same instant.
        val cale = Calendar.getInstance()
        views.setTextViewText(R.id.tv_hour,"${getHour(cale)}:")
        views.setTextViewText(R.id.tv_min,"${getMinute(cale)}:")
        views.setTextViewText(R.id.tv_sec,"${getSecond(cale)}")

        val volumeRatio = getVolumeRatio(context)
        // Truncates toward zero: a ratio of 0.456 gives 45, which feeds both labels and the 0 to
        // 100 progress bar.
        val volume = (volumeRatio * 100).toInt()
        views.setTextViewText(R.id.tv_volume,"${volume}%")
        views.setTextViewText(R.id.tv_volume_percent,"${volume}%")
        views.setProgressBar(R.id.progress_volume, 100, volume, false)

        val screenBrightness = (getScreenBrightness(context) * 100).toInt()
        views.setTextViewText(R.id.tv_light,"${screenBrightness}%")
        views.setTextViewText(R.id.tv_light_percent,"${screenBrightness}%")
        views.setProgressBar(R.id.progress_light, 100, screenBrightness, false)

        // 更新小部件
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val componentName = ComponentName(context, HuojianBigWidget::class.java)
        // Replaces the views on every placed instance of this widget.
        appWidgetManager.updateAppWidget(componentName, views)
    }
}
