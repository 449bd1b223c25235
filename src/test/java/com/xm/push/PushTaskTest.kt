package com.xm.push

import android.app.NotificationManager
import android.content.Context
import com.blankj.utilcode.util.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushTaskTest {

    @Test
    fun firstRunIsStoredAndConfigFetchStopsAtHiddenServer() {
        val app = RuntimeEnvironment.getApplication()
        val before = System.currentTimeMillis()
        PushTask(app).run()
        // First run stores its time under this key, written during run(), so it is at least the
        // time taken before.
        assertTrue(SPUtils.getInstance().getLong("key_first_init_push_time") >= before)
        // the push-config URL is a hidden string: the request fails and no push is shown
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertEquals(0, shadowOf(manager).allNotifications.size)
    }
}
