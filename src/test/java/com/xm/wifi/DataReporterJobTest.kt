package com.xm.wifi

import com.telravik.tool.network.response.IResponse
import com.xm.wifi.net.DataReporter
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataReporterJobTest {

    /**
     * utilcode helpers such as SPUtils need the application set before each test.
     */
    @Before
    fun useThisApp() = com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication())

    /** utilcode keeps its SharedPreferences across tests: values stored under hidden (empty) keys must not stay. */
    @After
    fun clearPrefs() = com.blankj.utilcode.util.SPUtils.getInstance().clear()

    /**
     * DataReporter signs its query, wraps the body with the request header and posts through
     * NetworkClient; the server's address and path are hidden (empty), so the URL is only the
     * signed query, has no scheme, and the request fails before anything is sent.
     */
    @Test
    fun reportStopsAtTheHiddenAddress() {
        val failures = mutableListOf<String?>()
        DataReporter.report(JSONObject().put("event", "open"), object : IResponse<Boolean> {
            override fun onSuccess(data: Boolean?) { failures.add("answered") }
            override fun onFailure(code: String?, msg: String?) { failures.add(msg) }
        })
        // Exactly one answer, a failure, is present right after report returns, so it arrives on
        // the calling thread.
        assertEquals(1, failures.size)
        // The failure message names the URL scheme the request lacks.
        assertTrue(failures[0]!!.contains("scheme"))
    }
}
