package com.zx.sdk.api;

/** Stand-in for the ZX ID SDK's (not served) id-change listener. */
public interface ZXIDChangedListener {
}
