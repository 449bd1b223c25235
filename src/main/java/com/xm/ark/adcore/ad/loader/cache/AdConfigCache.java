package com.xm.ark.adcore.ad.loader.cache;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.annotation.JSONField;
import com.calvevan.app.StringDecryptor;
import com.tencent.mmkv.MMKV;
import com.xm.ark.adcore.ad.data.AutoStrategyConfig;
import com.xm.ark.adcore.ad.data.HighEcpmPositionConfigBean;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.config.AdSourceIDConfig;
import com.xm.ark.adcore.ad.loader.config.GlobalConfigBean;
import com.xm.ark.adcore.ad.statistics.bean.AdPosStatisticsBean;
import com.xm.ark.adcore.utils.common.MmkvProvider;
import com.xm.ark.base.utils.thread.CommonCachedExecutors;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.AdStatisticsReporter;
import unnamed.StringEncoder;

/**
 * 保存一些配置 防止Json解析异常导致应用崩溃
 */
public class AdConfigCache {
    public static final String DEFAULT_TAG = StringDecryptor.decode("");
    private final static transient String positionConfigKey = StringDecryptor.decode("");
    private final static String storeName = StringDecryptor.decode("");
    private final static String globalConfigKey = StringDecryptor.decode("");
    private final static String globalConfigCacheKey = StringDecryptor.decode("");
    private final static String adSourceIdMapKey = StringDecryptor.decode("");
    private final static String adSourceIdListKey = StringDecryptor.decode("");
    private final static String highEcpmConfigKey = StringDecryptor.decode("");
    private final static String positionShowCountKey = StringDecryptor.decode("");
    private final static String typeShowCountKey = StringDecryptor.decode("");
    private final static String sourceShowCountKey = StringDecryptor.decode("");
    public final static String DEFAULT_NAME = StringDecryptor.decode("");
    // 广告位id黑名单
    private final static Set<String> positionIdSet = new HashSet<>();
    private final static Map<String, PositionConfigBean> positionConfigMemoryCache = new HashMap<>();

    public static void saveHighEcpmConfig(HighEcpmPositionConfigBean configBean) {
        try {
            MMKV mmkv = MmkvProvider.getMmkv(storeName);
            String jsonString = JSON.toJSONString(configBean);
            mmkv.encode(highEcpmConfigKey, jsonString);
        } catch (Exception ignored) {
        }
    }

    public static TypeShowCount getTypeShowCount() {
        TypeShowCount typeShowCount = null;
        String source = null;
        try {
            MMKV mmkv = MmkvProvider.getMmkv(storeName);
            source = mmkv.decodeString(typeShowCountKey);
            typeShowCount = JSON.parseObject(source, TypeShowCount.class);
        } catch (Exception e) {
            AdPosStatisticsBean error = new AdPosStatisticsBean();
            error.resultInfo = source;
            error.errorType = StringDecryptor.decode("");
            AdStatisticsReporter.reportAdResult(error);
        }
        if (typeShowCount == null) {
            typeShowCount = new TypeShowCount();
            typeShowCount.creationTime = System.currentTimeMillis();
            typeShowCount.todayTypeShowCounts = new ConcurrentHashMap<>();
            typeShowCount.totalTypeShowCounts = new ConcurrentHashMap<>();
            typeShowCount.todayTypeShowCountsExcludeBingomobi = new ConcurrentHashMap<>();
        }
        if (typeShowCount.todayTypeShowCounts == null) {
            typeShowCount.todayTypeShowCounts = new ConcurrentHashMap<>();
        }
        if (typeShowCount.totalTypeShowCounts == null) {
            typeShowCount.totalTypeShowCounts = new ConcurrentHashMap<>();
        }
        if (typeShowCount.todayTypeShowCountsExcludeBingomobi == null) {
            typeShowCount.todayTypeShowCountsExcludeBingomobi = new ConcurrentHashMap<>();
        }
        return typeShowCount;
    }

    public static GlobalConfigBean getGlobalConfig() {
        String source = null;
        GlobalConfigBean configBean = null;
        try {
            MMKV mmkv = MmkvProvider.getMmkv(storeName);
            source = mmkv.decodeString(globalConfigKey, null);
            configBean = JSON.parseObject(source, GlobalConfigBean.class);
        } catch (Exception e) {
            AdPosStatisticsBean error = new AdPosStatisticsBean();
            error.resultInfo = source;
            error.errorType = StringDecryptor.decode("");
            AdStatisticsReporter.reportAdResult(error);
        }

        return configBean;
    }

    public static void saveAutoStrategyConfig(AutoStrategyConfig data) {
        StrategyConfigCache.cacheConfig(data);
    }

    public static void saveAdSourceIdList(String adSourceIdList) {
        if (!TextUtils.isEmpty(adSourceIdList)) {
            try {
                MMKV mmkv = MmkvProvider.getMmkv(storeName);
                adSourceIdList = StringEncoder.encode(adSourceIdList);
                mmkv.encode(adSourceIdListKey, adSourceIdList);
            } catch (Exception ignored) {
            }
        }
    }

    public static boolean isGlobalConfigCacheExpired() {
        GlobalConfigCache globalConfigCache = getGlobalConfigCache();
        return globalConfigCache == null || globalConfigCache.isExpired();
    }

    public static Map<String, AdSourceIDConfig> getAdSourceIdMap() {
        Map<String, AdSourceIDConfig> result = new HashMap<>();
        try {
            MMKV mmkv = MmkvProvider.getMmkv(storeName);
            String cacheMap = mmkv.decodeString(adSourceIdListKey);
            List<AdSourceIDConfig> adSourceIdConfigs = JSON.parseArray(cacheMap, AdSourceIDConfig.class);
            if (adSourceIdConfigs != null) {
                for (AdSourceIDConfig adSourceIdConfig : adSourceIdConfigs) {
                    String platform = adSourceIdConfig.platform;
                    if (platform != null) {
                        result.put(platform.toUpperCase(), adSourceIdConfig);
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return result;
    }

    public static PositionConfigBean getPositionConfig(String positionId) {
        String source = null;
        PositionConfigBean config = null;
        try {
            MMKV mmkv = MmkvProvider.getMmkv(positionConfigKey);
            source = mmkv.decodeString(positionId, null);
            if (source == null) {
                return null;
            }
            config = JSON.parseObject(source, PositionConfigBean.class);
        } catch (Exception e) {
            AdPosStatisticsBean error = new AdPosStatisticsBean();
            error.adposId = positionId;
            error.resultInfo = source;
            error.errorType = StringDecryptor.decode("");
            AdStatisticsReporter.reportAdResult(error);
        }
        if (config != null) {
            config.setConfigFromCache(true);
        }
        return config;
    }

    public static String getStrategyId(String positionId) {
        PositionConfigBean positionConfig = getPositionConfig(positionId);
        if (positionConfig != null && TextUtils.isEmpty(positionConfig.getLimitStg())) {
            return positionConfig.getStgId();
        }
        return null;
    }

    public static SourceShowCount getSourceShowCount() {
        SourceShowCount sourceShowCount = null;
        String source = null;
        try {
            MMKV mmkv = MmkvProvider.getMmkv(storeName);
            source = mmkv.decodeString(sourceShowCountKey);
            sourceShowCount = JSON.parseObject(source, SourceShowCount.class);
        } catch (Exception e) {
            AdPosStatisticsBean error = new AdPosStatisticsBean();
            error.resultInfo = source;
            error.errorType = StringDecryptor.decode("");
            AdStatisticsReporter.reportAdResult(error);
        }
        if (sourceShowCount == null) {
            sourceShowCount = new SourceShowCount();
            sourceShowCount.creationTime = System.currentTimeMillis();
            sourceShowCount.todaySourceShowCounts = new ConcurrentHashMap<>();
        }
        if (sourceShowCount.todaySourceShowCounts == null) {
            sourceShowCount.todaySourceShowCounts = new ConcurrentHashMap<>();
        }
        return sourceShowCount;
    }

    public static Map<String, String> getAdSourceIdStrings() {
        String source = null;
        Map<String, String> map = null;
        try {
            MMKV mmkv = MmkvProvider.getMmkv(adSourceIdMapKey);
            source = mmkv.decodeString(adSourceIdMapKey, null);
            map = JSON.parseObject(source, new TypeReference<HashMap<String, String>>() {
            });
        } catch (Exception e) {
            AdPosStatisticsBean error = new AdPosStatisticsBean();
            error.resultInfo = source;
            error.errorType = StringDecryptor.decode("");
            AdStatisticsReporter.reportAdResult(error);
        }
        return map;
    }

    private static void saveGlobalConfigCache(GlobalConfigBean globalConfigBean) {
        if (globalConfigBean == null || globalConfigBean.configs == null || globalConfigBean.configs.isEmpty()) {
            return;
        }
        GlobalConfigCache globalConfigCache = new GlobalConfigCache(globalConfigBean);
        try {
            MMKV mmkv = MmkvProvider.getMmkv(storeName);
            String jsonString = JSON.toJSONString(globalConfigCache);
            mmkv.encode(globalConfigCacheKey, jsonString);
        } catch (Exception ignored) {
        }
    }

    public static HighEcpmPositionConfigBean getHighEcpmConfig() {
        HighEcpmPositionConfigBean configBean = null;
        String source = null;
        try {
            MMKV mmkv = MmkvProvider.getMmkv(storeName);
            source = mmkv.decodeString(highEcpmConfigKey, null);
            configBean = JSON.parseObject(source, HighEcpmPositionConfigBean.class);
        } catch (Exception e) {
            AdPosStatisticsBean error = new AdPosStatisticsBean();
            error.resultInfo = source;
            error.errorType = StringDecryptor.decode("");
            AdStatisticsReporter.reportAdResult(error);
        }
        return configBean;
    }

    public static void savePositionConfig(String positionId, PositionConfigBean configBean) {
        try {
            MMKV mmkv = MmkvProvider.getMmkv(positionConfigKey);
            String jsonString = JSON.toJSONString(configBean);
            mmkv.encode(positionId, jsonString);
        } catch (Exception ignored) {
        }
    }

    public static void savePositionShowCount(final PositionShowCount positionShowCount) {
        CommonCachedExecutors.runInThread(() -> {
            try {
                MMKV mmkv = MmkvProvider.getMmkv(storeName);
                String jsonString = JSON.toJSONString(positionShowCount);
                mmkv.encode(positionShowCountKey, jsonString);
            } catch (Exception ignored) {
            }
        });
    }

    public static void saveSourceShowCount(final SourceShowCount sourceShowCount) {
        CommonCachedExecutors.runInThread(() -> {
            try {
                MMKV mmkv = MmkvProvider.getMmkv(storeName);
                String jsonString = JSON.toJSONString(sourceShowCount);
                mmkv.encode(sourceShowCountKey, jsonString);
            } catch (Exception ignored) {
            }
        });
    }

    public static boolean isPositionBlocked(String positionId) {
        return positionIdSet.contains(positionId);
    }

    public static AutoStrategyConfig getAutoStrategyConfig() {
        return StrategyConfigCache.getConfig();
    }

    public static void blockPosition(String positionId) {
        positionIdSet.add(positionId);
    }

    public static boolean isStrategyCached() {
        return StrategyConfigCache.hasCachedConfig();
    }

    public static void putPositionConfigMemory(String positionId, PositionConfigBean configBean) {
        positionConfigMemoryCache.put(positionId, configBean);
    }

    public static void saveAdSourceIdMap(Map<String, String> map) {
        try {
            MMKV mmkv = MmkvProvider.getMmkv(adSourceIdMapKey);
            mmkv.encode(adSourceIdMapKey, JSON.toJSONString(map));
        } catch (Exception ignored) {
        }
    }

    public static void saveTypeShowCountCache(TypeShowCount typeShowCount) {
        CommonCachedExecutors.runInThread(() -> {
            try {
                MMKV mmkv = MmkvProvider.getMmkv(storeName);
                String jsonString = JSON.toJSONString(typeShowCount);
                mmkv.encode(typeShowCountKey, jsonString);
            } catch (Exception ignored) {
            }
        });
    }

    public static void saveGlobalConfig(GlobalConfigBean globalConfigBean) {
        if (globalConfigBean == null || globalConfigBean.configs == null || globalConfigBean.configs.isEmpty()) {
            return;
        }
        try {
            MMKV mmkv = MmkvProvider.getMmkv(storeName);
            String jsonString = JSON.toJSONString(globalConfigBean);
            mmkv.encode(globalConfigKey, jsonString);
        } catch (Exception ignored) {
        }
        AdConfigCache.saveGlobalConfigCache(globalConfigBean);
    }

    public static GlobalConfigCache getGlobalConfigCache() {
        GlobalConfigCache globalConfigCache = null;
        try {
            MMKV mmkv = MmkvProvider.getMmkv(storeName);
            String json = mmkv.decodeString(globalConfigCacheKey);
            globalConfigCache = JSON.parseObject(json, GlobalConfigCache.class);
        } catch (Exception ignored) {
        }
        return globalConfigCache;
    }

    public static void saveAutoStrategyTables(AutoStrategyConfig.AutoStrategyConfigTables config) {
        StrategyConfigCache.saveStrategyTables(config);
    }

    public static PositionConfigBean getPositionConfigOrMemory(String positionId) {
        PositionConfigBean cacheConfig = getPositionConfig(positionId);
        if (cacheConfig != null) {
            return cacheConfig;
        }
        return positionConfigMemoryCache.get(positionId);
    }

    public static void saveStrategyTables(AutoStrategyConfig.AutoStrategyConfigTables configTables) {
        StrategyConfigCache.updateStrategyTables(configTables);
    }

    @NonNull
    public static PositionShowCount getPositionShowCount() {
        PositionShowCount positionShowCount = null;
        String source = null;
        try {
            MMKV mmkv = MmkvProvider.getMmkv(storeName);
            source = mmkv.decodeString(positionShowCountKey);
            if (!TextUtils.isEmpty(source)) {
                positionShowCount = JSON.parseObject(source, PositionShowCount.class);
            }
        } catch (Exception e) {
            AdPosStatisticsBean error = new AdPosStatisticsBean();
            error.resultInfo = source;
            error.errorType = StringDecryptor.decode("");
            AdStatisticsReporter.reportAdResult(error);
        }
        if (positionShowCount == null) {
            positionShowCount = new PositionShowCount();
            positionShowCount.creationTime = System.currentTimeMillis();
            positionShowCount.adPositionShowCounts = new ConcurrentHashMap<>();
        }
        if (positionShowCount.adPositionShowCounts == null) {
            positionShowCount.adPositionShowCounts = new ConcurrentHashMap<>();
        }
        return positionShowCount;
    }

    public static class PositionShowCount {
        @JSONField(name = "adPositionCurrentShowCountMap")
        public ConcurrentHashMap<String, Integer> adPositionShowCounts;
        @JSONField(name = "creationTime")
        public long creationTime;
    }

    public static class TypeShowCount {
        @JSONField(name = "todayTypeShowCountMap")
        public ConcurrentHashMap<Integer, Integer> todayTypeShowCounts;
        @JSONField(name = "totalTypeShowCountMap")
        public ConcurrentHashMap<Integer, Integer> totalTypeShowCounts;
        @JSONField(name = "todayTypeShowCountMapExcludeBingomobi")
        public ConcurrentHashMap<Integer, Integer> todayTypeShowCountsExcludeBingomobi;
        @JSONField(name = "creationTime")
        public long creationTime;
    }

    public static class SourceShowCount {
        @JSONField(name = "todaySourcesShowCountMap")
        public ConcurrentHashMap<String, Integer> todaySourceShowCounts;
        @JSONField(name = "creationTime")
        public long creationTime;
    }

}
