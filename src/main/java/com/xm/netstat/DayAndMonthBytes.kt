package com.xm.netstat

/** Mobile-data bytes used today and this month. */
data class DayAndMonthBytes(val dayBytes: Long, val monthBytes: Long)
