package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.alibaba.fastjson.JSONObject
import com.alipay.sdk.app.AuthTask
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.telravik.tool.auth.AuthOutcome
import com.telravik.tool.network.NetworkClient
import com.telravik.tool.network.NetworkRequestUtils
import com.telravik.tool.network.response.IResponse
import com.telravik.tool.utils.Logger
import com.telravik.tool.utils.ThreadHelper
import com.xm.ark.support.commonsdk.aliapi.AuthResult
import com.calvevan.app.StringDecoder

object AlipayAuthHelper
{
    private val AUTH_KEY = StringDecoder.decode("")

    private fun requestAuth(authInfo : String, callback : Callback4<in AuthOutcome, Unit>)
    {
        val request = NetworkClient.newRequest(NetworkRequestUtils.createRequest(StringDecoder.decode("")))
            .addParam(StringDecoder.decode(""), authInfo)
        request.request(object : IResponse<Any>
        {
            override fun onSuccess(response : Any?)
            {
                AppLog.tag()
                StringDecoder.decode("")
                callback(AuthOutcome(0, StringDecoder.decode("") + authInfo + StringDecoder.decode("")))
            }

            override fun onFailure(code : String?, msg : String)
            {
                AppLog.tag()
                StringDecoder.decode("")
                callback(AuthOutcome(-2, StringDecoder.decode("") + msg + StringDecoder.decode("") + authInfo + StringDecoder.decode("")))
            }
        })
    }

    fun isAlipayInstalled(context : Context) : Boolean
    {
        val uri = Uri.parse(StringDecoder.decode(""))
        return Intent(StringDecoder.decode(""), uri).resolveActivity(context.packageManager) != null
    }

    fun authenticate(authInfo : String, callback : Callback4<in AuthOutcome, Unit>)
    {
        // check alipay installed
        if (!isAlipayInstalled(Utils.getApp()))
        {
            ToastUtils.showShort(StringDecoder.decode(""))
            callback(AuthOutcome(-1, StringDecoder.decode("")))
            return
        }

        val task = AuthTask(ActivityUtils.getTopActivity())
        val request = NetworkClient.newRequest(NetworkRequestUtils.createRequest(StringDecoder.decode("")))
        request.request(object : IResponse<JSONObject>
        {
            override fun onSuccess(result : JSONObject?)
            {
                if (result == null)
                {
                    return
                }
                val sign = result.getString(StringDecoder.decode(""))
                Logger.d(AppLog.tag(), StringDecoder.decode("") + sign)
                if (sign == null || sign.isEmpty())
                {
                    callback(AuthOutcome(-2, StringDecoder.decode("")))
                    return
                }
                ThreadHelper.execute {
                    handleAuthResult(task, sign, callback)
                }
            }

            override fun onFailure(code : String?, msg : String)
            {
                callback(AuthOutcome(-2, StringDecoder.decode("") + msg + StringDecoder.decode("") + code + StringDecoder.decode("")))
            }
        })
    }

    private fun handleAuthResult(task : AuthTask, sign : String, callback : Callback4<in AuthOutcome, Unit>)
    {
        val authResult = task.authV2(sign, true)
        val result = AuthResult(authResult, true)
        val resultStatus = result.resultStatus

        if (TextUtils.equals(resultStatus, StringDecoder.decode("")) && TextUtils.equals(result.resultCode, StringDecoder.decode("")))
        {
            requestAuth(result.authCode, callback)
        }
        else
        {
            callback(AuthOutcome(Integer.parseInt(resultStatus), result.toString()))
        }
    }

}
