package com.calvevan.major.module

import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.calvevan.major.module.dialog.coinAward.CoinAwardDialogActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CoinAwardDialogTest {

    /**
     * The page opens with the award its route passes, but its injector reads the award under a
     * hidden (empty) key: no award is read and the page stops on the missing award when it loads its feed ad (loadFlowAd).
     */
    @Test(expected = NullPointerException::class)
    fun coinAwardPageStopsOnTheHiddenKey() {
        val app = RuntimeEnvironment.getApplication()
        // ARouter must be set up before the page starts, because its injector runs as the page is
        // created.
        ARouter.init(app)
        // The award extras carry reward 100, allCoin 900 and button text OK.
        Robolectric.buildActivity(CoinAwardDialogActivity::class.java,
            Intent(app, CoinAwardDialogActivity::class.java)
                .putExtra("infoJson", """{"reward":"100","allCoin":"900","btnContent":"OK"}""")
                .putExtra("autoAddReward", true)).setup()
    }
}
