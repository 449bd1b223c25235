package com.zx.a.device

import com.zx.sdk.api.Callback
import com.zx.sdk.api.PermissionCallback
import com.zx.sdk.api.SAIDCallback
import com.zx.sdk.api.ZXIDChangedListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ZxTasksTest {

    @Test
    fun idQueriesStopAtTheAbsentSdkCore() {
        val codes = mutableListOf<Int>()
        val callback = object : Callback { override fun onFailed(code: Int, msg: String?) { codes += code } }
        // Each task runs on this thread. A failure reaches the callback before run() returns.
        AsyncTask(null, "key", callback).run()
        AsyncCallbackTask(null, "key", callback).run()
        SaidFetchTask(null, "app", "dev", "token", "pkg", "channel", "", object : SAIDCallback {
            override fun onFailed(code: Int, msg: String?) { codes += code }
        }).run()
        // One 10001 per task, in the order the tasks ran.
        assertEquals(listOf(10001, 10001, 10001), codes)
    }

    @Test
    fun listenerIsRegisteredUnderItsKey() {
        val listener = object : ZXIDChangedListener {}
        IdChangeListenerTask(null, "id", listener).run()
        // Listeners are kept per id. The set under the id passed must hold this listener.
        assertTrue(SdkCore.getState().listenerNotifier.listeners["id"]!!.contains(listener))
    }

    @Test
    fun authorizeCallsBackAfterInit() {
        var authorized = false
        // The callback fires inside run(), because the flag is checked right after.
        AuthorizeTask(null, PermissionCallback { authorized = true }).run()
        assertTrue(authorized)
    }

    @Test
    fun serverRequestsStopAtTheHiddenContentTypePattern() {
        // the body's content type is parsed (empty hidden pattern) before the native request key
        for (fetch in listOf({ ConfigFetcher.fetchConfig() }, { KeyFetcher.fetchKey() }, { SecureRequest.sendRequest("k", "v") })) {
            // Only IndexOutOfBoundsException is caught. Any other exception propagates and fails
            // the test.
            val error = try { fetch(); null } catch (e: IndexOutOfBoundsException) { e }
            assertNotNull(error)
        }
    }

    @Test
    fun vendorIdSourceIsNotChosenWhileManufacturerNamesAreHidden() {
        assertNull(IdentifierHelper.provider)
    }

    @Test
    fun drmIdTaskAnswers() {
        var answer: String? = null
        DrmIdTask(com.zx.module.base.Callback { answer = it }).run()
        // Any non-null answer passes. It must arrive before run() returns.
        assertNotNull(answer)
    }
}
