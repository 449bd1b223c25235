package com.baidu.mobads.sdk.api;

/** Stand-in for the Baidu ad SDK's (not served) native ad with video material. */
public interface XAdNativeResponse extends NativeResponse {
    void preloadVideoMaterial();
}
