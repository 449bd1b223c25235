package com.xm.wifi

import android.content.Intent
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Root$$discern`
import com.xm.wifi.activity.ARouterShellActivity
import com.xm.wifi.web.component.ClientCommonWebFragment
import com.xm.wifi.web.component.SceneSdkWebView
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WifiWebComponentJobTest {

    @Before
    fun useThisApp() = com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication())

    /** utilcode keeps its SharedPreferences across tests: values stored under hidden (empty) keys must not stay. */
    @After
    fun clearPrefs() = com.blankj.utilcode.util.SPUtils.getInstance().clear()

    /**
     * The wifi web page, opened by its route, adds its JS interface on first resume; a page's
     * _dsbridge.call of getNetworkType is answered with the network type JSON (its key is hidden, so
     * it stands under "").
     */
    @Test
    fun webPageInterfaceAnswersACall() {
        val app = RuntimeEnvironment.getApplication()
        // The route groups below can be added only after init.
        ARouter.init(app)
        // What ARouter's init finds by scanning the app's dex (absent on the JVM): the root table's groups.
        mutableMapOf<String, Class<out IRouteGroup>>().also { `ARouter$$Root$$discern`().loadInto(it) }
            .values.forEach { ARouter.getInstance().addRouteGroup(it.getConstructor().newInstance()) }
        // setup() takes the shell through resume, where the page adds its JS interface. This page
        // gets there without throwing.
        val shell = Robolectric.buildActivity(ARouterShellActivity::class.java,
            Intent(app, ARouterShellActivity::class.java).putExtra(ARouterShellActivity.KEY_ROUTE, "/wifi/CommonWebViewFragment"))
            .setup().get()
        val page = shell.supportFragmentManager.fragments.single() as ClientCommonWebFragment
        // The interface is added to the inner WebView that SceneSdkWebView wraps, not to the
        // wrapper.
        val webView = page.requireView().findViewById<SceneSdkWebView>(R.id.sign_fuli_webview)!!.webView
        // Robolectric's shadow keeps interfaces added with addJavascriptInterface by name. The
        // bridge can therefore be reached without running any JS.
        val bridge = shadowOf(webView).getJavascriptInterface("_dsbridge")
        // getJavascriptInterface returns Object, so call is found by reflection. isAccessible lets
        // it be invoked whatever the class's visibility.
        val call = bridge.javaClass.getMethod("call", String::class.java, String::class.java).apply { isAccessible = true }

        // Passes a method name and a JSON argument with a data object, the way a page's call
        // would. The answer comes back as a JSON string.
        val answer = JSONObject(call.invoke(bridge, "getNetworkType", "{\"data\":{}}") as String)
        // Code 0 is the answer expected for a call that was handled.
        assertEquals(0, answer.getInt("code"))
        // data is itself a JSON string, so it is parsed a second time.
        assertEquals(setOf(""), JSONObject(answer.getString("data")).keys().asSequence().toSet())
    }
}
