package com.zx.module.base;

/** Stand-in for the ZX SDK's (not served) module callback. */
public interface Callback {
    void callback(String result);
}
