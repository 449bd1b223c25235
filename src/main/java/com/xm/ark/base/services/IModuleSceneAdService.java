package com.xm.ark.base.services;

import android.app.Application;
import android.content.Context;

import com.xm.ark.base.common.statistics.IThirdPartyStatistics;
import com.xm.ark.base.services.base.IModuleService;
import com.xm.ark.base.wx.IWxLoginCallback;

import org.json.JSONObject;

import java.util.List;

/**
 * 广告核心模块对外的服务(实现: adcore SceneAdModuleService)
 */
public interface IModuleSceneAdService extends IModuleService {
    /**
     * Implementations are created by ModuleService, which calls init on them. Callers see only
     * this interface.
     */
    void launch(Context context, String entrance);

    JSONObject getRequestHeader();

    String getDeviceId();

    boolean isOnlyPreInit();

    boolean isTest();

    String getPrdId();

    boolean hasCsjUroiSdkInit();

    String getStartFrom();

    String getAk();

    String getSk();

    int getAppPversionCode();

    int getAppVersionCode();

    String getCurChannel();

    int getNetMode();

    boolean isUseLocalAndroid();

    int getSDKVersionCode();

    String getSDKVersionName();

    String getMidInfoDeviceId();

    String getCdId();

    String getOaId();

    String getShumeiDeviceId();

    String getActivityChannel();

    boolean isSceneAdParamEmpty();

    boolean isDebug();

    void trackError(JSONObject jsonObject);

    void trackEvent(String eventName, JSONObject params);

    String getAgreementPageUrl();

    String getPolicyPageUrl();

    boolean onlySpecialGroupUploadStatistics();

    List<String> getFilterUploadEventList();

    Class<? extends IThirdPartyStatistics> getThirdPartyStatisticsClass();

    IWxLoginCallback getWxLoginCallback();

    boolean isDisableAndroidId();

    Application getApplication();

    Context getApplicationContext();
}
