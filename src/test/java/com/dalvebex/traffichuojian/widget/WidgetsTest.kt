package com.dalvebex.traffichuojian.widget

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.BatteryManager
import android.os.Environment
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.RemoteViews
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.dalvebex.traffichuojian.HuojianWidgetFragment
import com.dalvebex.traffichuojian.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAppWidgetManager
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowStatFs
import java.time.Duration
import java.util.Calendar

/** The launcher's side of updateAppWidget(provider, views): every widget id of that provider gets the views. */
@Implements(AppWidgetManager::class)
class HostAppWidgetManager : ShadowAppWidgetManager() {
    companion object { var updates = 0 }

    @Implementation
    protected fun updateAppWidget(provider: ComponentName, views: RemoteViews) {
        updates++
        updateAppWidget(getAppWidgetIds(provider), views)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HostAppWidgetManager::class])
class WidgetsTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    private val manager = AppWidgetManager.getInstance(context)

    @Before
    fun device() {
        shadowOf(context.getSystemService(BatteryManager::class.java)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 65)
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100, 55, 55)
        val audio = context.getSystemService(AudioManager::class.java)!!
        shadowOf(audio).setStreamMaxVolume(10)
        audio.setStreamVolume(AudioManager.STREAM_SYSTEM, 6, 0)
        Settings.System.putInt(context.contentResolver, "screen_brightness", 128)
        network(NetworkCapabilities.TRANSPORT_WIFI)
    }

    private fun network(vararg transports: Int) {
        val cm = context.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        transports.forEach { shadowOf(caps).addTransportType(it) }
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    private fun openPage(): HuojianWidgetFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = HuojianWidgetFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    private fun View.colour(id: Int) = (findViewById<ImageView>(id)!!.drawable as GradientDrawable).color!!.defaultColor

    private fun View.pixel(id: Int) = (findViewById<ImageView>(id)!!.drawable as BitmapDrawable).bitmap.getPixel(0, 0)

    @Test
    fun tapOnPreviewAsksHostToPinThatWidget() {
        shadowOf(manager).setRequestPinAppWidgetSupported(true)
        openPage().binding.batteryIcon.performClick()

        assertEquals(1, manager.getAppWidgetIds(ComponentName(context, HuojianBatteryWidget::class.java)).size)
        assertTrue(shadowOf(context).broadcastIntents.any { it.action == "CreateAppWidget" })
    }

    @Test
    fun openingPageSendsRefreshToTheFiveWidgets() {
        openPage()

        val sent = shadowOf(context).broadcastIntents.filter { it.action == "com.huojian.refresh_widget" }.map { it.component!!.className }
        assertEquals(listOf(HuojianScreenWidget::class.java, HuojianNetSpeedWidget::class.java, HuojianTimeWidget::class.java,
            HuojianBatteryWidget::class.java, HuojianBigWidget::class.java).map { it.name }, sent)
    }

    /** A second refresh replaces the running once-a-second loop, and removing the last widget stops it. */
    @Test
    fun refreshKeepsOneLoopAndRemovalStopsIt() {
        val widgets = listOf(HuojianTimeWidget::class.java to R.layout.huojian_layout_widget_time,
            HuojianBatteryWidget::class.java to R.layout.huojian_layout_widget_battery,
            HuojianScreenWidget::class.java to R.layout.huojian_layout_widget_screen,
            HuojianBigWidget::class.java to R.layout.huojian_layout_widget_big)
        for ((type, layout) in widgets) {
            shadowOf(manager).createWidget(type, layout)
            repeat(2) { type.newInstance().onReceive(context, Intent("com.huojian.refresh_widget")) }
            HostAppWidgetManager.updates = 0
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertEquals(type.simpleName, 1, HostAppWidgetManager.updates)

            type.newInstance().onDisabled(context)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            assertEquals(type.simpleName, 1, HostAppWidgetManager.updates)
        }
    }

    @Test
    fun timeWidgetShowsDateClockAndWeekday() {
        val view = shadowOf(manager).getViewFor(shadowOf(manager).createWidget(HuojianTimeWidget::class.java, R.layout.huojian_layout_widget_time))
        val now = Calendar.getInstance()

        assertEquals(String.format("%tY-%<tm-%<td", now), view.text(R.id.tv_date))
        assertTrue(view.text(R.id.tv_hour).matches(Regex("\\d\\d:")) && view.text(R.id.tv_sec).matches(Regex("\\d\\d")))
        val today = listOf(R.id.tv_week_7, R.id.tv_week_1, R.id.tv_week_2, R.id.tv_week_3, R.id.tv_week_4, R.id.tv_week_5, R.id.tv_week_6)[now[Calendar.DAY_OF_WEEK] - 1]
        assertEquals(0xff7719B5.toInt(), view.findViewById<TextView>(today)!!.currentTextColor)
    }

    @Test
    fun batteryWidgetLightsBatteryAndStorageSegments() {
        val view = shadowOf(manager).getViewFor(shadowOf(manager).createWidget(HuojianBatteryWidget::class.java, R.layout.huojian_layout_widget_battery))

        val battery = listOf(R.id.view_battery_1, R.id.view_battery_2, R.id.view_battery_3, R.id.view_battery_4, R.id.view_battery_5).map { view.colour(it) }
        val storage = listOf(R.id.view_storage_1, R.id.view_storage_2, R.id.view_storage_3, R.id.view_storage_4, R.id.view_storage_5).map { view.colour(it) }
        assertEquals(listOf(0xff7719b5, 0xff7719b5, 0xff7719b5, 0xff7719b5, 0xffe0e0e0).map { it.toInt() }, battery)
        assertEquals(listOf(0xff3377ff, 0xff3377ff, 0xff3377ff, 0xffe0e0e0, 0xffe0e0e0).map { it.toInt() }, storage)

        // The next redraw, at a lower level, turns the segments above it off again.
        shadowOf(context.getSystemService(BatteryManager::class.java)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 10)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(listOf(0xff7719b5, 0xffe0e0e0, 0xffe0e0e0, 0xffe0e0e0, 0xffe0e0e0).map { it.toInt() },
            listOf(R.id.view_battery_1, R.id.view_battery_2, R.id.view_battery_3, R.id.view_battery_4, R.id.view_battery_5).map { view.colour(it) })
    }

    @Test
    fun netSpeedWidgetShowsDashesWithoutNetwork() {
        network()
        val view = shadowOf(manager).getViewFor(shadowOf(manager).createWidget(HuojianNetSpeedWidget::class.java, R.layout.huojian_layout_widget_net_speed))

        assertEquals("-", view.text(R.id.tv_upload))
        assertEquals("-", view.text(R.id.tv_download))
        assertTrue(view.text(R.id.tv_date).matches(Regex("更新于 \\d\\d/\\d\\d/ \\d\\d:\\d\\d:\\d\\d")))
    }

    @Test
    fun screenWidgetShowsConnectionsVolumeAndBrightness() {
        val view = shadowOf(manager).getViewFor(shadowOf(manager).createWidget(HuojianScreenWidget::class.java, R.layout.huojian_layout_widget_screen))

        assertEquals(0xff3377ff.toInt(), view.pixel(R.id.iv_wifi_state))
        assertEquals(0xff9e9e9e.toInt(), view.pixel(R.id.iv_mobile_state))
        assertEquals("60%", view.text(R.id.tv_volume))
        assertEquals("50%", view.text(R.id.tv_light))
    }

    @Test
    fun bigWidgetShowsBatterySpeedsClockVolumeAndBrightness() {
        val view = shadowOf(manager).getViewFor(shadowOf(manager).createWidget(HuojianBigWidget::class.java, R.layout.huojian_layout_widget_big))

        assertEquals("65%", view.text(R.id.tv_battery))
        assertTrue(view.text(R.id.tv_upload_speed).toInt() in 0..49 && view.text(R.id.tv_download_speed).toInt() in 0..49)
        assertTrue(view.text(R.id.tv_min).matches(Regex("\\d\\d:")))
        assertEquals("60%", view.text(R.id.tv_volume_percent))
        assertEquals("50%", view.text(R.id.tv_light_percent))
    }
}
