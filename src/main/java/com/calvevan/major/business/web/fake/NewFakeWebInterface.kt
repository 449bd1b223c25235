package com.calvevan.major.business.web.fake

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Base64
import android.webkit.JavascriptInterface
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ToastUtils
import com.telravik.tool.utils.ThreadHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.calvevan.app.StringDecoder
import com.calvevan.major.base.utils.PermissionHelper2
import com.xm.ark.support.functions.FunctionEntrance
import com.xm.netstat.NetStatsManager
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject
import unnamed.AppPageRouter
import unnamed.DecimalFormatter
import unnamed.FileSizeFormatter
import unnamed.SpeedTester
import unnamed.TrafficLimitStore
import wendu.dsbridge.CompletionHandler

/**
 * 供 H5 调用的 bridge: 流量统计、网络测速、保存图片、打开页面
 */
class NewFakeWebInterface(val context: Context) {
    
    private var speedMonitor: SpeedTester? = null
    
    // 是否下载中
    private val downloading = AtomicBoolean(false)
    
    /**
     * 网速测速状态: 1-测速中, 2-测速结束
     */
    @Volatile
    private var speedTestState = 0
    
    // 下载速度
    private var downloadSpeed = StringDecoder.decode("")
    
    // 上传速度
    private var uploadSpeed = StringDecoder.decode("")
    
    private var speedText = StringDecoder.decode("")
    
    @JavascriptInterface
    fun recordMobileTrafficLimit(params: JSONObject) {
        val limit = params.getLong(StringDecoder.decode(""))
        val alert = params.getLong(StringDecoder.decode(""))
        TrafficLimitStore.setLimitBytes(context, limit)
        TrafficLimitStore.setWarnBytes(context, alert)
    }
    
    @JavascriptInterface
    fun checkHasUsagePermission(
        ignored: JSONObject,
        callback: CompletionHandler<Any>
    ) {
        val response = JSONObject().apply {
            put(StringDecoder.decode(""), NetStatsManager.hasUsagePermission(context))
        }
        callback.complete(response.toString())
    }
    
    @JavascriptInterface
    fun requestUsagePermission(ignored: JSONObject) {
        NetStatsManager.requestUsagePermission()
    }
    
    @JavascriptInterface
    fun getAppTrafficByTimestamp(params: JSONObject?, callback: CompletionHandler<Any>) {
        ThreadHelper.execute {
            fetchTrafficList(params, callback)
        }
    }
    
    @JavascriptInterface
    fun getCurrentNetSpeed(ignored: JSONObject, callback: CompletionHandler<Any>) {
        ThreadHelper.execute {
            replyCurrentNetSpeed(callback)
        }
    }
    
    private fun fetchTrafficList(params: JSONObject?, callback: CompletionHandler<Any>) {
        val result = JSONObject()
        if (params != null) {
            val start = params.getLong(StringDecoder.decode(""))
            val end = params.getLong(StringDecoder.decode(""))
            val list = NetStatsManager.getTrafficList(context, start, end)
            result.put(StringDecoder.decode(""), JSON.toJSONString(list))
        } else {
            result.put(StringDecoder.decode(""), "")
        }
        callback.complete(result.toString())
    }
    
    private fun replyCurrentNetSpeed(callback: CompletionHandler<Any>) {
        val result = JSONObject()
        val snapshot = NetStatsManager.getBytesSnapshot()
        result.put(StringDecoder.decode(""), snapshot.rxBytes())
        result.put(StringDecoder.decode(""), snapshot.txBytes())
        callback.complete(result.toString())
    }
    
    @JavascriptInterface
    fun getMobileTrafficByTimestamp(params: JSONObject?, callback: CompletionHandler<Any>) {
        ThreadHelper.execute {
            fetchMobileTraffic(params, callback)
        }
    }
    
    private fun fetchMobileTraffic(params: JSONObject?, callback: CompletionHandler<Any>) {
        val response = JSONObject()
        if (params != null) {
            val start = params.getLong(StringDecoder.decode(""))
            val end = params.getLong(StringDecoder.decode(""))
            val total = NetStatsManager.getTrafficTotal(context, start, end)
            response.put(StringDecoder.decode(""), total)
        } else {
            response.put(StringDecoder.decode(""), 0)
        }
        callback.complete(response.toString())
    }
    
    @JavascriptInterface
    fun getMobileTrafficLimit(ignored: JSONObject, callback: CompletionHandler<Any>) {
        val response = JSONObject()
        val rawLimit = TrafficLimitStore.getLimitBytes(context)
        val rawAlert = TrafficLimitStore.getWarnBytes(context)
        val limit = if (rawLimit == 0L) -1L else rawLimit
        val alert = if (rawAlert == 0L) -1L else rawAlert
        response.put(StringDecoder.decode(""), limit)
        response.put(StringDecoder.decode(""), alert)
        callback.complete(response.toString())
    }
    
    @JavascriptInterface
    fun openPrivacyPage(ignored: JSONObject?, callback: CompletionHandler<Any>?) {
        FunctionEntrance.launchPolicyPage(context)
    }
    
    @JavascriptInterface
    fun openUserAgreement(ignored: JSONObject?, callback: CompletionHandler<Any>?) {
        FunctionEntrance.launchAgreementPage(context)
    }
    
    @JavascriptInterface
    fun openPrivacySecurityPage(ignored: JSONObject) {
        AppPageRouter.openPrivacySecurityPage(context)
    }
    
    @JavascriptInterface
    fun openAboutUs(ignored: JSONObject) {
        AppPageRouter.openAboutUs()
    }
    
    @JavascriptInterface
    fun userFeedback(ignored: JSONObject) {
        AppPageRouter.openFeedback(context, StringDecoder.decode(""))
    }
    
    @JavascriptInterface
    fun downloadImageInPhoto(params: JSONObject?) {
        PermissionHelper2.requestPermission(context, StringDecoder.decode(""), object : PermissionHelper2.PermissionCallback2() {
            
            override fun onGranted() {
                if (downloading.compareAndSet(false, true)) {
                    val url = params?.getString(StringDecoder.decode("")) ?: ""
                    if (TextUtils.isEmpty(url)) {
                        downloading.set(false)
                        ToastUtils.showLong(StringDecoder.decode(""))
                    } else if (url.startsWith(StringDecoder.decode(""))) {
                        loadImageWithGlide(url)
                    } else {
                        loadImageWithGlide(StringDecoder.decode("") + url)
                    }
                } else {
                    ToastUtils.showLong(StringDecoder.decode(""))
                }
            }
        })
    }
    
    @JavascriptInterface
    fun downloadImageInPhotoByBase64(params: JSONObject?, callback: CompletionHandler<Any>) {
        ThreadHelper.execute {
            saveBase64Image(params, callback)
        }
    }
    
    private fun saveBase64Image(params: JSONObject?, callback: CompletionHandler<Any>) {
        val response = JSONObject()
        PermissionHelper2.requestPermission(context, StringDecoder.decode(""), object : PermissionHelper2.PermissionCallback2() {
            
            override fun onGranted() {
                val dataUrl = params?.getString(StringDecoder.decode("")) ?: ""
                if (TextUtils.isEmpty(dataUrl)) {
                    response.put(StringDecoder.decode(""), StringDecoder.decode(""))
                    response.put(StringDecoder.decode(""), StringDecoder.decode(""))
                    callback.complete(response.toString())
                    return
                }
                val dcim = PathUtils.getExternalDcimPath()
                val target = File(dcim, StringDecoder.decode("") + System.currentTimeMillis() + StringDecoder.decode(""))
                var output: FileOutputStream? = null
                try {
                    output = FileOutputStream(target)
                    val parts = dataUrl.split(StringDecoder.decode(""))
                    val bytes = Base64.decode(parts[1], Base64.DEFAULT)
                    output.write(bytes)
                    context.sendBroadcast(Intent(StringDecoder.decode(""), Uri.parse(StringDecoder.decode("") + target.absolutePath)))
                    response.put(StringDecoder.decode(""), StringDecoder.decode(""))
                    response.put(StringDecoder.decode(""), StringDecoder.decode(""))
                } catch (e: Exception) {
                    response.put(StringDecoder.decode(""), StringDecoder.decode(""))
                    response.put(StringDecoder.decode(""), StringDecoder.decode(""))
                } finally {
                    callback.complete(response.toString())
                    output?.close()
                }
            }

            override fun onDenied() {
                super.onDenied()
                response.put(StringDecoder.decode(""), StringDecoder.decode(""))
                response.put(StringDecoder.decode(""), StringDecoder.decode(""))
                callback.complete(response.toString())
            }
        })
    }
    
    /**
     * 下载图片
     */
    private fun loadImageWithGlide(url: String) {
        Glide.with(context)
            .asFile()
            .load(url)
            .listener(object : RequestListener<File?> {

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<File?>?,
                    isFirstResource: Boolean
                ): Boolean {
                    downloading.set(false)
                    ToastUtils.showLong(StringDecoder.decode(""))
                    return false
                }

                override fun onResourceReady(
                    resource: File?,
                    model: Any?,
                    target: Target<File?>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    downloading.set(false)
                    val resPath = resource?.absolutePath ?: ""
                    if (TextUtils.isEmpty(resPath)) {
                        ToastUtils.showLong(StringDecoder.decode(""))
                    } else {
                        copyFileToDcim(resPath)
                    }
                    return false
                }
            })
            .submit()
    }
    
    private fun copyFileToDcim(sourcePath: String) {
        val dcim = PathUtils.getExternalDcimPath()
        val target = File(dcim, StringDecoder.decode("") + System.currentTimeMillis() + StringDecoder.decode(""))
        val success = FileUtils.copy(sourcePath, target.absolutePath)
        if (success) {
            context.sendBroadcast(Intent(StringDecoder.decode(""), Uri.parse(StringDecoder.decode("") + target.absolutePath)))
            ToastUtils.showShort(StringDecoder.decode(""))
        } else {
            ToastUtils.showShort(StringDecoder.decode(""))
        }
    }
    
    @JavascriptInterface
    fun networkSpeedTest(params: JSONObject, callback: CompletionHandler<Any>) {
        val action = params.getString(StringDecoder.decode(""))
        when (action) {
            StringDecoder.decode("") -> {
                startSpeedTest()
                callback.complete(buildSpeedTestResult(false))
            }
            StringDecoder.decode("") -> {
                if (speedTestState == 2) {
                    callback.complete(buildSpeedTestResult(true))
                } else {
                    callback.complete(buildSpeedTestResult(false))
                }
            }
            StringDecoder.decode("") -> {
                speedMonitor?.cancel()
                callback.complete(buildSpeedTestResult(true))
            }
            else -> {}
        }
    }

    private fun startSpeedTest() {
        downloadSpeed = StringDecoder.decode("")
        uploadSpeed = StringDecoder.decode("")
        speedText = StringDecoder.decode("")

        speedMonitor?.cancel()
        speedMonitor = SpeedTester.SpeedTesterBuilder()
            .setResultCallback { speed ->
                updateSpeedText(speed)
            }
            .setListener(object : SpeedTester.SpeedCallback {
                override fun onProgress(downloadSize: Long, uploadSize: Long) {
                    downloadSpeed = FileSizeFormatter.formatMegabytes(downloadSize)
                    uploadSpeed = FileSizeFormatter.formatMegabytes(uploadSize)
                }

                override fun onStart() { }

                override fun onFinish(finalDownload: Long, finalUpload: Long) {
                    speedTestState = 2
                    downloadSpeed = FileSizeFormatter.formatMegabytes(finalDownload)
                    uploadSpeed = FileSizeFormatter.formatMegabytes(finalUpload)
                }
            })
            .setSampleCount(100)
            .setDuration(2000)
            .build()
        speedTestState = 1
        speedMonitor?.start()
    }

    private fun updateSpeedText(speed: String?) {
        speedText = speed?.toDouble()?.let { DecimalFormatter.formatDecimal(it, 0) } ?: speedText
    }

    private fun buildSpeedTestResult(isSpeedFinish: Boolean): String {
        val result = JSONObject().apply {
            put(StringDecoder.decode(""), downloadSpeed)
            put(StringDecoder.decode(""), uploadSpeed)
            put(StringDecoder.decode(""), speedText)
            put(StringDecoder.decode(""), isSpeedFinish)
        }
        return result.toString()
    }
}
