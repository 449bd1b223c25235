package ext.device.network.indicator

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.text.TextUtils
import com.blankj.utilcode.util.NetworkUtils
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.xm.ark.base.utils.sp.SharePrefenceUtils

/**
 * 监听网络切换，并发起网络接口
 */
class NetworkChangeReceiver(@JvmField val context: Context) : BroadcastReceiver() {
    @JvmField
    var connectivityManager: ConnectivityManager
    @JvmField
    val netController = lazy { NetInfoUploader(context) }
    @JvmField
    var lastCheckTime = System.currentTimeMillis()
    @JvmField
    val minIntervalMillis = 30 * 1000

    init {
        connectivityManager = context.applicationContext.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
    }

    override fun onReceive(context: Context?, intent: Intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
        if (intent.action != null && intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
            val activeNetInfo = connectivityManager.activeNetworkInfo
            if (activeNetInfo != null && activeNetInfo.isAvailable) {
                val now = System.currentTimeMillis()
                if (now - lastCheckTime < minIntervalMillis) {
                    return
                }
                NetworkUtils.getIPAddressAsync(true) { ipAddress ->
                    handleIpAddress(context, this, ipAddress)
                }
                lastCheckTime = now
            }
        }
    }

    companion object {
        private fun handleIpAddress(
            context: Context?,
            networkChangeReceiver: NetworkChangeReceiver,
            ipAddress: String?,
        ) {
            //判断IP地址发生变化
            val sp = SharePrefenceUtils(context, "SceneAdExt_SP")
            val spIpAddress = sp.getString("ext_ip_address")
            if (TextUtils.isEmpty(spIpAddress) || (!TextUtils.isEmpty(ipAddress) && spIpAddress != ipAddress)) {
                sp.putString("ext_ip_address", ipAddress)
                networkChangeReceiver.netController.value.uploadDeviceInfo(
                    false,
                    null,
                    true,
                    null,
                    false,
                    false,
                    null,
                    null
                )
            }
        }
    }

}
