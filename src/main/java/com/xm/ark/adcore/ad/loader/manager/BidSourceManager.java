package com.xm.ark.adcore.ad.loader.manager;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.data.AutoStrategyConfig;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.statistics.bean.AdStatisticsBean;
import com.xm.ark.adcore.ad.statistics.bean.StatisticsAdBean;
import com.xm.ark.adcore.core.AdWorker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AdStatisticsReporter;

public class BidSourceManager {

    private static final String encodedTag = StringDecoder.decode("");

    /**
     * pending队列
     */
    private final List<PendingRecord> pendingIntRecords = new ArrayList<>();
    private final List<PendingRecord> pendingLongRecords = new ArrayList<>();
    private final List<PendingRecord> pendingDeferredRecords = new ArrayList<>();

    /**
     * 初始化标识
     */
    private final AtomicBoolean initialized = new AtomicBoolean(false);
    private final AtomicBoolean flushStarted = new AtomicBoolean(false);

    /**
     * 选中的策略结果
     */
    private Map<String, StrategySelector.StrategyResult> bidInfoBySource;

    private Map<String, StrategySelector.StrategyResult> createBidInfos(Map<String, Double> ecpmMap, int appPosId) {
        Map<String, StrategySelector.StrategyResult> result = new HashMap<>();
        long start = System.currentTimeMillis();
        for (Map.Entry<String, Double> entry : ecpmMap.entrySet()) {
            String key = entry.getKey();
            Double value = entry.getValue();
            double ecpm = value != null && value >= 0 ? value : 0;
            double resultEcpm = value != null ? value : -1d;
            StrategySelector.StrategyResult resolveStrategy = StrategySelector.resolveStrategy(5,
                    null, appPosId, ecpm, key);
            resolveStrategy.ecpm = resultEcpm;
            result.put(key, resolveStrategy);
        }
        long end = System.currentTimeMillis();
        String nats = StringDecoder.decode("") + (end - start) + StringDecoder.decode("");
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return result;
    }

    private Map<String, Double> createDefaultEcpmMap() {
        Map<String, Double> hashMap = new HashMap<>();
        String key = StringDecoder.decode("");
        hashMap.put(key, 0d);
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return hashMap;
    }

    /**
     * 同步冲刷pending数据
     */
    private synchronized void flushPending() {
        AutoStrategyConfig.EcpmInterval ecpmInterval = null;
        StrategySelector.StrategyResult strategyResult = null;
        for (PendingRecord obj : pendingIntRecords) {
            String eid = resolveSourceId(obj.bid.getSourceId());
            strategyResult = bidInfoBySource.get(eid);
            ecpmInterval = null;
            if (strategyResult != null && !obj.bid.getPriority().equals(StringDecoder.decode(""))) {
                ecpmInterval = StrategySelector.findEcpmInterval(obj.bid.getAdEcpm(), strategyResult);
            }
            applyBidInfo(obj.bid, strategyResult, ecpmInterval);
            logTrace(StringDecoder.decode("") + obj.bid.getPlacementId() + StringDecoder.decode(""));
            AdStatisticsReporter.reportSourceRequest(obj.bid, obj.strategy, obj.sp);
        }
        for (PendingRecord obj : pendingLongRecords) {
            if (TextUtils.isEmpty(obj.bid.getBidRange())) {
                strategyResult = bidInfoBySource.get(resolveSourceId(obj.bid.getSourceId()));
                ecpmInterval = strategyResult != null && !obj.bid.getPriority().equals(StringDecoder.decode(""))
                        ? StrategySelector.findEcpmInterval(obj.bid.getAdEcpm(), strategyResult) : null;
                applyBidInfo(obj.bid, strategyResult, ecpmInterval);
            }
            AdStatisticsReporter.reportFillResult(obj.bid, obj.pos, obj.spTime, obj.ss);
        }
        for (PendingRecord obj : pendingDeferredRecords) {
            AdStatisticsReporter.reportAdStatistics(obj.bid, obj.bidData, obj.strategy, obj.sp);
        }
        pendingIntRecords.clear();
        pendingLongRecords.clear();
        pendingDeferredRecords.clear();

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

    }

    /**
     * 统一的调试输出
     */
    private void logDebug(String message) {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 是否是竞价的策略
     */

    private boolean isBiddingStrategy(StatisticsAdBean bean) {
        String stgType = bean.getStgType();
        boolean isBidStr = Objects.equals(stgType, StringDecoder.decode("")) || Objects.equals(stgType, StringDecoder.decode(""));
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return isBidStr;
    }

    /**
     * 解析竞价广告位ID，不在策略结果中时使用默认键
     *
     * @param sourceId 底层适配渠道ID
     */
    private String resolveSourceId(String sourceId) {
        String eid = sourceId;
        if (!bidInfoBySource.containsKey(sourceId)) {
            eid = StringDecoder.decode("");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return eid;
    }

    /**
     * 统一的日志输出
     */
    private void logTrace(String message) {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 是否应该延迟处理竞价逻辑：还没有拿到策略结果时返回 true
     */
    private boolean shouldDefer(StatisticsAdBean bean, String traceName) {
        logDebug(StringDecoder.decode("") + traceName + StringDecoder.decode(""));
        // 控制上报的条件
        boolean hasBidRang = !TextUtils.isEmpty(bean.getBidRange());
        boolean isBidStrategy = isBiddingStrategy(bean);
        if (!isBidStrategy && !hasBidRang && bidInfoBySource == null) {
            logTrace(StringDecoder.decode("") + bean.getPlacementId() + StringDecoder.decode(""));
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return true;
        }
        if (isBidStrategy) {
            logDebug(StringDecoder.decode(""));
        } else {
            logDebug(StringDecoder.decode("") + bean.getPlacementId() + StringDecoder.decode(""));
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return false;
    }

    /**
     * 设置广告源竞价信息数据
     */
    private void applyBidInfo(StatisticsAdBean stats, StrategySelector.StrategyResult result, AutoStrategyConfig.EcpmInterval interval) {
        if (result == null || stats == null) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return;
        }
        stats.setBidSourceId(!TextUtils.isEmpty(result.platformCode) ? result.platformCode : result.platform);
        stats.setBidSourceIdMax(result.platformName);
        stats.setBidPrice(result.ecpm);
        stats.setBidPriceMax(result.priceLow);
        AutoStrategyConfig.AutoStrategyConfigItem item = result.item;
        if (item != null) {
            stats.setBidLevel(item.getAbscissa());
            stats.setBidRange(result.item.getBidPriceLow(), result.item.getBidPriceHigh());
        }
        if (interval != null) {
            stats.setWtfLevel(interval.getOrdinate());
            stats.setWtfRange(interval.getEcpmGapLow(), interval.getEcpmGapHigh());
        }
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 是否是竞价的WORKER
     */
    public boolean isBiddingWorker(AdWorker worker) {
        boolean flag = worker != null && (worker.isFlag64Set() || worker.isFlag1024Set());
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return flag;
    }

    public synchronized void recordTimings(StatisticsAdBean bid, long pos, long sp, long ss) {
        if (!shouldDefer(bid, StringDecoder.decode(""))) {
            AdStatisticsReporter.reportFillResult(bid, pos, sp, ss);
        } else {
            PendingRecord obj = new PendingRecord(bid, pos, sp, ss);
            pendingLongRecords.add(obj);
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 设置广告源的竞价信息
     */
    public void reportLoader(AdLoader loader, boolean isBidding, boolean hasInterval) {
        if (isBiddingStrategy(loader.getStatisticsAdBean())) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        }
        logDebug(StringDecoder.decode("") + loader.getPositionId() + StringDecoder.decode("") + StringDecoder.decode(isBidding ? "" : ""));
        if (bidInfoBySource != null && TextUtils.isEmpty(loader.getStatisticsAdBean().getBidRange())) {
            // 获取广告源对应的竞价信息
            String eid = resolveSourceId(loader.getSource().getSourceType());
            StrategySelector.StrategyResult result = bidInfoBySource.get(eid);
            AutoStrategyConfig.EcpmInterval interval = !hasInterval ? StrategySelector.findEcpmInterval(loader.getEcpm(), result) : null;
            // 设置广告源竞价信息数据
            applyBidInfo(loader.getStatisticsAdBean(), result, interval);
            logTrace(StringDecoder.decode("") + loader.getPositionId() + StringDecoder.decode(""));
        } else {
            if (bidInfoBySource == null) {
                logDebug(StringDecoder.decode(""));
            } else {
                logDebug(StringDecoder.decode("") + loader.getPositionId() + StringDecoder.decode(""));
            }
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public void initialize(@Nullable Map<String, StrategySelector.StrategyResult> bidInfo, int hasBid) {
        if (initialized.compareAndSet(false, true)) {
            logDebug(StringDecoder.decode(""));
            if (bidInfo == null) {
                bidInfoBySource = createBidInfos(createDefaultEcpmMap(), hasBid);
            } else {
                bidInfoBySource = bidInfo;
            }
            flushPending();
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public synchronized void recordWithPosition(StatisticsAdBean bid, int strategy, String sp) {
        if (!shouldDefer(bid, StringDecoder.decode(""))) {
            AdStatisticsReporter.reportSourceRequest(bid, strategy, sp);
        } else {
            PendingRecord obj = new PendingRecord(bid, strategy, sp);
            pendingIntRecords.add(obj);
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    private static final class PendingRecord {

        private final StatisticsAdBean bid;
        private int strategy;
        private String sp;
        private long pos;
        private long spTime;
        private long ss;
        private AdStatisticsBean bidData;

        private PendingRecord(StatisticsAdBean bid, int strategy, String sp) {
            this.bid = bid;
            this.strategy = strategy;
            this.sp = sp;
        }

        public PendingRecord(StatisticsAdBean bid, long pos, long sp, long ss) {
            this.bid = bid;
            this.pos = pos;
            this.spTime = sp;
            this.ss = ss;
        }
    }

    public void startFlush() {
        logDebug(StringDecoder.decode(""));
        if (!flushStarted.compareAndSet(false, true)) {
            for (int i = 0; i < 10; i++) {
            }
            return;
        }
        for (int i = 0; i < 10; i++) {
        }
    }
}
