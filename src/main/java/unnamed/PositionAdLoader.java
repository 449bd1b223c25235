package unnamed;

import android.app.Activity;
import android.content.Context;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.loader.tuia.TuiAHdWebInterface;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

/**
 * 互动广告位 (推啊): 向服务端要互动广告, 展示时打开互动页; 页面的 JS 接口 TuiAHdWebInterface.reward 置位
 * rewarded, 页面关闭时据此回调奖励
 */
public class PositionAdLoader extends AdLoader {
    /**
     * Shared by all instances. Volatile because the page's JS interface writes it and the exit
     * listener reads it.
     */
    public static volatile boolean rewarded;

    public PositionAdLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem,
                            IAdListener listener, AdWorkerParams adWorkerParams, String unionAdPosition) {
        super(context, adSource, positionConfigItem, listener, adWorkerParams, unionAdPosition);
    }

    @Override
    protected void loadAfterInit() {
        // The loaded data is not read; only onAdLoaded is reported.
        HdAdLoader.getInstance(context).loadAd(positionId, data -> {
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }

    @Override
    protected void doShow(Activity activity) {
        // Reset before the page opens, so a reward from an earlier show is not paid again.
        rewarded = false;
        // Set before the page starts, so the close is not missed. The reward is reported before
        // the close.
        HostConfig.getInstance().setExitListener(() -> {
            if (adListener != null) {
                if (rewarded) {
                    adListener.onRewardFinish();
                }
                adListener.onAdClosed();
            }
        });
        HostConfig.getInstance().startPage(StringDecoder.decode(""), TuiAHdWebInterface.class);
        if (adListener != null) {
            adListener.onAdShowed();
        }
    }
}
