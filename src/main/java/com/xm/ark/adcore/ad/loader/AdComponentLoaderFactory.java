package com.xm.ark.adcore.ad.loader;

import android.content.Context;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.base.utils.log.LogUtils;

/**
 * 各组件接入方工厂
 */
public class AdComponentLoaderFactory {
    static AdLoader createLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem configItem, IAdListener listener,
                                 AdWorkerParams adWorkerParams, String ad_log_tag) {
        String sourceTypeName = (source != null ? source.getSourceType() : "");
        String targetFullName = getTargetTypeNameBySourceType(sourceTypeName);
        String logTag = StringDecoder.decrypt("") + ad_log_tag + StringDecoder.decrypt("");
        String logMessage = StringDecoder.decrypt("") + targetFullName;
        IAdComponentLoaderGenerator generator = reflectGenerateInterface(targetFullName);
        if (generator != null) {
            if (LogUtils.isLogEnable()) {
                String generatorMessage = StringDecoder.decrypt("") + targetFullName + StringDecoder.decrypt("") + generator.getClass().getSimpleName();
                String adIdMessage = StringDecoder.decrypt("") + configItem.getAdId();
            }
            return generator.createLoader(context, source, configItem, listener, adWorkerParams, ad_log_tag);
        }
        return null;
    }

    private static String getCommonComponentPackage(String sourceTypeName) {
        return StringDecoder.decrypt("") + sourceTypeName.toLowerCase() + StringDecoder.decrypt("");
    }

    /**
     * @return 完整的AdSource类名
     */
    private static String getTargetAdSourceFullName(String sourceTypeName) {
        return getCommonComponentPackage(sourceTypeName) + StringDecoder.decrypt("") + sourceTypeName + StringDecoder.decrypt("");
    }

    private static String getTargetTypeNameBySourceType(String sourceTypeName) {
        return getCommonComponentPackage(sourceTypeName) + StringDecoder.decrypt("") + sourceTypeName + StringDecoder.decrypt("");
    }

    private static AdSource reflectAdSource(String targetClassPath) {
        StringDecoder.decrypt("");
        String logMessage = StringDecoder.decrypt("") + targetClassPath;
        AdSource targetAdSource = null;
        try {
            Class<?> adSource = Class.forName(targetClassPath);
            targetAdSource = (AdSource) adSource.newInstance();
        } catch (Exception ignored) {
            return null;
        }
        return targetAdSource;
    }

    /**
     * 反射产生实例
     */
    private static IAdComponentLoaderGenerator reflectGenerateInterface(String targetClassPath) {
        IAdComponentLoaderGenerator targetAdSource = null;
        try {
            Class<?> adSource = Class.forName(targetClassPath);
            targetAdSource = (IAdComponentLoaderGenerator) adSource.newInstance();
        } catch (Exception ignored) {
            return null;
        }
        return targetAdSource;
    }

    public static AdSource tryCreateAdSource(String sourceTypeName) {
        String targetNameValue = getTargetAdSourceFullName(sourceTypeName);
        return reflectAdSource(targetNameValue);
    }
}
