package com.xm.wifi

import android.content.Intent
import android.os.Looper
import android.view.View
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Root$$discern`
import com.xm.ark.adcore.core.AdCoreManager
import com.xm.ark.adcore.core.SceneAdParams
import com.xm.wifi.activity.ARouterShellActivity
import com.xm.wifi.safedetect.SafeDetectFragment
import com.xm.wifi.safedetect.data.DetectItem
import com.xm.wifi.safedetect.data.DetectListAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Robolectric gives each test a fresh application. utilcode keeps the application from whichever
 * test ran first, so each test hands it the current one.
 */
@RunWith(RobolectricTestRunner::class)
class SafeDetectJobTest {

    @Before
    fun useThisApp() = com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication())

    /** utilcode keeps its SharedPreferences across tests: values stored under hidden (empty) keys must not stay. */
    @After
    fun clearPrefs() = com.blankj.utilcode.util.SPUtils.getInstance().clear()

    /**
     * The shell activity asks ARouter for the page under "/wifi/SafetyDetectFragment" (the route
     * table written out in the compiler's format) and shows it: the page starts its six checks, then
     * its first ad load (through PreLoadAdLoader's SceneAdWorker, with the SDK set up as a host
     * would) stops asking for the position config: ModuleService finds no SDK service, whose class
     * name is hidden. The checks still run one after another and, all safe, the result slides in.
     */
    @Test
    fun safeDetectPageRunsItsChecks() {
        val app = RuntimeEnvironment.getApplication()
        // The ad core is set up as a host app would set it up. The stop asserted below is the one
        // reached with the SDK initialised.
        AdCoreManager.init(app, SceneAdParams.builder().build())
        // Route groups can be added only after this. ARouter.getInstance refuses to work before
        // init.
        ARouter.init(app)
        // What ARouter's init finds by scanning the app's dex (absent on the JVM): the root table's groups.
        mutableMapOf<String, Class<out IRouteGroup>>().also { `ARouter$$Root$$discern`().loadInto(it) }
            .values.forEach { ARouter.getInstance().addRouteGroup(it.getConstructor().newInstance()) }
        val shell = Robolectric.buildActivity(ARouterShellActivity::class.java,
            Intent(app, ARouterShellActivity::class.java).putExtra(ARouterShellActivity.KEY_ROUTE, "/wifi/SafetyDetectFragment"))
        // setup() drives create, start and resume. The page is already added and its checks have
        // started when the exception leaves. The controller's activity stays usable for the checks
        // below.
        val stop = assertThrows(NullPointerException::class.java) { shell.setup() }
        // Makes sure this is the expected missing-service stop and not some other null.
        assertTrue(stop.message!!.contains("IModuleSceneAdService"))

        val page = shell.get().supportFragmentManager.fragments.single() as SafeDetectFragment
        val list = page.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)!!
        val items = (list.adapter as DetectListAdapter).items
        // The adapter holds all six checks from the start.
        assertEquals(6, items.size)
        // The checks run one after another on the main looper. Advancing its clock ten seconds
        // lets them all finish and the result slide in.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertTrue(items.all { it.status == DetectItem.SAFE })
        // Once every check is safe, the result is shown in place of the content.
        assertEquals(View.VISIBLE, page.requireView().findViewById<View>(R.id.result_container)!!.visibility)
        assertEquals(View.GONE, page.requireView().findViewById<View>(R.id.content_view)!!.visibility)
    }
}
