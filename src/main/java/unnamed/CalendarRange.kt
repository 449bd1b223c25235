package unnamed

import java.util.Calendar

/** Epoch-ms bounds of the calendar's day and month; the calendar itself is left as it is. */
fun Calendar.startOfDay(): Long = (clone() as Calendar).apply {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}.timeInMillis

/**
 * The last millisecond of the day, 23:59:59.999, so both bounds are inclusive.
 */
fun Calendar.endOfDay(): Long = (clone() as Calendar).apply {
    set(Calendar.HOUR_OF_DAY, 23)
    set(Calendar.MINUTE, 59)
    set(Calendar.SECOND, 59)
    set(Calendar.MILLISECOND, 999)
}.timeInMillis

fun Calendar.startOfMonth(): Long = (clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, 1) }.startOfDay()

/**
 * Uses the month's real length: a 30-day month ends on day 30 at 23:59:59.999.
 */
fun Calendar.endOfMonth(): Long =
    (clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH)) }.endOfDay()
