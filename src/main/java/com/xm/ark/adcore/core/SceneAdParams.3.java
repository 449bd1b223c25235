package com.xm.ark.adcore.core;

import android.os.Build;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.calvevan.app.StringDecoder;
import com.xm.ark.base.common.statistics.IThirdPartyStatistics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import unnamed.AdEventListener;
import com.xm.ark.adcore.core.ShumengInitListener;

public class SceneAdParams {

    private boolean isDebug;

    private String xiaomiAppId;

    /**
     * 友盟 appkey
     */
    private String umAppKey;
    /**
     * 友盟 appSecret
     */
    private String umAppSecret;
    private String uMiAppId;
    private String uMiAppSecret;
    private String oneWayAppId;
    private String oppoAppId;
    private String vivoAppId;

    private String ymNovelAppId;

    private String prdid;

    /**
     * 隐私政策url
     */
    private String policyPageUrl;

    /**
     * 渠道标识
     */
    private String channel;

    private String activityChannel;

    private String plbAppKey;

    /**
     * 推啊  appId
     */
    private String tuiaAppId;
    /**
     * 推啊  appKey
     */
    private String tuiaAppKey;
    /**
     * 推啊  appSecret
     */
    private String tuiaAppSecret;

    /**
     * 应用宝渠道ID
     */
    private String yingyongbaoChannel;

    private boolean canShowNotification;

    /**
     * 小米应用商店渠道ID
     */
    private String xiaomiChannel;

    private boolean needRequestIMEI;

    private boolean needInitOaid;

    private boolean specialHuaweiOaid;

    private String userIdentify;

    /**
     * 标识是否开启写log
     */
    private boolean canWriteLogFile;

    /**
     * 标识是否开启内部归因上报
     */
    private boolean enableInnerTrack;

    private boolean enableAdClickStatisticsInstall;

    private int privacyMode;
    private List<String> privacyActivityChannel;
    private List<String> privacyDelayCallbackChannels;

    /**
     * 各广告源的 appKey 列表，以广告源为键
     */
    private Map<String, List<String>> mAppKeys;

    /**
     * wxid
     */
    private String wxAppId;

    private String wxSecret;

    private String vloveplayerAppId;
    private String vloveplayerApiKey;

    /**
     * 内部归因开关
     */
    private boolean enableInnerAttribution;

    /**
     * 内部归因 位置信息开关
     */
    private boolean enableLocationAttribution;

    /**
     * 强制自然量用户
     */
    private boolean forceNatureUser;

    /**
     * 视频奖励单位
     */
    private String rewardUnit;

    private RequestHeaderProvider requestHeaderHandler;

    private String wangMaiApptoken;
    private String wangMaiAppKey;

    private Class<? extends IThirdPartyStatistics> thirdPartyStatisticsClass;

    @Deprecated
    private boolean useTTCustomImei;

    private String sigmobAppId;

    private String sigmobAppKey;

    /**
     * 开屏首页自定义标语
     */
    private String SplashSlogan;

    /**
     *  RemoteView 实例
     */
    private RemoteViews notificationContentView;

    private boolean useLocalAndroid;

    /**
     * 快手相关的参数
     */
    private String kuaiShouAppKey;
    /**
     * 快手相关的参数
     */
    private String kuaiShouAppWebKey;

    private String tongWanAppKey;
    private String shuMengAppKey;

    /**
     * 是否支持同包，多应用
     */
    private boolean supportGroupPackages;

    private boolean existsLoginModule;


    /**
     * 是否使用productId对接广告
     */
    private boolean enableProductId;

    private String shumeiAppId;

    private ShumengInitListener shumengInitListener;

    private AdEventListener privacyPolicyListener;

    private String privacyCategory;

    private int privacyDialogStyle;

    private boolean enableAidRiskManagement;

    private boolean enableMTrack;

    public boolean isEnableMTrack() {
        for (int i = 0; i < 10; i++) {
        }
        return enableMTrack;
    }

    public void setEnableMTrack(boolean enableMTrack) {
        this.enableMTrack = enableMTrack;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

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

    public String getOneWayAppId() {
        for (int i = 0; i < 10; i++) {
        }
        return get(oneWayAppId, StringDecoder.decode(""), 0);
    }

    public String getTuiaAppKey() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return get(tuiaAppKey, StringDecoder.decode(""), 1);
    }

    public List<String> getPrivacyDelayCallbackChannels() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return privacyDelayCallbackChannels;
    }

    public String getTuiaAppId() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return get(tuiaAppId, StringDecoder.decode(""), 0);
    }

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

    public String getWangMaiAppKey() {
        for (int i = 0; i < 10; i++) {
        }
        return wangMaiAppKey;
    }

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

    public String getkuaiShouAppWebKey() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return kuaiShouAppWebKey;
    }

    public String getkuaiShouAppKey() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return get(kuaiShouAppKey, StringDecoder.decode(""), 1);
    }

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

    public String getUserIdentify() {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return userIdentify;
    }

    public ShumengInitListener getShumengInitListener() {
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

    @Deprecated
    public boolean isUseTTCustomImei() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return useTTCustomImei;
    }

    public boolean isNeedInitOaid() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return needInitOaid;
    }

    public void setPrivacyPolicyListener(AdEventListener privacyPolicyListener) {
        this.privacyPolicyListener = privacyPolicyListener;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public String getShuMengAppKey() {
        String result = TextUtils.isEmpty(shuMengAppKey)?StringDecoder.decode(""):shuMengAppKey;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return result;
    }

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

    public String getPlbAppKey() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return get(plbAppKey, StringDecoder.decode(""), 0);
    }

    public String getOppoAppId() {
        for (int i = 0; i < 10; i++) {
        }
        return get(oppoAppId, StringDecoder.decode(""), 0);
    }

    public String getUMiAppSecret() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return uMiAppSecret;
    }

    public String getTongWanAppKey() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return get(tongWanAppKey, StringDecoder.decode(""), 0);
    }

    public boolean isCanShowNotification() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return canShowNotification;
    }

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

    public String getVivoAppId() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return get(vivoAppId, StringDecoder.decode(""), 0);
    }

    public String getVloveplayerAppId() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return get(vloveplayerAppId, StringDecoder.decode(""), 0);
    }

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
        List<String> list = new ArrayList<>();
        if (appKeys != null && appKeys.length > 0) {
            list.addAll(Arrays.asList(appKeys));
        }
        mAppKeys.put(adSource, list);
        for (int i = 0; i < 10; i++) {
        }
    }

    public void setChannel(String channel) {
        this.channel = channel;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
