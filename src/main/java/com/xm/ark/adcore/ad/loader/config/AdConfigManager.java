package com.xm.ark.adcore.ad.loader.config;

import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ResourceUtils;
import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.controller.AdController;
import com.xm.ark.adcore.ad.controller.PositionConfigController;
import com.xm.ark.adcore.ad.controller.AdStrategyController;
import com.xm.ark.adcore.ad.data.AutoStrategyConfig;
import com.xm.ark.adcore.ad.data.AutoStrategyFileConverter;
import com.xm.ark.adcore.ad.loader.cache.GlobalConfigCache;
import com.xm.ark.adcore.ad.loader.cache.AdConfigCache;
import com.xm.ark.adcore.ad.loader.LoaderPolicy;
import com.xm.ark.adcore.ad.statistics.bean.StatisticsAdBean;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.adcore.core.AdSourceManager;
import com.xm.ark.adcore.utils.common.MmkvProvider;
import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.base.utils.device.Machine;
import com.xm.ark.base.utils.log.LogUtils;
import com.xm.ark.base.utils.thread.CommonCachedExecutors;
import com.xm.ark.base.utils.thread.ThreadUtils;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import unnamed.AdStatisticsReporter;
import unnamed.AdConfigHolder;
import unnamed.LoadReporter;
import unnamed.GlobalConfigWrapper;

public class AdConfigManager {

    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    private final Map<String, String> configMap = new HashMap<>();
    private final Map<String, String> productPositionMap = new HashMap<>();
    private final Map<Integer, GlobalConfigBean.AdTypeConfig> configsById = new HashMap<>();
    private long lastConfigTime = -1;
    private long lastRequestTime = -1;

    public int sourceRequestRate = 100;
    private Integer bidType;

    public int bidCacheLimit = 3;

    private final AtomicBoolean initialized = new AtomicBoolean(false);
    private final AtomicBoolean loading = new AtomicBoolean(false);
    private List<String> whiteList;
    private final AtomicBoolean requesting = new AtomicBoolean(false);
    private boolean uploadEnabled;
    private BigDecimal lossPrice;
    private BigDecimal winPrice;
    private String projectId;
    private boolean forceEnable;
    public List<String> missPositions;

    /** 已经请求过配置的Key集合 */
    private static final Set<String> requestedKeys = new HashSet<>();

    private AdConfigManager() {
    }

    private static class InstanceHolder {
        private static final AdConfigManager INSTANCE = new AdConfigManager();
    }

    public static AdConfigManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private void loadProductIdsFromAssets() {
        String localJson = ResourceUtils.readAssets2String(StringDecoder.decode(""));
        if (localJson != null) {
            List<AdProdID2PosAdIDBean> list = null;
            try {
                list = JSON.parseArray(localJson, AdProdID2PosAdIDBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (list != null) {
                try {
                    lock.writeLock().lock();
                    for (int i = 0; i < list.size(); i++) {
                        AdProdID2PosAdIDBean bean = list.get(i);
                        productPositionMap.put(bean.productID, bean.positionId);
                    }
                } finally {
                    lock.writeLock().unlock();
                }
            }
        }
    }

    private void checkStale() {
        if (lastRequestTime == 0 || lastRequestTime > 0 && SystemClock.elapsedRealtime() - lastRequestTime > 43200000L) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            fetchProductIds();
        }
    }


    // ==================== 公开方法 - 查询状态 ====================

    public boolean isReady() {
        return initialized.get();
    }

    public boolean isLoading() {
        return loading.get();
    }

    public boolean hasPosition(String productId) {
        try {
            lock.readLock().lock();
            Map<String, String> activeMap = productPositionMap;
            if (configMap != null && !configMap.isEmpty()) {
                activeMap = configMap;
            }

            if (activeMap != null) {
                return activeMap.containsKey(productId);
            }
            return false;
        } finally {
            lock.readLock().unlock();
        }
    }

    public boolean isUploadEnabled() {
        return uploadEnabled;
    }

    public static boolean isFrequencyLimited() {
        GlobalConfigBean config = AdConfigCache.getGlobalConfig();
        if (config != null && config.adFrequencyConfig != null) {
            return config.adFrequencyConfig.shareStatus;
        }
        return false;
    }

    public boolean isLossLimited() {
        GlobalConfigBean config = AdConfigCache.getGlobalConfig();
        if (config != null && config.adFrequencyConfig != null) {
            return config.adFrequencyConfig.mergeStatus;
        }
        return false;
    }

    // ==================== 公开方法 - 获取值 ====================

    public String getPositionId(String productId) {
        try {
            lock.readLock().lock();
            Map<String, String> activeMap = productPositionMap;
            if (configMap != null && !configMap.isEmpty()) {
                activeMap = configMap;
            }

            if (activeMap != null && activeMap.containsKey(productId)) {
                String positionId = activeMap.get(productId);
                if (!TextUtils.isEmpty(positionId)) {
                    return positionId;
                }
            }
        } finally {
            lock.readLock().unlock();
        }
        return productId;
    }

    public BigDecimal getWinPrice() {
        if (winPrice == null) {
            winPrice = BigDecimal.valueOf(1L);
        }
        return winPrice;
    }

    public BigDecimal getLossPrice() {
        if (lossPrice == null) {
            lossPrice = BigDecimal.valueOf(1L);
        }
        return lossPrice;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getKsMediaId() {
        GlobalConfigBean config = AdConfigCache.getGlobalConfig();
        return config != null ? config.ksMediaId : "";
    }

    public String getIp() {
        GlobalConfigBean config = AdConfigCache.getGlobalConfig();
        return config != null ? config.ip : "";
    }

    public int getBidCacheLimit() {
        if (bidCacheLimit < 1) {
            return 3;
        }
        return bidCacheLimit;
    }

    public static Double getAdFrequency() {
        GlobalConfigBean config = AdConfigCache.getGlobalConfig();
        if (config != null && config.adFrequencyConfig != null) {
            return config.adFrequencyConfig.shareEcpm;
        }
        return null;
    }

    public boolean shouldSkipRequest() {
        if (forceEnable) {
            StringDecoder.decode("");
            return true;
        }

        GlobalConfigBean config = AdConfigCache.getGlobalConfig();
        if (config != null && config.adFrequencyConfig != null) {
            return config.adFrequencyConfig.bidCacheStatus;
        }
        return false;
    }

    @SuppressWarnings({"DeprecatedIsStillUsed"})
    @Deprecated
    public int getBidType() {
        if (bidType == null) {
            loadBidType();
        }

        if (bidType == null) {
            return 1;
        }
        return bidType;
    }

    public GlobalConfigBean.AdTypeConfig getConfigById(int id) {
        if (configsById.containsKey(id)) {
            return configsById.get(id);
        }

        return GlobalConfigBean.AdTypeConfig.createDefault();
    }

    // ==================== 公开方法 - 白名单检查 ====================

    /**
     * 检查positionId是否在白名单中。
     *
     * @param positionId 要检查的广告候选位ID
     * @return 如果在白名单中返回true
     */
    public boolean isInWhiteList(String positionId) {
        if (TextUtils.isEmpty(positionId)) {
            return false;
        }
        if (whiteList != null && whiteList.size() > 0) {
            boolean result = whiteList.contains(positionId);
            StringDecoder.decode("");
            String message = StringDecoder.decode("") + positionId
                    + StringDecoder.decode("") + result;
            return result;
        }
        return false;
    }

    // ==================== 公开方法 - Key请求 ====================

    /**
     * 请求指定key的配置（不做时间戳检查）。
     *
     * @param key 要请求配置的key
     */
    public synchronized void requestConfigKey(String key) {
        if (StringDecoder.decode("").equals(key)) {
            return;
        }
        if (requestedKeys.contains(key)) {
            return;
        }
        if (requesting.get()) {
            return;
        }

        if (!Machine.isNetworkOK(AdCoreManager.getApplication())) {
            StringDecoder.decode("");
            String message = StringDecoder.decode("") + key + StringDecoder.decode("");
            return;
        }

        StringDecoder.decode("");
        String message = StringDecoder.decode("") + key + StringDecoder.decode("");
        requestedKeys.add(key);
        fetchProductIds();
    }

    // ==================== 公开方法 - 刷新控制 ====================

    public void refreshIfNeeded() {
        if (AdConfigCache.isStrategyCached()) {
            Calendar cal = Calendar.getInstance();
            int hour = cal.get(Calendar.HOUR_OF_DAY);
            int minute = cal.get(Calendar.MINUTE);

            // vivo 机型在 0 点后的前 10 分钟内不刷新
            if (Machine.isVivoPhone() && hour == 0 && minute >= 0 && minute <= 10) {
                StringDecoder.decode("");
                lastRequestTime = SystemClock.elapsedRealtime();
                return;
            }

            long lastUpdate = MmkvProvider.getMmkv(StringDecoder.decode(""))
                    .decodeLong(StringDecoder.decode(""));
            if (lastUpdate > 0) {
                long diffTime = System.currentTimeMillis() - lastUpdate;
                if (diffTime < 7200000L) {
                    StringDecoder.decode("");
                    lastRequestTime = SystemClock.elapsedRealtime();
                    return;
                }
            }
        }

        fetchProductIds();
    }

    public void refreshCache() {
        loading.set(true);
        GlobalConfigCache cacheModel = AdConfigCache.getGlobalConfigCache();
        long now = System.currentTimeMillis();
        if (cacheModel == null || now - cacheModel.cacheTimestamp >= 1800000L || cacheModel.bean == null) {
            loading.set(false);
            requestConfig();
        } else {
            loading.set(false);
            applyConfig(cacheModel.bean);
            lastConfigTime = SystemClock.elapsedRealtime();
            StringDecoder.decode("");
        }
    }

    // ==================== 公开方法 - 请求控制 ====================

    public boolean shouldRequestAd(String positionId) {
        if (lastConfigTime >= 0 && SystemClock.elapsedRealtime() - lastConfigTime > 43200000L) {
            requestConfig();
        }

        checkStale();

        // 强制白名单
        if (missPositions != null && missPositions.contains(positionId)) {
            String message = positionId + StringDecoder.decode("");
            return true;
        }

        // 概率判断
        int rate = new Random().nextInt(99);
        System.out.println(rate);
        String rateMessage = positionId + StringDecoder.decode("") + sourceRequestRate;

        if (rate < sourceRequestRate) {
            String message = positionId + StringDecoder.decode("");
            return true;
        }

        String message = positionId + StringDecoder.decode("");
        return false;
    }

    /**
     * 启用强制模式以跳过配置检查。
     */
    @SuppressWarnings("unused")
    public void enableForceMode() {
        this.forceEnable = true;
    }

    // ==================== Initialization ====================

    public void startRequests() {
        AdConfigHolder.refresh();
        initProductIds();
        if (AdCoreManager.getSceneParams().isEnableProductId()) {
            ThreadUtils.runInUIThreadDelayed(this::requestProductIds, 3000L);
        }
    }

    private void initProductIds() {
        Map<String, String> localIds = AdConfigCache.getAdSourceIdStrings();
        if (localIds != null && !localIds.isEmpty()) {
            // Load from cache
            productPositionMap.putAll(localIds);
        } else {
            CommonCachedExecutors.runInThread(this::loadProductIdsFromAssets);
        }
    }

    private void requestProductIds() {
        final StatisticsAdBean adBean = new StatisticsAdBean();
        adBean.setStartRequestTime(SystemClock.uptimeMillis());
        PositionConfigController.getInstance(AdCoreManager.getApplication()).requestProdIdMapping(new ICommonRequestListener() {
            @Override
            public void onSuccess(Object obj) {
                List<AdProdID2PosAdIDBean> list = (List<AdProdID2PosAdIDBean>) obj;
                handleProdIdList(list);
            }

            @Override
            public void onFail(String s) {
                adBean.setConfigResultCode(-1);
                adBean.setFinishRequestTime(SystemClock.uptimeMillis());
                AdStatisticsReporter.reportConfigResult(adBean);
            }

            public void handleProdIdList(List<AdProdID2PosAdIDBean> list) {
                if (list.isEmpty()) {
                    return;
                }

                adBean.setFinishRequestTime(SystemClock.uptimeMillis());
                adBean.setConfigResultCode(0);
                AdStatisticsReporter.reportConfigResult(adBean);
                try {
                    lock.writeLock().lock();
                    for (int i = 0; i < list.size(); i++) {
                        AdProdID2PosAdIDBean bean = list.get(i);
                        configMap.put(bean.productID, bean.positionId);
                    }

                    if (!configMap.isEmpty()) {
                        productPositionMap.clear();
                        AdConfigCache.saveAdSourceIdMap(configMap);
                    }
                } finally {
                    lock.writeLock().unlock();
                }
            }
        });
    }

    public void requestConfig() {
        loading.set(true);

        AdStrategyController.getInstance(AdCoreManager.getApplication()).requestStrategy(new ICommonRequestListener() {
            @Override
            public void onSuccess(Object obj) {
                GlobalConfigBean bean = (GlobalConfigBean)obj;
                handleGlobalConfig(bean);
            }

            @Override
            public void onFail(String s) {
                loading.set(false);
                GlobalConfigBean cfg = AdConfigCache.getGlobalConfig();
                applyConfig(cfg);
                lastConfigTime = 0;
            }

            public void handleGlobalConfig(GlobalConfigBean bean) {
                StringDecoder.decode("");
                StringDecoder.decode("");
                initialized.set(true);
                loading.set(false);

                applyConfig(bean);
                AdConfigCache.saveGlobalConfig(bean);
                lastConfigTime = SystemClock.elapsedRealtime();
                GlobalConfigBean.FrequencyConfig frequencyConfig = bean.adFrequencyConfig;
                if (null != frequencyConfig) {
                    LoadReporter.report(frequencyConfig.freqTime, frequencyConfig.freqAdIdCeil, frequencyConfig.fillSkipRate, frequencyConfig.fillAudience);
                }
            }
        });
    }

    // ==================== 私有方法 - 请求处理 ====================

    public void fetchProductIds() {
        if (requesting.compareAndSet(false, true)) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            AdController.getInstance().fetchAutoStrategy(
                    this::onStrategyConfig,
                    this::onConfigError
            );
        }
    }

    private void onStrategyConfig(AutoStrategyConfig config) {
        if (LogUtils.isLogEnable()) {
            StringDecoder.decode("");
            String message = StringDecoder.decode("") + AutoStrategyFileConverter.describe(config);
        }

        requesting.set(false);
        AdConfigCache.saveAutoStrategyConfig(config);
        lastRequestTime = SystemClock.elapsedRealtime();
    }

    private void onConfigError(VolleyError error) {
        StringDecoder.decode("");
        String message = StringDecoder.decode("") + error.getMessage();
        requesting.set(false);
        lastRequestTime = 0;
    }

    private void applyConfig(GlobalConfigBean bean) {
        if (bean != null) {
            missPositions = bean.sourceRequestUploadMissPosition;
            sourceRequestRate = bean.sourceRequestRate != null ? bean.sourceRequestRate : 100;

            GlobalConfigBean.FrequencyConfig frequencyConfig = bean.adFrequencyConfig;
            if (frequencyConfig != null) {
                whiteList = frequencyConfig.unusedSharePoolPositionList;
                uploadEnabled = frequencyConfig.clientBid;
            }
            try {
                winPrice = new BigDecimal(bean.winPrice);
                lossPrice = new BigDecimal(bean.lossPrice);
            }catch (Exception e) {}
            String appSource = bean.appSourceConfig;
            projectId = bean.projectId;
            if (!TextUtils.isEmpty(appSource)) {
                AdConfigCache.saveAdSourceIdList(appSource);
                AdConfigHolder.refresh();
                try {
                    AdSourceManager.getInstance().loadSourceConfigs();
                    loadBidType();
                } catch (Exception e) {}
            }

            List<GlobalConfigBean.AdTypeConfig> configs = bean.configs;
            if (configs != null && !configs.isEmpty()) {
                for (GlobalConfigBean.AdTypeConfig config : bean.configs) {
                    configsById.put(config.adType, config);
                }
            }

            LoaderPolicy.updateConfig(bean);
            bidCacheLimit = bean.bidCacheLimit;
        } else {
            missPositions = new ArrayList<>();
            sourceRequestRate = 100;
        }
        EventBus.getDefault().post(new GlobalConfigWrapper(bean));
    }

    private void loadBidType() {
        String key = StringDecoder.decode("");
        AdSourceIDConfig config = AdConfigHolder.getInstance().getSourceConfig(key);
        if (config != null) {
            bidType = config.bidType;
        }
    }
}
