package com.qq.e.ads.nativ;

/** Stand-in for the Tencent ad SDK's (not served) express-ad size. */
public class ADSize {
    public static final int AUTO_HEIGHT = -2;

    public ADSize(int width, int height) {
    }
}
