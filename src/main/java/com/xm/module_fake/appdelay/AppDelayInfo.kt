package com.xm.module_fake.appdelay

/**
 * 最终的Bean
 */
data class AppDelayInfo(
    val name: String,
    val pkg: String,
    val delay: Int,
)
