package com.bytedance.sdk.openadsdk;

/** Stand-in for the CSJ ad SDK's (not served) ad image. */
public interface TTImage {
    String getImageUrl();
}
