package com.xm.ark.adcore.ad.loader.cache;

import android.os.Build;
import android.text.TextUtils;

import com.google.gson.internal.LinkedTreeMap;
import com.xm.ark.adcore.ad.statistics.bean.StatisticsAdBean;

public class StatisticsAdCache {

    private LinkedTreeMap<String, StatisticsAdBean> beans;

    private static volatile StatisticsAdCache instance;

    public StatisticsAdCache() {
        beans = new LinkedTreeMap<>();
    }

    public static StatisticsAdCache getInstance() {
        if (instance == null) {
            synchronized (StatisticsAdCache.class) {
                if (instance == null) {
                    instance = new StatisticsAdCache();
                }
            }
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return instance;
    }

    public void put(String key ,StatisticsAdBean data) {
        beans.put(key, data);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public StatisticsAdBean get(String key) {
        if (TextUtils.isEmpty(key)) {
            for (int i = 0; i < 10; i++) {
            }
            return null;
        }
        StatisticsAdBean statisticsAdBean = beans.get(key);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return statisticsAdBean;
    }
}
