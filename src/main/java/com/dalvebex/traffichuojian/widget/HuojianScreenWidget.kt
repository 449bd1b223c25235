/*
 * Redraws a widget with Wi-Fi and mobile connection icons, volume and screen brightness once a
 * second on the main thread. onUpdate and the custom refresh broadcast go through startRefresh,
 * which draws immediately and starts a self-reposting runnable; onDisabled cancels it. The handler
 * and runnable sit in this class's own companion object, so its loop is separate from the other
 * widgets' loops but shared by all instances of this provider.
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
import com.xm.module_fake.device.util.getScreenBrightness
import com.xm.module_fake.device.util.getVolumeRatio
import unnamed.NetworkStatus

class HuojianScreenWidget: AppWidgetProvider() {

    companion object {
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

    /**
     * Draws at once, then posts a runnable that reposts itself every 1000 ms. Each call cancels
     * the previous loop and replaces the stored handler and runnable.
     */
    private fun startRefresh(context: Context) {
        updateTask?.let {
            handler?.removeCallbacks(it)
        }
        handler = Handler(Looper.getMainLooper())
        updateTask = object : Runnable {
            override fun run() {
                // Calls updateViews with the context captured at the last startRefresh.
                updateViews(context)
                handler!!.postDelayed(this, 1000) // 每隔一秒刷新一次
            }
        }

        updateViews(context)

        handler!!.postDelayed(updateTask!!, 1000) // 启动更新任务
    }

    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        updateTask?.let {
            handler?.removeCallbacks(it)
        }
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray?
    ) {
        // appWidgetIds is not used; each update restarts the loop.
        startRefresh(context)
    }

    private fun updateViews(context: Context){
        val views = RemoteViews(context.packageName, R.layout.huojian_layout_widget_screen)
        // Each icon is set in both branches so a change of state overwrites the previous drawable.
        if (NetworkStatus.isWifiConnected(context))
            views.setImageViewResource(R.id.iv_wifi_state, R.drawable.huojian_icon_widget_wifi_on)
        else
            views.setImageViewResource(R.id.iv_wifi_state, R.drawable.huojian_icon_widget_wifi_off)

        if (NetworkStatus.isMobileConnected(context))
            views.setImageViewResource(R.id.iv_mobile_state, R.drawable.huojian_icon_widget_mobile_on)
        else
            views.setImageViewResource(R.id.iv_mobile_state, R.drawable.huojian_icon_widget_mobile_off)

        // Truncates: a ratio of 0.999 shows 99%, and the same value is the progress on a 0 to 100
        // bar.
        val volume = (getVolumeRatio(context) * 100).toInt()
        views.setTextViewText(R.id.tv_volume,"${volume}%")
        views.setProgressBar(R.id.progress_volume, 100, volume, false)

        val screenBrightness = (getScreenBrightness(context) * 100).toInt()
        views.setTextViewText(R.id.tv_light,"${screenBrightness}%")
        views.setProgressBar(R.id.progress_light, 100, screenBrightness, false)

        // 更新小部件
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val componentName = ComponentName(context, HuojianScreenWidget::class.java)
        // Pushes the same views to every placed instance of this widget.
        appWidgetManager.updateAppWidget(componentName, views)
    }
}
