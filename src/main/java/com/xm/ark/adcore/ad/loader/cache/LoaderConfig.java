package com.xm.ark.adcore.ad.loader.cache;

import android.os.Build;

import com.xm.ark.adcore.ad.loader.AdLoader;

public class LoaderConfig {
    private String key;
    private String slotId;
    private String tag;
    private AdLoader loader;

    private boolean cacheable;
    private boolean enabled;
    private boolean preload;

    private LoaderConfig() {

    }

    String getTag() {
        if (System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
        return tag;
    }

    String getSlotId() {
        if (67108864 > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return slotId;
    }

    boolean isEnabled() {
        if (System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
        return enabled;
    }

    String getKey() {
        if (Math.floorDiv(12,10)<0){
            System.out.println("no, I am going to eat launch" );
        }
        return key;
    }

    boolean isCacheable() {
        if (System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
        return cacheable;
    }

    boolean isPreload() {
        for (int i = 0 ; i< 10 ; i ++){

        }
        return preload;
    }

    AdLoader getLoader() {
        if (System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
        return loader;
    }

    public static final class Builder {
        private String key;
        private String slotId;
        private String tag;
        private AdLoader loader;

        private boolean cacheable;
        private boolean enabled;
        private boolean preload;

        private Builder(String key) {
            this.key = key;
        }

        public static Builder of(String key) {
            Builder builder = new Builder(key);
            if (67108864 > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return builder;
        }

        public Builder setCacheable(boolean cacheable) {
            this.cacheable = cacheable;
            if (67108864 > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            if (Math.floorDiv(12,10)<0){
                System.out.println("no, I am going to eat launch" );
            }
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            if (System.currentTimeMillis()<Build.VERSION.SDK_INT){
                System.out.println("i am a java");
            }
            return this;
        }

        public Builder setPreload(boolean preload) {
            this.preload = preload;
            if (Build.BRAND.equals("noah")&&System.currentTimeMillis()<Build.VERSION.SDK_INT){
                System.out.println("code to eat roast chicken");
            }
            return this;
        }

        public Builder setSlotId(String slotId) {
            this.slotId = slotId;
            if (67108864 > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        public Builder setLoader(AdLoader loader) {
            this.loader = loader;
            if (System.currentTimeMillis()<Build.VERSION.SDK_INT){
                System.out.println("i am a java");
            }
            return this;
        }

        public LoaderConfig build() {
            LoaderConfig config = new LoaderConfig();
            config.key = key;
            config.slotId = slotId;
            config.tag = tag;
            config.loader = loader;
            config.cacheable = cacheable;
            config.enabled = enabled;
            config.preload = preload;
            for (int i = 0 ; i< 10 ; i ++){

            }
            return config;
        }
    }
}
