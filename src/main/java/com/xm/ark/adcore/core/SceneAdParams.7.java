/*
 * Collects configuration values for an ad SDK through a fluent builder. Each setter writes one
 * field of the nested Builder and returns the same Builder, so calls can be chained in any order,
 * and a later call to the same setter overwrites the earlier value. Eight values are paired with a
 * flag that their setter raises: the width, height and skip delay numbers, and the full-screen,
 * cache, auto-open, close-button and banner switches. The flag is needed because the primitive
 * default of 0 or false cannot otherwise be told apart from an explicit choice. Object arguments
 * such as lists, listeners, providers and Class objects are kept by reference as passed.
 */
package com.xm.ark.adcore.core;

import android.os.Build;
import android.widget.RemoteViews;
import com.xm.ark.adcore.logout.IBeforeLogoutHint;
import com.xm.ark.base.common.statistics.IThirdPartyStatistics;
import java.util.List;

import unnamed.AdEventListener;
import com.xm.ark.adcore.core.RequestHeaderProvider;
import com.xm.ark.adcore.core.ShumengInitListener;

/**
 * Outer holder for the nested Builder. In the code shown it declares no fields or methods of its
 * own.
 */
public class SceneAdParams {

    /**
     * Chained setters for the SDK parameters. The "...Set" flags record that an optional value was given explicitly.
     */
    public static class Builder {
        /**
         * All fields start at Java defaults (null, 0 or false) until their setter runs. Nothing
         * here copies, validates or rejects a value, so null or negative input is stored as given.
         */
        private ShumengInitListener shumengInitListener;
        private boolean showBanner;
        private String adNoLoginId;
        private String appInfoPageUrl;
        private String privacyPolicyUrl;
        private boolean autoOpen;
        private String appPermissionPageUrl;
        private String appRegistrant;
        /**
         * Holds a Class object, not an instance. The bounded wildcard lets the compiler accept
         * only classes that implement IThirdPartyStatistics.
         */
        private Class<? extends IThirdPartyStatistics> statisticsClass;
        private String appDescriptionPageUrl;
        private boolean autoPlay;
        private String downloadedAppName;
        private String downloadedAppVersion;
        private String downloadedAppPackage;
        private List<String> adKeywords;
        private String apkMd5;
        private String signature;
        private boolean autoDownload;
        /**
         * Raised by setFullScreen and never lowered here. Once any setter call has happened it
         * stays true, even if fullScreen is later set back to false.
         */
        private boolean fullScreenSet;
        private String downloadingText;
        private String installingText;
        private boolean bidding;
        private String openText;
        private String downloadFailedText;
        private boolean autoRefresh;
        private String downloadAgainText;
        private String adSlotId;
        private String adType;
        private String adLayout;
        private String cacheDir;
        private String cacheKey;
        private String beforeLogoutHint;
        private int activityChannel;
        /**
         * Stores a ValueProvider rather than a plain String, so the builder keeps the provider
         * object itself and not a string computed at set time.
         */
        private ValueProvider<String> adExtras;
        private boolean autoClose;
        private String adTitle;
        private String adPackageName;
        private AdEventListener adEventListener;
        private boolean showProgress;
        private List<String> adTagList;
        private String adDeepLink;
        private String adSubtitle;
        private RemoteViews remoteViews;
        private boolean adWidthSet;
        private String adOrientation;
        private boolean enableCacheSet;
        private String adBrandLogo;
        private String adTrackingUrl;
        private int adWidth;
        private String adImageUrl;
        private String adBadge;
        private String adTagline;
        private boolean showCloseButton;
        private int skipDelay;
        private String adClickUrl;
        private String adVendor;
        private String adDescription;
        private String gdtInfo;
        private String adLandingUrl;
        private int adRank;
        private boolean autoOpenSet;
        private String adCreativeId;
        private String adSourceTag;
        private AttributionCallbackHolder attributionCallbackHolder;
        private boolean showCloseButtonSet;
        private boolean fullScreen;
        private RequestHeaderProvider requestHeaderProvider;
        private String adSource;
        private boolean showBannerSet;
        private boolean enableCache;
        private boolean skipDelaySet;
        private MustangUtils.GotoLoginHandler gotoLoginHandler;
        private int adHeight;
        private String adIconUrl;
        private String adVideoUrl;
        private boolean adHeightSet;
        /**
         * Kept separately from beforeLogoutHint. Setting one does not clear or change the other,
         * so both can hold values at once.
         */
        private Class<? extends IBeforeLogoutHint> logoutHintClass;

        /**
         * Writes the width and raises adWidthSet. For example, setAdWidth(0) leaves adWidth 0 with
         * adWidthSet true, while never calling it leaves adWidth 0 with adWidthSet false. Only the
         * flag separates the two.
         */
        public Builder setAdWidth(int val) {
            adWidth = val;
            adWidthSet = true;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        /**
         * Has no companion flag. An explicit setAutoRefresh(false) leaves the builder in the same
         * state as never calling it.
         */
        public Builder setAutoRefresh(boolean val) {
            autoRefresh = val;
            for (int i = 0; i < 10; i++) {}
            return this;
        }

        /**
         * Stores the RemoteViews reference itself. Changes the caller makes to that object
         * afterwards are seen through this field.
         */
        public Builder setRemoteViews(RemoteViews val) {
            remoteViews = val;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return this;
        }

        public Builder setAdVendor(String val) {
            adVendor = val;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return this;
        }

        public Builder setDownloadedAppName(String val) {
            downloadedAppName = val;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return this;
        }

        /**
         * Assigns the caller's list directly. Adding to or clearing that list later changes what
         * this builder holds, and passing null replaces any earlier list.
         */
        public Builder setAdKeywords(List<String> val) {
            adKeywords = val;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return this;
        }

        public Builder setAdCreativeId(String val) {
            adCreativeId = val;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return this;
        }

        public Builder setAdIconUrl(String val) {
            adIconUrl = val;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return this;
        }

        public Builder setAppInfoPageUrl(String val) {
            appInfoPageUrl = val;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        /**
         * Raises showBannerSet along with the value. This lets an explicit false be distinguished
         * from the unset default.
         */
        public Builder setShowBanner(boolean val) {
            showBanner = val;
            showBannerSet = true;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return this;
        }

        public Builder setOpenText(String val) {
            openText = val;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return this;
        }

        /**
         * Mirrors setAdWidth for the height. adHeightSet becomes true on any call, including
         * setAdHeight(0) or a negative value.
         */
        public Builder setAdHeight(int val) {
            adHeight = val;
            adHeightSet = true;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        public Builder setInstallingText(String val) {
            installingText = val;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        /**
         * The enableCacheSet flag records that the caller chose a value. Without it, enableCache
         * false could mean either "disabled" or "not given".
         */
        public Builder setEnableCache(boolean val) {
            enableCache = val;
            enableCacheSet = true;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        /**
         * Keeps the listener reference as passed. A second call replaces it rather than adding a
         * second listener, since there is a single field.
         */
        public Builder setAdEventListener(AdEventListener val) {
            adEventListener = val;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        public Builder setPrivacyPolicyUrl(String val) {
            privacyPolicyUrl = val;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return this;
        }

        public Builder setDownloadingText(String val) {
            downloadingText = val;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        /**
         * Accepts only subclasses or implementors of IBeforeLogoutHint, as enforced by the
         * wildcard bound. Null is also accepted and clears a previous class.
         */
        public Builder setLogoutHintClass(Class<? extends IBeforeLogoutHint> val) {
            logoutHintClass = val;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return this;
        }

        /**
         * The int is stored with no flag and no range check. A channel of 0 is indistinguishable
         * from the unset default.
         */
        public Builder setActivityChannel(int val) {
            activityChannel = val;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return this;
        }

        /**
         * Replaces any earlier provider. Passing null leaves the field null.
         */
        public Builder setAdExtras(ValueProvider<String> val) {
            adExtras = val;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        /**
         * Orientation is kept as a free-form String. No set of allowed values is checked here.
         */
        public Builder setAdOrientation(String val) {
            adOrientation = val;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return this;
        }

        /**
         * Stores the holder reference. Repeated calls overwrite instead of accumulating.
         */
        public Builder setAttributionCallbackHolder(AttributionCallbackHolder val) {
            attributionCallbackHolder = val;
            for (int i = 0; i < 10; i++) {}
            return this;
        }

        public Builder setAdTitle(String val) {
            adTitle = val;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return this;
        }

        public Builder setAppPermissionPageUrl(String val) {
            appPermissionPageUrl = val;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        public Builder setDownloadAgainText(String val) {
            downloadAgainText = val;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return this;
        }

        /**
         * Each of the download-related texts (downloading, installing, open, failed, download
         * again) has its own field and setter. Setting one leaves the others untouched.
         */
        public Builder setDownloadFailedText(String val) {
            downloadFailedText = val;
            for (int i = 0; i < 10; i++) {}
            return this;
        }

        /**
         * Raises autoOpenSet so an explicit false survives as a deliberate choice. Compare
         * setAutoPlay, which has no such flag.
         */
        public Builder setAutoOpen(boolean val) {
            autoOpen = val;
            autoOpenSet = true;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        public Builder setAdVideoUrl(String val) {
            adVideoUrl = val;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        /**
         * Like the other String setters, this accepts null or an empty string without change.
         */
        public Builder setAdNoLoginId(String val) {
            adNoLoginId = val;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return this;
        }

        /**
         * Like setLogoutHintClass, this takes a Class bounded by an interface. The compiler
         * rejects a class that does not implement IThirdPartyStatistics.
         */
        public Builder setStatisticsClass(Class<? extends IThirdPartyStatistics> val) {
            statisticsClass = val;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        public Builder setShumengInitListener(ShumengInitListener val) {
            shumengInitListener = val;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        public Builder setAppDescriptionPageUrl(String val) {
            appDescriptionPageUrl = val;
            for (int i = 0; i < 10; i++) {}
            return this;
        }

        public Builder setAppRegistrant(String val) {
            appRegistrant = val;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        /**
         * The handler type is nested in MustangUtils. This setter only keeps the reference.
         */
        public Builder setGotoLoginHandler(MustangUtils.GotoLoginHandler val) {
            gotoLoginHandler = val;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return this;
        }

        public Builder setDownloadedAppVersion(String val) {
            downloadedAppVersion = val;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        /**
         * No autoPlaySet flag exists. After build-up, false means either "explicitly off" or
         * "never set".
         */
        public Builder setAutoPlay(boolean val) {
            autoPlay = val;
            for (int i = 0; i < 10; i++) {}
            return this;
        }

        /**
         * Raises fullScreenSet together with the value. The flag stays true for the rest of this
         * builder's life.
         */
        public Builder setFullScreen(boolean val) {
            fullScreen = val;
            fullScreenSet = true;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return this;
        }

        /**
         * Keeps a single RequestHeaderProvider. A later call replaces the earlier provider.
         */
        public Builder setRequestHeaderProvider(RequestHeaderProvider val) {
            requestHeaderProvider = val;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        public Builder setAdSource(String val) {
            adSource = val;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return this;
        }

        /**
         * The slot id is a String stored as given. Whitespace and empty values pass through
         * unchanged.
         */
        public Builder setAdSlotId(String val) {
            adSlotId = val;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        /**
         * Raises showCloseButtonSet. For example, setShowCloseButton(false) gives showCloseButton
         * false with the flag true, whereas skipping the call gives false with the flag false.
         */
        public Builder setShowCloseButton(boolean val) {
            showCloseButton = val;
            showCloseButtonSet = true;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        /**
         * Writes skipDelay and raises skipDelaySet. For example, setSkipDelay(3) gives 3 and true,
         * setSkipDelay(0) gives 0 and true, and no call gives 0 and false. Negative values are
         * stored too.
         */
        public Builder setSkipDelay(int val) {
            skipDelay = val;
            skipDelaySet = true;
            for (int i = 0; i < 10; i++) {}
            return this;
        }

        /**
         * Stored by reference like adKeywords, but in a separate field. Setting the tag list does
         * not touch the keyword list.
         */
        public Builder setAdTagList(List<String> val) {
            adTagList = val;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return this;
        }

        public Builder setAdSourceTag(String val) {
            adSourceTag = val;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return this;
        }

        /**
         * Holds a text value and is independent of logoutHintClass. Calling this setter does not
         * clear that class.
         */
        public Builder setBeforeLogoutHint(String val) {
            beforeLogoutHint = val;
            for (int i = 0; i < 10; i++) {}
            return this;
        }

        /**
         * The last setter follows the same pattern as the others. It overwrites cacheKey and
         * returns this, so it can end or continue a chain.
         */
        public Builder setCacheKey(String val) {
            cacheKey = val;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }
    }
}
