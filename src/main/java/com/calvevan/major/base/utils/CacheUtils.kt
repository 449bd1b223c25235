package com.calvevan.major.base.utils

import com.blankj.utilcode.util.CleanUtils

/** Clears the app's cache. */
object CacheUtils {

    @JvmStatic
    fun clearCache() {
        // Deletes what is in the app's internal cache directory.
        CleanUtils.cleanInternalCache()
    }
}
