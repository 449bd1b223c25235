package com.calvevan.major

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.calvevan.major.base.function.privacy.dialog.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PrivacyDialogsTest {

    /**
     * New instances on each call, because each pass of the outer loop shows and dismisses every
     * dialog again.
     */
    private fun dialogs(): List<BasePrivacyDialog<*>> = listOf(
        HaiyuanyuPrivacyDialog(), HeyuPrivacyDialog(), HezexinPrivacyDialog(), LonglongPrivacyDialog(),
        ShuhongPrivacyDialog(), TanfengPrivacyDialog(), ZhenzhenPrivacyDialog()
    )

    /** Each dialog shows, and its agree / disagree button answers true / false to the callback and closes it. */
    @Test
    fun eachDialogAnswersAgreeAndDisagree() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Each dialog is checked once per button, all in the same activity.
        for (agree in listOf(true, false)) {
            for (dialog in dialogs()) {
                val answers = mutableListOf<Boolean>()
                dialog.agreementCallback = com.xm.ark.privacyAgreement.PrivacyResultListener { answers.add(it) }
                dialog.show(activity.supportFragmentManager, "privacy")
                // show() commits the fragment asynchronously; idling the main looper runs it so
                // the dialog exists.
                shadowOf(Looper.getMainLooper()).idle()
                assertTrue(dialog.javaClass.simpleName, dialog.dialog!!.isShowing)
                val root = dialog.binding.root as android.view.ViewGroup
                // the agree button comes before the disagree button at the end of each layout
                val button = root.getChildAt(root.childCount - if (agree) 2 else 1) as TextView
                button.performClick()
                shadowOf(Looper.getMainLooper()).idle()
                // Exactly one answer: a second or missing callback fails the test.
                assertEquals(dialog.javaClass.simpleName, listOf(agree), answers)
                // Proves the click removed the fragment, not just hid its view.
                assertFalse(dialog.isAdded)
            }
        }
    }
}
