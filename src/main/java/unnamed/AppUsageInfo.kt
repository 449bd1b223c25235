package unnamed

/** One app's use in a period: foreground time, launches, and their shares of all apps' totals. */
data class AppUsageInfo(
    val pkg: String,
    val label: String,
    val totalTime: Long,
    val launchCount: Int,
    var timePercent: Int,
    var launchPercent: Int
)
