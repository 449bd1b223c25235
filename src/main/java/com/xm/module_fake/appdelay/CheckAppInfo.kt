package com.xm.module_fake.appdelay

/**
 * 创建一个包名+待测试的URL的类
 */
data class CheckAppInfo(
    val name: String,
    val pkg: String,
    val url: String
)
