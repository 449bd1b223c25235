package com.calvevan.major.base.utils.ext

import java.util.Calendar
import unnamed.startOfDay

/** Midnight at the start of this calendar's day, in ms. */
val Calendar.startOfDayMillis: Long
    get() = startOfDay()

/** This calendar's time in ms. */
val Calendar.timestampMillis: Long
    get() = timeInMillis
