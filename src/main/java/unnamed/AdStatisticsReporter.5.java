package unnamed;

import android.text.TextUtils;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.statistics.bean.AdStatisticsBean;
import com.xm.ark.adcore.ad.statistics.bean.StatisticsAdBean;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.base.utils.device.Machine;
import com.xm.ark.base.utils.net.NetUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告埋点数据上报管理类
 *
 */
public class AdStatisticsReporter {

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

}
