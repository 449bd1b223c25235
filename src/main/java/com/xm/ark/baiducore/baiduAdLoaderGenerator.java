package com.xm.ark.baiducore;

import android.content.Context;
import android.os.Build;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.loader.IAdComponentLoaderGenerator;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

import unnamed.AdLoaderFactory;

public class baiduAdLoaderGenerator implements IAdComponentLoaderGenerator {

    private static final String loaderTag = StringDecoder.decode("");

    @Override
    public AdLoader createLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem localPosId, IAdListener
        iAdListener, AdWorkerParams adWorkerParams, String adString) {
        String source = "";
        if (adSource != null) {
            source = adSource.getSourceType();
        }
        int adType = -1;
        if (localPosId != null) {
            adType = localPosId.getAdType();
        }

        String adsCode = StringDecoder.decode("") + adString + StringDecoder.decode("");

        String tag = StringDecoder.decode("") + source + StringDecoder.decode("") + adType;

        if (!source.equalsIgnoreCase(StringDecoder.decode(""))) {
            String logInfo = StringDecoder.decode("") + source + StringDecoder.decode("");

            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return null;
        }

        AdLoader adLoader = AdLoaderFactory.create(context, adSource, localPosId, iAdListener, adWorkerParams, adString);
        if (adLoader != null) {
            String logInfo = StringDecoder.decode("") + adLoader.getClass().getSimpleName();
        } else {
            String logInfo = StringDecoder.decode("") + adType + StringDecoder.decode("");

        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return adLoader;
    }
}
