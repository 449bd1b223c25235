package com.calvevan.major.module.main.model;

import android.content.Context;
import android.text.TextUtils;

import com.calvevan.app.StringDecoder;
import com.calvevan.major.base.utils.PreferenceStore;

/**
 * 数据缓存
 */
public class MainCacheDataModel {



    public static final String KEY_CACHE_NAME              = StringDecoder.decode("");
    private static final String KEY_CACHE_VALUE                   = StringDecoder.decode("");
    private static final String KEY_CACHE_TIME                    = StringDecoder.decode("");
    private static final String KEY_USER_ID                      = StringDecoder.decode("");
    private static final String KEY_DEVICE_ID                     = StringDecoder.decode("");
    private static final String KEY_PLATFORM                      = StringDecoder.decode("");
    private static final String KEY_REGION                        = StringDecoder.decode("");
    private static final String KEY_LAST_SYNC_TIME                = StringDecoder.decode("");

    private PreferenceStore prefs;

    private String cachedValue;

    private Context context;

    public MainCacheDataModel(Context context) {
        this.context = context;
        prefs = PreferenceStore.getInstance(context);
    }

    private String loadCachedValue() {
        return prefs.getString(KEY_CACHE_NAME, "");
    }

    public String getCachedValue() {
        if (TextUtils.isEmpty(cachedValue)) {
            return loadCachedValue();
        }
        return cachedValue;
    }

    public void setCachedValue(String cachedValue) {
        if (cachedValue.equals(StringDecoder.decode(""))) {
            return;
        }

        this.cachedValue = cachedValue;
        prefs.putString(KEY_CACHE_NAME, cachedValue);
        prefs.apply();
    }
}
