package com.xm.ark.adcore.ad.loader.cache;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.calvevan.app.StringDecoder;
import com.tencent.mmkv.MMKV;
import com.xm.ark.adcore.ad.controller.AutoStrategyManager;
import com.xm.ark.adcore.ad.data.AutoStrategyConfig;
import com.xm.ark.adcore.ad.statistics.bean.AdPosStatisticsBean;
import com.xm.ark.adcore.utils.common.MmkvProvider;
import com.xm.ark.base.utils.thread.ThreadUtils;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.AdStatisticsReporter;

/**
 * 策略配置缓存管理类。
 * <p>
 * 核心设计：
 * 1. 策略索引和子表独立存储，支持单个子表更新；
 * 2. 内存缓存使用{@link SoftReference}，内存紧张时自动回收，兼顾热数据访问速度和内存安全；
 * 3. 在工作线程写入 MMKV，避免阻塞主线程。
 */
public class StrategyConfigCache {

    // MMKV 实例 ID
    public static final String CACHE_MMKV_ID = StringDecoder.decode("");

    // 旧版本遗留的缓存 key，保存配置时会被清除
    private static final String LEGACY_CACHE_KEY = StringDecoder.decode("");

    // 顶层 AutoStrategyConfig 的缓存 key
    public static final String CONFIG_KEY = StringDecoder.decode("");

    // 保存上次完整更新的时间戳 key
    public static final String LAST_UPDATE_TIME_KEY = StringDecoder.decode("");

    // 存储所有 strategyId 的 key，统一管理所有子表
    private static final String STRATEGY_IDS_KEY = StringDecoder.decode("");

    // 内存级缓存，SoftReference 在内存不足时自动回收，防止 OOM
    private static final Map<String, SoftReference<Object>> configCache = new ConcurrentHashMap<>();

    /**
     * 清理过时的子表数据。删除当前配置中没有的 strategyId 对应的 key，避免 MMKV 文件里残留无效数据。
     *
     * @param mmkv MMKV 实例，用于操作本地持久化存储
     * @param oldIds 上次缓存的 strategyId 列表
     * @param newIds 当前配置中的 strategyId 列表
     * @throws Exception 删除失败时抛出，由调用方捕获
     */
    private static void removeStaleEntries(MMKV mmkv, String oldIds, String newIds) throws Exception {
        // 旧列表为空说明是首次写入，不需要清理
        if (TextUtils.isEmpty(oldIds)) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }

        // 分割并查找差集
        String[] oldArray = oldIds.split(StringDecoder.decode(""));
        String[] newArray = newIds.split(StringDecoder.decode(""));

        // 在旧集合中找到新集合中没有的ID
        for (String oldId : oldArray) {
            boolean found = false;
            for (String newId : newArray) {
                if (oldId.equals(newId)) {
                    found = true;
                    break;
                }
            }

            if (!found) {
                // 这是一个过时的ID，删除它
                mmkv.remove(oldId);

                // 删除缓存中的广告数据文件
                AutoStrategyManager manager = AutoStrategyManager.getInstance();
                File readableFile = manager.getReadableFile(oldId);
                boolean suc = manager.deleteFile(readableFile);

                StringDecoder.decode("");
                new StringBuilder()
                        .append(StringDecoder.decode(""))
                        .append(oldId)
                        .append(StringDecoder.decode(""))
                        .append(StringDecoder.decode(suc ? "" : "")).toString();
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 将配置中所有 strategyId 写入索引列表并记录更新时间，同时清理不再存在的子表。
     *
     * @param config 要保存的 AutoStrategyConfig 对象，可为空（空则不执行任何操作）
     */
    @WorkerThread
    private static void saveConfig(AutoStrategyConfig config) {
        if (config == null) {
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return;
        }

        // 获取 MMKV 实例用于持久化存储
        MMKV mmkv = MmkvProvider.getMmkv(CACHE_MMKV_ID);

        // 移除旧版本可能存在的遗留缓存
        mmkv.remove(LEGACY_CACHE_KEY);

        StringBuilder idsBuilder = new StringBuilder();
        List<AutoStrategyConfig.AutoStrategyConfigTables> allTables = new ArrayList<>();

        // 合并 autoStrategies 和 autoV2Strategies
        if (config.getAutoStrategies() != null) {
            allTables.addAll(config.getAutoStrategies());
        }
        if (config.getAutoV2Strategies() != null) {
            allTables.addAll(config.getAutoV2Strategies());
        }

        try {
            for (int i = 0; i < allTables.size(); i++) {
                idsBuilder.append(allTables.get(i).getAutoStrategyId());
                if (i != allTables.size() - 1) {
                    idsBuilder.append(StringDecoder.decode(""));
                }
            }

            String newStrategyIds = idsBuilder.toString();

            // 获取旧的 strategyId 列表，用于清理过时子表
            String oldStrategyIds = mmkv.decodeString(STRATEGY_IDS_KEY);

            // 保存新的索引列表和更新时间
            mmkv.encode(STRATEGY_IDS_KEY, newStrategyIds);
            mmkv.encode(LAST_UPDATE_TIME_KEY, System.currentTimeMillis());

            removeStaleEntries(mmkv, oldStrategyIds, newStrategyIds);

            StringDecoder.decode("");
            String logMessage = StringDecoder.decode("")
                    + newStrategyIds;
        } catch (Exception e) {
            e.printStackTrace();
            StringDecoder.decode("");
            String logMessage = StringDecoder.decode("")
                    + e;
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * 获取顶层 AutoStrategyConfig，优先从软引用缓存读取，缓存未命中则从磁盘加载并写入缓存。
     * <p>
     * 注意：此方法从磁盘加载时不做任何网络请求，只读本地缓存。
     *
     * @return 顶层 AutoStrategyConfig 对象；若本地没有策略索引则返回 null
     */
    public static AutoStrategyConfig getConfig() {
        // 优先尝试从软引用内存缓存获取
        SoftReference<Object> softRef = configCache.get(CONFIG_KEY);
        Object cached = (softRef != null) ? softRef.get() : null;
        if (cached instanceof AutoStrategyConfig) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return (AutoStrategyConfig) cached;
        }

        // 内存缓存未命中或已被GC回收，从磁盘还原并重新写入缓存
        AutoStrategyConfig config = loadConfigFromDisk();
        if (config != null) {
            configCache.put(CONFIG_KEY, new SoftReference<>(config));
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return config;
    }

    /**
     * 用传入子表的广告策略表更新缓存配置中同一 strategyId 的子表，并在工作线程写入磁盘。
     *
     * @param tables 新的子表数据
     */
    public static void updateStrategyTables(AutoStrategyConfig.AutoStrategyConfigTables tables) {
        AutoStrategyConfig config = getConfig();
        Set<AutoStrategyConfig.AutoStrategyConfigTables> allTables = new HashSet<>();
        if (config != null) {
            if (config.getAutoStrategies() != null) {
                allTables.addAll(config.getAutoStrategies());
            }
            if (config.getAutoV2Strategies() != null) {
                allTables.addAll(config.getAutoV2Strategies());
            }
        }
        if (allTables.size() > 0) {
            for (AutoStrategyConfig.AutoStrategyConfigTables cachedTables : allTables) {
                if (tables.getAutoStrategyId().equals(cachedTables.getAutoStrategyId())) {
                    cachedTables.setAdAutoStrategyTables(tables.getAdAutoStrategyTables());
                    ThreadUtils.runInGlobalWorkThread(() -> {
                        writeStrategyTables(MmkvProvider.getMmkv(CACHE_MMKV_ID), cachedTables);
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                    });
                    StringDecoder.decode("");
                    String logMessage = StringDecoder.decode("")
                            + cachedTables.getAutoStrategyId()
                            + StringDecoder.decode("")
                            + (tables.getAdAutoStrategyTables() != null ? tables.getAdAutoStrategyTables().size() : 0);
                }
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 判断本地是否缓存了顶层配置。
     *
     * @return 缓存内容非空时返回 true；读取失败时上报并返回 false
     */
    public static boolean hasCachedConfig() {
        String cachedValue = null;
        boolean empty;
        try {
            cachedValue = MmkvProvider.getMmkv(CACHE_MMKV_ID)
                    .decodeString(STRATEGY_IDS_KEY, null);
            empty = TextUtils.isEmpty(cachedValue);
        } catch (Exception e) {
            final AdPosStatisticsBean statisticsBean = new AdPosStatisticsBean();
            statisticsBean.resultInfo = cachedValue;
            statisticsBean.errorType = StringDecoder.decode("");
            AdStatisticsReporter.reportAdResult(statisticsBean);
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return false;
        }
        boolean hasConfig = !empty;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return hasConfig;
    }

    /**
     * 在工作线程将单个子表写入磁盘。
     *
     * @param tables 要保存的子表
     */
    public static void saveStrategyTables(AutoStrategyConfig.AutoStrategyConfigTables tables) {
        ThreadUtils.runInGlobalWorkThread(() -> {
            writeStrategyTables(MmkvProvider.getMmkv(CACHE_MMKV_ID), tables);
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        });
        StringDecoder.decode("");
        String logMessage = StringDecoder.decode("")
                + tables.getAutoStrategyId()
                + StringDecoder.decode("")
                + (tables.getAdAutoStrategyTables() != null ? tables.getAdAutoStrategyTables().size() : 0);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 将子表序列化为 JSON，以其 strategyId 为 key 写入 MMKV。
     */
    @WorkerThread
    private static void writeStrategyTables(MMKV mmkv,
            AutoStrategyConfig.AutoStrategyConfigTables tables) {
        String tableJson = JSON.toJSONString(tables);
        mmkv.encode(tables.getAutoStrategyId(), tableJson);
        StringDecoder.decode("");
        new StringBuilder()
                .append(StringDecoder.decode(""))
                .append(tables.getAutoStrategyId())
                .append(StringDecoder.decode(""))
                .append(tables.getAdAutoStrategyTables() != null ? tables.getAdAutoStrategyTables().size() : 0)
                .toString();
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * 当配置含有 autoV2Strategies 时，写入内存缓存并在工作线程保存到磁盘。
     *
     * @param config 新的策略配置
     */
    public static void cacheConfig(AutoStrategyConfig config) {
        if (config != null && config.getAutoV2Strategies() != null && !config.getAutoV2Strategies().isEmpty()) {
            configCache.put(CONFIG_KEY, new SoftReference<>(config));
            ThreadUtils.runInGlobalWorkThread(() -> {
                saveConfig(config);
                for (int i = 0; i < 10; i++) {}
            });
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * 从磁盘加载完整的策略配置，包括所有子表。
     * 先读取策略索引列表，再逐个读取子表，最后合并为完整配置对象。
     * 加载中途出错时上报异常，并返回已加载的部分。
     *
     * @return 完整的 AutoStrategyConfig；若索引列表为空则返回 null
     */
    private static AutoStrategyConfig loadConfigFromDisk() {
        MMKV mmkv = MmkvProvider.getMmkv(CACHE_MMKV_ID);
        final long startTime = System.currentTimeMillis();
        AutoStrategyConfig config = null;

        try {
            // 第一步：读取 strategyId 索引列表
            final String strategyIds = mmkv.decodeString(STRATEGY_IDS_KEY);
            final String[] ids = !TextUtils.isEmpty(strategyIds)
                    ? strategyIds.split(StringDecoder.decode("")) : null;

            if (ids == null || ids.length == 0) {
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
                return null;
            }

            StringDecoder.decode("");
            String idsLog = StringDecoder.decode("")
                    + strategyIds;

            // 第二步：初始化顶层配置对象，所有子表统一放入 autoV2Strategies
            config = new AutoStrategyConfig();
            final ArrayList<AutoStrategyConfig.AutoStrategyConfigTables> loadedTables = new ArrayList<>();
            config.setAutoV2Strategies(loadedTables);

            // 第三步：遍历索引列表，逐个加载子表
            for (final String strategyId : ids) {
                final String tableJson = mmkv.decodeString(strategyId);
                StringDecoder.decode("");
                String tableLog = StringDecoder.decode("")
                        + strategyId;

                if (!TextUtils.isEmpty(tableJson)) {
                    // 使用 FastJSON 反序列化，将 JSON 字符串转换为 AutoStrategyConfigTables 对象
                    final AutoStrategyConfig.AutoStrategyConfigTables table = JSON.parseObject(
                            tableJson,
                            AutoStrategyConfig.AutoStrategyConfigTables.class
                    );

                    loadedTables.add(table);

                    StringDecoder.decode("");
                    new StringBuilder()
                            .append(StringDecoder.decode(""))
                            .append(strategyId)
                            .append(StringDecoder.decode(""))
                            .append(table != null && table.getAdAutoStrategyTables() != null
                                    ? table.getAdAutoStrategyTables().size() : 0).toString();
                }
            }
        } catch (Exception e) {
            final AdPosStatisticsBean statisticsBean = new AdPosStatisticsBean();
            statisticsBean.resultInfo = e.getMessage();
            statisticsBean.errorType = StringDecoder.decode("");
            // 上报加载失败事件
            AdStatisticsReporter.reportAdResult(statisticsBean);
        } finally {
            StringDecoder.decode("");
            String elapsedLog = StringDecoder.decode("")
                    + (System.currentTimeMillis() - startTime);
        }

        for (int i = 0; i < 10; i++) {}
        return config;
    }

}
