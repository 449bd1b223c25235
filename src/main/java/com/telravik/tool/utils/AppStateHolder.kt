package com.telravik.tool.utils

/** Whether the app's first activity start of this run is still current. */
object AppStateHolder {

    @JvmStatic
    var isFirstStart: Boolean = false
        /**
         * Java reads it as isFirstStart() and writes it as setFirstStart(...). It is false until
         * set.
         */
        @JvmName("setFirstStart") set
}
