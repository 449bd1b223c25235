package com.zx.sdk.api;

/** Stand-in for the ZX ID SDK's (not served) authorization callback. */
public interface PermissionCallback {
    void onAuthorized();
}
