package unnamed;
import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.statistics.bean.AdStatisticsBean;
import com.xm.ark.adcore.ad.statistics.bean.BaseStatisticsBean;
import com.xm.ark.adcore.ad.statistics.bean.StatisticsAdBean;
import com.xm.ark.adcore.core.AdCoreManager;

import org.json.JSONException;
import org.json.JSONObject;

public class AdStatisticsReporter {

    private static void putExtraStats(AdStatisticsBean adBean, JSONObject jsonBean)
            throws JSONException {
        jsonBean.put(StringDecoder.decode(""), adBean.getMark());
        jsonBean.put(StringDecoder.decode(""), adBean.getSubtitle());
        jsonBean.put(StringDecoder.decode(""), adBean.getSource());
        jsonBean.put(StringDecoder.decode(""), adBean.getToken());
        jsonBean.put(StringDecoder.decode(""), adBean.getLevel());
        jsonBean.put(StringDecoder.decode(""), adBean.getUrl());
        if (TextUtils.isEmpty(adBean.getTitle())) {
            jsonBean.put(StringDecoder.decode(""), adBean.getMark());
            jsonBean.put(StringDecoder.decode(""), adBean.getToken());
        } else {
            jsonBean.put(StringDecoder.decode(""), adBean.getTitle());
            jsonBean.put(StringDecoder.decode(""), adBean.getSummary());
        }
        jsonBean.put(StringDecoder.decode(""), adBean.getCategory());
        jsonBean.put(StringDecoder.decode(""), adBean.getLabel());
        jsonBean.put(StringDecoder.decode(""), adBean.getDescription());
        jsonBean.put(StringDecoder.decode(""), adBean.getOffset());
        jsonBean.put(StringDecoder.decode(""), adBean.getRatio());
        jsonBean.put(StringDecoder.decode(""), adBean.getWeight());
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static void reportAdClick(StatisticsAdBean adBean) {
        if (adBean == null) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            fillAdBeanFields(adBean, jsonObject);
            jsonObject.put(StringDecoder.decode(""), adBean.getUnitRequestNum());
            jsonObject.put(StringDecoder.decode(""), adBean.getUnitRequestType());
            jsonObject.put(StringDecoder.decode(""), adBean.getStartRequestTime());
            jsonObject.put(StringDecoder.decode(""), adBean.getFinishRequestTime());
            if (adBean.getAdpoolAdposId() != null) {
                jsonObject.put(StringDecoder.decode(""), adBean.getAdpoolAdposId());
            }

            jsonObject.put(StringDecoder.decode(""), adBean.getAdClickTake());
            jsonObject.put(StringDecoder.decode(""), adBean.isInstall());
            if (adBean.getIsCilckSame() != null) {
                jsonObject.put(StringDecoder.decode(""), adBean.getIsCilckSame());
            }

            addEventData(jsonObject, adBean);

            AdStatisticsReporter.getInstance()
                    .sendEventWithUpload(StringDecoder.decode(""), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }


    public static void reportAdRequest2(StatisticsAdBean adBean, int sequence) {
        if (adBean == null) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return;
        }
        StringDecoder.decode("");
        String unit_name = StringDecoder.decode("") + adBean.getPlacementId() + StringDecoder.decode("");
        JSONObject jsonObject = new JSONObject();
        try {
            fillAdBeanFields(adBean, jsonObject);
            jsonObject.put(StringDecoder.decode(""), adBean.getStartRequestTime());
            //获取结束的时间戳
            jsonObject.put(StringDecoder.decode(""), adBean.getFinishRequestTime());
            //获取请求的总用时
            jsonObject.put(StringDecoder.decode(""), adBean.getAdRequestTake());
            //请求顺序
            jsonObject.put(StringDecoder.decode(""), String.valueOf(sequence));

            addEventData(jsonObject, adBean);
            getInstance().sendEventWithUpload(StringDecoder.decode(""), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static void applyPositionLimits(StatisticsAdBean adBean, PositionConfigBean positionConfig) {
        if (!TextUtils.isEmpty(positionConfig.getLimitStg())) {
            StringDecoder.decode("");
            String message = StringDecoder.decode("") + positionConfig.getLimitStg();
            adBean.setLimitStg(positionConfig.getLimitStg());
            adBean.setLimitType(7);
        } else {
            adBean.setLimitType(0);
        }
        if (positionConfig.getLimitAdId() != null && positionConfig.getLimitAdId().size() > 0) {
            if (AdCoreManager.isDebug()) {
                StringDecoder.decode("");
                String message = StringDecoder.decode("") + JSON.toJSONString(positionConfig.getLimitAdId());
            }
            adBean.setLimitAdId(positionConfig.getLimitAdId());
        }
        if (positionConfig.getLimitPlatform() != null && positionConfig.getLimitPlatform().size() > 0) {
            if (AdCoreManager.isDebug()) {
                StringDecoder.decode("");
                String message = StringDecoder.decode("") + JSON.toJSONString(positionConfig.getLimitPlatform());
            }
            adBean.setLimitPlatform(positionConfig.getLimitPlatform());
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public static void reportAdSummary(AdStatisticsBean adBean) {

        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put(StringDecoder.decode(""), adBean.getMark());
            jsonObject.put(StringDecoder.decode(""), adBean.getSubtitle());
            jsonObject.put(StringDecoder.decode(""), adBean.getSource());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        AdStatisticsReporter.getInstance()
                .sendEvent(StringDecoder.decode(""), jsonObject);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static void reportAdResult(BaseStatisticsBean baseBean) {
        String beanJson = JSON.toJSONString(baseBean, new ClassPropertyFilter(baseBean.getClass()));
        try {
            JSONObject object = new JSONObject(beanJson);
            AdStatisticsReporter.getInstance().sendEventWithUpload(StringDecoder.decode(""), object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static void reportAdShow(StatisticsAdBean adBean) {
        if (adBean == null) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            fillAdBeanFields(adBean, jsonObject);

            jsonObject.put(StringDecoder.decode(""), adBean.getUnitRequestNum());
            jsonObject.put(StringDecoder.decode(""), adBean.getUnitRequestType());
            jsonObject.put(StringDecoder.decode(""), adBean.getStartRequestTime());
            jsonObject.put(StringDecoder.decode(""), adBean.getFinishRequestTime());
            if (adBean.getAdpoolAdposId() != null) {
                jsonObject.put(StringDecoder.decode(""), adBean.getAdpoolAdposId());
            }

            jsonObject.put(StringDecoder.decode(""), adBean.getAdClickTake());
            jsonObject.put(StringDecoder.decode(""), adBean.isInstall());

            addEventData(jsonObject, adBean);

            getInstance().sendEventWithUpload(StringDecoder.decode(""), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

}
