package com.xm.ark.adcore.ad.data;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.controller.AdStrategyConfig;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PositionConfigBean implements Serializable {

    @JSONField(name = "configs")
    private ArrayList<PositionConfigItem> adConfig = new ArrayList<>();

    @JSONField(name = "bidConfigs")
    private ArrayList<PositionConfigItem> bidConfigs = new ArrayList<>();

    private int bidStrategyType;

    @JSONField(name = "isCache", serialize = false)
    private boolean isConfigFromCache = false;

    @JSONField(name = "adPoolId")
    private String adPoolId;

    @JSONField(name = "adPoolName")
    private String adPoolName;

    @JSONField(name = "stgId")
    private String stgId;

    @JSONField(name = "stgName")
    private String stgName;

    @JSONField(name = "crowdId")
    private String crowdId;

    @JSONField(name = "moduleId")
    private String moduleId;

    @JSONField(name = "moduleName")
    private String moduleName;

    @JSONField(name = "vadPosId")
    private String vAdPosId;

    @JSONField(name = "vadPosName")
    private String vadPosName;

    @JSONField(name = "cpAdPosId")
    private String cpAdPosId;

    @JSONField(name = "audienceId")
    private String audienceId;

    @JSONField(name = "adPositionType")
    private int adPositionType;

    @JSONField(name = "adPositionTypeName")
    private String adPositionTypeName;

    @JSONField(name = "intervalTime")
    private int intervalTime;

    @JSONField(name = "adPosName")
    private String adPosName;

    /**
     * 竞价请求后，缓存为空，是否自动推送缓存数据 默认为false
     */
    @JSONField(name = "cacheAfterShow")
    private boolean cacheEmptyAutoPush;

    /**
     * 竞价请求后，缓存非空，是否自动竞价
     */
    @JSONField(name = "priceRatioStatus")
    private boolean cacheNotEmptyAutoBidding;

    /**
     * 是否支持缓存
     */
    @JSONField(name = "supportCacheStatus")
    private boolean enableCache;
    /**
     * 高ecpm广告不缓存开关
     */
    @JSONField(name = "highStatus")
    private boolean enableCacheHighEcpmAdPool;

    /**
     * ECPM上限
     */
    @Deprecated
    @JSONField(name = "ecpmLimit")
    private int ecpmLimit = Integer.MAX_VALUE;

    /**
     * 展示次数上限
     */
    @Deprecated
    @JSONField(name = "showLimit")
    private int showLimit = 0;


    /**
     * 自有转化曝光广告展示策略ID
     */
    private String autoStrategyId;


    /**
     * 自有转化曝光广告展示策略类型
     */
    private int autoStrategyType;

    /**
     * 用户IP
     */
    @JSONField(name = "ip")
    private String ip;

    /**
     * 屏蔽的平台
     */
    private List<String> limitPlatform;

    /**
     * 屏蔽的广告ID
     */
    private List<String> limitAdId;

    /**
     * 屏蔽投放ID
     */
    private String limitStg;

    /**
     * 是否使用前置策略
     */
    private boolean usePreStg;

    /**
     * 预测价格数据
     */
    private Map<String, Double> predictEcpmMap;

    /**
     * 静音 0.未配置不处理 1.开 2.关
     */
    private int muted;

    /**
     * 预测Id
     */
    private String predictId;

    /**
     * 本地配置原因
     */
    @JSONField(serialize = false)
    private String useLocalStgReason;

    /**
     * 是否使用本地缓存配置
     */
    @JSONField(serialize = false)
    private boolean isLocalCacheConfig;

    /**
     * 算法策略开关
     */
    private boolean algStrategy;


    public static final int MUTED_NO_CONFIG = 0;
    public static final int MUTED_CONFIG_ON = 1;
    public static final int MUTED_CONFIG_OFF = 2;

    public ArrayList<PositionConfigItem> getAdConfig() {
        return adConfig;
    }

    public ArrayList<PositionConfigItem> getBidConfigs() {
        return bidConfigs;
    }

    public int getBidStrategyType() {
        return bidStrategyType;
    }

    public boolean isConfigFromCache() {
        return isConfigFromCache;
    }

    public String getAdPoolId() {
        return adPoolId;
    }

    public String getAdPoolName() {
        return adPoolName;
    }

    public String getStgId() {
        return stgId;
    }

    public String getStgName() {
        return stgName;
    }

    public String getCrowdId() {
        return crowdId;
    }

    public String getModuleId() {
        return moduleId;
    }

    public String getModuleName() {
        return moduleName;
    }

    public String getVAdPosId() {
        return vAdPosId;
    }

    public String getVadPosName() {
        return vadPosName;
    }

    public String getCpAdPosId() {
        return cpAdPosId;
    }

    public String getAudienceId() {
        return audienceId;
    }

    public int getAdPositionType() {
        return adPositionType;
    }

    public String getAdPositionTypeName() {
        return adPositionTypeName;
    }

    public int getIntervalTime() {
        return intervalTime;
    }

    public String getAdPosName() {
        return adPosName;
    }

    public boolean isCacheEmptyAutoPush() {
        return cacheEmptyAutoPush;
    }

    public boolean isCacheNotEmptyAutoBidding() {
        return cacheNotEmptyAutoBidding;
    }

    public boolean isEnableCache() {
        return enableCache;
    }

    public boolean isEnableCacheHighEcpmAdPool() {
        return enableCacheHighEcpmAdPool;
    }

    @Deprecated
    public int getEcpmLimit() {
        return ecpmLimit;
    }

    @Deprecated
    public int getShowLimit() {
        return showLimit;
    }

    public int getAutoStrategyType() {
        return autoStrategyType;
    }

    public String getAutoStrategyId() {
        return autoStrategyId;
    }

    public String getIp() {
        return ip;
    }

    public List<String> getLimitPlatform() {
        return limitPlatform;
    }

    public List<String> getLimitAdId() {
        return limitAdId;
    }

    public String getLimitStg() {
        return limitStg;
    }

    public boolean isUsePreStg() {
        return usePreStg;
    }

    public Map<String, Double> getPredictEcpmMap() {
        return predictEcpmMap;
    }

    public int getMuted() {
        return muted;
    }

    public String getPredictId() {
        return predictId;
    }

    public String getUseLocalStgReason() {
        return useLocalStgReason;
    }

    public boolean isLocalCacheConfig() {
        return isLocalCacheConfig;
    }

    public boolean isAlgStrategy() {
        return algStrategy;
    }

    public void setAdConfig(ArrayList<PositionConfigItem> adConfig) {
        this.adConfig = adConfig;
    }

    public void setAdPoolId(String adPoolId) {
        this.adPoolId = adPoolId;
    }

    public void setAdPoolName(String adPoolName) {
        this.adPoolName = adPoolName;
    }

    public void setAdPosName(String adPosName) {
        this.adPosName = adPosName;
    }

    public void setAdPositionType(int adPositionType) {
        this.adPositionType = adPositionType;
    }

    public void setAdPositionTypeName(String adPositionTypeName) {
        this.adPositionTypeName = adPositionTypeName;
    }

    public void setAlgStrategy(boolean algStrategy) {
        this.algStrategy = algStrategy;
    }

    public void setAudienceId(String audienceId) {
        this.audienceId = audienceId;
    }

    public void setAutoStrategyId(String autoStrategyId) {
        this.autoStrategyId = autoStrategyId;
    }

    public void setAutoStrategyType(int autoStrategyType) {
        this.autoStrategyType = autoStrategyType;
    }

    public void setBidConfigs(ArrayList<PositionConfigItem> bidConfigs) {
        this.bidConfigs = bidConfigs;
    }

    public void setBidStrategyType(int bidStrategyType) {
        this.bidStrategyType = bidStrategyType;
    }

    public void setCacheEmptyAutoPush(boolean cacheEmptyAutoPush) {
        this.cacheEmptyAutoPush = cacheEmptyAutoPush;
    }

    public void setCacheNotEmptyAutoBidding(boolean cacheNotEmptyAutoBidding) {
        this.cacheNotEmptyAutoBidding = cacheNotEmptyAutoBidding;
    }

    public void setConfigFromCache(boolean isConfigFromCache) {
        this.isConfigFromCache = isConfigFromCache;
    }

    public void setCpAdPosId(String cpAdPosId) {
        this.cpAdPosId = cpAdPosId;
    }

    public void setCrowdId(String crowdId) {
        this.crowdId = crowdId;
    }

    @Deprecated
    public void setEcpmLimit(int ecpmLimit) {
        this.ecpmLimit = ecpmLimit;
    }

    public void setEnableCache(boolean enableCache) {
        this.enableCache = enableCache;
    }

    public void setEnableCacheHighEcpmAdPool(boolean enableCacheHighEcpmAdPool) {
        this.enableCacheHighEcpmAdPool = enableCacheHighEcpmAdPool;
    }

    public void setIntervalTime(int intervalTime) {
        this.intervalTime = intervalTime;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setLimitAdId(List<String> limitAdId) {
        this.limitAdId = limitAdId;
    }

    public void setLimitPlatform(List<String> limitPlatform) {
        this.limitPlatform = limitPlatform;
    }

    public void setLimitStg(String limitStg) {
        this.limitStg = limitStg;
    }

    public void setLocalCacheConfig(boolean isLocalCacheConfig) {
        this.isLocalCacheConfig = isLocalCacheConfig;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public void setMuted(int muted) {
        this.muted = muted;
    }

    public void setPredictEcpmMap(Map<String, Double> predictEcpmMap) {
        this.predictEcpmMap = predictEcpmMap;
    }

    public void setPredictId(String predictId) {
        this.predictId = predictId;
    }

    @Deprecated
    public void setShowLimit(int showLimit) {
        this.showLimit = showLimit;
    }

    public void setStgId(String stgId) {
        this.stgId = stgId;
    }

    public void setStgName(String stgName) {
        this.stgName = stgName;
    }

    public void setUseLocalStgReason(String useLocalStgReason) {
        this.useLocalStgReason = useLocalStgReason;
    }

    public void setUsePreStg(boolean usePreStg) {
        this.usePreStg = usePreStg;
    }

    public void setVAdPosId(String vAdPosId) {
        this.vAdPosId = vAdPosId;
    }

    public void setVadPosName(String vadPosName) {
        this.vadPosName = vadPosName;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + getAdConfig()
                + StringDecoder.decode("") + getBidConfigs()
                + StringDecoder.decode("") + getAutoStrategyType()
                + StringDecoder.decode("") + getAutoStrategyId()
                + StringDecoder.decode("") + getBidStrategyType()
                + StringDecoder.decode("") + getAdPoolId()
                + StringDecoder.decode("") + getAdPoolName()
                + StringDecoder.decode("") + getIntervalTime()
                + StringDecoder.decode("") + getStgId()
                + StringDecoder.decode("") + getStgName()
                + StringDecoder.decode("") + getCrowdId()
                + StringDecoder.decode("") + getModuleId()
                + StringDecoder.decode("") + getModuleName()
                + StringDecoder.decode("") + getVAdPosId()
                + StringDecoder.decode("") + getVadPosName()
                + StringDecoder.decode("") + getCpAdPosId()
                + StringDecoder.decode("") + getAudienceId()
                + StringDecoder.decode("") + getAdPositionType()
                + StringDecoder.decode("") + getAdPositionTypeName()
                + StringDecoder.decode("") + getAdPosName()
                + StringDecoder.decode("") + isCacheEmptyAutoPush()
                + StringDecoder.decode("") + isCacheNotEmptyAutoBidding()
                + StringDecoder.decode("") + isEnableCache()
                + StringDecoder.decode("") + isEnableCacheHighEcpmAdPool()
                + StringDecoder.decode("") + getShowLimit()
                + StringDecoder.decode("") + getEcpmLimit()
                + StringDecoder.decode("") + getIp()
                + StringDecoder.decode("") + isUsePreStg()
                + StringDecoder.decode("") + getLimitStg()
                + StringDecoder.decode("") + getLimitPlatform()
                + StringDecoder.decode("") + getLimitAdId()
                + StringDecoder.decode("") + isLocalCacheConfig()
                + StringDecoder.decode("") + isAlgStrategy()
                + StringDecoder.decode("") + getPredictEcpmMap()
                + StringDecoder.decode("") + getPredictId()
                + StringDecoder.decode("") + getMuted()
                + StringDecoder.decode("");
    }

    public static class PositionConfigItem implements Serializable {

        private String adProductID;

        private String adPositionID;

        private String vAdPosId;

        private String vadPosName;

        private String stgId;

        private String stgName;

        private String crowdId;

        private String autoStrategyId;

        private String moduleId;

        private String moduleName;

        private String cpAdPosId;

        private String adPosName;

        private String adPositionTypeName;

        private int adPositionType;

        @JSONField(name = "adPlatform")
        private String adPlatform;

        @JSONField(name = "adId")
        private String adId;

        @JSONField(name = "adName")
        private String adName;

        /**
         * ECPM价格
         */
        @JSONField(name = "ecpm")
        private Double thirdEcpm;
        @JSONField(name = "adType")
        private int adType;

        @JSONField(name = "adTypeName")
        private String adTypeName;

        @JSONField(name = "adStyle")
        private int adStyle = 2;

        private int bidStrategyType;

        private int autoStrategyType;

        @Deprecated
        private boolean useModule;
        private int screenAdCountDown = 3;

        @JSONField(name = "bestWaiting")
        private long bestWaiting = 10000;

        private long parentBestWaiting;

        @JSONField(name = "outSort")
        private int priorityS;

        @JSONField(name = "inSort")
        private int weightL;

        /**
         * 是否启用多级价格
         */
        private boolean multiLvPrice;

        private boolean useIcon = false;

        /**
         * 曝光上限
         */
        private int maxShowCount = 0;
        /**
         * ECPM上限
         */
        private int ecpmLimit = Integer.MAX_VALUE;

        /**
         * 广告来源
         */
        @JSONField(name = "property")
        private int property;

        /**
         * 静音配置
         */
        private int muted = 0;


        /**
         * true 分享
         */
        private boolean openShare;

        /**
         * 展示上报的ECPM
         */
        @JSONField(name = "revealEcpm")
        private double revealEcpm;

        /**
         * 是否支持摇一摇
         */
        @JSONField(name = "shakeStatus")
        private boolean shakeStatus;

        /**
         * 竞价类型
         */
        @JSONField(name = "biddingType")
        private int biddingType;


        private int errorClickRate;


        private String ip;

        /**
         * 统计展示上限的key
         */
        private String recordShowCountKey;


        public String getAdProductID() {
            return adProductID;
        }

        public String getAdPositionID() {
            return adPositionID;
        }

        public String getVAdPosId() {
            return vAdPosId;
        }

        public String getVadPosName() {
            return vadPosName;
        }

        public String getStgId() {
            return stgId;
        }

        public String getStgName() {
            return stgName;
        }

        public String getCrowdId() {
            return crowdId;
        }

        public String getAutoStrategyId() {
            return autoStrategyId;
        }

        public String getModuleId() {
            return moduleId;
        }

        public String getModuleName() {
            return moduleName;
        }

        public String getCpAdPosId() {
            return cpAdPosId;
        }

        public String getAdPosName() {
            return adPosName;
        }

        public String getAdPositionTypeName() {
            return adPositionTypeName;
        }

        public int getAdPositionType() {
            return adPositionType;
        }

        public String getAdPlatform() {
            return adPlatform;
        }

        public String getAdId() {
            return adId;
        }

        public String getAdName() {
            return adName;
        }

        public Double getThirdEcpm() {
            return thirdEcpm;
        }

        public int getAdType() {
            return adType;
        }

        public String getAdTypeName() {
            return adTypeName;
        }

        public int getAdStyle() {
            return adStyle;
        }

        public int getBidStrategyType() {
            return bidStrategyType;
        }

        public int getAutoStrategyType() {
            return autoStrategyType;
        }

        @Deprecated
        public boolean isUseModule() {
            return useModule;
        }

        public int getScreenAdCountDown() {
            return screenAdCountDown;
        }

        public long getBestWaiting() {
            return bestWaiting;
        }

        public long getParentBestWaiting() {
            return parentBestWaiting;
        }

        public int getPriorityS() {
            return priorityS;
        }

        public int getWeightL() {
            return weightL;
        }

        public boolean isMultiLvPrice() {
            return multiLvPrice;
        }

        public boolean isUseIcon() {
            return useIcon;
        }

        public int getMaxShowCount() {
            return maxShowCount;
        }

        public int getEcpmLimit() {
            return ecpmLimit;
        }

        public int getProperty() {
            return property;
        }

        public int getMuted() {
            return muted;
        }

        public boolean isOpenShare() {
            return openShare;
        }

        public double getRevealEcpm() {
            return revealEcpm;
        }

        public boolean isShakeStatus() {
            return shakeStatus;
        }

        public int getBiddingType() {
            return biddingType;
        }

        @JSONField(serialize = false)
        public int getBiddingTypeByDefault() {
            return getBiddingType() > 0 ? getBiddingType() : 1;
        }

        /**
         * 获取ECPM
         */
        @JSONField(serialize = false)
        public double getEcpmPrice() {
            double ecpm = getThirdEcpm() == null ? 0 : getThirdEcpm();
            if (ecpm == 0) {
                ecpm = getRevealEcpm();
            }
            return ecpm;
        }

        public int getErrorClickRate() {
            return errorClickRate;
        }

        public String getIp() {
            return ip;
        }

        @Deprecated
        public void setUseModule(boolean useModule) {
            this.useModule = useModule;
        }

        public String getRecordShowCountKey() {
            //未设置展示上限或ECPM上限时不生成key
            if (maxShowCount == 0) {
                return null;
            }
            if (ecpmLimit == Integer.MAX_VALUE) {
                return null;
            }
            if (recordShowCountKey == null) {
                String vAdPosId = getVAdPosId();
                if (TextUtils.isEmpty(vAdPosId)) {
                    this.recordShowCountKey = crowdId + StringDecoder.decode("") + adPositionID
                            + StringDecoder.decode("") + adId;
                } else {
                    this.recordShowCountKey = crowdId + StringDecoder.decode("") + vAdPosId
                            + StringDecoder.decode("") + adId;
                }
            }
            return recordShowCountKey;
        }

        public void setOpenShare(boolean openShare) {
            this.openShare = openShare;
        }

        public void setVadPosName(String vadPosName) {
            this.vadPosName = vadPosName;
        }

        public void setRevealEcpm(double revealEcpm) {
            this.revealEcpm = revealEcpm;
        }

        public void setShakeStatus(boolean shakeStatus) {
            this.shakeStatus = shakeStatus;
        }

        public void setBiddingType(int biddingType) {
            this.biddingType = biddingType;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public void setCpAdPosId(String cpAdPosId) {
            this.cpAdPosId = cpAdPosId;
        }

        public void setMuted(int muted) {
            this.muted = muted;
        }

        public void setParentBestWaiting(long parentBestWaiting) {
            this.parentBestWaiting = parentBestWaiting;
        }

        public void setErrorClickRate(int errorClickRate) {
            this.errorClickRate = errorClickRate;
        }

        public void setAdPositionType(int adPositionType) {
            this.adPositionType = adPositionType;
        }

        public void setAdPositionTypeName(String adPositionTypeName) {
            this.adPositionTypeName = adPositionTypeName;
        }

        public void setAutoStrategyType(int autoStrategyType) {
            this.autoStrategyType = autoStrategyType;
        }

        public void setAutoStrategyId(String autoStrategyId) {
            this.autoStrategyId = autoStrategyId;
        }

        public void setMaxShowCount(int maxShowCount) {
            this.maxShowCount = maxShowCount;
        }

        public void setEcpmLimit(int ecpmLimit) {
            this.ecpmLimit = ecpmLimit;
        }

        public void setAdProductID(String adProductID) {
            this.adProductID = adProductID;
        }

        public void setAdPositionID(String adPositionID) {
            this.adPositionID = adPositionID;
        }

        public void setVAdPosId(String vAdPosId) {
            this.vAdPosId = vAdPosId;
        }

        public void setStgId(String stgId) {
            this.stgId = stgId;
        }

        public void setStgName(String stgName) {
            this.stgName = stgName;
        }

        public void setCrowdId(String crowdId) {
            this.crowdId = crowdId;
        }

        public void setModuleId(String moduleId) {
            this.moduleId = moduleId;
        }

        public void setModuleName(String moduleName) {
            this.moduleName = moduleName;
        }

        public void setAdPosName(String adPosName) {
            this.adPosName = adPosName;
        }

        public void setAdPlatform(String adPlatform) {
            this.adPlatform = adPlatform;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public void setAdName(String adName) {
            this.adName = adName;
        }

        public void setThirdEcpm(Double thirdEcpm) {
            this.thirdEcpm = thirdEcpm;
        }

        public void setAdType(int adType) {
            this.adType = adType;
        }

        public void setAdTypeName(String adTypeName) {
            this.adTypeName = adTypeName;
        }

        public void setAdStyle(int adStyle) {
            this.adStyle = adStyle;
        }

        public void setBidStrategyType(int bidStrategyType) {
            this.bidStrategyType = bidStrategyType;
        }

        public void setScreenAdCountDown(int screenAdCountDown) {
            this.screenAdCountDown = screenAdCountDown;
        }

        public void setBestWaiting(long bestWaiting) {
            this.bestWaiting = bestWaiting;
        }

        public void setPriorityS(int priorityS) {
            this.priorityS = priorityS;
        }

        public void setWeightL(int weightL) {
            this.weightL = weightL;
        }

        public void setMultiLvPrice(boolean multiLvPrice) {
            this.multiLvPrice = multiLvPrice;
        }

        public void setUseIcon(boolean useIcon) {
            this.useIcon = useIcon;
        }

        public void setProperty(int property) {
            this.property = property;
        }

        public void setRecordShowCountKey(String recordShowCountKey) {
            this.recordShowCountKey = recordShowCountKey;
        }

        protected boolean canEqual(final Object other) {
            return other instanceof PositionConfigItem;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof PositionConfigItem)) {
                return false;
            }
            final PositionConfigItem other = (PositionConfigItem) o;
            if (!other.canEqual((Object) this)) {
                return false;
            }
            if (this.isUseModule() != other.isUseModule()) {
                return false;
            }
            if (this.getBidStrategyType() != other.getBidStrategyType()) {
                return false;
            }
            if (this.getAutoStrategyType() != other.getAutoStrategyType()) {
                return false;
            }
            if (this.getAdPositionType() != other.getAdPositionType()) {
                return false;
            }
            if (this.getAdType() != other.getAdType()) {
                return false;
            }
            if (this.getAdStyle() != other.getAdStyle()) {
                return false;
            }
            if (this.getErrorClickRate() != other.getErrorClickRate()) {
                return false;
            }
            if (this.getScreenAdCountDown() != other.getScreenAdCountDown()) {
                return false;
            }
            if (this.getBestWaiting() != other.getBestWaiting()) {
                return false;
            }
            if (this.getParentBestWaiting() != other.getParentBestWaiting()) {
                return false;
            }
            if (this.getPriorityS() != other.getPriorityS()) {
                return false;
            }
            if (this.getWeightL() != other.getWeightL()) {
                return false;
            }
            if (this.isMultiLvPrice() != other.isMultiLvPrice()) {
                return false;
            }
            if (this.isUseIcon() != other.isUseIcon()) {
                return false;
            }
            if (this.getMaxShowCount() != other.getMaxShowCount()) {
                return false;
            }
            if (this.getEcpmLimit() != other.getEcpmLimit()) {
                return false;
            }
            if (this.getProperty() != other.getProperty()) {
                return false;
            }
            if (this.getMuted() != other.getMuted()) {
                return false;
            }
            if (this.isOpenShare() != other.isOpenShare()) {
                return false;
            }
            if (Double.compare(this.getRevealEcpm(), other.getRevealEcpm()) != 0) {
                return false;
            }
            if (this.isShakeStatus() != other.isShakeStatus()) {
                return false;
            }
            if (this.getBiddingType() != other.getBiddingType()) {
                return false;
            }
            checkThirdEcpm: {
                final Object this$thirdEcpm = this.getThirdEcpm();
                final Object other$thirdEcpm = other.getThirdEcpm();
                if (this$thirdEcpm == null) {
                    if (other$thirdEcpm == null) {
                        break checkThirdEcpm;
                    }
                } else if (this$thirdEcpm.equals(other$thirdEcpm)) {
                    break checkThirdEcpm;
                }
                return false;
            }
            checkAdProductID: {
                final Object this$adProductID = this.getAdProductID();
                final Object other$adProductID = other.getAdProductID();
                if (this$adProductID == null) {
                    if (other$adProductID == null) {
                        break checkAdProductID;
                    }
                } else if (this$adProductID.equals(other$adProductID)) {
                    break checkAdProductID;
                }
                return false;
            }
            checkAdPositionID: {
                final Object this$adPositionID = this.getAdPositionID();
                final Object other$adPositionID = other.getAdPositionID();
                if (this$adPositionID == null) {
                    if (other$adPositionID == null) {
                        break checkAdPositionID;
                    }
                } else if (this$adPositionID.equals(other$adPositionID)) {
                    break checkAdPositionID;
                }
                return false;
            }
            checkVAdPosId: {
                final Object this$vAdPosId = this.getVAdPosId();
                final Object other$vAdPosId = other.getVAdPosId();
                if (this$vAdPosId == null) {
                    if (other$vAdPosId == null) {
                        break checkVAdPosId;
                    }
                } else if (this$vAdPosId.equals(other$vAdPosId)) {
                    break checkVAdPosId;
                }
                return false;
            }
            checkVadPosName: {
                final Object this$vadPosName = this.getVadPosName();
                final Object other$vadPosName = other.getVadPosName();
                if (this$vadPosName == null) {
                    if (other$vadPosName == null) {
                        break checkVadPosName;
                    }
                } else if (this$vadPosName.equals(other$vadPosName)) {
                    break checkVadPosName;
                }
                return false;
            }
            checkStgId: {
                final Object this$stgId = this.getStgId();
                final Object other$stgId = other.getStgId();
                if (this$stgId == null) {
                    if (other$stgId == null) {
                        break checkStgId;
                    }
                } else if (this$stgId.equals(other$stgId)) {
                    break checkStgId;
                }
                return false;
            }
            checkStgName: {
                final Object this$stgName = this.getStgName();
                final Object other$stgName = other.getStgName();
                if (this$stgName == null) {
                    if (other$stgName == null) {
                        break checkStgName;
                    }
                } else if (this$stgName.equals(other$stgName)) {
                    break checkStgName;
                }
                return false;
            }
            checkCrowdId: {
                final Object this$crowdId = this.getCrowdId();
                final Object other$crowdId = other.getCrowdId();
                if (this$crowdId == null) {
                    if (other$crowdId == null) {
                        break checkCrowdId;
                    }
                } else if (this$crowdId.equals(other$crowdId)) {
                    break checkCrowdId;
                }
                return false;
            }
            checkAutoStrategyId: {
                final Object this$autoStrategyId = this.getAutoStrategyId();
                final Object other$autoStrategyId = other.getAutoStrategyId();
                if (this$autoStrategyId == null) {
                    if (other$autoStrategyId == null) {
                        break checkAutoStrategyId;
                    }
                } else if (this$autoStrategyId.equals(other$autoStrategyId)) {
                    break checkAutoStrategyId;
                }
                return false;
            }
            checkModuleId: {
                final Object this$moduleId = this.getModuleId();
                final Object other$moduleId = other.getModuleId();
                if (this$moduleId == null) {
                    if (other$moduleId == null) {
                        break checkModuleId;
                    }
                } else if (this$moduleId.equals(other$moduleId)) {
                    break checkModuleId;
                }
                return false;
            }
            checkModuleName: {
                final Object this$moduleName = this.getModuleName();
                final Object other$moduleName = other.getModuleName();
                if (this$moduleName == null) {
                    if (other$moduleName == null) {
                        break checkModuleName;
                    }
                } else if (this$moduleName.equals(other$moduleName)) {
                    break checkModuleName;
                }
                return false;
            }
            checkCpAdPosId: {
                final Object this$cpAdPosId = this.getCpAdPosId();
                final Object other$cpAdPosId = other.getCpAdPosId();
                if (this$cpAdPosId == null) {
                    if (other$cpAdPosId == null) {
                        break checkCpAdPosId;
                    }
                } else if (this$cpAdPosId.equals(other$cpAdPosId)) {
                    break checkCpAdPosId;
                }
                return false;
            }
            checkAdPosName: {
                final Object this$adPosName = this.getAdPosName();
                final Object other$adPosName = other.getAdPosName();
                if (this$adPosName == null) {
                    if (other$adPosName == null) {
                        break checkAdPosName;
                    }
                } else if (this$adPosName.equals(other$adPosName)) {
                    break checkAdPosName;
                }
                return false;
            }
            checkAdPositionTypeName: {
                final Object this$adPositionTypeName = this.getAdPositionTypeName();
                final Object other$adPositionTypeName = other.getAdPositionTypeName();
                if (this$adPositionTypeName == null) {
                    if (other$adPositionTypeName == null) {
                        break checkAdPositionTypeName;
                    }
                } else if (this$adPositionTypeName.equals(other$adPositionTypeName)) {
                    break checkAdPositionTypeName;
                }
                return false;
            }
            checkAdPlatform: {
                final Object this$adPlatform = this.getAdPlatform();
                final Object other$adPlatform = other.getAdPlatform();
                if (this$adPlatform == null) {
                    if (other$adPlatform == null) {
                        break checkAdPlatform;
                    }
                } else if (this$adPlatform.equals(other$adPlatform)) {
                    break checkAdPlatform;
                }
                return false;
            }
            checkAdId: {
                final Object this$adId = this.getAdId();
                final Object other$adId = other.getAdId();
                if (this$adId == null) {
                    if (other$adId == null) {
                        break checkAdId;
                    }
                } else if (this$adId.equals(other$adId)) {
                    break checkAdId;
                }
                return false;
            }
            checkAdName: {
                final Object this$adName = this.getAdName();
                final Object other$adName = other.getAdName();
                if (this$adName == null) {
                    if (other$adName == null) {
                        break checkAdName;
                    }
                } else if (this$adName.equals(other$adName)) {
                    break checkAdName;
                }
                return false;
            }
            checkAdTypeName: {
                final Object this$adTypeName = this.getAdTypeName();
                final Object other$adTypeName = other.getAdTypeName();
                if (this$adTypeName == null) {
                    if (other$adTypeName == null) {
                        break checkAdTypeName;
                    }
                } else if (this$adTypeName.equals(other$adTypeName)) {
                    break checkAdTypeName;
                }
                return false;
            }
            checkRecordShowCountKey: {
                final Object this$recordShowCountKey = this.getRecordShowCountKey();
                final Object other$recordShowCountKey = other.getRecordShowCountKey();
                if (this$recordShowCountKey == null) {
                    if (other$recordShowCountKey == null) {
                        break checkRecordShowCountKey;
                    }
                } else if (this$recordShowCountKey.equals(other$recordShowCountKey)) {
                    break checkRecordShowCountKey;
                }
                return false;
            }
            final Object this$ip = this.getIp();
            final Object other$ip = other.getIp();
            if (this$ip == null) {
                if (other$ip == null) {
                    return true;
                }
            }
            else if (this$ip.equals(other$ip)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = result * 59 + (this.isUseModule() ? 79 : 97);
            result = result * 59 + this.getBidStrategyType();
            result = result * 59 + this.getAutoStrategyType();
            result = result * 59 + this.getAdPositionType();
            result = result * 59 + this.getAdType();
            result = result * 59 + this.getAdStyle();
            result = result * 59 + this.getErrorClickRate();
            result = result * 59 + this.getScreenAdCountDown();
            final long $bestWaiting = this.getBestWaiting();
            result = result * 59 + (int) ($bestWaiting ^ $bestWaiting >>> 32);
            final long $parentBestWaiting = this.getParentBestWaiting();
            result = result * 59 + (int) ($parentBestWaiting ^ $parentBestWaiting >>> 32);
            result = result * 59 + this.getPriorityS();
            result = result * 59 + this.getWeightL();
            result = result * 59 + (this.isMultiLvPrice() ? 79 : 97);
            result = result * 59 + (this.isUseIcon() ? 79 : 97);
            result = result * 59 + this.getMaxShowCount();
            result = result * 59 + this.getEcpmLimit();
            result = result * 59 + this.getProperty();
            result = result * 59 + this.getMuted();
            result = result * 59 + (this.isOpenShare() ? 79 : 97);
            final long $revealEcpm = Double.doubleToLongBits(this.getRevealEcpm());
            result = result * 59 + (int) ($revealEcpm ^ $revealEcpm >>> 32);
            result = result * 59 + (this.isShakeStatus() ? 79 : 97);
            result = result * 59 + this.getBiddingType();
            final Object $thirdEcpm = this.getThirdEcpm();
            result = result * 59 + (($thirdEcpm == null) ? 43 : $thirdEcpm.hashCode());
            final Object $adProductID = this.getAdProductID();
            result = result * 59 + (($adProductID == null) ? 43 : $adProductID.hashCode());
            final Object $adPositionID = this.getAdPositionID();
            result = result * 59 + (($adPositionID == null) ? 43 : $adPositionID.hashCode());
            final Object $vAdPosId = this.getVAdPosId();
            result = result * 59 + (($vAdPosId == null) ? 43 : $vAdPosId.hashCode());
            final Object $vadPosName = this.getVadPosName();
            result = result * 59 + (($vadPosName == null) ? 43 : $vadPosName.hashCode());
            final Object $stgId = this.getStgId();
            result = result * 59 + (($stgId == null) ? 43 : $stgId.hashCode());
            final Object $stgName = this.getStgName();
            result = result * 59 + (($stgName == null) ? 43 : $stgName.hashCode());
            final Object $crowdId = this.getCrowdId();
            result = result * 59 + (($crowdId == null) ? 43 : $crowdId.hashCode());
            final Object $autoStrategyId = this.getAutoStrategyId();
            result = result * 59 + (($autoStrategyId == null) ? 43 : $autoStrategyId.hashCode());
            final Object $moduleId = this.getModuleId();
            result = result * 59 + (($moduleId == null) ? 43 : $moduleId.hashCode());
            final Object $moduleName = this.getModuleName();
            result = result * 59 + (($moduleName == null) ? 43 : $moduleName.hashCode());
            final Object $cpAdPosId = this.getCpAdPosId();
            result = result * 59 + (($cpAdPosId == null) ? 43 : $cpAdPosId.hashCode());
            final Object $adPosName = this.getAdPosName();
            result = result * 59 + (($adPosName == null) ? 43 : $adPosName.hashCode());
            final Object $adPositionTypeName = this.getAdPositionTypeName();
            result = result * 59 + (($adPositionTypeName == null) ? 43 : $adPositionTypeName.hashCode());
            final Object $adPlatform = this.getAdPlatform();
            result = result * 59 + (($adPlatform == null) ? 43 : $adPlatform.hashCode());
            final Object $adId = this.getAdId();
            result = result * 59 + (($adId == null) ? 43 : $adId.hashCode());
            final Object $adName = this.getAdName();
            result = result * 59 + (($adName == null) ? 43 : $adName.hashCode());
            final Object $adTypeName = this.getAdTypeName();
            result = result * 59 + (($adTypeName == null) ? 43 : $adTypeName.hashCode());
            final Object $recordShowCountKey = this.getRecordShowCountKey();
            result = result * 59 + (($recordShowCountKey == null) ? 43 : $recordShowCountKey.hashCode());
            final Object $ip = this.getIp();
            result = result * 59 + (($ip == null) ? 43 : $ip.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return StringDecoder.decode("") + getAdProductID()
                    + StringDecoder.decode("") + getAdPositionID()
                    + StringDecoder.decode("") + getVAdPosId()
                    + StringDecoder.decode("") + getBidStrategyType()
                    + StringDecoder.decode("") + getAdPlatform()
                    + StringDecoder.decode("") + getAdId()
                    + StringDecoder.decode("") + getThirdEcpm()
                    + StringDecoder.decode("") + getPriorityS()
                    + StringDecoder.decode("") + getWeightL()
                    + StringDecoder.decode("") + getMuted()
                    + StringDecoder.decode("") + isOpenShare()
                    + StringDecoder.decode("") + isShakeStatus()
                    + StringDecoder.decode("") + getBiddingType()
                    + StringDecoder.decode("");
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof PositionConfigBean;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PositionConfigBean)) {
            return false;
        }
        final PositionConfigBean other = (PositionConfigBean) o;
        if (!other.canEqual((Object) this)) {
            return false;
        }
        if (this.getAutoStrategyType() != other.getAutoStrategyType()) {
            return false;
        }
        if (this.getBidStrategyType() != other.getBidStrategyType()) {
            return false;
        }
        if (this.getIntervalTime() != other.getIntervalTime()) {
            return false;
        }
        if (this.getAdPositionType() != other.getAdPositionType()) {
            return false;
        }
        if (this.isCacheEmptyAutoPush() != other.isCacheEmptyAutoPush()) {
            return false;
        }
        if (this.isCacheNotEmptyAutoBidding() != other.isCacheNotEmptyAutoBidding()) {
            return false;
        }
        if (this.isEnableCache() != other.isEnableCache()) {
            return false;
        }
        if (this.isEnableCacheHighEcpmAdPool() != other.isEnableCacheHighEcpmAdPool()) {
            return false;
        }
        if (this.isConfigFromCache() != other.isConfigFromCache()) {
            return false;
        }
        if (this.getShowLimit() != other.getShowLimit()) {
            return false;
        }
        if (this.getEcpmLimit() != other.getEcpmLimit()) {
            return false;
        }
        if (this.isUsePreStg() != other.isUsePreStg()) {
            return false;
        }
        if (this.isLocalCacheConfig() != other.isLocalCacheConfig()) {
            return false;
        }
        if (this.isAlgStrategy() != other.isAlgStrategy()) {
            return false;
        }
        if (this.getMuted() != other.getMuted()) {
            return false;
        }
        checkAdConfig: {
            final Object this$adConfig = this.getAdConfig();
            final Object other$adConfig = other.getAdConfig();
            if (this$adConfig == null) {
                if (other$adConfig == null) {
                    break checkAdConfig;
                }
            } else if (this$adConfig.equals(other$adConfig)) {
                break checkAdConfig;
            }
            return false;
        }
        checkBidConfigs: {
            final Object this$bidConfigs = this.getBidConfigs();
            final Object other$bidConfigs = other.getBidConfigs();
            if (this$bidConfigs == null) {
                if (other$bidConfigs == null) {
                    break checkBidConfigs;
                }
            } else if (this$bidConfigs.equals(other$bidConfigs)) {
                break checkBidConfigs;
            }
            return false;
        }
        checkAutoStrategyId: {
            final Object this$autoStrategyId = this.getAutoStrategyId();
            final Object other$autoStrategyId = other.getAutoStrategyId();
            if (this$autoStrategyId == null) {
                if (other$autoStrategyId == null) {
                    break checkAutoStrategyId;
                }
            } else if (this$autoStrategyId.equals(other$autoStrategyId)) {
                break checkAutoStrategyId;
            }
            return false;
        }
        checkAdPoolId: {
            final Object this$adPoolId = this.getAdPoolId();
            final Object other$adPoolId = other.getAdPoolId();
            if (this$adPoolId == null) {
                if (other$adPoolId == null) {
                    break checkAdPoolId;
                }
            } else if (this$adPoolId.equals(other$adPoolId)) {
                break checkAdPoolId;
            }
            return false;
        }
        checkAdPoolName: {
            final Object this$adPoolName = this.getAdPoolName();
            final Object other$adPoolName = other.getAdPoolName();
            if (this$adPoolName == null) {
                if (other$adPoolName == null) {
                    break checkAdPoolName;
                }
            } else if (this$adPoolName.equals(other$adPoolName)) {
                break checkAdPoolName;
            }
            return false;
        }
        checkStgId: {
            final Object this$stgId = this.getStgId();
            final Object other$stgId = other.getStgId();
            if (this$stgId == null) {
                if (other$stgId == null) {
                    break checkStgId;
                }
            } else if (this$stgId.equals(other$stgId)) {
                break checkStgId;
            }
            return false;
        }
        checkStgName: {
            final Object this$stgName = this.getStgName();
            final Object other$stgName = other.getStgName();
            if (this$stgName == null) {
                if (other$stgName == null) {
                    break checkStgName;
                }
            } else if (this$stgName.equals(other$stgName)) {
                break checkStgName;
            }
            return false;
        }
        checkCrowdId: {
            final Object this$crowdId = this.getCrowdId();
            final Object other$crowdId = other.getCrowdId();
            if (this$crowdId == null) {
                if (other$crowdId == null) {
                    break checkCrowdId;
                }
            } else if (this$crowdId.equals(other$crowdId)) {
                break checkCrowdId;
            }
            return false;
        }
        checkModuleId: {
            final Object this$moduleId = this.getModuleId();
            final Object other$moduleId = other.getModuleId();
            if (this$moduleId == null) {
                if (other$moduleId == null) {
                    break checkModuleId;
                }
            } else if (this$moduleId.equals(other$moduleId)) {
                break checkModuleId;
            }
            return false;
        }
        checkModuleName: {
            final Object this$moduleName = this.getModuleName();
            final Object other$moduleName = other.getModuleName();
            if (this$moduleName == null) {
                if (other$moduleName == null) {
                    break checkModuleName;
                }
            } else if (this$moduleName.equals(other$moduleName)) {
                break checkModuleName;
            }
            return false;
        }
        checkVAdPosId: {
            final Object this$vAdPosId = this.getVAdPosId();
            final Object other$vAdPosId = other.getVAdPosId();
            if (this$vAdPosId == null) {
                if (other$vAdPosId == null) {
                    break checkVAdPosId;
                }
            } else if (this$vAdPosId.equals(other$vAdPosId)) {
                break checkVAdPosId;
            }
            return false;
        }
        checkVadPosName: {
            final Object this$vadPosName = this.getVadPosName();
            final Object other$vadPosName = other.getVadPosName();
            if (this$vadPosName == null) {
                if (other$vadPosName == null) {
                    break checkVadPosName;
                }
            } else if (this$vadPosName.equals(other$vadPosName)) {
                break checkVadPosName;
            }
            return false;
        }
        checkCpAdPosId: {
            final Object this$cpAdPosId = this.getCpAdPosId();
            final Object other$cpAdPosId = other.getCpAdPosId();
            if (this$cpAdPosId == null) {
                if (other$cpAdPosId == null) {
                    break checkCpAdPosId;
                }
            } else if (this$cpAdPosId.equals(other$cpAdPosId)) {
                break checkCpAdPosId;
            }
            return false;
        }
        checkAudienceId: {
            final Object this$audienceId = this.getAudienceId();
            final Object other$audienceId = other.getAudienceId();
            if (this$audienceId == null) {
                if (other$audienceId == null) {
                    break checkAudienceId;
                }
            } else if (this$audienceId.equals(other$audienceId)) {
                break checkAudienceId;
            }
            return false;
        }
        checkAdPositionTypeName: {
            final Object this$adPositionTypeName = this.getAdPositionTypeName();
            final Object other$adPositionTypeName = other.getAdPositionTypeName();
            if (this$adPositionTypeName == null) {
                if (other$adPositionTypeName == null) {
                    break checkAdPositionTypeName;
                }
            } else if (this$adPositionTypeName.equals(other$adPositionTypeName)) {
                break checkAdPositionTypeName;
            }
            return false;
        }
        checkAdPosName: {
            final Object this$adPosName = this.getAdPosName();
            final Object other$adPosName = other.getAdPosName();
            if (this$adPosName == null) {
                if (other$adPosName == null) {
                    break checkAdPosName;
                }
            } else if (this$adPosName.equals(other$adPosName)) {
                break checkAdPosName;
            }
            return false;
        }
        checkIp: {
            final Object this$ip = this.getIp();
            final Object other$ip = other.getIp();
            if (this$ip == null) {
                if (other$ip == null) {
                    break checkIp;
                }
            } else if (this$ip.equals(other$ip)) {
                break checkIp;
            }
            return false;
        }
        checkLimitStg: {
            final Object this$limitStg = this.getLimitStg();
            final Object other$limitStg = other.getLimitStg();
            if (this$limitStg == null) {
                if (other$limitStg == null) {
                    break checkLimitStg;
                }
            } else if (this$limitStg.equals(other$limitStg)) {
                break checkLimitStg;
            }
            return false;
        }
        checkLimitPlatform: {
            final Object this$limitPlatform = this.getLimitPlatform();
            final Object other$limitPlatform = other.getLimitPlatform();
            if (this$limitPlatform == null) {
                if (other$limitPlatform == null) {
                    break checkLimitPlatform;
                }
            } else if (this$limitPlatform.equals(other$limitPlatform)) {
                break checkLimitPlatform;
            }
            return false;
        }
        checkLimitAdId: {
            final Object this$limitAdId = this.getLimitAdId();
            final Object other$limitAdId = other.getLimitAdId();
            if (this$limitAdId == null) {
                if (other$limitAdId == null) {
                    break checkLimitAdId;
                }
            } else if (this$limitAdId.equals(other$limitAdId)) {
                break checkLimitAdId;
            }
            return false;
        }
        checkPredictEcpmMap: {
            final Object this$predictEcpmMap = this.getPredictEcpmMap();
            final Object other$predictEcpmMap = other.getPredictEcpmMap();
            if (this$predictEcpmMap == null) {
                if (other$predictEcpmMap == null) {
                    break checkPredictEcpmMap;
                }
            } else if (this$predictEcpmMap.equals(other$predictEcpmMap)) {
                break checkPredictEcpmMap;
            }
            return false;
        }
        checkPredictId: {
            final Object this$predictId = this.getPredictId();
            final Object other$predictId = other.getPredictId();
            if (this$predictId == null) {
                if (other$predictId == null) {
                    break checkPredictId;
                }
            } else if (this$predictId.equals(other$predictId)) {
                break checkPredictId;
            }
            return false;
        }
        final Object this$useLocalStgReason = this.getUseLocalStgReason();
        final Object other$useLocalStgReason = other.getUseLocalStgReason();
        if (this$useLocalStgReason == null) {
            if (other$useLocalStgReason == null) {
                return true;
            }
        }
        else if (this$useLocalStgReason.equals(other$useLocalStgReason)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = result * 59 + this.getAutoStrategyType();
        result = result * 59 + this.getBidStrategyType();
        result = result * 59 + this.getIntervalTime();
        result = result * 59 + this.getAdPositionType();
        result = result * 59 + (this.isCacheEmptyAutoPush() ? 79 : 97);
        result = result * 59 + (this.isCacheNotEmptyAutoBidding() ? 79 : 97);
        result = result * 59 + (this.isEnableCache() ? 79 : 97);
        result = result * 59 + (this.isEnableCacheHighEcpmAdPool() ? 79 : 97);
        result = result * 59 + (this.isConfigFromCache() ? 79 : 97);
        result = result * 59 + this.getShowLimit();
        result = result * 59 + this.getEcpmLimit();
        result = result * 59 + (this.isUsePreStg() ? 79 : 97);
        result = result * 59 + (this.isLocalCacheConfig() ? 79 : 97);
        result = result * 59 + (this.isAlgStrategy() ? 79 : 97);
        result = result * 59 + this.getMuted();
        final Object $adConfig = this.getAdConfig();
        result = result * 59 + (($adConfig == null) ? 43 : $adConfig.hashCode());
        final Object $bidConfigs = this.getBidConfigs();
        result = result * 59 + (($bidConfigs == null) ? 43 : $bidConfigs.hashCode());
        final Object $autoStrategyId = this.getAutoStrategyId();
        result = result * 59 + (($autoStrategyId == null) ? 43 : $autoStrategyId.hashCode());
        final Object $adPoolId = this.getAdPoolId();
        result = result * 59 + (($adPoolId == null) ? 43 : $adPoolId.hashCode());
        final Object $adPoolName = this.getAdPoolName();
        result = result * 59 + (($adPoolName == null) ? 43 : $adPoolName.hashCode());
        final Object $stgId = this.getStgId();
        result = result * 59 + (($stgId == null) ? 43 : $stgId.hashCode());
        final Object $stgName = this.getStgName();
        result = result * 59 + (($stgName == null) ? 43 : $stgName.hashCode());
        final Object $crowdId = this.getCrowdId();
        result = result * 59 + (($crowdId == null) ? 43 : $crowdId.hashCode());
        final Object $moduleId = this.getModuleId();
        result = result * 59 + (($moduleId == null) ? 43 : $moduleId.hashCode());
        final Object $moduleName = this.getModuleName();
        result = result * 59 + (($moduleName == null) ? 43 : $moduleName.hashCode());
        final Object $vAdPosId = this.getVAdPosId();
        result = result * 59 + (($vAdPosId == null) ? 43 : $vAdPosId.hashCode());
        final Object $vadPosName = this.getVadPosName();
        result = result * 59 + (($vadPosName == null) ? 43 : $vadPosName.hashCode());
        final Object $cpAdPosId = this.getCpAdPosId();
        result = result * 59 + (($cpAdPosId == null) ? 43 : $cpAdPosId.hashCode());
        final Object $audienceId = this.getAudienceId();
        result = result * 59 + (($audienceId == null) ? 43 : $audienceId.hashCode());
        final Object $adPositionTypeName = this.getAdPositionTypeName();
        result = result * 59 + (($adPositionTypeName == null) ? 43 : $adPositionTypeName.hashCode());
        final Object $adPosName = this.getAdPosName();
        result = result * 59 + (($adPosName == null) ? 43 : $adPosName.hashCode());
        final Object $ip = this.getIp();
        result = result * 59 + (($ip == null) ? 43 : $ip.hashCode());
        final Object $limitStg = this.getLimitStg();
        result = result * 59 + (($limitStg == null) ? 43 : $limitStg.hashCode());
        final Object $limitPlatform = this.getLimitPlatform();
        result = result * 59 + (($limitPlatform == null) ? 43 : $limitPlatform.hashCode());
        final Object $limitAdId = this.getLimitAdId();
        result = result * 59 + (($limitAdId == null) ? 43 : $limitAdId.hashCode());
        final Object $predictEcpmMap = this.getPredictEcpmMap();
        result = result * 59 + (($predictEcpmMap == null) ? 43 : $predictEcpmMap.hashCode());
        final Object $predictId = this.getPredictId();
        result = result * 59 + (($predictId == null) ? 43 : $predictId.hashCode());
        final Object $useLocalStgReason = this.getUseLocalStgReason();
        result = result * 59 + (($useLocalStgReason == null) ? 43 : $useLocalStgReason.hashCode());
        return result;
    }

    @JSONField(serialize = false)
    public boolean isEmpty() {
        int configSize = adConfig != null ? adConfig.size() : 0;
        int bidConfigSize = bidConfigs != null ? bidConfigs.size() : 0;
        return configSize == 0 && bidConfigSize == 0;
    }

    @JSONField(serialize = false)
    public static boolean isAutoStrategy(int autoStg){
        return autoStg == 2 || autoStg == 5;
    }

    @JSONField(serialize = false)
    public boolean isAutoStrategy(){
        return isAutoStrategy(autoStrategyType);
    }

    /**
     * 主策略
     */
    @JSONField(serialize = false)
    public boolean isBidStrategy(){
        return AdStrategyConfig.isPrimary(bidStrategyType);
    }
}
