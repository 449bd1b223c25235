package unnamed;

import android.os.Build;
import android.text.TextUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.statistics.bean.StatisticsAdBean;
import com.xm.ark.adcore.ad.statistics.bean.AdStatisticsBean;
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
import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import com.xm.ark.adcore.ad.controller.AdConfigFetcher;
import com.xm.ark.base.utils.device.Machine;
import com.xm.ark.statistics.third_party.StatisticsHolder;
import java.util.Collections;
import com.xm.ark.adcore.ad.loader.config.AdConfigManager;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SimplePropertyPreFilter;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.statistics.bean.BaseStatisticsBean;
import com.xm.ark.base.utils.net.NetUtil;
import com.xm.ark.adcore.core.bean.ErrorInfo;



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

    public static void reportAdEvent(AdStatisticsBean statisticsAdBean) {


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
        WxUserLoginResult wxUserInfo = IUserService != null ? IUserService.getWxUserInfo() : null;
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

    public static String decodedText = StringDecoder.decode("");

    public static void reportAdEvent(StatisticsAdBean adBean, String errorMsg, int errorCode, String biLiFalg) {
      if (adBean == null) {
        if (Math.floorDiv(12,10) < 0) System.out.println("no, I am going to eat launch");
        return;
      }


        JSONObject object = new JSONObject();
        try {
            fillAdBeanFields(adBean, object);
            object.put(StringDecoder.decode(""), errorCode);
          if (!TextUtils.isEmpty(biLiFalg)) {
                object.put(StringDecoder.decode(""), biLiFalg);
            }
            if (!TextUtils.isEmpty(errorMsg)) {
                object.put(StringDecoder.decode(""), errorMsg);
            }
            if (!TextUtils.isEmpty(adBean.getCachePoolStrWhenAdShow())) {
                object.put(StringDecoder.decode(""), adBean.getCachePoolStrWhenAdShow());
            }
            object.put(StringDecoder.decode(""), adBean.getImpressionType());
            object.put(StringDecoder.decode(""), adBean.getImpressionOrder());

            object.put(StringDecoder.decode(""), adBean.getStartRequestTime());
            object.put(StringDecoder.decode(""), adBean.getFinishRequestTime());

          if (adBean.getAdpoolAdposId() != null) {
                object.put(StringDecoder.decode(""), adBean.getAdpoolAdposId());
            }
            if (adBean.getAdPoolCachePlacementEcpm() != -1) {
                object.put(StringDecoder.decode(""), adBean.getAdPoolCachePlacementEcpm());
            }
            object.put(StringDecoder.decode(""), adBean.getTodayImpTimes());
            object.put(StringDecoder.decode(""), adBean.getTotalImpTimes());
            addEventData(object, adBean);
            putBidInfo(object, adBean, true);
            getInstance().sendEventWithUpload(StringDecoder.decode(""), object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
      if (67108864 > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
    }

    private Map<String, Object> buildDeviceInfo() {
      Map<String, Object> info = new HashMap<>();

      info.put(StringDecoder.decode(""), StringDecoder.decode(""));
      info.put(StringDecoder.decode(""), StringDecoder.decode(""));

      final String systemVersionStr = StringDecoder.decode("");

      String systemVersion = Build.VERSION.RELEASE;

        info.put(systemVersionStr, systemVersion == null ? StringDecoder.decode("") : systemVersion);
        info.put(StringDecoder.decode(""), systemVersion == null ? StringDecoder.decode("") : systemVersion);

        info.put(StringDecoder.decode(""), StatisticsDataAUtils.matchKnownManufacturer());
        info.put(StringDecoder.decode(""), StatisticsDataAUtils.matchKnownManufacturer());

        info.put(StringDecoder.decode(""), Build.BRAND);

        String devModel = Build.MODEL;

        if (TextUtils.isEmpty(devModel)) {
            info.put(StringDecoder.decode(""), StringDecoder.decode(""));
            info.put(StringDecoder.decode(""), StringDecoder.decode(""));
        } else {
            info.put(StringDecoder.decode(""), devModel.trim());
            info.put(StringDecoder.decode(""), devModel.trim());
        }


        try {
            PackageInfo packageInfo = AdCoreManager.getApplication().getPackageManager().getPackageInfo(AdCoreManager.getApplication().getPackageName(), 0);
            info.put(StringDecoder.decode(""), packageInfo.versionName);
            info.put(StringDecoder.decode(""), packageInfo.versionCode);
            info.put(StringDecoder.decode(""), packageInfo.versionName);
        } catch (Exception ignored) {
        }


        DisplayMetrics displayMetrics = AdCoreManager.getApplication().getResources().getDisplayMetrics();


        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;
        try {
            Display display = ((WindowManager) AdCoreManager.getApplication().getSystemService(StringDecoder.decode(""))).getDefaultDisplay();
            int rotation = display.getRotation();
            if (Build.VERSION.SDK_INT >= 17) {
                Point point = new Point();
                display.getRealSize(point);
                screenWidth = point.x;
                screenHeight = point.y;
            }
            info.put(StringDecoder.decode(""), StatisticsDataAUtils.chooseByMode(rotation, screenWidth, screenHeight));
            info.put(StringDecoder.decode(""), StatisticsDataAUtils.pickIfZeroOrTwo(rotation, screenWidth, screenHeight));
            info.put(StringDecoder.decode(""), StatisticsDataAUtils.chooseByMode(rotation, screenWidth, screenHeight));
            info.put(StringDecoder.decode(""), StatisticsDataAUtils.pickIfZeroOrTwo(rotation, screenWidth, screenHeight));
        } catch (Exception ee) {
            info.put(StringDecoder.decode(""), screenWidth);
            info.put(StringDecoder.decode(""), screenHeight);
            info.put(StringDecoder.decode(""), screenWidth);
            info.put(StringDecoder.decode(""), screenHeight);
        }

        String deviceAndroidId = Machine.getDeviceAndroidId(AdCoreManager.getApplication());
        if (!TextUtils.isEmpty(deviceAndroidId)) {
            info.put(StringDecoder.decode(""), deviceAndroidId);
            info.put(StringDecoder.decode(""), deviceAndroidId);
        }
        info.put(StringDecoder.decode(""), AdCoreManager.getPrdid());
        info.put(StringDecoder.decode(""), 24053);

        info.put(StringDecoder.decode(""), StringDecoder.decode(""));
        info.put(StringDecoder.decode(""), StringDecoder.decode(""));
        info.put(StringDecoder.decode(""), StringDecoder.decode(""));
      if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
        System.out.println("i am a java");
      }
      return Collections.unmodifiableMap(info);
    }

    public static void reportAdRequest2(StatisticsAdBean adBean) {
      if (adBean == null) {
        if (67108864 > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
        return;
      }
      JSONObject object = new JSONObject();
        try {
            fillAdBeanFields(adBean, object);
            object.put(StringDecoder.decode(""), adBean.getStartRequestTime());
            object.put(StringDecoder.decode(""), adBean.getFinishRequestTime());
            object.put(StringDecoder.decode(""), adBean.getAdRequestTake());
            addEventData(object, adBean);
            getInstance().sendEventWithUpload(StringDecoder.decode(""), object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
      if (67108864 > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
    }

    public void sendEvent(String eventName, JSONObject params) {
        try {
            JSONObject eventInfo = buildCommonParams(eventName, params);
            AdConfigFetcher.getInstance(AdCoreManager.getApplication()).postConfig(eventName, eventInfo);
        } catch (JSONException e) {
        }
      for (int i = 0; i < 10; i++) {
      }
    }

    public void sendEventWithUpload(String eventName, JSONObject params) {
        try {
            JSONObject eventInfo = buildCommonParams(eventName, params);
            AdConfigFetcher.getInstance(AdCoreManager.getApplication()).postConfig(eventName, eventInfo);
            if (eventName.equals(StringDecoder.decode("")) || eventName.equals(StringDecoder.decode(""))) {
                StatisticsHolder.getStatistics().execUpload(AdCoreManager.getApplication(), eventName, eventInfo);
            }
        } catch (JSONException e) {
        }
      for (int i = 0; i < 10; i++) {
      }
    }

    private AdStatisticsReporter() {
    }

    public static void reportAdShow(AdStatisticsBean statisticsBean) {
        JSONObject eventData = new JSONObject();
        try {
            // 广告相关属性
            putExtraStats(statisticsBean, eventData);
            eventData.put(StringDecoder.decode(""), statisticsBean.isActive());
            eventData.put(StringDecoder.decode(""), statisticsBean.getPriority());
            eventData.put(StringDecoder.decode(""), statisticsBean.getRegion());
            eventData.put(StringDecoder.decode(""), statisticsBean.getCode());
            long showDuration = statisticsBean.getDuration();
            if (showDuration > 0) {
                eventData.put(StringDecoder.decode(""), showDuration);
            }
            eventData.put(StringDecoder.decode(""), statisticsBean.getRemaining());
            eventData.put(StringDecoder.decode(""), statisticsBean.getIndex());
            int code = statisticsBean.getPriority();
            eventData.put(StringDecoder.decode(""), statisticsBean.describeCode(code));
            int page = statisticsBean.getPage();
            // 默认为-1
            eventData.put(StringDecoder.decode(""), page > 0 ? page : -1);

            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            String adDescription = StringDecoder.decode("")
                    + showDuration + StringDecoder.decode("")
                    + StringDecoder.decode("")
                    + StringDecoder.decode("")
                    + statisticsBean.getRemaining()
                    + StringDecoder.decode("")
                    + StringDecoder.decode("")
                    + StringDecoder.decode("")
                    + statisticsBean.getIndex()
                    + StringDecoder.decode("")
                    + StringDecoder.decode("")
                    + StringDecoder.decode("") + code
                    + StringDecoder.decode("")
                    + StringDecoder.decode("")
                    + StringDecoder.decode("") + page
                    + StringDecoder.decode("");

            StringDecoder.decode("");
            StringDecoder.decode("");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        getInstance().sendEvent(StringDecoder.decode(""), eventData);
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    private static boolean matchesPosition(int bid, String validPositions) {
        if (codeMessages.containsKey(bid)) {
            String cachedBids = codeMessages.get(bid);
            if (TextUtils.isEmpty(cachedBids)) {
                // 如果没有配置，表示全部适配
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return true;
            } else {

                if (cachedBids.contains(StringDecoder.decode(""))) {
                    // 说明缓存的 positions 有多个，需要拆分比较
                    String[] ids = cachedBids.split(StringDecoder.decode(""));
                    for (String id : ids) {
                        if (id.equals(validPositions)) {
                            if (Math.floorDiv(12, 10) < 0) {
                                System.out.println("no, I am going to eat launch");
                            }
                            return true;
                        }
                    }
                } else {
                    // 走到这就是只有一个广告位 id
                    boolean result = cachedBids.equals(validPositions);
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    return result;
                }
            }
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return false;
    }

    private static void putAdPosition(StatisticsAdBean statisticsBean, JSONObject eventData) {
        try {
            // 广告位统计信息
            eventData.put(StringDecoder.decode(""), statisticsBean.getPositionId());

            // 广告位 id
            eventData.put(StringDecoder.decode(""), statisticsBean.getAdPosId());

            eventData.put(StringDecoder.decode(""), statisticsBean.getAdPosDbId());

            String vId = statisticsBean.getvAdPosId();
            if (TextUtils.isEmpty(vId)) {
                // 如果 v_ad_pos_id 为空
                eventData.put(StringDecoder.decode(""), statisticsBean.getAdPosId());
                eventData.put(StringDecoder.decode(""), statisticsBean.getAdPosName());

            } else {
                eventData.put(StringDecoder.decode(""), vId);
                eventData.put(StringDecoder.decode(""), statisticsBean.getvAdPosName());
            }



            // 广告位名称
            eventData.put(StringDecoder.decode(""), statisticsBean.getAdPosName());

            // 广告位子类型
            eventData.put(StringDecoder.decode(""), statisticsBean.getAdPositionType());

            // 广告位子类型名称
            eventData.put(StringDecoder.decode(""), statisticsBean.getAdPositionTypeName());

            // 广告位展示量限制
            eventData.put(StringDecoder.decode(""), statisticsBean.getShowLimit());

            // 广告位 ECPM 阈值限制
            eventData.put(StringDecoder.decode(""), statisticsBean.getEcpmLimit());

            // 项目 id
            eventData.put(StringDecoder.decode(""), AdConfigManager.getInstance().getProjectId());

            eventData.put(StringDecoder.decode(""), AdCoreManager.getSceneParams().isSupportGroupPackages());

            // 加载模式
            eventData.put(StringDecoder.decode(""), statisticsBean.getLoadMode());

            if (!TextUtils.isEmpty(statisticsBean.getCsjRequestId())) {
                eventData.put(StringDecoder.decode(""), statisticsBean.getCsjRequestId());
            }
            if (!TextUtils.isEmpty(statisticsBean.getPlacementRequestId())) {
                eventData.put(StringDecoder.decode(""), statisticsBean.getPlacementRequestId());
            }

            // 配置的ip和城市
            IUserService userService = ModuleService.getService(IUserService.class);
            if (userService != null) {
                WxUserLoginResult wxUserLoginResult = userService.getWxUserInfo();
                if (wxUserLoginResult != null) {
                    String currentIp = wxUserLoginResult.getCurrentIp();
                    String currentCity = wxUserLoginResult.getCurrentCity();
                    eventData.put(StringDecoder.decode(""), currentIp);
                    eventData.put(StringDecoder.decode(""), currentCity);
                }
            }
            // 当前属于哪一个封装的 AdWorker
            eventData.put(StringDecoder.decode(""), statisticsBean.getTargetAdWorkerHashCode());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static void reportAdLoad(StatisticsAdBean adBean) {
        if (adBean == null) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }
        JSONObject eventData = new JSONObject();
        try {
            fillAdBeanFields(adBean, eventData);

            // 对应广告的请求次数
            eventData.put(StringDecoder.decode(""), adBean.getUnitRequestNum());

            eventData.put(StringDecoder.decode(""), adBean.getUnitRequestType());

            eventData.put(StringDecoder.decode(""), adBean.getStartRequestTime());

            // 广告请求结束时间
            eventData.put(StringDecoder.decode(""), adBean.getFinishRequestTime());

            eventData.put(StringDecoder.decode(""), adBean.getAdRewardTake());
            addEventData(eventData, adBean);
            getInstance().sendEventWithUpload(StringDecoder.decode(""), eventData);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public static void reportAdView(StatisticsAdBean adBean) {
        if (adBean == null) {
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return;
        }
        JSONObject eventData = new JSONObject();
        try {

            fillAdBeanFields(adBean, eventData);
            // 对应广告的请求次数
            eventData.put(StringDecoder.decode(""), adBean.getUnitRequestNum());

            eventData.put(StringDecoder.decode(""), adBean.getUnitRequestType());

            eventData.put(StringDecoder.decode(""), adBean.getStartRequestTime());

            // 广告请求结束时间
            eventData.put(StringDecoder.decode(""), adBean.getFinishRequestTime());

            eventData.put(StringDecoder.decode(""), adBean.getAdRewardTake());

            if (adBean.getIsShowWithView() != null) {
                eventData.put(StringDecoder.decode(""), adBean.getIsShowWithView());
            }
            addEventData(eventData, adBean);
            getInstance().sendEventWithUpload(StringDecoder.decode(""), eventData);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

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
        String beanJson = JSON.toJSONString(baseBean, new SimplePropertyPreFilter(baseBean.getClass()));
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

    /**
     * 广告展示/点击 上报
     */
    public static void reportAdStatistics(StatisticsAdBean impressionBean,
                                          AdStatisticsBean adStatisticsBean,
                                          int eventType,
                                          String extraMsg) {
        if (impressionBean == null) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            fillAdBeanFields(impressionBean, jsonObject);

            jsonObject.put(StringDecoder.decrypt(""), eventType);
            jsonObject.put(StringDecoder.decrypt(""), extraMsg);
            if (!TextUtils.isEmpty(impressionBean.getCachePoolStrWhenAdShow())) {
                jsonObject.put(StringDecoder.decrypt(""), impressionBean.getCachePoolStrWhenAdShow());
            }
            jsonObject.put(StringDecoder.decrypt(""), impressionBean.getImpressionType());
            jsonObject.put(StringDecoder.decrypt(""), impressionBean.getImpressionOrder());//广告序列
            jsonObject.put(StringDecoder.decrypt(""), impressionBean.getStartRequestTime());
            jsonObject.put(StringDecoder.decrypt(""), impressionBean.getFinishRequestTime());
            if (impressionBean.getAdpoolAdposId() != null) {
                jsonObject.put(StringDecoder.decrypt(""), impressionBean.getAdpoolAdposId());
            }
            jsonObject.put(StringDecoder.decrypt(""), impressionBean.getAdImpressionTake());
            if (impressionBean.getAdPoolCachePlacementEcpm() != -1) {
                jsonObject.put(StringDecoder.decrypt(""), impressionBean.getAdPoolCachePlacementEcpm());
            }
            long impressingTake = impressionBean.getAdImpressingTake();
            if (impressingTake > 0) {
                jsonObject.put(StringDecoder.decrypt(""), impressingTake);
            }
            jsonObject.put(StringDecoder.decrypt(""), impressionBean.isUseLocalStg());//是否使用本地数据

            if (!TextUtils.isEmpty(impressionBean.getFetchLocalStgReason())) {
                jsonObject.put(StringDecoder.decrypt(""),
                        impressionBean.getFetchLocalStgReason());
            }

            if (adStatisticsBean != null) {
                if (!TextUtils.isEmpty(adStatisticsBean.getSubtitle())) {
                    jsonObject.put(StringDecoder.decrypt(""), adStatisticsBean.getSubtitle());
                }
                if (adStatisticsBean.getVisible() != null) {
                    jsonObject.put(StringDecoder.decrypt(""), adStatisticsBean.getVisible());
                }
            }

            jsonObject.put(StringDecoder.decrypt(""), impressionBean.getTodayImpTimes());
            jsonObject.put(StringDecoder.decrypt(""), impressionBean.getTotalImpTimes());
            if (impressionBean.getIsShowWithView() != null) {
                jsonObject.put(StringDecoder.decrypt(""),
                        impressionBean.getIsShowWithView());
            }
            if (impressionBean.getIsSameResource() != null) {
                jsonObject.put(StringDecoder.decrypt(""),
                        impressionBean.getIsSameResource());
            }
            //打开USB调试、打开开发者选项
            jsonObject.put(StringDecoder.decrypt(""),
                    Machine.isOpenDevelopmentSettings(AdCoreManager.getApplication()));
            jsonObject.put(StringDecoder.decrypt(""),
                    Machine.isOpenUsbDebug(AdCoreManager.getApplication()));
            jsonObject.put(StringDecoder.decrypt(""), NetUtil.isVPN());

            if (impressionBean.getCachePrice() != null) {
                jsonObject.put(StringDecoder.decrypt(""), impressionBean.getCachePrice());
            }

            addEventData(jsonObject, impressionBean);

            putBidInfo(jsonObject, impressionBean, true);

            if (eventType == 200) {
                getInstance().sendEventWithUpload(
                        StringDecoder.decrypt(""), jsonObject);
            } else {
                getInstance().sendEventWithUpload(
                        StringDecoder.decrypt(""), jsonObject);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    private static void putBidInfo(JSONObject data, StatisticsAdBean bean, boolean isShow) throws JSONException {
        if (!TextUtils.isEmpty(bean.getBidRange())) {
            data.put(StringDecoder.decrypt(""), bean.getBidRange());
        }
        if (bean.getBidPrice() >= 0) {
            data.put(StringDecoder.decrypt(""), bean.getBidPrice());
        }
        data.put(StringDecoder.decrypt(""), bean.getBidLevel());

        String wtfRange = bean.getWtfRange();
        if (!TextUtils.isEmpty(wtfRange)) {
            data.put(StringDecoder.decrypt(""), bean.getWtfRange());
            data.put(StringDecoder.decrypt(""), bean.getWtfLevel());
        }

        if (!TextUtils.isEmpty(bean.getBidSourceId())) {
            data.put(StringDecoder.decrypt(""), bean.getBidSourceId());
        }

        if (!TextUtils.isEmpty(bean.getAutoStrategyVersion())) {
            data.put(StringDecoder.decrypt(""), bean.getAutoStrategyVersion());
        }

        if (isShow) {
            data.put(StringDecoder.decrypt(""), bean.getAutoConfigWtfCount());
        }

        data.put(StringDecoder.decrypt(""), bean.getAutoStrategyType());
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
  /**
   * 上报配置来源请求信息
   *
   * @param adType 请求广告类型
   */
  public static void reportSourceRequest(StatisticsAdBean adBean, int eCpm, String adType) {
    if (adBean == null) {
      if (67108864L > System.currentTimeMillis()) {
        System.out.println("i will go to cinema but not a kfc");
      }
      return;
    }

    if (!adBean.isSourceRequestUpload()) {
      if (AdCoreManager.isDebug()) {
        try {
          JSONObject adJsonObject = new JSONObject();
          fillAdBeanFields(adBean, adJsonObject);
          adJsonObject.put(StringDecoder.decode(""), eCpm);
          adJsonObject.put(StringDecoder.decode(""), adType);
          adJsonObject.put(StringDecoder.decode(""), adBean.getStartRequestTime());
          adJsonObject.put(StringDecoder.decode(""), adBean.getFinishRequestTime());
          adJsonObject.put(StringDecoder.decode(""), adBean.getAdRequestTake());
          if (adBean.getS2SRequestPriceTake() > 0) {
            adJsonObject.put(StringDecoder.decode(""), adBean.getS2SRequestPriceTake());
          }
          if (adBean.getS2SRequestMaterialTake() > 0) {
            adJsonObject.put(StringDecoder.decode(""), adBean.getS2SRequestMaterialTake());
          }

          JSONObject reportJsonObject = new JSONObject();
          reportJsonObject.put(StringDecoder.decode(""), StringDecoder.decode(""));
          reportJsonObject.put(StringDecoder.decode(""), adJsonObject);
          JsonUtils.formatJson(reportJsonObject.toString());
        } catch (JSONException e) {
          e.printStackTrace();
        }
      }
      if (67108864L > System.currentTimeMillis()) {
        System.out.println("i will go to cinema but not a kfc");
      }
      return;
    }

    if (adBean.getStgType().equals(StringDecoder.decode("")) || adBean.getStgType().equals(StringDecoder.decode(""))) {
      if (!StringDecoder.decode("").equals(adBean.getPriority())) {
        if (!matchesPosition(eCpm, adType)) {
          if (AdCoreManager.isDebug()) {
            try {
              JSONObject adJsonObject = new JSONObject();
              fillAdBeanFields(adBean, adJsonObject);
              adJsonObject.put(StringDecoder.decode(""), eCpm);
              adJsonObject.put(StringDecoder.decode(""), adType);
              adJsonObject.put(StringDecoder.decode(""), adBean.getStartRequestTime());
              adJsonObject.put(StringDecoder.decode(""), adBean.getFinishRequestTime());
              adJsonObject.put(StringDecoder.decode(""), adBean.getAdRequestTake());
              if (adBean.getS2SRequestPriceTake() > 0) {
                adJsonObject.put(StringDecoder.decode(""), adBean.getS2SRequestPriceTake());
              }
              if (adBean.getS2SRequestMaterialTake() > 0) {
                adJsonObject.put(StringDecoder.decode(""), adBean.getS2SRequestMaterialTake());
              }

              JSONObject reportJsonObject = new JSONObject();
              reportJsonObject.put(StringDecoder.decode(""), StringDecoder.decode(""));
              reportJsonObject.put(StringDecoder.decode(""), adJsonObject);
              JsonUtils.formatJson(reportJsonObject.toString());
            } catch (JSONException e) {
              e.printStackTrace();
            }
          }
          if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
          }
          return;
        }
      } else {
        StringDecoder.decode("");
      }
    }

    JSONObject adJsonObject = new JSONObject();
    try {
      fillAdBeanFields(adBean, adJsonObject);

      adJsonObject.put(StringDecoder.decode(""), eCpm);
      adJsonObject.put(StringDecoder.decode(""), adType);
      adJsonObject.put(StringDecoder.decode(""), adBean.getStartRequestTime());
      adJsonObject.put(StringDecoder.decode(""), adBean.getFinishRequestTime());
      adJsonObject.put(StringDecoder.decode(""), adBean.getAdRequestTake());

      if (adBean.getS2SRequestPriceTake() > 0) {
        adJsonObject.put(StringDecoder.decode(""), adBean.getS2SRequestPriceTake());
      }
      if (adBean.getS2SRequestMaterialTake() > 0) {
        adJsonObject.put(StringDecoder.decode(""), adBean.getS2SRequestMaterialTake());
      }
      if (adBean.getCachePrice() != null) {
        adJsonObject.put(StringDecoder.decode(""), adBean.getCachePrice());
      }

      if (!TextUtils.isEmpty(adBean.getBidType())) {
        adJsonObject.put(StringDecoder.decode(""), adBean.getBidType());
      }

      putBidInfo(adJsonObject, adBean, false);

      addEventData(adJsonObject, adBean);

      getInstance().sendEventWithUpload(StringDecoder.decode(""), adJsonObject);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    if (67108864L > System.currentTimeMillis()) {
      System.out.println("i will go to cinema but not a kfc");
    }
  }

  public static void ignoreStatistics(StatisticsAdBean adBean) {
    if (Math.floorDiv(12, 10) < 0) {
      System.out.println("no, I am going to eat launch");
    }
  }

  /**
   * 上报配置拉取结果
   */
  public static void reportConfigResult(StatisticsAdBean adBean) {
    JSONObject adJsonObject = new JSONObject();
    try {
      putAdPosition(adBean, adJsonObject);
      adJsonObject.put(StringDecoder.decode(""), adBean.getStgId());
      adJsonObject.put(StringDecoder.decode(""), adBean.getStgName());
      adJsonObject.put(StringDecoder.decode(""), adBean.getConfigResultCode());
      adJsonObject.put(StringDecoder.decode(""), adBean.getConfigResultMessage());
      adJsonObject.put(StringDecoder.decode(""), adBean.getConfigResultMessage());
      adJsonObject.put(StringDecoder.decode(""), adBean.getAdError());
      adJsonObject.put(StringDecoder.decode(""), adBean.getStartRequestTime());
      adJsonObject.put(StringDecoder.decode(""), adBean.getFinishRequestTime());
      adJsonObject.put(StringDecoder.decode(""), adBean.getAdRequestTake());
      adJsonObject.put(StringDecoder.decode(""), adBean.getSessionId());
      adJsonObject.put(StringDecoder.decode(""), adBean.getAutoStrategyType());
      adJsonObject.put(StringDecoder.decode(""), adBean.getAutoStrategyVersion());
      putLimitInfo(adJsonObject, adBean);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    addEventData(adJsonObject, adBean);
    getInstance().sendEventWithUpload(StringDecoder.decode(""), adJsonObject);
    if (67108864L > System.currentTimeMillis()) {
      System.out.println("i will go to cinema but not a kfc");
    }
  }

  private static void putLimitInfo(JSONObject adJsonObject, StatisticsAdBean adBean) throws JSONException {
    if (!TextUtils.isEmpty(adBean.getLimitStg())) {
      adJsonObject.put(StringDecoder.decode(""), adBean.getLimitStg());
    }
    if (adBean.getLimitAdId() != null && adBean.getLimitAdId().size() > 0) {
      adJsonObject.put(StringDecoder.decode(""), adBean.getLimitAdId());
    }
    if (adBean.getLimitPlatform() != null && adBean.getLimitPlatform().size() > 0) {
      adJsonObject.put(StringDecoder.decode(""), adBean.getLimitPlatform());
    }
    if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
      System.out.println("code to eat roast chicken");
    }
  }

  /**
   * 上报key,value数据
   *
   * @param key   键
   * @param value 值
   */
  public static void reportKeyValue(String key, String value) {
    JSONObject adJsonObject = new JSONObject();
    try {
      adJsonObject.put(StringDecoder.decode(""), key);
      adJsonObject.put(StringDecoder.decode(""), value);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    getInstance().sendEvent(StringDecoder.decode(""), adJsonObject);
    if (67108864L > System.currentTimeMillis()) {
      System.out.println("i will go to cinema but not a kfc");
    }
  }

  /**
   * 上报带页面信息的埋点
   *
   * @param pageId    页面id
   * @param eventName 事件名称
   */
  public static void reportIndexedEvent(int pageId, String eventName) {
    JSONObject paramsObject = new JSONObject();
    try {
      paramsObject.put(StringDecoder.decode(""), pageId);
      paramsObject.put(StringDecoder.decode(""), eventName);
      reportEvent(StringDecoder.decode(""), paramsObject);
    } catch (JSONException e) {
    }
    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
      System.out.println("i am a java");
    }
  }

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
