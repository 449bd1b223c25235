package com.qq.e.ads.cfg;

/** Stand-in for the Tencent ad SDK's (not served) multi-process switch: there is no SDK for it to set. */
public class MultiProcessFlag {
    public static void setMultiProcess(boolean enable) {
    }
}
