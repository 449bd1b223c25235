package com.xm.wifi.permission;

import android.Manifest;
import android.app.Activity;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;

import java.util.Arrays;
import java.util.List;

/**
 * The Wi-Fi pages' permission checks. A permission's last denial time is kept under
 * {@link #KEY_DENIED_TIME} + the permission.
 */
public class PermissionHelper {
    /**
     * Key prefix; e.g. "permission_denied_time_android.permission.CAMERA" holds CAMERA's last
     * denial in epoch millis.
     */
    private static final String KEY_DENIED_TIME = "permission_denied_time_";
    /** When the user last turned down a tip's pre-prompt. */
    private static final String KEY_TIPS_DENIED_TIME = "permission_tips_denied_time_";

    /** Asked for with a guide over the request: the Wi-Fi scan's location. */
    private static final List<String> GUIDED = Arrays.asList(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    /** Granted on a settings page rather than by the request dialog. */
    private static final List<String> SPECIAL = Arrays.asList(
            Manifest.permission.SYSTEM_ALERT_WINDOW, Manifest.permission.WRITE_SETTINGS,
            Manifest.permission.PACKAGE_USAGE_STATS, Manifest.permission.REQUEST_INSTALL_PACKAGES);
    /** Touching the user's privacy. */
    private static final List<String> SENSITIVE = Arrays.asList(
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

    /** Whether the location permission the Wi-Fi scan needs is granted. */
    public static boolean isPermissionGranted() {
        // Only fine location is checked, so coarse location alone counts as not granted.
        return PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** Asks for the permissions of a type (with the system dialog) and answers the listener. */
    public static void requestPermission(final PermissionResultListener listener, PermissionType type) {
        // The listener may be null; it hears onGranted or onDenied, then onComplete.
        PermissionUtils.permission(type.permissions).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(@NonNull List<String> granted) {
                if (listener != null) {
                    listener.onGranted(granted);
                    listener.onComplete();
                }
            }

            @Override
            public void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> denied) {
                // Both lists get a denial time, so either kind starts the request interval and
                // lets isPermanentlyDenied report it.
                handleList(denied);
                handleList(deniedForever);
                if (listener != null) {
                    listener.onDenied(deniedForever, denied);
                    listener.onComplete();
                }
            }
        }).request();
    }

    /** No request may be made while the app runs without a page in front. */
    public static boolean isRequestLimited() {
        // With no activity on top there is nothing to host the system dialog.
        return ActivityUtils.getTopActivity() == null;
    }

    /** Whether the user turned down the tip's pre-prompt less than intervalMillis ago. */
    public static boolean isTipsShown(PermissionTips tips, long intervalMillis) {
        long deniedAt = SPUtils.getInstance().getLong(KEY_TIPS_DENIED_TIME + tips.name(), 0);
        // 0 means never declined, so a fresh install is never inside the interval. Example:
        // declined at 1000, interval 5000, now 4000 gives true.
        return deniedAt > 0 && System.currentTimeMillis() - deniedAt < intervalMillis;
    }

    /** The user turned down the location pre-prompt now. */
    public static void recordDenial() {
        SPUtils.getInstance().put(KEY_TIPS_DENIED_TIME + PermissionTips.LOCATION.name(), System.currentTimeMillis());
    }

    public static boolean isEmpty(List<String> list) {
        return list == null || list.isEmpty();
    }

    /** Keeps the time the permissions were denied. */
    public static void handleList(List<String> deniedPermissions) {
        // A time is overwritten on each denial, so only the latest one counts.
        for (String permission : deniedPermissions) {
            SPUtils.getInstance().put(KEY_DENIED_TIME + permission, System.currentTimeMillis());
        }
    }

    /** Whether the permission was denied less than intervalMillis ago. */
    public static boolean isInRequestInterval(String permission, long intervalMillis) {
        long deniedAt = SPUtils.getInstance().getLong(KEY_DENIED_TIME + permission, 0);
        // Same rule as isTipsShown, kept per permission.
        return deniedAt > 0 && System.currentTimeMillis() - deniedAt < intervalMillis;
    }

    /** Denied before, and the system no longer shows its request dialog. */
    public static boolean isPermanentlyDenied(Activity activity, String permission) {
        // A stored denial is required because shouldShowRequestPermissionRationale is also false
        // before the first request.
        return SPUtils.getInstance().contains(KEY_DENIED_TIME + permission)
                && !activity.shouldShowRequestPermissionRationale(permission);
    }

    public static boolean containsGuidedPermission(List<String> permissions) {
        return containsAny(permissions, GUIDED);
    }

    public static boolean containsSpecialPermission(List<String> permissions) {
        return containsAny(permissions, SPECIAL);
    }

    public static boolean containsSensitivePermission(List<String> permissions) {
        return containsAny(permissions, SENSITIVE);
    }

    /**
     * True at the first match; an empty list gives false.
     */
    private static boolean containsAny(List<String> permissions, List<String> group) {
        for (String permission : permissions) {
            if (group.contains(permission)) {
                return true;
            }
        }
        return false;
    }

    public enum PermissionType {
        /**
         * Both location levels are requested together.
         */
        LOCATION(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);

        final String[] permissions;

        PermissionType(String... permissions) {
            this.permissions = permissions;
        }
    }

    public enum PermissionTips {
        LOCATION
    }

    /**
     * requestPermission calls only onGranted, onDenied and onComplete; the other three come from
     * elsewhere.
     */
    public interface PermissionResultListener {
        void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> denied);

        void onGranted(@NonNull List<String> permissions);

        void onLongDenied(long leftTime, List<String> deniedForever);

        void onDismiss();

        void onSomeGranted(@NonNull List<String> granted);

        void onComplete();
    }
}
