package com.xm.ark.csjcore;

import android.content.Context;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.loader.IAdComponentLoaderGenerator;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

import unnamed.AdLoaderFactory;

public class CSJAdLoaderGenerator implements IAdComponentLoaderGenerator {
    private static final String TAG = StringDecoder.decode("");

    @Override
    public AdLoader createLoader(Context context,
                                 AdSource adSource,
                                 PositionConfigBean.PositionConfigItem positionConfigItem,
                                 IAdListener adListener,
                                 AdWorkerParams adWorkerParams,
                                 String extra) {
        String sourceType = adSource != null ? adSource.getSourceType() : "";
        int adType = positionConfigItem != null ? positionConfigItem.getAdType() : -1;

        String desc = StringDecoder.decode("")
                + extra + StringDecoder.decode("");
        String desc2 = StringDecoder.decode("")
                + sourceType + StringDecoder.decode("") + adType;

        if (!sourceType.equalsIgnoreCase(StringDecoder.decode(""))) {
            String mismatch = StringDecoder.decode("")
                    + sourceType + StringDecoder.decode("");
            return null;
        }

        AdLoader adLoader = AdLoaderFactory.createAdLoader(context, adSource, positionConfigItem, adListener, adWorkerParams, extra);
        if (adLoader != null) {
            String result = StringDecoder.decode("")
                    + adLoader.getClass().getSimpleName();
        } else {
            String result = StringDecoder.decode("")
                    + adType + StringDecoder.decode("");
        }
        return adLoader;
    }
}
