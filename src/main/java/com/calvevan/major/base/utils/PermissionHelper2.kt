package com.calvevan.major.base.utils

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.permissionx.guolindev.PermissionX

/**
 * Asks for one permission from the given page (or the page on top) and answers granted or denied.
 */
object PermissionHelper2 {

    @JvmStatic
    fun requestPermission(context: Context, permission: String, callback: PermissionCallback2) {
        // An already granted permission answers at once, without a prompt.
        if (PermissionX.isGranted(context, permission)) {
            callback.onGranted()
            return
        }
        // The request needs a FragmentActivity: otherwise the page on top is used, and with
        // neither, the answer is denied.
        val activity = context as? FragmentActivity ?: ActivityUtils.getTopActivity() as? FragmentActivity
        if (activity == null) {
            callback.onDenied()
            return
        }
        // Only one permission is asked for, so allGranted is that permission's own answer.
        PermissionX.init(activity).permissions(permission).request { allGranted, _, _ ->
            if (allGranted) callback.onGranted() else callback.onDenied()
        }
    }

    abstract class PermissionCallback2 {
        abstract fun onGranted()

        /**
         * Callers that ignore denial need not override this.
         */
        open fun onDenied() {}
    }
}
