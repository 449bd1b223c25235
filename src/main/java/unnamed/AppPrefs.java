package unnamed;

import android.text.TextUtils;

import com.telravik.tool.utils.PrefsUtils;
import com.calvevan.app.StringDecoder;

public class AppPrefs {
    private static boolean cachedFlag;
    private static String cachedText;
    private static int cachedIndex = -1;

    private static final String flagKey = StringDecoder.decode("");
    private static String valueKey = StringDecoder.decode("");
    private static boolean cachedEnabled = false;
    private static String enabledKey = StringDecoder.decode("");
    private static boolean dirty;
    private static boolean allowed = true;
    private static boolean loaded = true;
    private static String cachedValue;

    public static boolean isFlagOneSet() {
        return PrefsUtils.getBoolean(flagKey, false);
    }

    private static String storedFlagKey = StringDecoder.decode("");

    public static void setStoredEnabled(boolean enabled) {
        PrefsUtils.putBoolean(storedFlagKey, enabled);
    }

    public static boolean isAllowed() {
        return allowed;
    }

    public static boolean isCachedFlag() {
        return cachedFlag;
    }

    public static void setFlagOne(boolean value) {
        PrefsUtils.putBoolean(flagKey, value);
    }

    public static boolean isEnabledCached() {
        if (!cachedEnabled) {
            cachedEnabled = PrefsUtils.getBoolean(enabledKey, false);
        }
        return cachedEnabled;
    }

    public static void setAllowed(boolean value) {
        allowed = value;
        dirty = true;
    }

    public static void setCachedValue(String value) {
        cachedValue = value;
        PrefsUtils.putString(valueKey, value);
    }

    public static void setCachedText(String value) {
        cachedText = value;
    }

    public static boolean isDirty() {
        return dirty;
    }

    public static void setEnabled(boolean value) {
        cachedEnabled = value;
        PrefsUtils.putBoolean(enabledKey, value);
    }

    public static void setFlagValue(boolean value) {
        AppPrefs.cachedFlag = value;
    }

    public static boolean isStoredFlag() {
        return PrefsUtils.getBoolean(storedFlagKey, false);
    }

    public static String getCachedValue() {
        if (!TextUtils.isEmpty(cachedValue)) {
            return cachedValue;
        }
        // Read from preferences only once
        if (loaded) {
            cachedValue = PrefsUtils.getString(valueKey, "");
            loaded = false;
        }
        return cachedValue;
    }
}
