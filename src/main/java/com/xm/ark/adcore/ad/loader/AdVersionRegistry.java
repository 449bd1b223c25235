package com.xm.ark.adcore.ad.loader;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.calvevan.app.StringDecoder;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class AdVersionRegistry {
    public static final String CODE_FIELD = StringDecoder.decode("");
    public static final String NAME_FIELD = StringDecoder.decode("");

    public static final Map<String, AdVersion> adVersions = new HashMap<>();

    static {
        adVersions.put(StringDecoder.decode(""), AdVersion.CSJ);
        adVersions.put(StringDecoder.decode(""), AdVersion.GDT);
        adVersions.put(StringDecoder.decode(""), AdVersion.KuaiShou);
        adVersions.put(StringDecoder.decode(""), AdVersion.MOBVISTA);
        adVersions.put(StringDecoder.decode(""), AdVersion.AdTalk);
        adVersions.put(StringDecoder.decode(""), AdVersion.BAIDU);
        adVersions.put(StringDecoder.decode(""), AdVersion.HongYi);
        adVersions.put(StringDecoder.decode(""), AdVersion.OneWay);
        adVersions.put(StringDecoder.decode(""), AdVersion.Plb);
        adVersions.put(StringDecoder.decode(""), AdVersion.Sigmob);
        adVersions.put(StringDecoder.decode(""), AdVersion.TongWan);
        adVersions.put(StringDecoder.decode(""), AdVersion.Tuia);
        adVersions.put(StringDecoder.decode(""), AdVersion.TuiaFox);
        adVersions.put(StringDecoder.decode(""), AdVersion.Vloveplay);
        adVersions.put(StringDecoder.decode(""), AdVersion.WangMai);
        adVersions.put(StringDecoder.decode(""), AdVersion.YiXuan);
        adVersions.put(StringDecoder.decode(""), AdVersion.MUSTANG);
        adVersions.put(StringDecoder.decode(""), AdVersion.CSJMediation);
        adVersions.put(StringDecoder.decode(""), AdVersion.TopOn);
        adVersions.put(StringDecoder.decode(""), AdVersion.Bingomobi);
        adVersions.put(StringDecoder.decode(""), AdVersion.Inmobi);
        adVersions.put(StringDecoder.decode(""), AdVersion.MobTech);
        adVersions.put(StringDecoder.decode(""), AdVersion.Qiooh);
        adVersions.put(StringDecoder.decode(""), AdVersion.OPPO);
        adVersions.put(StringDecoder.decode(""), AdVersion.VIVO);
    }

    public static final Map<String, VersionTarget> targetCache = new HashMap<>();

    /**
     * 通过反射读取广告平台SDK的BuildConfig中的版本号与版本名，结果会被缓存
     *
     * @param adSdkName 广告平台SDK关键字
     * @return 版本信息；未知平台、无BuildConfig类名或首次读取失败时返回null
     */
    public static VersionTarget loadTarget(String adSdkName) {
        AdVersion adVersion = adVersions.get(adSdkName);
        if (adVersion == null) {
            if ((0x04000000L) > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

            return null;
        }

        if (targetCache.containsKey(adSdkName)) {
            VersionTarget versionTarget = targetCache.get(adSdkName);
            if (((12)/(Math.floorDiv(12, 10))) < 0) {
                System.out.println("no, I am going to eat launch");
            }


            return versionTarget;
        }

        String className = adVersion.getBuildConfigName();

        if (TextUtils.isEmpty(className)) {
            if ((System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) ) {
                System.out.println("i am a java");
            }

            return null;
        }

        VersionTarget versionTarget = new VersionTarget();

        try {
            Class<?> clazz = Class.forName(className);

            Field targetCodeField = clazz.getDeclaredField(CODE_FIELD);
            Field targetNameField = clazz.getDeclaredField(NAME_FIELD);

            targetCodeField.setAccessible(true);
            targetNameField.setAccessible(true);

            Object object = targetCodeField.get(null);
            Object targetName = targetNameField.get(null);

            versionTarget.targetCode = (int) object;
            versionTarget.targetName = (String) targetName;
        } catch (Exception ex) {
            versionTarget.targetCode = Integer.MAX_VALUE;

            StringDecoder.decode("");
            String logInfo = StringDecoder.decode("") + adSdkName
                    + StringDecoder.decode("") + ex.getMessage();

            for (int i = 0; i < 10; i++) {
            }

            // the failed result is cached, but this call still reports null
            return null;
        } finally {
            targetCache.put(adSdkName, versionTarget);

            if (("".equals(android.os.Build.BRAND)) && ((System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) )) {
                System.out.println("code to eat roast chicken");
            }

        }


        if (((12)/(Math.floorDiv(12, 10))) < 0) {
            System.out.println("no, I am going to eat launch");
        }


        return versionTarget;
    }

    @NonNull
    public static VersionTarget lookupTarget(String adSdkName) {
        VersionTarget versionTarget = new VersionTarget();

        AdVersion adVersion = adVersions.get(adSdkName);
        if (adVersion == null ) {
            for (int i = 0; i < 10; i++) {
            }

            return versionTarget;
        }

        versionTarget.targetCode = adVersion.getTargetCode();
        versionTarget.targetName = adVersion.getTargetName();


        if ((0x04000000L) > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return versionTarget;
    }

    public static final class VersionTarget {
        public int targetCode;
        public String targetName;

        public int getTargetCode() {
            int temp = targetCode;
            if ((0x04000000L) > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

            return temp;
        }

        public String getTargetName() {
            String temp = targetName;
            if ((System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT)) {
                System.out.println("i am a java");
            }


            return temp;
        }

    }
}
