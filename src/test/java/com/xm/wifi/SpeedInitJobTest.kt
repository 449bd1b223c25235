package com.xm.wifi

import android.os.Looper
import com.xm.wifi.speedtest.speedinit.SpeedInitViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.SpeedTester
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SpeedInitJobTest {

    @Before
    fun useThisApp() = com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication())

    /** utilcode keeps its SharedPreferences across tests: values stored under hidden (empty) keys must not stay. */
    @After
    fun clearPrefs() = com.blankj.utilcode.util.SPUtils.getInstance().clear()

    /**
     * The speed-init view model builds its SpeedTester with the tester's own address, which is a
     * hidden (empty) string: the download request cannot be made, so the test stops before anything
     * is sent (the model takes no URL, so no local server can stand in).
     */
    @Test
    fun speedTestStopsAtTheHiddenAddress() {
        val model = SpeedInitViewModel()
        val e = assertThrows(NullPointerException::class.java) { model.startSpeedTest() }
        assertTrue(e.message!!.contains("url"))
        model.stopSpeedTest()
    }

    /** The test's two-second limit ends it even though no sample arrived: the page gets its final (zero) reading. */
    @Test
    fun speedTestEndsAfterItsDuration() {
        val model = SpeedInitViewModel()
        assertThrows(NullPointerException::class.java) { model.startSpeedTest() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(0f, model.progress.value)
    }

    /** A tester started again after its end runs and ends again: its listener stays for the next run. */
    @Test
    fun speedTesterStartedAgainReportsAgain() {
        val ends = mutableListOf<Long>()
        val tester = SpeedTester.SpeedTesterBuilder().setDuration(2000L).setListener(object : SpeedTester.SpeedCallback {
            override fun onStart() {}
            override fun onProgress(avg: Long, indexSpeed: Long) { ends += avg }
            override fun onFinish(avg: Long, indexSpeed: Long) {}
        }).build()
        repeat(2) {
            assertThrows(NullPointerException::class.java) { tester.start() }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        }
        assertEquals(listOf(0L, 0L), ends)
    }
}
