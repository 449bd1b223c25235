package com.xm.push.bean

import androidx.annotation.Keep

/**
 * One push from the server's push configuration: shown today between [startTime] and [endTime]
 * ("HH:mm"), not before [newProtectTime] minutes after the first run, at most [showTimes] times,
 * [showInterval] minutes apart.
 */
@Keep
data class PushConfig(
    var id: Int = 0,
    var type: String = "",
    var style: String? = null,
    var startTime: String = "",
    var endTime: String = "",
    var newProtectTime: Int = 0,
    var showTimes: Int = 0,
    var showInterval: Int = 0
)
