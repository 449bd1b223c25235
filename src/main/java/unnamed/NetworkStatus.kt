package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** Whether the active network goes over Wi-Fi or over mobile data. */
object NetworkStatus {

    @JvmStatic
    fun isWifiConnected(context: Context): Boolean = isActiveOver(context, NetworkCapabilities.TRANSPORT_WIFI)

    @JvmStatic
    fun isMobileConnected(context: Context): Boolean = isActiveOver(context, NetworkCapabilities.TRANSPORT_CELLULAR)

    /**
     * False when there is no active network or no capabilities for it. A network with several
     * transports can count as both Wi-Fi and mobile.
     */
    @JvmStatic
    fun isActiveOver(context: Context, transport: Int): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasTransport(transport)
    }
}
