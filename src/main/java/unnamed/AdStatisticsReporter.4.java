package unnamed;
import android.os.Build;
import android.text.TextUtils;
import com.xm.ark.adcore.ad.loader.config.AdConfigManager;
import com.xm.ark.adcore.ad.statistics.bean.StatisticsAdBean;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.sensorsdata.StatisticsDataAUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description 广告相关数据统计上报
 */
public class AdStatisticsReporter {

    public static void reportAdRequest(StatisticsAdBean statisticsAdBean) {
        JSONObject obj = new JSONObject();
        try {
            putAdPosition(statisticsAdBean, obj);
            obj.put(com.calvevan.app.StringDecoder.decode(""), statisticsAdBean.getStgType());
            obj.put(com.calvevan.app.StringDecoder.decode(""), statisticsAdBean.getStgId());
            obj.put(com.calvevan.app.StringDecoder.decode(""), statisticsAdBean.getStgName());
            obj.put(com.calvevan.app.StringDecoder.decode(""), statisticsAdBean.getCrowdId());
            obj.put(com.calvevan.app.StringDecoder.decode(""), statisticsAdBean.getAdModule());
            obj.put(com.calvevan.app.StringDecoder.decode(""), statisticsAdBean.getAdModuleName());
            obj.put(com.calvevan.app.StringDecoder.decode(""), statisticsAdBean.getConfigResultCode());
            obj.put(com.calvevan.app.StringDecoder.decode(""), statisticsAdBean.getConfigResultMessage());
            obj.put(com.calvevan.app.StringDecoder.decode(""), statisticsAdBean.getStartRequestTime());
            obj.put(com.calvevan.app.StringDecoder.decode(""), statisticsAdBean.getFinishRequestTime());
            obj.put(com.calvevan.app.StringDecoder.decode(""), statisticsAdBean.getAdRequestTake());
            obj.put(com.calvevan.app.StringDecoder.decode(""), statisticsAdBean.getSessionId());
            putLimitInfo(obj, statisticsAdBean);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addEventData(obj, statisticsAdBean);
        getInstance().sendEventWithUpload(com.calvevan.app.StringDecoder.decode(""), obj);
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    private static void addEventData(JSONObject obj, StatisticsAdBean statisticsAdBean) {
        if (statisticsAdBean.getEventDataJsonObject() != null) {
            StatisticsDataAUtils.copyAllKeys(statisticsAdBean.getEventDataJsonObject(), obj);
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public static void reportAdPosition(StatisticsAdBean statisticsAdBean) {
        JSONObject obj = new JSONObject();
        try {
            obj.put(com.calvevan.app.StringDecoder.decode(""), statisticsAdBean.getAdPosId());
            obj.put(com.calvevan.app.StringDecoder.decode(""), statisticsAdBean.getSessionId());
            obj.put(com.calvevan.app.StringDecoder.decode(""), AdConfigManager.getInstance().getProjectId());
            obj.put(com.calvevan.app.StringDecoder.decode(""), AdCoreManager.getSceneParams().isSupportGroupPackages());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addEventData(obj, statisticsAdBean);
        getInstance().sendEventWithUpload(com.calvevan.app.StringDecoder.decode(""), obj);
        if ((64l << 20) > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static void reportFillResult(StatisticsAdBean statisticsAdBean, long maxWaitTime,
                                        long startFillTime,
                                        long waitingTime) {
        JSONObject obj = new JSONObject();
        try {
            putAdPosition(statisticsAdBean, obj);
            putBidInfo(obj, statisticsAdBean, true);
            obj.put(com.calvevan.app.StringDecoder.decode(""), statisticsAdBean.getSourceId());
            obj.put(com.calvevan.app.StringDecoder.decode(""), statisticsAdBean.getPlacementId());
            obj.put(com.calvevan.app.StringDecoder.decode(""), statisticsAdBean.getStgId());
            obj.put(com.calvevan.app.StringDecoder.decode(""), statisticsAdBean.getStgName());
            obj.put(com.calvevan.app.StringDecoder.decode(""), statisticsAdBean.getCrowdId());
            obj.put(com.calvevan.app.StringDecoder.decode(""), statisticsAdBean.getAdModule());
            obj.put(com.calvevan.app.StringDecoder.decode(""), statisticsAdBean.getAdModuleName());
            obj.put(com.calvevan.app.StringDecoder.decode(""), statisticsAdBean.getStgType());
            int fillCount = statisticsAdBean.getFillCount();
            obj.put(com.calvevan.app.StringDecoder.decode(""), fillCount);
            // nothing filled: report zero ecpm values
            if (fillCount == 0) {
                obj.put(com.calvevan.app.StringDecoder.decode(""), 0);
                obj.put(com.calvevan.app.StringDecoder.decode(""), 0);
            } else {
                obj.put(com.calvevan.app.StringDecoder.decode(""), statisticsAdBean.getAdEcpm());
                obj.put(com.calvevan.app.StringDecoder.decode(""), statisticsAdBean.getAdEcpmReveal());
            }
            obj.put(com.calvevan.app.StringDecoder.decode(""), statisticsAdBean.getUnitRequestNum());
            obj.put(com.calvevan.app.StringDecoder.decode(""), statisticsAdBean.getUnitRequestType());
            obj.put(com.calvevan.app.StringDecoder.decode(""), statisticsAdBean.getPriority());
            obj.put(com.calvevan.app.StringDecoder.decode(""), statisticsAdBean.getWeight());
            obj.put(com.calvevan.app.StringDecoder.decode(""), statisticsAdBean.getStratifyBestWaiting());
            obj.put(com.calvevan.app.StringDecoder.decode(""), maxWaitTime);
            obj.put(com.calvevan.app.StringDecoder.decode(""), startFillTime);
            obj.put(com.calvevan.app.StringDecoder.decode(""), waitingTime);
            obj.put(com.calvevan.app.StringDecoder.decode(""), statisticsAdBean.getSessionId());
            obj.put(com.calvevan.app.StringDecoder.decode(""), statisticsAdBean.isUseLocalStg());
            if (!TextUtils.isEmpty(statisticsAdBean.getFetchLocalStgReason())) {
                obj.put(com.calvevan.app.StringDecoder.decode(""), statisticsAdBean.getFetchLocalStgReason());
            }
            obj.put(com.calvevan.app.StringDecoder.decode(""), statisticsAdBean.getCachePlacementId());
            obj.put(com.calvevan.app.StringDecoder.decode(""), statisticsAdBean.getCacheSourceId());
            if (statisticsAdBean.getCachePlacementEcpm() != -1.0) {
                obj.put(com.calvevan.app.StringDecoder.decode(""), statisticsAdBean.getCachePlacementEcpm());
            }
            obj.put(com.calvevan.app.StringDecoder.decode(""), statisticsAdBean.getCachePlacementPriority());
            obj.put(com.calvevan.app.StringDecoder.decode(""), statisticsAdBean.getCurrentPlacementId());
            obj.put(com.calvevan.app.StringDecoder.decode(""), statisticsAdBean.getCurrentSourceId());
            if (statisticsAdBean.getCurrentPlacementEcpm() != -1.0) {
                obj.put(com.calvevan.app.StringDecoder.decode(""),
                        statisticsAdBean.getCurrentPlacementEcpm());
            }
            obj.put(com.calvevan.app.StringDecoder.decode(""),
                    statisticsAdBean.getCurrentPlacementPriority());
            if (statisticsAdBean.getCacheTake() > 0) {
                obj.put(com.calvevan.app.StringDecoder.decode(""), statisticsAdBean.getCacheTake());
            }
            obj.put(com.calvevan.app.StringDecoder.decode(""), statisticsAdBean.getLimitType());
            if (!TextUtils.isEmpty(statisticsAdBean.getLimitStg())) {
                obj.put(com.calvevan.app.StringDecoder.decode(""), statisticsAdBean.getLimitStg());
            }
            if (statisticsAdBean.getLimitAdId() != null && statisticsAdBean.getLimitAdId().size() > 0) {
                obj.put(com.calvevan.app.StringDecoder.decode(""), statisticsAdBean.getLimitAdId());
            }
            if (statisticsAdBean.getLimitPlatform() != null && statisticsAdBean.getLimitPlatform().size() > 0) {
                obj.put(com.calvevan.app.StringDecoder.decode(""),
                        statisticsAdBean.getLimitPlatform());
            }
            if (!TextUtils.isEmpty(statisticsAdBean.getMSessionId())) {
                obj.put(com.calvevan.app.StringDecoder.decode(""), statisticsAdBean.getMSessionId());
            }
            obj.put(com.calvevan.app.StringDecoder.decode(""), statisticsAdBean.getPreloadType());
            obj.put(com.calvevan.app.StringDecoder.decode(""), statisticsAdBean.isPredict());
            if (!TextUtils.isEmpty(statisticsAdBean.getPredictEcpm())) {
                obj.put(com.calvevan.app.StringDecoder.decode(""), statisticsAdBean.getPredictEcpm());
            }
            if (!TextUtils.isEmpty(statisticsAdBean.getPredictId())) {
                obj.put(com.calvevan.app.StringDecoder.decode(""), statisticsAdBean.getPredictId());
            }
            if (statisticsAdBean.getHasAutoConfig() != null) {
                obj.put(com.calvevan.app.StringDecoder.decode(""), statisticsAdBean.getHasAutoConfig());
            }
            if (statisticsAdBean.getCachePrice() != null) {
                obj.put(com.calvevan.app.StringDecoder.decode(""), statisticsAdBean.getCachePrice());
            }
            putLimitInfo(obj, statisticsAdBean);
            addEventData(obj, statisticsAdBean);
            getInstance().sendEventWithUpload(com.calvevan.app.StringDecoder.decode(""), obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

}
