package com.telravik.tool.utils

import com.blankj.utilcode.util.AppUtils

/** Debug switches of the tool modules. */
object DebugUtils {

    /** Whether the tool modules keep their state across runs (set by the last AnalyticsConfig built). */
    @JvmStatic
    var persistEnabled = true
        /**
         * Java writes it as setPersistEnabled(...). It starts out true.
         */
        @JvmName("setPersistEnabled") set

    /** A debuggable build. */
    @JvmStatic
    fun isDebug(): Boolean = AppUtils.isAppDebug()
}
