package unnamed;

import android.content.Context;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

/**
 * 广点通广告加载工厂: 按广告类型创建加载器
 **/
public class GDTLoaderFactory {

    /**
     * Type 6 gives reward video, 8 splash, 10 express banner and 12 another reward-video loader.
     * Other types and a null item give null. Type 6 means full video in AdLoaderFactory.create, so
     * each source's factory reads types its own way.
     */
    public static AdLoader create(Context context,
                                  AdSource adSource,
                                  PositionConfigBean.PositionConfigItem positionConfigItem,
                                  IAdListener listener,
                                  AdWorkerParams adWorkerParams,
                                  String sceneAdId) {
        int adType = positionConfigItem != null ? positionConfigItem.getAdType() : -1;
        switch (adType) {
            case 6:
                return new TencentRewardVideoWorker(context, adSource, positionConfigItem, listener, adWorkerParams, sceneAdId);
            case 8:
                return new SplashAdWrapper(context, adSource, positionConfigItem, listener, adWorkerParams, sceneAdId);
            case 10:
                return new NativeExpressBannerAd(context, adSource, positionConfigItem, listener, adWorkerParams, sceneAdId);
            case 12:
                return new GdtRewardVideoAd(context, adSource, positionConfigItem, listener, adWorkerParams, sceneAdId);
            default:
                return null;
        }
    }
}
