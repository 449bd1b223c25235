package com.xm.ark.adcore.ad.loader;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.cache.ValidCache;
import com.xm.ark.adcore.ad.controller.PositionConfigController;
import com.xm.ark.adcore.ad.data.AdSourceInfo;
import com.xm.ark.adcore.ad.data.HighEcpmPositionConfigBean;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.listener.AdEventAdapter;
import com.xm.ark.adcore.ad.loader.cache.AdConfigCache;
import com.xm.ark.adcore.ad.loader.cache.AdCachePool;
import com.xm.ark.adcore.ad.loader.config.GlobalConfigBean;
import com.xm.ark.adcore.ad.statistics.bean.ErrorStatisticsBean;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.MustangUtils;
import com.xm.ark.base.common.ad.SceneAdRequest;
import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.base.utils.thread.ThreadUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import unnamed.AdStatisticsReporter;
import unnamed.CacheResult;

/**
 * 高价广告池位置加载器
 */
public final class HighEcpmPositionLoader {

    private static final String TAG = StringDecoder.decode("");

    private List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> positionList = new ArrayList<>();
    private long lastConfigTime;
    private long lastSyncTime;
    private long requestStartTime;
    private final Set<String> readyPoolIds = new HashSet<>();
    private final Map<String, Integer> retryCounts = new HashMap<>();
    private final Set<String> pendingPositionKeys =
            Collections.synchronizedSet(new HashSet<String>());
    private final ReadWriteLock readWriteLock = new ReentrantReadWriteLock();
    private final List<CacheResult<ValidCache>> cacheListeners = new ArrayList<>();

    public HighEcpmPositionLoader() {
    }

    public static HighEcpmPositionLoader getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void requestPositionConfig(
            final ICommonRequestListener<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>> commonRequestListener) {
        requestStartTime = System.currentTimeMillis();
        final HighEcpmPositionConfigBean cachedConfig = AdConfigCache.getHighEcpmConfig();
        PositionConfigController.getInstance(MustangUtils.getApplication()).requestHighEcpmConfig(
                new ICommonRequestListener<HighEcpmPositionConfigBean>() {
                    @Override
                    public void onSuccess(HighEcpmPositionConfigBean highEcpmPositionConfigModel) {
                        onConfigLoaded(highEcpmPositionConfigModel);
                    }

                    public void onConfigLoaded(HighEcpmPositionConfigBean highEcpmPositionConfigModel) {
                        lastConfigTime = System.currentTimeMillis();
                        lastSyncTime = System.currentTimeMillis();
                        BottomAdPoolLoader.getInstance().applyHighEcpmConfig(highEcpmPositionConfigModel);
                        commonRequestListener.onSuccess(mergeConfigItems(highEcpmPositionConfigModel));
                        AdConfigCache.saveHighEcpmConfig(highEcpmPositionConfigModel);
                    }

                    @Override
                    public void onFail(String reason) {
                        lastSyncTime = System.currentTimeMillis();
                        ErrorStatisticsBean bean = new ErrorStatisticsBean();
                        bean.errorType = StringDecoder.decode("");
                        bean.resultInfo = reason;
                        AdStatisticsReporter.reportAdResult(bean);
                        if (cachedConfig != null) {
                            StringDecoder.decode("");
                            StringDecoder.decode("");
                            BottomAdPoolLoader.getInstance().applyHighEcpmConfig(cachedConfig);
                            commonRequestListener.onSuccess(mergeConfigItems(cachedConfig));
                        } else {
                            StringDecoder.decode("");
                            StringDecoder.decode("");
                            commonRequestListener.onFail(reason);
                        }
                    }
                });
    }

    private void requestPositionList(
            final ICommonRequestListener<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>> commonRequestListener) {
        requestStartTime = System.currentTimeMillis();
        final HighEcpmPositionConfigBean cachedConfig = AdConfigCache.getHighEcpmConfig();
        if (needsConfigRefresh(cachedConfig)) {
            PositionConfigController.getInstance(MustangUtils.getApplication()).requestHighEcpmConfig(
                    new ICommonRequestListener<HighEcpmPositionConfigBean>() {
                        @Override
                        public void onSuccess(HighEcpmPositionConfigBean highEcpmPositionConfigModel) {
                            onConfigLoaded(highEcpmPositionConfigModel);
                        }

                        public void onConfigLoaded(HighEcpmPositionConfigBean highEcpmPositionConfigModel) {
                            lastConfigTime = System.currentTimeMillis();
                            lastSyncTime = System.currentTimeMillis();
                            BottomAdPoolLoader.getInstance().applyHighEcpmConfig(highEcpmPositionConfigModel);
                            commonRequestListener.onSuccess(mergeConfigItems(highEcpmPositionConfigModel));
                            AdConfigCache.saveHighEcpmConfig(highEcpmPositionConfigModel);
                        }

                        @Override
                        public void onFail(String reason) {
                            lastSyncTime = System.currentTimeMillis();
                            ErrorStatisticsBean bean = new ErrorStatisticsBean();
                            bean.errorType = StringDecoder.decode("");
                            bean.resultInfo = reason;
                            AdStatisticsReporter.reportAdResult(bean);
                            if (cachedConfig != null) {
                                BottomAdPoolLoader.getInstance().applyHighEcpmConfig(cachedConfig);
                                commonRequestListener.onSuccess(mergeConfigItems(cachedConfig));
                            } else {
                                commonRequestListener.onFail(reason);
                            }
                        }
                    });
        } else {
            // 缓存配置仍然有效，直接使用
            lastSyncTime = System.currentTimeMillis();
            BottomAdPoolLoader.getInstance().applyHighEcpmConfig(cachedConfig);
            commonRequestListener.onSuccess(mergeConfigItems(cachedConfig));
        }
    }

    private List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> mergeConfigItems(
            HighEcpmPositionConfigBean config) {
        List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items = new ArrayList<>();
        List<HighEcpmPositionConfigBean.SuccessPositionConfigItem> successItems = config.successPoolConfigs;
        if (successItems != null && !successItems.isEmpty()) {
            items.addAll(successItems);
        }
        List<HighEcpmPositionConfigBean.ErrorPositionConfigItem> errorItems = config.errorPoolConfigs;
        if (errorItems != null && !errorItems.isEmpty()) {
            items.addAll(errorItems);
        }
        return items;
    }

    public boolean shouldUseHighPool(String positionId, PositionConfigBean poolConfig) {
        GlobalConfigBean globalConfig = AdConfigCache.getGlobalConfig();
        if (poolConfig == null || globalConfig == null) {
            StringDecoder.decode("");
            return true;
        }
        List<GlobalConfigBean.PoolConfig> platformList = globalConfig.highPoolConfigList;
        if (platformList == null || platformList.size() == 0) {
            StringDecoder.decode("");
            return true;
        }
        if (MustangUtils.isDebug()) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(StringDecoder.decode(""));
            for (GlobalConfigBean.PoolConfig poolConfig1 : globalConfig.highPoolConfigList) {
                stringBuilder.append(StringDecoder.decode(""));
                stringBuilder.append(poolConfig1.adType);
                stringBuilder.append(StringDecoder.decode(""));
                List<String> positionArray = poolConfig1.positionIds;
                if (positionArray != null) {
                    for (String id : positionArray) {
                        stringBuilder.append(id);
                        stringBuilder.append(StringDecoder.decode(""));
                    }
                }
                stringBuilder.append(StringDecoder.decode(""));
            }
            stringBuilder.toString();
        }
        int type = poolConfig.getAdPositionType();
        for (GlobalConfigBean.PoolConfig poolConfig1 : globalConfig.highPoolConfigList) {
            if (type == poolConfig1.adType) {
                if (poolConfig1.positionIds != null && !poolConfig1.positionIds.isEmpty()) {
                    boolean shouldUse = !poolConfig1.positionIds.contains(positionId);
                    String logMsg = StringDecoder.decode("") + positionId
                            + StringDecoder.decode("") + type
                            + StringDecoder.decode("") + shouldUse;
                    return shouldUse;
                } else {
                    String logMsg = StringDecoder.decode("") + type
                            + StringDecoder.decode("");
                    return true;
                }
            }
        }
        String logMsg = StringDecoder.decode("") + type
                + StringDecoder.decode("");
        return true;
    }

    public void requestPositions(final int number) {
        StringDecoder.decode("");
        requestPositionList(new ICommonRequestListener<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {
            @Override
            public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> model) {
                onListLoaded(model);
            }

            public void onListLoaded(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> positionList) {
                HighEcpmPositionLoader.this.positionList = positionList;
                loadNextPositions(number);
            }

            @Override
            public void onFail(String reason) {
                StringDecoder.decode("");
                String logMsg = StringDecoder.decode("") + reason;
            }
        });
    }

    /**
     * 加载下一个广告单元
     */
    private void loadNextPositions(int poolCount) {
        if (positionList == null || positionList.isEmpty()) {
            StringDecoder.decode("");
            PreLoader.getInstance().fetchHighEcpmConfig();
            return;
        }
        List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> failPositions = new ArrayList<>();
        for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem entry :
                positionList) {
            if (AdCachePool.getHighEcpmCache().hasLoader(String.valueOf(entry.getAdPositionType()))) {
                failPositions.add(entry);
            }
        }
        positionList.removeAll(failPositions);
        if (positionList.isEmpty()) {
            StringDecoder.decode("");
            PreLoader.getInstance().fetchHighEcpmConfig();
            return;
        }
        if (positionList.size() < poolCount) {
            poolCount = positionList.size();
        }
        for (int i = 0; i < poolCount; i++) {
            if (positionList.isEmpty()) {
                return;
            }
            loadItemWithFallback(positionList.get(0));
        }
    }

    private void loadHeadPosition() {
        if (!positionList.isEmpty()) {
            HighEcpmPositionConfigBean.HighEcpmPositionConfigItem first = positionList.get(0);
            loadItemWithFallback(first);
        } else {
            StringDecoder.decode("");
            PreLoader.getInstance().fetchHighEcpmConfig();
        }
    }

    private void markPoolReady(String positionKey) {
        readWriteLock.writeLock().lock();
        try {
            readyPoolIds.add(positionKey);
        } finally {
            readWriteLock.writeLock().unlock();
        }
    }

    private void removeReadyPool(String positionKey) {
        readWriteLock.writeLock().lock();
        try {
            readyPoolIds.remove(positionKey);
        } finally {
            readWriteLock.writeLock().unlock();
        }
    }

    private boolean isPoolReady(String positionKey) {
        readWriteLock.readLock().lock();
        try {
            return readyPoolIds.contains(positionKey);
        } finally {
            readWriteLock.readLock().unlock();
        }
    }

    private int incrementRetryCount(String positionKey) {
        if (!retryCounts.containsKey(positionKey)) {
            retryCounts.put(positionKey, 0);
        } else if (retryCounts.get(positionKey) == null) {
            retryCounts.put(positionKey, 0);
        }
        int count = retryCounts.get(positionKey);
        return count;
    }

    public static int calcRetryDelay(int retryCount) {
        int delay = (int) (1000 * (71.45003445257866 * Math.log(0.5615468709932208 * (retryCount + 34)) - 179.9974132387273));
        return delay;
    }

    private void putRetryCount(String positionKey, int count) {
        retryCounts.put(positionKey, count);
    }

    private void loadItemWithFallback(
            final HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        final String positionKey = String.valueOf(item.getAdPositionType());
        final String poolId = item.getAdPoolId();
        if (isPoolReady(positionKey)) {
            String logMsg = StringDecoder.decode("") + positionKey
                    + StringDecoder.decode("") + poolId;
            positionList.remove(item);
            loadHeadPosition();
            return;
        }
        SceneAdRequest adRequest = new SceneAdRequest(poolId);
        final AdWorker adWorker = new AdWorker(MustangUtils.getApplication(), adRequest,
                new AdWorkerParams());
        adWorker.setAdListener(new AdEventAdapter() {
            @Override
            public void onAdLoaded() {
                StringDecoder.decode("");
                String logMsg = StringDecoder.decode("") + positionKey
                        + StringDecoder.decode("") + poolId;
                loadHeadPosition();
                removeReadyPool(positionKey);
                notifyCacheListeners(adWorker.getCurrentAdInfo(), item.getAdPositionType());
                loadPositionByKey(positionKey);
            }

            @Override
            public void onAdFailed(String errorMessage) {
                StringDecoder.decode("");
                String logMsg = StringDecoder.decode("") + positionKey
                        + StringDecoder.decode("") + poolId;
                loadHeadPosition();
                removeReadyPool(positionKey);
                List<PositionConfigBean.PositionConfigItem> adConfig = item.getAdConfig();
                List<PositionConfigBean.PositionConfigItem> bidConfigs = item.getBidConfigs();
                boolean hasConfig =
                        (adConfig != null && !adConfig.isEmpty()) || (bidConfigs != null
                                && !bidConfigs.isEmpty());
                if (!hasConfig) {
                    return;
                }
                loadPositionByKey(positionKey);
            }
        });
        String logMsg = StringDecoder.decode("") + positionKey
                + StringDecoder.decode("") + poolId;
        adWorker.setRequestKey(StringDecoder.decode("") + poolId);
        adWorker.setupHighEcpm(item, requestStartTime, lastSyncTime);
        positionList.remove(item);
        markPoolReady(positionKey);
    }

    private void notifyCacheListeners(AdSourceInfo info, int positionType) {
        for (CacheResult<ValidCache> listener :
                cacheListeners) {
            listener.onResult(new ValidCache(info, 2, positionType));
        }
    }

    private void loadPositionAd(final HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        final String positionKey = String.valueOf(item.getAdPositionType());
        final String poolId = item.getAdPoolId();
        SceneAdRequest adRequest = new SceneAdRequest(poolId);
        if (isPoolReady(positionKey)) {
            String logMsg = StringDecoder.decode("") + positionKey
                    + StringDecoder.decode("") + poolId;
            return;
        }
        final AdWorker adWorker = new AdWorker(MustangUtils.getApplication(), adRequest, null);
        adWorker.setAdListener(new AdEventAdapter() {
            @Override
            public void onAdLoaded() {
                StringDecoder.decode("");
                String logMsg = StringDecoder.decode("") + poolId;
                removeReadyPool(positionKey);
                notifyCacheListeners(adWorker.getCurrentAdInfo(), item.getAdPositionType());
                loadPositionByKey(positionKey);
            }

            @Override
            public void onAdFailed(String errorMessage) {
                StringDecoder.decode("");
                String logMsg = StringDecoder.decode("") + poolId;
                removeReadyPool(positionKey);
                loadPositionByKey(positionKey);
            }
        });
        String logMsg = StringDecoder.decode("") + poolId;
        adWorker.setupHighEcpm(item, requestStartTime, lastSyncTime);
        markPoolReady(positionKey);
    }

    private void loadPositionByKey(final String positionKey) {
        if (AdCachePool.getHighEcpmCache().hasLoader(positionKey)) {
            return;
        }
        if (pendingPositionKeys.contains(positionKey)) {
            String logMsg = StringDecoder.decode("") + positionKey
                    + StringDecoder.decode("");
            return;
        }
        final int retryCount = incrementRetryCount(positionKey);
        int retryDelay = calcRetryDelay(retryCount);
        String logMsg = StringDecoder.decode("") + positionKey
                + StringDecoder.decode("") + retryDelay;
        ThreadUtils.runInUIThreadDelayed(new Runnable() {
            @Override
            public void run() {
                onRetryTimeout(positionKey, retryCount);
            }
        }, retryDelay);
        pendingPositionKeys.add(positionKey);
    }

    private void onRetryTimeout(final String positionKey, final int retryCount) {
        pendingPositionKeys.remove(positionKey);
        if (AdCachePool.getHighEcpmCache().hasLoader(positionKey)) {
            return;
        }
        putRetryCount(positionKey, retryCount + 1);
        loadPosition(positionKey);
    }

    public void loadPosition(final String positionKey) {
        if (!PreLoader.getInstance().isPreloading()) {
            String logMsg = StringDecoder.decode("") + positionKey
                    + StringDecoder.decode("");
            return;
        }
        String logMsg = StringDecoder.decode("") + positionKey;
        requestPositionList(new ICommonRequestListener<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {
            @Override
            public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> model) {
                onListLoaded(model);
            }

            public void onListLoaded(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> positionList) {
                if (positionList != null && !positionList.isEmpty()) {
                    for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : positionList) {
                        if (positionKey.equals(String.valueOf(item.getAdPositionType()))) {
                            loadPositionAd(item);
                            return;
                        }
                    }
                    StringDecoder.decode("");
                    String logMsg = StringDecoder.decode("") + positionKey
                            + StringDecoder.decode("");
                    return;
                }
                StringDecoder.decode("");
                String logMsg = StringDecoder.decode("") + positionKey
                        + StringDecoder.decode("");
            }

            @Override
            public void onFail(String reason) {
                StringDecoder.decode("");
                String logMsg = StringDecoder.decode("") + reason;
            }
        });
    }

    public void loadPositionById(final String positionId) {
        String logMsg = StringDecoder.decode("") + positionId;
        requestPositionConfig(new ICommonRequestListener<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {
            @Override
            public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> model) {
                onListLoaded(model);
            }

            public void onListLoaded(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> positionList) {
                if (positionList != null && !positionList.isEmpty()) {
                    for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : positionList) {
                        if (positionId.equals(String.valueOf(item.getAdPositionType()))) {
                            loadPositionAd(item);
                            return;
                        }
                    }
                    StringDecoder.decode("");
                    String logMsg = StringDecoder.decode("") + positionId
                            + StringDecoder.decode("");
                    return;
                }
                StringDecoder.decode("");
                String logMsg = StringDecoder.decode("") + positionId
                        + StringDecoder.decode("");
            }

            @Override
            public void onFail(String reason) {
                StringDecoder.decode("");
                String logMsg = StringDecoder.decode("") + reason;
            }
        });
    }

    public boolean needsConfigRefresh(HighEcpmPositionConfigBean config) {
        long elapsed = System.currentTimeMillis() - lastConfigTime;
        boolean needRefresh = elapsed > 12 * 60 * 60 * 1000L
                || config == null;
        return needRefresh;
    }

    public static class InstanceHolder {
        private static final HighEcpmPositionLoader INSTANCE = new HighEcpmPositionLoader();
    }
}
