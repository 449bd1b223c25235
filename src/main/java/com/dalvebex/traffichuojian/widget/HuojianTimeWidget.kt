package com.dalvebex.traffichuojian.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.widget.RemoteViews
import com.calvevan.major.base.utils.ext.DateExt
import com.dalvebex.traffichuojian.R
import java.util.Calendar

class HuojianTimeWidget : AppWidgetProvider() {

    companion object {
        private var handler: Handler?= null
        private var refreshRunnable: Runnable?= null
    }

    override fun onReceive(context: Context, intent: Intent?) {
        super.onReceive(context, intent)
        if (intent?.action == "com.huojian.refresh_widget") {
            startTimer(context)
        }
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray?
    ) {
        startTimer(context)
    }

    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        refreshRunnable?.let {
            handler?.removeCallbacks(it)
        }
    }

    private fun updateViews(context: Context) {
        val views = RemoteViews(context.packageName, R.layout.huojian_layout_widget_time)

        val calendar = Calendar.getInstance()
        views.setTextViewText(R.id.tv_date, "${calendar[Calendar.YEAR]}-${DateExt.getMonth(calendar)}-${DateExt.getDay(calendar)}")

        views.setTextViewText(R.id.tv_hour, "${DateExt.getHour(calendar)}:")
        views.setTextViewText(R.id.tv_min, "${DateExt.getMinute(calendar)}:")
        views.setTextViewText(R.id.tv_sec, DateExt.getSecond(calendar))

        views.setTextColor(getWeekViewId(calendar[Calendar.DAY_OF_WEEK]), Color.parseColor("#ff7719B5"))

        val appWidgetManager = AppWidgetManager.getInstance(context)
        val componentName = ComponentName(context, HuojianTimeWidget::class.java)
        appWidgetManager.updateAppWidget(componentName, views)
    }

    private fun getWeekViewId(week: Int): Int {
        return when(week) {
            1 -> R.id.tv_week_7
            2 -> R.id.tv_week_1
            3 -> R.id.tv_week_2
            4 -> R.id.tv_week_3
            5 -> R.id.tv_week_4
            6 -> R.id.tv_week_5
            else -> R.id.tv_week_6
        }
    }

    private fun startTimer(context: Context) {
        refreshRunnable?.let {
            handler?.removeCallbacks(it)
        }
        handler = Handler(Looper.getMainLooper())
        refreshRunnable = object : Runnable {
            override fun run() {
                updateViews(context)
                handler!!.postDelayed(this, 1000) // 每秒更新一次
            }
        }

        updateViews(context)
        handler!!.postDelayed(refreshRunnable!!, 1000)
    }
}
