package com.calvevan.major.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's default SharedPreferences with edits gathered until {@link #apply()}.
 */
public class PreferenceStore {
    private static PreferenceStore instance;
    private final SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    private PreferenceStore(Context context) {
        // This file name is the one PreferenceManager's default preferences use, so both read the
        // same values.
        prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static synchronized PreferenceStore getInstance(Context context) {
        if (instance == null) {
            // The application context is kept, so the singleton never holds an activity.
            instance = new PreferenceStore(context.getApplicationContext());
        }
        return instance;
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    /**
     * getString returns the old value until apply is called.
     */
    public void putString(String key, String value) {
        if (editor == null) {
            editor = prefs.edit();
        }
        editor.putString(key, value);
    }

    public void apply() {
        if (editor != null) {
            editor.apply();
            // The next putString starts a fresh editor; apply with nothing pending does nothing.
            editor = null;
        }
    }
}
