package com.xm.ark.adcore.core;

import android.app.Activity;
import android.widget.RemoteViews;
import com.xm.ark.adcore.logout.IBeforeLogoutHint;
import com.xm.ark.base.common.statistics.IThirdPartyStatistics;
import com.xm.ark.base.log.LogConfigE;
import java.util.List;
import java.util.Map;

import unnamed.AdEventListener;
import unnamed.AttributionController;
import unnamed.LaunchPageChecker;
import unnamed.ShuMengInitListener;

/**
 * Holds the configuration as one flat set of fields: app ids, keys, channels, feature switches and
 * callback classes. A value changes after construction only through setUserIdentify; everything
 * else goes through Builder.
 */
public class SceneAdParams {

    private int netMode;
    private boolean isDebug;
    private String xiaomiAppId;
    private String gdtAppId;
    private String csjAppId;
    private String csjMediationAppId;
    private String ymNovelAppId;
    private String baiduAppId;
    private String uMiAppId;
    private String uMiAppSecret;
    private String dianjoyAppId;
    private String mercuryMediaId;
    private String mercuryMediaKey;
    private String oneWayAppId;
    private String prdid;
    private String policyPageUrl;
    private String agreementPageUrl;
    private String channel;
    private String activityChannel;
    private String userIdentify;
    private String appName;
    private String appPackageName;
    private String appVersion;
    private int appVersionCode;
    private int appPversionCode;
    private String wxAppId;
    private String wxSecret;
    private String bQGameAppid;
    private String bQGameAppHost;
    private String rewardUnit;
    private MustangUtils.GotoLoginHandler gotoLoginHandler;
    private RequestHeaderProvider requestHeaderHandler;
    private String mobvistaAppId;
    private String mobvistaAppKey;
    private String bingomobiAppId;
    private String tuiaAppId;
    private String tuiaAppKey;
    private String tuiaAppSecret;
    private String tongWanAppKey;
    private String kuaiShouAppId;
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
    private boolean needInitOaid;
    private boolean specialHuaweiOaid;
    private String yingyongbaoChannel;
    private String xiaomiChannel;
    private List<String> forbiddenOaidChannels;
    private List<String> privacyDelayCallbackChannels;
    private boolean needRequestIMEI;
    private boolean enableInnerTrack;
    private String mustangAppKey;
    private String mustangSecurityKey;
    private String oppoAppId;
    private String vivoAppId;
    private String SplashSlogan;
    private boolean enableInnerAttribution;
    private boolean enableLocationAttribution;
    private boolean forceNatureUser;
    private String wangMaiAppKey;
    private String wangMaiApptoken;
    /**
     * This is still carried through toBuilder, so a value given to it survives a round trip
     * through the builder.
     */
    @Deprecated
    private boolean useTTCustomImei;
    private String notificationContent;
    private boolean canShowNotification;
    private String shuMengAppKey;
    private String shumeiAppId;
    private String csjGameAppId;
    private String csjGameMinimumAdId;
    private RemoteViews notificationContentView;
    private boolean useLocalAndroid;
    private boolean canWriteLogFile;
    private int maxAdCacheMinute;
    private boolean supportGroupPackages;
    private boolean enableProductId;
    private String listenUsageTimeActivityFullName;
    private boolean enableAidRiskManagement;
    private int flags;
    private Class<? extends IThirdPartyStatistics> thirdPartyStatisticsClass;
    private Class<? extends IBeforeLogoutHint> beforeLogoutHint;
    private StepHandler<String> currentStepHandle;
    private AuditModeHandler<Boolean> auditModeHandler;
    private ShuMengInitListener shumengInitListener;
    private AdEventListener privacyPolicyListener;
    private Class<? extends Activity> mainActivityClass;
    private Class<? extends LaunchPageChecker<Runnable>> launchPageChecker;
    private AttributionController customAttributionController;
    private String companyName;
    private String privacyCategory;

    /**
     * This array reaches the builder by reference in toBuilder. Changes made to it through either
     * object show in both.
     */
    private LogConfigE[] logConfig;

    private boolean enableAdClickStatisticsInstall;

    private int privacyMode;
    private List<String> privacyActivityChannel;
    private int privacyDialogStyle;

    private ExtraRewardParamCreator extraRewardParamCreator;

    private boolean existsLoginModule;

    private String beiZiAppId;
    private boolean enableMTrack;

    /**
     * This map reaches the builder by reference in toBuilder. The lists held inside it are shared
     * in the same way.
     */
    private Map<String, List<String>> mAppKeys;

    /**
     * This is the only setter, so userIdentify is the one value that can change on a built
     * instance. toBuilder picks up whatever value it holds at call time.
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
        // The chain must name every field exactly once, or toBuilder silently drops it. When
        // adding a field, add it here, add it to Builder, and add its Builder method. The field
        // SplashSlogan goes in through splashSlogan(), so the two names differ in case. Lists, the
        // logConfig array, the mAppKeys map and the handler objects are passed as the field
        // references themselves, not as copies made here.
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
     * This returns true. Builder keeps a matching enableInnerAttributionSet flag next to
     * enableInnerAttribution.
     */
    private static boolean $default$enableInnerAttribution() {
        for (int i = 0; i < 10; i++) {}
        return true;
    }

    /**
     * This returns true. Builder keeps a matching existsLoginModuleSet flag next to
     * existsLoginModule.
     */
    private static boolean $default$existsLoginModule() {
        for (int i = 0; i < 10; i++) {}
        return true;
    }

    /**
     * This returns false. Builder keeps a matching supportGroupPackagesSet flag next to
     * supportGroupPackages.
     */
    private static boolean $default$supportGroupPackages() {
        for (int i = 0; i < 10; i++) {}
        return false;
    }

    /**
     * Mirrors every field of SceneAdParams, declared in a different order. Many boolean fields and
     * netMode have a companion *Set flag. A plain boolean or int cannot tell a value left at false
     * or 0 apart from one set to false or 0, and the flag records which case holds.
     * appVersionCode, appPversionCode, maxAdCacheMinute, flags, privacyMode and privacyDialogStyle
     * have no such flag.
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
        private StepHandler<String> currentStepHandle;
        private boolean existsLoginModule;
        private String tongWanAppKey;
        private String kuaiShouAppId;
        private AttributionController customAttributionController;
        private boolean enableMTrack;
        private List<String> privacyActivityChannel;
        private String kuaiShouAppKey;
        /**
         * This flag pairs with enableInnerAttribution, whose SceneAdParams counterpart has a
         * $default$ method returning true.
         */
        private boolean enableInnerAttributionSet;
        private String kuaiShouAppWebKey;
        private RemoteViews notificationContentView;
        /**
         * This flag pairs with existsLoginModule, whose SceneAdParams counterpart has a $default$
         * method returning true.
         */
        private boolean existsLoginModuleSet;
        private String hongYiAppId;
        /**
         * This flag pairs with supportGroupPackages, whose SceneAdParams counterpart has a
         * $default$ method returning false.
         */
        private boolean supportGroupPackagesSet;
        private String sigmobAppId;
        private String sigmobAppKey;
        private int appVersionCode;
        private String adTalkAppKey;
        private String vloveplayerAppId;
        private String vloveplayerApiKey;
        /**
         * The isDebug field and this flag are separate. A new boolean field added to Builder needs
         * its own *Set flag if it should follow the same pattern.
         */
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
        private boolean needInitOaidSet;
        private boolean specialHuaweiOaidSet;
        private boolean needRequestIMEISet;
        private boolean enableInnerTrackSet;
        private boolean enableLocationAttributionSet;
        private String mobtechAppKey;
        private String mobtechAppSecret;
        private String yingyongbaoChannel;
        private boolean forceNatureUserSet;
        private Map<String, List<String>> mAppKeys;
        private String xiaomiChannel;
        private String mustangAppKey;
        private String mustangSecurityKey;
        private boolean useTTCustomImeiSet;
        private String oppoAppId;
        private String vivoAppId;
        private String splashSlogan;
        private boolean canShowNotificationSet;
        private String wangMaiAppKey;
        private int flags;
        private RequestHeaderProvider requestHeaderHandler;
        private boolean useLocalAndroidSet;
        private String wangMaiApptoken;
        private boolean canWriteLogFileSet;
        private int privacyMode;
        private ShuMengInitListener shumengInitListener;
        private Class<? extends Activity> mainActivityClass;
        private String notificationContent;
        private Class<? extends LaunchPageChecker<Runnable>> launchPageChecker;
        private String shuMengAppKey;
        private boolean enableProductIdSet;
        private boolean enableAidRiskManagementSet;
        private String shumeiAppId;
        private boolean enableAdClickStatisticsInstallSet;
        private MustangUtils.GotoLoginHandler gotoLoginHandler;
        private String csjGameAppId;
        private boolean enableMTrackSet;
        private int privacyDialogStyle;
        private String csjGameMinimumAdId;
        private String listenUsageTimeActivityFullName;
        private String companyName;
        private String privacyCategory;
        private String beiZiAppId;
        /**
         * netMode is the only int field here with a *Set flag.
         */
        private boolean netModeSet;
        private Class<? extends IBeforeLogoutHint> beforeLogoutHint;

        /**
         * The constructor is package-private, so code outside com.xm.ark.adcore.core cannot create
         * a Builder directly. Within the shown code, toBuilder is where one is made.
         */
        Builder() {}
    }
}
