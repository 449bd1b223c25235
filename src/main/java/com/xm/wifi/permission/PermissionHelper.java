package com.xm.wifi.permission;

import android.Manifest;

import com.blankj.utilcode.util.PermissionUtils;

/**
 * The Wi-Fi pages' permission checks.
 */
public class PermissionHelper {

    /** Whether the location permission the Wi-Fi scan needs is granted. */
    public static boolean isPermissionGranted() {
        return PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
    }
}
