package com.xm.ark.adcore.ad.loader;

import android.app.Activity;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdCacheUtils;

public class CacheAdLoader extends BaseAdLoader {

    public CacheAdLoader(AdLoaderConfig loaderConfig,
                         PositionConfigBean items) {
        super(loaderConfig, items);
        logPrefix = StringDecoder.decrypt("") + scene + StringDecoder.decrypt("") + loaderConfig.getTag() + StringDecoder.decrypt("") + positionId
                + StringDecoder.decrypt("");
    }

    @Override
    public boolean canLoadMore() {
        final AdLoader session = pickSucceedLoader(true);
        if (session != null) {
            //缓存实例已展示过时，改用下一个加载器
            final boolean sessionShown = session.isCache() || session.isVADPosIdRequest() || session.isHighEcpmPoolCache()
                    ? session.isHasTransferShow() || AdCacheUtils.isAdShown(session)
                    : false;
            final boolean cacheCondition = !sessionShown;
            if (cacheCondition) {
                return true;
            }

            final AdLoader nextAdLoader = pollLoader(session.isHighEcpmPoolCache());
            if (nextAdLoader != null) {
                final String sssp_pos_key = cacheKey + StringDecoder.decrypt("") + nextAdLoader.getPositionId();

                logBuffer.append(StringDecoder.decrypt(""));
                selectBestLoader(session);
                insertLoaderHead(nextAdLoader);
                return canLoadMore();
            } else {
                return false;
            }
        }
        if (parentGroup != null) {
            return parentGroup.canLoadMore();
        }
        return false;
    }

    @Override
    protected boolean isReadyToShow() {
        return false;
    }

    @Override
    public void showAd(Activity activity, int seqId) {
        WaterfallStratifyGroup.doShow(this, activity, seqId);
    }
}
