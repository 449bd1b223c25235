/*
 * OkHttp callback that ignores both the response and the failure of a call.
 */
package com.pellenor.discern.activity

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import java.io.IOException

class NoOpCallback : Callback {
    override fun onResponse(call: Call, response: Response) {
    }

    override fun onFailure(call: Call, e: IOException) {
    }
}
