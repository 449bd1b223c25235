package com.zx.a.device;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Stand-in for the ZX ID SDK's internal package helper (com.zx.a.device is the SDK's obfuscated package; its
 * missing classes are not in the tree nor served): the package info from the SDK's context.
 */
public class PackageHelper {
    public static PackageInfo getPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return DeviceConfig.appContext.getPackageManager().getPackageInfo(packageName, flags);
    }
}
