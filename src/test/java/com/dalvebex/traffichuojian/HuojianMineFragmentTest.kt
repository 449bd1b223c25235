package com.dalvebex.traffichuojian

import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.Utils
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class HuojianMineFragmentTest {

    /** The ICP row clears the app's cache (the two agreement rows need the SDK service, not registered here). */
    @Test
    fun icpRowClearsTheCache() {
        // Utils is initialised before the fragment is attached, so any utilcode call the fragment
        // makes already has an application.
        Utils.init(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The file lives in the activity's cacheDir, so its disappearance after the click shows
        // that directory was cleared.
        val cached = File(activity.cacheDir, "page.tmp").apply { writeText("x") }
        assertTrue(cached.exists())
        val fragment = HuojianMineFragment()
        // commitNow attaches the fragment synchronously, so its binding exists before the click.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        fragment.binding.icpLayout.performClick()
        assertFalse(cached.exists())
    }
}
