package com.xm.ark.debug.check;

public class CheckEntry {
    public String key;
    public String value;
    // 未设置顺序时为 Integer.MIN_VALUE。
    public int order = Integer.MIN_VALUE;
}
