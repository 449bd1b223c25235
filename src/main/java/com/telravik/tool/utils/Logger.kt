package com.telravik.tool.utils

import android.util.Log

object Logger {

    @JvmStatic
    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
