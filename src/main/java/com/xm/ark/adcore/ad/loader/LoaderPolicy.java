package com.xm.ark.adcore.ad.loader;

import android.os.Build;
import android.os.SystemClock;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.loader.config.GlobalConfigBean;

import java.util.HashMap;
import java.util.Map;

/**
 * LoaderPolicy（集中策略）：管理“定时刷新间隔”与“广告位维度配置”。
 * - 不持有任何 Loader 对象引用；
 * - 仅使用 positionId / adPositionType 作为键；
 * - 仅用于判断“是否允许请求”，不直接触发请求。
 */
public class LoaderPolicy {

    private static final String TAG = StringDecoder.decode("");

    // 记录上次触发刷新的时间（elapsedRealtime）
    private static final Map<String, Long>                                     lastLoadTimes    = new HashMap<>();

    // 配置注册表：adPositionType -> (platform -> PlatformLimit)
    private static final Map<String, Map<String, GlobalConfigBean.PlatformLimit>> limitsByPosition = new HashMap<>();

    /**
     * 判断广告是否在刷新间隔内
     *
     * @param loader 要刷新的加载器
     * @return 是否仍在刷新间隔内
     */
    public static boolean isWithinLoadInterval(AdLoader loader) {
        final String positionId = loader.getPositionId();
        final Long lastLoadTime = lastLoadTimes.get(positionId);

        if (lastLoadTime == null) {
            String msg = StringDecoder.decode("") +
                loader.getSceneAdId()
                + StringDecoder.decode("")
                + loader.getPositionId()
                + StringDecoder.decode("")
                + loader.getPositionType()
                + StringDecoder.decode("");
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return false;
        }

        // 获取刷新间隔（毫秒）
        final Integer intervalSeconds = getImpressionLimit(loader, true);
        final long intervalMs = intervalSeconds != null ? intervalSeconds * 1000L : 0L;

        final long elapsed = SystemClock.elapsedRealtime() - lastLoadTime;
        boolean within = elapsed <= intervalMs;

        String msg = StringDecoder.decode("") +
            loader.getSceneAdId()
                + StringDecoder.decode("") + loader.getPositionId()
                + StringDecoder.decode("") + loader.getPositionType()
                + StringDecoder.decode("") +
                elapsed +
                StringDecoder.decode("") + intervalMs +
                StringDecoder.decode("") + within;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return within;
    }

    /**
     * 记录刷新时间
     *
     * @param loader 完成刷新的加载器
     */
    public static void recordLoad(AdLoader loader) {
        String id = loader.getPositionId();
        lastLoadTimes.put(id, SystemClock.elapsedRealtime());
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 是否启用曝光/刷新限制
     */
    public static boolean hasImpressionLimit(AdLoader loader) {
        boolean hasLimit = getImpressionLimit(loader, false) != null;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return hasLimit;
    }

    /* ----------------- 配置管理 ----------------- */

    public static void updateConfig(GlobalConfigBean config) {
        StringDecoder.decode("");

        limitsByPosition.clear();
        if (config == null || config.impressionLimits == null) {
            return;
        }
        for (GlobalConfigBean.ImpressionLimit item : config.impressionLimits) {
            Map<String, GlobalConfigBean.PlatformLimit> cfgMap = new HashMap<>();
            for (GlobalConfigBean.PlatformLimit pl : item.platformLimits) {
                cfgMap.put(pl.limitedPlatform, pl);
            }
            String msg = StringDecoder.decode("") + item.adPositionType;
            limitsByPosition.put(item.adPositionType, cfgMap);
        }
    }

    /**
     * 根据配置获取刷新间隔
     */
    public static Integer getImpressionLimit(AdLoader loader, boolean debug) {
        if (isConfigEmpty()) {
            if (debug) {
                String msg = StringDecoder.decode("") + loader.getSceneAdId() + StringDecoder.decode("") + loader.getPositionId();
            }
            for (int i = 0; i < 10; i++) {}
            return null;
        }

        String pos = String.valueOf(loader.getPositionType());
        String source = loader.getSource().getSourceType();
        boolean isBidding = loader.isBiddingMode() || loader.isMultilevelMode();

        Map<String, GlobalConfigBean.PlatformLimit> cfgMap = limitsByPosition.get(pos);
        if (cfgMap == null || cfgMap.size() == 0) {
            if (debug) {
                String msg = StringDecoder.decode("") + pos + StringDecoder.decode("") + loader.getSceneAdId() + StringDecoder.decode("") + loader.getPositionId();
            }
            for (int i = 0; i < 10; i++) {}
            return null;
        }

        GlobalConfigBean.PlatformLimit pf = cfgMap.get(source);
        if (pf == null) {
            if (debug) {
                String msg = StringDecoder.decode("") + pos + StringDecoder.decode("") + source + StringDecoder.decode("") + loader.getSceneAdId() + StringDecoder.decode("") + loader.getPositionId();
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return null;
        }
        if (!pf.limitedBidding && isBidding) {
            if (debug) {
                String msg = StringDecoder.decode("") + pos + StringDecoder.decode("") + source + StringDecoder.decode("") + loader.getSceneAdId() + StringDecoder.decode("") + loader.getPositionId();
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return null;
        }

        if (debug) {
            String msg = StringDecoder.decode("") + pos + StringDecoder.decode("") + source + StringDecoder.decode("") + pf.limitedTime + StringDecoder.decode("") + loader.getSceneAdId();
        }

        Integer limitedTime = pf.limitedTime;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return limitedTime;
    }

    private static boolean isConfigEmpty() {
        boolean isBlank = limitsByPosition.size() == 0;
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return isBlank;
    }
}
