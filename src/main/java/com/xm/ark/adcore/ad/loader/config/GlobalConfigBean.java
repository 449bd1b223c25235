package com.xm.ark.adcore.ad.loader.config;

import com.alibaba.fastjson.annotation.JSONField;
import com.calvevan.app.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public class GlobalConfigBean {

    public static class AdTypeConfig {

        /**
         * 广告类型
         */
        @JSONField(name = "adType")
        public int adType;

        @JSONField(name = "id")
        @Deprecated
        public int configId;

        /**
         * 过期时间
         */
        @JSONField(name = "expireTime")
        public int expireTime;

        /**
         * 超时时间
         */
        @JSONField(name = "overTime")
        public int overTime;

        public static AdTypeConfig createDefault() {
            AdTypeConfig config = new AdTypeConfig();
            config.expireTime = 30;
            config.overTime = 5 * 1000;
            return config;
        }

    }

    @JSONField(name = "adReqFreqConfigDto")
    public FrequencyConfig adFrequencyConfig;

    public static class FrequencyConfig {

        @JSONField(name = "freqTime")
        public int freqTime;

        @JSONField(name = "freqAdIdCeil")
        public int freqAdIdCeil;

        @JSONField(name = "fillAudience")
        public ArrayList<String> fillAudience;

        @JSONField(name = "fillSkipRate")
        public int fillSkipRate;

        @JSONField(name = "shareStatus")
        public boolean shareStatus;

        @JSONField(name = "shareEcpm")
        public Double shareEcpm;

        @JSONField(name = "unusedSharePoolPositionList")
        public List<String> unusedSharePoolPositionList;

        @JSONField(name = "clientBid")
        public boolean clientBid;

        @JSONField(name = "bidCacheStatus")
        public boolean bidCacheStatus;

        @JSONField(name = "highPriceBackendNotify")
        public int highPriceBackendNotify;

        @JSONField(name = "highPriceCacheTime")
        public int highPriceCacheTime;

        @JSONField(name = "highPriceUnShowRecycleFields")
        public List<PositionEcpm> highPriceUnshowRecycleFields;

        @JSONField(name = "highPriceUnshowRecycleStatus")
        public int highPriceUnshowRecycleStatus;

        @JSONField(name = "firstUnshowRecycleStatus")
        public int firstUnshowRecycleStatus;

        @JSONField(name = "mergeStatus")
        public boolean mergeStatus;
    }

    public static class PositionEcpm {
        @JSONField(name = "positionType")
        public int positionType;

        @JSONField(name = "ecpm")
        public Double ecpm;
    }
    @JSONField(name = "positionAdTypeConfigs")
    public List<AdTypeConfig> configs;

    /**
     * 项目ID
     */
    @JSONField(name = "projectId")
    public String projectId;

    @JSONField(name = "ksMediaId")
    public String ksMediaId;

    @JSONField(name = "uploadMissPosition")
    public List<String> sourceRequestUploadMissPosition;


    public static class ChannelConcurrent {
        /**
         * 请求并发数
         */
        public int requestConcurrency;
        /**
         * 竞价并发数
         */
        public int bidConcurrency;
        /**
         * 填充并发数
         */
        public int fillConcurrency;
        /**
         * 展示并发数
         */
        public int showConcurrency;
        /**
         * SDK预加载并发数
         */
        public int loadConcurrency;
    }

    public static class PoolConfig {
        /**
         * 池ID
         */
        @JSONField(name = "poolId")
        public String poolId;
        /**
         * 广告类型
         */
        @JSONField(name = "adType")
        public int adType;
        /**
         * 广告位列表
         */
        @JSONField(name = "positionId")
        public List<String> positionIds;
    }

    @JSONField(name = "appSourceConfig")
    public String appSourceConfig;

    public ChannelConcurrent channelConcurrentConfig;

    public int waterfallDropNum;

    @JSONField(name = "bidCacheTime")
    public int bidCacheTimeMinute;

    /**
     * 竞价缓存上限
     */
    @JSONField(name = "bidCacheLimit")
    public int bidCacheLimit;

    public static final int STATUS_DISABLE = 0;

    public static final int STATUS_ENABLE = 1;

    @JSONField(name = "uploadMarkStatus")
    public int onlySpecialGroupUploadStatistics;

    @JSONField(name = "uploadRate")
    public Integer sourceRequestRate;

    @JSONField(name = "basePoolConfigList")
    public List<PoolConfig> basePoolConfigList;

    @JSONField(name = "highPoolConfigList")
    public List<PoolConfig> highPoolConfigList;

    @JSONField(name = "ip")
    public String ip;

    @JSONField(name = "faPrice")
    public String lossPrice;

    @JSONField(name = "wiPrice")
    public String winPrice;

    @JSONField(name = "isUserMustang")
    public boolean isUserMustang;

    /**
     * 配置事件上报过滤项
     */
    @JSONField(name = "filterEventList")
    public List<String> filterUploadEventList;

    @JSONField(name = "impressionLimits")
    public List<ImpressionLimit> impressionLimits;

    /**
     * 排除列表
     */
    @JSONField(name = "closePositionList")
    public List<String> closePositionList;


    public static final class ImpressionLimit {
        @JSONField(name = "adPositionType")
        public String adPositionType;

        @JSONField(name = "platformLimits")
        public List<PlatformLimit> platformLimits;

    }

    public static final class PlatformLimit {

        @JSONField(name = "limitedPlatform")
        public String limitedPlatform;

        @JSONField(name = "limitedBidding")
        public boolean limitedBidding;

        @JSONField(name = "limitedTime")
        public int limitedTime;
    }

    public static String listToString(List<?> dataList) {
        StringBuilder listString = new StringBuilder();
        listString.append(StringDecoder.decode("ag=="));
        if (dataList != null && dataList.size() > 0) {
            for (Object obj : dataList) {
                listString.append(obj.toString()).append(StringDecoder.decode("HRA="));
            }
        }
        listString.append(StringDecoder.decode("bA=="));

        return listString.toString();
    }

}
