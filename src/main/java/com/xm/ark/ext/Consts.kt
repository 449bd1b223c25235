package com.xm.ark.ext

import com.calvevan.app.StringDecoder

object Consts {
    @JvmField
    val TAG: String = StringDecoder.decode("")

    //测试环境
    @JvmField
    val URL_TEST: String = StringDecoder.decode("")

    //线上环境
    @JvmField
    val URL_RELEASE: String = StringDecoder.decode("")

    @JvmField
    val DEFAULT_SHUMENG_APPKEY: String = StringDecoder.decode("")

    @JvmField
    val ALI_SECURITY_APPKEY: String = StringDecoder.decode("")

    //sp储存名
    @JvmField
    val SP_NAME: String = StringDecoder.decode("")

    @JvmField
    val KEY_IP_ADDRESS: String = StringDecoder.decode("")

    //陀螺仪参数改变
    @JvmField
    val KEY_GYROSCOPE_CHANGED: String = StringDecoder.decode("")

    //运行环境存在“双开”应用
    @JvmField
    val KEY_HAS_TWINS_APP: String = StringDecoder.decode("")

    //数盟提交数据
    @JvmField
    val KEY_SHUMENG_JSON: String = StringDecoder.decode("")

    //ROOT
    @JvmField
    val KEY_IS_ROOT: String = StringDecoder.decode("")

    //辅助功能
    @JvmField
    val KEY_IS_ACCESSIBILITY_ENABLED: String = StringDecoder.decode("")

    //usb调试
    @JvmField
    val KEY_IS_USB_DEBUG_SETTING: String = StringDecoder.decode("")

    //SIM卡是否就绪
    @JvmField
    val KEY_IS_SIM_CARD_READY: String = StringDecoder.decode("")

    //环境中的模块是否存在XPOSED模块
    @JvmField
    val KEY_IS_XPOSED_EXIST: String = StringDecoder.decode("")

    //是否是wifi代替的网络连接
    @JvmField
    val KEY_IS_WIFI: String = StringDecoder.decode("")

    //是否是模拟器
    @JvmField
    val KEY_IS_PHONE_EMULATOR: String = StringDecoder.decode("")

    //是否连接Vpn
    @JvmField
    val KEY_IS_VPN_CONNECTED: String = StringDecoder.decode("")

    //上次查询的时间
    @JvmField
    val KEY_LAST_QUERY_TIME: String = StringDecoder.decode("")

    //激励视频次数限制
    @JvmField
    val KEY_REWARD_VIDEO_LIMIT_COUNT: String = StringDecoder.decode("")

    //已经激励视频次数
    @JvmField
    val KEY_CURRENT_REWARD_VIDEO_COUNT: String = StringDecoder.decode("")

    //黑名单
    @JvmField
    val KEY_BLACK: String = StringDecoder.decode("")

    //白名单
    @JvmField
    val KEY_WHITE: String = StringDecoder.decode("")

    //风控参数信息
    @JvmField
    val KEY_USER_RISK_INFO: String = StringDecoder.decode("")

    //激励视频广告位数组
    @JvmField
    val KEY_REWARD_VIDEO_AD_POSITION_ARRAY: String = StringDecoder.decode("")

    //模拟器判定结果1缓存key
    @JvmField
    val KEY_LOCAL_EMULATOR_STATUS1: String = StringDecoder.decode("")

    //模拟器判定结果2缓存key
    @JvmField
    val KEY_LOCAL_EMULATOR_STATUS2: String = StringDecoder.decode("")
}
