package com.telravik.tool.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import com.blankj.utilcode.util.DeviceUtils
import com.xm.ark.utils.StatusBarUtil

object DeviceUtils2 {

    @JvmStatic
    fun getStatusBarHeight(context: Context?): Int =
        if (context == null) 0 else StatusBarUtil.getStatusBarHeight(context.resources)

    @JvmStatic
    fun getDeviceId(): String = DeviceUtils.getAndroidID()

    @SuppressLint("MissingPermission")
    @JvmStatic
    fun getMacAddress(context: Context): String = DeviceUtils.getMacAddress()

    @JvmStatic
    fun getOsVersion(): String = Build.VERSION.RELEASE

    @Suppress("DEPRECATION")
    @JvmStatic
    fun getSerialNumber(): String = Build.SERIAL
}
