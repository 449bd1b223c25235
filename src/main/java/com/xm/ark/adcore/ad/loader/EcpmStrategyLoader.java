package com.xm.ark.adcore.ad.loader;

import android.os.Build;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.data.AutoStrategyConfig;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.manager.StrategySelector;
import com.xm.ark.base.utils.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds ad loader holders from the position's ad config, keeping only entries
 * whose platform has a strategy and whose eCPM falls into one of its intervals.
 */
public class EcpmStrategyLoader extends PositionAdLoader{
    protected AdLoaderGroup registry;


    public EcpmStrategyLoader(AdLoaderGroup stratifyGroupBase, PositionConfigBean positionConfigBean, AdLoaderConfig apiConfigService, boolean isPreload) {
        super(stratifyGroupBase, positionConfigBean, apiConfigService, isPreload);
        this.registry = stratifyGroupBase;
    }

    @Override
    public List<AdLoaderHolder> createAdItems() {
        List<AdLoaderHolder> arrayList = new ArrayList<>();
        ArrayList<PositionConfigBean.PositionConfigItem> adConfig = positionConfig.getAdConfig();
        if (adConfig != null && adConfig.size() > 0) {
            for (PositionConfigBean.PositionConfigItem holder : adConfig) {
                double groupEcpm = holder.getEcpmPrice();
                StrategySelector.StrategyResult platformConfig = findPlatformConfig(holder.getAdPlatform());
                AutoStrategyConfig.EcpmInterval ecpmInterval = null;
                if (platformConfig != null) {
                    ecpmInterval = StrategySelector.findEcpmInterval(groupEcpm, platformConfig);
                }
                if (ecpmInterval == null) {
                    if (platformConfig == null) {
                        if (LogUtils.isLogEnable()) {
                            String message = tag
                                    + StringDecoder.decode("")
                                    + holder.getAdId()
                                    + StringDecoder.decode("")
                                    + holder.getAdPlatform()
                                    + StringDecoder.decode("")
                                    + groupEcpm
                                    + StringDecoder.decode("")
                                    + holder.getAdPlatform()
                                    + StringDecoder.decode("");
                        }
                    } else {
                        if (LogUtils.isLogEnable()) {
                            String message = tag
                                    + StringDecoder.decode("")
                                    + holder.getAdId()
                                    + StringDecoder.decode("")
                                    + holder.getAdPlatform()
                                    + StringDecoder.decode("")
                                    + groupEcpm
                                    + StringDecoder.decode("")
                                    + platformConfig.strategyId
                                    + StringDecoder.decode("");
                        }
                    }
                } else {
                    if (platformConfig.priceLow > 0 && groupEcpm < platformConfig.priceLow) {
                        String message = tag
                                + StringDecoder.decode("")
                                + holder.getAdId()
                                + StringDecoder.decode("")
                                + platformConfig.strategyId
                                + StringDecoder.decode("")
                                + groupEcpm
                                + StringDecoder.decode("")
                                + platformConfig.priceLow
                                + StringDecoder.decode("");
                    } else {
                        AdLoaderHolder item = new AdLoaderHolder();
                        item.adSource = platformConfig;
                        item.positionConfig = holder;
                        item.ecpmInterval = ecpmInterval;
                        arrayList.add(item);
                        if (LogUtils.isLogEnable()) {
                            String message = tag
                                    + StringDecoder.decode("")
                                    + holder.getAdId()
                                    + StringDecoder.decode("")
                                    + holder.getAdPlatform()
                                    + StringDecoder.decode("")
                                    + groupEcpm
                                    + StringDecoder.decode("")
                                    + platformConfig.strategyId
                                    + StringDecoder.decode("")
                                    + ecpmInterval.getEcpmGapLow()
                                    + StringDecoder.decode("")
                                    + ecpmInterval.getEcpmGapHigh()
                                    + StringDecoder.decode("");
                        }
                    }
                }
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return arrayList;
    }

    protected StrategySelector.StrategyResult findPlatformConfig(String sourcePlatform) {
        if (!registry.resultMap.containsKey(sourcePlatform)) {
            sourcePlatform = StringDecoder.decode("");
        }
        StrategySelector.StrategyResult result = registry.resultMap.get(sourcePlatform);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return result;
    }

    @Override
    protected void bindLoader(AdLoaderHolder item, AdLoader loader) {
        super.bindLoader(item, loader);
        loader.appendAutoStrategyStatistics(item.adSource, item.ecpmInterval);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    protected void reportAds(List<AdLoaderHolder> newAds) {
        super.reportAds(newAds);
        loaderContext.getWorker().reportAdCount(loaderContext.positionId,newAds.size());
        for (int i = 0; i < 10; i++) {}
    }
}
