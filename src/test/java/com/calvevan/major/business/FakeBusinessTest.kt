package com.calvevan.major.business

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.calvevan.app.StringDecoder
import com.calvevan.major.business.fake.BaseFakeSpeedTestFragment
import com.calvevan.major.business.fake.wifilist.BaseFakeWifiListFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ActionEvent
import unnamed.WifiInfoBean
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FakeBusinessTest {

    /** utilcode keeps the first test's application: hand it this test's one. */
    @Before
    fun useThisApp() = com.blankj.utilcode.util.Utils.init(org.robolectric.RuntimeEnvironment.getApplication())

    /**
     * Minimal host with an empty layout and no-op setup, so only the base page's own logic runs.
     * finished counts onFinish calls.
     */
    class SpeedPage : BaseFakeSpeedTestFragment<ViewBinding>() {
        var finished = 0
        override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FrameLayout(inflater.context).let { root -> ViewBinding { root } }
        override fun initView() {}
        override fun initData() {}
        override fun onFinish() { finished++ }
        // Exposes the base page's viewModel to the test.
        fun model() = viewModel
    }

    class WifiPage : BaseFakeWifiListFragment<ViewBinding>() {
        var shown: List<WifiInfoBean>? = null
        override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FrameLayout(inflater.context).let { root -> ViewBinding { root } }
        override fun initView() {}
        /**
         * Skipped here; the test grants location itself.
         */
        override fun checkPermission() {}
        override fun showProgress() {}
        override fun hideProgress() {}
        override fun showWifiList(list: List<WifiInfoBean>) { shown = list }
    }

    /**
     * commitNow attaches the fragment before returning, so its views and model exist for the
     * caller.
     */
    private fun <F : androidx.fragment.app.Fragment> host(fragment: F): F {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /** The speed test page's model makes its tester and starts it; the test stops at the tester's hidden URL. */
    @Test
    fun speedTestStopsOnTheHiddenUrl() {
        val page = host(SpeedPage())
        val e = assertThrows(NullPointerException::class.java) { page.model().startMonitor() }
        // A NullPointerException raised anywhere other than SpeedTester.startDownload fails the
        // test.
        assertTrue(e.stackTrace.any { it.className == "unnamed.SpeedTester" && it.methodName == "startDownload" })
    }

    /** After 3 s the Wi-Fi page lists the scan: one entry per name, strongest first. */
    @Test
    fun wifiListShowsTheScanOncePerName() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val wifi = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // ScanResult fields are set directly; capabilities gives every entry WPA2 security.
        fun result(ssid: String, bssid: String, level: Int) = ScanResult().apply {
            SSID = ssid; BSSID = bssid; capabilities = "[WPA2-PSK-CCMP]"; this.level = level
        }
        // Two "home" entries at -75 and -45 dBm. Only the -45 one is kept, and it comes before
        // "cafe" at -60.
        shadowOf(wifi).setScanResults(listOf(result("home", "00:00:00:00:00:01", -75),
            result("cafe", "00:00:00:00:00:02", -60), result("home", "00:00:00:00:00:03", -45)))
        val page = host(WifiPage())
        // The page lists the scan after 3 s, so the clock is moved on by exactly that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(listOf("home" to -45, "cafe" to -60), page.shown!!.map { it.ssid to it.level })
    }

    /**
     * Counted by EventBus through onAction while this test is registered.
     */
    var events = 0
    @Subscribe
    fun onAction(event: ActionEvent) { events++ }

    /** The receiver posts an ActionEvent for the action it waits for (hidden: empty at run time). */
    @Test
    fun receiverPostsActionEvent() {
        // Registered before the broadcast and unregistered before the assert, so later tests add
        // no counts.
        EventBus.getDefault().register(this)
        val app = RuntimeEnvironment.getApplication()
        // setClassName makes the broadcast explicit, so only that receiver gets it.
        app.sendBroadcast(Intent(StringDecoder.decode("")).setClassName(app,
            "com.calvevan.major.business.systemaction.SystemActionReceiver"))
        // Robolectric delivers broadcasts on the main looper; idle runs the receiver.
        shadowOf(Looper.getMainLooper()).idle()
        EventBus.getDefault().unregister(this)
        // Exactly one: a missing or repeated post fails.
        assertEquals(1, events)
    }
}
