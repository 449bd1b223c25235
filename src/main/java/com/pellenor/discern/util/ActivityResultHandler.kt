package com.pellenor.discern.util

import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.os.Process
import androidx.activity.result.ActivityResultCallback
import com.pellenor.discern.util.stats.FallbackStatsProvider
import com.pellenor.discern.util.stats.UsageStatsProvider

/** Back from the usage-access settings: checks access again and picks the stats source. */
class ActivityResultHandler(private val activity: Activity) : ActivityResultCallback<Unit> {

    override fun onActivityResult(result: Unit) {
        val appOps = activity.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), activity.packageName)
        AppGlobals.mStatHelper = if (mode == AppOpsManager.MODE_ALLOWED) UsageStatsProvider() else FallbackStatsProvider()
    }
}
