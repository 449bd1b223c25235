package com.zx.sdk.api;

/** Stand-in for the ZX ID SDK's (not served) result callback. */
public interface Callback {
    void onFailed(int code, String msg);
}
