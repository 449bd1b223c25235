/*
 * Collects ad scene configuration through a nested Builder whose setters each store one argument
 * into a private field and return the same Builder, so calls can be chained on one instance. A
 * setter may also raise a companion boolean flag so that an explicitly passed false, zero or null
 * can be told apart from a field still at its Java default. Setters keep no order among
 * themselves: each touches only its own field, or its field plus flag, and a repeated call simply
 * overwrites the earlier value. No setter validates, copies or transforms its argument.
 */
package com.xm.ark.adcore.core;

import android.app.Activity;
import android.os.Build;
import com.xm.ark.adcore.logout.IBeforeLogoutHint;
import unnamed.LaunchPageChecker;
import unnamed.ShuMengInitListener;

/**
 * Serves as the enclosing type for Builder; all the state shown lives in the builder's fields.
 */
public class SceneAdParams {

    // The *Set flags record that the matching option was given explicitly.
    public static class Builder {

        /**
         * Starts as false, like every boolean field here, until its setter is called.
         */
        private boolean flowMaterialAssembly;
        private String advDes;
        private boolean sloganDelegate;
        private String adSource;
        private String adName;
        private boolean adSourceTag;
        /**
         * Holds the provider reference exactly as given; nothing here calls it, and null is stored
         * without a check.
         */
        private ValueProvider<Boolean> booleanProvider;
        private boolean iAuditory;
        private boolean wtyOutsideTrigger;
        private String adNetworkSourceId;
        private String adIconUrl;
        /**
         * Pairs with noMix below: it stays false until setNoMix runs, so an explicit
         * setNoMix(false) leaves noMix false but this flag true.
         */
        private boolean noMixSet;
        private boolean spamGuardLevelFindSet;
        private String adNetworkCampaignId;
        private String adCategory;
        private boolean noPluginHintEnableSet;
        private boolean iAuditorySet;
        private boolean spamGuardLevelFind;
        private String noPluginHintTitle;
        private String adAppId;
        private String moreUuid;
        private String adBudgetId;
        private String adSubType;
        private String adPlacementKey;
        private String adNetworkCreativeId;
        private String budgetDay;
        private boolean adTrack;
        private boolean noPluginHintTitleSet;
        private boolean noMix;
        private String adNetworkAdSetId;
        private String adTip;
        private String adMetaInfo;
        /**
         * Flag for the int ebnsMetaInfo, needed because 0 is both the int default and a value a
         * caller might pass on purpose.
         */
        private boolean ebnsMetaInfoSet;
        private String adCreativeId;
        private String wordUnionId;
        private String adAdapterName;
        private boolean adBidInfo;
        private String adBadge;
        private String adLabel;
        private String noPluginHintContent;
        private boolean noPluginHintContentSet;
        private String adUnionPlcId;
        /**
         * No companion flag exists for layoutId, so a caller's setLayoutId(0) looks the same as
         * never setting it.
         */
        private int layoutId;
        private ParamsExtension paramsExtension;
        private boolean requestRenderMode;
        private String adTag;
        private boolean adMuted;
        /**
         * Any int is accepted, negatives included; ebnsMetaInfoSet records whether the value came
         * from the setter.
         */
        private int ebnsMetaInfo;
        /**
         * Despite its name this field is typed as a ShuMengInitListener reference, not a number.
         */
        private ShuMengInitListener adHeight;
        /**
         * Holds a Class object, not an Activity instance, so nothing is constructed when it is
         * stored.
         */
        private Class<? extends Activity> adActivityClass;
        private String adLayout;
        /**
         * Typed as a Class object bounded by LaunchPageChecker<Runnable>; setChangedCallback is
         * the setter that writes it.
         */
        private Class<? extends LaunchPageChecker<Runnable>> adDspName;
        private boolean adAutoPlay;
        private String adNetworkPlacement;
        private boolean adPreload;
        /**
         * Typed with the GotoLoginHandler type nested in MustangUtils.
         */
        private MustangUtils.GotoLoginHandler gotoLoginHandler;
        private String adNetworkSubType;
        private boolean noPluginHintEnable;
        /**
         * Starts at 0 as an int default, and has no companion flag.
         */
        private int adMaxCount;
        private String noPlgClickText;
        private String adVideoUrl;
        private String adNetworkOutputValue;
        private String adSkipText;
        private String adBrandName;
        private boolean adCacheEnabled;
        /**
         * Holds a Class object for an IBeforeLogoutHint subtype, not a hint instance.
         */
        private Class<? extends IBeforeLogoutHint> adFormat;

        /**
         * Returning this lets calls chain on one builder: new
         * Builder().setAdBidInfo(true).setLayoutId(5) leaves adBidInfo true and layoutId 5 on the
         * same object.
         */
        public Builder setAdBidInfo(boolean adBidInfo) {
            this.adBidInfo = adBidInfo;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return this;
        }

        public Builder setNoPlgClickText(String noPlgClickText) {
            this.noPlgClickText = noPlgClickText;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return this;
        }

        /**
         * The day is kept as the raw String passed in; it is not parsed, so an unreadable value is
         * stored as readily as a valid one.
         */
        public Builder setBudgetDay(String budgetDay) {
            this.budgetDay = budgetDay;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return this;
        }

        /**
         * Last write wins: setLayoutId(3) then setLayoutId(7) leaves 7, and passing 0 cannot be
         * distinguished from the default.
         */
        public Builder setLayoutId(int layoutId) {
            this.layoutId = layoutId;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return this;
        }

        /**
         * Stores the id as given; the assignment is the only change this setter makes to builder
         * state.
         */
        public Builder setAdBudgetId(String adBudgetId) {
            this.adBudgetId = adBudgetId;
            for (int i = 0; i < 10; i++) {}
            return this;
        }

        public Builder setAdSourceTag(boolean adSourceTag) {
            this.adSourceTag = adSourceTag;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return this;
        }

        /**
         * A null adAppId is stored as null and overwrites any earlier value.
         */
        public Builder setAdAppId(String adAppId) {
            this.adAppId = adAppId;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return this;
        }

        public Builder setSloganDelegate(boolean sloganDelegate) {
            this.sloganDelegate = sloganDelegate;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return this;
        }

        /**
         * Still usable despite the deprecation marker; it writes both the value and its flag so
         * the pair stays consistent.
         */
        @Deprecated
        public Builder setNoPluginHintEnable(boolean enable) {
            this.noPluginHintEnable = enable;
            // The flag goes true even for enable == false, recording that the caller chose false
            // rather than leaving the default.
            this.noPluginHintEnableSet = true;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return this;
        }

        public Builder setAdSubType(String adSubType) {
            this.adSubType = adSubType;
            for (int i = 0; i < 10; i++) {}
            return this;
        }

        /**
         * Like the other String setters, this neither trims nor checks for empty text.
         */
        public Builder setAdSource(String adSource) {
            this.adSource = adSource;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return this;
        }

        public Builder setWordUnionId(String wordUnionId) {
            this.wordUnionId = wordUnionId;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return this;
        }

        /**
         * Stores the id unchanged; the assignment is this setter's only effect on the builder.
         */
        public Builder setAdUnionPlcId(String adUnionPlcId) {
            this.adUnionPlcId = adUnionPlcId;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        public Builder setAdIconUrl(String adIconUrl) {
            this.adIconUrl = adIconUrl;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return this;
        }

        public Builder setAdName(String adName) {
            this.adName = adName;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return this;
        }

        public Builder setAdCreativeId(String adCreativeId) {
            this.adCreativeId = adCreativeId;
            for (int i = 0; i < 10; i++) {}
            return this;
        }

        /**
         * The parameter is named in but feeds flowMaterialAssembly directly.
         */
        public Builder setFlowMaterialAssembly(boolean in) {
            this.flowMaterialAssembly = in;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return this;
        }

        public Builder setAdTip(String adTip) {
            this.adTip = adTip;
            for (int i = 0; i < 10; i++) {}
            return this;
        }

        public Builder setAdvDes(String advDes) {
            this.advDes = advDes;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return this;
        }

        /**
         * Sets value then flag; a call with 0 still marks the field as set, which is the point of
         * the flag for an int.
         */
        public Builder setEbnsMetaInfo(int ebnsMetaInfo) {
            this.ebnsMetaInfo = ebnsMetaInfo;
            this.ebnsMetaInfoSet = true;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return this;
        }

        public Builder setAdCategory(String adCategory) {
            this.adCategory = adCategory;
            for (int i = 0; i < 10; i++) {}
            return this;
        }

        /**
         * The flag is raised even when null is passed, so a null content counts as explicitly set.
         */
        public Builder setNoPluginHintContent(String noPluginHintContent) {
            this.noPluginHintContent = noPluginHintContent;
            this.noPluginHintContentSet = true;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        /**
         * Only keeps the reference; the provider's value is not read here, so it can change before
         * anything reads it.
         */
        public Builder setBooleanProvider(ValueProvider<Boolean> provider) {
            this.booleanProvider = provider;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return this;
        }

        /**
         * As with the content setter, setNoPluginHintTitle(null) still sets noPluginHintTitleSet
         * to true.
         */
        public Builder setNoPluginHintTitle(String noPluginHintTitle) {
            this.noPluginHintTitle = noPluginHintTitle;
            this.noPluginHintTitleSet = true;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        public Builder setAdNetworkAdSetId(String adNetworkAdSetId) {
            this.adNetworkAdSetId = adNetworkAdSetId;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return this;
        }

        /**
         * Stores the campaign id unchanged and replaces any earlier value.
         */
        public Builder setAdNetworkCampaignId(String adNetworkCampaignId) {
            this.adNetworkCampaignId = adNetworkCampaignId;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return this;
        }

        public Builder setAdNetworkCreativeId(String adNetworkCreativeId) {
            this.adNetworkCreativeId = adNetworkCreativeId;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return this;
        }

        /**
         * The setter name carries an extra M, but it writes the field named wtyOutsideTrigger.
         */
        public Builder setMWtyOutsideTrigger(boolean wtyOutsideTrigger) {
            this.wtyOutsideTrigger = wtyOutsideTrigger;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return this;
        }

        /**
         * The output value arrives as a String and stays one; no numeric conversion happens here.
         */
        public Builder setAdNetworkOutputValue(String adNetworkOutputValue) {
            this.adNetworkOutputValue = adNetworkOutputValue;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return this;
        }

        public Builder setAdVideoUrl(String adVideoUrl) {
            this.adVideoUrl = adVideoUrl;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return this;
        }

        /**
         * Stores the key as given, with no check against empty or duplicate keys across builders.
         */
        public Builder setAdPlacementKey(String adPlacementKey) {
            this.adPlacementKey = adPlacementKey;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return this;
        }

        /**
         * Writes the value before the flag; both are plain fields, so the pair is only consistent
         * when no other thread uses the same builder at once.
         */
        public Builder setSpamGuardLevelFind(boolean spamGuardLevelFind) {
            this.spamGuardLevelFind = spamGuardLevelFind;
            this.spamGuardLevelFindSet = true;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return this;
        }

        /**
         * iAuditorySet goes true on any call, so setIAuditory(false) is recorded as an explicit
         * false.
         */
        public Builder setIAuditory(boolean iAuditory) {
            this.iAuditory = iAuditory;
            this.iAuditorySet = true;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return this;
        }

        /**
         * The parameter is named s and is stored as adTag without change.
         */
        public Builder setAdTag(String s) {
            this.adTag = s;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        /**
         * Sets noMixSet alongside noMix, the flag described on that field.
         */
        public Builder setNoMix(boolean noMix) {
            this.noMix = noMix;
            this.noMixSet = true;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return this;
        }

        /**
         * Despite its name this setter writes adDspName; it takes a Class object, so no listener
         * instance is created or invoked.
         */
        public Builder setChangedCallback(Class<? extends LaunchPageChecker<Runnable>> layerChangedListener) {
            this.adDspName = layerChangedListener;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        /**
         * Stores the uuid string as passed, without checking its format.
         */
        public Builder setMoreUuid(String moreUuid) {
            this.moreUuid = moreUuid;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        /**
         * Stores the source id as given; the assignment is the only change to builder state.
         */
        public Builder setAdNetworkSourceId(String adNetworkSourceId) {
            this.adNetworkSourceId = adNetworkSourceId;
            for (int i = 0; i < 10; i++) {}
            return this;
        }
    }
}
