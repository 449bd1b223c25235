package unnamed

/** One app's traffic in a time range. */
data class AppTrafficInfo(val packageName: String, val appName: String, val bytes: Long)
