package com.telravik.tool.utils

import android.os.Handler
import android.os.Looper

/** Runs work on the main thread. */
object ThreadHelper {

    private val mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun postDelayed(runnable: Runnable, delayMillis: Long) {
        mainHandler.postDelayed(runnable, delayMillis)
    }
}
