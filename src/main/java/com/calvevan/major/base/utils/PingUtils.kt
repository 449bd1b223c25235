package com.calvevan.major.base.utils

/** Round-trip delay to a host through the system's ping command. */
object PingUtils {

    /**
     * Sends [count] pings ([timeout] seconds each, [deadline] seconds in all) and returns the
     * average round trip in ms, or -1 when no answer came.
     */
    @JvmStatic
    fun getDelay(host: String, count: Int, timeout: Int, deadline: Int): Int {
        return try {
            val process = Runtime.getRuntime().exec(arrayOf("ping", "-c", "$count", "-W", "$timeout", "-w", "$deadline", host))
            // Read to the end before waitFor() so a full output pipe cannot block the process.
            val output = process.inputStream.bufferedReader().readText()
            process.waitFor()
            // last line: "rtt min/avg/max/mdev = 0.031/0.035/0.039/0.004 ms"
            val stats = output.substringAfter("min/avg/max", "")
            // Index 1 is the average, truncated: "= 0.031/12.7/14.2/0.4" gives 12. No summary line
            // means every ping went unanswered, giving -1.
            if (stats.isEmpty()) -1 else stats.substringAfter("= ").split("/")[1].toDouble().toInt()
        } catch (e: Exception) {
            -1
        }
    }
}
