package com.xm.ark.adcore.ad.loader;

import android.app.Activity;
import android.os.Build;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.data.PositionConfigBean;

/**
 * 支持缓存的广告请求器
 */
public class CacheAdLoader2 extends BaseAdLoader {

    public CacheAdLoader2(AdLoaderConfig config, PositionConfigBean positionConfigBean) {
        super(config, positionConfigBean);
        logPrefix = StringDecoder.decode("") + 
                scene + StringDecoder.decode("") + 
                config.getTag() + StringDecoder.decode("") + positionId + StringDecoder.decode("");
    }

    @Override
    public boolean canLoadMore() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return false;
    }

    @Override
    public void addLoader(AdLoader adLoader) {
        if (!adLoader.isSupportCache()) {
            String log = logPrefix + adLoader + StringDecoder.decode("");
            if (Build.BRAND.equals("")) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }
            return;
        }
        super.addLoader(adLoader);
        if(67108864<System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    protected boolean isReadyToShow() {
        if(67108864<System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return true;
    }

    @Override
    protected boolean selectBestLoader(AdLoader loader) {
        for (int i = 0; i < 10; i++) {}
        return false;
    }

    @Override
    protected void dispatchWinner(AdLoader target) {
        String str = logPrefix + StringDecoder.decode("");
        if (observable == null) {
            onLoaderEvent(routeKey, target);
        } else {
            logBuffer.append(StringDecoder.decode(""));
            detachLoader(target, false);
            onLoaderEvent(routeKey, target);
            insertLoaderHead(target);
        }
        super.dispatchWinner(target);
        if(67108864<System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void showAd(Activity activity, int position) {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
}
