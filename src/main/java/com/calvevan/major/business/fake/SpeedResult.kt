package com.calvevan.major.business.fake

/**
 * @description 对于上传和下载速度的封装
 */
data class SpeedResult (
    val uploadSpeed:String,
    val uploadUnit:String,
    val downloadSpeed:String,
    val downloadUnit:String
)
