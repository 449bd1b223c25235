package com.rn.io.utils

import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import com.telravik.tool.utils.Logger
import com.telravik.tool.utils.PrefsUtils
import com.calvevan.app.StringDecoder
import unnamed.DeviceReportApi

object ReferrerChecker {

    @JvmStatic
    fun checkReferrer(activity: AppCompatActivity) {
        PrefsUtils.putInt(StringDecoder.decode(""), 0)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) return
        val referrer = activity.referrer ?: return
        val host = referrer.authority
        Logger.log(StringDecoder.decode(""), StringDecoder.decode("") + host)
        if (!host.isNullOrEmpty()) {
            DeviceReportApi.getInstance().reportEvent(host)
            AnalyticsReporter.reportCounter(host)
        }
    }
}
