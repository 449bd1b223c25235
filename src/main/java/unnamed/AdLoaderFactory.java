package unnamed;

import android.content.Context;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

/**
 * 广告加载工厂: 按广告类型创建加载器 (create 为百度, createAdLoader 为穿山甲)
 **/
public class AdLoaderFactory {

    /**
     * Picks the loader by the position's ad type: 4 gives splash, 5 reward video and 6 full video.
     * Any other type, or a null item, gives null.
     */
    public static AdLoader create(Context context,
                                  AdSource adSource,
                                  PositionConfigBean.PositionConfigItem positionConfigItem,
                                  IAdListener listener,
                                  AdWorkerParams adWorkerParams,
                                  String sceneAdId) {
        // A null item maps to -1, which falls to the default branch, so the caller gets null and
        // no exception.
        int adType = positionConfigItem != null ? positionConfigItem.getAdType() : -1;
        switch (adType) {
            case 4:
                return new BaiduSplashLoader(context, adSource, positionConfigItem, listener, adWorkerParams, sceneAdId);
            case 5:
                return new BaiduRewardVideoWorker(context, adSource, positionConfigItem, listener, adWorkerParams, sceneAdId);
            case 6:
                return new FullVideoAdLoader(context, adSource, positionConfigItem, listener, adWorkerParams, sceneAdId);
            default:
                return null;
        }
    }

    /**
     * Same inputs as create, but 2 and 5 give reward-video loaders and 7 a splash loader. Type 5
     * builds a different class here than in create, so the factory chosen decides the loader.
     */
    public static AdLoader createAdLoader(Context context,
                                          AdSource adSource,
                                          PositionConfigBean.PositionConfigItem positionConfigItem,
                                          IAdListener listener,
                                          AdWorkerParams adWorkerParams,
                                          String sceneAdId) {
        int adType = positionConfigItem != null ? positionConfigItem.getAdType() : -1;
        switch (adType) {
            case 2:
                return new RewardVideoAdWorker(context, adSource, positionConfigItem, listener, adWorkerParams, sceneAdId);
            case 5:
                return new TtRewardVideoAdapter(context, adSource, positionConfigItem, listener, adWorkerParams, sceneAdId);
            case 7:
                return new SplashAdLoader(context, adSource, positionConfigItem, listener, adWorkerParams, sceneAdId);
            default:
                return null;
        }
    }
}
