package unnamed;

import android.os.Build;
import android.text.TextUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.statistics.bean.StatisticsAdBean;
import com.xm.ark.adcore.ad.statistics.bean.StatisticsEventBean;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.base.beans.wx.WxUserLoginResult;
import com.xm.ark.base.services.IUserService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.base.utils.SceneUtil;
import com.xm.ark.sensorsdata.StatisticsDataAUtils;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AdStatisticsReporter {

    public static String decodedTag = StringDecoder.decode("");
    private static final Map<Integer, String> codeMessages = new HashMap<>();
    private final Map<String, Object> baseParams = buildDeviceInfo();

    static {
        codeMessages.put(310001, StringDecoder.decode(""));
        codeMessages.put(40021, StringDecoder.decode(""));
        codeMessages.put(40006, StringDecoder.decode(""));
        codeMessages.put(40004, StringDecoder.decode(""));
        codeMessages.put(40003, StringDecoder.decode(""));
        codeMessages.put(20001, StringDecoder.decode(""));
        codeMessages.put(6000, StringDecoder.decode(""));

        codeMessages.put(5004, StringDecoder.decode(""));
        codeMessages.put(200, "");
    }

    public static void reportAdEvent(StatisticsEventBean statisticsAdBean) {


        JSONObject extra = new JSONObject();
        try {
            int adSourceChannel = statisticsAdBean.getWidth();
            int adType = statisticsAdBean.getOffset();
            boolean isSenseAd = adType == 2;

            putExtraStats(statisticsAdBean, extra);

            extra.put(StringDecoder.decode(""), statisticsAdBean.getElapsed());
            if (!isSenseAd) {
                extra.put(StringDecoder.decode(""), statisticsAdBean.isEnabled());
            }
            if (!isSenseAd && (adSourceChannel == 2 || adSourceChannel == 4)) {

                extra.put(StringDecoder.decode(""), statisticsAdBean.describeCode(statisticsAdBean.getHeight()));
                if (!TextUtils.isEmpty(statisticsAdBean.getTag())) {
                    extra.put(StringDecoder.decode(""), statisticsAdBean.getTag());
                }
                extra.put(StringDecoder.decode(""), statisticsAdBean.getScore());
                if (!TextUtils.isEmpty(statisticsAdBean.getBody())) {
                    extra.put(StringDecoder.decode(""), statisticsAdBean.getBody());
                }
                extra.put(StringDecoder.decode(""), statisticsAdBean.getStatus());
            }
            if (!TextUtils.isEmpty(statisticsAdBean.getCaption())) {
                extra.put(StringDecoder.decode(""), statisticsAdBean.getCaption());
            }
            extra.put(StringDecoder.decode(""), adSourceChannel);

        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        getInstance().sendEvent(StringDecoder.decode(""), extra);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    private JSONObject buildCommonParams(String eventCode, JSONObject json) throws JSONException {
        JSONObject result = new JSONObject(baseParams);
        String netType = NetworkTypeUtils.getNetworkKey(AdCoreManager.getApplication());
        result.put(StringDecoder.decode(""), netType);
        String realCity = null;
        IUserService IUserService = ModuleService.getService(IUserService.class);
        WxUserLoginResult wxUserInfo = IUserService.getWxUserInfo();
        if (wxUserInfo != null) {
            realCity = wxUserInfo.getCurrentCity();
        }
        result.put(StringDecoder.decode(""), realCity);

        result.put(StringDecoder.decode(""), new Timestamp(System.currentTimeMillis()).toString());
        StatisticsDataAUtils.copyAllKeys(json, result);

        result.put(StringDecoder.decode(""), netType.equals(StringDecoder.decode("")));
        result.put(StringDecoder.decode(""), netType);
        result.put(StringDecoder.decode(""), true);

        if (AdCoreManager.isDebug()) {
            JSONObject debugJson = new JSONObject();
            if (eventCode.startsWith(StringDecoder.decode(""))) {
                debugJson.put(eventCode, json);
            } else {
                debugJson.put(eventCode, result);
            }
            JsonUtils.formatJson(debugJson.toString());
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return result;
    }

    /**
     * 上报广告bean
     */
    public static void reportAdBean(StatisticsAdBean statisticsAdBean) {
        if (statisticsAdBean == null) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return;
        }
        JSONObject paramJsonObject = new JSONObject();
        try {
            fillAdBeanFields(statisticsAdBean, paramJsonObject);

            paramJsonObject.put(StringDecoder.decode(""), statisticsAdBean.getUnitRequestNum());
            paramJsonObject.put(StringDecoder.decode(""), statisticsAdBean.getUnitRequestType());
            paramJsonObject.put(StringDecoder.decode(""), statisticsAdBean.getStartRequestTime());
            paramJsonObject.put(StringDecoder.decode(""), statisticsAdBean.getFinishRequestTime());
            paramJsonObject.put(StringDecoder.decode(""), statisticsAdBean.getAdCloseTake());
            if (statisticsAdBean.getIsCilckSame() != null) {
                paramJsonObject.put(StringDecoder.decode(""), statisticsAdBean.getIsCilckSame());
            }
            addEventData(paramJsonObject, statisticsAdBean);
            getInstance().sendEventWithUpload(StringDecoder.decode(""), paramJsonObject);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 上报广告请求
     */
    public static void reportAdRequest(StatisticsAdBean statisticsAdBean, int code) {
        if (statisticsAdBean == null) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }
        JSONObject paramJsonObject = new JSONObject();
        try {
            fillAdBeanFields(statisticsAdBean, paramJsonObject);

            paramJsonObject.put(StringDecoder.decode(""), statisticsAdBean.getStartRequestTime());
            paramJsonObject.put(StringDecoder.decode(""), statisticsAdBean.getFinishRequestTime());
            paramJsonObject.put(StringDecoder.decode(""), statisticsAdBean.getAdRequestTake());
            paramJsonObject.put(StringDecoder.decode(""), code);
            addEventData(paramJsonObject, statisticsAdBean);
            getInstance().sendEventWithUpload(StringDecoder.decode(""), paramJsonObject);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        for (int i = 0; i < 10; i++) {}
    }

    private static class Holder {
        private static final AdStatisticsReporter INSTANCE = new AdStatisticsReporter();
    }

    private static AdStatisticsReporter getInstance() {
        AdStatisticsReporter instance = Holder.INSTANCE;
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return instance;
    }

    public static String newSessionId() {
        String sessionId = SceneUtil.newSessionId();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return sessionId;
    }
}
