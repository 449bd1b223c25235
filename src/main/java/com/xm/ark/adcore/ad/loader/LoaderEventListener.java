package com.xm.ark.adcore.ad.loader;

import java.util.List;

public interface LoaderEventListener {

    boolean selectLoader(final AdLoader loader);

    void onLoadFinished(final AdLoader loader, final boolean isReady);

    void onLoaderUpdate();

    void setConfig(final String configKey, final String configGroupId, final String positionType);

    void setTag(final String tag);

    boolean isHigherEcpm(final AdLoader a, final AdLoader b);

    void setWaterfallItems(final List<AdLoaderHolder> items);

    void loadChannel(final AdLoader adLoader, boolean bidPriceLoader);

    void markBusy();

    String getLoaderKey(final AdLoader adLoader);

    void clearSessions();

    void destroy();
}
