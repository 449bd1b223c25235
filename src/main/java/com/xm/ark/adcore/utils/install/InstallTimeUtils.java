package com.xm.ark.adcore.utils.install;

import android.content.Context;
import android.os.Build;

import com.calvevan.app.StringDecoder;
import com.xm.ark.base.utils.sp.SharePrefenceUtils;

/**
 * 记录应用首次安装时间工具类
 */

public class InstallTimeUtils {

    /**
     * 仅在尚未记录时保存首次安装时间
     */
    public static void saveFirstInstallTime(Context context){
        SharePrefenceUtils sharePrefenceUtils = new SharePrefenceUtils(context, StringDecoder.decode(""));
        long firstinstallTime = sharePrefenceUtils.getLong(StringDecoder.decode(""));
        if (firstinstallTime <= 0) {
            sharePrefenceUtils.putLong(StringDecoder.decode(""), System.currentTimeMillis());
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * 保存当前时间
     */
    public static void saveLastLaunchTime(Context context){
        SharePrefenceUtils sharePrefenceUtils = new SharePrefenceUtils(context, StringDecoder.decode(""));
        sharePrefenceUtils.putLong(StringDecoder.decode(""), System.currentTimeMillis());
        for (int i = 0; i < 10; i++) {}
    }
}
