package com.rn.io.utils

import com.calvevan.app.StringDecoder
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

/** Counts an event in Sensors Analytics (event and property names are hidden strings). */
object AnalyticsReporter {

    @JvmStatic
    fun reportCounter(name: String) {
        // Each call tracks one event, with the counter name as its one property.
        SensorsDataAPI.sharedInstance().track(StringDecoder.decode(""), JSONObject().put(StringDecoder.decode(""), name))
    }
}
