package com.pellenor.discern.fragment

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.dalvebex.traffichuojian.activity.HuojianKnowledgeActivity
import com.pellenor.discern.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PagesTest {

    private fun <F : Fragment> host(fragment: F): AppCompatActivity {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow attaches the fragment synchronously, so the caller can use its binding at
        // once.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity
    }

    @Test
    fun mineRowsOpenTheirWebPages() {
        val fragment = MineFragment()
        val activity = host(fragment)
        for ((row, page) in listOf(
            fragment.binding.userAgreementLayout to "UserActivity",
            fragment.binding.privacyAgreementLayout to "PrivacyActivity",
            fragment.binding.icpLayout to "IcpActivity"
        )) {
            row.performClick()
            // nextStartedActivity consumes each intent, so every row is checked against its own
            // start.
            assertEquals("com.pellenor.discern.web.$page", shadowOf(activity).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun knowledgeExpandsAndCloses() {
        val activity = Robolectric.buildActivity(HuojianKnowledgeActivity::class.java).setup().get()
        val item = activity.binding.saveLayout
        // Collapsed content is limited to 3 lines. Expanding hides the button and lifts the limit
        // to Int.MAX_VALUE.
        assertEquals(3, item.content.maxLines)
        item.expand.performClick()
        assertEquals(View.GONE, item.expand.visibility)
        assertEquals(Int.MAX_VALUE, item.content.maxLines)
        activity.binding.backIcon.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun inspirationRequestFailsToEmptyState() {
        val fragment = InspirationFragment()
        host(fragment)
        val empty = fragment.requireView().findViewById<TextView>(R.id.tv_meme_empty)!!
        // The request completes off the main thread. Real time is polled for up to 10 s, and each
        // 20 ms the main looper is idled so posted callbacks run. The test expects the request to
        // fail.
        val deadline = System.currentTimeMillis() + 10_000
        while (empty.visibility != View.VISIBLE && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(View.VISIBLE, empty.visibility)
        assertEquals(View.GONE, fragment.requireView().findViewById<View>(R.id.rv_meme)!!.visibility)
    }
}
