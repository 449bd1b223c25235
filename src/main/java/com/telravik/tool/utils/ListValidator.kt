package com.telravik.tool.utils

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ObjectUtils

/** Empty checks of the tool modules' answers. */
object ListValidator {

    /** Null, or an empty string, collection, map or array. */
    @JvmStatic
    fun isEmpty(obj: Any?): Boolean = ObjectUtils.isEmpty(obj)

    /**
     * True for a null list or one of size zero; a list holding nulls is not empty.
     */
    @JvmStatic
    fun isInvalid(list: List<*>?): Boolean = CollectionUtils.isEmpty(list)
}
