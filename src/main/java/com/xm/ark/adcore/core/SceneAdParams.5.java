package com.xm.ark.adcore.core;

import android.widget.RemoteViews;

import com.calvevan.app.StringDecryptor;
import com.xm.ark.base.common.statistics.IThirdPartyStatistics;
import com.xm.ark.base.log.LogConfigE;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import unnamed.AdEventListener;
import unnamed.AttributionController;

public class SceneAdParams {

    public static class Builder {

        private AdEventListener adCallback;
        private boolean cacheEnabled;
        private String adSource;
        private String adTitle;
        private String appId;
        private boolean longClickEnable;
        private String adDescription;
        private boolean autoPlay;
        private ParamEncoder adSize;
        private String adIconUrl;
        private String deepLinkUrl;
        private String adImageUrl;
        private String appName;
        private String companyName;
        private boolean autoPlay2;
        private String kleinAppId;
        private String enableAidRiskManagement;
        private Class<? extends IThirdPartyStatistics> statisticsClass;
        private boolean flagB;
        private String adButtonText;
        private String channel;
        private String ctaLabel;
        private boolean flagC;
        private ResultCallback<Boolean> onCloseListener;
        private boolean isAutoClose;
        private String adUnitId;
        private boolean autoPlay3;
        private boolean isFullScreen;
        private String extraJson;
        private String adDownloadUrl;
        private String adPackageName;
        private String canClickHintInfo;
        private List<String> adTagTwoList;
        private String adLayout;
        private String adHeadline;
        private String adSlotId;
        private String adType;
        private String cacheKey;
        private String cacheDir;
        private boolean flagA;
        private String adClickUrl;
        private String adSource2;
        private String adTemplateId;
        private String adTagline;
        private String adPlacementKey;
        private String beforeLogoutHint;
        private String adTimestamp;
        private int adDuration;
        private List<String> excludedPackages;
        private StepHandler<String> canClickRuleExtras;
        private String openUrlScheme;
        private String adAppUrl;
        private AttributionController adRequestOptions;
        private List<String> adTagList;
        private String channel2;
        private String activityChannel;
        private boolean flagI;
        private String adSourceTag;
        private RemoteViews remoteViews;
        private String adPlatform;
        private String adCoverUrl;
        private String adCreativeId;
        private int adWidth;
        private String customAutoPlayerPath;
        private String adLabel;
        private String adVideoUrl;
        private boolean allowNetwork;
        private int height;
        private String adTrackPixel;
        private String adLandingUrl;
        private String adSpaceId;
        private String adMetaInfo;
        private String adOrientation;
        private LogConfigE[] logConfigs;
        private int adRank;
        private String headerText;
        private boolean flagU;
        private boolean flagJ;
        private String exposureId;
        private String backgroundColor;
        private String adSubtitle;
        private Map<String, List<String>> extras;
        private String dataJson;
        private String extraParams;
        private String adExtraInfo;
        private boolean flagT;
        private String iqiyiAppId;
        private String csjGameAppId;
        private String textU;
        private String adVendor;
        private int countA;
        private String adTag;
        private boolean isVideoMute;

        // Separators between the values are decoded at runtime.
        @Override
        public String toString() {
            return StringDecryptor.decrypt("") +
                    activityChannel +
                    StringDecryptor.decrypt("") +
                    autoPlay3 +
                    StringDecryptor.decrypt("") +
                    adHeadline +
                    StringDecryptor.decrypt("") +
                    adDescription +
                    StringDecryptor.decrypt("") +
                    adUnitId +
                    StringDecryptor.decrypt("") +
                    adTimestamp +
                    StringDecryptor.decrypt("") +
                    adClickUrl +
                    StringDecryptor.decrypt("") +
                    adImageUrl +
                    StringDecryptor.decrypt("") +
                    adSkipText +
                    StringDecryptor.decrypt("") +
                    adDownloadUrl +
                    StringDecryptor.decrypt("") +
                    adSlotId +
                    StringDecryptor.decrypt("") +
                    adCoverUrl +
                    StringDecryptor.decrypt("") +
                    beforeLogoutHint +
                    StringDecryptor.decrypt("") +
                    ctaLabel +
                    StringDecryptor.decrypt("") +
                    cacheDir +
                    StringDecryptor.decrypt("") +
                    adPackageName +
                    StringDecryptor.decrypt("") +
                    adLandingUrl +
                    StringDecryptor.decrypt("") +
                    adSource2 +
                    StringDecryptor.decrypt("") +
                    adTrackPixel +
                    StringDecryptor.decrypt("") +
                    companyName +
                    StringDecryptor.decrypt("") +
                    appId +
                    StringDecryptor.decrypt("") +
                    csjGameAppId +
                    StringDecryptor.decrypt("") +
                    adType +
                    StringDecryptor.decrypt("") +
                    adRank +
                    StringDecryptor.decrypt("") +
                    adDuration +
                    StringDecryptor.decrypt("") +
                    adTemplateId +
                    StringDecryptor.decrypt("") +
                    adPlacementKey +
                    StringDecryptor.decrypt("") +
                    adSubtitle +
                    StringDecryptor.decrypt("") +
                    enableAidRiskManagement +
                    StringDecryptor.decrypt("") +
                    textAa +
                    StringDecryptor.decrypt("") +
                    adBidInfo +
                    StringDecryptor.decrypt("") +
                    adConfig +
                    StringDecryptor.decrypt("") +
                    textZ +
                    StringDecryptor.decrypt("") +
                    adSource +
                    StringDecryptor.decrypt("") +
                    cacheKey +
                    StringDecryptor.decrypt("") +
                    adButtonText +
                    StringDecryptor.decrypt("") +
                    exposureId +
                    StringDecryptor.decrypt("") +
                    adMetaInfo +
                    StringDecryptor.decrypt("") +
                    adVideoUrl +
                    StringDecryptor.decrypt("") +
                    adTagline +
                    StringDecryptor.decrypt("") +
                    adCreativeId +
                    StringDecryptor.decrypt("") +
                    textAb +
                    StringDecryptor.decrypt("") +
                    adTag +
                    StringDecryptor.decrypt("") +
                    iqiyiAppId +
                    StringDecryptor.decrypt("") +
                    adLabel +
                    StringDecryptor.decrypt("") +
                    kleinAppId +
                    StringDecryptor.decrypt("") +
                    dialogTitle +
                    StringDecryptor.decrypt("") +
                    dataJson +
                    StringDecryptor.decrypt("") +
                    deepLink +
                    StringDecryptor.decrypt("") +
                    adBrandName +
                    StringDecryptor.decrypt("") +
                    adOrientation +
                    StringDecryptor.decrypt("") +
                    adTitle +
                    StringDecryptor.decrypt("") +
                    deepLinkUrl +
                    StringDecryptor.decrypt("") +
                    channel +
                    StringDecryptor.decrypt("") +
                    adSpaceId +
                    StringDecryptor.decrypt("") +
                    appName +
                    StringDecryptor.decrypt("") +
                    autoPlay +
                    StringDecryptor.decrypt("") +
                    flagB +
                    StringDecryptor.decrypt("") +
                    adSourceTag +
                    StringDecryptor.decrypt("") +
                    textU +
                    StringDecryptor.decrypt("") +
                    adTagList +
                    StringDecryptor.decrypt("") +
                    adTagTwoList +
                    StringDecryptor.decrypt("") +
                    flagA +
                    StringDecryptor.decrypt("") +
                    isFullScreen +
                    StringDecryptor.decrypt("") +
                    adLayout +
                    StringDecryptor.decrypt("") +
                    adVendor +
                    StringDecryptor.decrypt("") +
                    openUrlScheme +
                    StringDecryptor.decrypt("") +
                    channel2 +
                    StringDecryptor.decrypt("") +
                    customAutoPlayerPath +
                    StringDecryptor.decrypt("") +
                    isAutoClose +
                    StringDecryptor.decrypt("") +
                    longClickEnable +
                    StringDecryptor.decrypt("") +
                    isVideoMute +
                    StringDecryptor.decrypt("") +
                    canClickHintInfo +
                    StringDecryptor.decrypt("") +
                    adPlatform +
                    StringDecryptor.decrypt("") +
                    flagR +
                    StringDecryptor.decrypt("") +
                    adAppUrl +
                    StringDecryptor.decrypt("") +
                    allowNetwork +
                    StringDecryptor.decrypt("") +
                    adIconUrl +
                    StringDecryptor.decrypt("") +
                    backgroundColor +
                    StringDecryptor.decrypt("") +
                    extraParams +
                    StringDecryptor.decrypt("") +
                    adCategory +
                    StringDecryptor.decrypt("") +
                    remoteViews +
                    StringDecryptor.decrypt("") +
                    flagT +
                    StringDecryptor.decrypt("") +
                    flagP +
                    StringDecryptor.decrypt("") +
                    height +
                    StringDecryptor.decrypt("") +
                    flagJ +
                    StringDecryptor.decrypt("") +
                    flagU +
                    StringDecryptor.decrypt("") +
                    adExtraInfo +
                    StringDecryptor.decrypt("") +
                    autoPlay2 +
                    StringDecryptor.decrypt("") +
                    countA +
                    StringDecryptor.decrypt("") +
                    statisticsClass +
                    StringDecryptor.decrypt("") +
                    SplashSlogan +
                    StringDecryptor.decrypt("") +
                    canClickRuleExtras +
                    StringDecryptor.decrypt("") +
                    onCloseListener +
                    StringDecryptor.decrypt("") +
                    adTrackInfo +
                    StringDecryptor.decrypt("") +
                    adCallback +
                    StringDecryptor.decrypt("") +
                    activityClass +
                    StringDecryptor.decrypt("") +
                    callbackClass +
                    StringDecryptor.decrypt("") +
                    adRequestOptions +
                    StringDecryptor.decrypt("") +
                    headerText +
                    StringDecryptor.decrypt("") +
                    extraJson +
                    StringDecryptor.decrypt("") +
                    Arrays.deepToString(logConfigs) +
                    StringDecryptor.decrypt("") +
                    flagC +
                    StringDecryptor.decrypt("") +
                    adWidth +
                    StringDecryptor.decrypt("") +
                    excludedPackages +
                    StringDecryptor.decrypt("") +
                    countB +
                    StringDecryptor.decrypt("") +
                    adSize +
                    StringDecryptor.decrypt("") +
                    cacheEnabled +
                    StringDecryptor.decrypt("") +
                    buttonText +
                    StringDecryptor.decrypt("") +
                    flagI +
                    StringDecryptor.decrypt("") +
                    extras +
                    StringDecryptor.decrypt("");
        }
    }
}
