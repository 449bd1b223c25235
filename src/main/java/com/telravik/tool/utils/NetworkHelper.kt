package com.telravik.tool.utils

import com.xm.ark.base.utils.device.Md5Utils

/** Signs the device fields of a request. */
class NetworkHelper private constructor() {

    /** The lower-case MD5 of the id and the parts, joined in order. */
    fun signRequest(id: String?, part1: String?, part2: String?, part3: String?): String =
        Md5Utils.MD5Encode(listOf(id, part1, part2, part3).joinToString("") { it.orEmpty() }).lowercase()

    companion object {
        // Built eagerly at class load; signRequest keeps no state, so one instance serves every
        // caller.
        private val INSTANCE = NetworkHelper()

        @JvmStatic
        fun getInstance(): NetworkHelper = INSTANCE
    }
}
