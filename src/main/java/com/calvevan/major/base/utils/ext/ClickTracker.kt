package com.calvevan.major.base.utils.ext

import android.os.SystemClock

/** Tells a repeated tap from a new one: true when the last call came less than a second ago. */
object ClickTracker {

    private const val MIN_INTERVAL_MILLIS = 1000L

    /**
     * Starts at 0, so the first call returns false: elapsedRealtime is the time since boot.
     */
    private var lastClickTime = 0L

    @JvmStatic
    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        // Calls at 10000 and 10600 ms: the second is fast. Every call resets the time, so steady
        // tapping stays fast.
        val fast = now - lastClickTime < MIN_INTERVAL_MILLIS
        lastClickTime = now
        return fast
    }
}
