package com.zx.a.device;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.calvevan.app.StringDecoder;
import com.zx.module.annotation.Java2C;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Set;

import org.json.JSONArray;

public class MetaDataReader {

    @Java2C.Method2C
    private native static String b();

    /**
     * 组装appkey
     */
    @Java2C.Method2C
    private native static String a(String packageName) throws NoSuchAlgorithmException, InvalidKeyException;

    public static JSONArray getAppIdList() {
        JSONArray appIdList = new JSONArray();
        try {
            Bundle bundle = getMetaData(DeviceConfig.appContext);
            if (bundle == null) return appIdList;
            Set<String> ks = bundle.keySet();
            for (String k : ks) {
                if (k.startsWith(StringDecoder.decode(""))) {
                    String v = bundle.getString(k);
                    if (!TextUtils.isEmpty(v)) {
                        appIdList.put(v);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Logger2.logException(e);
        }
        return appIdList;
    }

    public static Bundle getMetaData(Context context) throws PackageManager.NameNotFoundException {
        if (DeviceConfig.launchArgs == null) {
            Context applicationContext = context.getApplicationContext();
            PackageManager mPackageManager = DeviceInfo.getPackageManager(applicationContext);
            if (TextUtils.isEmpty(DeviceConfig.packageName)) {
                DeviceConfig.packageName = context.getPackageName();
            }
            ApplicationInfo appInfo = mPackageManager.getApplicationInfo(DeviceConfig.packageName, PackageManager.GET_META_DATA);
            DeviceConfig.launchArgs = appInfo.metaData;
        }
        return DeviceConfig.launchArgs;
    }

    public static void loadChannel(Context context) {
        try {
            DeviceConfig.sessionKey = getMetaData(context).getString(StringDecoder.decode(""));
            Logger2.logInfo(new StringBuilder().append(StringDecoder.decode("")).append(DeviceConfig.sessionKey).append(StringDecoder.decode("")).toString());
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    public static String getAppKey(Context context) throws Exception {
        if (TextUtils.isEmpty(DeviceConfig.appVersion)) {//未手动指定
            if (context == null) {
                throw new RuntimeException(StringDecoder.decode(""));
            }
            String appKey = null;
            try {
                appKey = getMetaData(context).getString(StringDecoder.decode(""));//appKey 从 meta-data 里读取
            } catch (Exception e) {
                Logger2.logException(e);
            }
            if (TextUtils.isEmpty(appKey)) {//为空，则从包名计算appKey
                if (DeviceConfig.sessionKey == null) {
                    loadChannel(context);
                }
                if (TextUtils.isEmpty(DeviceConfig.sessionKey)) {
                    throw new IllegalStateException(StringDecoder.decode(""));
                } else {
                    if (TextUtils.isEmpty(DeviceConfig.packageName)) {
                        DeviceConfig.packageName = context.getPackageName();
                    }
                    appKey = a(DeviceConfig.packageName);
                }
            }
            return appKey.trim();
        } else {
            return DeviceConfig.appVersion.trim();
        }
    }
}
