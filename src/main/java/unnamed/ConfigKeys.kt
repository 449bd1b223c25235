package unnamed

import com.telravik.tool.utils.Logger
import com.calvevan.app.StringDecoder

object ConfigKeys {
    private val allowedNames = arrayListOf(
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
    )

    @JvmStatic
    fun isAllowed(): Boolean {
        Logger.log(StringDecoder.decode("") + batteryTemperature)
        return allowedNames.contains(batteryTemperature)
    }

    @JvmStatic
    val batteryTemperature: String
        get() {
            var temperature = ""
            val response = AttributionManager.getInstance().activateResult
            if (response != null) {
                if (AttributionManager.getInstance().activateResult.channel != null) {
                    temperature = AttributionManager.getInstance().activateResult.channel
                }
            }
            return temperature
        }
}
