package unnamed

import com.alibaba.fastjson.JSON
import com.calvevan.app.StringDecoder
import com.telravik.tool.network.NetworkClient
import com.telravik.tool.network.NetworkRequestUtils
import com.telravik.tool.network.response.IResponse
import com.telravik.tool.utils.Logger
import com.xm.push.bean.PushConfig

/** Fetches the push configuration from the server. */
object PushScheduler {

    // The push-config API path is not in the tree: a hidden string (empty here).
    private val CONFIG_PATH = StringDecoder.decode("")

    /** Runs on the calling thread; [callback] gets the configs, and is not called when the request fails. */
    @JvmStatic
    fun fetchConfigs(callback: (List<PushConfig>) -> Unit) {
        NetworkClient.post(NetworkRequestUtils.createRequest(CONFIG_PATH))
            .execute(object : IResponse<String> {
                override fun onSuccess(data: String) {
                    // A null parse result becomes an empty list, so callback always gets a list.
                    callback(JSON.parseArray(data, PushConfig::class.java) ?: emptyList())
                }

                // Failures are only logged, so callback is never called for them.
                override fun onFailure(code: String?, msg: String?) {
                    Logger.d("ljh_push", "push config failed: $code $msg")
                }
            })
    }
}
