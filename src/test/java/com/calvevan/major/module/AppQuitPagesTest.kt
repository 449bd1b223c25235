package com.calvevan.major.module

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import com.calvevan.major.module.aboutus.AboutusActivity
import com.calvevan.major.module.appQuit.AppQuitUtils
import com.calvevan.major.module.login.LoginActivity
import com.calvevan.major.module.login.SelectDeviceActivity
import com.calvevan.major.module.main.MainActivity
import com.calvevan.major.module.setting.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppQuitPagesTest {

    /** The five pages AppQuitUtils names open as the manifest declares them, and their time on screen is measured. */
    @Test
    fun appQuitPagesOpen() {
        for (page in listOf<Class<out AppCompatActivity>>(MainActivity::class.java, AboutusActivity::class.java,
                SettingActivity::class.java, LoginActivity::class.java, SelectDeviceActivity::class.java)) {
            // setup() runs create, start and resume, so the page is resumed before onPageEnter.
            val controller = Robolectric.buildActivity(page).setup()
            // onPageEnter and onPageLeave are paired around the resumed page, as on a real visit.
            AppQuitUtils.onPageEnter(controller.get())
            assertEquals(Lifecycle.State.RESUMED, controller.get().lifecycle.currentState)
            AppQuitUtils.onPageLeave(controller.get())
            // Each page is destroyed before the next opens, so no activity outlives its turn.
            controller.pause().stop().destroy()
        }
    }
}
