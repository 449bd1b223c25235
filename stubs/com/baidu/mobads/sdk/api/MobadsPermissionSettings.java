package com.baidu.mobads.sdk.api;

/** Stand-in for the Baidu ad SDK's (not served) permission switches: there is no SDK for them to set. */
public class MobadsPermissionSettings {
    public static void setPermissionReadDeviceID(boolean allow) {
    }

    public static void setPermissionStorage(boolean allow) {
    }

    public static void setPermissionLocation(boolean allow) {
    }

    public static void setPermissionAppList(boolean allow) {
    }
}
