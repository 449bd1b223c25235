package unnamed

import android.content.Context

/** The daily and monthly data limits in bytes, and the web pages' limit and warning level; 0 means not set. */
object TrafficLimitStore {

    /**
     * Every value lives in one private preferences file. apply() writes to disk in the background,
     * but readers in this process see the new value at once.
     */
    private fun prefs(context: Context) = context.getSharedPreferences("traffic_limit", Context.MODE_PRIVATE)

    fun getDayLimit(context: Context): Long = prefs(context).getLong("day_limit", 0L)

    fun getMonthLimit(context: Context): Long = prefs(context).getLong("month_limit", 0L)

    fun saveDayLimit(context: Context, bytes: Long) {
        prefs(context).edit().putLong("day_limit", bytes).apply()
    }

    fun saveMonthLimit(context: Context, bytes: Long) {
        prefs(context).edit().putLong("month_limit", bytes).apply()
    }

    /**
     * Stored apart from the day and month limits, so setting this one never changes them.
     */
    fun getLimitBytes(context: Context): Long = prefs(context).getLong("limit_bytes", 0L)

    fun setLimitBytes(context: Context, bytes: Long) {
        prefs(context).edit().putLong("limit_bytes", bytes).apply()
    }

    fun getWarnBytes(context: Context): Long = prefs(context).getLong("warn_bytes", 0L)

    fun setWarnBytes(context: Context, bytes: Long) {
        prefs(context).edit().putLong("warn_bytes", bytes).apply()
    }
}
