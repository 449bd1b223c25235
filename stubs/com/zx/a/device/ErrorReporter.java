package com.zx.a.device;

/**
 * Stand-in for the ZX ID SDK's internal error reporter (com.zx.a.device is the SDK's obfuscated package; its
 * missing classes are not in the tree nor served): logs the error (the SDK's report server is absent).
 */
public class ErrorReporter {
    public static void report(Throwable t, CharSequence where) {
        Log2.logError(where + ": " + t);
    }
}
