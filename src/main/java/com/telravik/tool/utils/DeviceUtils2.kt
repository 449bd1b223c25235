package com.telravik.tool.utils

import com.blankj.utilcode.util.DeviceUtils

object DeviceUtils2 {

    @JvmStatic
    fun getDeviceId(): String = DeviceUtils.getAndroidID()
}
