package com.xm.push.bean

import androidx.annotation.Keep

/** How often the push [id] was shown, and when last. */
@Keep
data class PushBehaviorCache(
    var id: Int = -1,
    var showTimes: Int = 0,
    var lastPushTime: Long = 0
)
