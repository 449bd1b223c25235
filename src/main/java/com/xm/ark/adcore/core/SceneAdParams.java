/*
 * Holds the settings an app hands to the ad SDK at startup: per-network app ids, keys and secrets,
 * channel and app identity, privacy and OAID switches, notification options and callback objects.
 * Instances are made only through the nested Builder, which records for selected fields whether a
 * setter ran and, in build(), substitutes the private $default$ values for those left untouched.
 * toBuilder() turns an instance back into a Builder with every field marked as set. Most getters
 * return the stored field, but the ad-network id and key getters go through get(), which prefers a
 * non-empty value from the AdSourceIDConfig map held by AdConfigHolder and falls back to the
 * builder-supplied value. After construction, setters reassign only channel, activityChannel,
 * userIdentify, enableMTrack and privacyPolicyListener, and setAppKeysByAdSource adds entries to
 * the per-source key map.
 */
package com.xm.ark.adcore.core;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RemoteViews;
import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.loader.config.AdSourceIDConfig;
import com.xm.ark.adcore.logout.IBeforeLogoutHint;
import com.xm.ark.base.common.statistics.IThirdPartyStatistics;
import com.xm.ark.base.log.LogConfigE;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import unnamed.AdConfigHolder;
import unnamed.AdEventListener;
import unnamed.AttributionController;
import unnamed.LaunchPageChecker;
import unnamed.ShuMengInitListener;

/**
 * 保存一些项目基本设置
 */
public class SceneAdParams {
    /**
     * Type codes understood by get(): 0 reads the ad source's appId, 1 its appKey and 2 its
     * appSecret. The getters in this class pass the literal numbers rather than these names, so
     * changing a constant here alone changes no lookup.
     */
    public static final int APP_ID = 0;
    public static final int APP_KEY = 1;
    public static final int APP_SECRET = 2;
    /**
     * Value 1 intended for the flags field; this class never tests flags itself, and getFlags()
     * only hands back the raw int.
     */
    public static final int FlAG_AUDIT_MODE_AUTO = 1;

    /**
     * build() stores 1 here when the builder's netMode(...) was never called; an explicit 0 is
     * kept, because the builder tracks whether the setter ran instead of testing the value.
     */
    private int netMode;

    /**
     * 是否为调试模式
     */
    private boolean isDebug;

    /**
     * 小米广告ID
     */
    private String xiaomiAppId;

    /**
     * 广点通广告ID
     */
    private String gdtAppId;

    /**
     * 今日头条广告ID
     */
    private String csjAppId;

    /**
     * 今日头条聚合广告ID
     */
    private String csjMediationAppId;

    /**
     * Returned exactly as stored by getYmNovelAppId(); unlike the ad-network ids routed through
     * get(), it is never looked up in the ad-source config.
     */
    private String ymNovelAppId;

    /**
     * 百度广告ID
     */
    private String baiduAppId;

    /**
     * uMiAppId and uMiAppSecret are returned exactly as built; neither getter consults the
     * ad-source config, so a value configured there has no effect on them.
     */
    private String uMiAppId;
    private String uMiAppSecret;

    /**
     * 点乐ID
     */
    private String dianjoyAppId;

    /**
     * Mercury广告ID
     */
    private String mercuryMediaId;

    /**
     * Mercury key
     */
    private String mercuryMediaKey;

    /**
     * Fallback for getOneWayAppId(), which first asks get() for the configured appId (type 0) and
     * returns this only when that is missing or empty.
     */
    private String oneWayAppId;

    /**
     * Returned by getPrdid(); getMustangAppId() does not read this field but asks
     * AdCoreManager.getPrdid(), so the two getters can differ.
     */
    private String prdid;

    /**
     * 隐私政策页面
     */
    private String policyPageUrl;

    /**
     * 用户协议页面
     */
    private String agreementPageUrl;

    /**
     * Can be replaced after build() through setChannel(...); toBuilder() copies whatever value is
     * current at that moment.
     */
    private String channel;

    /**
     * Replaceable after build() through setActivityChannel(...); getActivityChannel() returns the
     * latest value.
     */
    private String activityChannel;

    /**
     * Replaceable after build() through setUserIdentify(...); null unless the builder or the
     * setter supplied one.
     */
    private String userIdentify;
    /**
     * 应用名称
     */
    private String appName;
    /**
     * 应用包名
     */
    private String appPackageName;
    /**
     * 版本名，如 1.0.2
     */
    private String appVersion;
    /**
     * 版本号 如 5
     */
    private int appVersionCode;
    /**
     * 客户端版本号
     */
    private int appPversionCode;

    /**
     * 微信
     */
    private String wxAppId;

    /**
     * Returned as stored, like wxAppId; the wx values have no ad-source lookup and no default, so
     * both stay null unless the builder set them.
     */
    private String wxSecret;

    /**
     * bQGameAppid and bQGameAppHost are plain pass-through values with no default; they are null
     * unless the builder set them.
     */
    private String bQGameAppid;

    private String bQGameAppHost;

    /**
     * Returned unchanged by getRewardUnit(); build() applies no default, so it is null when never
     * set.
     */
    private String rewardUnit;

    /**
     * Callback held by reference and handed out unchanged by getGotoLoginHandler(); this class
     * stores it but never invokes it.
     */
    private AdCoreManager.AgreementCallback gotoLoginHandler;
    /**
     * Provider object returned as is by getRequestHeaderHandler(); nothing in this class calls it.
     */
    private RequestHeaderProvider requestHeaderHandler;

    /**
     * Fallback for getMobvistaAppId(), a type 0 lookup; mobvistaAppKey below backs
     * getMobvistaAppKey(), a type 1 lookup.
     */
    private String mobvistaAppId;
    private String mobvistaAppKey;

    /**
     * Fallback for getBingomobiAppId(), which asks get() for type 0 first.
     */
    private String bingomobiAppId;

    /**
     * The three tuia values back getTuiaAppId, getTuiaAppKey and getTuiaAppSecret, which ask the
     * ad-source config for types 0, 1 and 2 respectively and fall back to these fields.
     */
    private String tuiaAppId;
    private String tuiaAppKey;
    private String tuiaAppSecret;

    /**
     * Fallback for getTongWanAppKey(), whose lookup in get() uses type 0.
     */
    private String tongWanAppKey;

    /**
     * 快手 App ID
     */
    private String kuaiShouAppId;

    /**
     * 快手 App key
     */
    private String kuaiShouAppKey;

    /**
     * Returned by getkuaiShouAppWebKey() without any ad-source lookup, unlike kuaiShouAppId and
     * kuaiShouAppKey, which both go through get().
     */
    private String kuaiShouAppWebKey;
    /**
     * Fallback for getHongYiAppId(), looked up as type 0.
     */
    private String hongYiAppId;

    /**
     * sigmobAppId backs a type 0 lookup and sigmobAppKey a type 1 lookup in get().
     */
    private String sigmobAppId;
    private String sigmobAppKey;

    /**
     * Fallback for getAdTalkAppKey(), whose lookup in get() uses type 0.
     */
    private String adTalkAppKey;

    /**
     * vloveplayerAppId backs a type 0 lookup and vloveplayerApiKey a type 1 lookup in get().
     */
    private String vloveplayerAppId;
    private String vloveplayerApiKey;

    /**
     * Fallback for getKleinAppId(), looked up as type 0.
     */
    private String kleinAppId;

    /**
     * Fallback for getPlbAppKey(), whose lookup uses type 0.
     */
    private String plbAppKey;

    /**
     * umAppKey backs getUmAppKey(), a type 0 lookup, and umAppSecret backs getUmAppSecret(), a
     * type 1 lookup.
     */
    private String umAppKey;
    private String umAppSecret;

    /**
     * Fallback for getInmobiAppId(), looked up as type 0.
     */
    private String inmobiAppId;

    /**
     * Fallback for getIqiyiAppId(), looked up as type 0.
     */
    private String iqiyiAppId;

    /**
     * mobtechAppKey backs getMobTechAppKey(), a type 1 lookup, and mobtechAppSecret backs
     * getMobTechAppSecret(), a type 0 lookup.
     */
    private String mobtechAppKey;
    private String mobtechAppSecret;

    /**
     * 是否需要初始化 OAID
     */
    private boolean needInitOaid;

    /**
     * build() passes this through without a default method, so it is false unless the builder set
     * it.
     */
    private boolean specialHuaweiOaid;
    /**
     * Holds a fixed string from $default$yingyongbaoChannel() when the builder never set it; a
     * null passed explicitly to the builder is kept as null.
     */
    private String yingyongbaoChannel;

    /**
     * Same rule as yingyongbaoChannel: the $default$xiaomiChannel() string when never set,
     * otherwise exactly what the builder received, null included.
     */
    private String xiaomiChannel;

    /**
     * 不需要检测oaid的渠道列表
     */
    private List<String> forbiddenOaidChannels;

    /**
     * Held by reference: build() and toBuilder() pass the same list instance along, so changes
     * made through the getter show up in every object holding it.
     */
    private List<String> privacyDelayCallbackChannels;

    /**
     * build() applies no default here, so the flag is false unless the builder set it.
     */
    private boolean needRequestIMEI;

    /**
     * False unless the builder set it; there is no $default$ method for this flag.
     */
    private boolean enableInnerTrack;
    /**
     * 野马统计的appkey和securityKey
     */
    private String mustangAppKey;
    /**
     * mustangAppKey and mustangSecurityKey are returned exactly as built; the matching app id
     * comes from AdCoreManager.getPrdid() rather than a field here.
     */
    private String mustangSecurityKey;

    /**
     * Fallback for getOppoAppId(), looked up as type 0.
     */
    private String oppoAppId;

    /**
     * Fallback for getVivoAppId(), looked up as type 0.
     */
    private String vivoAppId;

    /**
     * Capitalised name; because it differs from the constructor parameter splashSlogan, the
     * constructor assigns it without this., and getSplashSlogan() returns it unchanged.
     */
    private String SplashSlogan;

    /**
     * 是否开启内部归因处理
     */
    private boolean enableInnerAttribution;

    /**
     * 是否开启携带位置相关格式的归因
     */
    private boolean enableLocationAttribution;

    /**
     * 内部归因接口是否转化自然量用户
     */
    private boolean forceNatureUser;

    /**
     * wangMaiAppKey and wangMaiApptoken are returned as stored, with no ad-source lookup and no
     * default.
     */
    private String wangMaiAppKey;

    private String wangMaiApptoken;

    /**
     * 是否使用穿山甲自定义IMEI
     */
    @Deprecated
    private boolean useTTCustomImei;

    /**
     * 通知内容
     */
    private String notificationContent;

    /**
     * 允许显示系统通知
     */
    private boolean canShowNotification;
    /**
     * getShuMengAppKey() treats null and empty alike and replaces either with a fixed fallback
     * string from StringDecoder.
     */
    private String shuMengAppKey;

    /**
     * Returned unchanged by getShumeiAppId(); null unless set.
     */
    private String shumeiAppId;

    /**
     * 穿山甲游戏 App ID
     */
    private String csjGameAppId;

    /**
     * 穿山甲游戏最小广告ID
     */
    private String csjGameMinimumAdId;

    /**
     * 通知自定义视图
     */
    private RemoteViews notificationContentView;

    /**
     * 使用项目本地ANDROID ID
     */
    private boolean useLocalAndroid;

    /**
     * 是否输出日志文件
     */
    private boolean canWriteLogFile;

    /**
     * 广告最长缓存分钟数
     */
    private int maxAdCacheMinute;

    /**
     * build() stores false when supportGroupPackages(...) was never called, via
     * $default$supportGroupPackages().
     */
    private boolean supportGroupPackages;

    /**
     * 是否开启productId管控
     */
    private boolean enableProductId;

    /**
     * 监听使用时长的 activity 全路径名称
     */
    private String listenUsageTimeActivityFullName;
    /**
     * 是否启用风控接口
     */
    private boolean enableAidRiskManagement;

    /**
     * Stored as given; 0 when the builder never set it, since flags has no default method.
     */
    private int flags;// 额外参数，用于对SDK的某些可定制的功能开关，如是否启动审核模式等

    /**
     * Class tokens, not instances: this class only stores and returns thirdPartyStatisticsClass
     * and beforeLogoutHint, leaving any instantiation to callers.
     */
    private Class<? extends IThirdPartyStatistics> thirdPartyStatisticsClass;
    private Class<? extends IBeforeLogoutHint> beforeLogoutHint;
    /**
     * Provider returned by getCurrentStepHandle(); held by reference and never called here.
     */
    private ValueProvider<String> currentStepHandle;
    /**
     * Handler returned by getAuditModeHandler(); stored as given, not invoked in this class.
     */
    private AuditModeHandler<Boolean> auditModeHandler;

    /**
     * Listener returned by getShumengInitListener(); held as given.
     */
    private ShuMengInitListener shumengInitListener;

    /**
     * Unlike most callbacks here, this one can be replaced after build() through
     * setPrivacyPolicyListener(...).
     */
    private AdEventListener privacyPolicyListener;

    /**
     * 主 Activity 的类
     */
    private Class<? extends Activity> mainActivityClass;

    /**
     * A class token, not an instance; getLaunchPageChecker() returns it unchanged.
     */
    private Class<? extends LaunchPageChecker<Runnable>> launchPageChecker;
    /**
     * Controller instance returned by getCustomAttributionController(); held by reference.
     */
    private AttributionController customAttributionController;

    /**
     * 公司名称
     */
    private String companyName;

    /**
     * 品类
     */
    private String privacyCategory;

    /**
     * 默认为 null
     */
    private LogConfigE[] logConfig;
    /**
     * build() passes this without a default, so it is false unless the builder set it.
     */
    private boolean enableAdClickStatisticsInstall;
    /**
     * build() stores 0 when privacyMode(...) was never called.
     */
    private int privacyMode;

    /**
     * List held by reference, null unless set; no copy is made at build() or toBuilder().
     */
    private List<String> privacyActivityChannel;
    /**
     * build() stores 0 when privacyDialogStyle(...) was never called.
     */
    private int privacyDialogStyle;

    /**
     * 创建激励视频的额外参数
     */
    private ExtraRewardParamCreator extraRewardParamCreator;

    /**
     * 这个业务场景下是否存在登录模块
     */
    private boolean existsLoginModule;

    /**
     * Fallback for getBeiZiAppId(), which asks get() for type 0 first.
     */
    private String beiZiAppId;

    /**
     * 是否使用自研M统计
     */
    private boolean enableMTrack;

    /**
     * 为兼容其他SDK，这里设置一个 mAppKeys 用于透传
     */
    private Map<String, List<String>> mAppKeys;

    /**
     * Package-private, so code outside the package must go through builder(); within this class
     * only Builder.build() calls it. Arguments are stored exactly as received, with no validation
     * and no copying, so the lists, the map, the log-config array and the RemoteViews are shared
     * with whoever passed them. The parameter order must match build() one to one; many
     * neighbouring parameters are Strings, so a swapped pair would still compile and silently mix
     * up values.
     */
    SceneAdParams(int netMode, boolean isDebug, String xiaomiAppId,
                  String gdtAppId, String csjAppId, String csjMediationAppId,
                  String ymNovelAppId,
                  String baiduAppId,
                  String uMiAppId, String uMiAppSecret,
                  String dianjoyAppId,
                  String mercuryMediaId,
                  String mercuryMediaKey,
                  String oneWayAppId,
                  String prdid, String policyPageUrl, String agreementPageUrl,
                  String channel,
                  String activityChannel,
                  String userIdentify, String appName, String appPackageName, String appVersion,
                  int appVersionCode, int appPversionCode,
                  String wxAppId,
                  String wxSecret,
                  String bQGameAppid,
                  String bQGameAppHost,
                  String rewardUnit,
                  AdCoreManager.AgreementCallback gotoLoginHandler,
                  RequestHeaderProvider requestHeaderHandler,
                  String mobvistaAppId,
                  String mobvistaAppKey,
                  String bingomobiAppId,
                  String tuiaAppId,
                  String tuiaAppKey,
                  String tuiaAppSecret,
                  String tongWanAppKey,
                  String kuaiShouAppId,
                  String kuaiShouAppKey,
                  String kuaiShouAppWebKey,
                  String hongYiAppId,
                  String sigmobAppId,
                  String sigmobAppKey,
                  String adTalkAppKey,
                  String vloveplayerAppId,
                  String vloveplayerApiKey,
                  String kleinAppId,
                  String plbAppKey,
                  String umAppKey,
                  String umAppSecret,
                  String inmobiAppId,
                  String iqiyiAppId,
                  String mobtechAppKey,
                  String mobtechAppSecret,
                  boolean needInitOaid,
                  boolean specialHuaweiOaid,
                  String yingyongbaoChannel,
                  String xiaomiChannel, List<String> forbiddenOaidChannels, List<String> privacyDelayCallbackChannels,
                  boolean needRequestIMEI,
                  boolean enableInnerTrack,
                  String mustangAppKey, String mustangSecurityKey,
                  String oppoAppId,
                  String vivoAppId,
                  String splashSlogan, boolean enableInnerAttribution, boolean enableLocationAttribution,
                  boolean forceNatureUser,
                  String wangMaiAppKey, String wangMaiApptoken,
                  boolean useTTCustomImei, String notificationContent, boolean canShowNotification,
                  String shuMengAppKey,
                  String shumeiAppId,
                  String csjGameAppId, String csjGameMinimumAdId,
                  RemoteViews notificationContentView,
                  boolean useLocalAndroid,
                  boolean canWriteLogFile,
                  int maxAdCacheMinute, boolean supportGroupPackages,
                  boolean enableProductId,
                  String listenUsageTimeActivityFullName,
                  boolean enableAidRiskManagement,
                                 int flags,
                                 Class<? extends IThirdPartyStatistics> thirdPartyStatisticsClass,
                                 Class<? extends IBeforeLogoutHint> beforeLogoutHint,
                  ValueProvider<String> currentStepHandle,
                                 AuditModeHandler<Boolean> auditModeHandler,
                                 ShuMengInitListener shumengInitListener,
                                 AdEventListener privacyPolicyListener,
                                 Class<? extends Activity> mainActivityClass,
                                 Class<? extends LaunchPageChecker<Runnable>> launchPageChecker,
                                 AttributionController customAttributionController,
                                 String companyName,
                                 String privacyCategory,
                                 LogConfigE[] logConfig,
                                 boolean enableAdClickStatisticsInstall,
                                 int privacyMode,
                                 List<String> privacyActivityChannel,
                                 int privacyDialogStyle,
                                 ExtraRewardParamCreator extraRewardParamCreator,
                                 boolean existsLoginModule,
                                 String beiZiAppId, boolean enableMTrack,
                                 Map<String, List<String>> mAppKeys
                                 ) {
        this.netMode = netMode;
        this.isDebug = isDebug;
        this.xiaomiAppId = xiaomiAppId;
        this.gdtAppId = gdtAppId;
        this.csjAppId = csjAppId;
        this.csjMediationAppId = csjMediationAppId;
        this.ymNovelAppId = ymNovelAppId;
        this.baiduAppId = baiduAppId;
        this.uMiAppId = uMiAppId;
        this.uMiAppSecret = uMiAppSecret;
        this.dianjoyAppId = dianjoyAppId;
        this.mercuryMediaId = mercuryMediaId;
        this.mercuryMediaKey = mercuryMediaKey;
        this.oneWayAppId = oneWayAppId;
        this.prdid = prdid;
        this.policyPageUrl = policyPageUrl;
        this.agreementPageUrl = agreementPageUrl;
        this.channel = channel;
        this.activityChannel = activityChannel;
        this.userIdentify = userIdentify;
        this.appName = appName;
        this.appPackageName = appPackageName;
        this.appVersion = appVersion;
        this.appVersionCode = appVersionCode;
        this.appPversionCode = appPversionCode;
        this.wxAppId = wxAppId;
        this.wxSecret = wxSecret;
        this.bQGameAppid = bQGameAppid;
        this.bQGameAppHost = bQGameAppHost;
        this.rewardUnit = rewardUnit;
        this.gotoLoginHandler = gotoLoginHandler;
        this.requestHeaderHandler = requestHeaderHandler;
        this.mobvistaAppId = mobvistaAppId;
        this.mobvistaAppKey = mobvistaAppKey;
        this.bingomobiAppId = bingomobiAppId;
        this.tuiaAppId = tuiaAppId;
        this.tuiaAppKey = tuiaAppKey;
        this.tuiaAppSecret = tuiaAppSecret;
        this.tongWanAppKey = tongWanAppKey;
        this.kuaiShouAppId = kuaiShouAppId;
        this.kuaiShouAppKey = kuaiShouAppKey;
        this.kuaiShouAppWebKey = kuaiShouAppWebKey;
        this.hongYiAppId = hongYiAppId;
        this.sigmobAppId = sigmobAppId;
        this.sigmobAppKey = sigmobAppKey;
        this.adTalkAppKey = adTalkAppKey;
        this.vloveplayerAppId = vloveplayerAppId;
        this.vloveplayerApiKey = vloveplayerApiKey;
        this.kleinAppId = kleinAppId;
        this.plbAppKey = plbAppKey;
        this.umAppKey = umAppKey;
        this.umAppSecret = umAppSecret;
        this.inmobiAppId = inmobiAppId;
        this.iqiyiAppId = iqiyiAppId;
        this.mobtechAppKey = mobtechAppKey;
        this.mobtechAppSecret = mobtechAppSecret;
        this.needInitOaid = needInitOaid;
        this.specialHuaweiOaid = specialHuaweiOaid;
        this.yingyongbaoChannel = yingyongbaoChannel;
        this.xiaomiChannel = xiaomiChannel;
        this.forbiddenOaidChannels = forbiddenOaidChannels;
        this.privacyDelayCallbackChannels = privacyDelayCallbackChannels;
        this.needRequestIMEI = needRequestIMEI;
        this.enableInnerTrack = enableInnerTrack;
        this.mustangAppKey = mustangAppKey;
        this.mustangSecurityKey = mustangSecurityKey;
        this.oppoAppId = oppoAppId;
        this.vivoAppId = vivoAppId;
        // The field is SplashSlogan with a capital S, so this plain assignment reaches the field
        // and not the parameter.
        SplashSlogan = splashSlogan;
        this.enableInnerAttribution = enableInnerAttribution;
        this.enableLocationAttribution = enableLocationAttribution;
        this.forceNatureUser = forceNatureUser;
        this.wangMaiAppKey = wangMaiAppKey;
        this.wangMaiApptoken = wangMaiApptoken;
        this.useTTCustomImei = useTTCustomImei;
        this.notificationContent = notificationContent;
        this.canShowNotification = canShowNotification;
        this.shuMengAppKey = shuMengAppKey;
        this.shumeiAppId = shumeiAppId;
        this.csjGameAppId = csjGameAppId;
        this.csjGameMinimumAdId = csjGameMinimumAdId;
        this.notificationContentView = notificationContentView;
        this.useLocalAndroid = useLocalAndroid;
        this.canWriteLogFile = canWriteLogFile;
        this.maxAdCacheMinute = maxAdCacheMinute;
        this.supportGroupPackages = supportGroupPackages;
        this.enableProductId = enableProductId;
        this.listenUsageTimeActivityFullName = listenUsageTimeActivityFullName;
        this.enableAidRiskManagement = enableAidRiskManagement;

        this.flags = flags;
        this.thirdPartyStatisticsClass = thirdPartyStatisticsClass;
        this.beforeLogoutHint = beforeLogoutHint;
        this.currentStepHandle = currentStepHandle;
        this.auditModeHandler = auditModeHandler;
        this.shumengInitListener = shumengInitListener;
        this.privacyPolicyListener = privacyPolicyListener;
        this.mainActivityClass = mainActivityClass;

        this.launchPageChecker = launchPageChecker;
        this.customAttributionController = customAttributionController;
        this.companyName = companyName;
        this.privacyCategory = privacyCategory;
        this.logConfig = logConfig;
        this.enableAdClickStatisticsInstall = enableAdClickStatisticsInstall;
        this.privacyMode = privacyMode;
        this.privacyActivityChannel = privacyActivityChannel;
        this.privacyDialogStyle = privacyDialogStyle;
        this.extraRewardParamCreator = extraRewardParamCreator;
        this.existsLoginModule = existsLoginModule;
        this.beiZiAppId = beiZiAppId;
        this.enableMTrack = enableMTrack;
        // mAppKeys is either the builder's own map or a fresh HashMap from $default$mAppKeys(); it
        // is null only when the builder was given null explicitly, and then setAppKeysByAdSource
        // and getKeysByAdSource throw NullPointerException.
        this.mAppKeys = mAppKeys;
    }

    /**
     * Default used by build() when useTTCustomImei(...) was never called: false.
     */
    private static boolean $default$useTTCustomImei() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return false;
    }

    /**
     * Default for yingyongbaoChannel, a fixed string produced by StringDecoder; build() calls this
     * only when yingyongbaoChannel(...) was never called.
     */
    private static String $default$yingyongbaoChannel() {
        String s = StringDecoder.decode("BwU=");
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return s;
    }

    /**
     * Default for xiaomiChannel, a fixed string produced by StringDecoder; used only when
     * xiaomiChannel(...) was never called on the builder.
     */
    private static String $default$xiaomiChannel() {
        String s = StringDecoder.decode("Bwg=");
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return s;
    }

    /**
     * Default privacyDialogStyle of 0, applied when the builder never set one.
     */
    private static int $default$privacyDialogStyle() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return 0;
    }

    /**
     * Default for needInitOaid: true, so isNeedInitOaid() reports true unless the builder called
     * needInitOaid(false).
     */
    private static boolean $default$needInitOaid() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return true;
    }

    /**
     * Default netMode of 1, applied only when netMode(...) was never called.
     */
    private static int $default$netMode() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return 1;
    }

    /**
     * Default logConfig of null; getLogConfig() then returns null, so callers must check before
     * iterating.
     */
    private static LogConfigE[] $default$logConfig() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return null;
    }

    /**
     * Default maxAdCacheMinute of -1, so getMaxAdCacheMinute() reports -1 when the builder never
     * set a value, while an explicit 0 stays 0.
     */
    private static int $default$maxAdCacheMinute() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return -1;
    }

    /**
     * Default for enableProductId: false.
     */
    private static boolean $default$enableProductId() {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return false;
    }

    /**
     * Default for enableAidRiskManagement: false.
     */
    private static boolean $default$enableAidRiskManagement() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return false;
    }

    /**
     * Default for canShowNotification: true, so only an explicit canShowNotification(false) turns
     * it off.
     */
    private static boolean $default$canShowNotification() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return true;
    }

    /**
     * Default for canWriteLogFile: false.
     */
    private static boolean $default$canWriteLogFile() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return false;
    }

    /**
     * Default privacyMode of 0.
     */
    private static int $default$privacyMode() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return 0;
    }

    /**
     * Default for forceNatureUser: false.
     */
    private static boolean $default$forceNatureUser() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return false;
    }

    /**
     * Default for enableMTrack: false; it can still be switched later with setEnableMTrack(...).
     */
    private static boolean $default$enableMTrack() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return false;
    }

    /**
     * A new HashMap on each call, so instances built without mAppKeys(...) never share a map, and
     * setAppKeysByAdSource can put entries without a null check.
     */
    private static Map<String, List<String>> $default$mAppKeys() {
        HashMap<String, List<String>> map = new HashMap<>();
        for (int i = 0; i < 10; i++) {}
        return map;
    }


    /**
     * Returns a Builder with nothing set, so every flagged field takes its $default$ value at
     * build() and every other field keeps its Java default (null, false or 0).
     */
    public static Builder builder() {
        Builder builder = new Builder();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return builder;
    }

    // Prefers the value configured for the ad source; type -1 skips the lookup,
    // 0, 1 and 2 pick its app id, app key and app secret. Falls back to defaultValue.
    private String get(String defaultValue, String adSourceId, int type) {

        String result;
        // Type -1 returns the caller's value at once without touching AdConfigHolder; none of the
        // getters in this class pass -1.
        if (type == -1) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return defaultValue;
        } else {
            // The per-source config map comes from the AdConfigHolder singleton at call time, so a
            // getter can return different values before and after that map is filled.
            Map<String, AdSourceIDConfig> adSourceIdConfigs = AdConfigHolder.getInstance().getAdSourceIdConfigs();
            // The id is upper-cased before lookup, so the map is expected to be keyed by
            // upper-case ids; a null adSourceId throws NullPointerException here.
            String adSourceKey = adSourceId.toUpperCase();
            // Both checks are needed: a key mapped to null is treated like a missing key and falls
            // through to the default.
            if (adSourceIdConfigs.containsKey(adSourceKey)) {
                AdSourceIDConfig ads = adSourceIdConfigs.get(adSourceKey);
                if (ads != null) {
                    // Types outside 0..2 leave result null, which the empty check below turns into
                    // the fallback.
                    switch (type) {
                        case 0:
                            result = ads.appId;
                            break;
                        case 1:
                            result = ads.appKey;
                            break;
                        case 2:
                            result = ads.appSecret;
                            break;
                        default:
                            result = null;
                            break;
                    }
                    // Only a non-empty configured value overrides the default. Example: default
                    // "A1" and configured appKey "K9" with type 1 returns "K9"; if appKey is "" or
                    // null, "A1" is returned instead.
                    if (!TextUtils.isEmpty(result)) {
                        StringDecoder.decode("");
                        String message = StringDecoder.decode("") + adSourceId + StringDecoder.decode("") + result;
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("i am a java");
                        }
                        return result;
                    }
                }
            }
            StringDecoder.decode("");
            String message = StringDecoder.decode("") + adSourceId + StringDecoder.decode("") + defaultValue;
            for (int i = 0; i < 10; i++) {

            }
            // Reached when the source has no entry, its entry is null, or the selected slot is
            // empty; the caller's value may itself be null.
            return defaultValue;
        }
    }

    /**
     * Returns the latest value from setActivityChannel(...) or, if that was never called, the
     * builder's value.
     */
    public String getActivityChannel() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return activityChannel;
    }

    /**
     * Asks get() for the source's appId slot (type 0) and falls back to adTalkAppKey when the
     * config has no non-empty value.
     */
    public String getAdTalkAppKey() {
        String value = get(adTalkAppKey, StringDecoder.decode(""), 0);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }


    /**
     * Plain field read; null unless the builder set an agreement page URL.
     */
    public String getAgreementPageUrl() {
        for (int i = 0; i < 10; i++) {

        }
        return agreementPageUrl;
    }

    public String getAppName() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return appName;
    }

    public String getAppPackageName() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return appPackageName;
    }

    public int getAppPversionCode() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return appPversionCode;
    }

    public String getAppVersion() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return appVersion;
    }

    public int getAppVersionCode() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return appVersionCode;
    }

    public AuditModeHandler<Boolean> getAuditModeHandler() {
        for (int i = 0; i < 10; i++) {

        }
        return auditModeHandler;
    }

    public String getBQGameAppHost() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return bQGameAppHost;
    }

    /**
     * Plain field read; no ad-source lookup applies to the bQGame values.
     */
    public String getBQGameAppid() {
        for (int i = 0; i < 10; i++) {

        }
        return bQGameAppid;
    }

    /**
     * Example: if the config map holds an entry for this source whose appId is "123", that wins
     * over baiduAppId; with no entry, or an empty appId, baiduAppId is returned.
     */
    public String getBaiduAppId() {
        String value = get(baiduAppId, StringDecoder.decode(""), 0);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return value;
    }

    public Class<? extends IBeforeLogoutHint> getBeforeLogoutHint() {

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return beforeLogoutHint;
    }

    /**
     * Type 0 lookup through get(), falling back to beiZiAppId.
     */
    public String getBeiZiAppId() {
        String value = get(beiZiAppId, StringDecoder.decode(""), 0);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }

    /**
     * Type 0 lookup through get(), falling back to bingomobiAppId.
     */
    public String getBingomobiAppId() {
        String value = get(bingomobiAppId, StringDecoder.decode(""), 0);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return value;
    }

    /**
     * Returns the latest value from setChannel(...) or the builder's value.
     */
    public String getChannel() {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return channel;
    }

    public String getCompanyName() {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return companyName;
    }

    /**
     * Type 0 lookup through get(); the configured appId wins when non-empty, otherwise csjAppId.
     */
    public String getCsjAppId() {
        String value = get(csjAppId, StringDecoder.decode(""), 0);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }

    /**
     * Returned as stored; the csjGame values are not looked up in the ad-source config, unlike
     * csjAppId.
     */
    public String getCsjGameAppId() {
        for (int i = 0; i < 10; i++) {

        }
        return csjGameAppId;
    }

    public String getCsjGameMinimumAdId() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return csjGameMinimumAdId;
    }

    /**
     * Type 0 lookup through get(), falling back to csjMediationAppId.
     */
    public String getCsjMediationAppId() {
        String value = get(csjMediationAppId, StringDecoder.decode(""), 0);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return value;
    }

    public ValueProvider<String> getCurrentStepHandle() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return currentStepHandle;
    }

    public AttributionController getCustomAttributionController() {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return customAttributionController;
    }

    /**
     * Returned as stored, with no ad-source lookup.
     */
    public String getDianjoyAppId() {
        for (int i = 0; i < 10; i++) {

        }
        return dianjoyAppId;
    }

    public ExtraRewardParamCreator getExtraRewardParamCreator() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return extraRewardParamCreator;
    }

    /**
     * Returns the raw int, 0 when the builder never set flags.
     */
    public int getFlags() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return flags;
    }

    /**
     * Returns the stored list itself, null unless set; edits made through it change this
     * instance's configuration.
     */
    public List<String> getForbiddenOaidChannels() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return forbiddenOaidChannels;
    }

    /**
     * Type 0 lookup through get(), falling back to gdtAppId.
     */
    public String getGdtAppId() {
        String value = get(gdtAppId, StringDecoder.decode(""), 0);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return value;
    }

    public AdCoreManager.AgreementCallback getGotoLoginHandler() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return gotoLoginHandler;
    }

    /**
     * Type 0 lookup through get(), falling back to hongYiAppId.
     */
    public String getHongYiAppId() {
        String value = get(hongYiAppId, StringDecoder.decode(""), 0);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }

    /**
     * Type 0 lookup through get(), falling back to inmobiAppId.
     */
    public String getInmobiAppId() {
        String value = get(inmobiAppId, StringDecoder.decode(""), 0);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return value;
    }

    /**
     * Type 0 lookup through get(), falling back to iqiyiAppId.
     */
    public String getIqiyiAppId() {
        String value = get(iqiyiAppId, StringDecoder.decode(""), 0);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return value;
    }

    /**
     * Exact-key lookup with no upper-casing, unlike get(). Returns null for a source never stored,
     * and an empty list for a source set through setAppKeysByAdSource with no keys, so callers can
     * tell the two apart.
     */
    public List<String> getKeysByAdSource(String adSource) {
        List<String> keys = mAppKeys.get(adSource);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return keys;
    }

    /**
     * Type 0 lookup through get(), falling back to kleinAppId.
     */
    public String getKleinAppId() {
        String value = get(kleinAppId, StringDecoder.decode(""), 0);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }

    /**
     * Type 0 lookup through get(), falling back to kuaiShouAppId.
     */
    public String getKuaiShouAppId() {
        String value = get(kuaiShouAppId, StringDecoder.decode(""), 0);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }

    public Class<? extends LaunchPageChecker<Runnable>> getLaunchPageChecker() {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return launchPageChecker;
    }

    public String getListenUsageTimeActivityFullName() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return listenUsageTimeActivityFullName;
    }

    /**
     * Returns the array itself, null by default; changing its elements changes the stored
     * configuration.
     */
    public LogConfigE[] getLogConfig() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return logConfig;
    }

    /**
     * Returns the live map, so puts made through it are seen by getKeysByAdSource() and by any
     * Builder made with toBuilder(), which shares the same map.
     */
    public Map<String, List<String>> getMAppKeys() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return mAppKeys;
    }

    public Class<? extends Activity> getMainActivityClass() {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return mainActivityClass;
    }

    /**
     * Returns -1 when the builder never set a value, per $default$maxAdCacheMinute().
     */
    public int getMaxAdCacheMinute() {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return maxAdCacheMinute;
    }

    /**
     * Type 0 lookup through get(), falling back to mercuryMediaId.
     */
    public String getMercuryMediaId() {
        String value = get(mercuryMediaId, StringDecoder.decode(""), 0);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return value;
    }

    /**
     * Type 1 lookup through get(), so the configured appKey wins when non-empty, otherwise
     * mercuryMediaKey.
     */
    public String getMercuryMediaKey() {
        String value = get(mercuryMediaKey, StringDecoder.decode(""), 1);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }

    /**
     * Type 1 lookup through get(), falling back to mobtechAppKey.
     */
    public String getMobTechAppKey() {
        String value = get(mobtechAppKey, StringDecoder.decode(""), 1);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }

    /**
     * Lookup through get() with type 0, falling back to mobtechAppSecret.
     */
    public String getMobTechAppSecret() {
        String value = get(mobtechAppSecret, StringDecoder.decode(""), 0);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return value;
    }

    /**
     * Type 0 lookup through get(), falling back to mobvistaAppId.
     */
    public String getMobvistaAppId() {
        String value = get(mobvistaAppId, StringDecoder.decode(""), 0);
        for (int i = 0; i < 10; i++) {

        }
        return value;
    }

    /**
     * Type 1 lookup through get(), falling back to mobvistaAppKey.
     */
    public String getMobvistaAppKey() {
        String value = get(mobvistaAppKey, StringDecoder.decode(""), 1);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return value;
    }

    /**
     * Reads the product id from AdCoreManager.getPrdid() instead of this instance's prdid field,
     * so it follows whatever AdCoreManager returns at call time.
     */
    public String getMustangAppId() {
        String value = AdCoreManager.getPrdid();
        for (int i = 0; i < 10; i++) {

        }
        return value;
    }

    public String getMustangAppKey() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return mustangAppKey;
    }

    public String getMustangSecurityKey() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return mustangSecurityKey;
    }

    /**
     * Returns 1 unless the builder set netMode explicitly.
     */
    public int getNetMode() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return netMode;
    }

    public String getNotificationContent() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return notificationContent;
    }

    /**
     * Reflects the latest setEnableMTrack(...) call, else the builder value, else false.
     */
    public boolean isEnableMTrack() {
        for (int i = 0; i < 10; i++) {
        }
        return enableMTrack;
    }

    /**
     * Changes only this instance; a Builder produced earlier by toBuilder() keeps the old value.
     */
    public void setEnableMTrack(boolean enableMTrack) {
        this.enableMTrack = enableMTrack;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Returns the stored list itself, null unless set.
     */
    public List<String> getPrivacyActivityChannel() {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return privacyActivityChannel;
    }

    public boolean isEnableAdClickStatisticsInstall() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return enableAdClickStatisticsInstall;
    }

    /**
     * Type 0 lookup through get(), falling back to oneWayAppId.
     */
    public String getOneWayAppId() {
        for (int i = 0; i < 10; i++) {
        }
        return get(oneWayAppId, StringDecoder.decode(""), 0);
    }

    /**
     * Type 1 lookup through get(), falling back to tuiaAppKey.
     */
    public String getTuiaAppKey() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return get(tuiaAppKey, StringDecoder.decode(""), 1);
    }

    /**
     * Returns the stored list itself, null unless set.
     */
    public List<String> getPrivacyDelayCallbackChannels() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return privacyDelayCallbackChannels;
    }

    /**
     * Type 0 lookup through get(), falling back to tuiaAppId.
     */
    public String getTuiaAppId() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return get(tuiaAppId, StringDecoder.decode(""), 0);
    }

    /**
     * True unless the builder called enableInnerAttribution(false), per
     * $default$enableInnerAttribution().
     */
    public boolean isEnableInnerAttribution() {
        for (int i = 0; i < 10; i++) {
        }
        return enableInnerAttribution;
    }

    public String getPrdid() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return prdid;
    }

    /**
     * Returns 0 unless the builder set a privacy mode.
     */
    public int getPrivacyMode() {
        for (int i = 0; i < 10; i++) {
        }
        return privacyMode;
    }

    public RequestHeaderProvider getRequestHeaderHandler() {
        for (int i = 0; i < 10; i++) {
        }
        return requestHeaderHandler;
    }

    public boolean isUseLocalAndroid() {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return useLocalAndroid;
    }

    /**
     * Returned as stored, with no ad-source lookup.
     */
    public String getWangMaiAppKey() {
        for (int i = 0; i < 10; i++) {
        }
        return wangMaiAppKey;
    }

    /**
     * Type 1 lookup through get(), falling back to sigmobAppKey.
     */
    public String getSigmobAppKey() {
        for (int i = 0; i < 10; i++) {
        }
        return get(sigmobAppKey, StringDecoder.decode(""), 1);
    }

    public boolean isForceNatureUser() {
        for (int i = 0; i < 10; i++) {
        }
        return forceNatureUser;
    }

    public String getSplashSlogan() {
        for (int i = 0; i < 10; i++) {
        }
        return SplashSlogan;
    }

    /**
     * Lookup through get() with type 0, falling back to umAppKey.
     */
    public String getUmAppKey() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return get(umAppKey, StringDecoder.decode(""), 0);
    }

    public Class<? extends IThirdPartyStatistics> getThirdPartyStatisticsClass() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return thirdPartyStatisticsClass;
    }

    /**
     * Returned as stored; only the kuaiShou app id and key go through get().
     */
    public String getkuaiShouAppWebKey() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return kuaiShouAppWebKey;
    }

    /**
     * Type 1 lookup through get(), falling back to kuaiShouAppKey.
     */
    public String getkuaiShouAppKey() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return get(kuaiShouAppKey, StringDecoder.decode(""), 1);
    }

    /**
     * Returns the same RemoteViews object the builder received, null unless set.
     */
    public RemoteViews getNotificationContentView() {
        RemoteViews value = notificationContentView;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return value;
    }

    public boolean isCanWriteLogFile() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return canWriteLogFile;
    }

    /**
     * Returns the latest value from setUserIdentify(...) or the builder's value.
     */
    public String getUserIdentify() {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return userIdentify;
    }

    public ShuMengInitListener getShumengInitListener() {
        for (int i = 0; i < 10; i++) {
        }
        return shumengInitListener;
    }

    public String getXiaomiChannel() {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return xiaomiChannel;
    }

    public AdEventListener getPrivacyPolicyListener() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return privacyPolicyListener;
    }

    /**
     * Returned as stored, with no ad-source lookup.
     */
    public String getUMiAppId() {
        for (int i = 0; i < 10; i++) {
        }
        return uMiAppId;
    }

    public String getWxSecret() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return wxSecret;
    }

    /**
     * Type 1 lookup through get(), falling back to umAppSecret.
     */
    public String getUmAppSecret() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return get(umAppSecret, StringDecoder.decode(""), 1);
    }

    public String getWxAppId() {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return wxAppId;
    }

    /**
     * Still returns the stored flag, false by default.
     */
    @Deprecated
    public boolean isUseTTCustomImei() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return useTTCustomImei;
    }

    /**
     * True unless the builder called needInitOaid(false).
     */
    public boolean isNeedInitOaid() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return needInitOaid;
    }

    /**
     * Changes only this instance; a Builder made earlier by toBuilder() still holds the previous
     * listener.
     */
    public void setPrivacyPolicyListener(AdEventListener privacyPolicyListener) {
        this.privacyPolicyListener = privacyPolicyListener;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public String getShuMengAppKey() {
        // TextUtils.isEmpty treats null and "" alike, so both are replaced by the fixed fallback
        // string.
        String result = TextUtils.isEmpty(shuMengAppKey)?StringDecoder.decode(""):shuMengAppKey;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return result;
    }

    /**
     * True unless the builder called existsLoginModule(false), per $default$existsLoginModule().
     */
    public boolean isExistsLoginModule() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return existsLoginModule;
    }

    public String getYmNovelAppId() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return ymNovelAppId;
    }

    public boolean isSupportGroupPackages() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return supportGroupPackages;
    }

    /**
     * Type 0 lookup through get(), falling back to sigmobAppId.
     */
    public String getSigmobAppId() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return get(sigmobAppId, StringDecoder.decode(""), 0);
    }

    public boolean isSpecialHuaweiOaid() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return specialHuaweiOaid;
    }

    public boolean isEnableLocationAttribution() {
        for (int i = 0; i < 10; i++) {
        }
        return enableLocationAttribution;
    }

    /**
     * Type 0 lookup through get(), falling back to plbAppKey.
     */
    public String getPlbAppKey() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return get(plbAppKey, StringDecoder.decode(""), 0);
    }

    /**
     * Type 0 lookup through get(), falling back to oppoAppId.
     */
    public String getOppoAppId() {
        for (int i = 0; i < 10; i++) {
        }
        return get(oppoAppId, StringDecoder.decode(""), 0);
    }

    /**
     * Returned as stored, with no ad-source lookup.
     */
    public String getUMiAppSecret() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return uMiAppSecret;
    }

    /**
     * Type 0 lookup through get(), falling back to tongWanAppKey.
     */
    public String getTongWanAppKey() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return get(tongWanAppKey, StringDecoder.decode(""), 0);
    }

    /**
     * True unless the builder called canShowNotification(false).
     */
    public boolean isCanShowNotification() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return canShowNotification;
    }

    /**
     * The only getter using type 2: the configured appSecret wins when non-empty, otherwise
     * tuiaAppSecret.
     */
    public String getTuiaAppSecret() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return get(tuiaAppSecret, StringDecoder.decode(""), 2);
    }

    public boolean isEnableInnerTrack() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return enableInnerTrack;
    }

    public String getPolicyPageUrl() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return policyPageUrl;
    }

    /**
     * Type 0 lookup through get(), falling back to vivoAppId.
     */
    public String getVivoAppId() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return get(vivoAppId, StringDecoder.decode(""), 0);
    }

    /**
     * Type 0 lookup through get(), falling back to vloveplayerAppId.
     */
    public String getVloveplayerAppId() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return get(vloveplayerAppId, StringDecoder.decode(""), 0);
    }

    /**
     * Type 1 lookup through get(), falling back to vloveplayerApiKey.
     */
    public String getVloveplayerApiKey() {
        for (int i = 0; i < 10; i++) {
        }
        return get(vloveplayerApiKey, StringDecoder.decode(""), 1);
    }

    public String getWangMaiApptoken() {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return wangMaiApptoken;
    }

    /**
     * False unless the builder set it, since build() passes isDebug without a default.
     */
    public boolean isDebug() {
        for (int i = 0; i < 10; i++) {
        }
        return isDebug;
    }

    public String getPrivacyCategory() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return privacyCategory;
    }

    /**
     * Returns 0 unless the builder set a dialog style.
     */
    public int getPrivacyDialogStyle() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return privacyDialogStyle;
    }

    public boolean isEnableAidRiskManagement() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return enableAidRiskManagement;
    }

    /**
     * Returns the fixed default string when the builder never set this channel, or exactly the
     * builder's value otherwise.
     */
    public String getYingyongbaoChannel() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return yingyongbaoChannel;
    }

    public boolean isNeedRequestIMEI() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return needRequestIMEI;
    }

    public String getShumeiAppId() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return shumeiAppId;
    }

    public String getRewardUnit() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return rewardUnit;
    }

    /**
     * Returned as stored; unlike most network ids, xiaomiAppId never goes through get().
     */
    public String getXiaomiAppId() {
        for (int i = 0; i < 10; i++) {
        }
        return xiaomiAppId;
    }

    public boolean isEnableProductId() {
        for (int i = 0; i < 10; i++) {
        }
        return enableProductId;
    }

    /**
     * Changes only this instance; a Builder made earlier by toBuilder() keeps the old value.
     */
    public void setActivityChannel(String activityChannel) {
        this.activityChannel = activityChannel;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * 为指定广告源设置 appKey 列表，未传入时设为空列表
     */
    public void setAppKeysByAdSource(String adSource, String... appKeys) {
        // The keys are copied into a new ArrayList, so later changes to the passed array do not
        // affect the stored list. A second call for the same source replaces its list. Example:
        // ("X", "a", "b") stores [a, b], and a later ("X") stores an empty list.
        List<String> list = new ArrayList<>();
        if (appKeys != null && appKeys.length > 0) {
            list.addAll(Arrays.asList(appKeys));
        }
        // Writes into the shared map, so an instance or Builder holding the same map through
        // toBuilder() sees the new entry; throws NullPointerException if mAppKeys was explicitly
        // built as null.
        mAppKeys.put(adSource, list);
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Changes only this instance; a Builder made earlier by toBuilder() keeps the old value.
     */
    public void setChannel(String channel) {
        this.channel = channel;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Changes only this instance; earlier toBuilder() copies are unaffected.
     */
    public void setUserIdentify(String userIdentify) {
        this.userIdentify = userIdentify;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Creates a builder pre-filled with every parameter of this instance.
     */
    public Builder toBuilder() {
        // Every setter is called, so every ...Set flag becomes true and build() on the result
        // keeps these values instead of re-applying defaults; a null logConfig stays null, for
        // example. References are passed along, not copied, so the lists, the map, the array and
        // the callbacks are shared with this instance.
        Builder builder = new Builder()
                .netMode(netMode).isDebug(isDebug).xiaomiAppId(xiaomiAppId).gdtAppId(gdtAppId)
                .csjAppId(csjAppId).csjMediationAppId(csjMediationAppId)
                .ymNovelAppId(ymNovelAppId).baiduAppId(baiduAppId).uMiAppId(uMiAppId)
                .uMiAppSecret(uMiAppSecret).dianjoyAppId(dianjoyAppId).mercuryMediaId(mercuryMediaId)
                .mercuryMediaKey(mercuryMediaKey).oneWayAppId(oneWayAppId)
                .prdid(prdid).policyPageUrl(policyPageUrl).agreementPageUrl(agreementPageUrl).channel(channel)
                .activityChannel(activityChannel).userIdentify(userIdentify)
                .appName(appName).appPackageName(appPackageName)
                .appVersion(appVersion).appVersionCode(appVersionCode)
                .appPversionCode(appPversionCode).wxAppId(wxAppId)
                .wxSecret(wxSecret).bQGameAppid(bQGameAppid)
                .bQGameAppHost(bQGameAppHost).rewardUnit(rewardUnit).gotoLoginHandler(gotoLoginHandler)
                .requestHeaderHandler(requestHeaderHandler).mobvistaAppId(mobvistaAppId).mobvistaAppKey(mobvistaAppKey)
                .bingomobiAppId(bingomobiAppId).tuiaAppId(tuiaAppId)
                .tuiaAppKey(tuiaAppKey).tuiaAppSecret(tuiaAppSecret)
                .tongWanAppKey(tongWanAppKey).kuaiShouAppId(kuaiShouAppId)
                .kuaiShouAppKey(kuaiShouAppKey).kuaiShouAppWebKey(kuaiShouAppWebKey)
                .hongYiAppId(hongYiAppId).sigmobAppId(sigmobAppId)
                .sigmobAppKey(sigmobAppKey).adTalkAppKey(adTalkAppKey)
                .vloveplayerAppId(vloveplayerAppId).vloveplayerApiKey(vloveplayerApiKey)
                .kleinAppId(kleinAppId).plbAppKey(plbAppKey).umAppKey(umAppKey)
                .umAppSecret(umAppSecret).inmobiAppId(inmobiAppId).iqiyiAppId(iqiyiAppId)
                .mobtechAppKey(mobtechAppKey).mobtechAppSecret(mobtechAppSecret)
                .needInitOaid(needInitOaid).specialHuaweiOaid(specialHuaweiOaid)
                .yingyongbaoChannel(yingyongbaoChannel).xiaomiChannel(xiaomiChannel)
                .forbiddenOaidChannels(forbiddenOaidChannels)
                .privacyDelayCallbackChannels(privacyDelayCallbackChannels).needRequestIMEI(needRequestIMEI)
                .enableInnerTrack(enableInnerTrack).mustangAppKey(mustangAppKey)
                .mustangSecurityKey(mustangSecurityKey).oppoAppId(oppoAppId).vivoAppId(vivoAppId)
                .splashSlogan(SplashSlogan).enableInnerAttribution(enableInnerAttribution)
                .enableLocationAttribution(enableLocationAttribution).forceNatureUser(forceNatureUser)
                .wangMaiAppKey(wangMaiAppKey).wangMaiApptoken(wangMaiApptoken)
                .useTTCustomImei(useTTCustomImei).notificationContent(notificationContent)
                .canShowNotification(canShowNotification).shuMengAppKey(shuMengAppKey)
                .shumeiAppId(shumeiAppId).csjGameAppId(csjGameAppId).csjGameMinimumAdId(csjGameMinimumAdId)
                .notificationContentView(notificationContentView).useLocalAndroid(useLocalAndroid)
                .canWriteLogFile(canWriteLogFile).maxAdCacheMinute(maxAdCacheMinute)
                .supportGroupPackages(supportGroupPackages).enableProductId(enableProductId)
                .listenUsageTimeActivityFullName(listenUsageTimeActivityFullName).enableAidRiskManagement(enableAidRiskManagement)
                .flags(flags).thirdPartyStatisticsClass(thirdPartyStatisticsClass)
                .beforeLogoutHint(beforeLogoutHint).currentStepHandle(currentStepHandle)
                .auditModeHandler(auditModeHandler).shumengInitListener(shumengInitListener)
                .privacyPolicyListener(privacyPolicyListener).mainActivityClass(mainActivityClass)
                .launchPageChecker(launchPageChecker).customAttributionController(customAttributionController)
                .companyName(companyName).privacyCategory(privacyCategory)
                .logConfig(logConfig).enableAdClickStatisticsInstall(enableAdClickStatisticsInstall)
                .privacyMode(privacyMode).privacyActivityChannel(privacyActivityChannel)
                .privacyDialogStyle(privacyDialogStyle).extraRewardParamCreator(extraRewardParamCreator)
                .existsLoginModule(existsLoginModule).beiZiAppId(beiZiAppId).enableMTrack(enableMTrack)
                .mAppKeys(mAppKeys);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return builder;
    }

    /**
     * Default for enableInnerAttribution: true.
     */
    private static boolean $default$enableInnerAttribution() {
        for (int i = 0; i < 10; i++) {}
        return true;
    }

    /**
     * Default for existsLoginModule: true.
     */
    private static boolean $default$existsLoginModule() {
        for (int i = 0; i < 10; i++) {}
        return true;
    }

    /**
     * Default for supportGroupPackages: false.
     */
    private static boolean $default$supportGroupPackages() {
        for (int i = 0; i < 10; i++) {}
        return false;
    }

    /**
     * Collects values through chained setters that each return this. Fields with a companion
     * ...Set flag get their $default$ value in build() when their setter was never called; the
     * rest go through as their Java defaults (null, false or 0). A Builder may be built more than
     * once, and each build() without mAppKeys set gets its own fresh map.
     */
    public static class Builder {
        private AdEventListener privacyPolicyListener;
        private boolean isDebug;
        private String xiaomiAppId;
        private String gdtAppId;
        private String csjAppId;
        private boolean needInitOaid;
        private String csjMediationAppId;
        private boolean specialHuaweiOaid;
        private ExtraRewardParamCreator extraRewardParamCreator;
        private String ymNovelAppId;
        private String baiduAppId;
        private String uMiAppId;
        private String uMiAppSecret;
        private String dianjoyAppId;
        private boolean needRequestIMEI;
        private String mercuryMediaId;
        private String mercuryMediaKey;
        private Class<? extends IThirdPartyStatistics> thirdPartyStatisticsClass;
        private boolean enableInnerTrack;
        private boolean enableInnerAttribution;
        private String oneWayAppId;
        private String prdid;
        private String policyPageUrl;
        private boolean enableLocationAttribution;
        private AuditModeHandler<Boolean> auditModeHandler;
        private boolean forceNatureUser;
        private String agreementPageUrl;
        private boolean useTTCustomImei;
        private boolean canShowNotification;
        private String channel;
        private String activityChannel;
        private String userIdentify;
        private String appName;
        private List<String> forbiddenOaidChannels;
        private String appPackageName;
        private String appVersion;
        private boolean useLocalAndroid;
        private boolean canWriteLogFile;
        private boolean supportGroupPackages;
        private String wxAppId;
        private String wxSecret;
        private boolean enableProductId;
        private boolean enableAidRiskManagement;
        private String bQGameAppid;
        private String bQGameAppHost;
        private boolean enableAdClickStatisticsInstall;
        private String rewardUnit;
        private String mobvistaAppId;
        private String mobvistaAppKey;
        private String bingomobiAppId;
        private String tuiaAppId;
        private String tuiaAppKey;
        private String tuiaAppSecret;
        private int netMode;
        private List<String> privacyDelayCallbackChannels;
        private ValueProvider<String> currentStepHandle;
        private boolean existsLoginModule;
        private String tongWanAppKey;
        private String kuaiShouAppId;
        private AttributionController customAttributionController;
        private boolean enableMTrack;
        private List<String> privacyActivityChannel;
        private String kuaiShouAppKey;
        /**
         * Set flags like this one record that a setter ran, so build() can tell an explicit false
         * from an untouched field whose default is true.
         */
        private boolean enableInnerAttributionSet;
        private String kuaiShouAppWebKey;
        private RemoteViews notificationContentView;
        /**
         * Lets an explicit existsLoginModule(false) survive build() rather than being replaced by
         * the true default.
         */
        private boolean existsLoginModuleSet;
        private String hongYiAppId;
        /**
         * Marks supportGroupPackages as explicitly set; otherwise build() uses the false default.
         */
        private boolean supportGroupPackagesSet;
        private String sigmobAppId;
        private String sigmobAppKey;
        private int appVersionCode;
        private String adTalkAppKey;
        private String vloveplayerAppId;
        private String vloveplayerApiKey;
        private boolean isDebugSet;
        private int appPversionCode;
        private String kleinAppId;
        private String plbAppKey;
        private String umAppKey;
        private String umAppSecret;
        private String inmobiAppId;
        private LogConfigE[] logConfig;
        private int maxAdCacheMinute;
        private String iqiyiAppId;
        /**
         * Lets build() keep an explicit needInitOaid(false) instead of applying the true default.
         */
        private boolean needInitOaidSet;
        private boolean specialHuaweiOaidSet;
        private boolean needRequestIMEISet;
        private boolean enableInnerTrackSet;
        private boolean enableLocationAttributionSet;
        private String mobtechAppKey;
        private String mobtechAppSecret;
        private String yingyongbaoChannel;
        /**
         * Marks forceNatureUser as explicitly set; otherwise build() uses the false default.
         */
        private boolean forceNatureUserSet;
        private Map<String, List<String>> mAppKeys;
        private String xiaomiChannel;
        private String mustangAppKey;
        private String mustangSecurityKey;
        /**
         * Marks useTTCustomImei as explicitly set; otherwise build() uses the false default.
         */
        private boolean useTTCustomImeiSet;
        private String oppoAppId;
        private String vivoAppId;
        private String splashSlogan;
        /**
         * Lets an explicit canShowNotification(false) win over the true default.
         */
        private boolean canShowNotificationSet;
        private String wangMaiAppKey;
        private int flags;
        private RequestHeaderProvider requestHeaderHandler;
        private boolean useLocalAndroidSet;
        private String wangMaiApptoken;
        /**
         * Marks canWriteLogFile as explicitly set; otherwise build() uses the false default.
         */
        private boolean canWriteLogFileSet;
        private int privacyMode;
        private ShuMengInitListener shumengInitListener;
        private Class<? extends Activity> mainActivityClass;
        private String notificationContent;
        private Class<? extends LaunchPageChecker<Runnable>> launchPageChecker;
        private String shuMengAppKey;
        /**
         * Marks enableProductId as explicitly set; otherwise build() uses the false default.
         */
        private boolean enableProductIdSet;
        /**
         * Marks enableAidRiskManagement as explicitly set; otherwise build() uses the false
         * default.
         */
        private boolean enableAidRiskManagementSet;
        private String shumeiAppId;
        private boolean enableAdClickStatisticsInstallSet;
        private AdCoreManager.AgreementCallback gotoLoginHandler;
        private String csjGameAppId;
        /**
         * Marks enableMTrack as explicitly set; otherwise build() uses the false default.
         */
        private boolean enableMTrackSet;
        private int privacyDialogStyle;
        private String csjGameMinimumAdId;
        private String listenUsageTimeActivityFullName;
        private String companyName;
        private String privacyCategory;
        private String beiZiAppId;
        /**
         * Lets an explicit netMode(0) survive build() rather than becoming the default 1.
         */
        private boolean netModeSet;
        private Class<? extends IBeforeLogoutHint> beforeLogoutHint;

        /**
         * Package-private; callers outside the package start from SceneAdParams.builder() or
         * toBuilder().
         */
        Builder() {}

        /**
         * Lets an explicit null or custom channel survive build() instead of the fixed default
         * string.
         */
        private boolean yingyongbaoChannelSet;
        /**
         * Same purpose as yingyongbaoChannelSet, for xiaomiChannel.
         */
        private boolean xiaomiChannelSet;
        /**
         * Lets an explicit maxAdCacheMinute(0) be kept rather than replaced by -1.
         */
        private boolean maxAdCacheMinuteSet;
        /**
         * Marks logConfig as explicitly set; the default is null, so the only difference is which
         * path build() takes.
         */
        private boolean logConfigSet;
        /**
         * Lets an explicit privacyMode be kept rather than replaced by the default 0.
         */
        private boolean privacyModeSet;
        /**
         * Lets an explicit privacyDialogStyle be kept rather than replaced by the default 0.
         */
        private boolean privacyDialogStyleSet;
        /**
         * When true, build() uses the given map even if it is null; when false, it creates a fresh
         * HashMap.
         */
        private boolean mAppKeysSet;

        /**
         * Sets netModeSet too, so build() keeps this value, even 0, instead of the default 1.
         */
        public Builder netMode(int netMode) {
            this.netMode = netMode;
            this.netModeSet = true;
            return this;
        }

        /**
         * build() passes isDebug without a default, so leaving this uncalled gives false.
         */
        public Builder isDebug(boolean isDebug) {
            this.isDebug = isDebug;
            this.isDebugSet = true;
            return this;
        }

        /**
         * Stored as is; getXiaomiAppId() returns it without an ad-source lookup.
         */
        public Builder xiaomiAppId(String xiaomiAppId) {
            this.xiaomiAppId = xiaomiAppId;
            return this;
        }

        /**
         * Becomes the fallback for getGdtAppId() when the ad-source config has no non-empty appId.
         */
        public Builder gdtAppId(String gdtAppId) {
            this.gdtAppId = gdtAppId;
            return this;
        }

        public Builder csjAppId(String csjAppId) {
            this.csjAppId = csjAppId;
            return this;
        }

        public Builder csjMediationAppId(String csjMediationAppId) {
            this.csjMediationAppId = csjMediationAppId;
            return this;
        }

        public Builder ymNovelAppId(String ymNovelAppId) {
            this.ymNovelAppId = ymNovelAppId;
            return this;
        }

        public Builder baiduAppId(String baiduAppId) {
            this.baiduAppId = baiduAppId;
            return this;
        }

        public Builder uMiAppId(String uMiAppId) {
            this.uMiAppId = uMiAppId;
            return this;
        }

        public Builder uMiAppSecret(String uMiAppSecret) {
            this.uMiAppSecret = uMiAppSecret;
            return this;
        }

        public Builder dianjoyAppId(String dianjoyAppId) {
            this.dianjoyAppId = dianjoyAppId;
            return this;
        }

        public Builder mercuryMediaId(String mercuryMediaId) {
            this.mercuryMediaId = mercuryMediaId;
            return this;
        }

        public Builder mercuryMediaKey(String mercuryMediaKey) {
            this.mercuryMediaKey = mercuryMediaKey;
            return this;
        }

        public Builder oneWayAppId(String oneWayAppId) {
            this.oneWayAppId = oneWayAppId;
            return this;
        }

        public Builder prdid(String prdid) {
            this.prdid = prdid;
            return this;
        }

        public Builder policyPageUrl(String policyPageUrl) {
            this.policyPageUrl = policyPageUrl;
            return this;
        }

        public Builder agreementPageUrl(String agreementPageUrl) {
            this.agreementPageUrl = agreementPageUrl;
            return this;
        }

        /**
         * Initial channel; setChannel(...) on the built instance can replace it later.
         */
        public Builder channel(String channel) {
            this.channel = channel;
            return this;
        }

        /**
         * Initial activity channel; setActivityChannel(...) can replace it later.
         */
        public Builder activityChannel(String activityChannel) {
            this.activityChannel = activityChannel;
            return this;
        }

        /**
         * Initial user identity; setUserIdentify(...) can replace it later.
         */
        public Builder userIdentify(String userIdentify) {
            this.userIdentify = userIdentify;
            return this;
        }

        public Builder appName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder appPackageName(String appPackageName) {
            this.appPackageName = appPackageName;
            return this;
        }

        public Builder appVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public Builder appVersionCode(int appVersionCode) {
            this.appVersionCode = appVersionCode;
            return this;
        }

        public Builder appPversionCode(int appPversionCode) {
            this.appPversionCode = appPversionCode;
            return this;
        }

        public Builder wxAppId(String wxAppId) {
            this.wxAppId = wxAppId;
            return this;
        }

        public Builder wxSecret(String wxSecret) {
            this.wxSecret = wxSecret;
            return this;
        }

        public Builder bQGameAppid(String bQGameAppid) {
            this.bQGameAppid = bQGameAppid;
            return this;
        }

        public Builder bQGameAppHost(String bQGameAppHost) {
            this.bQGameAppHost = bQGameAppHost;
            return this;
        }

        public Builder rewardUnit(String rewardUnit) {
            this.rewardUnit = rewardUnit;
            return this;
        }

        /**
         * Stores the callback reference; build() passes the same object to the instance.
         */
        public Builder gotoLoginHandler(AdCoreManager.AgreementCallback gotoLoginHandler) {
            this.gotoLoginHandler = gotoLoginHandler;
            return this;
        }

        public Builder requestHeaderHandler(RequestHeaderProvider requestHeaderHandler) {
            this.requestHeaderHandler = requestHeaderHandler;
            return this;
        }

        public Builder mobvistaAppId(String mobvistaAppId) {
            this.mobvistaAppId = mobvistaAppId;
            return this;
        }

        public Builder mobvistaAppKey(String mobvistaAppKey) {
            this.mobvistaAppKey = mobvistaAppKey;
            return this;
        }

        public Builder bingomobiAppId(String bingomobiAppId) {
            this.bingomobiAppId = bingomobiAppId;
            return this;
        }

        public Builder tuiaAppId(String tuiaAppId) {
            this.tuiaAppId = tuiaAppId;
            return this;
        }

        public Builder tuiaAppKey(String tuiaAppKey) {
            this.tuiaAppKey = tuiaAppKey;
            return this;
        }

        public Builder tuiaAppSecret(String tuiaAppSecret) {
            this.tuiaAppSecret = tuiaAppSecret;
            return this;
        }

        public Builder tongWanAppKey(String tongWanAppKey) {
            this.tongWanAppKey = tongWanAppKey;
            return this;
        }

        public Builder kuaiShouAppId(String kuaiShouAppId) {
            this.kuaiShouAppId = kuaiShouAppId;
            return this;
        }

        public Builder kuaiShouAppKey(String kuaiShouAppKey) {
            this.kuaiShouAppKey = kuaiShouAppKey;
            return this;
        }

        public Builder kuaiShouAppWebKey(String kuaiShouAppWebKey) {
            this.kuaiShouAppWebKey = kuaiShouAppWebKey;
            return this;
        }

        public Builder hongYiAppId(String hongYiAppId) {
            this.hongYiAppId = hongYiAppId;
            return this;
        }

        public Builder sigmobAppId(String sigmobAppId) {
            this.sigmobAppId = sigmobAppId;
            return this;
        }

        public Builder sigmobAppKey(String sigmobAppKey) {
            this.sigmobAppKey = sigmobAppKey;
            return this;
        }

        public Builder adTalkAppKey(String adTalkAppKey) {
            this.adTalkAppKey = adTalkAppKey;
            return this;
        }

        public Builder vloveplayerAppId(String vloveplayerAppId) {
            this.vloveplayerAppId = vloveplayerAppId;
            return this;
        }

        public Builder vloveplayerApiKey(String vloveplayerApiKey) {
            this.vloveplayerApiKey = vloveplayerApiKey;
            return this;
        }

        public Builder kleinAppId(String kleinAppId) {
            this.kleinAppId = kleinAppId;
            return this;
        }

        public Builder plbAppKey(String plbAppKey) {
            this.plbAppKey = plbAppKey;
            return this;
        }

        public Builder umAppKey(String umAppKey) {
            this.umAppKey = umAppKey;
            return this;
        }

        public Builder umAppSecret(String umAppSecret) {
            this.umAppSecret = umAppSecret;
            return this;
        }

        public Builder inmobiAppId(String inmobiAppId) {
            this.inmobiAppId = inmobiAppId;
            return this;
        }

        public Builder iqiyiAppId(String iqiyiAppId) {
            this.iqiyiAppId = iqiyiAppId;
            return this;
        }

        public Builder mobtechAppKey(String mobtechAppKey) {
            this.mobtechAppKey = mobtechAppKey;
            return this;
        }

        public Builder mobtechAppSecret(String mobtechAppSecret) {
            this.mobtechAppSecret = mobtechAppSecret;
            return this;
        }

        /**
         * Also sets needInitOaidSet, so needInitOaid(false) is kept instead of the true default.
         */
        public Builder needInitOaid(boolean needInitOaid) {
            this.needInitOaid = needInitOaid;
            this.needInitOaidSet = true;
            return this;
        }

        /**
         * build() passes specialHuaweiOaid without a default, so leaving this uncalled gives
         * false.
         */
        public Builder specialHuaweiOaid(boolean specialHuaweiOaid) {
            this.specialHuaweiOaid = specialHuaweiOaid;
            this.specialHuaweiOaidSet = true;
            return this;
        }

        /**
         * Also sets yingyongbaoChannelSet, so even a null passed here replaces the default string.
         */
        public Builder yingyongbaoChannel(String yingyongbaoChannel) {
            this.yingyongbaoChannel = yingyongbaoChannel;
            this.yingyongbaoChannelSet = true;
            return this;
        }

        /**
         * Also sets xiaomiChannelSet, so even a null passed here replaces the default string.
         */
        public Builder xiaomiChannel(String xiaomiChannel) {
            this.xiaomiChannel = xiaomiChannel;
            this.xiaomiChannelSet = true;
            return this;
        }

        /**
         * Stores the list reference without copying; the built instance shares it.
         */
        public Builder forbiddenOaidChannels(List<String> forbiddenOaidChannels) {
            this.forbiddenOaidChannels = forbiddenOaidChannels;
            return this;
        }

        /**
         * Stores the list reference without copying; the built instance shares it.
         */
        public Builder privacyDelayCallbackChannels(List<String> privacyDelayCallbackChannels) {
            this.privacyDelayCallbackChannels = privacyDelayCallbackChannels;
            return this;
        }

        /**
         * build() passes needRequestIMEI without a default, so leaving this uncalled gives false.
         */
        public Builder needRequestIMEI(boolean needRequestIMEI) {
            this.needRequestIMEI = needRequestIMEI;
            this.needRequestIMEISet = true;
            return this;
        }

        /**
         * build() passes enableInnerTrack without a default, so leaving this uncalled gives false.
         */
        public Builder enableInnerTrack(boolean enableInnerTrack) {
            this.enableInnerTrack = enableInnerTrack;
            this.enableInnerTrackSet = true;
            return this;
        }

        public Builder mustangAppKey(String mustangAppKey) {
            this.mustangAppKey = mustangAppKey;
            return this;
        }

        public Builder mustangSecurityKey(String mustangSecurityKey) {
            this.mustangSecurityKey = mustangSecurityKey;
            return this;
        }

        public Builder oppoAppId(String oppoAppId) {
            this.oppoAppId = oppoAppId;
            return this;
        }

        public Builder vivoAppId(String vivoAppId) {
            this.vivoAppId = vivoAppId;
            return this;
        }

        /**
         * Stored into the instance's SplashSlogan field by build().
         */
        public Builder splashSlogan(String splashSlogan) {
            this.splashSlogan = splashSlogan;
            return this;
        }

        /**
         * Also sets enableInnerAttributionSet, so enableInnerAttribution(false) is kept instead of
         * the true default.
         */
        public Builder enableInnerAttribution(boolean enableInnerAttribution) {
            this.enableInnerAttribution = enableInnerAttribution;
            this.enableInnerAttributionSet = true;
            return this;
        }

        /**
         * build() passes enableLocationAttribution without a default, so leaving this uncalled
         * gives false.
         */
        public Builder enableLocationAttribution(boolean enableLocationAttribution) {
            this.enableLocationAttribution = enableLocationAttribution;
            this.enableLocationAttributionSet = true;
            return this;
        }

        /**
         * Also sets forceNatureUserSet; the default when uncalled is false.
         */
        public Builder forceNatureUser(boolean forceNatureUser) {
            this.forceNatureUser = forceNatureUser;
            this.forceNatureUserSet = true;
            return this;
        }

        public Builder wangMaiAppKey(String wangMaiAppKey) {
            this.wangMaiAppKey = wangMaiAppKey;
            return this;
        }

        public Builder wangMaiApptoken(String wangMaiApptoken) {
            this.wangMaiApptoken = wangMaiApptoken;
            return this;
        }

        /**
         * Also sets useTTCustomImeiSet; the default when uncalled is false.
         */
        public Builder useTTCustomImei(boolean useTTCustomImei) {
            this.useTTCustomImei = useTTCustomImei;
            this.useTTCustomImeiSet = true;
            return this;
        }

        public Builder notificationContent(String notificationContent) {
            this.notificationContent = notificationContent;
            return this;
        }

        /**
         * Also sets canShowNotificationSet, so canShowNotification(false) is kept instead of the
         * true default.
         */
        public Builder canShowNotification(boolean canShowNotification) {
            this.canShowNotification = canShowNotification;
            this.canShowNotificationSet = true;
            return this;
        }

        /**
         * An empty or null value here makes getShuMengAppKey() return its fixed fallback string.
         */
        public Builder shuMengAppKey(String shuMengAppKey) {
            this.shuMengAppKey = shuMengAppKey;
            return this;
        }

        public Builder shumeiAppId(String shumeiAppId) {
            this.shumeiAppId = shumeiAppId;
            return this;
        }

        public Builder csjGameAppId(String csjGameAppId) {
            this.csjGameAppId = csjGameAppId;
            return this;
        }

        public Builder csjGameMinimumAdId(String csjGameMinimumAdId) {
            this.csjGameMinimumAdId = csjGameMinimumAdId;
            return this;
        }

        /**
         * Stores the RemoteViews reference; the built instance returns the same object.
         */
        public Builder notificationContentView(RemoteViews notificationContentView) {
            this.notificationContentView = notificationContentView;
            return this;
        }

        /**
         * build() passes useLocalAndroid without a default, so leaving this uncalled gives false.
         */
        public Builder useLocalAndroid(boolean useLocalAndroid) {
            this.useLocalAndroid = useLocalAndroid;
            this.useLocalAndroidSet = true;
            return this;
        }

        /**
         * Also sets canWriteLogFileSet; the default when uncalled is false.
         */
        public Builder canWriteLogFile(boolean canWriteLogFile) {
            this.canWriteLogFile = canWriteLogFile;
            this.canWriteLogFileSet = true;
            return this;
        }

        /**
         * Also sets maxAdCacheMinuteSet, so any value here, 0 or negative included, replaces the
         * default -1.
         */
        public Builder maxAdCacheMinute(int maxAdCacheMinute) {
            this.maxAdCacheMinute = maxAdCacheMinute;
            this.maxAdCacheMinuteSet = true;
            return this;
        }

        /**
         * Also sets supportGroupPackagesSet; the default when uncalled is false.
         */
        public Builder supportGroupPackages(boolean supportGroupPackages) {
            this.supportGroupPackages = supportGroupPackages;
            this.supportGroupPackagesSet = true;
            return this;
        }

        /**
         * Also sets enableProductIdSet; the default when uncalled is false.
         */
        public Builder enableProductId(boolean enableProductId) {
            this.enableProductId = enableProductId;
            this.enableProductIdSet = true;
            return this;
        }

        public Builder listenUsageTimeActivityFullName(String listenUsageTimeActivityFullName) {
            this.listenUsageTimeActivityFullName = listenUsageTimeActivityFullName;
            return this;
        }

        /**
         * Also sets enableAidRiskManagementSet; the default when uncalled is false.
         */
        public Builder enableAidRiskManagement(boolean enableAidRiskManagement) {
            this.enableAidRiskManagement = enableAidRiskManagement;
            this.enableAidRiskManagementSet = true;
            return this;
        }

        /**
         * No Set flag and no default: leaving this uncalled gives 0.
         */
        public Builder flags(int flags) {
            this.flags = flags;
            return this;
        }

        public Builder thirdPartyStatisticsClass(Class<? extends IThirdPartyStatistics> thirdPartyStatisticsClass) {
            this.thirdPartyStatisticsClass = thirdPartyStatisticsClass;
            return this;
        }

        public Builder beforeLogoutHint(Class<? extends IBeforeLogoutHint> beforeLogoutHint) {
            this.beforeLogoutHint = beforeLogoutHint;
            return this;
        }

        public Builder currentStepHandle(ValueProvider<String> currentStepHandle) {
            this.currentStepHandle = currentStepHandle;
            return this;
        }

        public Builder auditModeHandler(AuditModeHandler<Boolean> auditModeHandler) {
            this.auditModeHandler = auditModeHandler;
            return this;
        }

        public Builder shumengInitListener(ShuMengInitListener shumengInitListener) {
            this.shumengInitListener = shumengInitListener;
            return this;
        }

        public Builder privacyPolicyListener(AdEventListener privacyPolicyListener) {
            this.privacyPolicyListener = privacyPolicyListener;
            return this;
        }

        public Builder mainActivityClass(Class<? extends Activity> mainActivityClass) {
            this.mainActivityClass = mainActivityClass;
            return this;
        }

        public Builder launchPageChecker(Class<? extends LaunchPageChecker<Runnable>> launchPageChecker) {
            this.launchPageChecker = launchPageChecker;
            return this;
        }

        public Builder customAttributionController(AttributionController customAttributionController) {
            this.customAttributionController = customAttributionController;
            return this;
        }

        public Builder companyName(String companyName) {
            this.companyName = companyName;
            return this;
        }

        public Builder privacyCategory(String privacyCategory) {
            this.privacyCategory = privacyCategory;
            return this;
        }

        /**
         * Also sets logConfigSet; the array is stored by reference, not copied.
         */
        public Builder logConfig(LogConfigE[] logConfig) {
            this.logConfig = logConfig;
            this.logConfigSet = true;
            return this;
        }

        /**
         * build() passes enableAdClickStatisticsInstall without a default, so leaving this
         * uncalled gives false.
         */
        public Builder enableAdClickStatisticsInstall(boolean enableAdClickStatisticsInstall) {
            this.enableAdClickStatisticsInstall = enableAdClickStatisticsInstall;
            this.enableAdClickStatisticsInstallSet = true;
            return this;
        }

        /**
         * Also sets privacyModeSet, so this value replaces the default 0.
         */
        public Builder privacyMode(int privacyMode) {
            this.privacyMode = privacyMode;
            this.privacyModeSet = true;
            return this;
        }

        /**
         * Stores the list reference without copying; the built instance shares it.
         */
        public Builder privacyActivityChannel(List<String> privacyActivityChannel) {
            this.privacyActivityChannel = privacyActivityChannel;
            return this;
        }

        /**
         * Also sets privacyDialogStyleSet, so this value replaces the default 0.
         */
        public Builder privacyDialogStyle(int privacyDialogStyle) {
            this.privacyDialogStyle = privacyDialogStyle;
            this.privacyDialogStyleSet = true;
            return this;
        }

        public Builder extraRewardParamCreator(ExtraRewardParamCreator extraRewardParamCreator) {
            this.extraRewardParamCreator = extraRewardParamCreator;
            return this;
        }

        /**
         * Also sets existsLoginModuleSet, so existsLoginModule(false) is kept instead of the true
         * default.
         */
        public Builder existsLoginModule(boolean existsLoginModule) {
            this.existsLoginModule = existsLoginModule;
            this.existsLoginModuleSet = true;
            return this;
        }

        public Builder beiZiAppId(String beiZiAppId) {
            this.beiZiAppId = beiZiAppId;
            return this;
        }

        /**
         * Also sets enableMTrackSet; the default when uncalled is false.
         */
        public Builder enableMTrack(boolean enableMTrack) {
            this.enableMTrack = enableMTrack;
            this.enableMTrackSet = true;
            return this;
        }

        /**
         * Also sets mAppKeysSet, so even a null map is used as given; the map is shared, not
         * copied, with the built instance.
         */
        public Builder mAppKeys(Map<String, List<String>> mAppKeys) {
            this.mAppKeys = mAppKeys;
            this.mAppKeysSet = true;
            return this;
        }

        /**
         * Each call creates a new SceneAdParams from the builder's current state. For every
         * flagged field the ternary picks the builder value only if its setter ran: with
         * maxAdCacheMinute never set the instance gets -1, but maxAdCacheMinute(0) gives 0. The
         * arguments must line up positionally with the constructor's parameter list.
         */
        public SceneAdParams build() {
            return new SceneAdParams(netModeSet ? netMode : SceneAdParams.$default$netMode(),
                    isDebug,
                    xiaomiAppId,
                    gdtAppId,
                    csjAppId,
                    csjMediationAppId,
                    ymNovelAppId,
                    baiduAppId,
                    uMiAppId,
                    uMiAppSecret,
                    dianjoyAppId,
                    mercuryMediaId,
                    mercuryMediaKey,
                    oneWayAppId,
                    prdid,
                    policyPageUrl,
                    agreementPageUrl,
                    channel,
                    activityChannel,
                    userIdentify,
                    appName,
                    appPackageName,
                    appVersion,
                    appVersionCode,
                    appPversionCode,
                    wxAppId,
                    wxSecret,
                    bQGameAppid,
                    bQGameAppHost,
                    rewardUnit,
                    gotoLoginHandler,
                    requestHeaderHandler,
                    mobvistaAppId,
                    mobvistaAppKey,
                    bingomobiAppId,
                    tuiaAppId,
                    tuiaAppKey,
                    tuiaAppSecret,
                    tongWanAppKey,
                    kuaiShouAppId,
                    kuaiShouAppKey,
                    kuaiShouAppWebKey,
                    hongYiAppId,
                    sigmobAppId,
                    sigmobAppKey,
                    adTalkAppKey,
                    vloveplayerAppId,
                    vloveplayerApiKey,
                    kleinAppId,
                    plbAppKey,
                    umAppKey,
                    umAppSecret,
                    inmobiAppId,
                    iqiyiAppId,
                    mobtechAppKey,
                    mobtechAppSecret,
                    needInitOaidSet ? needInitOaid : SceneAdParams.$default$needInitOaid(),
                    specialHuaweiOaid,
                    yingyongbaoChannelSet ? yingyongbaoChannel : SceneAdParams.$default$yingyongbaoChannel(),
                    xiaomiChannelSet ? xiaomiChannel : SceneAdParams.$default$xiaomiChannel(),
                    forbiddenOaidChannels,
                    privacyDelayCallbackChannels,
                    needRequestIMEI,
                    enableInnerTrack,
                    mustangAppKey,
                    mustangSecurityKey,
                    oppoAppId,
                    vivoAppId,
                    splashSlogan,
                    enableInnerAttributionSet ? enableInnerAttribution : SceneAdParams.$default$enableInnerAttribution(),
                    enableLocationAttribution,
                    forceNatureUserSet ? forceNatureUser : SceneAdParams.$default$forceNatureUser(),
                    wangMaiAppKey,
                    wangMaiApptoken,
                    useTTCustomImeiSet ? useTTCustomImei : SceneAdParams.$default$useTTCustomImei(),
                    notificationContent,
                    canShowNotificationSet ? canShowNotification : SceneAdParams.$default$canShowNotification(),
                    shuMengAppKey,
                    shumeiAppId,
                    csjGameAppId,
                    csjGameMinimumAdId,
                    notificationContentView,
                    useLocalAndroid,
                    canWriteLogFileSet ? canWriteLogFile : SceneAdParams.$default$canWriteLogFile(),
                    maxAdCacheMinuteSet ? maxAdCacheMinute : SceneAdParams.$default$maxAdCacheMinute(),
                    supportGroupPackagesSet ? supportGroupPackages : SceneAdParams.$default$supportGroupPackages(),
                    enableProductIdSet ? enableProductId : SceneAdParams.$default$enableProductId(),
                    listenUsageTimeActivityFullName,
                    enableAidRiskManagementSet ? enableAidRiskManagement : SceneAdParams.$default$enableAidRiskManagement(),
                    flags,
                    thirdPartyStatisticsClass,
                    beforeLogoutHint,
                    currentStepHandle,
                    auditModeHandler,
                    shumengInitListener,
                    privacyPolicyListener,
                    mainActivityClass,
                    launchPageChecker,
                    customAttributionController,
                    companyName,
                    privacyCategory,
                    logConfigSet ? logConfig : SceneAdParams.$default$logConfig(),
                    enableAdClickStatisticsInstall,
                    privacyModeSet ? privacyMode : SceneAdParams.$default$privacyMode(),
                    privacyActivityChannel,
                    privacyDialogStyleSet ? privacyDialogStyle : SceneAdParams.$default$privacyDialogStyle(),
                    extraRewardParamCreator,
                    existsLoginModuleSet ? existsLoginModule : SceneAdParams.$default$existsLoginModule(),
                    beiZiAppId,
                    enableMTrackSet ? enableMTrack : SceneAdParams.$default$enableMTrack(),
                    mAppKeysSet ? mAppKeys : SceneAdParams.$default$mAppKeys());
        }
    }
}
