package com.xm.ark.adcore.ad.loader;

import com.xm.ark.adcore.ad.data.BottomAdPoolConfig;
import com.xm.ark.adcore.ad.data.HighEcpmPositionConfigBean;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.listener.AdEventAdapter;
import com.xm.ark.adcore.ad.loader.cache.AdCachePool;
import com.xm.ark.adcore.ad.loader.cache.AdConfigCache;
import com.xm.ark.adcore.ad.loader.config.GlobalConfigBean;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.bean.BottomAdItemHolder;
import com.xm.ark.base.common.ad.SceneAdRequest;
import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.base.utils.thread.ThreadUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 底部广告池-预加载器
 */
public class BottomAdPoolLoader {

    //广告池配置
    private BottomAdPoolConfig config;

    // 底部广告池配置成功的广告类型集合
    private final Set<Integer> positionTypes = new HashSet<>();
    // 轮询重试次数
    private final AtomicInteger retryCount = new AtomicInteger(0);
    // 重试调度标志
    private boolean scheduled = false;

    //轮询最大次数（默认值2，会在applyHighEcpmConfig后更新）
    private int maxRetry = 2;


    private static final String cipherKey = com.calvevan.app.StringDecoder.decode("");

    private static final BottomAdPoolLoader INSTANCE = new BottomAdPoolLoader();

    private BottomAdPoolLoader() {}

    public static BottomAdPoolLoader getInstance() {
        return INSTANCE;
    }

    // ******************************** 广告请求控制 ******************************** //

    // posId -> requestCount
    private final Map<String, Integer> requestCounts = new HashMap<>();
    // 读写锁
    private final ReadWriteLock lock = new ReentrantReadWriteLock();

    public boolean shouldLoadForPosition(String posId, PositionConfigBean configBean) {

        GlobalConfigBean globalConfigBean = AdConfigCache.getGlobalConfig();
        if (configBean == null || globalConfigBean == null) {
            com.calvevan.app.StringDecoder.decode("");
            return true;
        }
        List<GlobalConfigBean.PoolConfig> poolConfigList = globalConfigBean.basePoolConfigList;
        if (poolConfigList == null || poolConfigList.size() == 0) {
            com.calvevan.app.StringDecoder.decode("");
            return true;
        }

        if (AdCoreManager.isDebug()) {
            StringBuilder sb = new StringBuilder();
            sb.append(com.calvevan.app.StringDecoder.decode(""));
            for (GlobalConfigBean.PoolConfig poolConfig : globalConfigBean.basePoolConfigList) {
                sb.append(com.calvevan.app.StringDecoder.decode(""));
                sb.append(poolConfig.adType);
                sb.append(com.calvevan.app.StringDecoder.decode(""));
                List<String> idList = poolConfig.positionIds;
                if (idList != null) {
                    for (String id : idList) {
                        sb.append(id);
                        sb.append(com.calvevan.app.StringDecoder.decode(""));
                    }
                }
                sb.append(com.calvevan.app.StringDecoder.decode(""));
            }
            sb.toString();
        }

        int adType = configBean.getAdPositionType();

        for (GlobalConfigBean.PoolConfig poolConfig : globalConfigBean.basePoolConfigList) {
            if (adType != poolConfig.adType) {
                continue;
            }
            List<String> idList = poolConfig.positionIds;
            if (idList == null || idList.isEmpty()) {
                String str = com.calvevan.app.StringDecoder.decode("") + adType + com.calvevan.app.StringDecoder.decode("");
                return true;
            }
            boolean shouldLoad = !poolConfig.positionIds.contains(posId);

            String str = com.calvevan.app.StringDecoder.decode("") + posId + com.calvevan.app.StringDecoder.decode("") + adType + com.calvevan.app.StringDecoder.decode("") + shouldLoad;
            return shouldLoad;
        }

        String str = com.calvevan.app.StringDecoder.decode("") + adType + com.calvevan.app.StringDecoder.decode("");
        return true;
    }


    // 请求计数自增
    private void incrementRequestCount(String posId) {
        lock.writeLock().lock();
        try {
            Integer count = requestCounts.get(posId);
            int newCount = (count == null) ? 1 : count + 1;
            requestCounts.put(posId, newCount);
        } finally {
            lock.writeLock().unlock();
        }
    }

    // 请求计数自减
    private void decrementRequestCount(String posId) {
        lock.writeLock().lock();
        try {
            int current = requestCounts.get(posId);
            int newCount = Math.max(0, current - 1);
            requestCounts.put(posId, newCount);
        } finally {
            lock.writeLock().unlock();
        }
    }

    private int getCachedCount(int adType) {
        return AdCachePool.getBottomAdCache().countLoaders(String.valueOf(adType), false);
    }

    // 缓存数量是否低于最小缓存数量
    private boolean shouldLoad(int adType) {
        int hasAd = getCachedCount(adType);
        int minReq = getMinCacheCount(adType);
        boolean needLoad = hasAd < minReq;

        String str = com.calvevan.app.StringDecoder.decode("") + adType + com.calvevan.app.StringDecoder.decode("") + hasAd + com.calvevan.app.StringDecoder.decode("") + minReq + com.calvevan.app.StringDecoder.decode("") + needLoad;
        return needLoad;
    }


    private int getMinCacheCount(int adType) {
        if (config != null && config.successPoolConfigs != null) {
            // 我们尝试循环遍历广告池配置项
            for (BottomAdPoolConfig.SuccessPositionConfigItem configItem : config.successPoolConfigs) {
                if (adType == configItem.getAdPositionType()) {

                    String str = com.calvevan.app.StringDecoder.decode("") + adType + com.calvevan.app.StringDecoder.decode("") + configItem.minCacheAdCount;

                    return configItem.minCacheAdCount;
                }
            }
        }

        if (config != null && config.errorPoolConfigs != null) {
            // 我们尝试循环遍历广告池配置项
            for (BottomAdPoolConfig.ErrorPositionConfigItem configItem : config.errorPoolConfigs) {
                if (adType == configItem.getAdPositionType()) {

                    String str = com.calvevan.app.StringDecoder.decode("") + configItem.getAdPoolId() + com.calvevan.app.StringDecoder.decode("") + configItem.errorMsg + com.calvevan.app.StringDecoder.decode("");

                    return 0;
                }
            }
        }


        String str = com.calvevan.app.StringDecoder.decode("") + adType + com.calvevan.app.StringDecoder.decode("");
        return 0;
    }



    // ****************************** 请求调度系统 ****************************** //

    private final AtomicBoolean loading = new AtomicBoolean(false);


    // 调度（轮询）
    private void scheduleRetryDelay(long delayMs) {
        scheduled = true;
        ThreadUtils.runInUIThreadDelayed(this::onRetryTimeout, delayMs);
        String str = com.calvevan.app.StringDecoder.decode("") + (delayMs / 1000) + com.calvevan.app.StringDecoder.decode("");
    }

    // 是否调度了请求
    private boolean isScheduled() {
        return scheduled;
    }

    // 是否正在加载
    private boolean isLoading() {
        return loading.get();
    }

    // 收集底部配置的广告位类型
    private void collectPositionTypes(BottomAdPoolConfig config) {
        List<BottomAdPoolConfig.SuccessPositionConfigItem> items = config.successPoolConfigs;
        positionTypes.clear();

        if (items == null) {
            return;
        }
        for (PositionConfigBean item : items) {
            int adType = item.getAdPositionType();
            positionTypes.add(adType);

            String str = com.calvevan.app.StringDecoder.decode("") + adType;
        }
    }

    private void checkAllPositions() {
        boolean needRetry = false;
        com.calvevan.app.StringDecoder.decode("");
        for (Integer adType : positionTypes) {
            if (shouldLoad(adType)) {
                needRetry = true;
            }
        }

        if (needRetry) {
            retryFailedLoad();
        } else {
            com.calvevan.app.StringDecoder.decode("");
            retryCount.set(0);
        }
    }

    private void retryFailedLoad() {
        int current = retryCount.incrementAndGet();
        if (current >= maxRetry) {

            String str = com.calvevan.app.StringDecoder.decode("") + maxRetry + com.calvevan.app.StringDecoder.decode("");
            retryCount.set(0); // 重置计数器以备后续使用
        } else {
            // 延迟30秒
            scheduleRetryDelay(30 * 1000);

            String str = com.calvevan.app.StringDecoder.decode("") + current + com.calvevan.app.StringDecoder.decode("") + maxRetry;
        }
    }

    // 轮询超时回调
    private void onRetryTimeout() {
        scheduled = false;
        com.calvevan.app.StringDecoder.decode("");
        fetchHighEcpmConfig();
    }


    // ****************************** 业务逻辑方法 ****************************** //

    public void fetchHighEcpmConfig() {
        if (HighEcpmPositionLoader.getInstance().needsConfigRefresh(AdConfigCache.getHighEcpmConfig())) {
            com.calvevan.app.StringDecoder.decode("");
            HighEcpmPositionLoader.getInstance().requestPositionConfig(new ICommonRequestListener<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {
                @Override
                public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> configs) {
                    loadPool();
                }

                @Override
                public void onFail(String errorMsg) {
                    loadPool();
                }
            });
        } else {
            loadPool();
        }
    }

    // 启动广告池
    public void loadPool() {

        if (config == null) {
            com.calvevan.app.StringDecoder.decode("");
            return;
        }

        if (isLoading()) {
            com.calvevan.app.StringDecoder.decode("");
            return;
        }

        if (isScheduled()) {
            com.calvevan.app.StringDecoder.decode("");
            return;
        }

        //构建配置项列表
        List<BottomAdPoolConfig.BottomAdPoolConfigItem> configItems = buildConfigItems(config);

        //加载广告池条目
        if (!configItems.isEmpty()) {
            loadAdPoolItems(configItems);
        } else {
            com.calvevan.app.StringDecoder.decode("");
        }

    }

    private List<BottomAdPoolConfig.BottomAdPoolConfigItem> buildConfigItems(BottomAdPoolConfig bottomAdPoolConfig) {
        List<BottomAdPoolConfig.BottomAdPoolConfigItem> configItems = new LinkedList<>();

        //添加成功的广告池
        List<BottomAdPoolConfig.SuccessPositionConfigItem> successItems = bottomAdPoolConfig.successPoolConfigs;
        if (successItems != null && !successItems.isEmpty()) {
            configItems.addAll(successItems);
        }

        //添加错误的广告池
        List<BottomAdPoolConfig.ErrorPositionConfigItem> errorItems = bottomAdPoolConfig.errorPoolConfigs;
        if (errorItems != null && !errorItems.isEmpty()) {
            configItems.addAll(errorItems);
        }
        return configItems;
    }

    private void loadAdPoolItems(List<BottomAdPoolConfig.BottomAdPoolConfigItem> configItems) {
        // 配置项列表为空时结束加载，并检查各广告位是否需要重试
        if (configItems == null || configItems.isEmpty()) {
            loading.set(false);
            com.calvevan.app.StringDecoder.decode("");
            checkAllPositions();
            return;
        }
        loading.set(true);
        loadFirstItem(configItems);
    }

    private void loadFirstItem(List<BottomAdPoolConfig.BottomAdPoolConfigItem> items) {
        // 获取第一个配置项
        BottomAdPoolConfig.BottomAdPoolConfigItem item = items.get(0);
        int adType = item.getAdPositionType();
        String adPoolId = item.getAdPoolId();
        String str = com.calvevan.app.StringDecoder.decode("") + adPoolId + com.calvevan.app.StringDecoder.decode("") + adType;
        String requestKey = String.valueOf(adType);

        // 检查是否需要加载广告
        boolean shouldLoad = shouldLoad(adType);
        if (!shouldLoad || isRequestCapped(requestKey, adType)) {
            String reason = com.calvevan.app.StringDecoder.decode(!shouldLoad ? "" : "");
            String str2 = com.calvevan.app.StringDecoder.decode("") + reason + com.calvevan.app.StringDecoder.decode("") + adPoolId + com.calvevan.app.StringDecoder.decode("") + adType;
            items.remove(item);
            loadAdPoolItems(items);
            return;
        }
        //标记请求中
        incrementRequestCount(requestKey);
        // 创建广告请求
        SceneAdRequest request = new SceneAdRequest(adPoolId);
        // 监听广告加载事件
        AdWorker adWorker = new AdWorker(AdCoreManager.getApplication(), request, new AdWorkerParams(),
                new AdEventAdapter() {

                    /**
                     * 广告加载成功回调
                     */
                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        // 请求计数自减
                        decrementRequestCount(requestKey);
                        com.calvevan.app.StringDecoder.decode("");

                        String str = com.calvevan.app.StringDecoder.decode("") + adPoolId + com.calvevan.app.StringDecoder.decode("") + adType;

                        loadAdPoolItems(items);
                    }

                    /**
                     * 广告失败回调
                     */
                    @Override
                    public void onAdFailed(String errorMsg) {
                        super.onAdFailed(errorMsg);
                        // 请求计数自减
                        decrementRequestCount(requestKey);
                        com.calvevan.app.StringDecoder.decode("");

                        String str = com.calvevan.app.StringDecoder.decode("") + adPoolId + com.calvevan.app.StringDecoder.decode("") + adType;

                        loadAdPoolItems(items);
                    }

                });

        // 设置配置并删除已处理项
        adWorker.setConfig(new BottomAdItemHolder(item));
        items.remove(item);

        String str3 = com.calvevan.app.StringDecoder.decode("") + adPoolId + com.calvevan.app.StringDecoder.decode("") + adType;
    }

    // 是否触发请求上限（请求频次已达到最小缓存数量）
    private boolean isRequestCapped(String posId, int adType) {
        try {
            lock.readLock().lock();
            Integer count = requestCounts.get(posId);
            int current = (count == null) ? 0 : count;
            int min = getMinCacheCount(adType);
            return current >= min;
        } finally {
            lock.readLock().unlock();
        }
    }

    // 应用底部广告配置
    public void applyHighEcpmConfig(HighEcpmPositionConfigBean config) {
        if (config == null) {
            return;
        }
        // 更新广告配置
        this.config = new BottomAdPoolConfig(config.successBasePoolConfigs, config.errorBasePoolConfigs);

        String str = com.calvevan.app.StringDecoder.decode("");

        // 收集广告位类型
        collectPositionTypes(this.config);

        // 设置最大重试次数
        for (Integer adType : positionTypes) {
            maxRetry = Math.max(maxRetry, getMinCacheCount(adType) + 2);
        }
    }
}
