package com.telravik.tool.utils

import android.util.Log

/**
 * Thin wrapper over android.util.Log; the one-argument forms log under the tag "Logger".
 */
object Logger {

    /** Debug and info lines are written only while enabled; errors always. */
    private var enabled = true

    /**
     * The flag is not volatile, so a change may reach other threads late.
     */
    @JvmStatic
    fun setEnabled(enable: Boolean) {
        enabled = enable
    }

    @JvmStatic
    fun d(tag: String, msg: String) {
        if (enabled) Log.d(tag, msg)
    }

    @JvmStatic
    fun log(tag: String, msg: String) {
        if (enabled) Log.d(tag, msg)
    }

    @JvmStatic
    fun info(tag: String, msg: String) {
        if (enabled) Log.i(tag, msg)
    }

    /**
     * Errors ignore the enabled flag and are always written.
     */
    @JvmStatic
    fun error(tag: String, msg: String) {
        Log.e(tag, msg)
    }

    @JvmStatic
    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }

    @JvmStatic
    fun log(msg: String) {
        if (enabled) Log.d("Logger", msg)
    }

    @JvmStatic
    fun d(msg: String) {
        if (enabled) Log.d("Logger", msg)
    }

    @JvmStatic
    fun logEvent(msg: String) {
        if (enabled) Log.d("Logger", msg)
    }

    @JvmStatic
    fun debug(msg: String) {
        if (enabled) Log.d("Logger", msg)
    }

    @JvmStatic
    fun info(msg: String) {
        if (enabled) Log.i("Logger", msg)
    }

    @JvmStatic
    fun logPair(key: String, value: String) {
        if (enabled) Log.d("Logger", "$key: $value")
    }
}
