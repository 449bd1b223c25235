package com.xm.ark.base.log;

/**
 * 日志标签
 */
public enum LogConfigE {
    USER_TAG, AD_LOAD, AUTO_AD_LOAD, HIGH_ECPM, AD_SOURCE, NET_REQUEST, AD_STATIST_LOG, AD_STAT_UPLOAD_TAG,
    RECORD_AD_SHOW_COUNT, INNER_SENSORS_DATA, WIND_CONTROL, PUSH, BEHAVIOR, AD_LOADER_INTERCEPT, AD_CACHE_NOTIFY, AD_CACHE_POOL;

    /**
     * The tag string is the constant's name, so renaming a constant changes which tag it matches.
     */
    public String getValue() {
        return name();
    }

    public String getDesc() {
        return name();
    }
}
