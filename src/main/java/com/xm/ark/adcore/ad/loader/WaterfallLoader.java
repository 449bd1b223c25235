package com.xm.ark.adcore.ad.loader;

import com.calvevan.app.StringDecoder;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 瀑布流请求器: 加载链按 ecpm 从高到低, 先请求队首, 失败了再请求下一个; 排在前面的都失败了, 当前的才可胜出
 */
class WaterfallLoader implements LoaderEventListener {
    private final BaseMultiAdLoader group;
    private final Set<AdLoader> finishedLoaders = new HashSet<>();
    private List<AdLoaderHolder> waterfallItems;
    private String configKey;
    private String tag;

    WaterfallLoader(BaseMultiAdLoader group) {
        this.group = group;
    }

    @Override
    public boolean selectLoader(AdLoader loader) {
        // With chain A→B→C, C may win only after A and B both finished and neither succeeded.
        for (AdLoader temp = group.firstLoader; temp != null && temp != loader; temp = temp.getNextLoader()) {
            if (!finishedLoaders.contains(temp) || temp.loadSucceed) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onLoadFinished(AdLoader loader, boolean isReady) {
        // Failures count as finished too; success is read from loadSucceed.
        finishedLoaders.add(loader);
    }

    @Override
    public void onLoaderUpdate() {
        AdLoader head = group.firstLoader;
        if (head != null) {
            // Loading restarts from the head of the chain.
            head.load();
        }
    }

    @Override
    public void setConfig(String configKey, String configGroupId, String positionType) {
        this.configKey = configKey;
    }

    @Override
    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public boolean isHigherEcpm(AdLoader a, AdLoader b) {
        // Strictly greater; equal ecpm is not higher.
        return a.getEcpm() > b.getEcpm();
    }

    @Override
    public void setWaterfallItems(List<AdLoaderHolder> items) {
        this.waterfallItems = items;
    }

    @Override
    public void loadChannel(AdLoader adLoader, boolean bidPriceLoader) {
        AdLoader next = adLoader.getNextLoader();
        // hasCallLoad keeps the next loader from being loaded twice.
        if (next != null && !next.hasCallLoad()) {
            next.load();
        }
    }

    @Override
    public void markBusy() {
        // Forgets finished loaders, so selection starts over.
        finishedLoaders.clear();
    }

    @Override
    public String getLoaderKey(AdLoader adLoader) {
        return configKey + StringDecoder.decode("") + tag + StringDecoder.decode("") + adLoader.getPositionId();
    }

    @Override
    public void clearSessions() {
        finishedLoaders.clear();
    }

    @Override
    public void destroy() {
        finishedLoaders.clear();
        waterfallItems = null;
    }
}
