package unnamed

import com.telravik.tool.utils.Logger
import com.calvevan.app.StringDecoder.decode
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import kotlin.jvm.JvmOverloads
import org.json.JSONException
import org.json.JSONObject

object SensorsTracker {
    private val TAG: String = decode("")
    @JvmStatic
    @JvmOverloads
    fun trackEvent(action: String, label: String? = null, value: String? = null, extra: String? = null) {
        try {
            val obj = JSONObject()
            obj.put(decode(""), action)
            if (label != null) {
                obj.put(decode(""), label)
            }
            if (value != null) {
                obj.put(decode(""), value)
            }
            if (extra != null) {
                obj.put(decode(""), extra)
            }
            logEvent(obj, decode(""))
            SensorsDataAPI.sharedInstance().track(decode(""), obj)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun trackPage(page: String) {
        try {
            val obj = JSONObject()
            obj.put(decode(""), page)
            logEvent(obj, decode(""))
            SensorsDataAPI.sharedInstance().track(decode(""), obj)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun trackKeyValue(key: String, value: String) {
        try {
            val obj = JSONObject()
            obj.put(decode(""), key)
            obj.put(decode(""), value)
            logEvent(obj, decode(""))
            SensorsDataAPI.sharedInstance().track(decode(""), obj)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun logEvent(obj: JSONObject, key: String) {
        Logger.log(TAG, "$key:$obj")
    }

    @JvmStatic
    @JvmOverloads
    fun trackEventWithLabel(action: String, label: String?) {
        trackEvent(action, label)
    }

    @JvmStatic
    @JvmOverloads
    fun trackEventWithExtras(action: String, label: String?, value: String?) {
        trackEvent(action, label, value)
    }

    @JvmStatic
    @JvmOverloads
    fun trackEventOnly(action: String) {
        trackEvent(action)
    }
}
