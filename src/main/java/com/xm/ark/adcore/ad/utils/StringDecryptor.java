package com.xm.ark.adcore.ad.utils;

/**
 * Stand-in for the SDK's hidden-string decoder: it decodes nothing and returns its argument
 * unchanged, so the hidden literals are empty at run time.
 */
public final class StringDecryptor {
    /**
     * The class is for static use only; the private constructor stops instances.
     */
    private StringDecryptor() {
    }

    public static String decode(String s) {
        return s;
    }

    public static String decrypt(String s) {
        return s;
    }
}
