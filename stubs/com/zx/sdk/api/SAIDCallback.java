package com.zx.sdk.api;

/** Stand-in for the ZX ID SDK's (not served) SAID callback. */
public interface SAIDCallback {
    void onFailed(int code, String msg);
}
