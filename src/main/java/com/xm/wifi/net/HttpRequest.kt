package com.xm.wifi.net

import com.telravik.tool.network.NetworkRequestUtils
import com.telravik.tool.network.response.IResponse
import com.telravik.tool.utils.DebugUtils
import com.calvevan.app.StringDecoder

class HttpRequest<T> private constructor(
        val mUrl: String,
        val mRequestType: Int,// 请求类型
        val mParam: Map<String, Any>?,// 请求参数
        var mHost: String,
        var mBodyNeedData: Boolean,
        val mResponse: IResponse<T>) {

    companion object

    //构建器
    class Builder<T> {
        var body: String = ""
        var requestType: Int = 1
        var params: Map<String, Any>? = null // 请求参数
        var url: String = NetworkRequestUtils.getBaseUrl(DebugUtils.isDebug())
        var isBodyNeedData: Boolean = false

        lateinit var response: IResponse<T>


        fun body(body: String): Builder<T> {
            this.body = body
            return this
        }

        fun requestType(requestType: Int): Builder<T> {
            this.requestType = requestType
            return this
        }

        fun url(url: String): Builder<T> {
            this.url = url
            return this
        }

        fun response(response: IResponse<T>): Builder<T> {
            this.response = response
            return this
        }

        fun params(params: Map<String, Any>): Builder<T> {
            this.params = params
            return this
        }

        fun build(): HttpRequest<T> {
            return HttpRequest<T>(this)
        }
    }


    override fun toString(): String {
        return StringDecoder.decode("") + mUrl + StringDecoder.decode("") + mRequestType + StringDecoder.decode("") + mParam + StringDecoder.decode("") + mHost + StringDecoder.decode("") + mResponse + ")"
    }

    private constructor(builder: Builder<T>) : this(builder.body, builder.requestType, builder.params, builder.url, builder.isBodyNeedData, builder.response)

}
