package com.xm.wifi

import com.xm.wifi.speedtest.speedinit.SpeedInitViewModel
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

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
}
