package com.xm.wifi

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$wifi`
import com.xm.wifi.activity.ARouterShellActivity
import com.xm.wifi.safedetect.SafeDetectFragment
import com.xm.wifi.safedetect.data.DetectItem
import com.xm.wifi.safedetect.data.DetectListAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SafeDetectTest {

    /**
     * The page reached by its route checks the six items one by one while its scan turns (10 s; the
     * looper runs the animation's frames through), then slides in the result.
     */
    @Test
    fun safeDetectPageRunsItsChecks() {
        val app = RuntimeEnvironment.getApplication()
        com.blankj.utilcode.util.Utils.init(app)
        ARouter.init(app)
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$wifi`())
        val shell = Robolectric.buildActivity(ARouterShellActivity::class.java, Intent(app, ARouterShellActivity::class.java)
            .putExtra(ARouterShellActivity.KEY_ROUTE, "/wifi/SafetyDetectFragment")).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shell.supportFragmentManager.fragments.single() is SafeDetectFragment)
        val list = shell.findViewById<RecyclerView>(R.id.recycler_view)!!
        val items = (list.adapter as DetectListAdapter).items
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(List(6) { DetectItem.SAFE }, items.map { it.status })
        assertEquals(View.VISIBLE, shell.findViewById<View>(R.id.result_container)!!.visibility)
        assertEquals(View.GONE, shell.findViewById<View>(R.id.content_view)!!.visibility)
    }
}
