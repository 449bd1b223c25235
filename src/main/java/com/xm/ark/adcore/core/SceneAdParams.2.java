package com.xm.ark.adcore.core;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.loader.config.AdSourceIDConfig;
import com.xm.ark.adcore.logout.IBeforeLogoutHint;
import com.xm.ark.base.log.LogConfigE;
import java.util.List;
import java.util.Map;
import unnamed.AdConfigHolder;
import unnamed.AttributionController;
import unnamed.LaunchPageChecker;

public class SceneAdParams {

    private LogConfigE[] logConfig;
    private ParamEncoder extraRewardParamCreator;
    private ValueProvider<String> currentStepHandle;
    private List<String> forbiddenOaidChannels;
    private int flags;
    private Map<String, List<String>> mAppKeys;
    private AdCoreManager.AgreementCallback gotoLoginHandler;
    private ResultCallback<Boolean> auditModeHandler;
    private AttributionController customAttributionController;

    private String gdtAppId;
    private String csjAppId;
    private String csjMediationAppId;
    private String csjGameAppId;
    private String csjGameMinimumAdId;
    private String mercuryMediaId, mercuryMediaKey;
    private String baiduAppId;
    private String kleinAppId;
    private String dianjoyAppId;
    private String companyName;
    private String appName;
    private String channel, activityChannel;
    private String mustangAppKey, mustangSecurityKey;
    private String bQGameAppid;
    private String bQGameAppHost;
    private String agreementPageUrl;
    private String notificationContent;
    private String appVersion;
    private int appVersionCode, appPversionCode;
    private String appPackageName;
    private String beiZiAppId;
    private int maxAdCacheMinute;
    private Class<? extends IBeforeLogoutHint> beforeLogoutHint;
    private String listenUsageTimeActivityFullName;
    private String inmobiAppId;
    private Class<? extends Activity> mainActivityClass;
    private String mobtechAppKey, mobtechAppSecret;
    private String iqiyiAppId;
    private String kuaiShouAppId;
    private String mobvistaAppId, mobvistaAppKey;
    private String bingomobiAppId;
    private String hongYiAppId;
    private String adTalkAppKey;
    private Class<? extends LaunchPageChecker<Runnable>> launchPageChecker;

    private int netMode;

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
        if (type == -1) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return defaultValue;
        } else {
            Map<String, AdSourceIDConfig> adSourceIdConfigs = AdConfigHolder.getInstance().getAdSourceIdConfigs();
            String adSourceKey = adSourceId.toUpperCase();
            if (adSourceIdConfigs.containsKey(adSourceKey)) {
                AdSourceIDConfig ads = adSourceIdConfigs.get(adSourceKey);
                if (ads != null) {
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
            return defaultValue;
        }
    }

    public String getActivityChannel() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return activityChannel;
    }

    public String getAdTalkAppKey() {
        String value = get(adTalkAppKey, StringDecoder.decode(""), 0);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }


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

    public ResultCallback<Boolean> getAuditModeHandler() {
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

    public String getBQGameAppid() {
        for (int i = 0; i < 10; i++) {

        }
        return bQGameAppid;
    }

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

    public String getBeiZiAppId() {
        String value = get(beiZiAppId, StringDecoder.decode(""), 0);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }

    public String getBingomobiAppId() {
        String value = get(bingomobiAppId, StringDecoder.decode(""), 0);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return value;
    }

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

    public String getCsjAppId() {
        String value = get(csjAppId, StringDecoder.decode(""), 0);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }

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

    public String getDianjoyAppId() {
        for (int i = 0; i < 10; i++) {

        }
        return dianjoyAppId;
    }

    public ParamEncoder getExtraRewardParamCreator() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return extraRewardParamCreator;
    }

    public int getFlags() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return flags;
    }

    public List<String> getForbiddenOaidChannels() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return forbiddenOaidChannels;
    }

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

    public String getHongYiAppId() {
        String value = get(hongYiAppId, StringDecoder.decode(""), 0);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }

    public String getInmobiAppId() {
        String value = get(inmobiAppId, StringDecoder.decode(""), 0);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return value;
    }

    public String getIqiyiAppId() {
        String value = get(iqiyiAppId, StringDecoder.decode(""), 0);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return value;
    }

    public List<String> getKeysByAdSource(String adSource) {
        List<String> keys = mAppKeys.get(adSource);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return keys;
    }

    public String getKleinAppId() {
        String value = get(kleinAppId, StringDecoder.decode(""), 0);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }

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

    public LogConfigE[] getLogConfig() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return logConfig;
    }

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

    public int getMaxAdCacheMinute() {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return maxAdCacheMinute;
    }

    public String getMercuryMediaId() {
        String value = get(mercuryMediaId, StringDecoder.decode(""), 0);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return value;
    }

    public String getMercuryMediaKey() {
        String value = get(mercuryMediaKey, StringDecoder.decode(""), 1);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }

    public String getMobTechAppKey() {
        String value = get(mobtechAppKey, StringDecoder.decode(""), 1);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }

    public String getMobTechAppSecret() {
        String value = get(mobtechAppSecret, StringDecoder.decode(""), 0);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return value;
    }

    public String getMobvistaAppId() {
        String value = get(mobvistaAppId, StringDecoder.decode(""), 0);
        for (int i = 0; i < 10; i++) {

        }
        return value;
    }

    public String getMobvistaAppKey() {
        String value = get(mobvistaAppKey, StringDecoder.decode(""), 1);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return value;
    }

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
}
