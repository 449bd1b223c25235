/*
 * Collects the SDK's start-up options through a fluent Builder nested in SceneAdParams and turns
 * them into one SceneAdParams instance. Each setter stores its argument in a builder field and
 * returns the same builder, so calls chain in any order and a repeated call overwrites the earlier
 * value. build() is the one place where values leave the builder. For each option that has a
 * companion "set" flag, it chooses between the caller's value and a static SceneAdParams default,
 * and it passes every other field to the constructor unchanged. The builder keeps its state after
 * build(), so the same builder can produce further instances.
 */
package com.xm.ark.adcore.core;

import android.app.Activity;
import android.os.Build;
import android.widget.RemoteViews;
import com.xm.ark.base.common.statistics.IThirdPartyStatistics;
import com.xm.ark.base.log.LogConfigE;
import java.util.List;
import java.util.Map;

import unnamed.AdEventListener;
import unnamed.AttributionController;

/**
 * Holds the resolved options; here an instance is created only by Builder.build(), which passes
 * one positional constructor argument per option.
 */
public class SceneAdParams {

    /**
     * Mutable holder whose fields start at Java defaults (null, false or 0) until a setter assigns
     * them; nothing is validated before build().
     */
    public static class Builder {
        /**
         * Passed to the constructor as given, so it stays null if never assigned.
         */
        private AdEventListener adEventListener;
        private boolean multiProcessEnabled;
        private String loginAppId;
        private String themeName;
        private String tenantId;
        private boolean strictMode;
        private String productId;
        /**
         * Resolved in build() through its own set flag against defaultDebugLogEnabled(), unlike
         * the separate debug field, which is passed through as is.
         */
        private boolean debugLogEnabled;
        private AdSceneConfig sceneConfig;
        private String inviteCode;
        private String providerName;
        private String userId;
        private String launcherName;
        private String marketName;
        private boolean keepAliveEnabled;
        private String buildType;
        private String pushAppId;
        private Class<? extends IThirdPartyStatistics> thirdPartyStatisticsClass;
        private boolean testMode;
        /**
         * A false boolean alone cannot tell "set to false" from "never set", so this flag records
         * that setKeepAliveEnabled ran and makes build() keep keepAliveEnabled instead of
         * defaultKeepAliveEnabled().
         */
        private boolean keepAliveEnabledSet;
        private String payAppId;
        private String fileProviderAuthority;
        private String mediaKey;
        private boolean offlineMode;
        private ConfigSupplier<Boolean> privacyChecker;
        private boolean preloadEnabled;
        private String channel;
        /**
         * Handed to the constructor directly with no default lookup, so an untouched builder
         * passes false.
         */
        private boolean debug;
        private boolean lazyInit;
        private String attributionAppKey;
        private String accountId;
        private String partnerKey;
        private String privacyVersion;
        private List<String> disabledModules;
        private String startActivityName;
        private String appName;
        private boolean deviceInfoCollectEnabledSet;
        private boolean notificationEnabledSet;
        private boolean extraParamsSet;
        private String appKey;
        private String clientSecret;
        /**
         * Becomes true on the first setPersonalizedAdEnabled call and is never cleared in the
         * shown code, so the builder keeps using the caller's value from then on.
         */
        private boolean personalizedAdEnabledSet;
        private boolean crashReportEnabledSet;
        private String loginAppKey;
        private String partnerId;
        private boolean silentMode;
        private String appVersionCode;
        private String platformKey;
        private String projectId;
        private String reportAppId;
        private String moduleName;
        private String mediaId;
        private String appVersion;
        /**
         * Passed unchanged to the constructor; without an assignment the constructor receives 0.
         */
        private int requestTimeout;
        private List<String> testDeviceIds;
        private ResultCallback<String> tokenCallback;
        private boolean locationEnabledSet;
        private String notificationTitle;
        private String installSource;
        private AttributionController attributionController;
        private boolean preloadEnabledSet;
        private List<String> enabledModules;
        private String notificationContent;
        private boolean crashReportEnabled;
        private String dataDirectory;
        private RemoteViews notificationView;
        /**
         * Chooses between maxCacheCount and defaultMaxCacheCount() in build(); once it is set,
         * even a count of 0 is kept as given.
         */
        private boolean maxCacheCountSet;
        private String agreementVersion;
        private boolean downloadConfirmEnabledSet;
        private String appSecret;
        private String reportAppKey;
        private int maxCacheCount;
        private String notificationChannelId;
        private String sdkVersion;
        private String trackAppKey;
        private int requestRetryCount;
        private String processName;
        /**
         * Kept by reference, so the array the caller passed is the one build() hands on.
         */
        private LogConfigE[] logConfigs;
        private int splashTimeout;
        private String attributionAppId;
        private boolean personalizedAdEnabled;
        /**
         * Set together with logConfigs, so build() trusts the stored array, null included, over
         * defaultLogConfigs().
         */
        private boolean logConfigsSet;
        /**
         * Keyed by string with a list of strings per key; used instead of defaultExtraParams()
         * only when extraParamsSet is true.
         */
        private Map<String, List<String>> extraParams;
        private String configVersion;
        private String clientId;
        private Class<? extends Activity> launchActivityClass;
        private String userTag;
        private String flavorName;
        private String region;

        public Builder setAppName(String appName) {
            this.appName = appName;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return this;
        }

        /**
         * Setting the flag lets false survive build(). For example,
         * setPersonalizedAdEnabled(false) makes build() pass false, while never calling it passes
         * defaultPersonalizedAdEnabled().
         */
        public Builder setPersonalizedAdEnabled(boolean enabled) {
            personalizedAdEnabled = enabled;
            personalizedAdEnabledSet = true;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return this;
        }

        /**
         * The array is stored, not copied, so changes the caller makes to it before build() reach
         * the built params. A null argument still marks the option as set, so build() passes null
         * rather than the default.
         */
        public Builder setLogConfigs(LogConfigE[] configs) {
            logConfigs = configs;
            logConfigsSet = true;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return this;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        public Builder setAttributionAppKey(String attributionAppKey) {
            this.attributionAppKey = attributionAppKey;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        public Builder setTenantId(String tenantId) {
            this.tenantId = tenantId;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        public Builder setProcessName(String processName) {
            this.processName = processName;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return this;
        }

        public Builder setConfigVersion(String configVersion) {
            this.configVersion = configVersion;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        /**
         * Like setLogConfigs, the map is stored by reference and the flag is raised even for null,
         * so setExtraParams(null) makes build() pass null instead of defaultExtraParams().
         */
        public Builder setExtraParams(Map<String, List<String>> map) {
            extraParams = map;
            extraParamsSet = true;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        /**
         * This option has no set flag. A builder that never calls this passes 0 to the
         * constructor, and negative values are stored as given.
         */
        public Builder setSplashTimeout(int timeout) {
            splashTimeout = timeout;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return this;
        }

        public Builder setAppSecret(String appSecret) {
            this.appSecret = appSecret;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        public Builder setAttributionAppId(String attributionAppId) {
            this.attributionAppId = attributionAppId;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return this;
        }

        public Builder setNotificationContent(String notificationContent) {
            this.notificationContent = notificationContent;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return this;
        }

        public Builder setRegion(String region) {
            this.region = region;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        /**
         * Raising keepAliveEnabledSet here is what lets an explicit false override
         * defaultKeepAliveEnabled() in build().
         */
        public Builder setKeepAliveEnabled(boolean enabled) {
            keepAliveEnabled = enabled;
            keepAliveEnabledSet = true;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        public Builder setFlavorName(String flavorName) {
            this.flavorName = flavorName;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return this;
        }

        public Builder setLauncherName(String launcherName) {
            this.launcherName = launcherName;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return this;
        }

        public Builder setMarketName(String marketName) {
            this.marketName = marketName;
            for (int i = 0; i < 10; i++) {}
            return this;
        }

        public Builder setSceneConfig(AdSceneConfig sceneConfig) {
            this.sceneConfig = sceneConfig;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return this;
        }

        /**
         * The class reference is stored and passed on as is; null clears any earlier value.
         */
        public Builder setLaunchActivityClass(Class<? extends Activity> activityClass) {
            launchActivityClass = activityClass;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return this;
        }

        public Builder setUserTag(String userTag) {
            this.userTag = userTag;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return this;
        }

        public Builder setProjectId(String projectId) {
            this.projectId = projectId;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return this;
        }

        /**
         * The list is kept by reference and has no set flag, so it reaches the constructor as null
         * unless this is called.
         */
        public Builder setTestDeviceIds(List<String> list) {
            testDeviceIds = list;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return this;
        }

        public Builder setClientId(String clientId) {
            this.clientId = clientId;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return this;
        }

        public Builder setBuildType(String buildType) {
            this.buildType = buildType;
            for (int i = 0; i < 10; i++) {}
            return this;
        }

        public Builder setInstallSource(String installSource) {
            this.installSource = installSource;
            for (int i = 0; i < 10; i++) {}
            return this;
        }

        public Builder setPushAppId(String pushAppId) {
            this.pushAppId = pushAppId;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        /**
         * Produces a new SceneAdParams from the current field values each time it runs, and leaves
         * every field untouched so the builder can be changed and built again.
         */
        public SceneAdParams build() {
            // Options never set on this builder fall back to the shared defaults.
            int netModeValue = netMode;
            // For example, with netModeSet false resolvedNetMode is defaultNetMode() whatever the
            // netMode field holds; with netModeSet true the stored value is used, even 0.
            int resolvedNetMode = !netModeSet ? SceneAdParams.defaultNetMode() : netModeValue;
            boolean debugLogValue = debugLogEnabled;
            boolean resolvedDebugLog = !debugLogEnabledSet ? SceneAdParams.defaultDebugLogEnabled() : debugLogValue;
            String dataDirectoryValue = dataDirectory;
            String resolvedDataDirectory = !dataDirectorySet ? SceneAdParams.defaultDataDirectory() : dataDirectoryValue;
            String cacheDirectoryValue = cacheDirectory;
            String resolvedCacheDirectory = !cacheDirectorySet ? SceneAdParams.defaultCacheDirectory() : cacheDirectoryValue;
            boolean preloadValue = preloadEnabled;
            // The same pattern is used for each flagged option below: the stored value is read
            // first, and the static default is called only when the flag is false, so a default is
            // looked up again on every build() call.
            boolean resolvedPreload = !preloadEnabledSet ? SceneAdParams.defaultPreloadEnabled() : preloadValue;
            boolean notificationValue = notificationEnabled;
            boolean resolvedNotification = !notificationEnabledSet ? SceneAdParams.defaultNotificationEnabled() : notificationValue;
            boolean locationValue = locationEnabled;
            boolean resolvedLocation = !locationEnabledSet ? SceneAdParams.defaultLocationEnabled() : locationValue;
            boolean permissionRequestValue = permissionRequestEnabled;
            boolean resolvedPermissionRequest = !permissionRequestEnabledSet ? SceneAdParams.defaultPermissionRequestEnabled() : permissionRequestValue;
            boolean downloadConfirmValue = downloadConfirmEnabled;
            boolean resolvedDownloadConfirm = !downloadConfirmEnabledSet ? SceneAdParams.defaultDownloadConfirmEnabled() : downloadConfirmValue;
            int retryCountValue = requestRetryCount;
            // An explicitly set retry count of 0 is kept as 0; only an unset one is replaced by
            // defaultRequestRetryCount().
            int resolvedRetryCount = !requestRetryCountSet ? SceneAdParams.defaultRequestRetryCount() : retryCountValue;
            boolean deviceInfoCollectValue = deviceInfoCollectEnabled;
            boolean resolvedDeviceInfoCollect = !deviceInfoCollectEnabledSet ? SceneAdParams.defaultDeviceInfoCollectEnabled() : deviceInfoCollectValue;
            boolean personalizedAdValue = personalizedAdEnabled;
            boolean resolvedPersonalizedAd = !personalizedAdEnabledSet ? SceneAdParams.defaultPersonalizedAdEnabled() : personalizedAdValue;
            boolean keepAliveValue = keepAliveEnabled;
            boolean resolvedKeepAlive = !keepAliveEnabledSet ? SceneAdParams.defaultKeepAliveEnabled() : keepAliveValue;
            LogConfigE[] logConfigsValue = logConfigs;
            // If setLogConfigs(null) was called, the flag is true and null is what the constructor
            // receives here.
            LogConfigE[] resolvedLogConfigs = !logConfigsSet ? SceneAdParams.defaultLogConfigs() : logConfigsValue;
            int maxCacheCountValue = maxCacheCount;
            int resolvedMaxCacheCount = !maxCacheCountSet ? SceneAdParams.defaultMaxCacheCount() : maxCacheCountValue;
            int cacheExpireValue = cacheExpireTime;
            int resolvedCacheExpire = !cacheExpireTimeSet ? SceneAdParams.defaultCacheExpireTime() : cacheExpireValue;
            boolean multiProcessValue = multiProcessEnabled;
            boolean resolvedMultiProcess = !multiProcessEnabledSet ? SceneAdParams.defaultMultiProcessEnabled() : multiProcessValue;
            boolean crashReportValue = crashReportEnabled;
            boolean resolvedCrashReport = !crashReportEnabledSet ? SceneAdParams.defaultCrashReportEnabled() : crashReportValue;
            Map<String, List<String>> extraParamsValue = extraParams;
            // Declared as a raw Map because it holds either the caller's typed map or whatever
            // defaultExtraParams() returns; it becomes the last constructor argument.
            Map resolvedExtraParams = !extraParamsSet ? SceneAdParams.defaultExtraParams() : extraParamsValue;
            SceneAdParams params;
            // The arguments are positional and many neighbouring ones are Strings, so swapping two
            // of them still compiles but stores values in the wrong options; any change must
            // follow the constructor's parameter order exactly. Resolved values stand in for each
            // flagged option, and all other fields go in raw.
            SceneAdParams result = params = new SceneAdParams(resolvedNetMode, debug, appName,
                    productId, channel, appVersion,
                    appVersionCode, userId, deviceId,
                    accountId, appKey, appSecret, mediaId, mediaKey,
                    partnerId, partnerKey, platformId, platformKey, subChannel,
                    marketName, tenantId, clientId, clientSecret,
                    splashTimeout, requestTimeout, projectId,
                    moduleName, sceneName, pushAppId, pushAppKey,
                    pushAppSecret, shareAppId, shareAppSecret, loginAppId,
                    loginAppKey, payAppId, payAppKey,
                    trackAppId, trackAppKey, reportAppId, reportAppKey,
                    statisticsAppId, statisticsAppKey, configVersion, sdkVersion,
                    buildType, flavorName, storeName,
                    region, language, currencyCode, themeName,
                    providerName, fileProviderAuthority, processName, launcherName, resolvedDebugLog,
                    testMode, resolvedDataDirectory, resolvedCacheDirectory, enabledModules, disabledModules,
                    silentMode, lazyInit, startActivityName,
                    mainActivityName, notificationTitle, notificationContent, notificationChannelId, resolvedPreload,
                    strictMode, resolvedNotification, privacyVersion, agreementVersion, resolvedLocation, installSource, resolvedPermissionRequest,
                    inviteCode, referrer, campaignId, campaignName,
                    notificationView, notificationIconName, resolvedDownloadConfirm, resolvedRetryCount, resolvedDeviceInfoCollect, resolvedPersonalizedAd,
                    skinName, resolvedKeepAlive, extraInfo, thirdPartyStatisticsClass, statisticsTag,
                    tokenCallback, privacyChecker, hostActivityName, adEventListener,
                    launchActivityClass, customController, attributionController,
                    attributionAppId, attributionAppKey, resolvedLogConfigs, offlineMode, resolvedMaxCacheCount, testDeviceIds, resolvedCacheExpire,
                    sceneConfig, resolvedMultiProcess, userTag, resolvedCrashReport, resolvedExtraParams);
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            // The same object assigned to params is returned; calling build() twice without
            // changes gives two distinct instances built from the same values.
            return result;
        }
    }
}
