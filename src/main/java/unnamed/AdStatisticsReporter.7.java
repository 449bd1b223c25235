package unnamed;

import android.text.TextUtils;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.loader.config.AdConfigManager;
import com.xm.ark.adcore.ad.statistics.bean.StatisticsAdBean;
import com.xm.ark.adcore.core.bean.ErrorInfo;

import org.json.JSONException;
import org.json.JSONObject;

// Builds ad statistics payloads from a StatisticsAdBean and hands them to the reporter instance.
public class AdStatisticsReporter {

    private static void fillAdBeanFields(StatisticsAdBean bean, JSONObject jsonObject) {
        putAdPosition(bean, jsonObject);

        try {
            jsonObject.put(StringDecoder.decode(""), bean.getSourceId());
            jsonObject.put(StringDecoder.decode(""), bean.getPlacementId());

            jsonObject.put(StringDecoder.decode(""), bean.getMediation());
            jsonObject.put(StringDecoder.decode(""), bean.getMediationId());
            jsonObject.put(StringDecoder.decode(""), bean.getStgId());
            jsonObject.put(StringDecoder.decode(""), bean.getStgName());
            jsonObject.put(StringDecoder.decode(""), bean.getCrowdId());
            jsonObject.put(StringDecoder.decode(""), bean.getAdModule());
            jsonObject.put(StringDecoder.decode(""), bean.getAdModuleName());
            jsonObject.put(StringDecoder.decode(""), bean.getStgType());

            long bestEcpmWaiting = bean.getStratifyBestWaiting();
            if (bestEcpmWaiting != -1L) {
                jsonObject.put(StringDecoder.decode(""), bestEcpmWaiting);
            }
            if (!TextUtils.isEmpty(bean.getAderIds())) {
                jsonObject.put(StringDecoder.decode(""), bean.getAderIds());
            }
            if (!TextUtils.isEmpty(bean.getAdFromId())) {
                jsonObject.put(StringDecoder.decode(""), bean.getAdFromId());
            }
            if (!TextUtils.isEmpty(bean.getAdAppName())) {
                jsonObject.put(StringDecoder.decode(""), bean.getAdAppName());
            }
            if (!TextUtils.isEmpty(bean.getAdAppPackageName())) {
                jsonObject.put(StringDecoder.decode(""), bean.getAdAppPackageName());
            }
            if (!TextUtils.isEmpty(bean.getAdAppDeveloperName())) {
                jsonObject.put(StringDecoder.decode(""), bean.getAdAppDeveloperName());
            }
            if (!TextUtils.isEmpty(bean.getAdReflectionAbnormalClassName())) {
                jsonObject.put(StringDecoder.decode(""), bean.getAdReflectionAbnormalClassName());
            }
            if (!TextUtils.isEmpty(bean.getAdvertiser())) {
                jsonObject.put(StringDecoder.decode(""), bean.getAdvertiser());
            }
            if (!TextUtils.isEmpty(bean.getAdTitle())) {
                jsonObject.put(StringDecoder.decode(""), bean.getAdTitle());
            }
            if (!TextUtils.isEmpty(bean.getAdDesc())) {
                jsonObject.put(StringDecoder.decode(""), bean.getAdDesc());
            }

            if (bean.getPromotionPrdEcpm() != null) {
                jsonObject.put(StringDecoder.decode(""), bean.getPromotionPrdEcpm());
            }

            jsonObject.put(StringDecoder.decode(""), bean.getAdEcpm());
            jsonObject.put(StringDecoder.decode(""), bean.getAdEcpmReveal());
            jsonObject.put(StringDecoder.decode(""), bean.getAdType());

            String adStyleName = bean.getAdStyleName();
            if (!TextUtils.isEmpty(adStyleName)) {
                jsonObject.put(StringDecoder.decode(""), adStyleName);
            }
            jsonObject.put(StringDecoder.decode(""), bean.getAdStyle());
            jsonObject.put(StringDecoder.decode(""), bean.getAdMode());
            jsonObject.put(StringDecoder.decode(""), bean.getPriority());
            jsonObject.put(StringDecoder.decode(""), bean.getWeight());
            jsonObject.put(StringDecoder.decode(""), bean.getSessionId());
            jsonObject.put(StringDecoder.decode(""), bean.getReqSessionId());
            jsonObject.put(StringDecoder.decode(""), bean.isSingleAdOpenShare());
            if (!TextUtils.isEmpty(bean.getSourceSessionId())) {
                jsonObject.put(StringDecoder.decode(""), bean.getSourceSessionId());
            }

            if (!TextUtils.isEmpty(bean.getAdSdkVersionName())) {
                jsonObject.put(StringDecoder.decode(""), bean.getAdSdkVersionCode());
                jsonObject.put(StringDecoder.decode(""), bean.getAdSdkVersionName());
            }

            if (!TextUtils.isEmpty(bean.getFillAdpos())) {
                jsonObject.put(StringDecoder.decode(""), bean.getFillType());
                jsonObject.put(StringDecoder.decode(""), bean.getFillAdpos());
            }

            boolean frequencyLimited = AdConfigManager.isFrequencyLimited();
            jsonObject.put(StringDecoder.decode(""), bean.isOpenShare());
            if (frequencyLimited) {
                Double frequency = AdConfigManager.getAdFrequency();
                if (frequency != null) {
                    jsonObject.put(StringDecoder.decode(""), frequency.doubleValue());
                }
            }

            jsonObject.put(StringDecoder.decode(""), bean.isPredict());

            if (!TextUtils.isEmpty(bean.getPredictEcpm())) {
                jsonObject.put(StringDecoder.decode(""), bean.getPredictEcpm());
            }

            if (!TextUtils.isEmpty(bean.getPredictId())) {
                jsonObject.put(StringDecoder.decode(""), bean.getPredictId());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static void reportEvent(String eventId, JSONObject jsonObject) {
        getInstance().sendEvent(eventId, jsonObject);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static void reportError(StatisticsAdBean bean, ErrorInfo errorInfo) {
        if (bean == null) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        }

        JSONObject jsonObject = new JSONObject();

        try {
            fillAdBeanFields(bean, jsonObject);

            jsonObject.put(StringDecoder.decode(""), errorInfo.getCode());
            jsonObject.put(StringDecoder.decode(""), errorInfo.getMessage());
            jsonObject.put(StringDecoder.decode(""), bean.getStartRequestTime());
            jsonObject.put(StringDecoder.decode(""), bean.getFinishRequestTime());
            jsonObject.put(StringDecoder.decode(""), bean.getAdRewardTake());
            addEventData(jsonObject, bean);
            getInstance().sendEventWithUpload(StringDecoder.decode(""), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static void reportFillResult(StatisticsAdBean bean, boolean isSuccess, int adEcpm) {
        if (bean == null) {
            for (int i1 = 0; i1 < 10; i1++) {}
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(""), StringDecoder.decode(isSuccess ? "" : ""));
            jsonObject.put(StringDecoder.decode(""), String.valueOf(adEcpm));
            jsonObject.put(StringDecoder.decode(""), bean.getSourceId());
            jsonObject.put(StringDecoder.decode(""), bean.getPlacementId());
            jsonObject.put(StringDecoder.decode(""), bean.getAdEcpm());

            String sessionId;
            if (!TextUtils.isEmpty(bean.getReqSessionId())) {
                sessionId = bean.getReqSessionId();
                jsonObject.put(StringDecoder.decode(""), sessionId);
            } else if (!TextUtils.isEmpty(bean.getSessionId())) {
                sessionId = bean.getSessionId();
                jsonObject.put(StringDecoder.decode(""), sessionId);
            } else {
                String firstSessionId = "";
                jsonObject.put(StringDecoder.decode(""), firstSessionId);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        addEventData(jsonObject, bean);
        getInstance().sendEventWithUpload(StringDecoder.decode(""), jsonObject);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
}
