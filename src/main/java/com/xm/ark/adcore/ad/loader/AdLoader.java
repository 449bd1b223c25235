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

    private SdkVersion.VersionInfo mVersionInfo;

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

}
