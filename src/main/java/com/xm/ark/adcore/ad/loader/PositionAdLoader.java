package com.xm.ark.adcore.ad.loader;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoadDispatcher.LoadParams;
import com.xm.ark.adcore.ad.loader.AdLoadDispatcher.LoadResult;
import com.xm.ark.adcore.ad.loader.config.AdConfigManager;
import com.xm.ark.adcore.ad.loader.config.GlobalConfigBean.AdTypeConfig;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.base.utils.log.LogUtils;
import com.xm.ark.base.utils.thread.ThreadUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PositionAdLoader implements AdStrategyCallback {

    protected boolean preload;
    protected PositionConfigBean positionConfig;
    protected AdLoaderGroup loaderContext;
    protected AdLoaderConfig callback;

    protected String sessionId;
    protected String tag;

    public PositionAdLoader(AdLoaderGroup loaderContext, PositionConfigBean config, AdLoaderConfig callback, boolean preload) {
        this.preload = preload;
        this.positionConfig = config;
        this.loaderContext = loaderContext;
        this.callback = callback;
    }


    @Override
    public void onConfigsLoaded(@MainThread final ResultCallback<List<AdLoaderHolder>> resultCallback) {
        ThreadUtils.runInGlobalWorkThread(() -> fetchAds(resultCallback));

    }

    private void fetchAds(ResultCallback resultCallback) {
        String loaderBuildLog = tag + StringDecoder.decode("");
        List<AdLoaderHolder> holders = createAdItems();
        List<AdLoaderHolder> sortedHolders = sortAds(holders, new EcpmDescComparator());
        rankByEcpm(sortedHolders);

        String sortAdsLog = tag + StringDecoder.decode("") +
                sortedHolders.size();
        List<AdLoaderHolder> selectedHolders = selectAds(sortedHolders);

        ThreadUtils.runInUIThread(() -> resultCallback.onResult(selectedHolders));

    }

    public List<AdLoaderHolder> createAdItems() {
        List<AdLoaderHolder> sourceHolders = new ArrayList<>();
        ArrayList<PositionConfigBean.PositionConfigItem> configs = positionConfig.getAdConfig();
        if (configs != null && configs.size() > 0) {
            for (PositionConfigBean.PositionConfigItem config : configs) {
                AdLoaderHolder holder = new AdLoaderHolder();
                holder.positionConfig = config;
                sourceHolders.add(holder);
            }
        }
        return sourceHolders;
    }


    // Holders with the same eCPM price share one index; the index grows with each new price.
    public List<AdLoaderHolder> rankByEcpm(List<AdLoaderHolder> holders) {
        double lastPrice = -999L;
        int type = 0;
        for (AdLoaderHolder holder : holders) {
            double configPrice = holder.positionConfig.getEcpmPrice();
            if (lastPrice != configPrice) {
                type += 1;
            }
            lastPrice = configPrice;
            holder.positionType = type;
            if (LogUtils.isLogEnable()) {
                String rankingLog = tag + StringDecoder.decode("") +
                        holder.positionConfig.getAdId() + StringDecoder.decode("") + configPrice + StringDecoder.decode("") + type;
            }
        }
        return holders;
    }


    @Override
    public void onConfigLoaded(PositionConfigBean config) {
        positionConfig = config;
    }

    @Override
    public void onLoadFailed(String adSessionId, String msg) {
        tag = msg;
        sessionId = adSessionId;
    }

    protected LoadParams buildRequestParams() {
        LoadParams params = new LoadParams();
        params.sessionId = loaderContext.positionId;
        params.bidding = preload;
        params.context = loaderContext.context;
        params.positionConfig = positionConfig;
        params.worker = loaderContext.worker;
        params.sceneRequest = loaderContext.factory.getRequest();
        params.requestCost = loaderContext.factory.getTimestamp();
        return params;
    }

    protected void bindLoader(AdLoaderHolder holder, AdLoader adLoader) {
        adLoader.ecpmIndex = holder.positionType;
        holder.loader = adLoader;
    }

    public List<AdLoaderHolder> selectAds(List<AdLoaderHolder> sortedHolders) {
        String selectLog = tag + StringDecoder.decode("");

        List<AdLoaderHolder> validHolders = new ArrayList<>();
        AdConfigManager adConfigManager = AdConfigManager.getInstance();
        AdTypeConfig adTypeConfig = adConfigManager.getConfigById(loaderContext.getPositionType());

        PlatformConfigFilter filter = null;
        if (AdCoreManager.isDebug()) {
            filter = new PlatformConfigFilter();
        }

        CsjPrimeIdHelper primeIdHelper = new CsjPrimeIdHelper(loaderContext.getScene());

        LoadParams params = this.buildRequestParams();
        boolean notifiedFilter = false;
        for (AdLoaderHolder holder : sortedHolders) {
            LoadResult result = resolveLoader(holder.positionConfig, adTypeConfig, params, filter);
            notifiedFilter |= result.filtered;

            AdLoader loader = result.loader;
            if (null == loader) continue;

            bindLoader(holder, loader);

            validHolders.add(holder);

            primeIdHelper.applyIdsToLoader(loader);
            loaderContext.addLoader(loader);

        }

        if (notifiedFilter) {
            Toast.makeText(AdCoreManager.getApplication(), StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
        }


        if (LogUtils.isLogEnable() && validHolders.size() > 0) {
            String rankingLog = "";
            for (AdLoaderHolder holder : validHolders) {
                rankingLog = tag + StringDecoder.decode("") +
                        holder.positionConfig.getAdId() + StringDecoder.decode("") + holder.loader.getEcpm() + StringDecoder.decode("") + holder.loader.ecpmIndex + StringDecoder.decode("");
            }
        }


        List<AdLoaderHolder> loaders = Collections.unmodifiableList(validHolders);
        reportAds(loaders);
        return loaders;
    }


    // The given comparator is not used; holders are always sorted by descending eCPM.
    public List<AdLoaderHolder> sortAds(List<AdLoaderHolder> sourceHolders, Comparator<AdLoaderHolder> comparator) {
        Collections.sort(sourceHolders, new EcpmDescComparator());
        return sourceHolders;
    }

    // Orders holders by eCPM price, highest first.
    protected static final class EcpmDescComparator implements Comparator {

        @Override
        public int compare(Object left, Object right) {
            AdLoaderHolder l = (AdLoaderHolder) left;
            AdLoaderHolder r = (AdLoaderHolder) right;
            return compareByEcpm(l, r);
        }


        public int compareByEcpm(AdLoaderHolder a, AdLoaderHolder b) {
            double aPrice = a.positionConfig.getEcpmPrice();
            double bPrice = b.positionConfig.getEcpmPrice();
            if (a == b) {
                return 0;
            }
            return Double.compare(bPrice, aPrice);
        }
    }


    protected LoadResult resolveLoader(PositionConfigBean.PositionConfigItem itemConfig, AdTypeConfig adConfig, LoadParams context, @Nullable PositionConfigFilter configFilter) {
        LoadResult result = AdLoadDispatcher.loadItem(context, itemConfig, adConfig, configFilter);
        if (null == result.loader) {
            if (!TextUtils.isEmpty(result.message)) {
                String loadErrorLog = tag + result.message;
            }
        }
        return result;
    }

    protected void reportAds(List<AdLoaderHolder> loaders) {
        String resultLog = tag + StringDecoder.decode("");
    }
}
