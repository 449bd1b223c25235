package com.telravik.tool.utils

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.SPUtils

/** The tool modules' key-value store: the app's default SharedPreferences (utilcode SPUtils). */
object PrefsUtils {

    /**
     * A getter, not a stored field: the instance is fetched on every call.
     */
    private val sp: SPUtils get() = SPUtils.getInstance()

    @JvmStatic
    fun getLong(key: String, def: Long): Long = sp.getLong(key, def)

    /**
     * A missing key gives SPUtils' default of -1.
     */
    @JvmStatic
    fun getLong(key: String): Long = sp.getLong(key)

    @JvmStatic
    fun putLong(key: String, value: Long) = sp.put(key, value)

    @JvmStatic
    fun getInt(key: String, def: Int): Int = sp.getInt(key, def)

    @JvmStatic
    fun putInt(key: String, value: Int) = sp.put(key, value)

    @JvmStatic
    fun getBoolean(key: String, def: Boolean): Boolean = sp.getBoolean(key, def)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) = sp.put(key, value)

    /**
     * A missing key gives an empty string, never null.
     */
    @JvmStatic
    fun getString(key: String): String = sp.getString(key)

    /**
     * Returns def, which may be null, when the key is missing.
     */
    @JvmStatic
    fun getString(key: String, def: String?): String? = sp.getString(key, def)

    @JvmStatic
    fun putString(key: String, value: String?) = sp.put(key, value)

    /** An object stored as JSON under [key], or null. */
    @JvmStatic
    fun <T> getObject(key: String, clazz: Class<T>): T? = JSON.parseObject(sp.getString(key, null), clazz)
}
