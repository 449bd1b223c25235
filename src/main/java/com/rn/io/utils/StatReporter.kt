package com.rn.io.utils

import com.telravik.tool.statistics.SensorsAnalyticsHelper
import com.telravik.tool.utils.Logger
import com.calvevan.app.StringDecoder
import org.json.JSONException
import org.json.JSONObject

object StatReporter {

    private val logTag = StringDecoder.decode("")

    private val reportIntervalMs = 3600000L

    private var enabled = false

    @JvmStatic
    fun setEnabled(enable: Boolean) {
        enabled = enable
    }

    private fun sendEvent(isVip: Boolean, name: String) {
        Logger.log(logTag, name + StringDecoder.decode("") + isVip)
        val properties = JSONObject()
        try {
            properties.put(StringDecoder.decode(""), isVip)
            properties.put(StringDecoder.decode(""), name)
            SensorsAnalyticsHelper.trackEvent(StringDecoder.decode(""), properties)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun report(reporter: StatReporter, isVip: Boolean, name: String) {
        reporter.sendEvent(isVip, name)
    }
}
