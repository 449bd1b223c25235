package com.calvevan.app;

/**
 * Stand-in for the app's hidden-string decoder: it decodes nothing and returns its argument
 * unchanged, so the hidden literals are empty at run time.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    /**
     * Returns its argument unchanged, null included.
     */
    public static String decode(String s) {
        return s;
    }

    /**
     * Returns its argument unchanged, null included.
     */
    public static String decrypt(String s) {
        return s;
    }
}
