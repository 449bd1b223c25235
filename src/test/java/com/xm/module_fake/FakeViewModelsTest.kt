package com.xm.module_fake

import android.app.Application
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import org.robolectric.RuntimeEnvironment
import com.xm.module_fake.appdelay.AppDelayViewModel
import com.xm.module_fake.appdelay.CheckAppInfo
import com.xm.module_fake.device.vm.FakeDeviceViewModel
import com.xm.module_fake.usage.UsageStatsViewModel
import com.xm.module_fake.wifisignal.SignalViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowUsageStatsManager

@RunWith(RobolectricTestRunner::class)
class FakeViewModelsTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Polls every 20 ms for up to 20 s and runs main-looper work, because values are posted from
     * background threads. If no value came, !! fails the test.
     */
    private fun <T> await(data: LiveData<T>): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (data.value == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return data.value!!
    }

    /**
     * Registers the package with the shadow PackageManager so that app lookups find it.
     */
    private fun install(pkg: String) {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = pkg; name = pkg }
        })
    }

    @Test
    fun deviceInfoLoads() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val vm = FakeDeviceViewModel()
        vm.getSystemInfo(activity)
        val info = await(vm.systemInfo)
        assertEquals(android.os.Build.VERSION.SDK_INT.toString(), info.sdkVersionCode)
        // The resolution text must end with the pixel unit suffix.
        assertTrue(info.resolution.endsWith("像素"))
    }

    @Test
    fun usageCountsLaunchesWithThe500msRule() {
        install("com.example.game")
        val usm = shadowOf(app.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager)
        usm.addUsageStats(UsageStatsManager.INTERVAL_BEST, ShadowUsageStatsManager.UsageStatsBuilder.newBuilder()
            .setPackageName("com.example.game").setFirstTimeStamp(1_000).setLastTimeStamp(90_000)
            .setTotalTimeInForeground(60_000).build())
        // foreground, back, foreground again 300 ms later (not a launch), back, foreground after 10 s
        for ((time, type) in listOf(10_000L to 1, 20_000L to 2, 20_300L to 1, 30_000L to 2, 40_000L to 1)) {
            usm.addEvent("com.example.game", time, type)
        }
        val vm = UsageStatsViewModel(app)
        // The range 0 to 100000 ms covers every event added above.
        vm.queryAppUsageData(app, 0, 100_000)
        val list = await(vm.usageListLiveData)
        assertEquals(1, list.size)
        // The launches are at 10000 and 40000 ms. The 20300 return comes 300 ms after going back,
        // under 500 ms, so it is not counted.
        assertEquals(2, list[0].launchCount)
        // The total is the foreground time from the usage stats, 60000 ms.
        assertEquals(60_000L, vm.totalTimeLiveData.value)
        // One app holds all the time, so its share is 100 percent.
        assertEquals(100, list[0].timePercent)
    }

    @Test
    fun wifiSignalReportsRssi() {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // The active network must report wifi transport before the signal is read.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        val wifi = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // Reflection is used because the WifiInfo constructor and setRssi are not public API.
        shadowOf(wifi).setConnectionInfo(android.net.wifi.WifiInfo::class.java.getConstructor().newInstance().apply {
            javaClass.getMethod("setRssi", Int::class.java).invoke(this, -55)
        })
        val vm = SignalViewModel(app)
        vm.getCurrentWiFiSignal()
        // The RSSI comes through unchanged as the second value, -55.
        assertEquals(1 to -55, await(vm.signal))
    }

    @Test
    fun appDelayPingsInstalledAppsHost() {
        install("com.example.video.player")
        val vm = AppDelayViewModel(app)
        // the lists are fixed in the class and nothing public starts the check: call it as the class would
        val check = AppDelayViewModel::class.java.getDeclaredMethod("checkInstallAppDelay", MutableList::class.java)
        check.isAccessible = true
        check.invoke(vm, mutableListOf(CheckAppInfo("video", "com.example.video", "127.0.0.1")))
        val delays = await(vm.appDelays)
        assertEquals("com.example.video.player", delays.single().pkg)
        // Only delay >= 0 is checked, and the message shows the value if the check fails.
        assertTrue("delay " + delays[0].delay, delays[0].delay >= 0)
    }
}
