package com.xm.wifi.net

import com.telravik.tool.network.response.IResponse
import com.telravik.tool.utils.ListValidator
import com.telravik.tool.utils.Logger
import com.calvevan.app.StringDecoder

class NetManager private constructor() {

    companion object {
        val instance: NetManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            NetManager()
        }
    }

    fun <T> validateData(data: T?, response: IResponse<T>, tag: String): Boolean {
        return when {
            data is MutableList<*> -> {
                if (ListValidator.isInvalid(data)) {
                    Logger.log(tag + StringDecoder.decode(""))
                    response.onFailure(StringDecoder.decode(""), StringDecoder.decode(""))
                    false
                } else {
                    true
                }
            }
            data == null -> {
                Logger.log(tag + StringDecoder.decode(""))
                response.onFailure(StringDecoder.decode(""), StringDecoder.decode(""))
                false
            }
            ListValidator.isEmpty(data) -> {
                Logger.log(tag + StringDecoder.decode(""))
                response.onFailure(StringDecoder.decode(""), StringDecoder.decode(""))
                false
            }
            else -> true
        }
    }
}
