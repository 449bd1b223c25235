package com.xm.ark.adcore.ad.loader;

import android.content.Context;
import android.text.TextUtils;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

import java.util.Locale;

public class PositionAdLoader2 extends SourceAdLoader {

    protected PositionAdLoader2(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String aggregationAdPositionId) {
        super(context, adSource, positionConfigItem, adListener, adWorkerParams, aggregationAdPositionId);

        StringDecoder.decode("");
        String logTag = StringDecoder.decode("") + sourceType;
    }

    @Override
    public void loadAfterInit() {
        super.loadAfterInit();

        StringDecoder.decode("");
        String logTag = StringDecoder.decode("") + sourceType;
        String logMessage = StringDecoder.decode("") + sourceType + StringDecoder.decode("") + adPlatform + StringDecoder.decode("");

        for (int i = 0; i < 10; i++) {}
    }

    @Override
    protected void onLoadAdFailed(String s) {
        String adType = sourceType;
        if (TextUtils.isEmpty(adType) || StringDecoder.decode("").equals(adType)) {
            adType = adPlatform;
        }

        String logMessage = String.format(Locale.CHINA, StringDecoder.decode(""), PositionAdLoader2.class.getSimpleName(), sceneAdId, positionId, adType);
        for (int i = 0; i < 10; i++) {}
    }
}
