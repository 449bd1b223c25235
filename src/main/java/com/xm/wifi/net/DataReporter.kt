package com.xm.wifi.net

import com.telravik.tool.network.NetworkClient
import com.telravik.tool.network.NetworkRequestUtils
import com.telravik.tool.network.response.IResponse
import com.telravik.tool.network.volley.VolleyRequest
import com.telravik.tool.utils.DebugUtils
import com.telravik.tool.utils.ListValidator
import com.telravik.tool.utils.Logger
import com.calvevan.app.StringDecoder
import com.calvevan.major.base.utils.CommonApp
import org.json.JSONException
import org.json.JSONObject
import unnamed.DefaultRequest
import unnamed.DeviceInfo

//数据上报
object DataReporter {

    @JvmStatic
    fun report(jsonObject: JSONObject, response: IResponse<Boolean>) {
        val url = DeviceInfo.buildSignedParams(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            DebugUtils.isDebug()
        )
        val requestJson = NetworkRequestUtils.buildRequestJson(CommonApp.receive().context)
        val wrappedBody = DeviceInfo.wrapInJson(requestJson)
        try {
            wrappedBody.put(StringDecoder.decode(""), jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val params = mutableMapOf<String, Any>()
        params[StringDecoder.decode("")] = 0
        params[StringDecoder.decode("")] = if (!DebugUtils.isDebug()) 1 else 0
        params[StringDecoder.decode("")] = wrappedBody

        val build = HttpRequest.Builder<Boolean>()
            .body(url)
            .requestType(2)
            .url(StringDecoder.decode(""))
            .params(params)
            .response(response)
            .build()

        val manager = NetManager.instance
        val fullUrl = build.mHost + build.mUrl
        val request = if (build.mRequestType == 1) {
            NetworkClient.get(fullUrl)
        } else {
            NetworkClient.post(fullUrl)
        }
        build.mParam?.let {
            if (ListValidator.isEmpty(it)) {
                return
            }
            it.entries.iterator().forEach { entry ->
                request?.addParam(entry.key, entry.value)
                Logger.log(StringDecoder.decode("") + entry.value)
            }
        }
        val response1 = build.mResponse
        request.execute(
            if (build.mBodyNeedData) {
                VolleyRequest(CommonApp.receive().context)
            } else {
                DefaultRequest()
            },
            object : IResponse<Boolean> {
                override fun onSuccess(data: Boolean?) {
                    if (manager.validateData(data, response1, fullUrl)) {
                        response1.onSuccess(data)
                    }
                }

                override fun onFailure(code: String?, msg: String?) {
                    response1.onFailure(code, msg)
                }

            }
        )
    }
}
