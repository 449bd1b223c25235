package com.xm.ark.base.utils;

public class ProtobufUtils {
    /**
     * protobuf 的 string 字段不接受 null
     */
    public static String toNonNullString(String s) {
        return s == null ? "" : s;
    }
}
