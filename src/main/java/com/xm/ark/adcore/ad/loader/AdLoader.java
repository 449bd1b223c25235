package com.xm.ark.adcore.ad.loader;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.data.AdSourceInfo;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.data.result.NativeAd;
import com.xm.ark.adcore.ad.loader.config.AdConfigManager;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.ad.statistics.bean.StatisticsAdBean;
import com.xm.ark.adcore.ad.view.NativeInteractionDialog;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.global.AdSourceType;
import com.xm.ark.base.common.ad.SceneAdRequest;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import unnamed.AdStatisticsReporter;
import unnamed.ChannelState;
import android.util.Pair;
import com.xm.ark.adcore.ad.loader.cache.AdConfigCache;
import com.xm.ark.adcore.ad.loader.cache.AdCachePool;
import com.xm.ark.statistics.AdStatsReporter;
import java.util.HashMap;
import java.util.Map;
import android.widget.Toast;
import com.alibaba.fastjson.JSON;
import com.bytedance.uroi.sdk.stats.sdk.ad.enums.UROIAdEnum;
import com.xm.ark.adcore.ad.data.AutoStrategyConfig;
import com.xm.ark.adcore.ad.loader.manager.StrategySelector;
import com.xm.ark.adcore.core.IAdListener2;
import com.xm.ark.adcore.core.bean.ErrorInfo;
import com.xm.ark.base.utils.log.LogUtils;
import java.util.List;
import unnamed.LoadReporter;
import android.os.SystemClock;
import com.xm.ark.standard.LoaderChainFinder;
import android.app.Activity;
import android.os.Build;
import com.xm.ark.adcore.ad.listener.AdEventAdapter;
import com.xm.ark.adcore.ad.view.NativeInteractionView2;
import com.xm.ark.adcore.ad.view.style.IInteractionAdRender;
import com.xm.ark.base.utils.device.Machine;
import android.content.ContextWrapper;
import android.view.ViewGroup;
import com.xm.ark.adcore.ad.controller.AdViewHelper;
import com.xm.ark.adcore.ad.loader.manager.CacheStrategyFactory;
import com.xm.ark.adcore.ad.view.style.BaseNativeAdRender;
import com.xm.ark.adcore.ad.view.style.INativeAdRender;
import com.xm.ark.adcore.ad.view.style.NativeAdLayFactory;
import com.xm.ark.adcore.core.ExtraRewardParamCreator;
import com.xm.ark.adcore.core.managers.BidRecordManager;
import org.json.JSONObject;
import com.blankj.utilcode.util.AppUtils;
import com.xm.ark.adcore.ad.loader.manager.BidSourceManager;
import com.xm.ark.adcore.core.IAdListenerProxy;
import com.xm.ark.adcore.core.bean.EmptyBean;
import com.xm.ark.adcore.utils.install.InstallTimeUtils;
import unnamed.AdInstallCache;
import unnamed.PendingAdInstall;
import com.xm.ark.adcore.ad.loader.cache.StatisticsAdCache;
import unnamed.SettingsManager;



public abstract class AdLoader extends LifeCycleLoader {
    protected String AD_LOG_TAG = StringDecoder.decode("");

    /**
     * 加载状态
     */
    protected static final int STATUS_NONE = 1;

    protected static final int BIDDING_STATUS_S2S_GET_PRICE_SUCCESS = 2;

    /**
     * 竞价成功
     */
    protected static final int BIDDING_STATUS_SUCCESS = 4;

    protected static final int BIDDING_STATUS_LOSS = 8;
    protected static final int BIDDING_STATUS_S2S_HAS_LOAD_NO_AD = 16;
    protected static final int BIDDING_STATUS_S2S_HAS_LOAD_AD = 32;

    private static final int ERROR_THRESHOLD = 1;

    /**
     * is bidding mode
     */
    protected static final int PROPERTY_IS_BIDDING_MODE = 5;

    /**
     * is multilevel mode
     */
    protected static final int PROPERTY_IS_MULTILEVEL_MODE = 2;

    /**
     * is AdLoader ext mode
     */
    private static final int MODE_CACHE = 2;
    private static final int MODE_VAD_POS_ID_REQUEST = 4;
    private static final int MODE_HIGH_ECPM_POOL_CACHE = 8;
    private static final int MODE_AD_CODE_SHARE_POOL_CACHE = 16;
    private static final int MODE_BOTTOM_AD_POOL_CACHE = 32;

    /**
     * is AdLoader normal mode
     */
    private static final int MODE_NORMAL = 1;

    // 默认值，内部使用，上报-500
    public static final int FAILED_DEFAULT = -500;
    //广告容器错误
    public static final int SCENEAD_AD_CONTAINER_ERROR = 601;
    // 广告位在show的时候还在load
    public static final int SCENEAD_AD_SHOW_IS_LOADING = 506;
    // 广告位show的时候code不存在
    public static final int SCENEAD_AD_SHOW_CODE_ERROR = 507;
    // 广告位不支持预加载 508
    public static final int SCENEAD_AD_NOT_SUPPORT_PRE_LOAD = 508;
    // 广告位不支持在不同的Activity加载和展示 509
    public static final int SCENEAD_AD_NOT_SUPPORT_LOADSHOW_DIFF_ACTIVITY = 509;
    // 链路加载超时 500
    public static final int FAILED_AD_SOURCE_LOADING_TIMEOUT = 500;
    // 未找到广告源ID 501
    public static final int FAILED_NOT_CONFIGURED_SOURCE_ID = 501;
    // 未找到广告SDK 502
    public static final int FAILED_NOT_SOURCE_SDK = 502;
    // 当前广告已经过期并且已经有线上广告展示 503
    public static final int FAILED_AD_HAS_SHOW = 503;
    // GDT S2S 竞价时候获取 token 失败 504
    public static final int GDT_S2S_GET_TOKEN_FAILED = 504;
    // GDT S2S 竞价成功之后价格小于前一个最高价 505
    public static final int GDT_S2S_BIDDING_FAILED = 505;
    //multi 全部ad源请求失败 509
    public static final int FAIL_ALL_AD_LOAD_FAIL = 509;
    // GDT S2S 请求服务端获取广告失败 510
    public static final int GDT_S2S_GET_SERVER_FAILED = 510;
    // GDT S2S 请求服务端超时 511
    public static final int GDT_S2S_GET_SERVER_TIMEOUT = 511;
    // GDT S2S 服务端返回的广告价格小于等于0 512
    public static final int GDT_S2S_GET_SERVER_PRICE_FAILED = 512;

    public static int debugTimeout;
    protected Context context;
    protected IAdListener adListener;
    private boolean hasCallLoadFailStat; //是否已经上报加载失败
    private boolean needRecordShowCount; //是否需要记录广告展示次数
    private boolean hasTransferShow;

    /**
     * 不符合一般规范的特殊属性：广告样式、广告代码位 因此没有定义成方法，定义成变量
     * 样式1：单图，样式2：三图，样式3：大图
     */
    protected int adStyle;

    private int errorClickRate;
    //广告位强制跳转时间
    private int maxCountDownTime;
    protected final String ip;
    /**
     * mIsNotifyShowEvent 表示广告曝光是否已经回调给上层
     */
    protected boolean mIsNotifyShowEvent;
    protected boolean mIsClick;
    protected boolean mIsClose;
    private int mCurrentIndex;//当前被调用的广告索引
    private AdLoader nextLoader;//下一个广告加载器
    private AdLoader preLoader;//上一个广告加载器
    private int mSpecifyAdStyle = -1;//指定广告样式
    private int cacheExpireTime = 30;//缓存过期时间
    protected int ecpmIndex;//当次广告ecpm索引
    //分层加载情况下父加载器
    private AdLoaderGroup parentAdLoaderStratifyGroup;
    private boolean parentHasProcess;//分层加载父加载器是否已经处理
    protected boolean isBiddingWin;
    //服务端竞价模式相关
    @Deprecated
    protected boolean biddingS2sGetPriceSucceed; // 当前广告源竞价通知之前是否竞价成功(服务端竞价)
    @Deprecated
    protected boolean biddingS2sHadLoadGetNoAD; // 当前广告源竞价通知之前是否已经(服务端竞价)
    private volatile int tryLoadCount = 0;//尝试加载次数
    private int mode = 0;//加载模式

    private long adLoadedTakeTime;
    private int cacheQuoteCount;//广告引用次数

    protected boolean hasCallBackADLoadORADFailed;

    protected int randomCsjSeqId;
    protected String targetCSJPrimeId;
    protected String productADId;//广告id号，由开发平台定义

    protected NativeInteractionDialog mNativeInteractionDialog;

    private AdWorker showCacheAdWorker; //已经展示的缓存广告

    protected SceneAdRequest mSceneAdRequest;

    private AdVersionRegistry.VersionTarget mVersionInfo;

    protected boolean loadSucceed;

    private final Handler timeOutHandler;
    protected AtomicBoolean isDestroy = new AtomicBoolean(false);
    protected final int property;
    //是否放入共享池
    protected boolean enablePutSharePool;

    protected final int mutedConfig;//广告位静音配置

    protected long cacheTime; //广告加载进来的时间


    protected AdWorkerParams params;
    protected Application application;
    /**
     * 该广告位配置的资源位ID
     */
    protected String sceneAdId;

    protected String vAdPosId;


    protected Double curADSourceEcpmPrice; // 是当前广告源的ecpm
    protected boolean mHasLoadResult; // 是否已经回调广告加载结果

    protected int loadingStatus = STATUS_NONE;
    protected boolean isTimeOut;

    /**
     * 广告源的结果
     */

    protected NativeAd<?> nativeAdData;


    private final String recordShowCountKey;

    @Nullable
    private AdWorker mTargetWorker; // 广告Worker

    private int impressionOrder;

    /**
     * isAutoStrategy 当前是否启用自动化策略
     */
    protected boolean isAutoStrategy;

    /**
     * positionType 广告销售策略类型
     */
    protected int positionType;
    protected String positionId;
    private int weightL;//加权权重
    private String sessionId;
    @Keep
    protected long bestWaiting;
    protected Double thirdEcpm;//第三方回传的ecpm
    private int priorityS;//广告优先级

    protected String portionId;
    protected String portionId2;
    protected int adType;
    private boolean hadShowFailStat;
    private String mCsjCallbackId;    //请求 穿山甲个性化广告 使用
    private boolean enableShakeViewNRender;    //动效 slot 标记
    private boolean hadCallLoadNext;
    private boolean isWriteLog;

    private AdSource source;
    protected StatisticsAdBean mStatisticsAdBean;
    private String mSessionId; // 在这里生成sessionId
    /**
     * 广告源的信息
     */
    private AdSourceInfo mAdInfo;
    private Double mEcpmPrice;//参竞广告回传ecpm
    private long mRequestConfigTimeCost;//获取配置耗时

    protected ChannelState channelState;

    public AdLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem config,
                    IAdListener adListener, AdWorkerParams params, String sceneAdId) {
        application = AdCoreManager.getApplication();
        this.context = context;
        this.source = adSource;
        this.adType = config.getAdType();
        this.adListener = new AdListenerWrapper(adListener);
        this.params = params;
        //网盟ID
        this.productADId = config.getAdProductID();
        this.sceneAdId = sceneAdId;
        this.vAdPosId = config.getVAdPosId();
        //样式1：单图，样式2：三图，样式3：大图
        this.adStyle = config.getAdStyle();
        //点击率
        this.errorClickRate = config.getErrorClickRate();
        //广告位强制跳转时间
        this.maxCountDownTime = config.getScreenAdCountDown();
        //广告代码位
        this.positionId = config.getAdId();
        //最佳等待时长
        this.bestWaiting = config.getBestWaiting();
        //自动策略
        this.isAutoStrategy = PositionConfigBean.isAutoStrategy(config.getAutoStrategyType());
        //广告销售策略类型
        this.positionType = config.getAdPositionType();
        this.recordShowCountKey = config.getRecordShowCountKey();
        this.property = config.getProperty();
        this.enablePutSharePool = config.isOpenShare();
        this.ip = config.getIp();
        String[] configAdIds = getConfigAdIds(config.getAdId());
        this.portionId = configAdIds[0];
        this.portionId2 = configAdIds[1];
        // 获取配置耗时
        this.mRequestConfigTimeCost = 0L;
        this.mEcpmPrice = config.getThirdEcpm() == null ? 0 : config.getThirdEcpm() * 100000;
        //穿山甲个性化广告
        this.mCsjCallbackId = UUID.randomUUID().toString();
        this.thirdEcpm = config.getThirdEcpm() == null ? 0 : config.getThirdEcpm();
        if (this.thirdEcpm == 0) {
            this.thirdEcpm = config.getRevealEcpm();
        }
        this.priorityS = config.getPriorityS();
        this.weightL = config.getWeightL();
        this.timeOutHandler = new Handler(Looper.getMainLooper());

        assertAdSourceType();
        StatisticsAdBean bean = new StatisticsAdBean();
        bean.setPositionId(this.productADId);
        // 默认用请求的adPosId
        bean.setAdPosId(this.sceneAdId);
        bean.setOpenShare(this.enablePutSharePool);
        bean.setSingleAdOpenShare(this.enablePutSharePool);
        //广告位的 cp_ad_pos_id
        bean.setAdPosDbId(config.getCpAdPosId());
        // 上传虚拟广告位Id
        bean.setvAdPosId(config.getVAdPosId());
        // 上传虚拟广告位名称
        bean.setvAdPosName(config.getVadPosName());
        //广告位类型（名称）
        bean.setAdPosName(config.getAdPosName());
        bean.setAdPositionType(config.getAdPositionType());
        bean.setAdPositionTypeName(config.getAdPositionTypeName());
        // 广告来源类型
        bean.setSourceId(this.source.getSourceType());
        // 广告代码位
        bean.setPlacementId(this.positionId);
        bean.setMediation(StringDecoder.decode("").toString());
        // mediation_id 广告网络id 广告网盟id
        bean.setMediationId(this.sceneAdId);
        int priority = this.priorityS;
        bean.setPriority(priority == 0 ? StringDecoder.decode("") : String.valueOf(priority));
        bean.setWeight(config.getWeightL());
        bean.setAdType(this.adType);
        int adStyle = this.adStyle;
        bean.setAdStyle(adStyle > 0 ? String.valueOf(adStyle) : "");
        bean.setAdMode(StringDecoder.decode(TextUtils.equals(adSource.getRealSourceType(), StringDecoder.decode("")) ? "" : ""));
        Double thirdEcpm = config.getThirdEcpm() == null ? 0 : config.getThirdEcpm(); // ecpm 价格
        bean.setAdEcpm(thirdEcpm);
        if (property == AdLoader.PROPERTY_IS_BIDDING_MODE || property == AdLoader.PROPERTY_IS_MULTILEVEL_MODE) {
            bean.setAdEcpmReveal(thirdEcpm);
        } else {
            //非竞价：上传 最大可能ecpm
            bean.setAdEcpmReveal(this.thirdEcpm);
        }

        bean.setStgType(StringDecoder.decode(""));
        // 策略ID (策略请求ID)
        bean.setStgId(config.getStgId());
        // 策略名称
        bean.setStgName(config.getStgName());
        bean.setCrowdId(config.getCrowdId());
        bean.setAdModule(config.getModuleId());
        bean.setAdModuleName(config.getModuleName());
        bean.setAdStyleName(config.getAdTypeName());
        bean.setAdSdkVersionCode(getThridPartAdSdkVc());
        bean.setAdSdkVersionName(getThridPartAdSdkVn());
        bean.setEcpmLimit(config.getEcpmLimit());
        bean.setShowLimit(config.getMaxShowCount());
        // 自动策略的资源id
        bean.setAutoStrategyVersion(config.getAutoStrategyId());
        //自动策略类型
        bean.setAutoStrategyType(config.getAutoStrategyType());

        // 策略类型
        bean.setAutoStrategyTypeConfig(config.getAutoStrategyType());
        // 上报的事件数据
        if (null != params) {
            bean.setEventDataJsonObject(params.getEventDataJsonObject());
        }
        mSessionId = AdStatisticsReporter.newSessionId();
        bean.setSourceSessionId(mSessionId);

        // 竞价类型
        if (isBiddingMode() || isMultilevelMode()) {
            boolean isBiddingAdTypeAndHadChoose = false;
            if (StringDecoder.decode("").equals(adSource.getRealSourceType())) {
                //默认广告源使用配置的竞价方式判断
                isBiddingAdTypeAndHadChoose = (1 == config.getBiddingTypeByDefault());
            } else {
                //其他广告源使用isBiddingModeS2s
                isBiddingAdTypeAndHadChoose = isBiddingModeS2s();
            }
            if (isBiddingAdTypeAndHadChoose) {
                boolean uploadStatus = AdConfigManager.getInstance().isUploadEnabled();
                String logisticsUploadEnabled = StringDecoder.decode("") + uploadStatus;
                if (uploadStatus && isSupportC2s()) {
                    //C2S 竞价
                    bean.setBidType(StringDecoder.decode(""));
                } else {
                    //S2S 竞价
                    bean.setBidType(StringDecoder.decode(""));
                }
            } else {
                //非竞价
                bean.setBidType(StringDecoder.decode(""));
            }
        }
        mStatisticsAdBean = bean;

        mAdInfo = new AdSourceInfo();
        mAdInfo.setCode(adSource.getSourceType());
        mAdInfo.setPriority(positionType);
        mAdInfo.setEcpm(this.thirdEcpm);
        mAdInfo.setSourceTag(config.getStgId());
        mAdInfo.setDescription(mSessionId);
        mAdInfo.setLabel(positionId);

        if (positionType == 6) {
            mAdInfo.setVisible(false);
        }
        //广告位静音配置
        mutedConfig = config.getMuted();
        enableShakeViewNRender = config.isShakeStatus();
        channelState = new ChannelState();
    }

    private void addMode(int mode) {
        this.mode |= mode;
    }

    /**
     * 检查广告平台是否存在
     */
    private void assertAdSourceType() {
        AdSourceType adSourceType = getAdSourceType();
        if ((adSourceType == null ? AdSourceTypeResolver.resolveSourceType(this) : adSourceType) == AdSourceType.OTHER) {
            StringDecoder.decode("");
            throw new NullPointerException(StringDecoder.decode(""));
        }
    }

    /**
     * 在调用loadAd之前必须已经初始化，在这里判断是否完成初始化操作
     */
    private void checkAndInit(AdSource.InitCallback callback) {
        Context innnerContext = (context == null) ? AdCoreManager.getApplication() : context.getApplicationContext();
        if (this.source != null && !this.source.isReady()) {
            synchronized (this.source.getSourceType()) {
                if (!this.source.isReady()) {
                    StringDecoder.decode("");
                    String initStartMessage = this.source.getSourceType() + StringDecoder.decode("");
                    this.source.init(innnerContext, AdCoreManager.getSceneParams(), callback);
                    StringDecoder.decode("");
                    String initEndMessage = this.source.getSourceType() + StringDecoder.decode("");
                } else {
                    callback.onResult(true, null);
                }
            }
        } else {
            callback.onResult(true, null);
        }
    }

    private void fillRealStatistics() {
        AdWorker w = getShowCacheAdWorker();

        String bidId = null;
        String worker_positionId = null;
        if (w != null) {
            if (w.getParams() != null) {
                this.params = w.getParams();
                mStatisticsAdBean.setEventDataJsonObject(params.getEventDataJsonObject());
            }
            worker_positionId = w.getPositionId();
            bidId = w.getUnitId();
            mStatisticsAdBean.setLoadMode(w.getFlagsBinary());
        } else {
            w = getTargetWorker();
            if (w != null) {
                worker_positionId = w.getPositionId();
                bidId = w.getUnitId();

                if (w.getParams() != null) {
                    this.params = w.getParams();
                    mStatisticsAdBean.setEventDataJsonObject(params.getEventDataJsonObject());
                }
            }
        }

        String positId = StringDecoder.decode("") + mStatisticsAdBean.getReqSessionId();
        String fillAdPosId = mStatisticsAdBean.getAdPosId();

        PositionConfigBean configBean = AdConfigCache.getPositionConfigOrMemory(bidId);
        mStatisticsAdBean.setAdPosId(bidId);
        if (configBean != null) {
            mStatisticsAdBean.setAdPosName(configBean.getAdPosName());
            mStatisticsAdBean.setvAdPosId(configBean.getVAdPosId());
            mStatisticsAdBean.setAdPosDbId(configBean.getCpAdPosId());
            mStatisticsAdBean.setvAdPosName(configBean.getVadPosName());
            mStatisticsAdBean.setFillAdpos(fillAdPosId);
            if (isAdCodeSharePoolCache()) {
                int fillType;
                if (sceneAdId.equals(bidId)) {
                    fillType = 0;
                } else if (TextUtils.isEmpty(vAdPosId) || !(vAdPosId.equals(worker_positionId))) {
                    fillType = 2;
                } else {
                    fillType = 1;
                }
                mStatisticsAdBean.setFillType(fillType);
            } else if (isHighEcpmPoolCache()) {
                // 高价池
                mStatisticsAdBean.setFillType(3);
            } else if(isBottomAdPoolCache()){
                // 兜底池
                mStatisticsAdBean.setFillType(4);
            } else {
                if (!TextUtils.isEmpty(vAdPosId) && sceneAdId.equals(bidId)) {
                    //虚拟广告位一致
                    mStatisticsAdBean.setFillType(0);
                } else {
                    mStatisticsAdBean.setFillType(1);
                }
            }
        }
        fixCacheAdStyle();
    }

    private void fixCacheAdStyle() {
        int fixAdStyle = -1;
        AdWorker w = getShowCacheAdWorker();

        String id = "";
        if (w != null) {
            id = w.getUnitId();
            PositionConfigBean configBean = AdConfigCache.getPositionConfigOrMemory(id);
            if (configBean != null) {
                if (configBean.getAdConfig() != null && configBean.getAdConfig().size() > 0) {
                    PositionConfigBean.PositionConfigItem item = configBean.getAdConfig().get(0);
                    int style = item.getAdStyle();
                    fixAdStyle = style;
                } else if (configBean.getBidConfigs() != null && configBean.getBidConfigs().size() > 0) {
                    PositionConfigBean.PositionConfigItem item = configBean.getBidConfigs().get(0);
                    int style = item.getAdStyle();
                    fixAdStyle = style;
                }
            }
        }
        if (fixAdStyle > 0) {
            String logStr = StringDecoder.decode("") + positionId + StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + adStyle + StringDecoder.decode("") + id + StringDecoder.decode("") + fixAdStyle;

            mStatisticsAdBean.setAdStyle(String.valueOf(fixAdStyle));
            adStyle = fixAdStyle;
        }
    }

    /**
     * 获取广告源类型，为空时根据当前加载器推断
     *
     * @return
     */
    private AdSourceType getAdSourceTypeSafe() {
        AdSourceType adSourceType = getAdSourceType();
        if (adSourceType == null) {
            adSourceType = AdSourceTypeResolver.resolveSourceType(this);
        }
        return adSourceType;
    }


    private boolean hasMode(int aMode) {
        return (mode & aMode) == aMode;
    }

    private void checkPushCache(String source) {
        StringDecoder.decode("");
        if (isBottomAdPoolCache()) {
            String posId = StringDecoder.decode("") + positionId + StringDecoder.decode("");
            BottomAdPoolLoader.getInstance().fetchHighEcpmConfig();
            return;
        }

        if (isHighEcpmPoolCache()) {
            String posId = StringDecoder.decode("") + positionId + StringDecoder.decode("");

            if (!AdCachePool.getHighEcpmCache().hasLoader(source)) {
                String posId2 = StringDecoder.decode("") + positionId + StringDecoder.decode("") + source + StringDecoder.decode("");
                HighEcpmPositionLoader.getInstance().loadPositionById(source);
            }
            return;
        }

        String target = StringDecoder.decode("");
        AdWorker targetWorker = null;
        if (getShowCacheAdWorker() != null) {
            targetWorker = getShowCacheAdWorker();
        } else {
            targetWorker = getTargetWorker();
        }
        if (targetWorker != null) {

            target = targetWorker.getDisplayName();
            AdLoader cacheAdLoader = AdCachePool.getSharePoolCache().peekLoader(target);
            String logStr = StringDecoder.decode("") + (cacheAdLoader != null);
            if (cacheAdLoader == null) {//不存在缓存，则进行填充

                if (!AdCachePool.getAdCodeShareCache().removeLoader(targetWorker.getDisplayName(), targetWorker.getBidSourceMaxValue())) {
                    logStr = StringDecoder.decode("");
                    PreLoader.getInstance().loadForWorker(parentAdLoaderStratifyGroup);
                } else {
                    logStr = StringDecoder.decode("");

                }

                if (isAdCodeSharePoolCache()) {
                    logStr = StringDecoder.decode("");
                    boolean success = AdCachePool.getAdCodeShareCache().hasLoader(targetWorker.getBidSourceMaxValue(), sceneAdId, vAdPosId);
                    logStr = StringDecoder.decode("") + success;
                    if (!success) {
                        logStr = StringDecoder.decode("") + isCache();
                        if (isCache()) {
                            if (cacheQuoteCount > 1) {
                                logStr = StringDecoder.decode("") + positionId + StringDecoder.decode("") + cacheQuoteCount + (cacheQuoteCount > 1 ? StringDecoder.decode("") : "");
                                if (getTargetWorker() != null) {
                                    PreLoader.getInstance().loadInternal(getTargetWorker().getLoaderChain(), false);
                                } else {
                                    PreLoader.getInstance().loadInternal(parentAdLoaderStratifyGroup, false);
                                }
                                return;
                            }

                            String cacheId = StringDecoder.decode("") + portionId + StringDecoder.decode("");
                        } else {
                            String cacheId = StringDecoder.decode("") + cacheQuoteCount;
                        }
                    } else {
                        logStr = StringDecoder.decode("");
                    }

                } else if (isVADPosIdRequest()) {
                    String cacheId = StringDecoder.decode("") + portionId + StringDecoder.decode("");
                    PreLoader.getInstance().loadInternal(parentAdLoaderStratifyGroup, false);
                    return;
                }

            } else {
                logStr = StringDecoder.decode("");
            }
        }

        if (targetWorker != null) {
            StringDecoder.decode("");
            PreLoader.getInstance().cacheBidding(targetWorker);
        }
    }


    private void doVideoAdStatistics(String adSourceId) {
        if (getSource() != null) {
            try {
                Map<String, Object> extras = new HashMap<>();
                extras.put(StringDecoder.decode(""), adSourceId);
                if (getTransparentStatistics() != null) {
                    extras.putAll(getTransparentStatistics());
                }
                AdStatsReporter.getInstance(application).reportAdEvent(sceneAdId, getSource().getSourceType(), positionId, adStyle, extras);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 从错误信息中解析错误码与错误消息
     *
     * @return
     */
    private Pair<Integer, String> getCodeMsgFromMessage(String message) {
        int code = -500;
        String msg = "";

        do {
            if (TextUtils.isEmpty(message)) {
                break;
            }

            boolean negativeSign = false;
            int bracketEnd = message.indexOf(StringDecoder.decode(""));
            if (bracketEnd == 0) {
                negativeSign = true;
            }

            String numMesages = message;

            while (bracketEnd == 0) {
                numMesages = numMesages.replaceFirst(StringDecoder.decode(""), "");
                bracketEnd = numMesages.indexOf(StringDecoder.decode(""));
            }
            if (bracketEnd >= 0) {
                String codeStr = (negativeSign ? StringDecoder.decode("") : "") + numMesages.substring(0, bracketEnd);
                String msgStr = numMesages.substring(bracketEnd + 1);

                try {
                    code = Integer.parseInt(codeStr);
                } catch (Exception e) {

                }

                msg = msgStr;

            } else {
                String negativeSignStr = negativeSign ? StringDecoder.decode("") : "";
                numMesages = negativeSignStr + numMesages;
                try {
                    code = Integer.parseInt(numMesages);
                } catch (Exception e) {

                }
                msg = "";
            }
        } while (false);
        return new Pair<>(code, msg);
    }

    private Map<String, String> getExtraInfos() {
        Map<String, String> extras = new HashMap<>();
        //不为空则拼接上去
        if (!TextUtils.isEmpty(mStatisticsAdBean.getAdAppName())) {
            extras.put(StringDecoder.decode(""), mStatisticsAdBean.getAdAppName());
        }

        if (!TextUtils.isEmpty(mStatisticsAdBean.getAdAppDeveloperName())) {
            extras.put(StringDecoder.decode(""), mStatisticsAdBean.getAdAppDeveloperName());
        }

        return extras;
    }

    private long getDebugDelay() {
        if (AdCoreManager.isDebug()) {
            return 4980;
        }
        return 0;
    }

    /**
     * 加载超时：上报超时并切到下一个加载器
     */
    private void loadTimeoutTask() {
        boolean isTrigger = isBiddingMode() && isBiddingModeS2s();
        int errorCode = 500;
        if (isTrigger) {
            errorCode = 511;
        }
        String errorMsg = StringDecoder.decode(isTrigger ? "" : "");
        LoadReporter.reportTimeout(sessionId, positionId, source.getSourceType(),
                errorCode, errorMsg);
        loadNext();
        loadFailStat(errorCode + StringDecoder.decode("") + errorMsg);
        isTimeOut = true;
        String traceId = StringDecoder.decode("") + positionId + StringDecoder.decode("") + ecpmIndex
                + StringDecoder.decode("");
    }

    /**
     * 初始化完成后开始加载
     */
    private void onInitResult(boolean success, String message) {
        loadAfterInit();
        LoadReporter.reportLoadStart(sessionId, positionId, source.getSourceType());
        if (source != null) {
            AdStatsReporter.getInstance(application).reportUroiAd(mCsjCallbackId, positionId,
                    UROIAdEnum.Operate.ad_request, source.getSourceType(), mEcpmPrice, null);
        }
        tryLoadCount++;
    }

    protected void addLoadMode(int status) {
        this.loadingStatus = loadingStatus | status;
    }

    public void addCacheQuoteCount() {
        cacheQuoteCount++;
    }

    /**
     * 载体加载的自动加载策略统计刷新
     */
    void appendAutoStrategyStatistics(StrategySelector.StrategyResult result,
                                      @Nullable AutoStrategyConfig.EcpmInterval interval) {
        mStatisticsAdBean.setBidSourceId(
                !TextUtils.isEmpty(result.platformCode) ? result.platformCode : result.platform);
        mStatisticsAdBean.setBidSourceIdMax(result.platformName);
        mStatisticsAdBean.setBidPrice(result.ecpm);
        mStatisticsAdBean.setBidPriceMax(result.priceLow);
        mStatisticsAdBean.setAutoStrategyVersion(result.strategyId);
        if (mStatisticsAdBean.getAutoStrategyTypeConfig() >= 0) {
            mStatisticsAdBean.setAutoStrategyType(mStatisticsAdBean.getAutoStrategyTypeConfig());
        } else {
            mStatisticsAdBean.setAutoStrategyType(2);
        }
        if (result.item != null) {
            mStatisticsAdBean.setBidLevel(result.item.getAbscissa());
            mStatisticsAdBean
                    .setBidRange(result.item.getBidPriceLow(), result.item.getBidPriceHigh());
        }

        if (interval != null) {
            mStatisticsAdBean.setWtfLevel(interval.getOrdinate());
            mStatisticsAdBean.setWtfRange(interval.getEcpmGapLow(), interval.getEcpmGapHigh());
        }
    }

    /**
     * 算法竞价策略统计
     */
    void fixBidAlgorithmStatistics(long bestWaiting) {
        mStatisticsAdBean.setAutoStrategyType(4);
        mStatisticsAdBean.setStratifyBestWaiting(bestWaiting);
    }

    /**
     * 自动策略下，按加载结果重新计算策略并刷新统计
     */
    void fixBidAutoStatistics(boolean success) {
        if (isAutoStrategy && (isBiddingMode() || isMultilevelMode())) {
            long startTime = System.currentTimeMillis();
            double ecpm = success ? getEcpmByProperty() : 0.0;
            double bidPrice = success ? getEcpmByProperty() : -1.0;
            String sourceType = getSource() != null ? getSource().getSourceType()
                    : StringDecoder.decode("");
            StrategySelector.StrategyResult result = StrategySelector.selectStrategy(
                    mStatisticsAdBean.getAutoStrategyType(), mStatisticsAdBean.getAutoStrategyVersion(),
                    mStatisticsAdBean.getAdPositionType(), ecpm, sourceType);
            if (LogUtils.isLogEnable()) {
                new StringBuilder()
                        .append(StringDecoder.decode(""))
                        .append(getPositionId())
                        .append(StringDecoder.decode(""))
                        .append(StringDecoder.decode(success ? "" : ""))
                        .append(StringDecoder.decode(""))
                        .append(JSON.toJSONString(result)).toString();
            }
            result.ecpm = bidPrice;
            new AdWorker.AutoStrategyHelper(getTargetWorker()).updateStrategyResult(result);
            appendAutoStrategyStatistics(result, null);
            String costInfo = StringDecoder.decode("") + (System.currentTimeMillis() - startTime)
                    + StringDecoder.decode("");
        }
    }

    protected void biddingECPMWin(AdLoader winner) {
        if (winner != null) {
            String str = StringDecoder.decode("") + getSource().getSourceType() + StringDecoder.decode("")
                    + positionId + StringDecoder.decode("") + getEcpmByProperty()
                    + StringDecoder.decode("") + winner.getSource().getSourceType() + StringDecoder.decode("")
                    + winner.getPositionId() + StringDecoder.decode("")
                    + winner.getEcpmByProperty();
        } else {
            String str = StringDecoder.decode("") + getSource().getSourceType() + StringDecoder.decode("")
                    + positionId + StringDecoder.decode("") + getEcpmByProperty()
                    + StringDecoder.decode("");
        }
        trackC2SBidResult(true, winner);
    }

    protected void biddingECPMLoss(AdLoader winner) {
        String str = StringDecoder.decode("") + getSource().getSourceType() + StringDecoder.decode("")
                + positionId + StringDecoder.decode("") + getEcpmByProperty()
                + StringDecoder.decode("") + winner.getSource().getSourceType() + StringDecoder.decode("")
                + winner.getPositionId() + StringDecoder.decode("")
                + winner.getEcpmByProperty();
        trackC2SBidResult(false, winner);
    }

    /**
     * 广告源返回了价格
     */
    protected void biddingS2SGetPriceSuccess() {
        addLoadMode(LOADER_STATUS_S2S_GET_PRICE_SUCCESS);
        biddingS2sGetPriceSucceed = true;
        AdLoaderGroup parent = getParentAdLoaderStratifyGroup();
        if (parent instanceof AdLoaderStratifyManager) {
            ((AdLoaderStratifyManager) parent).onLoaderFinishedInternal(this);
        }
    }

    /**
     * 调试模式下弹出提示
     */
    protected void debugToast(String msg) {
        if (AdCoreManager.isDebug()) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 去掉模式
     */
    private void removeMode(int i) {
        mode = mode & ~i;
    }

    /**
     * 标记为缓存模式
     */
    private void setIsCache() {
        removeMode(MODE_NORMAL);
        addMode(MODE_CACHE);
    }
    public AdSourceInfo getAdInfo() {
        if (curADSourceEcpmPrice != null) {
            mAdInfo.setEcpm(curADSourceEcpmPrice);
        }
        mAdInfo.setSourceType(getAdSourceTypeSafe());
        StatisticsAdBean statisticBean = getStatisticsAdBean();
        mAdInfo.setSourceName(statisticBean.getAdAppPackageName());
        return mAdInfo;
    }

    protected void doAdShowStatistics(SceneAdRequest request) {
        doAdShowStatistics(request, positionId, getSource().getSourceType());
    }

    protected void doAdClickStatistics(SceneAdRequest request) {
        doAdClickStatistics(request, positionId, getSource().getSourceType());
    }

    protected void doAdLoadStatistics() {
        if (getSource() != null) {
            if (parentAdLoaderStratifyGroup != null && parentAdLoaderStratifyGroup.getBestResult() != null) {
                parentAdLoaderStratifyGroup.getBestResult().recordWithPosition(mStatisticsAdBean, 200, "");
            } else {
                AdStatisticsReporter.reportSourceRequest(mStatisticsAdBean, 200, "");
            }
            AdStatsReporter.getInstance(application).reportUroiAd(mCsjCallbackId, positionId,
                    UROIAdEnum.Operate.ad_fill, getSource().getSourceType(), mEcpmPrice, null);
        }
    }

    public void destroy() {
        String destroyInfo = this + StringDecoder.decode("") + portionId + StringDecoder.decode("");
        try {
            if (mNativeInteractionDialog != null) {
                String dismissInfo = StringDecoder.decode("") + portionId + StringDecoder.decode("");
                mNativeInteractionDialog.dismiss();
            }
        } catch (Exception e) {
        }
        this.context = null;
        if (adListener instanceof AdListenerWrapper) {
            ((AdListenerWrapper) adListener).listener = null;
        }
        NativeAd<?> nativeAd = this.nativeAdData;
        if (nativeAd != null) {
            nativeAd.setAdListener(null);
        }

        if (isDestroy.compareAndSet(false, true) && nextLoader != null) {
            nextLoader.destroy();
        }
        this.params = null;
        removeObserver();
    }

    public void disconnect() {
        if (adListener instanceof AdListenerWrapper) {
            ((AdListenerWrapper) adListener).listener = null;
        }
        NativeAd<?> nativeAd = this.nativeAdData;
        if (nativeAd != null) {
            nativeAd.setAdListener(null);
        }
    }

    /**
     * 倒计时结束：加载超时
     */
    private void onNativeViewClick() {
        if (nativeAdData != null) {
            nativeAdData.notifyAdClick();
        }
    }

    private void countdownTimeoutTask() {
        loadNext();
        loadFailStat(StringDecoder.decode(""));
        isTimeOut = true;
    }

    private void unregisterNativeView() {
        nativeAdData.unRegisterView();
    }

    /**
     * 把原生广告信息合并到统计数据
     */
    private void mergeAdInfoStatistcs() {
        if (nativeAdData == null) {
            return;
        }
        mStatisticsAdBean.setAdvertiser(nativeAdData.getSource());
        mStatisticsAdBean.setAdTitle(nativeAdData.getTitle());
        mStatisticsAdBean.setAdDesc(nativeAdData.getDescription());
        mStatisticsAdBean.setAdIcon(nativeAdData.getIconUrl());
        List<String> imageUrlList = nativeAdData.getImageUrlList();
        if (imageUrlList != null) {
            int size = imageUrlList.size();
            if(size>0){
                mStatisticsAdBean.setAdImage(imageUrlList.get(0));
            }
        }
    }

    /**
     * 广告展示失败
     */
    private void onAdShowFailed(ErrorInfo errorInfo) {
        if (adListener == null) {
            return;
        }
        if (adListener instanceof IAdListener2) {
            ((IAdListener2) adListener).onAdShowFailed(errorInfo);
        } else {
            adListener.onAdShowFailed();
        }
    }

    private static final int LOADER_IS_CACHE        = 0b00000010;
    private static final int LOADER_IS_HIGH_ECPM_POOL_CACHE        = 0b00001000;
    private static final int LOADER_IS_AD_CODE_SHARE_POOL_CACHE    = 0b00010000;
    private static final int LOADER_IS_BOTTOM_AD_POOL_CACHE        = 0b00100000;
    private static final int LOADER_STATUS_S2S_GET_PRICE_SUCCESS = 0b00000010;
    private static final int LOADER_STATUS_S2S_HAS_LOAD_AD = 0b00100000;
    private static final int LOADER_STATUS_S2S_HAS_LOAD_NO_AD = 0b00010000;
    private static final int LOADER_STATUS_BIDDING_STATUS_SUCCESS = 0b00000100;
    private static final int LOADER_STATUS_BIDDING_STATUS_LOSS = 0b00001000;


    public String getAdPosId() {
        return vAdPosId;
    }

    public int getAdStyle() {
        return adStyle;
    }

    public int getAdType() {
        return adType;
    }

    public int getCacheExpireTime() {
        return cacheExpireTime;
    }

    public int getCacheQuoteCount() {
        return cacheQuoteCount;
    }

    public long getCacheTime() {
        return cacheTime;
    }

    protected String[] getConfigAdIds(String adId) {
        if(!TextUtils.isEmpty(adId) && adId.contains(StringDecoder.decode(""))) {
            String[] ids = adId.split(StringDecoder.decode(""));
            if(ids.length > 1) {
                return ids;
            }
        }
        return new String[]{adId, ""};
    }

    public int getCurrentIndex() {
        return mCurrentIndex;
    }

    public double getEcpm() {
        if(this.curADSourceEcpmPrice == null){
            return this.thirdEcpm == null ? 0d: thirdEcpm;
        }else{
            return curADSourceEcpmPrice;
        }
    }

    public double getEcpmByProperty() {
        double ecpm ;

        if(property == PROPERTY_IS_BIDDING_MODE || property == PROPERTY_IS_MULTILEVEL_MODE){
            //竞价或 多层瀑布流
            ecpm = curADSourceEcpmPrice == null ? 0 :curADSourceEcpmPrice;
        }else{
            ecpm = this.thirdEcpm == null ? 0 : this.thirdEcpm;
        }
        return ecpm;
    }

    public int getEcpmIndex() {
        return ecpmIndex;
    }

    protected int getErrorClickRate() {
        return errorClickRate;
    }

    protected Map<String, Object> getExtraStatistics() {
        Map<String, Object> extraStatistics = new HashMap<>();
        if(nativeAdData != null) {
            extraStatistics.put(StringDecoder.decode(""), nativeAdData.isIsApp());
            extraStatistics.put(StringDecoder.decode(""), nativeAdData.getTitle());
        }
        extraStatistics.put(StringDecoder.decode(""),StringDecoder.decode(""));
        return extraStatistics;
    }

    public int getImpressionOrder() {
        return impressionOrder;
    }

    public int getIndex() {
        return getWeightL();
    }

    protected String getLoadMode() {
        return Integer.toBinaryString(loadingStatus);
    }

    protected int getMaxCountDownTime() {
        return maxCountDownTime;
    }

    public NativeAd<?> getNativeADData() {
        return nativeAdData;
    }

    public AdLoader getNextLoader() {
        return nextLoader;
    }

    public AdLoaderGroup getParentAdLoaderStratifyGroup() {
        return parentAdLoaderStratifyGroup;
    }

    public String getPositionId() {
        return positionId;
    }

    public int getPositionType() {
        return positionType;
    }

    public AdLoader getPreLoader() {
        return preLoader;
    }

    public int getPriorityS() {
        return priorityS;
    }

    public String getRecordShowCountKey() {
        return recordShowCountKey;
    }

    public String getSceneAdId() {
        return sceneAdId;
    }

    public SceneAdRequest getSceneAdRequest() {
        return mSceneAdRequest;
    }

    public String getSessionId() {
        return sessionId;
    }

    public AdWorker getShowCacheAdWorker() {
        return showCacheAdWorker;
    }

    public AdSource getSource() {
        return source;
    }

    protected IAdListener getSourceListener() {
        if(adListener == null) return null;
        if(adListener instanceof AdListenerWrapper) {
            return ((AdListenerWrapper) adListener).getSourceListener();
        }
        return null;
    }

    public String getSourceSessionId() {
        return mSessionId;
    }

    @Keep
    public StatisticsAdBean getStatisticsAdBean() {
        return mStatisticsAdBean;
    }

    public AdLoader getSucceedLoader() {

        long start = System.nanoTime();
        AdLoader[] loaders = LoaderChainFinder.findMiddleLoaders(this);
        long end = System.nanoTime();
        String logMsg = StringDecoder.decode("") + (end - start) + StringDecoder.decode("");
        if(loaders != null) {
            AdLoader removeLoader;
            if (loaders[0] != null) {
                removeLoader = loaders[0];
            } else {
                removeLoader = loaders[1];
            }
            if(removeLoader != null) removeLoader.setNextLoader(null);
        }
        return getSucceedLoaderInner();
    }

    public AdLoader getSucceedLoaderConsiderS2S() {
        if(loadSucceed) {
            return this;
        }
        if(isBiddingMode() && isBiddingModeS2s() && isBiddingStatusS2sGetPriceSuccess() && !isBiddingStatusS2sHasLoadNoAd()) {
            return this;
        }
        return nextLoader != null ? nextLoader.getSucceedLoaderConsiderS2S():null;
    }

    public AdLoader getSucceedLoaderInner() {
        if(loadSucceed) {
            return this;
        }
        return nextLoader != null ? nextLoader.getSucceedLoaderInner():null;
    }

    public AdWorker getTargetWorker() {
        return mTargetWorker;
    }

    protected int getThridPartAdSdkVc() {
        int vc = source.getVersionCode();
        if (vc > 0) {
            return vc;
        }
        if(mVersionInfo == null) {
            mVersionInfo = AdVersionRegistry.loadTarget(source.getSourceType());
        }
        return mVersionInfo != null ? mVersionInfo.getTargetCode() : 0;
    }

    protected String getThridPartAdSdkVn() {
        String vn = source.getVersionName();
        if (!TextUtils.isEmpty(vn)) {
            return vn;
        }
        if(mVersionInfo == null) {
            mVersionInfo = AdVersionRegistry.loadTarget(source.getSourceType());
        }
        return mVersionInfo != null ? mVersionInfo.getTargetName() : StringDecoder.decode("");
    }

    protected Map<String, Object> getTransparentStatistics() {
        Map<String, Object> statistics = new HashMap<>();
        statistics.put(StringDecoder.decode(""), getThridPartAdSdkVn());
        statistics.put(StringDecoder.decode(""), getThridPartAdSdkVc());
        statistics.put(StringDecoder.decode(""), mCurrentIndex + 1);
        if(curADSourceEcpmPrice != null) {
            statistics.put(StringDecoder.decode(""), curADSourceEcpmPrice);
        }else if(this.thirdEcpm != null) {
            statistics.put(StringDecoder.decode(""), thirdEcpm);
        }
        statistics.put(StringDecoder.decode(""),mSessionId);
        statistics.put(StringDecoder.decode(""),mStatisticsAdBean.getAdPositionType());
        AdSourceType adSourceType = getAdSourceTypeSafe();
        if (adSourceType != null) {
            statistics.put(StringDecoder.decode(""),adSourceType.getType());
        }
        return statistics;
    }

    public int getWeightL() {
        return weightL;
    }

    protected boolean hasCallLoad() {
        return tryLoadCount > 0;
    }

    protected boolean hasLoadMode(int mode) {
        return (loadingStatus & mode) == mode;
    }

    public boolean isAdCodeSharePoolCache() {
        return hasMode(LOADER_IS_AD_CODE_SHARE_POOL_CACHE);
    }

    public boolean isBiddingMode() {
        return property == PROPERTY_IS_BIDDING_MODE;
    }

    protected boolean isBiddingStatusLoss() {
        return hasLoadMode(LOADER_STATUS_BIDDING_STATUS_LOSS);
    }

    protected boolean isBiddingStatusS2sGetPriceSuccess() {
        return hasLoadMode(LOADER_STATUS_S2S_GET_PRICE_SUCCESS);
    }

    protected boolean isBiddingStatusS2sHasLoadAd() {
        return hasLoadMode(LOADER_STATUS_S2S_HAS_LOAD_AD);
    }

    protected boolean isBiddingStatusS2sHasLoadNoAd() {
        return hasLoadMode(LOADER_STATUS_S2S_HAS_LOAD_NO_AD);
    }

    protected boolean isBiddingStatusSuccess() {
        return hasLoadMode(LOADER_STATUS_BIDDING_STATUS_SUCCESS);
    }

    public boolean isBottomAdPoolCache() {
        return hasMode(LOADER_IS_BOTTOM_AD_POOL_CACHE);
    }

    public boolean isCache() {
        return hasMode(LOADER_IS_CACHE);
    }

    boolean isChannelTimeout() {
        return this.channelState != null && this.channelState.active;
    }

    public boolean isCurrentLoadHighestEcpm() {
        return isBiddingWin;
    }

    public boolean isEnablePutSharePool() {
        return enablePutSharePool;
    }

    public boolean isHasTransferShow() {
        return hasTransferShow;
    }

    public boolean isHighEcpmPoolCache() {
        return hasMode(LOADER_IS_HIGH_ECPM_POOL_CACHE);
    }

    public boolean isMultilevelMode() {
        return property == PROPERTY_IS_MULTILEVEL_MODE;
    }

    protected boolean isOneOfCacheAd() {
        return isCache() || isHighEcpmPoolCache() || isAdCodeSharePoolCache() || isBottomAdPoolCache();
    }

    public boolean isParentHasProcess() {
        return parentHasProcess;
    }

    public boolean isSupportNativeRender() {
        return nativeAdData != null;
    }

    public boolean isSupportPreLoad() {
        //当且仅当支持自定义缓存时 才预加载
        return isSupportCache();
    }

    public boolean isVADPosIdRequest() {
        return hasMode(MODE_VAD_POS_ID_REQUEST);
    }

    protected boolean isVideo() {
        return getAdSourceType() == AdSourceType.REWARD_VIDEO || getAdSourceType() == AdSourceType.FULL_VIDEO;
    }

    public void load() {
        String msg = toString() +StringDecoder.decode("") + productADId + StringDecoder.decode("") + sceneAdId + StringDecoder.decode("")
                +this.positionId;
        if(isCache()){
            loadNext();
            loadFailStat(StringDecoder.decode(""));
            return;
        }
        if(tryLoadCount >= 1){
            loadNext();
            loadFailStat(StringDecoder.decode(""));
            return;
        }
        timeOutHandler.postDelayed(this::loadTimeoutTask, bestWaiting);
        String s = StringDecoder.decode("") + positionId +
                StringDecoder.decode("") + ecpmIndex + StringDecoder.decode("") + bestWaiting + StringDecoder.decode("");
        mStatisticsAdBean.setStartRequestTime(SystemClock.uptimeMillis());
        int result = LoadReporter.reportRequest(positionId, source.getSourceType(), mStatisticsAdBean.getCrowdId(),
            (property == PROPERTY_IS_BIDDING_MODE) || (property == PROPERTY_IS_MULTILEVEL_MODE),
            mStatisticsAdBean.getAdEcpm() == 0);
        if(result != 0){
            mStatisticsAdBean.setFinishRequestTime(SystemClock.uptimeMillis());
            AdStatisticsReporter.reportAdRequest(mStatisticsAdBean, result);
            loadNext();
            return;
        }
        checkAndInit(this::onInitResult);
    }

    protected void loadFailStat(String msg) {
        String logMsg = getSource().getSourceType() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + msg;
        if(isTimeOut || hasCallLoadFailStat) return;
        hasCallLoadFailStat = true;
        if(getSource() == null) {
            return ;
        }
        Pair<Integer,String> reason = getCodeMsgFromMessage(msg);
        int code = reason.first;
        String errMsg = reason.second;
        fillRealStatistics();
        long finishTime = SystemClock.uptimeMillis();
        mStatisticsAdBean.setFinishRequestTime(finishTime);
        if(isBiddingMode() && isBiddingModeS2s()) {
            if(mStatisticsAdBean.getS2sRequestPriceTime() <= 0) {
                mStatisticsAdBean.setS2sRequestPriceTime(finishTime);
            }
        }
        mStatisticsAdBean.setS2sRequestMaterialTime(finishTime);
        fixBidAutoStatistics(false);
        if (parentAdLoaderStratifyGroup != null && parentAdLoaderStratifyGroup.getBestResult() != null) {
            parentAdLoaderStratifyGroup.getBestResult().reportLoader(this, false, priorityS == 0);
            parentAdLoaderStratifyGroup.getBestResult().recordWithPosition(mStatisticsAdBean, code, errMsg);
        } else {
            AdStatisticsReporter.reportSourceRequest(mStatisticsAdBean, code, errMsg);
        }
        LoadReporter.reportFail(sessionId, positionId, getSource().getSourceType(), code, errMsg);
    }

    protected void loadNext() {
        if (isTimeOut || hadCallLoadNext) {
            return;
        }
        hadCallLoadNext = true;
        mHasLoadResult = true;
        if (isBiddingMode() && isBiddingModeS2s()) {
            addLoadMode(LOADER_STATUS_S2S_HAS_LOAD_NO_AD);
            removeLoadMode(LOADER_STATUS_S2S_HAS_LOAD_AD);
            biddingS2sHadLoadGetNoAD = true;
            biddingS2sHadLoadGetNoAD();
        }
        resetLoadAdTimeOutHandler();
        if (parentAdLoaderStratifyGroup != null) {
            StringDecoder.decode("");
            parentAdLoaderStratifyGroup.postFailure(this);
        }
    }

    protected String makeRewardCallbackExtraData() {
        return makeRewardCallbackExtraData(false);
    }

    protected String makeRewardCallbackUserid() {
        return String.format(StringDecoder.decode(""), AdCoreManager.getPrdid(), Machine.getAndroidId(application));
    }

    public void markParentHasProcess() {
        this.parentHasProcess = true;
    }

    public void markPriceHighest() {
        this.isBiddingWin = true;
        String logMessage = StringDecoder.decode("") + getPositionId() + StringDecoder.decode("") + getEcpmByProperty();
    }

    void onChannelTimeout() {
        channelState.active = true;
        mHasLoadResult = true;
    }


    protected void onLoadAdFailed(String errorMsg) {
        String msg = AdLoader.class.getSimpleName() + StringDecoder.decode("") + productADId + StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId + StringDecoder.decode("") + errorMsg;
    }

    protected void removeLoadMode(int mode) {
        loadingStatus = loadingStatus & ~mode;
    }

    protected void renderNativeInteraction(final Activity activity) {
        NativeInteractionView2 nsView = new NativeInteractionView2(application, adStyle, params, nativeAdData, new AdEventAdapter() {
            @Override
            public void onAdClosed() {
                if (mNativeInteractionDialog != null && mNativeInteractionDialog.isShowing()) {
                    mNativeInteractionDialog.dismiss();
                }
                if (adListener != null) {
                    adListener.onAdClosed();
                }
                if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }

            @Override
            public void onAdShowed() {
                if (adListener != null) {
                    adListener.onAdShowed();
                }
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }

            @Override
            public void onVideoFinish() {
                if (adListener != null) {
                    adListener.onVideoFinish();
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        }) {
            @Override
            protected IInteractionAdRender decorateRender(IInteractionAdRender iInteractionAdRender) {
                IInteractionAdRender wrappedRender = AdLoader.this.wrapperRender(iInteractionAdRender);
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                return wrappedRender;
            }
        };
        nsView.setErrorClickRate(errorClickRate);
        nsView.setTotalCountdownTime(maxCountDownTime);
        nsView.renderAd();
        if (activity != null) {
            mNativeInteractionDialog = new NativeInteractionDialog(activity);
            mNativeInteractionDialog.setContentView(nsView);
            mNativeInteractionDialog.show();
        }
    }


    protected void renderNativeView() {
        renderNativeView(null);
    }

    protected void resetLoadAdTimeOutHandler() {
        timeOutHandler.removeCallbacksAndMessages(null);
    }

    public void setAdCodeSharePoolCache() {
        removeMode(MODE_HIGH_ECPM_POOL_CACHE);
        removeMode(MODE_BOTTOM_AD_POOL_CACHE);
        addMode(MODE_AD_CODE_SHARE_POOL_CACHE);
    }

    public void setAdWorkerParams(AdWorkerParams params) {
        this.params = params;
    }

    public void setBestWaiting(long bestWaiting) {
        this.bestWaiting = bestWaiting;
    }

    public void setBottomAdPoolCache() {
        removeMode(MODE_HIGH_ECPM_POOL_CACHE);
        removeMode(MODE_AD_CODE_SHARE_POOL_CACHE);
        addMode(MODE_BOTTOM_AD_POOL_CACHE);
    }

    public void setCacheExpireTime(int cacheExpireTime) {
        this.cacheExpireTime = cacheExpireTime;
    }

    public void setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
    }

    protected void setCurADSourceEcpmPrice(Double curADSourceEcpmPrice) {
        this.curADSourceEcpmPrice = curADSourceEcpmPrice;
        if (mStatisticsAdBean != null && curADSourceEcpmPrice != null) {
            mStatisticsAdBean.setAdEcpm(curADSourceEcpmPrice);
            mStatisticsAdBean.setAdEcpmReveal(curADSourceEcpmPrice);
        }
    }

    public void setCurrentIndex(int mCurrentIndex) {
        this.mCurrentIndex = mCurrentIndex;
    }

    public void setHighEcpmPoolCache() {
        removeMode(MODE_AD_CODE_SHARE_POOL_CACHE);
        removeMode(MODE_BOTTOM_AD_POOL_CACHE);
        addMode(MODE_HIGH_ECPM_POOL_CACHE);
    }

    public void setImpressionOrder(int impressionOrder) {
        this.impressionOrder = impressionOrder;
    }

    public void setLimitConfig(PositionConfigBean positionConfigBean) {
        AdStatisticsReporter.applyPositionLimits(mStatisticsAdBean, positionConfigBean);
        // 本地策略
        mStatisticsAdBean.setUseLocalStg(positionConfigBean.isConfigFromCache());
        mStatisticsAdBean.setPredict(positionConfigBean.isAlgStrategy());
        mStatisticsAdBean.setPredictEcpm(positionConfigBean.getPredictEcpmMap());
        mStatisticsAdBean.setPredictId(positionConfigBean.getPredictId());
        mStatisticsAdBean.setAutoStrategyType(positionConfigBean.getAutoStrategyType());
    }

    public void setNeedRecordShowCount(boolean needRecordShowCount) {
        this.needRecordShowCount = needRecordShowCount;
    }

    public void setNextLoader(AdLoader nextLoader) {
        this.nextLoader = nextLoader;
    }

    public void setParentAdLoaderStratifyGroup(AdLoaderGroup parentAdLoaderStratifyGroup) {
        this.parentAdLoaderStratifyGroup = parentAdLoaderStratifyGroup;
        AD_LOG_TAG = parentAdLoaderStratifyGroup.groupId + StringDecoder.decode("") + source.getSourceType();
    }

    public void setPreLoader(AdLoader preLoader) {
        this.preLoader = preLoader;
    }

    public void setRequestConfigTimeCost(long requestConfigTimeCost) {
        this.mRequestConfigTimeCost = requestConfigTimeCost;
    }

    public void setSceneAdRequest(SceneAdRequest sceneAdRequest) {
        this.mSceneAdRequest = sceneAdRequest;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setStatisticsAdBean(StatisticsAdBean statisticsAdBean) {
        this.mStatisticsAdBean = statisticsAdBean;
    }

    public void setTargetWorker(AdWorker targetWorker, String cachedCount) {
        this.mTargetWorker = targetWorker;
        if (mTargetWorker.isFlag4Set()) {
            mStatisticsAdBean.setStgType(StringDecoder.decode(""));
        } else if (mTargetWorker.isFlag64Set()) {
            mStatisticsAdBean.setStgType(StringDecoder.decode(""));
        } else if (mTargetWorker.isFlag1024Set()) {
            mStatisticsAdBean.setStgType(StringDecoder.decode(""));
        } else if (mTargetWorker.isNativeFlag()) {
            mStatisticsAdBean.setStgType(StringDecoder.decode(""));
        } else if (mTargetWorker.isRewardEnabled()) {
            mStatisticsAdBean.setStgType(StringDecoder.decode(""));
        } else {
            mStatisticsAdBean.setStgType(StringDecoder.decode(""));
        }
        mStatisticsAdBean.setTargetAdWorkerHashCode(mTargetWorker.hashCode());
        mStatisticsAdBean.setLoadMode(mTargetWorker.getFlagsBinary());
        mStatisticsAdBean.setSourceRequestUpload(mTargetWorker.isReady2(cachedCount));
        mStatisticsAdBean.setCachePrice(mTargetWorker.getEcpm());
    }

    /**
     * 瀑布流是否请求广告位
     */
    public void setVADPosIdRequest() {
        addMode(MODE_VAD_POS_ID_REQUEST);
    }

    public void show(Activity activity) {
        show(activity, -1);
    }

    protected void showFailStat(String errorMessage) {
        if (isTimeOut || hadShowFailStat) {
            return;
        }
        hadShowFailStat = true;
        if (mTargetWorker == null || getSource() == null) {
            return;
        }
        Pair<Integer, String> integerStringPair = getCodeMsgFromMessage(errorMessage);
        int code = integerStringPair.first;
        String msg = integerStringPair.second;

        fillRealStatistics();

        String impressionType = StringDecoder.decode(mTargetWorker.isPreloadEnabled() ? "" : "");
        int impressionOrder = getImpressionOrder();

        mStatisticsAdBean.setImpressionType(impressionType);
        mStatisticsAdBean.setImpressionOrder(impressionOrder);

        mStatisticsAdBean.setFinishRequestTime(SystemClock.uptimeMillis());
        AdWorker showAdWorker = getShowCacheAdWorker() != null ? getShowCacheAdWorker() : mTargetWorker;
        AdStatisticsReporter.reportAdStatistics(mStatisticsAdBean, showAdWorker.getStatistics(), code, msg);
    }

    protected void startCountTime() {
        resetLoadAdTimeOutHandler();
        timeOutHandler.postDelayed(this::countdownTimeoutTask, bestWaiting);
    }

    void subCacheQuoteCount() {
        if (cacheQuoteCount > -1) {
            cacheQuoteCount -= 1;
        }

        if (cacheQuoteCount < 0) {
            cacheQuoteCount = 0;
        }
    }

    public AdLoader toCache() {
        this.context = null;
        if (nativeAdData != null) {
            nativeAdData.setAdListener(null);
        }

        if (this.adListener instanceof AdListenerWrapper) {
            ((AdListenerWrapper) this.adListener).listener = null;
        }
        this.adListener = null;
        this.parentAdLoaderStratifyGroup = null;
        this.params = null;
        setIsCache();
        getStatisticsAdBean().setStgType(StringDecoder.decode(""));
        if (mTargetWorker != null) {
            if (mTargetWorker.isFlag4Set()) {
                getStatisticsAdBean().setStgType(StringDecoder.decode(""));
            } else if (mTargetWorker.isFlag64Set()) {
                getStatisticsAdBean().setStgType(StringDecoder.decode(""));
            } else if (mTargetWorker.isFlag1024Set()) {
                getStatisticsAdBean().setStgType(StringDecoder.decode(""));
            } else if (mTargetWorker.isNativeFlag()) {
                getStatisticsAdBean().setStgType(StringDecoder.decode(""));
            } else if (mTargetWorker.isRewardEnabled()) {
                getStatisticsAdBean().setStgType(StringDecoder.decode(""));
            } else if (mTargetWorker.isPreloadEnabled()) {
                getStatisticsAdBean().setStgType(StringDecoder.decode(""));
            }
        }
        return this;
    }

    public AdLoader toEntity(Context context, AdWorker adWorker, AdWorkerParams params, String reqSessionId, IAdListener2 adListener) {
        String cacheId = StringDecoder.decode("") + reqSessionId + StringDecoder.decode("") + sessionId;
        mStatisticsAdBean.setReqSessionId(reqSessionId);
        if (isCache() || isVADPosIdRequest()) {
            this.context = context;
            IAdListener wrapper = new AdListenerWrapper(adListener);
            this.adListener = wrapper;
            if (nativeAdData != null) {
                nativeAdData.setAdListener(wrapper);
            }
            this.params = params;
            this.showCacheAdWorker = adWorker;
            if (isHighEcpmPoolCache() && showCacheAdWorker != null) {
                mStatisticsAdBean.setAdpoolAdposId(showCacheAdWorker.getUnitId());
            }
        }
        return this;
    }

    protected void trackC2SBidResult(boolean isWinAD, AdLoader winADSource) {
        if (!isBiddingMode() || isBiddingModeS2s()) {
            return;
        }
        int winADEcpm = winADSource != null ? (int) (winADSource.getEcpm() * 100) : 0;
        AdStatisticsReporter.reportFillResult(mStatisticsAdBean, isWinAD, winADEcpm);
    }


    /**
     * 点击埋点统计
     *
     * @param sceneAdRequest 加载请求参数
     */
    protected void doAdClickStatistics(SceneAdRequest sceneAdRequest, String codeId, String realPlatId) {
        AdSource adSource = getSource();
        if (adSource == null) {
            return;
        }

        try {
            AdStatsReporter.getInstance(application).reportSceneAd(sceneAdRequest, realPlatId, codeId, adStyle, getExtraStatistics(),getTransparentStatistics());

            if (mTargetWorker != null){
                StatisticsAdBean statisticsAdBean = getStatisticsAdBean();
                statisticsAdBean.setUnitRequestNum(mTargetWorker.getCacheValue(sessionId));
                statisticsAdBean.setUnitRequestType(mTargetWorker.getRequestParams(sessionId));
                AdStatisticsReporter.reportAdClick(mStatisticsAdBean);
            }

            AdStatsReporter.getInstance(application).reportUroiAd(
                    mCsjCallbackId,
                    positionId,
                    UROIAdEnum.Operate.ad_click,
                    getSource().getSourceType(), mEcpmPrice, nativeAdData == null ? null : nativeAdData.getTitle()
                    );

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 展示埋点统计
     */
    protected void doAdShowStatistics(SceneAdRequest sceneAdRequest, String codeId, String realPlatId) {
        AdSource adSource = getSource();
        if (adSource == null) {
            return;
        }

        try {
            AdStatsReporter.getInstance(application).reportAdRequest(sceneAdRequest, realPlatId, codeId, adStyle, getExtraStatistics(), getTransparentStatistics());
            if (mTargetWorker!=null){
                String preloadEnable  = StringDecoder.decode(mTargetWorker.isPreloadEnabled() ? "" : "");
                int order = getImpressionOrder();

                mStatisticsAdBean.setImpressionType(preloadEnable);
                mStatisticsAdBean.setImpressionOrder(order);

                //上报数数埋点
                AdWorker showCacheAdWorker = getShowCacheAdWorker() != null ? getShowCacheAdWorker() : mTargetWorker;
                AdStatisticsReporter.reportAdStatistics(mStatisticsAdBean, showCacheAdWorker.getStatistics(), 200, "");
            }

            AdStatsReporter.getInstance(application).reportUroiAd(
                    mCsjCallbackId,
                    positionId,
                    UROIAdEnum.Operate.ad_show,
                    getSource().getSourceType(), mEcpmPrice, nativeAdData == null ? null : nativeAdData.getTitle()
            );

            if (AdCoreManager.isCallbackPending()) {
                AdCoreManager.getActivateCallback();
                AdStatsReporter.getInstance(application);
                throw null;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 构建激励视频回调需要的额外数据
     *
     * @return 需要返回的数据
     */
    protected String makeRewardCallbackExtraData(boolean showRewardAdVideo) {
        ExtraRewardParamCreator extraRewardParamCreator = AdCoreManager.getSceneParams().getExtraRewardParamCreator();
        if (extraRewardParamCreator != null) {

            Map<String, String> extraParam = new HashMap<>();
            extraParam.put(StringDecoder.decode(""), source.getSourceType());
            extraParam.put(StringDecoder.decode(""), sceneAdId);
            extraParam.put(StringDecoder.decode(""), positionId);
            extraParam.put(StringDecoder.decode(""), String.valueOf(getEcpm()));
            extraParam.put(StringDecoder.decode(""), mSessionId);

            String encriptData = extraRewardParamCreator.encode(extraParam);
            if (!TextUtils.isEmpty(encriptData)) {
                StringDecoder.decode("");
                String logContent = StringDecoder.decode("") + encriptData;
                return encriptData;
            }
        }
        JSONObject dataObject = null;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(""), Machine.getAndroidId(application));
            jsonObject.put(StringDecoder.decode(""), AdCoreManager.getDeviceIdInfo().getCdid());
            jsonObject.put(StringDecoder.decode(""), getEcpm());
            jsonObject.put(StringDecoder.decode(""), positionId);
            jsonObject.put(StringDecoder.decode(""), positionType);
            jsonObject.put(StringDecoder.decode(""), mSessionId);
            jsonObject.put(StringDecoder.decode(""), mStatisticsAdBean.getSessionId());
            jsonObject.put(StringDecoder.decode(""), makeRewardCallbackUserid());
            dataObject = jsonObject;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dataObject != null ? dataObject.toString() : "";
    }


    protected INativeAdRender renderNativeView(Activity activity) {
        if (params == null) {
            return null;
        }
        //activity 为空时使用Application
        ContextWrapper context = activity;
        if (activity == null) {
            context = application;
        }
        ViewGroup bannerViewGroup = params.getBannerContainer();
        if (bannerViewGroup == null) {
            return null;
        }
        INativeAdRender nativeAdRender = null;

        if (params.getCusStyleRenderFactory() != null) {
            //业务层自义定广告样式
            nativeAdRender = params.getCusStyleRenderFactory().getNativeAdRender(adStyle, context, bannerViewGroup, nativeAdData);
        }

        if (nativeAdRender == null) {
            //如果业务层没有指定广告样式 ，默认提供的样式
            nativeAdRender = NativeAdLayFactory.getNativeAdRender(adStyle, context, bannerViewGroup, nativeAdData);
        }
        if (nativeAdRender instanceof BaseNativeAdRender) {
            ((BaseNativeAdRender) nativeAdRender).setAdStyle(adStyle);
            ((BaseNativeAdRender) nativeAdRender).setShakeEnable(enableShakeViewNRender);
        }
        //外部包裹
        nativeAdRender = wrapperRender(nativeAdRender);
        //设置自定义布局中按钮是否自定以下载分辨
        nativeAdRender.setEnableDownloadGuide(false);
        nativeAdRender.setWrapHeight(isWrapHeight());
        //设置广告词轮播
        nativeAdRender.setDisplayMarquee(params.isDisPlayMarquee());
        //按 bannerViewGroup 的 width 预设置广告视图的宽度
        int bannerWidth = bannerViewGroup.getWidth();
        ViewGroup nativeAdContainer = nativeAdRender.getAdContainer();
        ViewGroup belowBanner = nativeAdRender.getBannerContainer();
        if (bannerWidth > 0) {
            nativeAdContainer.setLeft(0);
            nativeAdContainer.setRight(bannerWidth);
            belowBanner.setLeft(0);
            belowBanner.setRight(bannerWidth);
        }
        //从parent 中移除SDK所创建的广告视图
        if (nativeAdContainer.getParent() != null) {
            String parentExistMessage = nativeAdContainer + StringDecoder.decode("");
            if (nativeAdContainer.getParent() instanceof ViewGroup) {
                String removeChildMessage = nativeAdContainer + StringDecoder.decode("");
                ((ViewGroup) nativeAdContainer.getParent()).removeView(nativeAdContainer);
            }
        }
        bannerViewGroup.addView(nativeAdContainer);

        if (nativeAdRender instanceof BaseNativeAdRender) {
            StringDecoder.decode("");
            ((BaseNativeAdRender) nativeAdRender).setExtraInfos(getExtraInfos());
        }
        nativeAdRender.setNativeDate(nativeAdData);
        nativeAdRender.setDisplayMarquee(params.isDisPlayMarquee());
        nativeAdRender.getAdContainer().setClickable(true);
        AdViewHelper.bindNativeClick(bannerViewGroup, nativeAdContainer, this::onNativeViewClick);
        return nativeAdRender;
    }

    public void show(Activity activity, int specifyAdStyle) {
        mSpecifyAdStyle = specifyAdStyle;
        //填充一些真实的数据
        fillRealStatistics();
        int orignStyle = adStyle;
        if (mSpecifyAdStyle >= 0) {
            adStyle = mSpecifyAdStyle;
        }
        if (loadSucceed) {
            if (hasTransferShow) {
                String message = toString() + StringDecoder.decode("") + productADId + StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId;
                //重复进入显示时，缓存广告交由所属分层组展示
                if (isCache() && parentAdLoaderStratifyGroup != null) {
                    parentAdLoaderStratifyGroup.showAd(activity, specifyAdStyle);
                } else {
                    ErrorInfo errorInfo = new ErrorInfo();
                    errorInfo.setCode(503);
                    errorInfo.setMessage(StringDecoder.decode(""));
                    onAdShowFailed(errorInfo);
                }
            } else {
                hasTransferShow = true;
                String poolKey = null;
                if (mTargetWorker != null) {
                    poolKey = mTargetWorker.getPoolKey();
                    //具体推出使用哪个缓功能缓存策略
                    CacheStrategyFactory.create(this, mTargetWorker, AD_LOG_TAG).recordCacheStatistics(mStatisticsAdBean, this);

                    String property = StringDecoder.decode("") + getSceneAdId() + StringDecoder.decode("") + getPositionId() + StringDecoder.decode("");
                    String alert = toString() + StringDecoder.decode("") + productADId + StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId;
                    if (parentAdLoaderStratifyGroup != null) {
                        String groupLog = parentAdLoaderStratifyGroup.logTag + StringDecoder.decode("") + positionId;
                    } else {
                        String groupLog = StringDecoder.decode("") + positionId;
                    }
                }

                // 开始计算预加载时间
                AdWorker adWorker = getShowCacheAdWorker() != null ? getShowCacheAdWorker() : getTargetWorker();
                if (adWorker != null) {
                    long endCacheTime = adWorker.getCacheAge(adWorker.getLoaderChain().getPositionId());
                    mStatisticsAdBean.setBeforeShowTime(endCacheTime);
                }
                //显示之前的处理
                preDoShow(activity);

                //实际的显示操作交由实现类控制
                doShow(activity);

                //展示拉取出价广告
                BidRecordManager.getInstance().notifyShowed(
                        sessionId,
                        mSessionId,
                        positionType);


                if (params != null) {
                    // 广告展现后的处理
                    postDoShow(
                            params.getBannerContainer(),
                            positionType,
                            new AdSourceType[]{
                                    AdSourceType.BANNER,
                                    AdSourceType.FEED,
                                    AdSourceType.STREAM
                            });
                }
                //检查是否要进行预加载的操作
                checkPushCache(poolKey);
            }
        } else {

            String message = toString() + StringDecoder.decode("") + productADId + StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId;
            if (isCache() && parentAdLoaderStratifyGroup != null) {
                parentAdLoaderStratifyGroup.showAd(activity, specifyAdStyle);
            } else {
                ErrorInfo errorInfo = new ErrorInfo();
                errorInfo.setCode(503);
                errorInfo.setMessage(StringDecoder.decode(""));
                onAdShowFailed(errorInfo);
            }

        }
        adStyle = orignStyle;
    }

    protected void loadFailStat(int code, String message) {
        loadFailStat(code + StringDecoder.decode("") + message);
    }


    protected void biddingS2sHadLoadGetNoAD() {
    }


    /**
     * 广告是否展示
     */
    public boolean isShow() {
        return false;
    }

    private class AdListenerWrapper implements IAdListenerProxy {
        IAdListener listener;

        AdListenerWrapper(IAdListener listener) {
            this.listener = listener;
        }

        @Override
        public IAdListener getSourceListener() {
            return listener;
        }

        @Override
        public void onAdLoaded() {
            if (LogUtils.isLogEnable()) {

                String log = StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId + StringDecoder.decode("");
                String loadLog = StringDecoder.decode("") + mSessionId + StringDecoder.decode("") + getEcpm() + StringDecoder.decode("") + positionType + StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId + StringDecoder.decode("") + source.getRealSourceType() + StringDecoder.decode("") + sessionId;
            }
            // 超时不回调业务使用方广告加载成功
            if (isTimeOut) {
                if (LogUtils.isLogEnable()) {

                    String log = StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId + StringDecoder.decode("");
                }
                return;
            }
            LoadReporter.reportLoadResult(sessionId, positionId, getSource().getSourceType(), 200, "");
            resetLoadAdTimeOutHandler();
            loadSucceed = true;
            mHasLoadResult = true;
            setAdvertisersEvent();
            mergeAdInfoStatistcs();

            // 收到物料 记录ts
            long msNow = SystemClock.uptimeMillis();
            mStatisticsAdBean.setFinishRequestTime(msNow);
            mStatisticsAdBean.setS2sRequestMaterialTime(msNow);
            fixBidAutoStatistics(true);
            if (parentAdLoaderStratifyGroup != null) {
                BidSourceManager instance = parentAdLoaderStratifyGroup.getBestResult();
                if (instance != null) {
                    instance.reportLoader(AdLoader.this, true, priorityS == 0);
                }
            }
            doAdLoadStatistics();

            String log = AdLoader.this.toString() + StringDecoder.decode("") + AdLoader.this.productADId + StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId + StringDecoder.decode("") + adLoadedTakeTime;
            if (isBiddingMode() && isBiddingModeS2s()) {
                addLoadMode(LOADER_STATUS_S2S_HAS_LOAD_AD);
                removeLoadMode(LOADER_STATUS_S2S_HAS_LOAD_NO_AD);
            }

            if (parentAdLoaderStratifyGroup != null) {
                parentAdLoaderStratifyGroup.postLoadFailed(AdLoader.this);
            }
        }

        @Override
        public void onAdClosed() {

            String log = getSource().getSourceType() + StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId + StringDecoder.decode("");
            mIsClose = true;
            if (mTargetWorker != null) {
                StatisticsAdBean statisticsAdBean = getStatisticsAdBean();
                statisticsAdBean.setUnitRequestNum(mTargetWorker.getCacheValue(sessionId));
                statisticsAdBean.setUnitRequestType(mTargetWorker.getRequestParams(sessionId));
                AdStatisticsReporter.reportAdBean(mStatisticsAdBean);
            }

            if (listener != null) {
                listener.onAdClosed();
            }
            removeObserver();
        }

        @Override
        public void onAdExtraReward(EmptyBean bean) {

            String log = getSource().getSourceType() + StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId + StringDecoder.decode("");
            if (mTargetWorker != null) {
                StatisticsAdBean statisticsAdBean = getStatisticsAdBean();
                statisticsAdBean.setUnitRequestNum(mTargetWorker.getCacheValue(sessionId));
                statisticsAdBean.setUnitRequestType(mTargetWorker.getRequestParams(sessionId));
                AdStatisticsReporter.reportAdLoad(mStatisticsAdBean);
            }

            if (listener instanceof IAdListener2) {
                ((IAdListener2) listener).onAdExtraReward(bean);
            }
        }

        @Override
        public void onAdClicked() {

            String log = getSource().getSourceType() + StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId + StringDecoder.decode("");
            if (listener != null) {
                listener.onAdClicked();
            }
            InstallTimeUtils.saveLastLaunchTime(AdCoreManager.getApplication());
            String adAppPackageName = mStatisticsAdBean.getAdAppPackageName();
            if (!TextUtils.isEmpty(adAppPackageName)) {
                boolean appInstalled = AppUtils.isAppInstalled(adAppPackageName);
                if (appInstalled) {
                    mStatisticsAdBean.setInstall(true);
                }
            }
            doAdClickStatistics(mSceneAdRequest);

            AdInstallCache.getInstance().onAdClick(
                    PendingAdInstall.create(mStatisticsAdBean));
        }

        @Override
        public void onAdFailed(String msg) {

            String log = getSource().getSourceType() + StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId + StringDecoder.decode("") + msg;
            if (isTimeOut) {
                return;
            }
            resetLoadAdTimeOutHandler();

            onLoadAdFailed(msg);
            if (listener != null) {
                listener.onAdFailed(msg);
            }
        }

        @Override
        public void onAdShowFailed() {

            String log = getSource().getSourceType() + StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId + StringDecoder.decode("");
            if (listener != null) {
                listener.onAdShowFailed();
            }
        }

        @Override
        public void onStimulateSuccess() {

            String result = getSource().getSourceType() + StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId + StringDecoder.decode("");
            mAdInfo.setVisible(true);
            if(mTargetWorker != null){

                StatisticsAdBean statisticsAdBean = getStatisticsAdBean();

                statisticsAdBean.setUnitRequestNum(mTargetWorker.getCacheValue(sessionId));

                statisticsAdBean.setUnitRequestType(mTargetWorker.getRequestParams(sessionId));
                AdStatisticsReporter.reportAdView(mStatisticsAdBean);
            }

            if (listener != null) {
                listener.onStimulateSuccess();
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        }

        @Override
        public void onStimulateFail(ErrorInfo errorInfo) {
            String result ="" + getSource().getSourceType() + StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId + StringDecoder.decode("") + (errorInfo != null ? errorInfo.toString() : StringDecoder.decode(""));
            AdStatisticsReporter.reportError(mStatisticsAdBean, errorInfo);

            mAdInfo.setVisible(false);
            if (listener != null)
                ((IAdListener2) listener).onStimulateFail(errorInfo);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }

        @Override
        public void onAdShowFailed(ErrorInfo errorInfo) {

            String result = getSource().getSourceType() + StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId + StringDecoder.decode("") + errorInfo.toString();
            if (listener instanceof IAdListener2)
                ((IAdListener2) listener).onAdShowFailed(errorInfo);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }

        @Override
        public void onAdShowed() {

            String result = getSource().getSourceType() + StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId + StringDecoder.decode("") + SystemClock.uptimeMillis();
            if (!mIsNotifyShowEvent) {


                mAdInfo.setEnabled(mStatisticsAdBean.getIsSameResource());

                AdLoadStats.getInstance().recordLoad(AdLoader.this);
                mStatisticsAdBean.setTodayImpTimes(AdLoadStats.getInstance().getShowCount(positionType));
                mStatisticsAdBean.setTotalImpTimes(AdLoadStats.getInstance().getLoadCount(positionType));
                LoaderPolicy.recordLoad(AdLoader.this);
                // 统计通知广告展示事件
                SettingsManager.getDispatcher().notifyAdShown(AdLoader.this);

                // 记录展示次数
                if (needRecordShowCount) {
                    AdLoadStats.getInstance().countKey(recordShowCountKey);
                } else {

                    StringDecoder.decode("");
                    String decode = StringDecoder.decode("") + recordShowCountKey;
                    StringDecoder.decode("");
                    StringDecoder.decode("");

                }
                mStatisticsAdBean.setStartShowTime(SystemClock.uptimeMillis());
                StatisticsAdCache.getInstance().put(mSessionId, mStatisticsAdBean);
                if (listener != null) {
                    listener.onAdShowed();
                }

                if (isVideo()) {
                    doVideoAdStatistics(StringDecoder.decode(""));
                }
                doAdShowStatistics(mSceneAdRequest);
                mIsNotifyShowEvent = true;
                if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            } else if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }

        @Override
        public void onRewardFinish() {

            String result = getSource().getSourceType() + StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId + StringDecoder.decode("");
            if (listener != null) {
                listener.onRewardFinish();
            }

            if (isVideo()) {
                doVideoAdStatistics(StringDecoder.decode(""));
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }

        @Override
        public void onVideoFinish() {

            String result = getSource().getSourceType() + StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId + StringDecoder.decode("");
            if (listener != null) {
                listener.onVideoFinish();
            }
            if (isVideo()) {
                doVideoAdStatistics(StringDecoder.decode(""));
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }

        @Override
        public void onSkippedVideo() {

            String result = getSource().getSourceType() + StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId + StringDecoder.decode("");
            if (listener != null) {
                listener.onSkippedVideo();
            }
            doVideoAdStatistics(StringDecoder.decode(""));
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
}

    protected abstract void loadAfterInit();

    protected abstract void doShow(Activity activity);

    protected void setAdvertisersEvent() {

    }

    protected INativeAdRender wrapperRender(INativeAdRender render) {
        return render;
    }

    protected IInteractionAdRender wrapperRender(IInteractionAdRender render) {
        return render;
    }

    protected Object getAdvertisersInformation() throws Throwable {
        return null;
    }

    protected boolean isWrapHeight() {
        return false;
    }

    protected AdSourceType getAdSourceType() {
        return null;
    }

    protected boolean isSupportC2s() {
        return false;
    }

    protected boolean isBiddingModeS2s() {
        return false;
    }

    /**
     * 是否支持缓存广告
     */
    public boolean isSupportCache() {
        return true;
    }

    public boolean isSupportCalculateECPM() {
        return false;
    }
}
