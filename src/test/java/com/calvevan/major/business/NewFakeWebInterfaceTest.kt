package com.calvevan.major.business

import android.app.Activity
import android.os.Looper
import com.calvevan.major.business.web.fake.NewFakeWebInterface
import com.xm.ark.adcore.ad.view.ObservableWebView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewFakeWebInterfaceTest {

    /**
     * A page's _dsbridge.call reaches the fake page's interface on the web view: the traffic limit (none
     * stored) comes back to the page's callback as -1 (limit and alert go under hidden, empty keys, so one stands).
     */
    @Test
    fun fakePageInterfaceAnswersAPageCall() {
        val app = RuntimeEnvironment.getApplication()
        val webView = ObservableWebView(app)
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(webView)
        // Registered under "fake", so the page calls its methods as "fake.<name>".
        webView.addJavascriptObject(NewFakeWebInterface(app), "fake")
        val bridge = shadowOf(webView).getJavascriptInterface("_dsbridge")
        // The bridge's call method is reached by reflection, because the test cannot name its
        // type.
        val call = bridge.javaClass.getMethod("call", String::class.java, String::class.java).apply { isAccessible = true }

        // "_dscbstub" names the page's callback, so the answer comes back as a call to cb.
        call.invoke(bridge, "fake.getMobileTrafficLimit", "{\"data\":{},\"_dscbstub\":\"cb\"}")
        // The answer is posted to the main looper before it is evaluated.
        shadowOf(Looper.getMainLooper()).idle()
        // The callback is then deleted from window, so each callback answers once. -1 means no
        // limit is stored.
        assertEquals("cb(\"{\\\"\\\":-1}\");delete window.cb;", shadowOf(webView).lastEvaluatedJavascript)
    }
}
