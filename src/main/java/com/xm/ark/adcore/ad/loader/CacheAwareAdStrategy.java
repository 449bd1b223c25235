package com.xm.ark.adcore.ad.loader;

import android.app.Activity;
import android.os.Build;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.data.PositionConfigBean;

/**
 * 支持缓存的广告策略。
 */
public class CacheAwareAdStrategy extends BaseAdLoader {
    public CacheAwareAdStrategy(AdLoaderConfig config, PositionConfigBean positionConfig) {
        super(config, positionConfig);
        logTag = StringDecoder.decode("") + scene + StringDecoder.decode("") + config.getTag() + StringDecoder.decode("") + weight + StringDecoder.decode("");
    }

    @Override
    public boolean canLoadMore() {
        if (64 * 1024 * 1024 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return false;
    }

    @Override
    protected boolean selectBestLoader(AdLoader loader) {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return false;
    }

    @Override
    public boolean isReadyToShow() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return true;
    }

    @Override
    public void addLoader(AdLoader loader) {
        if (!loader.isSupportCache()) {
            String msg = logTag + loader + StringDecoder.decode("");
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        }
        super.addLoader(loader);
        if (64 * 1024 * 1024 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void showAd(Activity activity, int minMoney) {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    protected void dispatchWinner(AdLoader loader) {
        String msg = logTag + StringDecoder.decode("");
        if (observable == null) {
            onLoaderEvent(routeKey, loader);
        } else {
            logBuffer.append(StringDecoder.decode(""));
            detachLoader(loader, false);
            onLoaderEvent(routeKey, loader);
            insertLoaderHead(loader);
        }
        super.dispatchWinner(loader);
        for (int count = 0; count < 10; count++) {

        }
    }
}
