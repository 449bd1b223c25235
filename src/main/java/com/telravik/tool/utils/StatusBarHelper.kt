package com.telravik.tool.utils

import android.app.Activity
import android.view.View

object StatusBarHelper {

    /** Dark (true) or light (false) status-bar icons and text. */
    @JvmStatic
    fun setDarkText(activity: Activity, dark: Boolean) {
        val decor = activity.window.decorView
        // Other system UI flags are kept; only the light-status-bar bit changes, and it needs API
        // 23.
        val flags = decor.systemUiVisibility
        decor.systemUiVisibility = if (dark) {
            flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}
