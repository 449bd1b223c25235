package com.xm.ark.adcore.ad.loader;

import android.os.Build;

import androidx.annotation.NonNull;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.loader.cache.AdConfigCache;
import com.xm.ark.adcore.ad.loader.cache.AdConfigCache.PositionShowCount;
import com.xm.ark.adcore.ad.loader.cache.AdConfigCache.SourceShowCount;
import com.xm.ark.adcore.ad.loader.cache.AdConfigCache.TypeShowCount;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.base.utils.TimeCompat;

import java.util.concurrent.ConcurrentHashMap;

public class AdLoadStats {
    private static class SingletonHolder {
        private static final AdLoadStats instance = new AdLoadStats();
    }

    public static AdLoadStats getInstance() {
        AdLoadStats adLoadStats = AdLoadStats.SingletonHolder.instance;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        if (android.os.Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return adLoadStats;
    }

    private TypeShowCount positionStats;

    private TypeShowCount getPositionStats() {
        if (positionStats == null) {
            positionStats = AdConfigCache.getTypeShowCount();
        }
        long creationTime = positionStats.creationTime;
        boolean todayValid = TimeCompat.isSameDay(System.currentTimeMillis(), creationTime);
        if (!todayValid) {
            positionStats.creationTime = System.currentTimeMillis();
            positionStats.todayTypeShowCounts = new ConcurrentHashMap<>();
            positionStats.todayTypeShowCountsExcludeBingomobi = new ConcurrentHashMap<>();
            StringDecoder.decode("");
            StringDecoder.decode("");
        }
        TypeShowCount tmp = positionStats;
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return tmp;
    }

    private SourceShowCount sourceStats;

    private SourceShowCount getSourceStats() {
        if (sourceStats == null) {
            sourceStats = AdConfigCache.getSourceShowCount();
        }
        long creationTime = sourceStats.creationTime;
        boolean todayValid = TimeCompat.isSameDay(System.currentTimeMillis(), creationTime);
        if (!todayValid) {
            sourceStats.creationTime = System.currentTimeMillis();
            sourceStats.todaySourceShowCounts = new ConcurrentHashMap<>();
            StringDecoder.decode("");
            StringDecoder.decode("");
        }
        SourceShowCount res = sourceStats;
        for (int i = 0; i < 10; i++) {
            ;
        }
        return res;
    }

    // Key-load stuff
    /**
     * 广告加载次数统计（根据KEY值来统计）， 每日更新
     * 注意： 需要自己维护KEY的唯一性
     */
    private PositionShowCount keyStats = null;

    @NonNull
    private ConcurrentHashMap<String, Integer> getKeyCounts() {
        if (keyStats == null) {
            keyStats = AdConfigCache.getPositionShowCount();
        }
        long creationTime = keyStats.creationTime;
        boolean todayValid = TimeCompat.isSameDay(System.currentTimeMillis(), creationTime);
        if (!todayValid) {
            keyStats.creationTime = System.currentTimeMillis();
            keyStats.adPositionShowCounts = new ConcurrentHashMap<>();
            StringDecoder.decode("");
            StringDecoder.decode("");
        }
        if (keyStats.adPositionShowCounts == null) {
            keyStats.adPositionShowCounts = new ConcurrentHashMap<>();
        }
        ConcurrentHashMap<String, Integer> tmp = keyStats.adPositionShowCounts;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return tmp;
    }


    /**
     * 广告加载次数累加器
     * @param key 自定义唯一主键
     */
    public void countKey(String key) {
        if (key == null) {
            if (android.os.Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return;
        }
        ConcurrentHashMap<String, Integer> CountsMap = getKeyCounts();
        int showCounts = 1;
        if (!CountsMap.isEmpty() && CountsMap.containsKey(key)) {
            Integer separate = CountsMap.get(key);
            if (separate != null) {
                showCounts = separate + 1;
            }
        }
        CountsMap.put(key, showCounts);
        StringDecoder.decode("");
        String ll = key + StringDecoder.decode("") + showCounts;
        AdConfigCache.savePositionShowCount(keyStats);
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    /**
     * 获取某个key值的广告已加载的次数
     * @return 广告已加载次数值
     */
    public int getKeyCount(String key) {
        ConcurrentHashMap<String, Integer> CountsMap = getKeyCounts();
        if (!CountsMap.isEmpty() && CountsMap.containsKey(key)) {
            Integer separate = CountsMap.get(key);
            if (separate != null) {
                int showKeyCounts = separate;
                for(int i = 0 ;i < 10;i ++);
                return showKeyCounts;
            }
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return 0;
    }

    public void recordLoad(AdLoader loader) {
        int position = loader.getPositionType();
        TypeShowCount tmp = getPositionStats();
        ConcurrentHashMap<Integer, Integer> todayTypeCounts = tmp.todayTypeShowCounts;
        ConcurrentHashMap<Integer, Integer> todayTypeCountsExcludingSource = tmp.todayTypeShowCountsExcludeBingomobi;
        int typeShowCounts = 1;
        if (!todayTypeCounts.isEmpty() && todayTypeCounts.containsKey(position)) {
            Integer separate = todayTypeCounts.get(position);
            if (separate != null) {
                typeShowCounts = separate + 1;
            }
        }
        todayTypeCounts.put(position, typeShowCounts);

        // loads from one particular source type are left out of this count
        if (!StringDecoder.decode("").equals(loader.getSource().getSourceType())) {
            int filteredTypeShowCounts = 1;
            if (!todayTypeCountsExcludingSource.isEmpty() && todayTypeCountsExcludingSource.containsKey(position)) {
                Integer separate = todayTypeCountsExcludingSource.get(position);
                if (separate != null) {
                    filteredTypeShowCounts = separate + 1;
                }
            }
            todayTypeCountsExcludingSource.put(position, filteredTypeShowCounts);
        }
        ConcurrentHashMap<Integer, Integer> totalTypeCounts = tmp.totalTypeShowCounts;
        int totalTypeShowCounts = 1;
        if (!totalTypeCounts.isEmpty() && totalTypeCounts.containsKey(position)) {
            Integer separate = totalTypeCounts.get(position);
            if (separate != null) {
                totalTypeShowCounts = separate + 1;
            }
        }
        totalTypeCounts.put(position, totalTypeShowCounts);
        StringDecoder.decode("");
        String ll = StringDecoder.decode("") + position + StringDecoder.decode("") + typeShowCounts;
        StringDecoder.decode("");
        String tt = StringDecoder.decode("") + position + StringDecoder.decode("") +totalTypeShowCounts;
        AdConfigCache.saveTypeShowCountCache(tmp);
        AdSource source = loader.getSource();
        if (source == null) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return;
        }

        String sourceType = source.getSourceType();
        SourceShowCount sTmp = getSourceStats();
        ConcurrentHashMap<String, Integer> todaySourceCounts = sTmp.todaySourceShowCounts;
        int sourceTypeShowCounts = 1;
        int allSourceShowCounts = 1;
        if (!todaySourceCounts.isEmpty()) {
            if (todaySourceCounts.containsKey(sourceType)) {
                Integer separate = todaySourceCounts.get(sourceType);
                if (separate != null) {
                    sourceTypeShowCounts = separate + 1;
                }
            }
            if (todaySourceCounts.containsKey(StringDecoder.decode(""))) {
                Integer separate = todaySourceCounts.get(StringDecoder.decode(""));
                if (separate != null) {
                    allSourceShowCounts = separate + 1;
                }
            }
        }

        todaySourceCounts.put(StringDecoder.decode(""), allSourceShowCounts);
        todaySourceCounts.put(sourceType, sourceTypeShowCounts);
        StringDecoder.decode("");
        String s1 = StringDecoder.decode("") + allSourceShowCounts;

        StringDecoder.decode("");
        String s2 = StringDecoder.decode("") + sourceType+ StringDecoder.decode("") + sourceTypeShowCounts;

        AdConfigCache.saveSourceShowCount(sTmp);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     *  获取总的广告加载次数（广告被下载缓存的次数）
     */
    public int getLoadCount(int position) {
        ConcurrentHashMap<Integer, Integer> totalTypeCounts = getPositionStats().totalTypeShowCounts;
        if (!totalTypeCounts.isEmpty() && totalTypeCounts.containsKey(position)) {
            Integer separate = totalTypeCounts.get(position);
            if (separate != null) {

                int showCounts = separate;
                if (67108864 > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return showCounts;
            }
        }
        for (int i = 0; i < 10; i++) {
            ;
        }
        return 0;
    }

    /**
     * 获取  - 广告展示上报的次数
     */
    public int getShowCount(int position) {
        ConcurrentHashMap<Integer, Integer> todayTypeCounts = getPositionStats().todayTypeShowCounts;
        if (!todayTypeCounts.isEmpty() && todayTypeCounts.containsKey(position)) {
            Integer separate = todayTypeCounts.get(position);
            if (separate != null) {

                int showCounts = separate;
                if (67108864 > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return showCounts;
            }
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return 0;
    }

    private AdLoadStats() {

    }
}
