package com.zx.a.device;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Stand-in for the ZX ID SDK's internal device helper (com.zx.a.device is the SDK's obfuscated package; its
 * missing classes are not in the tree nor served): the context's PackageManager.
 */
public class DeviceInfo {
    public static PackageManager getPackageManager(Context context) {
        return context.getPackageManager();
    }
}
