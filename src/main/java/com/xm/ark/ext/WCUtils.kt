package com.xm.ark.ext

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.NetworkCapabilities
import android.os.BatteryManager
import android.provider.Settings
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.PhoneUtils
import unnamed.NetworkStatus

/**
 * The device's risk flags that the indicator upload reports.
 */
object WCUtils {

    @JvmStatic
    fun isRoot(): Boolean = DeviceUtils.isDeviceRooted()

    /**
     * A missing setting counts as disabled, because the default is 0.
     */
    @JvmStatic
    fun isAccessibilityEnabled(context: Context): Boolean =
        Settings.Secure.getInt(context.contentResolver, Settings.Secure.ACCESSIBILITY_ENABLED, 0) == 1

    @JvmStatic
    fun isUSBDebugSetting(context: Context): Boolean =
        Settings.Global.getInt(context.contentResolver, Settings.Global.ADB_ENABLED, 0) == 1

    @JvmStatic
    fun isSimCardReady(): Boolean = PhoneUtils.isSimCardReady()

    /** Xposed's bridge class can be loaded when the framework is installed. */
    @JvmStatic
    fun isXposedExist(): Boolean = try {
        // Uses the system class loader; any Throwable, not only ClassNotFoundException, reads as
        // absent.
        ClassLoader.getSystemClassLoader().loadClass("de.robv.android.xposed.XposedBridge")
        true
    } catch (e: Throwable) {
        false
    }

    @JvmStatic
    fun isVpnConnected(context: Context): Boolean =
        NetworkStatus.isActiveOver(context, NetworkCapabilities.TRANSPORT_VPN)

    @JvmStatic
    fun isUSBCharged(context: Context): Boolean {
        // A null receiver only returns the sticky battery intent; nothing is registered.
        val battery = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        // A null intent, AC charging or wireless charging all give false.
        return battery?.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) == BatteryManager.BATTERY_PLUGGED_USB
    }
}
