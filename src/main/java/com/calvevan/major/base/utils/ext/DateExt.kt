package com.calvevan.major.base.utils.ext

import android.content.res.Resources
import java.util.Calendar

/** Two-digit date and time fields, and dp to px. */
object DateExt {

    /**
     * With a density of 2.75, dp(16) gives 44f px.
     */
    @JvmStatic
    fun dp(value: Int): Float = value * Resources.getSystem().displayMetrics.density

    /**
     * Calendar.MONTH counts from 0, so January (0) gives "01".
     */
    @JvmStatic
    fun getMonth(calendar: Calendar): String = twoDigits(calendar[Calendar.MONTH] + 1)

    @JvmStatic
    fun getDay(calendar: Calendar): String = twoDigits(calendar[Calendar.DAY_OF_MONTH])

    @JvmStatic
    fun getHour(calendar: Calendar): String = twoDigits(calendar[Calendar.HOUR_OF_DAY])

    @JvmStatic
    fun getMinute(calendar: Calendar): String = twoDigits(calendar[Calendar.MINUTE])

    @JvmStatic
    fun getSecond(calendar: Calendar): String = twoDigits(calendar[Calendar.SECOND])

    /**
     * 7 gives "07" and 12 gives "12".
     */
    private fun twoDigits(value: Int): String = if (value < 10) "0$value" else value.toString()
}
