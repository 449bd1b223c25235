package com.xm.netstat

import android.app.AppOpsManager
import android.app.usage.NetworkStats
import android.app.usage.NetworkStatsManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.TrafficStats
import android.os.Process
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.eventFlow
import com.pellenor.discern.util.AppGlobals
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import unnamed.AppTrafficInfo
import unnamed.endOfDay
import unnamed.endOfMonth
import unnamed.startOfDay
import unnamed.startOfMonth

/**
 * Mobile-data figures from the system's NetworkStatsManager, which answers only with usage access.
 */
object NetStatsManager {

    fun hasUsagePermission(context: Context): Boolean {
        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        // Only MODE_ALLOWED counts as granted; MODE_DEFAULT and the rest are treated as no access.
        return appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName) ==
            AppOpsManager.MODE_ALLOWED
    }

    /** Opens the usage-access settings through the launcher MainActivity registered. */
    fun requestUsagePermission() {
        // Does nothing while no launcher is registered.
        AppGlobals.resultLauncher?.launch(null)
    }

    /** Today's and this month's totals, read each time the fragment resumes with usage access. */
    fun getDayAndMonthBytes2(fragment: Fragment): Flow<DayAndMonthBytes> {
        // Application context, so the work in the flow holds no reference to the fragment's
        // activity.
        val context = fragment.requireContext().applicationContext
        // Every resume counts: a state flow would merge a quick pause and resume into no change.
        return fragment.lifecycle.eventFlow
            .filter { it == Lifecycle.Event.ON_RESUME && hasUsagePermission(context) }
            .map {
                // A new Calendar on each resume, so the day and month limits follow the clock
                // across midnight.
                val calendar = Calendar.getInstance()
                DayAndMonthBytes(
                    getTrafficTotal(context, calendar.startOfDay(), calendar.endOfDay()),
                    getTrafficTotal(context, calendar.startOfMonth(), calendar.endOfMonth())
                )
            }
            .flowOn(Dispatchers.IO)
    }

    /** The device's bytes received and sent since boot, all networks (two snapshots give the speed). */
    fun getBytesSnapshot(): BytesSnapshot = BytesSnapshot(TrafficStats.getTotalRxBytes(), TrafficStats.getTotalTxBytes())

    /** Mobile bytes (received + sent) of the whole device between the two times (epoch ms). */
    fun getTrafficTotal(context: Context, startTime: Long, endTime: Long): Long {
        val manager = context.getSystemService(Context.NETWORK_STATS_SERVICE) as NetworkStatsManager
        // Whole-device total over mobile networks for the range; rx and tx are added together.
        val bucket = manager.querySummaryForDevice(ConnectivityManager.TYPE_MOBILE, null, startTime, endTime)
        return bucket.rxBytes + bucket.txBytes
    }

    /** Mobile bytes per installed app between the two times, most first. */
    fun getTrafficList(context: Context, startTime: Long, endTime: Long): List<AppTrafficInfo> {
        val manager = context.getSystemService(Context.NETWORK_STATS_SERVICE) as NetworkStatsManager
        // The summary gives several buckets per uid (split by state and tag), so bytes are added
        // up per uid.
        val bytesByUid = LinkedHashMap<Int, Long>()
        val stats = manager.querySummary(ConnectivityManager.TYPE_MOBILE, null, startTime, endTime)
        // One Bucket is reused for every getNextBucket call, so its values are read before the
        // next call.
        val bucket = NetworkStats.Bucket()
        while (stats.hasNextBucket()) {
            stats.getNextBucket(bucket)
            bytesByUid[bucket.uid] = (bytesByUid[bucket.uid] ?: 0L) + bucket.rxBytes + bucket.txBytes
        }
        // The NetworkStats cursor must be closed once read.
        stats.close()
        val packageManager = context.packageManager
        return bytesByUid.mapNotNull { (uid, bytes) ->
            // Traffic of removed apps, tethering and the like has no package to show.
            val packageName = packageManager.getPackagesForUid(uid)?.firstOrNull() ?: return@mapNotNull null
            val appName = packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0)).toString()
            AppTrafficInfo(packageName, appName, bytes)
        }.sortedByDescending { it.bytes }
    }
}
