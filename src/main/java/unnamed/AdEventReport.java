package unnamed;

import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public final class AdEventReport {
    private JSONObject debugInfo;

    private AdEventReport() {
        eventTime = System.currentTimeMillis() + "";
        debugInfo = buildDebugInfo();
    }

    private static JSONObject buildAdInfo(UroiEvent uadEvent) {
        JSONObject adInfo = new JSONObject();
        try {
            adInfo.put("statisticssdk_ad_id", uadEvent.getAdId());
            adInfo.put("ad_placement_id", uadEvent.getPlacementId());
            adInfo.put("ad_operate", uadEvent.getOperate() == null ? "" : uadEvent.getOperate());
            adInfo.put("ad_type", uadEvent.getAdType());
            adInfo.put("ad_resource_type", uadEvent.getResourceType());
            adInfo.put("ad_adn", uadEvent.getAdn() == null ? "" : uadEvent.getAdn());
            adInfo.put("if_price", uadEvent.getIfPrice() == null ? "" : uadEvent.getIfPrice() ? 1 : 0);
            adInfo.put("ad_price", uadEvent.getPrice());
            adInfo.put("ad_union_type", uadEvent.getUnionType() == null ? "" : uadEvent.getUnionType());
            adInfo.put("ad_third_sdk_version", uadEvent.getThirdSdkVersion());
            adInfo.put("statisticssdk_first_channel", uadEvent.getFirstChannel() == null ? "" : uadEvent.getFirstChannel());
            adInfo.put("statisticssdk_second_channel", uadEvent.getSecondChannel());
        } catch (Exception ignore) {
        }
        StatsReporter.report("UROIStatsSdk", "onAdEvent", adInfo);
        return adInfo;
    }

    private static JSONObject buildAdExtras(UroiEvent uadEvent) {
        Map<String, Object> eventExt = uadEvent.getExtras();
        Map<String, Object> extraInfo = ExtrasHolder.get();

        JSONObject eventExtraJson = new JSONObject();
        try {
            if (eventExt != null && eventExt.size() > 0) {
                for (Map.Entry<String, Object> stringStringEntry : eventExt.entrySet()) {
                    eventExtraJson.put(stringStringEntry.getKey(), stringStringEntry.getValue());
                }
            }
        } catch (Throwable ignore) {
        }
        try {
            if (extraInfo != null && extraInfo.size() > 0) {
                for (Map.Entry<String, Object> stringStringEntry : extraInfo.entrySet()) {
                    eventExtraJson.put(stringStringEntry.getKey(), stringStringEntry.getValue());
                }
            }
        } catch (Throwable ignore) {
        }
        return eventExtraJson;
    }

    private JSONObject buildDebugInfo() {
        JSONObject debugInfo = new JSONObject();
        try {
            debugInfo.put("is_debug", FlagHolder.isReady() ? 1 : 0);
            debugInfo.put("self_aid", AidConfig.selfAid);
            debugInfo.put("host_aid", com.bytedance.applog.u9dfau4ec3u9d05u5b5eu5c87u4e6du9c58.鷺仃鴅孞岇乭鱘());
        } catch (Throwable ignore) {
        }
        return debugInfo;
    }

    public JSONObject toJson() {
        JSONObject jo = new JSONObject();
        try {
            jo.put("event_id_cp", eventIdCp);
            jo.put("event_type", eventType);
            jo.put("event_info", eventInfo);
            jo.put("event_ext", eventExt);
            jo.put("user_info", userInfo);
            jo.put("event_time", eventTime);
            jo.put("debug_info", debugInfo);
            jo.put("app_info", AppInfoProvider.getAppInfo());
        } catch (Throwable ignore) {
        }
        return jo;
    }

    private String eventIdCp;
    private String eventType;
    private JSONObject eventInfo;
    private JSONObject eventExt;
    private JSONObject userInfo;
    private String eventTime;

    public static AdEventReport create(String eventIdCp, String eventType, JSONObject eventInfo, JSONObject eventExt, JSONObject userInfo) {
        AdEventReport adEventReport = new AdEventReport();
        adEventReport.eventIdCp = eventIdCp;
        adEventReport.eventType = eventType;
        adEventReport.eventInfo = eventInfo;
        adEventReport.eventExt = eventExt;
        adEventReport.userInfo = userInfo;
        return adEventReport;
    }

    public static AdEventReport fromAd(UroiEvent event) {
        return create(event.getEventId(), "ad", buildAdInfo(event), buildAdExtras(event), null);
    }

}
