package com.xm.ark.adcore.core;

import android.app.Activity;
import android.os.Build;
import android.widget.RemoteViews;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.logout.IBeforeLogoutHint;
import com.xm.ark.base.common.statistics.IThirdPartyStatistics;
import com.xm.ark.base.log.LogConfigE;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AdEventListener;
import unnamed.AttributionController;
import unnamed.LaunchPageChecker;
import unnamed.ShuMengInitListener;

/**
 * 保存一些项目基本设置
 */
public class SceneAdParams {
    /**
     * Consecutive indices 0, 1 and 2 name the id, key and secret positions. They select positions
     * rather than carry values, so they must stay distinct.
     */
    public static final int APP_ID = 0;
    public static final int APP_KEY = 1;
    public static final int APP_SECRET = 2;
    /**
     * Value meant for the flags field. It occupies only the lowest bit.
     */
    public static final int FlAG_AUDIT_MODE_AUTO = 1;

    /**
     * The matching default method returns 1 for this field.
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

    private String ymNovelAppId;

    /**
     * 百度广告ID
     */
    private String baiduAppId;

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

    private String oneWayAppId;

    private String prdid;

    /**
     * 隐私政策页面
     */
    private String policyPageUrl;

    /**
     * 用户协议页面
     */
    private String agreementPageUrl;

    private String channel;

    private String activityChannel;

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

    private String wxSecret;

    private String bQGameAppid;

    private String bQGameAppHost;

    private String rewardUnit;

    private AdCoreManager.AgreementCallback gotoLoginHandler;
    private RequestHeaderProvider requestHeaderHandler;

    private String mobvistaAppId;
    private String mobvistaAppKey;

    private String bingomobiAppId;

    private String tuiaAppId;
    private String tuiaAppKey;
    private String tuiaAppSecret;

    private String tongWanAppKey;

    /**
     * 快手 App ID
     */
    private String kuaiShouAppId;

    /**
     * 快手 App key
     */
    private String kuaiShouAppKey;

    private String kuaiShouAppWebKey;
    private String hongYiAppId;

    private String sigmobAppId;
    private String sigmobAppKey;

    private String adTalkAppKey;

    private String vloveplayerAppId;
    private String vloveplayerApiKey;

    private String kleinAppId;

    private String plbAppKey;

    private String umAppKey;
    private String umAppSecret;

    private String inmobiAppId;

    private String iqiyiAppId;

    private String mobtechAppKey;
    private String mobtechAppSecret;

    /**
     * 是否需要初始化 OAID
     */
    private boolean needInitOaid;

    private boolean specialHuaweiOaid;
    private String yingyongbaoChannel;

    private String xiaomiChannel;

    /**
     * 不需要检测oaid的渠道列表
     */
    private List<String> forbiddenOaidChannels;

    private List<String> privacyDelayCallbackChannels;

    private boolean needRequestIMEI;

    private boolean enableInnerTrack;
    /**
     * 野马统计的appkey和securityKey
     */
    private String mustangAppKey;
    private String mustangSecurityKey;

    private String oppoAppId;

    private String vivoAppId;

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
    private String shuMengAppKey;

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
     * Option bits such as FlAG_AUDIT_MODE_AUTO go here. No default method exists for this field,
     * so the stored value is exactly what the constructor receives.
     */
    private int flags;// 额外参数，用于对SDK的某些可定制的功能开关，如是否启动审核模式等

    private Class<? extends IThirdPartyStatistics> thirdPartyStatisticsClass;
    private Class<? extends IBeforeLogoutHint> beforeLogoutHint;
    private ValueProvider<String> currentStepHandle;
    private ResultCallback<Boolean> auditModeHandler;

    private ShuMengInitListener shumengInitListener;

    private AdEventListener privacyPolicyListener;

    /**
     * 主 Activity 的类
     */
    private Class<? extends Activity> mainActivityClass;

    private Class<? extends LaunchPageChecker<Runnable>> launchPageChecker;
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
    private boolean enableAdClickStatisticsInstall;
    private int privacyMode;

    /**
     * Stored by reference like the other lists, so the caller's later edits to this list are seen
     * here.
     */
    private List<String> privacyActivityChannel;
    private int privacyDialogStyle;

    /**
     * 创建激励视频的额外参数
     */
    private ParamEncoder extraRewardParamCreator;

    /**
     * 这个业务场景下是否存在登录模块
     */
    private boolean existsLoginModule;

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
     * Package-private, so only code in this package can build an instance. No argument is checked
     * for null or range before it is stored.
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
                                 ResultCallback<Boolean> auditModeHandler,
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
                                 ParamEncoder extraRewardParamCreator,
                                 boolean existsLoginModule,
                                 String beiZiAppId, boolean enableMTrack,
                                 Map<String, List<String>> mAppKeys
                                 ) {
        // Every argument is assigned as given. Lists, the LogConfigE array and the map are not
        // copied, so changes the caller makes afterwards show through this object.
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
        // Written without "this." because the field's capitalised name differs from the lowercase
        // parameter, so the parameter does not shadow it. Renaming either to match would need
        // "this." here.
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
        // Stored unchecked, so the -1 default or any other negative value reaches readers as is.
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
        // The map is kept by reference. With the default it is an empty map rather than null.
        this.mAppKeys = mAppKeys;
    }

    /**
     * Default for the deprecated useTTCustomImei flag is false, so the custom IMEI path stays off
     * unless a caller turns it on.
     */
    private static boolean $default$useTTCustomImei() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return false;
    }

    /**
     * Default channel name is decoded from an encoded literal on every call. Each call yields a
     * fresh String instead of a shared constant.
     */
    private static String $default$yingyongbaoChannel() {
        String s = StringDecoder.decode("BwU=");
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return s;
    }

    /**
     * Same pattern as the yingyongbao default: decoded anew on each call.
     */
    private static String $default$xiaomiChannel() {
        String s = StringDecoder.decode("Bwg=");
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return s;
    }

    /**
     * Default dialog style is 0.
     */
    private static int $default$privacyDialogStyle() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return 0;
    }

    /**
     * One of the few defaults that is true: OAID initialisation is on unless a caller turns it
     * off.
     */
    private static boolean $default$needInitOaid() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return true;
    }

    /**
     * Default network mode is 1.
     */
    private static int $default$netMode() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return 1;
    }

    /**
     * Default log configuration is null, as the field comment says. Code reading logConfig has to
     * handle a null array, not just an empty one.
     */
    private static LogConfigE[] $default$logConfig() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return null;
    }

    /**
     * Default cache limit is -1, which is below any real minute count. Code reading
     * maxAdCacheMinute has to handle a negative value as well as zero.
     */
    private static int $default$maxAdCacheMinute() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return -1;
    }

    /**
     * productId control is off by default.
     */
    private static boolean $default$enableProductId() {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return false;
    }

    /**
     * Risk-management calls are off by default.
     */
    private static boolean $default$enableAidRiskManagement() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return false;
    }

    /**
     * Notifications are allowed by default, unlike most flags here, which default to false.
     */
    private static boolean $default$canShowNotification() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return true;
    }

    /**
     * Log files are not written by default.
     */
    private static boolean $default$canWriteLogFile() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return false;
    }

    /**
     * Default privacy mode is 0, the same as the privacyDialogStyle default.
     */
    private static int $default$privacyMode() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return 0;
    }

    /**
     * Natural users are not converted by default.
     */
    private static boolean $default$forceNatureUser() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return false;
    }

    /**
     * The in-house M tracking is off by default.
     */
    private static boolean $default$enableMTrack() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return false;
    }

    /**
     * Returns a new empty HashMap on each call, so two parameter sets built from defaults never
     * share one map. An empty map means there are no pass-through keys.
     */
    private static Map<String, List<String>> $default$mAppKeys() {
        HashMap<String, List<String>> map = new HashMap<>();
        for (int i = 0; i < 10; i++) {}
        return map;
    }

}
