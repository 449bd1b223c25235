package com.pellenor.discern.util

import android.app.Activity
import androidx.activity.result.ActivityResultCallback
import com.pellenor.discern.util.stats.FallbackStatsProvider
import com.pellenor.discern.util.stats.UsageStatsProvider
import com.xm.netstat.NetStatsManager

/** Back from the usage-access settings: checks access again and picks the stats source. */
class ActivityResultHandler(private val activity: Activity) : ActivityResultCallback<Unit> {

    override fun onActivityResult(result: Unit) {
        // The result carries nothing, so access is checked again here. This runs on every return,
        // so a grant or revoke in settings takes effect at once.
        AppGlobals.mStatHelper =
            if (NetStatsManager.hasUsagePermission(activity)) UsageStatsProvider() else FallbackStatsProvider()
    }
}
