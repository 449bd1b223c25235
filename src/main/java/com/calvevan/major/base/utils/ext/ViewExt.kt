package com.calvevan.major.base.utils.ext

import android.view.View
import java.util.Calendar

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    // GONE also frees the view's layout space.
    visibility = View.GONE
}

/** The "expand" label goes once its text is shown in full. */
fun View.expandView() {
    hide()
}

/**
 * These pass through to DateExt, so Kotlin callers need no object name.
 */
fun getHour(calendar: Calendar): String = DateExt.getHour(calendar)

fun getMinute(calendar: Calendar): String = DateExt.getMinute(calendar)

fun getSecond(calendar: Calendar): String = DateExt.getSecond(calendar)
