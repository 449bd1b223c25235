package unnamed;

import android.content.Context;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

/**
 * 快手广告加载工厂: 按广告类型创建加载器
 **/
public class KuaiShouLoaderFactory {

    /**
     * Returns null when the item is null or its ad type has no loader here, so callers must check
     * for null.
     */
    public static AdLoader create(Context context,
                                  AdSource adSource,
                                  PositionConfigBean.PositionConfigItem positionConfigItem,
                                  IAdListener listener,
                                  AdWorkerParams adWorkerParams,
                                  String sceneAdId) {
        // -1 matches no case, so a missing config item falls to the null default.
        int adType = positionConfigItem != null ? positionConfigItem.getAdType() : -1;
        // 1 makes the reward-video loader, 2 the full-screen video one and 7 the splash one; any
        // other type gets null.
        switch (adType) {
            case 1:
                return new KsRewardVideoLoader(context, adSource, positionConfigItem, listener, adWorkerParams, sceneAdId);
            case 2:
                return new KsFullScreenVideoAdapter2(context, adSource, positionConfigItem, listener, adWorkerParams, sceneAdId);
            case 7:
                return new KsSplashAdWrapper(context, adSource, positionConfigItem, listener, adWorkerParams, sceneAdId);
            default:
                return null;
        }
    }
}
