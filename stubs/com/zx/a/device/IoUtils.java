package com.zx.a.device;

import java.io.Closeable;

/**
 * Stand-in for the ZX ID SDK's internal IO helper (com.zx.a.device is the SDK's obfuscated package; its
 * missing classes are not in the tree nor served): closes quietly.
 */
public class IoUtils {
    public static void closeQuietly(Closeable c) {
        try {
            if (c != null) c.close();
        } catch (Exception ignored) {
        }
    }
}
