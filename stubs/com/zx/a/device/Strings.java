package com.zx.a.device;

/**
 * Stand-in for the ZX ID SDK's internal string helpers (com.zx.a.device is the SDK's obfuscated package; its
 * missing classes are not in the tree nor served): string builders.
 */
public class Strings {
    public static StringBuilder builder(String s) {
        return new StringBuilder(s);
    }

    public static StringBuilder newBuilder(String s) {
        return new StringBuilder(s);
    }

    public static StringBuilder of(String s) {
        return new StringBuilder(s);
    }

    public static StringBuilder formatMessage(String s) {
        return new StringBuilder(s);
    }
}
