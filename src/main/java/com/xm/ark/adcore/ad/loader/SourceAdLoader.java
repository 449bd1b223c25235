package com.xm.ark.adcore.ad.loader;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.ad.source.AlwaysReadyAdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.global.AdSourceType;

public class SourceAdLoader extends AdLoader {
    protected AdSource source;// AdSource对象，传入为空时使用默认实现
    protected String sourceType;// 广告源类型字符串
    protected String adPlatform;// 源平台字符串

    protected SourceAdLoader(Context context, AdSource source,
                             PositionConfigBean.PositionConfigItem positionItem,
                             IAdListener adWorkerLoadListener,
                             AdWorkerParams adWorkerParams, String positionKey) {
        super(context, source, positionItem, adWorkerLoadListener, adWorkerParams, positionKey);
        this.sourceType = source != null ? source.getSourceType() : "";
        adPlatform = positionItem.getAdPlatform();
        this.source = source != null ? source : new AlwaysReadyAdSource();
    }

    @Override
    protected void doShow(Activity activity) {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public AdSource getSource() {
        AdSource adSource = source;
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return adSource;
    }

    @Override
    protected AdSourceType getAdSourceType() {
        AdSourceType type = AdSourceType.ERROR;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return type;
    }

    @Override
    public void loadAfterInit() {
        String logMessage = StringDecoder.decrypt("") + adType;
        // 上报加载失败并加载下一个
        loadFailStat(StringDecoder.decrypt("") + adType + StringDecoder.decrypt("") + sourceType + StringDecoder.decrypt("") + adPlatform + StringDecoder.decrypt(""));
        loadNext();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

}
