package unnamed;

import android.os.Build;
import android.text.TextUtils;
import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.loader.config.AdConfigManager;
import com.xm.ark.adcore.ad.statistics.bean.AdStatisticsBean;
import com.xm.ark.adcore.ad.statistics.bean.StatisticsAdBean;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.base.beans.wx.WxUserLoginResult;
import com.xm.ark.base.services.IUserService;
import com.xm.ark.base.services.ModuleService;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AdStatisticsReporter {


    private static final Map<Integer, String> codeMessages = new HashMap<>();

    private final Map<String, Object> baseParams = buildDeviceInfo();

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
            int code = statisticsBean.getStatusCode();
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


}
