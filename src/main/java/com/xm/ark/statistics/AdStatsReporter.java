package com.xm.ark.statistics;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.uroi.sdk.stats.sdk.ad.enums.UROIAdEnum;
import com.xm.ark.base.common.ad.SceneAdRequest;
import com.xm.ark.base.services.IModuleSceneAdService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.base.utils.device.Md5Utils;

import com.xm.ark.statistics.third_party.StatisticsHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StatisticsManager;
import unnamed.SdkInfoProvider;
import unnamed.UroiEvent;
import unnamed.UroiUploader;

public class AdStatsReporter {
    private static volatile String pendingTraceId;
    private Context appContext;
    private FunNetController sender;
    private static AdStatsReporter instance;

    private AdStatsReporter(Context context) {
        appContext = context.getApplicationContext();
        sender = new FunNetController(appContext);
    }

    public static AdStatsReporter getInstance(Context context) {
        AdStatsReporter local = instance;
        if (local == null) {
            synchronized (AdStatsReporter.class) {
                local = instance;
                if (local == null) {
                    instance = local = new AdStatsReporter(context);
                }
            }
        }
        return local;
    }

    public static void setPendingTraceId(String id) {
        pendingTraceId = id;
    }

    private UROIAdEnum.ADN parseAdNetwork(String sdkName) {
        if (com.calvevan.app.StringDecoder.decode("").equals(sdkName)) {
            return UROIAdEnum.ADN.bytedance_pangle;
        }
        if (com.calvevan.app.StringDecoder.decode("").equals(sdkName)) {
            return UROIAdEnum.ADN.gdt;
        }
        if (com.calvevan.app.StringDecoder.decode("").equals(sdkName)) {
            return UROIAdEnum.ADN.baidu;
        }
        return UROIAdEnum.ADN.other;
    }

    private class PendingEvent {
        String eventName;
        JSONObject eventData;
        public PendingEvent(String event, JSONObject data) {
            eventName = event;
            eventData = data;
        }
    }

    private List<PendingEvent> pendingEvents;
    private void addPendingEvent(String event, JSONObject data) {
        if (pendingEvents == null) {
            pendingEvents = new ArrayList<>();
        }
        pendingEvents.add(new PendingEvent(event, data));
    }


    public void reportAdRequest(SceneAdRequest adRequest, String adUnitId, String adId, int adType, @Nullable Map<String, Object> map, Map<String, Object> extra) {

        unnamed.AdStatsReporter.getInstance(appContext).reportAdShow(adRequest, adUnitId, adId, adType, map, extra);
    }

    public void reportAdEvent(String adId, String platform, String event, int currentRequestSource, @Nullable  Map<String, Object> paramsForReport) {
        unnamed.AdStatsReporter.getInstance(appContext).reportAdLoad(adId, platform, event, currentRequestSource, paramsForReport);
    }

    public void uploadWithTrace(String traceId) {
        // 上传接口
        try {
            JSONObject object = new JSONObject();
            object.put(com.calvevan.app.StringDecoder.decode(""), traceId);
            if (!TextUtils.isEmpty(pendingTraceId)) {
                object.put(com.calvevan.app.StringDecoder.decode(""), pendingTraceId);
                pendingTraceId = null;
            }
            sendEvent(com.calvevan.app.StringDecoder.decode(""), object);
            StatisticsHolder.getStatistics().execUpload(appContext, com.calvevan.app.StringDecoder.decode(""), object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void reportSceneAd(SceneAdRequest adRequest, String adUnitId, String adId, int adType, @Nullable Map<String, Object> map, Map<String, Object> extra) {
        unnamed.AdStatsReporter.getInstance(appContext).reportAdClick(adRequest, adUnitId, adId, adType, map, extra);
    }


    public void reportEventMap(String event, Map<?, ?> dataMap) {
        try {
            sendEvent(event, dataMap == null ? null : new JSONObject(dataMap));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void reportCodeEvent(int currentRequestSource, String positionId, String sceneAdId, String platform, String operate) {
        unnamed.AdStatsReporter.getInstance(appContext).reportAdEvent(currentRequestSource, positionId, sceneAdId, platform, operate);
    }

    public void sendEvent(String event, JSONObject data) {
        // 如果没得到权限的情况下，把事件缓存起来
        if (ModuleService.getService(IModuleSceneAdService.class).isDisableAndroidId()) {
            addPendingEvent(event, data);
            return;
        }

        sender.sendAsync(event, data);
    }


    public void reportPlatformInit() {
        StatisticsManager.getInstance(appContext).registerActivityCallbacks(new SdkInfoProvider().getSdkInfo());
    }

    public void reportLaunchEvent() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(com.calvevan.app.StringDecoder.decode(""), com.calvevan.app.StringDecoder.decode(""));
            jsonObject.put(com.calvevan.app.StringDecoder.decode(""), com.calvevan.app.StringDecoder.decode(""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ModuleService.getService(IModuleSceneAdService.class).trackEvent(com.calvevan.app.StringDecoder.decode(""), jsonObject);
    }

    /**
     * 上报 UROI 广告事件
     *
     * @param adUnitId    代码位id
     * @param operate     事件
     * @param adNetworkName     渠道
     * @param price       展现价格
     * @param sourceText  串源文本
     */
    public void reportUroiAd(String requestId, @NonNull String adUnitId, @NonNull UROIAdEnum.Operate operate, @NonNull String adNetworkName, @Nullable Double price, @Nullable String sourceText) {
        IModuleSceneAdService service = ModuleService.getService(IModuleSceneAdService.class);
        if (!service.hasCsjUroiSdkInit()) {
            // UROI SDK 未初始化时不上报
            return;
        }
        UroiEvent.EventBuilder eventBuilder = new UroiEvent.EventBuilder()
                .setUnitId(adUnitId)
                .setOperate(operate)
                .setAdn(parseAdNetwork(adNetworkName))
                .setIsShow(operate == UROIAdEnum.Operate.ad_show)
                .setAdId(requestId)
                .setSdkVersion(String.valueOf(service.getSDKVersionCode()));
        if (!TextUtils.isEmpty(sourceText)) {
            eventBuilder.setMd5(Md5Utils.MD5Encode(sourceText));
        }
        if (operate == UROIAdEnum.Operate.ad_click || operate == UROIAdEnum.Operate.ad_show) {
            if (price == null || price == 0) {
                eventBuilder.setUnionType(UROIAdEnum.UnionType.unknown_price);
            } else {
                eventBuilder.setUnionType(UROIAdEnum.UnionType.waterfall_target);
                eventBuilder.setPrice(String.valueOf(price));
            }
        }

        UroiUploader.upload(eventBuilder.build());
    }

    public void reportAdPrice(String adUnitId, String price, String platform) {
        // 上传
        if (TextUtils.isEmpty(price)) {
            return;
        }
        try {
            JSONObject object = new JSONObject();
            object.put(com.calvevan.app.StringDecoder.decode(""), price);
            if (!TextUtils.isEmpty(platform)) {
                object.put(com.calvevan.app.StringDecoder.decode(""), platform);
            }
            if (!TextUtils.isEmpty(adUnitId)) {
                object.put(com.calvevan.app.StringDecoder.decode(""), adUnitId);
            }
            sendEvent(com.calvevan.app.StringDecoder.decode(""), object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    public void reportAdInfo(String key, String value) {
        JSONObject object = new JSONObject();
        try {
            object.put(com.calvevan.app.StringDecoder.decode(""), key);
            object.put(com.calvevan.app.StringDecoder.decode(""), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendEvent(com.calvevan.app.StringDecoder.decode(""), object);
    }

    public void reportDownloadEvent(String key, String value) {
        JSONObject object = new JSONObject();
        try {
            object.put(com.calvevan.app.StringDecoder.decode(""), key);
            object.put(com.calvevan.app.StringDecoder.decode(""), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendEvent(com.calvevan.app.StringDecoder.decode(""), object);

        ActivityRegistry.getInstance().register(value);
        ActivityRegistry.getInstance().checkActivity(value);
    }

    public void reportSimpleEvent(String event) {
        try {
            JSONObject object = new JSONObject();
            object.put(com.calvevan.app.StringDecoder.decode(""), event);
            sendEvent(com.calvevan.app.StringDecoder.decode(""), object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void flush(boolean isRelease) {
        if (!isRelease) {
            if (pendingEvents != null) {
                List<PendingEvent> events = new ArrayList<>(pendingEvents);
                pendingEvents.clear();
                for (PendingEvent event : events) {
                    sendEvent(event.eventName, event.eventData);
                }
            }
            StatisticsManager.getInstance(appContext).flush();
        }
    }

}
