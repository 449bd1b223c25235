package com.xm.ark;

import android.app.Application;
import android.content.Context;

import com.xm.ark.base.common.statistics.IThirdPartyStatistics;
import com.xm.ark.base.services.IModuleSceneAdService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.base.services.base.BaseModuleService;
import com.xm.ark.base.services.base.IModuleService;
import com.xm.ark.base.wx.IWxLoginCallback;

import org.json.JSONObject;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

/**
 * Test double for the IModuleSceneAdService that ModuleService.init would load by its (hidden) class name.
 */
public class ArkTestService extends BaseModuleService implements IModuleSceneAdService {
    /**
     * This is what getNetMode returns, so a test can change it before the code under test reads
     * it.
     */
    public int netMode = 1;
    public boolean disableAndroidId;

    /**
     * init runs before the put, so anything that finds the service in the map gets it already
     * initialised.
     */
    public static ArkTestService register(Application app) throws Exception {
        ArkTestService service = new ArkTestService();
        service.init(app);
        put(IModuleSceneAdService.class, service);
        return service;
    }

    /** Gives ModuleService a service that it would find by its (hidden) class name. */
    @SuppressWarnings("unchecked")
    public static void put(Class<? extends IModuleService> type, IModuleService service) throws Exception {
        // ModuleService's private static map is keyed by the interface's canonical name. A second
        // put for the same type replaces the first.
        Field field = ModuleService.class.getDeclaredField("sModuleServiceMap");
        field.setAccessible(true);
        ((Map<String, IModuleService>) field.get(null)).put(type.getCanonicalName(), service);
    }

    public static void clear() throws Exception {
        Field field = ModuleService.class.getDeclaredField("sModuleServiceMap");
        field.setAccessible(true);
        ((Map<?, ?>) field.get(null)).clear();
    }

    @Override public Application getApplication() { return mApplication; }
    @Override public Context getApplicationContext() { return mApplication; }
    @Override public int getNetMode() { return netMode; }
    @Override public boolean isDisableAndroidId() { return disableAndroidId; }
    @Override public void launch(Context context, String entrance) { }
    @Override public JSONObject getRequestHeader() { return new JSONObject(); }
    @Override public String getDeviceId() { return null; }
    @Override public boolean isOnlyPreInit() { return false; }
    @Override public boolean isTest() { return true; }
    @Override public String getPrdId() { return null; }
    @Override public boolean hasCsjUroiSdkInit() { return false; }
    @Override public String getStartFrom() { return null; }
    @Override public String getAk() { return null; }
    @Override public String getSk() { return null; }
    @Override public int getAppPversionCode() { return 0; }
    @Override public int getAppVersionCode() { return 0; }
    @Override public String getCurChannel() { return null; }
    @Override public boolean isUseLocalAndroid() { return false; }
    @Override public int getSDKVersionCode() { return 0; }
    @Override public String getSDKVersionName() { return null; }
    @Override public String getMidInfoDeviceId() { return null; }
    @Override public String getCdId() { return null; }
    @Override public String getOaId() { return null; }
    @Override public String getShumeiDeviceId() { return null; }
    @Override public String getActivityChannel() { return null; }
    @Override public boolean isSceneAdParamEmpty() { return true; }
    @Override public boolean isDebug() { return false; }
    /**
     * Both tracking calls drop their input, so nothing tracked through this service leaves the
     * test.
     */
    @Override public void trackError(JSONObject jsonObject) { }
    @Override public void trackEvent(String eventName, JSONObject params) { }
    @Override public String getAgreementPageUrl() { return null; }
    @Override public String getPolicyPageUrl() { return null; }
    @Override public boolean onlySpecialGroupUploadStatistics() { return false; }
    @Override public List<String> getFilterUploadEventList() { return null; }
    @Override public Class<? extends IThirdPartyStatistics> getThirdPartyStatisticsClass() { return null; }
    @Override public IWxLoginCallback getWxLoginCallback() { return null; }
}
