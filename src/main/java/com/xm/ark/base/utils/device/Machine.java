package com.xm.ark.base.utils.device;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

/**
 * 设备信息
 */
public class Machine {

    public static String getAndroidId(Context context) {
        // Goes through AndroidIdUtils, keyed by package name. getDeviceAndroidId reads Settings
        // directly.
        return AndroidIdUtils.getAndroidId(context, context.getPackageName());
    }

    public static String getDeviceAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI(Context context) {
        // Returns null without READ_PHONE_STATE. getDeviceId can still throw on newer Android, and
        // that is caught below.
        if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return telephonyManager.getDeviceId();
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isNetworkOK(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service or no active network reads as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** the build's display id */
    public static String getDisplay(Context context) {
        return Build.DISPLAY;
    }

    public static boolean isVivoPhone() {
        return "vivo".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /** the active network's type name (WIFI, MOBILE ...), empty without a network */
    public static String buildNetworkState(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected() ? info.getTypeName() : "";
    }

    public static boolean isOpenDevelopmentSettings(Context context) {
        // A missing setting reads as 0, which means off.
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0;
    }

    public static boolean isOpenUsbDebug(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) != 0;
    }

    /** the android id a debug app hands over (its provider, else the clipboard) under the key */
    public static String getAndroidIdFromDebugApp(Context context, String key) {
        String id = AndroidIdUtils.getAndroidIdFromProvider(context, key);
        // The provider is tried first. The clipboard is read only when the provider gives null or
        // empty.
        return TextUtils.isEmpty(id) ? AndroidIdUtils.getAndroidIdFromClip(context, key) : id;
    }

    /** the last known position {latitude, longitude}, null without permission or fix */
    @SuppressLint("MissingPermission")
    public static double[] getLocation(Context context) {
        // Only the coarse permission is checked, and only the network provider is read, which that
        // permission covers.
        if (context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location location = manager == null ? null : manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        return location == null ? null : new double[]{location.getLatitude(), location.getLongitude()};
    }
}
