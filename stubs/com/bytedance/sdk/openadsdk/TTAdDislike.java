package com.bytedance.sdk.openadsdk;

/** Stand-in for the CSJ ad SDK's (not served) "not interested" feedback callback. */
public interface TTAdDislike {

    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
