package com.qq.e.comm.managers.setting;

/** Stand-in for the Tencent ad SDK's (not served) global switches: there is no SDK for them to set. */
public class GlobalSetting {
    public static void setEnableCollectAppInstallStatus(boolean enable) {
    }

    public static void setAgreePrivacyStrategy(boolean agree) {
    }
}
