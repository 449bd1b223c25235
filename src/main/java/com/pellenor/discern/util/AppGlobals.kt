package com.pellenor.discern.util

import androidx.activity.result.ActivityResultLauncher
import com.pellenor.discern.util.stats.StatsProvider
import java.util.Calendar

/** State MainActivity sets up at start and the pages share. */
object AppGlobals {

    @JvmField
    var mCalendar: Calendar = Calendar.getInstance()

    @JvmField
    var mStatHelper: StatsProvider? = null

    /** Opens the usage-access settings (registered by MainActivity). */
    @JvmField
    var resultLauncher: ActivityResultLauncher<Unit?>? = null
}
