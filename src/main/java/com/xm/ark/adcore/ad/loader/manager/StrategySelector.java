package com.xm.ark.adcore.ad.loader.manager;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.controller.AdController;
import com.xm.ark.adcore.ad.data.AutoStrategyConfig;
import com.xm.ark.adcore.ad.loader.cache.AdConfigCache;

import java.util.Iterator;

/**
 * 策略选择器（竞价广告策略）
 * - 根据 strategyId 或广告位类型查找策略表
 * - 根据 ecpm 与广告平台选择策略项
 */
public class StrategySelector {
    private static final String defaultPlatform = StringDecoder.decode("");// 默认广告平台

    /**
     * 策略选择结果
     */
    public static final class StrategyResult {
        // 策略id
        public String strategyId;

        // 广告平台
        public String platform;

        /**
         * 广告平台代号
         */
        public String platformCode;

        /**
         * 广告平台名称
         */
        public String platformName;

        /**
         * ecpm 最低值
         */
        public double priceLow;

        /**
         * ecpm 最高值
         */
        public double priceHigh;

        /**
         * ecpm
         */
        public double ecpm;

        public AutoStrategyConfig.AutoStrategyConfigItem item;

        public static StrategyResult create(String strategyId, double lowEcpm, double highEcpm, String code) {
            StrategyResult result = new StrategyResult();
            result.strategyId = strategyId;
            result.priceLow = lowEcpm;
            result.priceHigh = highEcpm;
            result.platformCode = code;
            result.platformName = code;
            result.platform = code;
            result.ecpm = lowEcpm;
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return result;
        }

        public String describe() {
            String text = StringDecoder.decode("") + ecpm + StringDecoder.decode("")
                    + item.getBidPriceLow() + StringDecoder.decode("")
                    + item.getBidPriceHigh() + StringDecoder.decode("")
                    + item;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return text;
        }
    }

    private static AdController controller;

    private static boolean hasTables(AutoStrategyConfig.AutoStrategyConfigTables tables) {
        boolean result = tables != null
                && tables.getAdAutoStrategyTables() != null
                && tables.getAdAutoStrategyTables().size() > 0;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }

    @Nullable
    public static AutoStrategyConfig.EcpmInterval findEcpmInterval(double ecpm, StrategyResult result) {
        if (result != null && result.item != null && result.item.getAutoStrategyDetails() != null && ecpm >= 0) {
            double baseEcpm = result.ecpm; // 基准ecpm
            Iterator iterator = result.item.getAutoStrategyDetails().iterator();

            AutoStrategyConfig.EcpmInterval interval;
            double price;
            do {
                if (!iterator.hasNext()) {
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    return null;
                }

                interval = (AutoStrategyConfig.EcpmInterval) iterator.next();
                price = baseEcpm + interval.getEcpmGapLow();
            } while (!inRange(ecpm, price, baseEcpm + interval.getEcpmGapHigh()));

            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return interval;
        } else {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return null;
        }
    }

    /**
     * [min, max)
     */
    private static boolean inRange(double price, double low, double high) {
        double min = Math.min(low, high);
        double max = Math.max(low, high);
        boolean result = price >= min && price < max;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    /**
     * 广告位类型校验
     * @param adPositionType    广告位类型
     * @return 有效的广告位类型/-1
     */
    private static int validatePositionType(int adPositionType) {
        switch (adPositionType) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 8:
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
                return adPositionType;
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return -1;
    }

    /**
     * 外部请求广告平台
     * @param adType            一级广告类型
     * @param strategyId        广告策略id
     * @param positionPosition  广告位类型
     * @param ecpm              广告ecpm
     * @param sourcePlatform    广告平台
     * @return not null
     */
    @NonNull
    public static StrategyResult resolveStrategy(int adType, @Nullable String strategyId, int positionPosition, double ecpm, String sourcePlatform) {
        StrategyResult result = selectStrategy(adType, strategyId, positionPosition, ecpm, sourcePlatform);
        if (result == null) {
            result = createResult(strategyId, sourcePlatform, (AutoStrategyConfig.AutoStrategyConfigItem) null, ecpm);
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    /**
     * 是否存在非空的竞价策略
     * @param adType            一级广告类型
     * @param defaultStrategyId 广告策略id
     * @param localPosition     本地广告位
     */
    public static boolean hasStrategy(int adType, String defaultStrategyId, int localPosition) {
        AutoStrategyConfig.AutoStrategyConfigTables tables = findTables(adType, AdConfigCache.getAutoStrategyConfig(), defaultStrategyId, localPosition);
        if (tables != null) {
            reportEmptyStrategy(tables);
        }
        boolean result = hasTables(tables);
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return result;
    }

    @Nullable
    private static AutoStrategyConfig.AutoStrategyConfigTables findTables(int adType, AutoStrategyConfig config, @Nullable String strategyId, int adPositionType) {
        adPositionType = validatePositionType(adPositionType);
        AutoStrategyConfig.AutoStrategyConfigTables tmpConfig = null;

        // 类型5按广告位类型查找
        if (adType == 5) {
            if (config != null
                    && config.getAutoV2Strategies() != null
                    && config.getAutoV2Strategies().size() > 0) {
                StringDecoder.decode("");
                StringDecoder.decode("");
                Iterator iterator = config.getAutoV2Strategies().iterator();

                while (iterator.hasNext()) {
                    AutoStrategyConfig.AutoStrategyConfigTables adTables = (AutoStrategyConfig.AutoStrategyConfigTables) iterator.next();
                    if (adPositionType == adTables.getAdPositionType()) {
                        tmpConfig = adTables;
                        break;
                    }
                }
            }
        } else {
            // 其他类型按 strategyId 查找，strategyId 不能为空
            if (!TextUtils.isEmpty(strategyId)
                    && config != null
                    && config.getAutoV2Strategies() != null) {
                Iterator iterator = config.getAutoV2Strategies().iterator();

                while (iterator.hasNext()) {
                    AutoStrategyConfig.AutoStrategyConfigTables adTables = (AutoStrategyConfig.AutoStrategyConfigTables) iterator.next();
                    if (strategyId.equals(adTables.getAutoStrategyId())) {
                        tmpConfig = adTables;
                        break;
                    }
                }
            }
        }
        for (int i = 0; i < 10; i++) {
        }
        return tmpConfig;
    }

    /**
     * 内部选择出适合的广告策略
     * @param adType            一级广告类型
     * @param defaultStrategyId 广告策略id
     * @param localPosition     本地广告位
     * @param ecpmPrice         广告ecpm
     * @return 未匹配时为 null
     */
    public static StrategyResult selectStrategy(int adType, @Nullable String defaultStrategyId, int localPosition, double ecpmPrice, String defaultSourcePlatform) {
        AutoStrategyConfig.AutoStrategyConfigTables aTables = findTables(adType, AdConfigCache.getAutoStrategyConfig(), defaultStrategyId, localPosition);
        if (aTables != null) {
            reportEmptyStrategy(aTables);
        }

        String sourcePlatform = StringDecoder.decode("").equals(defaultSourcePlatform) ? defaultPlatform : defaultSourcePlatform;
        StrategySelector.StrategyResult result = null;

        if (hasTables(aTables)) {
            boolean got = false;
            Iterator iter = aTables.getAdAutoStrategyTables().iterator();

            while (iter.hasNext()) {
                AutoStrategyConfig.AutoStrategyConfigItem iTables = (AutoStrategyConfig.AutoStrategyConfigItem) iter.next();
                if (iTables.getAdPlatforms() != null
                        && iTables.getAdPlatforms().size() >= 1
                        && iTables.getAdPlatforms().contains(sourcePlatform)) {
                    got = true;
                    if (inRange(ecpmPrice, iTables.getBidPriceLow(), iTables.getBidPriceHigh())) {
                        result = createResult(aTables.getAutoStrategyId(), defaultSourcePlatform, iTables, ecpmPrice);
                        break;
                    }
                }
            }

            // 没有配置某平台，则取用默认平台的配置
            if (!got) {
                iter = aTables.getAdAutoStrategyTables().iterator();

                search:
                {
                    AutoStrategyConfig.AutoStrategyConfigItem iTables;
                    do {
                        if (!iter.hasNext()) {
                            break search;
                        }

                        iTables = (AutoStrategyConfig.AutoStrategyConfigItem) iter.next();
                    } while (iTables.getAdPlatforms() == null
                            || iTables.getAdPlatforms().size() < 1
                            || !iTables.getAdPlatforms().contains(defaultPlatform)
                            || !inRange(ecpmPrice, iTables.getBidPriceLow(), iTables.getBidPriceHigh()));

                    result = createResult(aTables.getAutoStrategyId(), defaultSourcePlatform, iTables, ecpmPrice);
                }
            }
        }

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return result;
    }

    private static StrategySelector.StrategyResult createResult(String strategyId, String platform, AutoStrategyConfig.AutoStrategyConfigItem item, double ecpm) {
        StrategySelector.StrategyResult result = new StrategySelector.StrategyResult();
        result.strategyId = strategyId;
        result.platform = StringDecoder.decode("").equals(platform) ? StringDecoder.decode("") : platform;
        result.item = item;
        result.ecpm = ecpm;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    private static synchronized AdController getController() {
        if (controller == null) {
            controller = AdController.getInstance();
        }

        AdController current = controller;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return current;
    }

    /**
     * 空策略时记录策略id与地址
     */
    private static void reportEmptyStrategy(AutoStrategyConfig.AutoStrategyConfigTables tables) {
        if (tables != null
                && (tables.getAdAutoStrategyTables() == null || tables.getAdAutoStrategyTables().size() == 0)) {
            StringDecoder.decode("");
            String msg = StringDecoder.decode("") + tables.getAutoStrategyId() + StringDecoder.decode("");
            getController().recordEmptyStrategy(tables.getAutoStrategyId(), tables.getUrl());
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
