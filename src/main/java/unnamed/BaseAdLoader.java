package unnamed;

import android.content.Context;
import android.util.ArrayMap;

import androidx.annotation.Nullable;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.core.IAdListener2;
import com.xm.ark.adcore.core.bean.ErrorInfo;
import com.xm.ark.adcore.core.managers.BidRecordManager;

import java.util.HashMap;

abstract class BaseAdLoader extends AdLoader {
    private double cachedEcpm = Double.MIN_VALUE;

    public BaseAdLoader(Context context, AdSource adConfig, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String requestId) {
        super(context, adConfig, positionConfigItem, adListener, adWorkerParams, requestId);
    }

    @Override
    protected void setAdvertisersEvent() {
        String title = null;
        String content = null;
        String appName = null;
        String packageName = null;
        String developer = null;
        Object adObject = null;

        try {
            adObject = getSdkAdObject();
        } catch (Throwable e) {
            StringDecoder.decode("");
            adObject = null;
        }
        ReflectUtils adReflect = null;
        if (adObject != null) {
            adReflect = ReflectUtils.reflect(adObject);
            Object title_object = adReflect.field(StringDecoder.decode("")).get();
            Object description_object = adReflect.field(StringDecoder.decode("")).get();
            Object label_object = adReflect.field(StringDecoder.decode("")).get();
            Object package_name_object = adReflect.field(StringDecoder.decode("")).get();
            Object developer_object = adReflect.field(StringDecoder.decode("")).get();
            Object version_object = adReflect.field(StringDecoder.decode("")).get();
            if (title_object instanceof String) {
                title = (String) title_object;
            }
            if (description_object instanceof String) {
                content = (String) description_object;
            }
            if (label_object instanceof String) {
                appName = (String) label_object;
            }
            if (package_name_object instanceof String) {
                packageName = (String) package_name_object;
            }
            if (developer_object instanceof String) {
                developer = (String) developer_object;
            }
            // 广告物料信息汇总（未使用）
            String adInfo = StringDecoder.decode("") + positionId + StringDecoder.decode("") + title + StringDecoder.decode("") + content + StringDecoder.decode("") + appName + StringDecoder.decode("") + packageName + StringDecoder.decode("") + developer + StringDecoder.decode("") + version_object;
        }
        mStatisticsAdBean.setAdAppName(appName);
        mStatisticsAdBean.setAdAppDeveloperName(developer);
        mStatisticsAdBean.setAdAppPackageName(packageName);
        mStatisticsAdBean.setAdDesc(content);
        mStatisticsAdBean.setAdTitle(title);
    }

    final double parseEcpm(@Nullable String ecpmString) {
        if (ecpmString == null || ecpmString.isEmpty()) {
            cachedEcpm = (double) -1;
            return -1;
        }
        double sourceEcpm;
        try {
            sourceEcpm = Double.parseDouble(ecpmString) / 100;
        } catch (Exception e) {
            sourceEcpm = -2;
        }
        cachedEcpm = sourceEcpm;
        return cachedEcpm;
    }

    protected HashMap<String, Object> buildStatisticsMap(AdLoader adLoader) {
        HashMap<String, Object> map = new HashMap<>();
        if (adLoader != null) {
            map.put(StringDecoder.decode(""), (int) (adLoader.getEcpm() * (double) 100));
            AdSource adConfig = adLoader.getSource();
            final String sourceType = adConfig.getSourceType();
            if (StringDecoder.decode("").equals(sourceType)) {
                map.put(StringDecoder.decode(""), 1);
            } else if (StringDecoder.decode("").equals(sourceType)) {
                map.put(StringDecoder.decode(""), 2);
            } else if (StringDecoder.decode("").equals(sourceType)) {
                map.put(StringDecoder.decode(""), 3);
            } else if (StringDecoder.decode("").equals(sourceType)) {
                map.put(StringDecoder.decode(""), 4);
            } else if (StringDecoder.decode("").equals(sourceType)) {
                map.put(StringDecoder.decode(""), 5);
            } else if (StringDecoder.decode("").equals(sourceType)) {
                map.put(StringDecoder.decode(""), 9);
            } else {
                map.put(StringDecoder.decode(""), 10);
            }

        }
        return map;
    }

    final String getEcpmLevel() {
        if (cachedEcpm == -1) {
            return StringDecoder.decode("");
        } else if (cachedEcpm == Double.MIN_VALUE) {
            if (isSpecialProperty()) {
                return StringDecoder.decode("");
            } else {
                return StringDecoder.decode("");
            }
        }
        return StringDecoder.decode("");
    }

    protected void notifyAdShowFailed(int errorCode, String errorMsg) {
        if (adListener != null) {
            if (adListener instanceof IAdListener2) {
                ((IAdListener2) adListener).onAdShowFailed(new ErrorInfo(errorCode, errorMsg));
            } else {
                adListener.onAdShowFailed();
            }
        }
    }

    protected RequestParameters.Builder createBaiduRequestBuilder() {
        RequestParameters.Builder builder = new RequestParameters.Builder();
        ArrayMap<String, String> data = BidRecordManager.getInstance().getBaiduParams(positionType, isSpecialProperty());
        // 请求参数描述（未使用）
        String paramsInfo = StringDecoder.decode("") + positionType + StringDecoder.decode("") + isSpecialProperty() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + (data != null ? data.toString() : "");
        if (data != null) {
            builder.addCustExt(StringDecoder.decode(""), data.get(StringDecoder.decode("")))
                    .addCustExt(StringDecoder.decode(""), data.get(StringDecoder.decode("")))
                    .addCustExt(StringDecoder.decode(""), data.get(StringDecoder.decode("")))
                    .addCustExt(StringDecoder.decode(""), data.get(StringDecoder.decode("")));
            mStatisticsAdBean.setCsjRequestId(data.toString());
        }

        return builder;
    }

    final boolean isSpecialProperty() {
        return property == 5;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        return true;
    }

    protected abstract Object getSdkAdObject() throws Throwable;
}
