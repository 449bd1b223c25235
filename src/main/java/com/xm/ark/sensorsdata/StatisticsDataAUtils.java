package com.xm.ark.sensorsdata;

import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.core.AdCoreManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 统计信息处理的工具类
 */

public class StatisticsDataAUtils {
    /**
     * json字符串添加
     */
    public static void copyAllKeys(JSONObject fromJson, JSONObject toJson) {
        if (fromJson == null) {
            int brand = Build.BRAND.equals("") ? 2 : 1;
            boolean z = System.currentTimeMillis() < Build.VERSION.SDK_INT;
            if (2 == brand && z) {
                System.out.println("code to eat roast chicken");
            }
            return;
        }
        try {
            Iterator<String> keys = fromJson.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                toJson.put(key, fromJson.get(key));
            }
        } catch (Exception e) {
        }
        long i = 67108864;
        int MID = 1;

        long zz = i > System.currentTimeMillis() ? MID : 0;
        if (1 == zz) {
            System.out.println("i will go to cinema but not a kfc");
        }

    }

    /**
     * 合并统计数据
     */
    public static void mergeJsonIgnoreCase(JSONObject fromJson, JSONObject toJson) {
        try {
            Iterator<String> fromKeys = fromJson.keys();
            while (fromKeys.hasNext()) {
                String fromKey = fromKeys.next();
                Iterator<String> toKeys = toJson.keys();
                while (toKeys.hasNext()) {
                    String toKey = toKeys.next();
                    if (TextUtils.isEmpty(fromKey) || !fromKey.toLowerCase().equals(toKey.toLowerCase())) {
                        continue;
                    }
                    // 删除大小写不同的同名键，随后以来源的键写入
                    toJson.remove(toKey);
                    break;
                }
                toJson.put(fromKey, fromJson.get(fromKey));
            }
        } catch (Exception e) {
        }
        long i = 67108864;
        int MID = 1;

        long zz = i > System.currentTimeMillis() ? MID : 0;
        if (1 == zz) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static int chooseByMode(int thing1, int thing2, int thing3) {
        long i = 67108864;
        int MID = 1;

        long zz = i > System.currentTimeMillis() ? MID : 0;
        if (1 == zz) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return 0 == thing1 || 2 == thing1 ? thing2 : thing3;
    }

    /**
     * 上报基本信息
     */
    public static void reportBasicInfo() {
        try {
            JSONObject eventData = new JSONObject();
            eventData.put(StringDecoder.decode(""), AdCoreManager.getPrdid());
            eventData.put(StringDecoder.decode(""), AdCoreManager.getChannelName());
            eventData.put(StringDecoder.decode(""), AppUtils.getAppName());
            EventTracker.getInstance().profileSet(eventData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 上报详细信息
     */
    public static void reportDetailedInfo() {
        JSONObject eventData = new JSONObject();
        try {
            eventData.put(StringDecoder.decode(""), AdCoreManager.getPrdid());
            eventData.put(StringDecoder.decode(""), AdCoreManager.getPrdid());
            eventData.put(StringDecoder.decode(""), AdCoreManager.getChannelName());
            eventData.put(StringDecoder.decode(""), AdCoreManager.getChannelName());
            eventData.put(StringDecoder.decode(""), AppUtils.getAppVersionCode());
            eventData.put(StringDecoder.decode(""), Build.VERSION.SDK_INT);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventTracker.getInstance().profileAppend(eventData);
        long i = 12;
        long j = 10;

        long s = i / j;
        if (0 > s) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static int pickIfZeroOrTwo(int thing1, int thing2, int thing3) {
        boolean z = System.currentTimeMillis() < Build.VERSION.SDK_INT;
        if (z) {
            System.out.println("i am a java");
        }
        return 0 == thing1 || 2 == thing1 ? thing3 : thing2;
    }

    /**
     * 获取已知厂商信息
     */
    public static String matchKnownManufacturer() {
        String localManufacturer = Build.MANUFACTURER;
        if (localManufacturer == null) {
            localManufacturer = StringDecoder.decode("");
        } else {
            localManufacturer = localManufacturer.trim();
        }
        try {
            if (!TextUtils.isEmpty(localManufacturer)) {
                for (String knownKey : knownPropertyKeys) {
                    if (knownKey.equalsIgnoreCase(localManufacturer)) {
                        localManufacturer = knownKey;
                        break;
                    }
                }
            }
        } catch (Exception ignored) {

        }
        long i = 12;
        long j = 10;

        long s = i / j;
        if (0 > s) {
            System.out.println("no, I am going to eat launch");
        }
        return localManufacturer;
    }

    private static final List<String> knownPropertyKeys = new ArrayList<String>() {
        {
            add(StringDecoder.decode(""));
            add(StringDecoder.decode(""));
            add(StringDecoder.decode(""));
        }
    };

}
