package unnamed

import com.calvevan.app.StringDecoder.decode

object AppConstants {
    @JvmField
    val LOG_TAG: String = decode("")
    @JvmField
    val EVENT_CLICK: String = decode("")
    @JvmField
    val KEY_PAGE: String = decode("")
    @JvmField
    val KEY_ACTION: String = decode("")
    @JvmStatic
    val key: String
        get() {
            return sKey
        }

    private var sKey: String = decode("")
}
