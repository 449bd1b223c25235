package com.zx.a.device;

/**
 * Stand-in for the ZX ID SDK's internal log sink (com.zx.a.device is the SDK's obfuscated package; its
 * missing classes are not in the tree nor served): the interface.
 */
public interface LogConfig {
    void log(String message);
}
