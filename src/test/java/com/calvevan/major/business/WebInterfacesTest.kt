package com.calvevan.major.business

import android.app.Activity
import android.os.Looper
import com.calvevan.major.business.web.DouYinWebInterface
import com.calvevan.major.business.web.fake.NewFakeWebInterface
import com.xm.ark.adcore.ad.view.ObservableWebView
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebInterfacesTest {

    /**
     * A page's _dsbridge.call reaches both interfaces on the web view: DouYin's checkFunction answers
     * false at once; the fake page's traffic limit (none stored) comes back to the page's callback as -1
     * (limit and alert are put under hidden, empty keys, so one value stands).
     */
    @Test
    fun interfacesAnswerAPageCall() {
        val app = RuntimeEnvironment.getApplication()
        val webView = ObservableWebView(app)
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(webView)
        webView.addJavascriptInterface(DouYinWebInterface(app))
        webView.addJavascriptObject(NewFakeWebInterface(app), "fake")
        val bridge = shadowOf(webView).getJavascriptInterface("_dsbridge")
        val call = bridge.javaClass.getMethod("call", String::class.java, String::class.java).apply { isAccessible = true }

        assertEquals(false, JSONObject(call.invoke(bridge, "checkFunction", "{\"data\":{}}") as String).get("data"))
        call.invoke(bridge, "fake.getMobileTrafficLimit", "{\"data\":{},\"_dscbstub\":\"cb\"}")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("cb(\"{\\\"\\\":-1}\");delete window.cb;", shadowOf(webView).lastEvaluatedJavascript)
    }
}
