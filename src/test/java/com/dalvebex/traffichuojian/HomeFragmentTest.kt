package com.dalvebex.traffichuojian

import android.app.AppOpsManager
import android.app.usage.NetworkStats
import android.app.usage.NetworkStatsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.drawable.ColorDrawable
import android.net.INetworkStatsService
import android.net.NetworkTemplate
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvebex.traffichuojian.activity.HuojianKnowledgeActivity
import com.dalvebex.traffichuojian.databinding.HuojianRecycleItemAppTrafficBinding
import com.dalvebex.traffichuojian.dialog.HuojianPermissionDialog
import com.dalvebex.traffichuojian.dialog.HuojianTrafficLimitDialog
import com.pellenor.discern.activity.MainActivity
import com.pellenor.discern.util.AppGlobals
import com.pellenor.discern.util.stats.FallbackStatsProvider
import com.pellenor.discern.util.stats.UsageStatsProvider
import java.lang.reflect.Proxy
import java.time.Duration
import java.util.Calendar
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowServiceManager
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter.from
import unnamed.TrafficLimitStore
import unnamed.startOfMonth

/**
 * These shadows replace the system's traffic statistics, so every figure comes from
 * ShadowStatsManager.rows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HomeFragmentTest.ShadowStatsManager::class, HomeFragmentTest.ShadowStats::class])
class HomeFragmentTest {

    /** One stretch of mobile traffic of a uid at a time. */
    class Row(val uid: Int, val rx: Long, val tx: Long, val time: Long)

    /** The system's mobile-data statistics, answered from [rows]. */
    @Implements(NetworkStatsManager::class)
    class ShadowStatsManager {
        /**
         * Shared by all tests; feedTraffic clears and refills it before each one.
         */
        companion object {
            val rows = ArrayList<Row>()
            /**
             * Bucket's fields are private, so they are set by reflection.
             */
            fun bucket(uid: Int, rx: Long, tx: Long) = NetworkStats.Bucket().also {
                ReflectionHelpers.setField(it, "mUid", uid)
                ReflectionHelpers.setField(it, "mRxBytes", rx)
                ReflectionHelpers.setField(it, "mTxBytes", tx)
            }
        }

        @Implementation
        protected fun querySummaryForDevice(type: Int, subscriberId: String?, start: Long, end: Long): NetworkStats.Bucket {
            // The range is inclusive, so a row stamped at the exact start of the month counts for
            // the month.
            val inRange = rows.filter { it.time in start..end }
            // The device total sums every uid, tethering included. Today that is 300M + 200M + 24M
            // = 524M.
            return bucket(NetworkStats.Bucket.UID_ALL, inRange.sumOf { it.rx }, inRange.sumOf { it.tx })
        }

        @Implementation
        protected fun querySummary(type: Int, subscriberId: String?, start: Long, end: Long): NetworkStats {
            // NetworkStats has no usable public constructor. ShadowStats' empty __constructor__
            // makes the null arguments harmless.
            val stats = ReflectionHelpers.callConstructor(
                NetworkStats::class.java, from(Context::class.java, null), from(NetworkTemplate::class.java, null),
                from(Int::class.javaPrimitiveType, 0), from(Long::class.javaPrimitiveType, start),
                from(Long::class.javaPrimitiveType, end), from(INetworkStatsService::class.java, null)
            )
            // Buckets are handed out in row order, one per row, so the same uid can appear more
            // than once.
            rows.filter { it.time in start..end }.mapTo(Shadow.extract<ShadowStats>(stats).buckets) { bucket(it.uid, it.rx, it.tx) }
            return stats
        }
    }

    @Implements(NetworkStats::class)
    class ShadowStats {
        val buckets = ArrayDeque<NetworkStats.Bucket>()

        /**
         * Empty, so the real constructor never touches the null service.
         */
        @Implementation
        protected fun __constructor__(c: Context?, t: NetworkTemplate?, flags: Int, start: Long, end: Long, s: INetworkStatsService?) {}

        @Implementation
        protected fun hasNextBucket() = buckets.isNotEmpty()

        /**
         * Copies only uid, rx and tx; other fields of out keep their old values. Callers must
         * check hasNextBucket first, or removeFirst throws on an empty queue.
         */
        @Implementation
        protected fun getNextBucket(out: NetworkStats.Bucket): Boolean {
            val next = buckets.removeFirst()
            for (field in listOf("mUid", "mRxBytes", "mTxBytes")) ReflectionHelpers.setField(out, field, ReflectionHelpers.getField<Any>(next, field))
            return true
        }

        @Implementation
        protected fun close() {}
    }

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * 2^20 = 1,048,576 bytes.
     */
    private val mb = 1L shl 20
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var home: HuojianHomeFragment

    @Before
    fun feedTraffic() {
        // The stats manager needs a binder for this service. The proxy answers null to every call,
        // since the shadows answer the queries.
        ShadowServiceManager.addBinderService(Context.NETWORK_STATS_SERVICE, INetworkStatsService::class.java,
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(INetworkStatsService::class.java)) { _, _, _ -> null } as INetworkStatsService)
        val calendar = Calendar.getInstance()
        // Taken once, so all of today's rows share one timestamp.
        val now = System.currentTimeMillis()
        // Each app gets a package, uid, label and icon, so the traffic list can show names.
        for ((uid, pkg, label) in listOf(Triple(10001, "com.example.alpha", "Alpha"), Triple(10002, "com.example.beta", "Beta"))) {
            shadowOf(context.packageManager).installPackage(PackageInfo().apply {
                packageName = pkg
                applicationInfo = ApplicationInfo().apply { packageName = pkg; this.uid = uid; nonLocalizedLabel = label }
            })
            shadowOf(context.packageManager).setPackagesForUid(uid, pkg)
            shadowOf(context.packageManager).setApplicationIcon(pkg, ColorDrawable(uid))
        }
        // Cleared first, because rows is static and feedTraffic runs a second time in the
        // time-zone test.
        ShadowStatsManager.rows.clear()
        // Today: Alpha 300M, Beta 200M, tethering 24M. The month adds Beta's 1024M, for 1548M in
        // all.
        ShadowStatsManager.rows += listOf(
            Row(10001, 200 * mb, 100 * mb, now),
            Row(10002, 150 * mb, 50 * mb, now),
            Row(10002, 1024 * mb, 0, calendar.startOfMonth()),
            // Tethered traffic counts for the device but belongs to no app.
            Row(NetworkStats.Bucket.UID_TETHERING, 24 * mb, 0, now),
        )
    }

    private fun usageAccess(mode: Int) {
        // Sets the usage-stats app-op for this app's own uid.
        shadowOf(context.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName, mode)
    }

    /** The main screen, as the start opens it, on its first tab. */
    private fun startHome() {
        // setup() runs the whole start. idle then lets the pager add its first page under the tag
        // "f0".
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        home = controller.get().supportFragmentManager.findFragmentByTag("f0") as HuojianHomeFragment
    }

    /** Runs the main looper until the IO work has come back and [done] holds. */
    private fun waitFor(done: () -> Boolean) {
        // Up to 1000 rounds of about 20 ms before failing. The sleep lets background threads
        // finish, since idling the main looper does not run them.
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /**
     * Reads only the children laid out now; the count equals the items shown.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map {
        HuojianRecycleItemAppTrafficBinding.bind(list.getChildAt(it)).run { "${name.text} ${usage.text}" }
    }

    /**
     * Assumes the latest toast has a view with the standard message field.
     */
    private fun toastText() = ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message)!!.text.toString()

    private fun limitDialog() = home.childFragmentManager.findFragmentByTag("HuojianTrafficLimitDialog") as HuojianTrafficLimitDialog?

    private fun confirmLimits(month: String, day: String) {
        val dialog = limitDialog()!!
        dialog.binding.monthLimitEdit.setText(month)
        dialog.binding.dayLimitEdit.setText(day)
        dialog.binding.confirmText.performClick()
        // One second lets the toast and the dialog's dismissal run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun withUsageAccessShowsTotalsListsAndPercentOfTheLimitSet() {
        // Day and month differ only after the 1st of the month: on the 1st, look from a time zone where it is not.
        val zone = TimeZone.getDefault()
        // Tries each offset from GMT-12 to GMT+14 and switches only while it is the 1st. These
        // times span 26 hours, so some zone is on another day. "GMT%+d" gives names such as GMT-5
        // and GMT+3.
        for (hours in -12..14) if (Calendar.getInstance()[Calendar.DAY_OF_MONTH] == 1) TimeZone.setDefault(TimeZone.getTimeZone("GMT%+d".format(hours)))
        try {
            // Run again, because startOfMonth depends on the default zone just set.
            feedTraffic()
            showsTotalsListsAndPercent()
        } finally {
            // Restored in finally, so later tests keep the machine's zone.
            TimeZone.setDefault(zone)
        }
    }

    private fun showsTotalsListsAndPercent() {
        usageAccess(AppOpsManager.MODE_ALLOWED)
        startHome()
        val b = home.binding
        waitFor { b.rlvDayAppTraffic.childCount == 2 && b.rlvMonthAppTraffic.childCount == 2 && b.tvUsageTraffic.text.isNotEmpty() }

        // No limit is set yet, so the percent shows "-". 524M includes the 24M tethered.
        assertEquals("今日已使用 524M - %", "${b.tvTrafficLabel.text} ${b.tvUsageTraffic.text} ${b.tvUsagePercent.text}")
        // Tethering belongs to no app, so it is not listed; apps are sorted by usage, highest
        // first.
        assertEquals(listOf("Alpha 300M", "Beta 200M"), rows(b.rlvDayAppTraffic))
        // Beta's month is 200M + 1024M = 1224M, shown as 1.2G.
        assertEquals(listOf("Beta 1.2G", "Alpha 300M"), rows(b.rlvMonthAppTraffic))

        b.monthTab.performClick()
        // 1548M / 1024 = 1.51G.
        assertEquals("本月已使用 1.51G", "${b.tvTrafficLabel.text} ${b.tvUsageTraffic.text}")

        b.tvSettingTrafficLimit.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Entries are in GB: month 3 is stored as 3 shl 30 bytes.
        confirmLimits(month = "3", day = "1")
        assertNull(limitDialog())
        assertEquals(3L shl 30, TrafficLimitStore.getMonthLimit(context))
        // 1548M of 3G
        assertEquals("本月流量上限：3G 50 % 修改流量上限 >>", "${b.tvTrafficLimit.text} ${b.tvUsagePercent.text} ${b.tvSettingTrafficLimit.text}")
        // 1548M / 3072M = 0.504 for the bar, shown as 50 %.
        assertEquals(0.504f, b.progressUsage.progress, 0.001f)

        b.dayTab.performClick()
        // 524M / 1024M = 51.2%, shown as 51 %.
        assertEquals("今日已使用 524M 今日流量上限：1G 51 %", "${b.tvTrafficLabel.text} ${b.tvUsageTraffic.text} ${b.tvTrafficLimit.text} ${b.tvUsagePercent.text}")
    }

    @Test
    fun withoutUsageAccessTheDialogLeadsToTheSettings() {
        usageAccess(AppOpsManager.MODE_IGNORED)
        startHome()
        val b = home.binding
        // Without access, both prompts show and the usage panels stay hidden.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE),
            listOf(b.tvOpenUsagePermission, b.tvAppOpenUsagePermission, b.clTrafficUsage, b.llAppTraffic).map { it.visibility })

        b.tvAppOpenUsagePermission.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = home.childFragmentManager.findFragmentByTag("HuojianPermissionDialog") as HuojianPermissionDialog
        dialog.binding.confirmText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The settings page is opened for a result, so the return is delivered through
        // receiveResult.
        val settings = shadowOf(controller.get()).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, settings.action)
        assertNull(home.childFragmentManager.findFragmentByTag("HuojianPermissionDialog"))

        // The user grants access and comes back.
        usageAccess(AppOpsManager.MODE_ALLOWED)
        // The provider changes on the returned result, not on resume, so it is checked both before
        // and after.
        assertTrue(AppGlobals.mStatHelper is FallbackStatsProvider)
        shadowOf(controller.get()).receiveResult(settings, android.app.Activity.RESULT_CANCELED, null)
        assertTrue(AppGlobals.mStatHelper is UsageStatsProvider)
        // pause and resume reload the figures through the new provider.
        controller.pause().resume()
        waitFor { b.tvUsageTraffic.text.isNotEmpty() && b.rlvDayAppTraffic.childCount == 2 }
        assertEquals(listOf(View.GONE, View.VISIBLE, "524M"), listOf(b.tvOpenUsagePermission.visibility, b.clTrafficUsage.visibility, b.tvUsageTraffic.text.toString()))
    }

    @Test
    fun limitDialogCapsTheEntryAndAsksForEmptyOnes() {
        usageAccess(AppOpsManager.MODE_ALLOWED)
        startHome()
        home.binding.tvSettingTrafficLimit.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Above 1024 GB the entry is refused, which leaves the field empty.
        confirmLimits(month = "2048", day = "1")
        // 2048 is over the 1024 GB cap, so the field is emptied and nothing is stored.
        assertEquals("", limitDialog()!!.binding.monthLimitEdit.text.toString())
        assertEquals("请输入每月套餐流量上限", toastText())
        assertEquals(0L, TrafficLimitStore.getMonthLimit(context))

        // The month limit is stored before the day entry is looked at.
        confirmLimits(month = "1024", day = "")
        // 1024 is accepted, so the cap is inclusive. It is stored even though the empty day entry
        // stops the dialog.
        assertEquals("请输入每日套餐流量上限", toastText())
        assertEquals(listOf(1024L shl 30, 0L), listOf(TrafficLimitStore.getMonthLimit(context), TrafficLimitStore.getDayLimit(context)))
        // The button text still offers to set a limit, since the day limit is still 0.
        assertEquals("设置流量上限 >>", home.binding.tvSettingTrafficLimit.text.toString())
    }

    @Test
    fun knowledgeImageOpensTheKnowledgePage() {
        usageAccess(AppOpsManager.MODE_ALLOWED)
        startHome()
        home.binding.trafficKnowledge.performClick()
        // Opened with a plain start, not for a result.
        assertEquals(HuojianKnowledgeActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity.component!!.className)
    }
}
