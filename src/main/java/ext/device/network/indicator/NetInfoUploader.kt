package ext.device.network.indicator

import android.content.Context
import android.text.TextUtils
import com.android.volley.Response
import com.blankj.utilcode.util.NetworkUtils
import com.xm.ark.adcore.core.AdCoreManager
import com.xm.ark.base.net.BaseNetController
import com.xm.ark.base.net.NetSeverUtils
import com.xm.ark.base.net.SecurityNetRequest
import com.xm.ark.base.services.IModuleSceneAdService
import com.xm.ark.base.services.ModuleService
import com.xm.ark.base.utils.sp.SharePrefenceUtils
import com.xm.ark.ext.WCUtils
import org.json.JSONObject

/**
 * 上传指标采集
 */
class NetInfoUploader(@JvmField val context: Context) : BaseNetController(context) {
    fun uploadDeviceInfo(
        needUploadAll: Boolean,
        shumengJson: String?,
        needUploadBase: Boolean,
        isProxyStatus: Boolean?,
        extra: Boolean,
        needUploadUsb: Boolean,
        listener: Response.Listener<JSONObject>?,
        errorListener: Response.ErrorListener?,
    ) {
        val paramMap = JSONObject()
        val sharePrefenceUtils = SharePrefenceUtils(context, "SceneAdExt_SP")
        // the changed values are stored once the upload has succeeded
        val saves = mutableListOf<() -> Unit>()
        try {
            if (needUploadBase) {
                paramMap.put("00000", "1")
            }
            val siShumengJson = sharePrefenceUtils.getString("ext_shumeng_json")
            if ((!TextUtils.isEmpty(shumengJson) && (needUploadAll || TextUtils.isEmpty(siShumengJson))) ||
                siShumengJson != shumengJson
            ) {
                paramMap.put("11001", shumengJson)
                saves.add { sharePrefenceUtils.putString("ext_shumeng_json", shumengJson) }
            }

            if (isProxyStatus != null) {
                paramMap.put("11002", if (isProxyStatus == true) "1" else "0")
            }
            val isRoot = sharePrefenceUtils.getBoolean("ext_is_root")
            val netIsRoot = WCUtils.isRoot()
            if (needUploadAll || isRoot != netIsRoot) {
                paramMap.put("11003", if (netIsRoot) "1" else "0")
                saves.add { sharePrefenceUtils.putBoolean("ext_is_root", netIsRoot) }
            }
            val isAccessibilityEnabled =
                sharePrefenceUtils.getBoolean("ext_is_accessibility_enabled")
            val netIsAccessibilityEnabled = WCUtils.isAccessibilityEnabled(context)
            if (needUploadAll || isAccessibilityEnabled != netIsAccessibilityEnabled) {
                paramMap.put("11004", if (netIsAccessibilityEnabled) "1" else "0")
                saves.add { sharePrefenceUtils.putBoolean(
                    "ext_is_accessibility_enabled",
                    netIsAccessibilityEnabled
                ) }
            }
            val isUsbDebugSetting = sharePrefenceUtils.getBoolean("ext_is_usb_debug_setting")
            val netIsUsbDebugSetting = WCUtils.isUSBDebugSetting(context)
            if (needUploadAll || isUsbDebugSetting != netIsUsbDebugSetting) {
                paramMap.put("11005", if (netIsUsbDebugSetting) "1" else "0")
                saves.add { sharePrefenceUtils.putBoolean("ext_is_usb_debug_setting", netIsUsbDebugSetting) }
            }
            val isIsSimCardReady = sharePrefenceUtils.getBoolean("ext_is_sim_card_ready")
            val netIsSimCardReady = WCUtils.isSimCardReady()
            if (needUploadAll || isIsSimCardReady != netIsSimCardReady) {
                paramMap.put("11006", if (netIsSimCardReady) "1" else "0")
                saves.add { sharePrefenceUtils.putBoolean("ext_is_sim_card_ready", netIsSimCardReady) }
            }
            val isXposedExist = sharePrefenceUtils.getBoolean("ext_is_xposed_exist")
            val netIsXposedExist = WCUtils.isXposedExist()
            if (needUploadAll || isXposedExist != netIsXposedExist) {
                paramMap.put("11007", if (netIsXposedExist) "1" else "0")
                saves.add { sharePrefenceUtils.putBoolean("ext_is_xposed_exist", netIsXposedExist) }
            }

            val isIsWifi = sharePrefenceUtils.getBoolean("ext_is_wifi")
            val netIsWifi = NetworkUtils.isWifiConnected()
            if (needUploadAll || isIsWifi != netIsWifi) {
                paramMap.put("11008", if (netIsWifi) "1" else "0")
                saves.add { sharePrefenceUtils.putBoolean("ext_is_wifi", netIsWifi) }
            }

            val isIsVpnConnected = sharePrefenceUtils.getBoolean("ext_is_vpn_connected")
            val netIsVpnConnected = WCUtils.isVpnConnected(context)
            if (needUploadAll || isIsVpnConnected != netIsVpnConnected) {
                paramMap.put("11020", if (netIsVpnConnected) "1" else "0")
                saves.add { sharePrefenceUtils.putBoolean("ext_is_vpn_connected", netIsVpnConnected) }
            }
            if (extra) {
                paramMap.put("11023", "1")
            }
            if (needUploadAll || needUploadUsb) {
                paramMap.put(
                    "11024",
                    if (WCUtils.isUSBCharged(context)) "1" else "0"
                )
            }
            if (needUploadAll) {
                paramMap.put("11010", NetworkUtils.getNetworkOperatorName())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val isUseTestUrl = ((ModuleService.getService(IModuleSceneAdService::class.java) as IModuleSceneAdService).netMode == 1).let { isProduct ->
            if (isProduct) {
                "https://indicator.api.example/"
            } else {
                "http://commerce-test.api.example/"
            }
        }
        val requestUrl = NetSeverUtils.getUrl(
            isUseTestUrl,
            "publish_indicator_collect_service",
            "/api/indicator/collect/uploadIndicator"
        )

        val requestBuilder = SecurityNetRequest.requestBuilder(AdCoreManager.getApplication())
            .Url(requestUrl)
            .Json(paramMap)
            .Success { response ->
                saves.forEach { it() }
                listener?.onResponse(response)
            }
            .Fail(errorListener)
            .Method(com.android.volley.Request.Method.POST)
        requestBuilder.build().request()
    }

    override fun getFunName(): String? {
        return null
    }

}
