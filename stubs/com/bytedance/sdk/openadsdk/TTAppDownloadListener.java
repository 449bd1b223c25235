package com.bytedance.sdk.openadsdk;

/** Stand-in for the CSJ ad SDK's (not served) download listener type that its ads take; nothing is downloaded. */
public interface TTAppDownloadListener {
}
