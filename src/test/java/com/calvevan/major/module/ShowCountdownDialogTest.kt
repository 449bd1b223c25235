package com.calvevan.major.module

import android.content.Intent
import android.os.Looper
import com.alibaba.android.arouter.launcher.ARouter
import com.calvevan.major.module.dialog.countdown.ShowCountdownDialogActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShowCountdownDialogTest {

    /**
     * The page opens with the duration its route names, but its injector reads the duration under a
     * hidden (empty) key: the countdown starts at 0, ends at once and the page closes.
     */
    @Test
    fun countdownPageOpensAndClosesOnTheHiddenKey() {
        val app = RuntimeEnvironment.getApplication()
        ARouter.init(app)
        // The route's extra gives a 60 s duration.
        val page = Robolectric.buildActivity(ShowCountdownDialogActivity::class.java,
            Intent(app, ShowCountdownDialogActivity::class.java).putExtra("duration", 60_000L)).setup().get()
        // idle() runs only tasks already due and does not move the clock, so finishing here means
        // the countdown took no time.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(page.isFinishing)
    }
}
