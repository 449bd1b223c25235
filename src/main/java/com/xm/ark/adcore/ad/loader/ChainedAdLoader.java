package com.xm.ark.adcore.ad.loader;

import android.app.Activity;
import android.os.Build;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdCacheUtils;

/**
 * AdLoader列表构成的Loader队列
 */
public class ChainedAdLoader extends BaseAdLoader {

    public ChainedAdLoader(AdLoaderConfig config, PositionConfigBean positionConfig) {
        super(config, positionConfig);
        logPrefix = StringDecoder.decode("")
                + scene
                + StringDecoder.decode("")
                + config.getTag()
                + StringDecoder.decode("")
                + positionId
                + StringDecoder.decode("");
    }

    @Override
    public boolean canLoadMore() {
        AdLoader succeedLoader = pickSucceedLoader(true);
        // 加载成功预留对象
        if (succeedLoader != null) {
            // 已展示或已过期的缓存广告需丢弃
            // 只有缓存材料可以移除
            boolean duplicateForHighEcpmPool = (succeedLoader.isCache() || succeedLoader.isVADPosIdRequest() || succeedLoader.isHighEcpmPoolCache()) && (succeedLoader.isHasTransferShow() || AdCacheUtils.isLoaderExpired(succeedLoader));

            if (duplicateForHighEcpmPool) {
                // 取出下一个加载器替换预留
                AdLoader keepLoader = pollLoader(succeedLoader.isHighEcpmPoolCache());
                if (keepLoader != null) {
                    String message = logPrefix
                            + StringDecoder.decode("")
                            + keepLoader.getPositionId();
                    logBuffer.append(StringDecoder.decode(""));
                    discardLoader(succeedLoader);
                    insertLoaderHead(keepLoader);
                    boolean canLoad = canLoadMore();
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    return canLoad;
                }
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                return false;
            } else {
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                return true;
            }
        }
        if (parentGroup != null) {
            boolean canLoad = parentGroup.canLoadMore();
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return canLoad;
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return false;
    }

    @Override
    public boolean isReadyToShow() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return false;
    }

    @Override
    public void showAd(Activity activity, int showDelayMS) {
        WaterfallStratifyGroup.doShow(this, activity, showDelayMS);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
