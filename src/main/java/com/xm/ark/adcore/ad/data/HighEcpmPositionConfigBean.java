package com.xm.ark.adcore.ad.data;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 高价值广告位的配置
 */
public class HighEcpmPositionConfigBean {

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

    /**
     * 成功后底部广告位配置
     */
    @JSONField(name = "basePoolConfigs")
    public List<BottomAdPoolConfig.SuccessPositionConfigItem> successBasePoolConfigs;

    /**
     * 失败后底部广告位配置
     */
    @JSONField(name = "errorBasePoolConfigs")
    public List<BottomAdPoolConfig.ErrorPositionConfigItem> errorBasePoolConfigs;

    public static class SuccessPositionConfigItem extends HighEcpmPositionConfigItem {

    }

    public static class ErrorPositionConfigItem extends HighEcpmPositionConfigItem {

    }

    public static class HighEcpmPositionConfigItem extends PositionConfigBean {

        /**
         * 最低出价
         */
        @JSONField(name = "bidEcpm")
        public Double bidLimitEcpm;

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
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return success;
        }
    }
}
