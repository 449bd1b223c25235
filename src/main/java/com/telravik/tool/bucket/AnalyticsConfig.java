/*
 * Holds the settings for an analytics and event-upload component, along with the service endpoints
 * it uses. Callers fill a Builder through chained setters and then call build, which creates an
 * AnalyticsConfig and copies the builder's fields into it directly. The getters only read those
 * copied values back. Several builder setters write to a field whose name differs from the
 * setter's name, so the build method is the place to trace where each value ends up. Calling build
 * also pushes the persist flag into DebugUtils and Logger.
 */
package com.telravik.tool.bucket;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.telravik.tool.utils.DebugUtils;
import com.telravik.tool.utils.Logger;

import java.util.List;

import unnamed.FetchMode;
import unnamed.LogLevel;

/**
 * Fields are set only by the constructor and by Builder.build, which can reach them because
 * Builder is nested, so a config does not change after it is built.
 */
public class AnalyticsConfig {
    private String lastEvent;
    private String uploadChannel;
    private int maxCacheCount;
    private String eventCacheFile;
    private String maxPayloadSize;
    private String bannerDataJson;
    private String clientId;
    private String platformInfo;
    private String userSession;
    private String osVersion;
    private String modelName;
    private String clientType;
    private int concurrencyLevel;
    private String bannerHost;
    private String eventNamespace;
    private String clientVersion;
    private String extraChannelId;
    private boolean trackEnabled;
    private String sensorsUrl;
    private boolean debugMode;
    private Object metadata;
    private List<Class<?>> excludedClasses;
    private String sourceId;
    private String appName;
    private boolean autoTrackEnabled;
    private boolean persistEnabled;
    private LogLevel sensorsConfig;
    private String elementIdPrefix;
    private String trackerVersion;
    private String sensorsTestUrl;
    private boolean crashReportEnabled;
    private FetchMode networkPolicy;
    private int sendInterval;
    @NonNull
    private Class<?> activityClass;
    @NonNull
    private Class<?> fragmentClass;
    @NonNull
    private String countryCode;
    private boolean anonymousEnabled;
    private String customProperties;
    private String proxyUrl;
    private String channelId;
    private String focusFragment;
    private int logLevel;
    private String toolUrl;
    private String toolTestUrl;
    private String toolCdnUrl;
    private String fallbackUrl;
    private String extraFallbackUrl;
    private String rebateUrl;

    /**
     * Fields not assigned here keep Java defaults: maxCacheCount and sendInterval are 0, flags
     * such as trackEnabled are false, and appName and channelId are null. build overwrites most of
     * these defaults, but it never assigns toolUrl, toolTestUrl, toolCdnUrl, fallbackUrl or
     * rebateUrl, so built configs keep the values set here for those fields.
     */
    public AnalyticsConfig() {
        this.maxPayloadSize = "200000";
        this.customProperties = "";
        this.modelName = "";
        this.userSession = "";
        this.osVersion = "";
        this.trackerVersion = "";
        this.clientType = "";
        this.concurrencyLevel = 0;
        this.bannerHost = "";
        this.eventCacheFile = "";
        this.clientVersion = "";
        this.lastEvent = "";
        this.eventNamespace = "";
        this.proxyUrl = "";
        this.platformInfo = "";
        this.sensorsUrl = "https://sensors.analytics.example:4006/sa?project=mainapp";
        this.sensorsTestUrl = "http://sensorstest.analytics.example/sa?project=mainapp_test";
        this.bannerDataJson = "1";
        this.elementIdPrefix = "17305_prdid_";
        this.countryCode = "";
        this.crashReportEnabled = false;
        this.anonymousEnabled = false;
        this.logLevel = 1;
        this.toolUrl = "https://tool.service.example/";
        this.toolTestUrl = "https://testtool.service.example/";
        this.toolCdnUrl = "https://tool.service.example/";
        this.fallbackUrl = "https://testtool.service.example/";
        this.rebateUrl = "http://rebate.example/";
        this.uploadChannel = "";
    }

    public String getLastEvent() {
        return lastEvent;
    }

    public String getUploadChannel() {
        return uploadChannel;
    }

    public int getMaxCacheCount() {
        return maxCacheCount;
    }

    public String getEventCacheFile() {
        return eventCacheFile;
    }

    /**
     * Kept as a String; both this constructor and the Builder default it to "200000" unless
     * setMaxEventBytes supplies another value.
     */
    public String getMaxPayloadSize() {
        return maxPayloadSize;
    }

    /**
     * Returns the constructor default, because build sends the Builder's toolCdnUrl into clientId
     * instead of this field.
     */
    public String getToolCdnUrl() {
        return toolCdnUrl;
    }

    public String getToolUrl() {
        return toolUrl;
    }

    public String getPlatformInfo() {
        return platformInfo;
    }

    /**
     * Returns the constructor default, because build copies the Builder's fallbackUrl into
     * extraFallbackUrl rather than here.
     */
    public String getFallbackUrl() {
        return fallbackUrl;
    }

    public String getCustomProperties() {
        return customProperties;
    }

    public String getProxyUrl() {
        return proxyUrl;
    }

    /**
     * In a built config this holds the setRebateEnabled value, which defaults to false; the
     * Builder's debugMode flag feeds trackEnabled instead.
     */
    public boolean isDebugMode() {
        return debugMode;
    }

    public String getToolTestUrl() {
        return toolTestUrl;
    }

    public String getSensorsUrl() {
        return sensorsUrl;
    }

    /**
     * In a built config this holds the value given to setReferrer; the value given to
     * setServerHost lands in eventNamespace.
     */
    public String getBannerHost() {
        return bannerHost;
    }

    public String getEventNamespace() {
        return eventNamespace;
    }

    public String getUserSession() {
        return userSession;
    }

    /**
     * The constructor sets 1, but the Builder's logLevel starts at 0 and no Builder method changes
     * it, so a built config returns 0.
     */
    @Deprecated
    public int getLogLevel() {
        return logLevel;
    }

    /**
     * Holds the setDeviceType value, or the upload channel when that value is empty; see the
     * fallback at the end of build.
     */
    public String getClientType() {
        return clientType;
    }

    /**
     * Filled from setAutoTrack through the Builder's appVersion field; the Builder's own appName
     * default is never copied.
     */
    public String getAppName() {
        return appName;
    }

    /**
     * Filled from withPriority through the Builder's strategyHint field, not from setRetryCount.
     */
    public int getConcurrencyLevel() {
        return concurrencyLevel;
    }

    /**
     * Filled from setRetryCount, which writes the Builder's concurrencyLevel field.
     */
    public int getSendInterval() {
        return sendInterval;
    }

    public String getSensorsTestUrl() {
        return sensorsTestUrl;
    }

    public String getModelName() {
        return modelName;
    }

    public boolean isCrashReportEnabled() {
        return crashReportEnabled;
    }

    /**
     * Filled from setLibVersion.
     */
    public String getChannelId() {
        return channelId;
    }

    /**
     * Filled from setNetworkPolicy, which takes a LogLevel rather than a FetchMode.
     */
    public LogLevel getSensorsConfig() {
        return sensorsConfig;
    }

    /**
     * Returns the same list reference that build assigned, not a copy.
     */
    public List<Class<?>> getExcludedClasses() {
        return excludedClasses;
    }

    /**
     * Each setter stores its argument in a Builder field and returns this so calls can be chained;
     * nothing reaches an AnalyticsConfig until build runs.
     */
    public static final class Builder {
        private String focusFragment;
        @NonNull
        private Class<?> fragmentClass;
        private List<Class<?>> excludedClasses;
        private boolean autoTrackEnabled;
        private String fallbackUrl;
        private FetchMode networkPolicy;
        private String libVersion;
        private boolean rebateEnabled;
        private String toolCdnUrl;
        private String appVersion;
        private LogLevel sensorsConfig;
        @NonNull
        private Class<?> activityClass;
        private int logLevel;
        private int concurrencyLevel;
        private boolean persistEnabled;
        private String userId;
        private Object metadata;
        private String channelId;
        /**
         * Built configs start with a cache count of 1, while a config made with the plain
         * constructor has 0.
         */
        private int maxCacheCount = 1;
        private String uploadChannel = "";
        private String maxPayloadSize = "200000";
        private String customProperties = "";
        private String modelName = "";
        private String osVersion = "";
        private String trackerVersion = "";
        private int strategyHint = 0;
        private String bannerHost = "";
        private String eventCacheFile = "";
        private String userSession = "";
        private String lastEvent = "";
        private String clientVersion = "";
        private String proxyUrl = "";
        private String platformInfo = "";
        private String originalReferrer = "";
        private String sensorsUrl = "https://sensors.analytics.example:4006/sa?project=mainapp";
        private String sensorsTestUrl = "http://sensorstest.analytics.example/sa?project=mainapp_test";
        private String clientInfo = "";
        private String bannerDataJson = "1";
        private String elementIdPrefix = "17305_prdid_";
        private String appName = "bbznet";
        /**
         * Defaults to true and ends up in the config's trackEnabled, not in its debugMode.
         */
        private boolean debugMode = true;
        @NonNull
        private String countryCode = "";
        private boolean logEnabled = false;
        private boolean anonymousEnabled = false;

        public Builder setDeviceType(String value) {
            clientInfo = value;
            return this;
        }

        public Builder setMaxEventBytes(String value) {
            maxPayloadSize = value;
            return this;
        }

        /**
         * Stores the value as the config's appName when build runs.
         */
        public Builder setAutoTrack(String value) {
            appVersion = value;
            return this;
        }

        public Builder setChannel(String value) {
            uploadChannel = value;
            return this;
        }

        public Builder setDeviceModel(String value) {
            modelName = value;
            return this;
        }

        public Builder setDebugMode(boolean value) {
            debugMode = value;
            return this;
        }

        /**
         * Replaces the element id prefix, which otherwise keeps the same default string the
         * constructor uses.
         */
        public Builder setTrackId(String value) {
            elementIdPrefix = value;
            return this;
        }

        public Builder setReferrer(String value) {
            originalReferrer = value;
            return this;
        }

        public Builder setPersistEnabled(boolean value) {
            persistEnabled = value;
            return this;
        }

        /**
         * fragmentClass has no default, so it stays null unless this is called before build;
         * setExtraClass plays the same role for activityClass.
         */
        public Builder setTargetClass(@NonNull Class<?> value) {
            fragmentClass = value;
            return this;
        }

        /**
         * Creating the config through its constructor first means any field build does not assign
         * keeps its constructor default.
         */
        public AnalyticsConfig build() {
            AnalyticsConfig config = new AnalyticsConfig();
            config.trackerVersion = trackerVersion;
            // The two values cross over: the setServerHost value becomes eventNamespace, and the
            // setReferrer value becomes bannerHost.
            config.eventNamespace = bannerHost;
            config.bannerHost = originalReferrer;
            config.uploadChannel = uploadChannel;
            config.elementIdPrefix = elementIdPrefix;
            config.sensorsUrl = sensorsUrl;
            config.proxyUrl = proxyUrl;
            config.platformInfo = platformInfo;
            config.maxPayloadSize = maxPayloadSize;
            config.eventCacheFile = eventCacheFile;
            config.osVersion = osVersion;
            config.lastEvent = lastEvent;
            config.bannerDataJson = bannerDataJson;
            config.sensorsTestUrl = sensorsTestUrl;
            config.clientType = clientInfo;
            config.clientVersion = clientVersion;
            config.modelName = modelName;
            config.userSession = userSession;
            config.customProperties = customProperties;
            // withPriority feeds concurrencyLevel here, while setRetryCount feeds sendInterval
            // further down.
            config.concurrencyLevel = strategyHint;
            config.persistEnabled = persistEnabled;
            config.maxCacheCount = maxCacheCount;
            // setDebugMode controls trackEnabled; the config's debugMode comes from
            // setRebateEnabled.
            config.trackEnabled = debugMode;
            config.appName = appVersion;
            config.channelId = libVersion;
            config.autoTrackEnabled = autoTrackEnabled;
            config.networkPolicy = networkPolicy;
            config.activityClass = activityClass;
            config.fragmentClass = fragmentClass;
            config.countryCode = countryCode;
            config.sendInterval = concurrencyLevel;
            config.metadata = metadata;
            config.excludedClasses = excludedClasses;
            config.sourceId = userId;
            config.focusFragment = focusFragment;
            config.crashReportEnabled = logEnabled;
            config.anonymousEnabled = anonymousEnabled;
            config.sensorsConfig = sensorsConfig;
            config.clientId = toolCdnUrl;
            config.extraFallbackUrl = fallbackUrl;
            config.extraChannelId = channelId;
            config.debugMode = rebateEnabled;
            config.logLevel = logLevel;
            // Each call to build invokes both static setters with this builder's persistEnabled
            // value, so building a config also changes state held by DebugUtils and Logger.
            DebugUtils.setPersistEnabled(persistEnabled);
            Logger.setEnabled(persistEnabled);
            // without a client type, the upload channel is used instead
            if (TextUtils.isEmpty(clientInfo)) {
                // This runs after the earlier clientType assignment, so it overrides that value.
                // TextUtils.isEmpty is true for null or zero length. For example, if setDeviceType
                // is never called, clientInfo stays "", and after setChannel("store") the config's
                // clientType becomes "store".
                config.clientType = uploadChannel;
            }
            return config;
        }

        public Builder setSessionId(String value) {
            userSession = value;
            return this;
        }

        public Builder setSensorsTestUrl(String value) {
            sensorsTestUrl = value;
            return this;
        }

        public Builder setMaxCacheCount(int value) {
            maxCacheCount = value;
            return this;
        }

        public Builder setLibVersion(String value) {
            libVersion = value;
            return this;
        }

        public Builder setDataFilePath(String value) {
            eventCacheFile = value;
            return this;
        }

        public Builder setRetryCount(int value) {
            concurrencyLevel = value;
            return this;
        }

        public Builder setProxyUrl(String value) {
            proxyUrl = value;
            return this;
        }

        /**
         * Writes autoTrackEnabled; the config's anonymousEnabled field is copied from a Builder
         * flag that stays false.
         */
        public Builder setAnonymousEnabled(boolean value) {
            autoTrackEnabled = value;
            return this;
        }

        public Builder setLogEnabled(boolean value) {
            logEnabled = value;
            return this;
        }

        public Builder setNetworkPolicy(LogLevel value) {
            sensorsConfig = value;
            return this;
        }

        public Builder setLastEvent(String value) {
            lastEvent = value;
            return this;
        }

        public Builder setExtraClass(@NonNull Class<?> value) {
            activityClass = value;
            return this;
        }

        public Builder setServerHost(String value) {
            bannerHost = value;
            return this;
        }

        /**
         * Stores the value as the config's countryCode.
         */
        public Builder setAppVersion(@NonNull String value) {
            countryCode = value;
            return this;
        }

        public Builder setCustomProperties(String value) {
            customProperties = value;
            return this;
        }

        public Builder setSensorsUrl(String value) {
            sensorsUrl = value;
            return this;
        }

        public Builder setSdkVersion(String value) {
            clientVersion = value;
            return this;
        }

        /**
         * Stores the value as the config's trackerVersion.
         */
        public Builder setOsVersion(String value) {
            trackerVersion = value;
            return this;
        }

        /**
         * Stores the value as the config's osVersion.
         */
        public Builder withProductId(String value) {
            osVersion = value;
            return this;
        }

        public Builder withPriority(int value) {
            strategyHint = value;
            return this;
        }

        public Builder setRebateEnabled(boolean value) {
            rebateEnabled = value;
            return this;
        }
    }
}
