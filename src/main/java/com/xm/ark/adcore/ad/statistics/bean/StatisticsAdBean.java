package com.xm.ark.adcore.ad.statistics.bean;

import android.os.SystemClock;

import androidx.annotation.Keep;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.config.AdConfigManager;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

@Keep
public class StatisticsAdBean extends StatisticsAdBaseBean {

    //初始化值
    public static final int NOT_SET = -1;

    /**
     * 表示缓存策略
     */
    public static final String STG_FROM_REQUEST = StringDecoder.decode("");
    //来自缓存
    public static final String STG_FROM_CACHE = StringDecoder.decode("");
    //来自请求ecpm比较
    public static final String STG_FROM_REQUEST_COMPARE_ECPM = StringDecoder.decode("");
    //来自高ecpm池子
    public static final String STG_FROM_HIGH_ECPM_POOL = StringDecoder.decode("");
    //来自开屏的预加载流程
    public static final String STG_FROM_APP_START_PRELOAD = StringDecoder.decode("");
    //来自广告显示出来之后预加载流程
    public static final String STG_FROM_AD_SHOW_RELOAD = StringDecoder.decode("");
    //来自底价广告池
    public static final String STG_FROM_BOTTOM_AD_POOL = StringDecoder.decode("");

    /**
     * 表示广告数据来源
     */
    public static final String AD_FROM_REQUEST = StringDecoder.decode("");
    public static final String AD_FROM_CACHE = StringDecoder.decode("");

    public static final int LIMIT_PRODUCT = 1;
    public static final int LIMIT_AD_POS_TYPE = 2;
    public static final int LIMIT_CODE_BIT = 4;
    public static final int LIMIT_SOURCE = 3;

    public static final int FILL_TYPE_NORMAL = 0;
    public static final int FILL_TYPE_V_AD_POS = 1;
    public static final int FILL_TYPE_AD_SHARE_POOL = 2;
    // 高ecpm缓存池填充
    public static final int FILL_TYPE_HIGH_ECPM_POOL = 3;
    // 兜底广告池广告数据填充
    public static final int FILL_TYPE_BOTTOM_AD_POOL = 4;

    public static final int AUTO_STRATEGY_NONE = 0;
    //算法广告位自动生成的配置
    public static final int AUTO_STRATEGY_PREDICT = 1;
    //自动广告位广告位生成的配置
    public static final int AUTO_STRATEGY_AUTO = 2;
    public static final int BID_ALGORITHM_STRATEGY = 4;

    //0=实时请求（当前是请求流程）
    //1=开始预加载（包含应用启动、系统启动、通知栏流程）
    //2=展示后重新预加载
    public static final int PRELOAD_TYPE_REAL_TIME_REQUEST = 0;
    public static final int PRELOAD_TYPE_START_PRELOAD = 1;
    public static final int PRELOAD_TYPE_PRELOAD_AFTER_IMPRESSION = 2;
    public static final int PRELOAD_TYPE_CACHE_COMPARISON = 3;
    public static final int PRELOAD_TYPE_FILL_HIGH_ECPM = 4;

    public static final int CACHE_EVENT_EXPIRED = 1;
    public static final int CACHE_EVENT_HAD_SHOW = 2;
    public static final int CACHE_EVENT_REMOVE = 3;

    public static final String BID_TYPE_C2S = StringDecoder.decode("");
    public static final String BID_TYPE_S2S = StringDecoder.decode("");
    public static final String BID_TYPE_C2C = StringDecoder.decode("");

    /**
     * 配置字段
     */
    /**
     * 配置类型
     */
    private String stgType;
    /**
     * 配置id
     */
    private String stgId;
    /**
     * 配置名称
     */
    private String stgName;
    /**
     * 人群包id
     */
    private String crowdId;
    /**
     * 广告拉取模块编号
     */
    private String adModule;
    /**
     * 广告拉取模块名称
     */
    private String adModuleName;
    /**
     * 预加载分级流程最大浮动时间
     */
    private long stratifyBestWaiting = -1;
    /**
     * 0-拉取广告成功；1-拉取广告失败
     */
    private int configResultCode;
    /**
     * 拉取结果描述
     */
    private String configResultMessage;
    /**
     * 广告错误信息
     */
    private String adError;
    /**
     * 广告数据拉取状态
     */
    private String impressionType;
    /**
     * 广告拉取单元编号
     */
    private String unitRequestType;
    /**
     * 当前单元填充广告配置数量
     */
    private int fillCount;
    /**
     * 单元拉取数
     */
    private int unitRequestNum;
    /**
     * 填充位置
     */
    private int impressionOrder;
    /**
     * 广告数据来源id
     */
    private String sourceId;
    /**
     * 广告数据源，一般指代广告源
     */
    private String placementId;
    /**
     * 广告数据所属的聚合sdk
     */
    private String mediation;
    /**
     * 广告数据所属的聚合sdk被分配的id
     */
    private String mediationId;
    /**
     * 广告样式id
     */
    private int adType;
    /**
     * 广告样式
     */
    private String adStyle;
    /**
     * 广告样式
     */
    private String adStyleName;
    /**
     * 广告样式
     */
    private String adMode;
    /**
     * 广告配置上的优先级
     */
    private String priority;
    /**
     * 广告配置上的权重
     */
    private int weight;
    /**
     * 广告ecpm
     */
    private double adEcpm;
    /**
     * 保底价格
     */
    private double adEcpmReveal;
    /**
     * 广告主
     */
    private String advertiser;
    /**
     * 广告标题
     */
    private String adTitle;
    /**
     * app场景广告描述
     */
    private String adDesc;
    /**
     * app场景广告icon地址
     */
    private String adIcon;
    /**
     * 广告图片地址
     */
    private String adImage;
    /**
     * 开始请求广告时间
     */
    private long startRequestTime;
    /**
     * 完成请求广告时间
     */
    private long finishRequestTime;
    /**
     * s2s 开始请求广告price时间
     */
    private long s2sRequestPriceTime;
    /**
     * s2s 开始请求广告material时间
     */
    private long s2sStartRequestMaterialTime;
    /**
     * s2s 完成请求广告material时间
     */
    private long s2sRequestMaterialTime;
    /**
     * 调用广告展示时间
     */
    private long startShowTime;
    /**
     * 记录进入展示调用之前的时间
     */
    private Long beforeShowTime;
    /**
     * 来自缓存的placementId
     */
    private String cachePlacementId;
    /**
     * 来自缓存的sourceId
     */
    private String cacheSourceId;
    /**
     * 缓存广告的ecpm
     */
    private double cachePlacementEcpm = NOT_SET;
    /**
     * 当前广告的优先级
     */
    private String cachePlacementPriority;
    /**
     * 当前广告展示的placementId
     */
    private String currentPlacementId;
    /**
     * 当前广告展示的sourceId
     */
    private String currentSourceId;
    /**
     * 直接展示广告ecpm
     */
    private double currentPlacementEcpm = NOT_SET;
    /**
     * 广告配置上的优先级
     */
    private String currentPlacementPriority;
    /**
     * 当前广告展示广告位推广价格
     */
    private Double promotionPrdEcpm;
    /**
     * 广告位id
     */
    private String adpoolAdposId;
    /**
     * 聚合sdk版本号
     */
    private String adSdkVersionName;
    /**
     * 聚合sdk版本号
     */
    private int adSdkVersionCode;
    /**
     * 广告某天已展示的次数
     */
    private int todayImpTimes;
    /**
     * 广告已累计展示的次数
     */
    private int totalImpTimes;
    /**
     * 广告id
     */
    private String aderIds;
    /**
     * 广告公司id
     */
    private String adFromId;
    /**
     * 广告app名称
     */
    private String adAppName;
    /**
     * 广告APP应用开发商
     */
    private String adAppDeveloperName;
    /**
     * 广告APP应用包名
     */
    private String adAppPackageName;
    /**
     * 反射获取的异常 class
     */
    private String adReflectionAbnormalClassName;

    /**
     * 补齐参数
     */
    private long cacheTake;
    private double adPoolCachePlacementEcpm = NOT_SET;   //底价广告的缓存Ecpm
    private double winAdPoolCachePlacementEcpm = NOT_SET;   //赢三方的缓存Ecpm

    //激励广告，展示请求需要
    private int showLimit = 0;
    private int ecpmLimit = Integer.MAX_VALUE;

    //广告拉取是否来自子包
    private boolean isSubPackage;

    private boolean isSourceRequestUpload;
    private boolean isInstall;

    //项目信息
    private String projectId;
    @Deprecated
    private String csjRequestId;
    //广告拉取请求id
    private String placementRequestId;

    //生成广告对象的hash code
    private int targetAdWorkerHashCode = NOT_SET;

    //记录Activity、Fragment、Service生命周期事件
    private JSONObject eventDataJsonObject;

    //记录广告展示时缓存池子的情况
    private String cachePoolStrWhenAdShow;

    // 广告填充方式
    private int fillType;

    // 广告位被填充的广告位id
    private String fillAdpos;

    // 专为第三方渠道回传的id
    private String sourceSessionId;

    // 请求限制类型  1按产品id 2广告位  3渠道  4广告位code
    private int limitType;
    // 按广告位code 组合
    private String limitStg;
    // 渠道名组
    private List<String> limitPlatform;
    // 广告位组
    private List<String> limitAdId;

    // 是否使用了本地的缓存
    private boolean isUseLocalStg;
    // 该请求需要上传的
    private String mSessionId;

    // 是否展示在view上
    private Boolean isShowWithView;
    // 是否点击了
    private Boolean isCilckSame;
    // 是否缓存和三方资源一致
    private Boolean isSameResource;
    // 记录预加载的来源：
    // 0=实时请求（当前是请求流程）
    // 1=开始预加载（包含应用启动、系统启动、通知栏流程）
    // 2=展示后重新预加载
    // 3=缓存对比
    private int preloadType;

    // 是否是开启分享文案
    private boolean isOpenShare = AdConfigManager.isFrequencyLimited();

    // 是否是算法策略下规则配置
    private boolean isPredict;

    // 算法策略下的ecpm记录
    private String predictEcpm;

    //算法策略下的id标志
    private String predictId;

    private Double cachePrice;

    // s2s 广告分享，制定应用开启特有
    private boolean isSingleAdOpenShare;

    // 自动优化新特性，竞拍方式，c2s,s2s,c2c
    private String bidType;

    // 自动优化新特性，竞拍参与者名称，c2s存竞拍成功的sourceId，s2s存请求价格最大的广告位code
    private String bidSourceId;

    // 自动优化新特性，当前竞拍参与者广告源ID
    private String bidSourceIdMax;

    // 自动优化新特性，竞拍成功发出的价格
    private double bidPrice;

    // 自动优化新特性，竞价广告总数价格最高的一个
    private double bidPriceMax;

    // 自动优化新特性，当前竞拍参与者广告源在总数中的排序层级
    private int bidLevel;

    // 自动优化新特性，当前广告源位于 [ *SP , fillCount]或[IGP,fillCount]的哪一层
    private int wtfLevel;

    // 自动优化新特性，当前竞拍参与的源所在的区间
    private String bidRange;

    // 自动优化新特性，当前广告源所在区间
    private String wtfRange;

    // 自动优化新特性，当前CP的版本
    private String autoStrategyVersion;

    // 自动优化新特性，当前供给类型，是否不使用自动优化的策略，还是自动predict ，还是autoad
    private int autoStrategyType;

    // 自动优化新特性，当前供给类型，set 进配置的类型
    private int autoStrategyTypeConfig = NOT_SET;

    // 自动优化新特性，当前供给passconfig的次数,如果为0说明供给环节没有经过算法竞拍的策略
    private int autoConfigWtfCount;

    // 自动优化新特性，redis缓存配置
    private Boolean hasAutoConfig = null;

    //获取配置的渠道 本地兜底获取的原因
    private String fetchLocalStgReason;

    public static StatisticsAdBean makeCommonStatisticsAdBean(PositionConfigBean positionConfigBean) {
        //构建统计数据
        StatisticsAdBean statisticsAdBean = new StatisticsAdBean();
        statisticsAdBean.setAdPosDbId(positionConfigBean.getCpAdPosId());
        statisticsAdBean.setvAdPosId(positionConfigBean.getVAdPosId());
        statisticsAdBean.setvAdPosName(positionConfigBean.getVadPosName());
        statisticsAdBean.setAdPosName(positionConfigBean.getAdPosName());
        statisticsAdBean.setAdPositionType(positionConfigBean.getAdPositionType());
        statisticsAdBean.setAdPositionTypeName(positionConfigBean.getAdPositionTypeName());
        statisticsAdBean.setStgId(positionConfigBean.getStgId());
        statisticsAdBean.setStgName(positionConfigBean.getStgName());
        statisticsAdBean.setCrowdId(positionConfigBean.getCrowdId());
        statisticsAdBean.setAdModule(positionConfigBean.getModuleId());
        statisticsAdBean.setAdModuleName(positionConfigBean.getModuleName());
        statisticsAdBean.setEcpmLimit(positionConfigBean.getEcpmLimit());
        statisticsAdBean.setShowLimit(positionConfigBean.getShowLimit());
        statisticsAdBean.setUseLocalStg(positionConfigBean.isConfigFromCache());
        statisticsAdBean.setFetchLocalStgReason(positionConfigBean.getUseLocalStgReason());

        //是否设置算法策略
        statisticsAdBean.setPredict(positionConfigBean.isAlgStrategy());
        statisticsAdBean.setPredictEcpm(positionConfigBean.getPredictEcpmMap());
        statisticsAdBean.setPredictId(positionConfigBean.getPredictId());

        //是否设置自动优化
        statisticsAdBean.setAutoStrategyType(positionConfigBean.getAutoStrategyType());
        statisticsAdBean.setAutoStrategyTypeConfig(positionConfigBean.getAutoStrategyType());

        return statisticsAdBean;
    }


    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof StatisticsAdBean)) return false;
        final StatisticsAdBean other = (StatisticsAdBean) o;
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        if (this.getConfigResultCode() != other.getConfigResultCode()) return false;
        if (this.getStratifyBestWaiting() != other.getStratifyBestWaiting()) return false;
        if (this.getFillCount() != other.getFillCount()) return false;
        if (this.getUnitRequestNum() != other.getUnitRequestNum()) return false;
        if (this.getImpressionOrder() != other.getImpressionOrder()) return false;
        if (this.getAdType() != other.getAdType()) return false;
        if (this.getWeight() != other.getWeight()) return false;
        if (Double.compare(this.getAdEcpm(), other.getAdEcpm()) != 0) return false;
        if (Double.compare(this.getAdEcpmReveal(), other.getAdEcpmReveal()) != 0) return false;
        if (this.getStartRequestTime() != other.getStartRequestTime()) return false;
        if (this.getFinishRequestTime() != other.getFinishRequestTime()) return false;
        if (this.getS2sRequestPriceTime() != other.getS2sRequestPriceTime()) return false;
        if (this.getS2sStartRequestMaterialTime() != other.getS2sStartRequestMaterialTime()) return false;
        if (this.getS2sRequestMaterialTime() != other.getS2sRequestMaterialTime()) return false;
        if (this.getStartShowTime() != other.getStartShowTime()) return false;
        if (Double.compare(this.getCachePlacementEcpm(), other.getCachePlacementEcpm()) != 0) return false;
        if (Double.compare(this.getCurrentPlacementEcpm(), other.getCurrentPlacementEcpm()) != 0) return false;
        if (this.getAdSdkVersionCode() != other.getAdSdkVersionCode()) return false;
        if (this.getTodayImpTimes() != other.getTodayImpTimes()) return false;
        if (this.getTotalImpTimes() != other.getTotalImpTimes()) return false;
        if (this.getCacheTake() != other.getCacheTake()) return false;
        if (Double.compare(this.getAdPoolCachePlacementEcpm(), other.getAdPoolCachePlacementEcpm()) != 0)
            return false;
        if (Double.compare(this.getWinAdPoolCachePlacementEcpm(), other.getWinAdPoolCachePlacementEcpm()) != 0)
            return false;
        if (this.getShowLimit() != other.getShowLimit()) return false;
        if (this.getEcpmLimit() != other.getEcpmLimit()) return false;
        if (this.isSubPackage() != other.isSubPackage()) return false;
        if (this.isSourceRequestUpload() != other.isSourceRequestUpload()) return false;
        if (this.isInstall() != other.isInstall()) return false;
        if (this.getTargetAdWorkerHashCode() != other.getTargetAdWorkerHashCode()) return false;
        if (this.getFillType() != other.getFillType()) return false;
        if (this.getLimitType() != other.getLimitType()) return false;
        if (this.isUseLocalStg() != other.isUseLocalStg()) return false;
        if (this.getPreloadType() != other.getPreloadType()) return false;
        if (this.isOpenShare() != other.isOpenShare()) return false;
        if (this.isPredict() != other.isPredict()) return false;
        if (this.isSingleAdOpenShare() != other.isSingleAdOpenShare()) return false;
        if (Double.compare(this.getBidPrice(), other.getBidPrice()) != 0) return false;
        if (Double.compare(this.getBidPriceMax(), other.getBidPriceMax()) != 0) return false;
        if (this.getBidLevel() != other.getBidLevel()) return false;
        if (this.getWtfLevel() != other.getWtfLevel()) return false;
        if (this.getAutoStrategyType() != other.getAutoStrategyType()) return false;
        if (this.getAutoStrategyTypeConfig() != other.getAutoStrategyTypeConfig()) return false;
        if (this.getAutoConfigWtfCount() != other.getAutoConfigWtfCount()) return false;
        final Object this$beforeShowTime = this.getBeforeShowTime();
        final Object other$beforeShowTime = other.getBeforeShowTime();
        if (this$beforeShowTime == null ? other$beforeShowTime != null : !this$beforeShowTime.equals(other$beforeShowTime))
            return false;
        final Object this$promotionPrdEcpm = this.getPromotionPrdEcpm();
        final Object other$promotionPrdEcpm = other.getPromotionPrdEcpm();
        if (this$promotionPrdEcpm == null ? other$promotionPrdEcpm != null : !this$promotionPrdEcpm.equals(other$promotionPrdEcpm))
            return false;
        final Object this$isShowWithView = this.getIsShowWithView();
        final Object other$isShowWithView = other.getIsShowWithView();
        if (this$isShowWithView == null ? other$isShowWithView != null : !this$isShowWithView.equals(other$isShowWithView))
            return false;
        final Object this$isCilckSame = this.getIsCilckSame();
        final Object other$isCilckSame = other.getIsCilckSame();
        if (this$isCilckSame == null ? other$isCilckSame != null : !this$isCilckSame.equals(other$isCilckSame))
            return false;
        final Object this$isSameResource = this.getIsSameResource();
        final Object other$isSameResource = other.getIsSameResource();
        if (this$isSameResource == null ? other$isSameResource != null : !this$isSameResource.equals(other$isSameResource))
            return false;
        final Object this$cachePrice = this.getCachePrice();
        final Object other$cachePrice = other.getCachePrice();
        if (this$cachePrice == null ? other$cachePrice != null : !this$cachePrice.equals(other$cachePrice))
            return false;
        final Object this$hasAutoConfig = this.getHasAutoConfig();
        final Object other$hasAutoConfig = other.getHasAutoConfig();
        if (this$hasAutoConfig == null ? other$hasAutoConfig != null : !this$hasAutoConfig.equals(other$hasAutoConfig))
            return false;
        final Object this$stgType = this.getStgType();
        final Object other$stgType = other.getStgType();
        if (this$stgType == null ? other$stgType != null : !this$stgType.equals(other$stgType)) return false;
        final Object this$stgId = this.getStgId();
        final Object other$stgId = other.getStgId();
        if (this$stgId == null ? other$stgId != null : !this$stgId.equals(other$stgId)) return false;
        final Object this$stgName = this.getStgName();
        final Object other$stgName = other.getStgName();
        if (this$stgName == null ? other$stgName != null : !this$stgName.equals(other$stgName)) return false;
        final Object this$crowdId = this.getCrowdId();
        final Object other$crowdId = other.getCrowdId();
        if (this$crowdId == null ? other$crowdId != null : !this$crowdId.equals(other$crowdId)) return false;
        final Object this$adModule = this.getAdModule();
        final Object other$adModule = other.getAdModule();
        if (this$adModule == null ? other$adModule != null : !this$adModule.equals(other$adModule)) return false;
        final Object this$adModuleName = this.getAdModuleName();
        final Object other$adModuleName = other.getAdModuleName();
        if (this$adModuleName == null ? other$adModuleName != null : !this$adModuleName.equals(other$adModuleName))
            return false;
        final Object this$configResultMessage = this.getConfigResultMessage();
        final Object other$configResultMessage = other.getConfigResultMessage();
        if (this$configResultMessage == null ? other$configResultMessage != null : !this$configResultMessage.equals(other$configResultMessage))
            return false;
        final Object this$adError = this.getAdError();
        final Object other$adError = other.getAdError();
        if (this$adError == null ? other$adError != null : !this$adError.equals(other$adError)) return false;
        final Object this$impressionType = this.getImpressionType();
        final Object other$impressionType = other.getImpressionType();
        if (this$impressionType == null ? other$impressionType != null : !this$impressionType.equals(other$impressionType))
            return false;
        final Object this$unitRequestType = this.getUnitRequestType();
        final Object other$unitRequestType = other.getUnitRequestType();
        if (this$unitRequestType == null ? other$unitRequestType != null : !this$unitRequestType.equals(other$unitRequestType))
            return false;
        final Object this$sourceId = this.getSourceId();
        final Object other$sourceId = other.getSourceId();
        if (this$sourceId == null ? other$sourceId != null : !this$sourceId.equals(other$sourceId)) return false;
        final Object this$placementId = this.getPlacementId();
        final Object other$placementId = other.getPlacementId();
        if (this$placementId == null ? other$placementId != null : !this$placementId.equals(other$placementId))
            return false;
        final Object this$mediation = this.getMediation();
        final Object other$mediation = other.getMediation();
        if (this$mediation == null ? other$mediation != null : !this$mediation.equals(other$mediation)) return false;
        final Object this$mediationId = this.getMediationId();
        final Object other$mediationId = other.getMediationId();
        if (this$mediationId == null ? other$mediationId != null : !this$mediationId.equals(other$mediationId))
            return false;
        final Object this$adStyle = this.getAdStyle();
        final Object other$adStyle = other.getAdStyle();
        if (this$adStyle == null ? other$adStyle != null : !this$adStyle.equals(other$adStyle)) return false;
        final Object this$adStyleName = this.getAdStyleName();
        final Object other$adStyleName = other.getAdStyleName();
        if (this$adStyleName == null ? other$adStyleName != null : !this$adStyleName.equals(other$adStyleName))
            return false;
        final Object this$adMode = this.getAdMode();
        final Object other$adMode = other.getAdMode();
        if (this$adMode == null ? other$adMode != null : !this$adMode.equals(other$adMode)) return false;
        final Object this$priority = this.getPriority();
        final Object other$priority = other.getPriority();
        if (this$priority == null ? other$priority != null : !this$priority.equals(other$priority)) return false;
        final Object this$advertiser = this.getAdvertiser();
        final Object other$advertiser = other.getAdvertiser();
        if (this$advertiser == null ? other$advertiser != null : !this$advertiser.equals(other$advertiser))
            return false;
        final Object this$adTitle = this.getAdTitle();
        final Object other$adTitle = other.getAdTitle();
        if (this$adTitle == null ? other$adTitle != null : !this$adTitle.equals(other$adTitle)) return false;
        final Object this$adDesc = this.getAdDesc();
        final Object other$adDesc = other.getAdDesc();
        if (this$adDesc == null ? other$adDesc != null : !this$adDesc.equals(other$adDesc)) return false;
        final Object this$adIcon = this.getAdIcon();
        final Object other$adIcon = other.getAdIcon();
        if (this$adIcon == null ? other$adIcon != null : !this$adIcon.equals(other$adIcon)) return false;
        final Object this$adImage = this.getAdImage();
        final Object other$adImage = other.getAdImage();
        if (this$adImage == null ? other$adImage != null : !this$adImage.equals(other$adImage)) return false;
        final Object this$cachePlacementId = this.getCachePlacementId();
        final Object other$cachePlacementId = other.getCachePlacementId();
        if (this$cachePlacementId == null ? other$cachePlacementId != null : !this$cachePlacementId.equals(other$cachePlacementId))
            return false;
        final Object this$cacheSourceId = this.getCacheSourceId();
        final Object other$cacheSourceId = other.getCacheSourceId();
        if (this$cacheSourceId == null ? other$cacheSourceId != null : !this$cacheSourceId.equals(other$cacheSourceId))
            return false;
        final Object this$cachePlacementPriority = this.getCachePlacementPriority();
        final Object other$cachePlacementPriority = other.getCachePlacementPriority();
        if (this$cachePlacementPriority == null ? other$cachePlacementPriority != null : !this$cachePlacementPriority.equals(other$cachePlacementPriority))
            return false;
        final Object this$currentPlacementId = this.getCurrentPlacementId();
        final Object other$currentPlacementId = other.getCurrentPlacementId();
        if (this$currentPlacementId == null ? other$currentPlacementId != null : !this$currentPlacementId.equals(other$currentPlacementId))
            return false;
        final Object this$currentSourceId = this.getCurrentSourceId();
        final Object other$currentSourceId = other.getCurrentSourceId();
        if (this$currentSourceId == null ? other$currentSourceId != null : !this$currentSourceId.equals(other$currentSourceId))
            return false;
        final Object this$currentPlacementPriority = this.getCurrentPlacementPriority();
        final Object other$currentPlacementPriority = other.getCurrentPlacementPriority();
        if (this$currentPlacementPriority == null ? other$currentPlacementPriority != null : !this$currentPlacementPriority.equals(other$currentPlacementPriority))
            return false;
        final Object this$adpoolAdposId = this.getAdpoolAdposId();
        final Object other$adpoolAdposId = other.getAdpoolAdposId();
        if (this$adpoolAdposId == null ? other$adpoolAdposId != null : !this$adpoolAdposId.equals(other$adpoolAdposId))
            return false;
        final Object this$adSdkVersionName = this.getAdSdkVersionName();
        final Object other$adSdkVersionName = other.getAdSdkVersionName();
        if (this$adSdkVersionName == null ? other$adSdkVersionName != null : !this$adSdkVersionName.equals(other$adSdkVersionName))
            return false;
        final Object this$aderIds = this.getAderIds();
        final Object other$aderIds = other.getAderIds();
        if (this$aderIds == null ? other$aderIds != null : !this$aderIds.equals(other$aderIds)) return false;
        final Object this$adFromId = this.getAdFromId();
        final Object other$adFromId = other.getAdFromId();
        if (this$adFromId == null ? other$adFromId != null : !this$adFromId.equals(other$adFromId)) return false;
        final Object this$adAppName = this.getAdAppName();
        final Object other$adAppName = other.getAdAppName();
        if (this$adAppName == null ? other$adAppName != null : !this$adAppName.equals(other$adAppName)) return false;
        final Object this$adAppDeveloperName = this.getAdAppDeveloperName();
        final Object other$adAppDeveloperName = other.getAdAppDeveloperName();
        if (this$adAppDeveloperName == null ? other$adAppDeveloperName != null : !this$adAppDeveloperName.equals(other$adAppDeveloperName))
            return false;
        final Object this$adAppPackageName = this.getAdAppPackageName();
        final Object other$adAppPackageName = other.getAdAppPackageName();
        if (this$adAppPackageName == null ? other$adAppPackageName != null : !this$adAppPackageName.equals(other$adAppPackageName))
            return false;
        final Object this$adReflectionAbnormalClassName = this.getAdReflectionAbnormalClassName();
        final Object other$adReflectionAbnormalClassName = other.getAdReflectionAbnormalClassName();
        if (this$adReflectionAbnormalClassName == null ? other$adReflectionAbnormalClassName != null : !this$adReflectionAbnormalClassName.equals(other$adReflectionAbnormalClassName))
            return false;
        final Object this$projectId = this.getProjectId();
        final Object other$projectId = other.getProjectId();
        if (this$projectId == null ? other$projectId != null : !this$projectId.equals(other$projectId)) return false;
        final Object this$csjRequestId = this.getCsjRequestId();
        final Object other$csjRequestId = other.getCsjRequestId();
        if (this$csjRequestId == null ? other$csjRequestId != null : !this$csjRequestId.equals(other$csjRequestId))
            return false;
        final Object this$placementRequestId = this.getPlacementRequestId();
        final Object other$placementRequestId = other.getPlacementRequestId();
        if (this$placementRequestId == null ? other$placementRequestId != null : !this$placementRequestId.equals(other$placementRequestId))
            return false;
        final Object this$eventDataJsonObject = this.getEventDataJsonObject();
        final Object other$eventDataJsonObject = other.getEventDataJsonObject();
        if (this$eventDataJsonObject == null ? other$eventDataJsonObject != null : !this$eventDataJsonObject.equals(other$eventDataJsonObject))
            return false;
        final Object this$cachePoolStrWhenAdShow = this.getCachePoolStrWhenAdShow();
        final Object other$cachePoolStrWhenAdShow = other.getCachePoolStrWhenAdShow();
        if (this$cachePoolStrWhenAdShow == null ? other$cachePoolStrWhenAdShow != null : !this$cachePoolStrWhenAdShow.equals(other$cachePoolStrWhenAdShow))
            return false;
        final Object this$fillAdpos = this.getFillAdpos();
        final Object other$fillAdpos = other.getFillAdpos();
        if (this$fillAdpos == null ? other$fillAdpos != null : !this$fillAdpos.equals(other$fillAdpos)) return false;
        final Object this$sourceSessionId = this.getSourceSessionId();
        final Object other$sourceSessionId = other.getSourceSessionId();
        if (this$sourceSessionId == null ? other$sourceSessionId != null : !this$sourceSessionId.equals(other$sourceSessionId))
            return false;
        final Object this$limitStg = this.getLimitStg();
        final Object other$limitStg = other.getLimitStg();
        if (this$limitStg == null ? other$limitStg != null : !this$limitStg.equals(other$limitStg)) return false;
        final Object this$limitPlatform = this.getLimitPlatform();
        final Object other$limitPlatform = other.getLimitPlatform();
        if (this$limitPlatform == null ? other$limitPlatform != null : !this$limitPlatform.equals(other$limitPlatform))
            return false;
        final Object this$limitAdId = this.getLimitAdId();
        final Object other$limitAdId = other.getLimitAdId();
        if (this$limitAdId == null ? other$limitAdId != null : !this$limitAdId.equals(other$limitAdId)) return false;
        final Object this$mSessionId = this.getMSessionId();
        final Object other$mSessionId = other.getMSessionId();
        if (this$mSessionId == null ? other$mSessionId != null : !this$mSessionId.equals(other$mSessionId))
            return false;
        final Object this$predictEcpm = this.getPredictEcpm();
        final Object other$predictEcpm = other.getPredictEcpm();
        if (this$predictEcpm == null ? other$predictEcpm != null : !this$predictEcpm.equals(other$predictEcpm))
            return false;
        final Object this$predictId = this.getPredictId();
        final Object other$predictId = other.getPredictId();
        if (this$predictId == null ? other$predictId != null : !this$predictId.equals(other$predictId)) return false;
        final Object this$bidType = this.getBidType();
        final Object other$bidType = other.getBidType();
        if (this$bidType == null ? other$bidType != null : !this$bidType.equals(other$bidType)) return false;
        final Object this$bidSourceId = this.getBidSourceId();
        final Object other$bidSourceId = other.getBidSourceId();
        if (this$bidSourceId == null ? other$bidSourceId != null : !this$bidSourceId.equals(other$bidSourceId))
            return false;
        final Object this$bidSourceIdMax = this.getBidSourceIdMax();
        final Object other$bidSourceIdMax = other.getBidSourceIdMax();
        if (this$bidSourceIdMax == null ? other$bidSourceIdMax != null : !this$bidSourceIdMax.equals(other$bidSourceIdMax))
            return false;
        final Object this$bidRange = this.getBidRange();
        final Object other$bidRange = other.getBidRange();
        if (this$bidRange == null ? other$bidRange != null : !this$bidRange.equals(other$bidRange)) return false;
        final Object this$wtfRange = this.getWtfRange();
        final Object other$wtfRange = other.getWtfRange();
        if (this$wtfRange == null ? other$wtfRange != null : !this$wtfRange.equals(other$wtfRange)) return false;
        final Object this$autoStrategyVersion = this.getAutoStrategyVersion();
        final Object other$autoStrategyVersion = other.getAutoStrategyVersion();
        if (this$autoStrategyVersion == null ? other$autoStrategyVersion != null : !this$autoStrategyVersion.equals(other$autoStrategyVersion))
            return false;
        final Object this$fetchLocalStgReason = this.getFetchLocalStgReason();
        final Object other$fetchLocalStgReason = other.getFetchLocalStgReason();
        if (this$fetchLocalStgReason == null ? other$fetchLocalStgReason != null : !this$fetchLocalStgReason.equals(other$fetchLocalStgReason))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof StatisticsAdBean;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        result = result * PRIME + this.getConfigResultCode();
        final long $stratifyBestWaiting = this.getStratifyBestWaiting();
        result = result * PRIME + (int) ($stratifyBestWaiting >>> 32 ^ $stratifyBestWaiting);
        result = result * PRIME + this.getFillCount();
        result = result * PRIME + this.getUnitRequestNum();
        result = result * PRIME + this.getImpressionOrder();
        result = result * PRIME + this.getAdType();
        result = result * PRIME + this.getWeight();
        final long $adEcpm = Double.doubleToLongBits(this.getAdEcpm());
        result = result * PRIME + (int) ($adEcpm >>> 32 ^ $adEcpm);
        final long $adEcpmReveal = Double.doubleToLongBits(this.getAdEcpmReveal());
        result = result * PRIME + (int) ($adEcpmReveal >>> 32 ^ $adEcpmReveal);
        final long $startRequestTime = this.getStartRequestTime();
        result = result * PRIME + (int) ($startRequestTime >>> 32 ^ $startRequestTime);
        final long $finishRequestTime = this.getFinishRequestTime();
        result = result * PRIME + (int) ($finishRequestTime >>> 32 ^ $finishRequestTime);
        final long $s2sRequestPriceTime = this.getS2sRequestPriceTime();
        result = result * PRIME + (int) ($s2sRequestPriceTime >>> 32 ^ $s2sRequestPriceTime);
        final long $s2sStartRequestMaterialTime = this.getS2sStartRequestMaterialTime();
        result = result * PRIME + (int) ($s2sStartRequestMaterialTime >>> 32 ^ $s2sStartRequestMaterialTime);
        final long $s2sRequestMaterialTime = this.getS2sRequestMaterialTime();
        result = result * PRIME + (int) ($s2sRequestMaterialTime >>> 32 ^ $s2sRequestMaterialTime);
        final long $startShowTime = this.getStartShowTime();
        result = result * PRIME + (int) ($startShowTime >>> 32 ^ $startShowTime);
        final long $cachePlacementEcpm = Double.doubleToLongBits(this.getCachePlacementEcpm());
        result = result * PRIME + (int) ($cachePlacementEcpm >>> 32 ^ $cachePlacementEcpm);
        final long $currentPlacementEcpm = Double.doubleToLongBits(this.getCurrentPlacementEcpm());
        result = result * PRIME + (int) ($currentPlacementEcpm >>> 32 ^ $currentPlacementEcpm);
        result = result * PRIME + this.getAdSdkVersionCode();
        result = result * PRIME + this.getTodayImpTimes();
        result = result * PRIME + this.getTotalImpTimes();
        final long $cacheTake = this.getCacheTake();
        result = result * PRIME + (int) ($cacheTake >>> 32 ^ $cacheTake);
        final long $adPoolCachePlacementEcpm = Double.doubleToLongBits(this.getAdPoolCachePlacementEcpm());
        result = result * PRIME + (int) ($adPoolCachePlacementEcpm >>> 32 ^ $adPoolCachePlacementEcpm);
        final long $winAdPoolCachePlacementEcpm = Double.doubleToLongBits(this.getWinAdPoolCachePlacementEcpm());
        result = result * PRIME + (int) ($winAdPoolCachePlacementEcpm >>> 32 ^ $winAdPoolCachePlacementEcpm);
        result = result * PRIME + this.getShowLimit();
        result = result * PRIME + this.getEcpmLimit();
        result = result * PRIME + (this.isSubPackage() ? 79 : 97);
        result = result * PRIME + (this.isSourceRequestUpload() ? 79 : 97);
        result = result * PRIME + (this.isInstall() ? 79 : 97);
        result = result * PRIME + this.getTargetAdWorkerHashCode();
        result = result * PRIME + this.getFillType();
        result = result * PRIME + this.getLimitType();
        result = result * PRIME + (this.isUseLocalStg() ? 79 : 97);
        result = result * PRIME + this.getPreloadType();
        result = result * PRIME + (this.isOpenShare() ? 79 : 97);
        result = result * PRIME + (this.isPredict() ? 79 : 97);
        result = result * PRIME + (this.isSingleAdOpenShare() ? 79 : 97);
        final long $bidPrice = Double.doubleToLongBits(this.getBidPrice());
        result = result * PRIME + (int) ($bidPrice >>> 32 ^ $bidPrice);
        final long $bidPriceMax = Double.doubleToLongBits(this.getBidPriceMax());
        result = result * PRIME + (int) ($bidPriceMax >>> 32 ^ $bidPriceMax);
        result = result * PRIME + this.getBidLevel();
        result = result * PRIME + this.getWtfLevel();
        result = result * PRIME + this.getAutoStrategyType();
        result = result * PRIME + this.getAutoStrategyTypeConfig();
        result = result * PRIME + this.getAutoConfigWtfCount();
        final Object $beforeShowTime = this.getBeforeShowTime();
        result = result * PRIME + ($beforeShowTime == null ? 43 : $beforeShowTime.hashCode());
        final Object $promotionPrdEcpm = this.getPromotionPrdEcpm();
        result = result * PRIME + ($promotionPrdEcpm == null ? 43 : $promotionPrdEcpm.hashCode());
        final Object $isShowWithView = this.getIsShowWithView();
        result = result * PRIME + ($isShowWithView == null ? 43 : $isShowWithView.hashCode());
        final Object $isCilckSame = this.getIsCilckSame();
        result = result * PRIME + ($isCilckSame == null ? 43 : $isCilckSame.hashCode());
        final Object $isSameResource = this.getIsSameResource();
        result = result * PRIME + ($isSameResource == null ? 43 : $isSameResource.hashCode());
        final Object $cachePrice = this.getCachePrice();
        result = result * PRIME + ($cachePrice == null ? 43 : $cachePrice.hashCode());
        final Object $hasAutoConfig = this.getHasAutoConfig();
        result = result * PRIME + ($hasAutoConfig == null ? 43 : $hasAutoConfig.hashCode());
        final Object $stgType = this.getStgType();
        result = result * PRIME + ($stgType == null ? 43 : $stgType.hashCode());
        final Object $stgId = this.getStgId();
        result = result * PRIME + ($stgId == null ? 43 : $stgId.hashCode());
        final Object $stgName = this.getStgName();
        result = result * PRIME + ($stgName == null ? 43 : $stgName.hashCode());
        final Object $crowdId = this.getCrowdId();
        result = result * PRIME + ($crowdId == null ? 43 : $crowdId.hashCode());
        final Object $adModule = this.getAdModule();
        result = result * PRIME + ($adModule == null ? 43 : $adModule.hashCode());
        final Object $adModuleName = this.getAdModuleName();
        result = result * PRIME + ($adModuleName == null ? 43 : $adModuleName.hashCode());
        final Object $configResultMessage = this.getConfigResultMessage();
        result = result * PRIME + ($configResultMessage == null ? 43 : $configResultMessage.hashCode());
        final Object $adError = this.getAdError();
        result = result * PRIME + ($adError == null ? 43 : $adError.hashCode());
        final Object $impressionType = this.getImpressionType();
        result = result * PRIME + ($impressionType == null ? 43 : $impressionType.hashCode());
        final Object $unitRequestType = this.getUnitRequestType();
        result = result * PRIME + ($unitRequestType == null ? 43 : $unitRequestType.hashCode());
        final Object $sourceId = this.getSourceId();
        result = result * PRIME + ($sourceId == null ? 43 : $sourceId.hashCode());
        final Object $placementId = this.getPlacementId();
        result = result * PRIME + ($placementId == null ? 43 : $placementId.hashCode());
        final Object $mediation = this.getMediation();
        result = result * PRIME + ($mediation == null ? 43 : $mediation.hashCode());
        final Object $mediationId = this.getMediationId();
        result = result * PRIME + ($mediationId == null ? 43 : $mediationId.hashCode());
        final Object $adStyle = this.getAdStyle();
        result = result * PRIME + ($adStyle == null ? 43 : $adStyle.hashCode());
        final Object $adStyleName = this.getAdStyleName();
        result = result * PRIME + ($adStyleName == null ? 43 : $adStyleName.hashCode());
        final Object $adMode = this.getAdMode();
        result = result * PRIME + ($adMode == null ? 43 : $adMode.hashCode());
        final Object $priority = this.getPriority();
        result = result * PRIME + ($priority == null ? 43 : $priority.hashCode());
        final Object $advertiser = this.getAdvertiser();
        result = result * PRIME + ($advertiser == null ? 43 : $advertiser.hashCode());
        final Object $adTitle = this.getAdTitle();
        result = result * PRIME + ($adTitle == null ? 43 : $adTitle.hashCode());
        final Object $adDesc = this.getAdDesc();
        result = result * PRIME + ($adDesc == null ? 43 : $adDesc.hashCode());
        final Object $adIcon = this.getAdIcon();
        result = result * PRIME + ($adIcon == null ? 43 : $adIcon.hashCode());
        final Object $adImage = this.getAdImage();
        result = result * PRIME + ($adImage == null ? 43 : $adImage.hashCode());
        final Object $cachePlacementId = this.getCachePlacementId();
        result = result * PRIME + ($cachePlacementId == null ? 43 : $cachePlacementId.hashCode());
        final Object $cacheSourceId = this.getCacheSourceId();
        result = result * PRIME + ($cacheSourceId == null ? 43 : $cacheSourceId.hashCode());
        final Object $cachePlacementPriority = this.getCachePlacementPriority();
        result = result * PRIME + ($cachePlacementPriority == null ? 43 : $cachePlacementPriority.hashCode());
        final Object $currentPlacementId = this.getCurrentPlacementId();
        result = result * PRIME + ($currentPlacementId == null ? 43 : $currentPlacementId.hashCode());
        final Object $currentSourceId = this.getCurrentSourceId();
        result = result * PRIME + ($currentSourceId == null ? 43 : $currentSourceId.hashCode());
        final Object $currentPlacementPriority = this.getCurrentPlacementPriority();
        result = result * PRIME + ($currentPlacementPriority == null ? 43 : $currentPlacementPriority.hashCode());
        final Object $adpoolAdposId = this.getAdpoolAdposId();
        result = result * PRIME + ($adpoolAdposId == null ? 43 : $adpoolAdposId.hashCode());
        final Object $adSdkVersionName = this.getAdSdkVersionName();
        result = result * PRIME + ($adSdkVersionName == null ? 43 : $adSdkVersionName.hashCode());
        final Object $aderIds = this.getAderIds();
        result = result * PRIME + ($aderIds == null ? 43 : $aderIds.hashCode());
        final Object $adFromId = this.getAdFromId();
        result = result * PRIME + ($adFromId == null ? 43 : $adFromId.hashCode());
        final Object $adAppName = this.getAdAppName();
        result = result * PRIME + ($adAppName == null ? 43 : $adAppName.hashCode());
        final Object $adAppDeveloperName = this.getAdAppDeveloperName();
        result = result * PRIME + ($adAppDeveloperName == null ? 43 : $adAppDeveloperName.hashCode());
        final Object $adAppPackageName = this.getAdAppPackageName();
        result = result * PRIME + ($adAppPackageName == null ? 43 : $adAppPackageName.hashCode());
        final Object $adReflectionAbnormalClassName = this.getAdReflectionAbnormalClassName();
        result = result * PRIME + ($adReflectionAbnormalClassName == null ? 43 : $adReflectionAbnormalClassName.hashCode());
        final Object $projectId = this.getProjectId();
        result = result * PRIME + ($projectId == null ? 43 : $projectId.hashCode());
        final Object $csjRequestId = this.getCsjRequestId();
        result = result * PRIME + ($csjRequestId == null ? 43 : $csjRequestId.hashCode());
        final Object $placementRequestId = this.getPlacementRequestId();
        result = result * PRIME + ($placementRequestId == null ? 43 : $placementRequestId.hashCode());
        final Object $eventDataJsonObject = this.getEventDataJsonObject();
        result = result * PRIME + ($eventDataJsonObject == null ? 43 : $eventDataJsonObject.hashCode());
        final Object $cachePoolStrWhenAdShow = this.getCachePoolStrWhenAdShow();
        result = result * PRIME + ($cachePoolStrWhenAdShow == null ? 43 : $cachePoolStrWhenAdShow.hashCode());
        final Object $fillAdpos = this.getFillAdpos();
        result = result * PRIME + ($fillAdpos == null ? 43 : $fillAdpos.hashCode());
        final Object $sourceSessionId = this.getSourceSessionId();
        result = result * PRIME + ($sourceSessionId == null ? 43 : $sourceSessionId.hashCode());
        final Object $limitStg = this.getLimitStg();
        result = result * PRIME + ($limitStg == null ? 43 : $limitStg.hashCode());
        final Object $limitPlatform = this.getLimitPlatform();
        result = result * PRIME + ($limitPlatform == null ? 43 : $limitPlatform.hashCode());
        final Object $limitAdId = this.getLimitAdId();
        result = result * PRIME + ($limitAdId == null ? 43 : $limitAdId.hashCode());
        final Object $mSessionId = this.getMSessionId();
        result = result * PRIME + ($mSessionId == null ? 43 : $mSessionId.hashCode());
        final Object $predictEcpm = this.getPredictEcpm();
        result = result * PRIME + ($predictEcpm == null ? 43 : $predictEcpm.hashCode());
        final Object $predictId = this.getPredictId();
        result = result * PRIME + ($predictId == null ? 43 : $predictId.hashCode());
        final Object $bidType = this.getBidType();
        result = result * PRIME + ($bidType == null ? 43 : $bidType.hashCode());
        final Object $bidSourceId = this.getBidSourceId();
        result = result * PRIME + ($bidSourceId == null ? 43 : $bidSourceId.hashCode());
        final Object $bidSourceIdMax = this.getBidSourceIdMax();
        result = result * PRIME + ($bidSourceIdMax == null ? 43 : $bidSourceIdMax.hashCode());
        final Object $bidRange = this.getBidRange();
        result = result * PRIME + ($bidRange == null ? 43 : $bidRange.hashCode());
        final Object $wtfRange = this.getWtfRange();
        result = result * PRIME + ($wtfRange == null ? 43 : $wtfRange.hashCode());
        final Object $autoStrategyVersion = this.getAutoStrategyVersion();
        result = result * PRIME + ($autoStrategyVersion == null ? 43 : $autoStrategyVersion.hashCode());
        final Object $fetchLocalStgReason = this.getFetchLocalStgReason();
        result = result * PRIME + ($fetchLocalStgReason == null ? 43 : $fetchLocalStgReason.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + this.getStgType()
                + StringDecoder.decode("") + this.getStgId()
                + StringDecoder.decode("") + this.getStgName()
                + StringDecoder.decode("") + this.getCrowdId()
                + StringDecoder.decode("") + this.getAdModule()
                + StringDecoder.decode("") + this.getAdModuleName()
                + StringDecoder.decode("") + this.getConfigResultCode()
                + StringDecoder.decode("") + this.getConfigResultMessage()
                + StringDecoder.decode("") + this.getAdError()
                + StringDecoder.decode("") + this.getImpressionType()
                + StringDecoder.decode("") + this.getStratifyBestWaiting()
                + StringDecoder.decode("") + this.getFillCount()
                + StringDecoder.decode("") + this.getUnitRequestNum()
                + StringDecoder.decode("") + this.getUnitRequestType()
                + StringDecoder.decode("") + this.getImpressionOrder()
                + StringDecoder.decode("") + this.getSourceId()
                + StringDecoder.decode("") + this.getPlacementId()
                + StringDecoder.decode("") + this.getMediation()
                + StringDecoder.decode("") + this.getMediationId()
                + StringDecoder.decode("") + this.getAdType()
                + StringDecoder.decode("") + this.getAdStyle()
                + StringDecoder.decode("") + this.getAdStyleName()
                + StringDecoder.decode("") + this.getAdMode()
                + StringDecoder.decode("") + this.getPriority()
                + StringDecoder.decode("") + this.getWeight()
                + StringDecoder.decode("") + this.getAdEcpm()
                + StringDecoder.decode("") + this.getAdEcpmReveal()
                + StringDecoder.decode("") + this.getAdvertiser()
                + StringDecoder.decode("") + this.getAdTitle()
                + StringDecoder.decode("") + this.getAdDesc()
                + StringDecoder.decode("") + this.getAdIcon()
                + StringDecoder.decode("") + this.getAdImage()
                + StringDecoder.decode("") + this.getStartRequestTime()
                + StringDecoder.decode("") + this.getFinishRequestTime()
                + StringDecoder.decode("") + this.getS2sRequestPriceTime()
                + StringDecoder.decode("") + this.getS2sStartRequestMaterialTime()
                + StringDecoder.decode("") + this.getS2sRequestMaterialTime()
                + StringDecoder.decode("") + this.getStartShowTime()
                + StringDecoder.decode("") + this.getBeforeShowTime()
                + StringDecoder.decode("") + this.getCachePlacementId()
                + StringDecoder.decode("") + this.getCacheSourceId()
                + StringDecoder.decode("") + this.getCachePlacementEcpm()
                + StringDecoder.decode("") + this.getCachePlacementPriority()
                + StringDecoder.decode("") + this.getCurrentPlacementId()
                + StringDecoder.decode("") + this.getCurrentSourceId()
                + StringDecoder.decode("") + this.getCurrentPlacementEcpm()
                + StringDecoder.decode("") + this.getCurrentPlacementPriority()
                + StringDecoder.decode("") + this.getPromotionPrdEcpm()
                + StringDecoder.decode("") + this.getAdpoolAdposId()
                + StringDecoder.decode("") + this.getAdSdkVersionName()
                + StringDecoder.decode("") + this.getAdSdkVersionCode()
                + StringDecoder.decode("") + this.getTodayImpTimes()
                + StringDecoder.decode("") + this.getTotalImpTimes()
                + StringDecoder.decode("") + this.getAderIds()
                + StringDecoder.decode("") + this.getAdFromId()
                + StringDecoder.decode("") + this.getAdAppName()
                + StringDecoder.decode("") + this.getAdAppDeveloperName()
                + StringDecoder.decode("") + this.getAdAppPackageName()
                + StringDecoder.decode("") + this.getAdReflectionAbnormalClassName()
                + StringDecoder.decode("") + this.getCacheTake()
                + StringDecoder.decode("") + this.getAdPoolCachePlacementEcpm()
                + StringDecoder.decode("") + this.getWinAdPoolCachePlacementEcpm()
                + StringDecoder.decode("") + this.getShowLimit()
                + StringDecoder.decode("") + this.getEcpmLimit()
                + StringDecoder.decode("") + this.getProjectId()
                + StringDecoder.decode("") + this.isSubPackage()
                + StringDecoder.decode("") + this.isSourceRequestUpload()
                + StringDecoder.decode("") + this.getCsjRequestId()
                + StringDecoder.decode("") + this.getPlacementRequestId()
                + StringDecoder.decode("") + this.isInstall()
                + StringDecoder.decode("") + this.getTargetAdWorkerHashCode()
                + StringDecoder.decode("") + this.getEventDataJsonObject()
                + StringDecoder.decode("") + this.getCachePoolStrWhenAdShow()
                + StringDecoder.decode("") + this.getFillType()
                + StringDecoder.decode("") + this.getFillAdpos()
                + StringDecoder.decode("") + this.getSourceSessionId()
                + StringDecoder.decode("") + this.getLimitType()
                + StringDecoder.decode("") + this.getLimitStg()
                + StringDecoder.decode("") + this.getLimitPlatform()
                + StringDecoder.decode("") + this.getLimitAdId()
                + StringDecoder.decode("") + this.isUseLocalStg()
                + StringDecoder.decode("") + this.getMSessionId()
                + StringDecoder.decode("") + this.getIsShowWithView()
                + StringDecoder.decode("") + this.getIsCilckSame()
                + StringDecoder.decode("") + this.getIsSameResource()
                + StringDecoder.decode("") + this.getPreloadType()
                + StringDecoder.decode("") + this.isOpenShare()
                + StringDecoder.decode("") + this.isPredict()
                + StringDecoder.decode("") + this.getPredictEcpm()
                + StringDecoder.decode("") + this.getPredictId()
                + StringDecoder.decode("") + this.getCachePrice()
                + StringDecoder.decode("") + this.isSingleAdOpenShare()
                + StringDecoder.decode("") + this.getBidType()
                + StringDecoder.decode("") + this.getBidSourceId()
                + StringDecoder.decode("") + this.getBidSourceIdMax()
                + StringDecoder.decode("") + this.getBidPrice()
                + StringDecoder.decode("") + this.getBidPriceMax()
                + StringDecoder.decode("") + this.getBidLevel()
                + StringDecoder.decode("") + this.getWtfLevel()
                + StringDecoder.decode("") + this.getBidRange()
                + StringDecoder.decode("") + this.getWtfRange()
                + StringDecoder.decode("") + this.getAutoStrategyVersion()
                + StringDecoder.decode("") + this.getAutoStrategyType()
                + StringDecoder.decode("") + this.getAutoStrategyTypeConfig()
                + StringDecoder.decode("") + this.getAutoConfigWtfCount()
                + StringDecoder.decode("") + this.getHasAutoConfig()
                + StringDecoder.decode("") + this.getFetchLocalStgReason()
                + StringDecoder.decode("");
    }


    /**
     * 业务字段
     */


    /**
     * 广告点击距离展示总共耗时
     */
    public long getAdClickTake() {
        if (startShowTime <= 0) {
            return 0;
        }
        return Math.max(0, SystemClock.uptimeMillis() - startShowTime);
    }

    /**
     * 广告关闭距离展示总共耗时
     */
    public long getAdCloseTake() {
        if (startShowTime <= 0) {
            return 0;
        }
        return Math.max(0, SystemClock.uptimeMillis() - startShowTime);
    }

    /**
     * 激励广告领取耗时
     */
    public long getAdRewardTake() {
        if (startShowTime <= 0) {
            return 0;
        }
        return Math.max(0, SystemClock.uptimeMillis() - startShowTime);
    }

    /**
     * 激励广告领取关闭耗时
     */
    public long getAdRewardCloseTake() {
        if (startShowTime <= 0) {
            return 0;
        }
        return Math.max(0, SystemClock.uptimeMillis() - startShowTime);
    }

    /**
     * 从开始请求到请求完成总共耗时
     */
    public long getAdRequestTake() {
        if (startRequestTime <= 0) {
            return 0;
        }
        return Math.max(0, finishRequestTime - startRequestTime);
    }

    /**
     * 从s2s请求到拿到结果耗时
     */
    public long getS2SRequestPriceTake() {
        if (startRequestTime <= 0) {
            return 0;
        }
        return Math.max(0, s2sRequestPriceTime - startRequestTime);
    }

    /**
     * 从s2s开始请求物料到拿到结果耗时
     */
    public long getS2SRequestMaterialTake() {
        if (s2sStartRequestMaterialTime <= 0) {
            return 0;
        }
        return Math.max(0, s2sRequestMaterialTime - s2sStartRequestMaterialTime);
    }

    /**
     * 从请求广告完成，到UI展示耗时
     */
    public long getAdImpressionTake() {
        if (finishRequestTime <= 0) {
            return 0;
        }
        return Math.max(0, startShowTime - finishRequestTime);
    }

    /**
     * 单次请求广告从进入展示调用到UI展示耗时
     */
    public long getAdImpressingTake() {
        if (beforeShowTime == null || beforeShowTime <= 0 || startShowTime <= 0) {
            return 0;
        }
        long result = Math.max(0, startShowTime - beforeShowTime);
        String timing = StringDecoder.decode("") + beforeShowTime + StringDecoder.decode("") + startShowTime
                + StringDecoder.decode("") + result + StringDecoder.decode("");
        return result;
    }

    /**
     * 获取ECPM，广告ecpm为0时取保底价格
     */
    public double getTrueEcpm() {
        double ecpm = getAdEcpm();
        if (ecpm == 0) {
            ecpm = getAdEcpmReveal();
        }
        return ecpm;
    }

    public long getStratifyBestWaiting() {
        return stratifyBestWaiting;
    }

    public void setStratifyBestWaiting(long stratifyBestWaiting) {
        this.stratifyBestWaiting = stratifyBestWaiting;
    }

    public String getStgType() {
        return stgType;
    }

    public void setStgType(String stgType) {
        this.stgType = stgType;
    }

    public String getStgId() {
        return stgId;
    }

    public void setStgId(String stgId) {
        this.stgId = stgId;
    }

    public String getStgName() {
        return stgName;
    }

    public void setStgName(String stgName) {
        this.stgName = stgName;
    }

    public String getCrowdId() {
        return crowdId;
    }

    public void setCrowdId(String crowdId) {
        this.crowdId = crowdId;
    }

    public String getAdModule() {
        return adModule;
    }

    public void setAdModule(String adModule) {
        this.adModule = adModule;
    }

    public String getAdModuleName() {
        return adModuleName;
    }

    public void setAdModuleName(String adModuleName) {
        this.adModuleName = adModuleName;
    }

    public String getConfigResultMessage() {
        return configResultMessage;
    }

    public int getConfigResultCode() {
        return configResultCode;
    }

    public void setConfigResultCode(int configResultCode) {
        this.configResultCode = configResultCode;
    }

    public void setConfigResultMessage(String configResultMessage) {
        this.configResultMessage = configResultMessage;
    }

    public String getAdError() {
        return adError;
    }

    public void setAdError(String adError) {
        this.adError = adError;
    }

    public String getImpressionType() {
        return impressionType;
    }

    public void setImpressionType(String impressionType) {
        this.impressionType = impressionType;
    }

    public String getUnitRequestType() {
        return unitRequestType;
    }

    public void setUnitRequestType(String unitRequestType) {
        this.unitRequestType = unitRequestType;
    }

    public int getFillCount() {
        return fillCount;
    }

    public void setFillCount(int fillCount) {
        this.fillCount = fillCount;
    }

    public int getUnitRequestNum() {
        return unitRequestNum;
    }

    public void setUnitRequestNum(int unitRequestNum) {
        this.unitRequestNum = unitRequestNum;
    }

    public int getImpressionOrder() {
        return impressionOrder;
    }

    public void setImpressionOrder(int impressionOrder) {
        this.impressionOrder = impressionOrder;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public String getMediation() {
        return mediation;
    }

    public void setMediation(String mediation) {
        this.mediation = mediation;
    }

    public String getMediationId() {
        return mediationId;
    }

    public void setMediationId(String mediationId) {
        this.mediationId = mediationId;
    }

    public int getAdType() {
        return adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public String getAdStyle() {
        return adStyle;
    }

    public void setAdStyle(String adStyle) {
        this.adStyle = adStyle;
    }

    public String getAdStyleName() {
        return adStyleName;
    }

    public void setAdStyleName(String adStyleName) {
        this.adStyleName = adStyleName;
    }

    public String getAdMode() {
        return adMode;
    }

    public void setAdMode(String adMode) {
        this.adMode = adMode;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public double getAdEcpm() {
        return adEcpm;
    }

    public void setAdEcpm(double adEcpm) {
        this.adEcpm = adEcpm;
    }

    public double getAdEcpmReveal() {
        return adEcpmReveal;
    }

    public void setAdEcpmReveal(double adEcpmReveal) {
        this.adEcpmReveal = adEcpmReveal;
    }

    public String getAdvertiser() {
        return advertiser;
    }

    public void setAdvertiser(String advertiser) {
        this.advertiser = advertiser;
    }

    public String getAdTitle() {
        return adTitle;
    }

    public void setAdTitle(String adTitle) {
        this.adTitle = adTitle;
    }

    public String getAdDesc() {
        return adDesc;
    }

    public void setAdDesc(String adDesc) {
        this.adDesc = adDesc;
    }

    public String getAdIcon() {
        return adIcon;
    }

    public void setAdIcon(String adIcon) {
        this.adIcon = adIcon;
    }

    public String getAdImage() {
        return adImage;
    }

    public void setAdImage(String adImage) {
        this.adImage = adImage;
    }

    public long getStartRequestTime() {
        return startRequestTime;
    }

    public void setStartRequestTime(long startRequestTime) {
        this.startRequestTime = startRequestTime;
    }

    public long getFinishRequestTime() {
        return finishRequestTime;
    }

    public void setFinishRequestTime(long finishRequestTime) {
        this.finishRequestTime = finishRequestTime;
    }

    public long getS2sRequestPriceTime() {
        return s2sRequestPriceTime;
    }

    public void setS2sRequestPriceTime(long s2sRequestPriceTime) {
        this.s2sRequestPriceTime = s2sRequestPriceTime;
    }

    public long getS2sStartRequestMaterialTime() {
        return s2sStartRequestMaterialTime;
    }

    public void setS2sStartRequestMaterialTime(long s2sStartRequestMaterialTime) {
        this.s2sStartRequestMaterialTime = s2sStartRequestMaterialTime;
    }

    public long getS2sRequestMaterialTime() {
        return s2sRequestMaterialTime;
    }

    public void setS2sRequestMaterialTime(long s2sRequestMaterialTime) {
        this.s2sRequestMaterialTime = s2sRequestMaterialTime;
    }

    public long getStartShowTime() {
        return startShowTime;
    }

    public void setStartShowTime(long startShowTime) {
        this.startShowTime = startShowTime;
    }

    public Long getBeforeShowTime() {
        return beforeShowTime;
    }

    public void setBeforeShowTime(final long beforeShowTime) {
        this.beforeShowTime = beforeShowTime;
    }

    public String getCachePlacementId() {
        return cachePlacementId;
    }

    public void setCachePlacementId(final String cachePlacementId) {
        this.cachePlacementId = cachePlacementId;
    }

    public String getCacheSourceId() {
        return cacheSourceId;
    }

    public void setCacheSourceId(final String cacheSourceId) {
        this.cacheSourceId = cacheSourceId;
    }

    public double getCachePlacementEcpm() {
        return cachePlacementEcpm;
    }

    public void setCachePlacementEcpm(final double cachePlacementEcpm) {
        this.cachePlacementEcpm = cachePlacementEcpm;
    }

    public String getCachePlacementPriority() {
        return cachePlacementPriority;
    }

    public void setCachePlacementPriority(final String cachePlacementPriority) {
        this.cachePlacementPriority = cachePlacementPriority;
    }

    public String getCurrentPlacementId() {
        return currentPlacementId;
    }

    public void setCurrentPlacementId(final String currentPlacementId) {
        this.currentPlacementId = currentPlacementId;
    }

    public String getCurrentSourceId() {
        return currentSourceId;
    }

    public void setCurrentSourceId(final String currentSourceId) {
        this.currentSourceId = currentSourceId;
    }

    public double getCurrentPlacementEcpm() {
        return currentPlacementEcpm;
    }

    public void setCurrentPlacementEcpm(final double currentPlacementEcpm) {
        this.currentPlacementEcpm = currentPlacementEcpm;
    }

    public String getCurrentPlacementPriority() {
        return currentPlacementPriority;
    }

    public void setCurrentPlacementPriority(final String currentPlacementPriority) {
        this.currentPlacementPriority = currentPlacementPriority;
    }

    public Double getPromotionPrdEcpm() {
        return promotionPrdEcpm;
    }

    public void setPromotionPrdEcpm(Double promotionPrdEcpm) {
        this.promotionPrdEcpm = promotionPrdEcpm;
    }

    public String getAdpoolAdposId() {
        return adpoolAdposId;
    }

    public void setAdpoolAdposId(String adpoolAdposId) {
        this.adpoolAdposId = adpoolAdposId;
    }

    public String getAdSdkVersionName() {
        return adSdkVersionName;
    }

    public void setAdSdkVersionName(String adSdkVersionName) {
        this.adSdkVersionName = adSdkVersionName;
    }

    public int getAdSdkVersionCode() {
        return adSdkVersionCode;
    }

    public void setAdSdkVersionCode(final int adSdkVersionCode) {
        this.adSdkVersionCode = adSdkVersionCode;
    }

    public int getTodayImpTimes() {
        return todayImpTimes;
    }

    public void setTodayImpTimes(final int todayImpTimes) {
        this.todayImpTimes = todayImpTimes;
    }

    public int getTotalImpTimes() {
        return totalImpTimes;
    }

    public void setTotalImpTimes(final int totalImpTimes) {
        this.totalImpTimes = totalImpTimes;
    }

    public String getAderIds() {
        return aderIds;
    }

    public void setAderIds(String aderIds) {
        this.aderIds = aderIds;
    }

    public String getAdFromId() {
        return adFromId;
    }

    public void setAdFromId(String adFromId) {
        this.adFromId = adFromId;
    }

    public String getAdAppName() {
        return adAppName;
    }

    public void setAdAppName(String adAppName) {
        this.adAppName = adAppName;
    }

    public String getAdAppDeveloperName() {
        return adAppDeveloperName;
    }

    public void setAdAppDeveloperName(String adAppDeveloperName) {
        this.adAppDeveloperName = adAppDeveloperName;
    }

    public String getAdAppPackageName() {
        return adAppPackageName;
    }

    public void setAdAppPackageName(String adAppPackageName) {
        this.adAppPackageName = adAppPackageName;
    }

    public String getAdReflectionAbnormalClassName() {
        return adReflectionAbnormalClassName;
    }

    public void setAdReflectionAbnormalClassName(String adReflectionAbnormalClassName) {
        this.adReflectionAbnormalClassName = adReflectionAbnormalClassName;
    }

    public long getCacheTake() {
        return cacheTake;
    }

    public void setCacheTake(final long cacheTake) {
        this.cacheTake = cacheTake;
    }

    public double getAdPoolCachePlacementEcpm() {
        return adPoolCachePlacementEcpm;
    }

    public void setAdPoolCachePlacementEcpm(final double adPoolCachePlacementEcpm) {
        this.adPoolCachePlacementEcpm = adPoolCachePlacementEcpm;
    }

    public double getWinAdPoolCachePlacementEcpm() {
        return winAdPoolCachePlacementEcpm;
    }

    public void setWinAdPoolCachePlacementEcpm(final double winAdPoolCachePlacementEcpm) {
        this.winAdPoolCachePlacementEcpm = winAdPoolCachePlacementEcpm;
    }

    public int getShowLimit() {
        return showLimit;
    }

    public void setShowLimit(final int showLimit) {
        this.showLimit = showLimit;
    }

    public int getEcpmLimit() {
        return ecpmLimit;
    }

    public void setEcpmLimit(final int ecpmLimit) {
        this.ecpmLimit = ecpmLimit;
    }

    public boolean isSubPackage() {
        return isSubPackage;
    }

    public void setSubPackage(final boolean subPackage) {
        isSubPackage = subPackage;
    }

    public boolean isSourceRequestUpload() {
        return isSourceRequestUpload;
    }

    public void setSourceRequestUpload(final boolean sourceRequestUpload) {
        isSourceRequestUpload = sourceRequestUpload;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(final String projectId) {
        this.projectId = projectId;
    }

    @Deprecated
    public String getCsjRequestId() {
        return csjRequestId;
    }

    @Deprecated
    public void setCsjRequestId(final String csjRequestId) {
        this.csjRequestId = csjRequestId;
    }

    public String getPlacementRequestId() {
        return placementRequestId;
    }

    public void setPlacementRequestId(final String placementRequestId) {
        this.placementRequestId = placementRequestId;
    }

    public boolean isInstall() {
        return isInstall;
    }

    public void setInstall(final boolean install) {
        isInstall = install;
    }

    public int getTargetAdWorkerHashCode() {
        return targetAdWorkerHashCode;
    }

    public void setTargetAdWorkerHashCode(final int targetAdWorkerHashCode) {
        this.targetAdWorkerHashCode = targetAdWorkerHashCode;
    }

    public JSONObject getEventDataJsonObject() {
        return eventDataJsonObject;
    }

    public void setEventDataJsonObject(final JSONObject eventDataJsonObject) {
        this.eventDataJsonObject = eventDataJsonObject;
    }

    public String getCachePoolStrWhenAdShow() {
        return cachePoolStrWhenAdShow;
    }

    public void setCachePoolStrWhenAdShow(final String cachePoolStrWhenAdShow) {
        this.cachePoolStrWhenAdShow = cachePoolStrWhenAdShow;
    }

    public int getFillType() {
        return fillType;
    }

    public void setFillType(final int fillType) {
        this.fillType = fillType;
    }

    public String getFillAdpos() {
        return fillAdpos;
    }

    public void setFillAdpos(final String fillAdpos) {
        this.fillAdpos = fillAdpos;
    }

    public String getSourceSessionId() {
        return sourceSessionId;
    }

    public void setSourceSessionId(final String sourceSessionId) {
        this.sourceSessionId = sourceSessionId;
    }

    public int getLimitType() {
        return limitType;
    }

    public void setLimitType(final int limitType) {
        this.limitType = limitType;
    }

    public String getLimitStg() {
        return limitStg;
    }

    public void setLimitStg(final String limitStg) {
        this.limitStg = limitStg;
    }

    public List<String> getLimitPlatform() {
        return limitPlatform;
    }

    public void setLimitPlatform(final List<String> limitPlatform) {
        this.limitPlatform = limitPlatform;
    }

    public List<String> getLimitAdId() {
        return limitAdId;
    }

    public void setLimitAdId(final List<String> limitAdId) {
        this.limitAdId = limitAdId;
    }

    public boolean isUseLocalStg() {
        return isUseLocalStg;
    }

    public void setUseLocalStg(final boolean useLocalStg) {
        isUseLocalStg = useLocalStg;
    }

    public String getMSessionId() {
        return mSessionId;
    }

    public void setMSessionId(final String mSessionId) {
        this.mSessionId = mSessionId;
    }

    public Boolean getIsShowWithView() {
        return isShowWithView;
    }

    public void setIsShowWithView(final Boolean showWithView) {
        isShowWithView = showWithView;
    }

    public Boolean getIsCilckSame() {
        return isCilckSame;
    }

    public void setIsCilckSame(final Boolean cilckSame) {
        isCilckSame = cilckSame;
    }


    public Boolean getIsSameResource() {
        return isSameResource;
    }

    public void setIsSameResource(final Boolean isSameResource) {
        this.isSameResource = isSameResource;
    }

    public int getPreloadType() {
        return preloadType;
    }

    public void setPreloadType(final int preloadType) {
        this.preloadType = preloadType;
    }

    public boolean isOpenShare() {
        return isOpenShare;
    }

    public void setOpenShare(final boolean openShare) {
        if (!AdConfigManager.isFrequencyLimited()) {
            isOpenShare = false;
        } else {
            isOpenShare = openShare;
        }
    }

    public boolean isPredict() {
        return isPredict;
    }

    public void setPredict(final boolean predict) {
        this.isPredict = predict;
    }

    public String getPredictEcpm() {
        return predictEcpm;
    }

    public void setPredictEcpm(final Map<String, Double> predictEcpmMap) {
        final StringBuilder builder = new StringBuilder();
        if (predictEcpmMap != null) {
            for (final Map.Entry<String, Double> entry : predictEcpmMap.entrySet()) {
                builder.append(entry.getKey())
                        .append(StringDecoder.decode(""))
                        .append(entry.getValue())
                        .append(StringDecoder.decode(""));
            }
        }
        this.predictEcpm = builder.toString();
    }

    public String getPredictId() {
        return predictId;
    }

    public void setPredictId(final String predictId) {
        this.predictId = predictId;
    }

    public Double getCachePrice() {
        return cachePrice;
    }

    public void setCachePrice(final Double cachePrice) {
        this.cachePrice = cachePrice;
    }

    public boolean isSingleAdOpenShare() {
        return isSingleAdOpenShare;
    }

    public void setSingleAdOpenShare(final boolean singleAdOpenShare) {
        isSingleAdOpenShare = singleAdOpenShare;
    }

    public String getBidType() {
        return bidType;
    }

    public void setBidType(final String bidType) {
        this.bidType = bidType;
    }

    public String getBidSourceId() {
        return bidSourceId;
    }

    public void setBidSourceId(final String bidSourceId) {
        this.bidSourceId = bidSourceId;
    }

    public String getBidSourceIdMax() {
        return bidSourceIdMax;
    }

    public void setBidSourceIdMax(final String bidSourceIdMax) {
        this.bidSourceIdMax = bidSourceIdMax;
    }

    public double getBidPrice() {
        return bidPrice;
    }

    public void setBidPrice(final double bidPrice) {
        this.bidPrice = bidPrice;
    }

    public double getBidPriceMax() {
        return bidPriceMax;
    }

    public void setBidPriceMax(final double bidPriceMax) {
        this.bidPriceMax = bidPriceMax;
    }

    public int getBidLevel() {
        return bidLevel;
    }

    public void setBidLevel(final int bidLevel) {
        this.bidLevel = bidLevel;
    }

    public int getWtfLevel() {
        return wtfLevel;
    }

    public void setWtfLevel(final int wtfLevel) {
        this.wtfLevel = wtfLevel;
    }

    public String getBidRange() {
        return bidRange;
    }

    public void setBidRange(int start, int end) {
        this.bidRange = start + StringDecoder.decode("") + end;
    }

    public String getWtfRange() {
        return wtfRange;
    }

    public void setWtfRange(int start, int end) {
        this.wtfRange = start + StringDecoder.decode("") + end;
    }

    public String getAutoStrategyVersion() {
        return autoStrategyVersion;
    }

    public void setAutoStrategyVersion(final String autoStrategyVersion) {
        this.autoStrategyVersion = autoStrategyVersion;
    }

    public int getAutoStrategyType() {
        return autoStrategyType;
    }

    public void setAutoStrategyType(final int autoStrategyType) {
        this.autoStrategyType = autoStrategyType;
    }

    public int getAutoStrategyTypeConfig() {
        return autoStrategyTypeConfig;
    }

    public void setAutoStrategyTypeConfig(final int autoStrategyTypeConfig) {
        this.autoStrategyTypeConfig = autoStrategyTypeConfig;
    }

    public int getAutoConfigWtfCount() {
        return autoConfigWtfCount;
    }

    public void setAutoConfigWtfCount(final int autoConfigWtfCount) {
        this.autoConfigWtfCount = autoConfigWtfCount;
    }

    public Boolean getHasAutoConfig() {
        return hasAutoConfig;
    }

    public void setHasAutoConfig(final Boolean hasAutoConfig) {
        this.hasAutoConfig = hasAutoConfig;
    }

    public String getFetchLocalStgReason() {
        return fetchLocalStgReason;
    }

    public void setFetchLocalStgReason(String fetchLocalStgReason) {
        this.fetchLocalStgReason = fetchLocalStgReason;
    }


}
