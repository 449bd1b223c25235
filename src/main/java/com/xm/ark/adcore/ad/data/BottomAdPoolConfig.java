package com.xm.ark.adcore.ad.data;

import android.os.Build;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 底部广告池的配置
 */
public class BottomAdPoolConfig {
    /**
     * 成功后广告位配置
     */
    @JSONField(name = "poolConfigs")
    public List<SuccessPositionConfigItem> successPoolConfigs;

    /**
     * 失败后广告位配置
     */
    @JSONField(name = "errorPoolConfigs")
    public List<ErrorPositionConfigItem> errorPoolConfigs;

    public BottomAdPoolConfig(List<SuccessPositionConfigItem> successPoolConfigs, List<ErrorPositionConfigItem> errorPoolConfigs) {
        this.successPoolConfigs = successPoolConfigs;
        this.errorPoolConfigs = errorPoolConfigs;
    }

    public BottomAdPoolConfig() {

    }

    public static class SuccessPositionConfigItem extends BottomAdPoolConfigItem {

    }

    public static class ErrorPositionConfigItem extends BottomAdPoolConfigItem {

    }

    public static class BottomAdPoolConfigItem extends PositionConfigBean {

        /**
         * 最少缓存的广告数量
         */
        @JSONField(name = "baseAdCount")
        public int minCacheAdCount;

        /***
         * 失败后的提示文案
         */
        @JSONField(name = "msg")
        public String errorMsg;

        /***
         * 是否是成功后的配置
         */
        public boolean isSuccess() {
            boolean success = this instanceof SuccessPositionConfigItem;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return success;
        }
    }

}
