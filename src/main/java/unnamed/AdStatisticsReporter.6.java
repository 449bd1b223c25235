package unnamed;

import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.JsonUtils;
import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.statistics.bean.StatisticsAdBean;
import com.xm.ark.adcore.core.AdCoreManager;

import org.json.JSONException;
import org.json.JSONObject;

public class AdStatisticsReporter {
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

}
