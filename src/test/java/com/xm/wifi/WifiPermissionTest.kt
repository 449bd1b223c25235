package com.xm.wifi

import android.Manifest
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.telravik.tool.utils.permission.PermissionGuideActivity
import com.xm.wifi.permission.PermissionCallback2
import com.xm.wifi.permission.PermissionGuideOverrideActivity
import com.xm.wifi.permission.PermissionRequest
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WifiPermissionTest {

    /** utilcode keeps the first test's application: hand it this test's one. */
    @Before
    fun useThisApp() = com.blankj.utilcode.util.Utils.init(org.robolectric.RuntimeEnvironment.getApplication())

    /**
     * A location request asks the system through PermissionX, then opens the guide page over it;
     * the guide opens with the intent the request built (its message key is hidden, so no text).
     */
    @Test
    fun locationRequestOpensTheGuide() {
        // PermissionX attaches its request fragment through the fragment manager, so a
        // FragmentActivity is needed.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val requested = mutableListOf<String>()
        PermissionRequest().setPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
            .setMessage("location for the Wi-Fi list")
            .setCallback(object : PermissionCallback2 {
                // Gets the permissions that are about to be asked of the system.
                override fun onRequest(permissionList: List<String>) { requested.addAll(permissionList) }
                override fun onGranted(grantedList: List<String>) {}
                override fun onDenied(deniedList: List<String>) {}
                override fun onResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>, foreverDeniedList: List<String>) {}
            }).request(activity)
        // Runs whatever the request posted on the main looper within 200 ms of its clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), requested)
        // Robolectric records started activities instead of launching them. The guide's intent is
        // taken from that record.
        val intent = shadowOf(activity).nextStartedActivity
        // The request targets the library's guide class. The override activity is then built from
        // that same intent.
        assertEquals(PermissionGuideActivity::class.java.name, intent.component!!.className)

        // Builds the guide with the request's own intent, so it reads the extras the request put
        // there.
        val guide = Robolectric.buildActivity(PermissionGuideOverrideActivity::class.java, intent).setup().get()
        // The guide's first content child is the TextView that carries the message.
        assertEquals("", (guide.window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as TextView).text.toString())
    }

    /** A permission that is already held needs no guide: the caller gets the final result at once. */
    @Test
    fun heldPermissionAnswersWithTheResult() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The permission is granted before the request, so the request finds it already held.
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        var result: Pair<Boolean, List<String>>? = null
        PermissionRequest().setPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
            .setCallback(object : PermissionCallback2 {
                override fun onRequest(permissionList: List<String>) {}
                override fun onGranted(grantedList: List<String>) {}
                override fun onDenied(deniedList: List<String>) {}
                override fun onResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>, foreverDeniedList: List<String>) {
                    result = allGranted to grantedList
                }
            }).request(activity)
        // idle() runs only what is due now. A held permission's result needs no delayed step.
        shadowOf(Looper.getMainLooper()).idle()
        // allGranted is true and the granted list is exactly the one permission asked for.
        assertEquals(true to listOf(Manifest.permission.ACCESS_FINE_LOCATION), result)
    }
}
