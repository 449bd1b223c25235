package com.xm.ark.kuaishoucore;

import android.content.Context;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.loader.IAdComponentLoaderGenerator;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

import unnamed.KuaiShouLoaderFactory;

public class KuaiShouAdLoaderGenerator implements IAdComponentLoaderGenerator {
    @Override
    public AdLoader createLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener listener, AdWorkerParams adWorkerParams, String adType) {
        String adSourceName = adSource != null ? adSource.getSourceType() : "";

        if (!adSourceName.equalsIgnoreCase(StringDecoder.decode(""))) {
            return null;
        }
        AdLoader loader = KuaiShouLoaderFactory.create(context, adSource, positionConfigItem, listener, adWorkerParams, adType);
        return loader;
    }


}
