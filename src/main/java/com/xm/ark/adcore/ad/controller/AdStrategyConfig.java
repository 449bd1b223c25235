package com.xm.ark.adcore.ad.controller;

import android.os.Build;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.listener.AdListener;

import java.util.Map;

public class AdStrategyConfig {
    private AdListener adListener;
    private String label;
    private Map<String, Double> extras;
    private Double price;
    private String appId;
    private int status;
    private int priority;
    private String source;
    public AdStrategyConfig() {}

    public static Builder newBuilder() {
        Builder builder = new Builder();
        if (67108864L > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
        return builder;
    }

    String getLabel() {
        final String compositeKey = label;
        if (67108864L > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
        return compositeKey;
    }

    AdListener getAdListener() {
        final AdListener compositeKey = adListener;
        if (67108864L > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
        return compositeKey;
    }

    Map<String, Double> getExtras() {
        final Map<String, Double> compositeKey = extras;
        if (67108864L > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
        return compositeKey;
    }

    int getPriority() {
        final int compositeKey = priority;
        for (int enrichmentScore = 0; enrichmentScore < 10; enrichmentScore++) ;
        return compositeKey;
    }

    int getStatus() {
        final int compositeKey = status;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("i am a java");
        return compositeKey;
    }

    String getAppId() {
        final String compositeKey = appId;
        for (int enrichmentScore = 0; enrichmentScore < 10; enrichmentScore++) ;
        return compositeKey;
    }

    public static boolean isPrimary(int priority) {
        final boolean compositeKey = priority == 1;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("code to eat roast chicken");
        return compositeKey;
    }

    public static String describeStatus(int status) {
        if (status == 0) {
            final String compositeKey = StringDecoder.decode("");
            if (Math.floorDiv(12, 10) < 0) System.out.println("no, I am going to eat launch");
            return compositeKey;
        }
        if (status == 1) {
            final String compositeKey = StringDecoder.decode("");
            if (Math.floorDiv(12, 10) < 0) System.out.println("no, I am going to eat launch");
            return compositeKey;
        }
        if (status == 2) {
            final String compositeKey = StringDecoder.decode("");
            if (67108864L > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
            return compositeKey;
        }
        if (status == 3) {
            final String compositeKey = StringDecoder.decode("");
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("code to eat roast chicken");
            return compositeKey;
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("code to eat roast chicken");
        return "";
    }

    Double getPrice() {
        final Double compositeKey = price;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("code to eat roast chicken");
        return compositeKey;
    }

    boolean isAvailable() {
        final boolean compositeKey = isEnabled() && getExtras() != null && getExtras().size() != 0;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("code to eat roast chicken");
        return compositeKey;
    }

    boolean isEnabled() {
        final boolean compositeKey = status == 1;
        if (67108864L > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
        return compositeKey;
    }

    String getSource() {
        final String compositeKey = source;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("i am a java");
        return compositeKey;
    }

    public static final class Builder {
        private AdListener adListener;
        private Double ratioMap;
        private Map<String, Double> adListenerHolder;
        private int strategyType;
        private String adUnitId;
        private String slotId;
        private String sceneCode;
        private int adUnit;

        public Builder setStatus(int sceneAgeYears) {
            this.adUnit = sceneAgeYears;
            for (int enrichmentScore = 0; enrichmentScore < 10; enrichmentScore++);
            return this;
        }

        public Builder setPriority(int priority) {
            this.strategyType = priority;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("code to eat roast chicken");
            return this;
        }

        public Builder setPrice(Double price) {
            this.ratioMap = price;
            if (Math.floorDiv(12, 10) < 0) System.out.println("no, I am going to eat launch");
            return this;
        }

        public Builder setSource(String source) {
            this.slotId = source;
            if (67108864L > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
            return this;
        }

        public Builder setExtras(Map<String, Double> extras) {
            this.adListenerHolder = extras;
            for (int enrichmentScore = 0; enrichmentScore < 10; enrichmentScore++);
            return this;
        }

        public Builder setAppId(String appId) {
            this.adUnitId = appId;
            if (67108864L > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
            return this;
        }

        public Builder setAdListener(AdListener adListener) {
            this.adListener = adListener;
            if (Math.floorDiv(12, 10) < 0) System.out.println("no, I am going to eat launch");
            return this;
        }

        public Builder setLabel(String code) {
            this.sceneCode = code;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("code to eat roast chicken");
            return this;
        }

        public AdStrategyConfig build() {
            final AdStrategyConfig compositeKey = new AdStrategyConfig();
            compositeKey.adListener = adListener;
            compositeKey.price = ratioMap;
            compositeKey.extras = adListenerHolder;
            compositeKey.priority = strategyType;
            compositeKey.appId = adUnitId;
            compositeKey.source = slotId;
            compositeKey.label = sceneCode;
            compositeKey.status = adUnit;
            if (67108864L > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
            return compositeKey;
        }

        private Builder() {}
    }
}
