package com.xm.ark.adcore.ad.loader;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.manager.StrategySelector;

/**
 * 基础广告加载抽象类
 */
public abstract class BaseAdLoader extends BaseMultiAdLoader {
    protected final String cacheKey;
    protected PositionConfigBean positionConfig;
    protected AdLoaderConfig adListener;
    protected StrategySelector.StrategyResult strategyResult;
    private long configCost;

    public BaseAdLoader(final AdLoaderConfig AdLoaderConfig, final PositionConfigBean positionConfigBean) {
        super(AdLoaderConfig, positionConfigBean);
        cacheKey = StringDecoder.decode("") + scene;
        this.positionTag = StringDecoder.decode("");
        adListener = AdLoaderConfig;
        statsTracker.setTag(positionTag);
        this.requestQueue = new PositionAdLoader(this, positionConfigBean, AdLoaderConfig, this.isReadyToShow());

    }

    @Override
    protected String getTag() {
        return cacheKey;
    }

    @Override
    public void startLoading() {
        super.startLoading();
    }

    void updateConfig(final PositionConfigBean positionItem) {
        this.positionConfig = positionItem;
        requestQueue.onConfigLoaded(positionItem);
    }

    void onCountdown(final long ms) {
        configCost = ms;
    }

    @Override
    protected boolean hasPendingLoaders() {
        return (positionConfig == null || positionConfig.isEmpty());
    }

}
