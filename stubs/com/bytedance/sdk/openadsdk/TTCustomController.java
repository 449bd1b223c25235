package com.bytedance.sdk.openadsdk;

/** Stand-in for the CSJ ad SDK's (not served) privacy controller, which the app subclasses. */
public abstract class TTCustomController {
    public boolean alist() {
        return true;
    }

    public boolean isCanUsePhoneState() {
        return true;
    }

    public String getDevImei() {
        return null;
    }

    public String getDevOaid() {
        return null;
    }
}
