/*
 * Shows network speed figures and an update time in a widget that refreshes only when the system
 * calls onUpdate or the custom refresh broadcast arrives; it runs no timer of its own. Both paths
 * build fresh views through buildViews, so each update draws new numbers.
 */
package com.dalvebex.traffichuojian.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.dalvebex.traffichuojian.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Random
import unnamed.NetworkStatus

class HuojianNetSpeedWidget : AppWidgetProvider() {

    override fun onReceive(context: Context, intent: Intent?) {
        super.onReceive(context, intent)
        // Unlike onUpdate, this path updates every instance at once by ComponentName.
        if (intent?.action == "com.huojian.refresh_widget") {
            // 在这里处理广播事件
            val manager = AppWidgetManager.getInstance(context)
            manager.updateAppWidget(ComponentName(context, HuojianNetSpeedWidget::class.java), buildViews(context))
        }
    }

    private fun buildViews(context: Context):RemoteViews{
        // Construct RemoteViews object
        val views = RemoteViews(context.packageName, R.layout.huojian_layout_widget_net_speed)

        val random = Random()
        // Values are Random.nextInt(50), 0 to 49, when Wi-Fi or mobile data is connected, else
        // "-".
        if (NetworkStatus.isWifiConnected(context) || NetworkStatus.isMobileConnected(context)) {
            views.setTextViewText(R.id.tv_upload,random.nextInt(50).toString())
            views.setTextViewText(R.id.tv_download,random.nextInt(50).toString())
        }else{
            views.setTextViewText(R.id.tv_upload,"-")
            views.setTextViewText(R.id.tv_download,"-")
        }

        val date = Date()

        // 定义一个 SimpleDateFormat 对象，指定格式
        val formatter = SimpleDateFormat("MM/dd/ HH:mm:ss")

        // 使用 format 方法将 Date 对象转换为字符串
        val dateString = formatter.format(date)
        views.setTextViewText(R.id.tv_date,"更新于 $dateString")

        return views
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // Perform this loop procedure for each App Widget that belongs to this provider
        for (appWidgetId in appWidgetIds) {
            appWidgetManager.updateAppWidget(appWidgetId, buildViews(context))
        }
    }
}
