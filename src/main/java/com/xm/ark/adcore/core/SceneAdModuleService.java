package com.xm.ark.adcore.core;

import android.app.Application;
import android.content.Context;

import androidx.annotation.Keep;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.loader.cache.AdConfigCache;
import com.xm.ark.adcore.ad.loader.config.GlobalConfigBean;
import com.xm.ark.adcore.ad.statistics.bean.ErrorSourceStatisticsBean;
import com.xm.ark.adcore.core.launch.LaunchDispatcher;
import com.xm.ark.base.common.statistics.IThirdPartyStatistics;
import com.xm.ark.base.services.IModuleSceneAdService;
import com.xm.ark.base.services.base.BaseModuleService;
import com.xm.ark.base.utils.device.AppUtils;
import com.xm.ark.base.wx.IWxLoginCallback;
import com.xm.ark.debug.DebugConfigStore;

import java.util.List;

import org.json.JSONObject;

import unnamed.AdStatisticsReporter;
import unnamed.PrivacyManager;

@Keep
public class SceneAdModuleService extends BaseModuleService implements IModuleSceneAdService {
    @Override
    public void init(Application context) {
        super.init(context);

    }

    @Override
    public Application getApplication() {
        return mApplication;
    }

    @Override
    public Context getApplicationContext() {
        return mApplication;
    }

    @Override
    public void launch(Context context, String entrance) {
        LaunchDispatcher.handleLaunchConfig(context, entrance);
    }


    @Override
    public JSONObject getRequestHeader() {
        return MustangUtils.buildRequestHeader();
    }

    @Override
    public String getDeviceId() {
        return MustangUtils.getDeviceId(MustangUtils.getApplication());
    }

    @Override
    public boolean isOnlyPreInit() {
        return !MustangUtils.isMainStarted();
    }

    @Override
    public boolean isTest() {
        return !MustangUtils.isOnlineMode();
    }

    @Override
    public String getPrdId() {
        return MustangUtils.getPrdid();
    }

    @Override
    public boolean hasCsjUroiSdkInit() {
        return MustangUtils.isOaidEnabled();
    }

    @Override
    public String getStartFrom() {
        return MustangUtils.getImei();
    }

    @Override
    public String getAk() {
        return MustangUtils.getSceneParams() != null ? MustangUtils.getSceneParams().getMustangAppKey() : null;
    }

    @Override
    public String getSk() {
        return MustangUtils.getSceneParams() != null ? MustangUtils.getSceneParams().getMustangSecurityKey() : null;
    }

    @Override
    public int getAppPversionCode() {
        return MustangUtils.getSceneParams().getAppPversionCode();
    }

    @Override
    public int getAppVersionCode() {
        Context context = MustangUtils.getApplication();
        if (isDebug()) {
            // In debug builds a version code configured in the debug settings takes precedence
            String debugVersionCode = DebugConfigStore.getInstance()
                    .loadEntry(StringDecoder.decode(""), StringDecoder.decode(""));
            if (debugVersionCode != null && Integer.parseInt(debugVersionCode) > 0) {
                return Integer.parseInt(debugVersionCode);
            }
        }
        return AppUtils.getAppVersionCode(context, context.getPackageName());
    }

    @Override
    public String getCurChannel() {
        return MustangUtils.getChannelName();
    }

    @Override
    public int getNetMode() {
        return MustangUtils.getNetMode();
    }

    @Override
    public boolean isUseLocalAndroid() {
        return MustangUtils.getSceneParams().isUseLocalAndroid();
    }

    @Override
    public int getSDKVersionCode() {
        return 24053;
    }

    @Override
    public String getSDKVersionName() {
        return StringDecoder.decode("");
    }

    @Override
    public String getMidInfoDeviceId() {
        return MustangUtils.getDeviceIdInfo().getDeviceid();
    }

    @Override
    public String getCdId() {
        return MustangUtils.getDeviceIdInfo().getCdid();
    }

    @Override
    public String getOaId() {
        return MustangUtils.getDeviceIdInfo().getOaid();
    }

    @Override
    public String getShumeiDeviceId() {
        return "";
    }

    @Override
    public String getActivityChannel() {
        return MustangUtils.getActivityChannel();
    }

    @Override
    public boolean isSceneAdParamEmpty() {
        return MustangUtils.getSceneParams() == null;
    }

    @Override
    public boolean isDebug() {
        return MustangUtils.isDebug();
    }

    @Override
    public void trackError(JSONObject jsonObject) {
        ErrorSourceStatisticsBean bean = new ErrorSourceStatisticsBean();
        bean.errorType = StringDecoder.decode("");
        String errorSrc = jsonObject.optString(StringDecoder.decode(""));
        String resultInfo = jsonObject.optString(StringDecoder.decode(""));
        bean.errorSrc = errorSrc;
        bean.resultInfo = resultInfo;
        AdStatisticsReporter.reportAdResult(bean);
    }

    @Override
    public void trackEvent(String eventName, JSONObject params) {
        AdStatisticsReporter.reportEvent(eventName, params);
    }

    @Override
    public String getAgreementPageUrl() {
        return MustangUtils.getSceneParams().getAgreementPageUrl();
    }

    @Override
    public String getPolicyPageUrl() {
        return MustangUtils.getSceneParams().getPolicyPageUrl();
    }

    @Override
    public boolean onlySpecialGroupUploadStatistics() {
        GlobalConfigBean config = AdConfigCache.getGlobalConfig();
        // Diagnostic message, built but not emitted
        StringBuffer stringBuffer = new StringBuffer();
        if (config == null) {
            stringBuffer.append(StringDecoder.decode(""));
        } else {
            String state = StringDecoder.decode(config.onlySpecialGroupUploadStatistics == 1 ? "" : "");
            stringBuffer.append(StringDecoder.decode("")).append(state);
        }
        return config != null && config.onlySpecialGroupUploadStatistics == 1;
    }

    @Override
    public List<String> getFilterUploadEventList() {
        GlobalConfigBean config = AdConfigCache.getGlobalConfig();
        List<String> evetList = null;
        // Diagnostic message, built but not emitted
        StringBuffer stringBuffer = new StringBuffer();
        if (config == null) {
            stringBuffer.append(StringDecoder.decode(""));
        } else {
            evetList = config.filterUploadEventList;
            stringBuffer.append(StringDecoder.decode(""));
            stringBuffer.append(toListString(evetList));
        }
        return evetList;
    }

    private String toListString(List<?> evetList) {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(""));
        if (evetList != null && evetList.size() > 0) {
            for (Object bean : evetList) {
                sb.append(bean);
                sb.append(StringDecoder.decode(""));
            }
        }
        sb.append(StringDecoder.decode(""));
        return sb.toString();
    }


    @Override
    public Class<? extends IThirdPartyStatistics> getThirdPartyStatisticsClass() {
        return MustangUtils.getSceneParams().getThirdPartyStatisticsClass();
    }

    @Override
    public IWxLoginCallback getWxLoginCallback() {
        return MustangUtils.getLoginCallback();
    }

    @Override
    public boolean isDisableAndroidId() {
        return PrivacyManager.getInstance().isAgreed();
    }
}
