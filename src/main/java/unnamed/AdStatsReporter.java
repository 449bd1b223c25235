package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.calvevan.app.StringDecoder;
import com.xm.ark.base.beans.wx.WxUserLoginResult;
import com.xm.ark.base.common.ad.SceneAdRequest;
import com.xm.ark.base.services.ISdkConfigService;
import com.xm.ark.base.services.IUserService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.statistics.third_party.StatisticsHolder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AdStatsReporter {
  private static volatile AdStatsReporter instance;

  public static AdStatsReporter getInstance(Context context) {
    if (instance == null) {
      synchronized (AdStatsReporter.class) {
        if (instance == null) {
          instance = new AdStatsReporter(context);
        }
      }
    }
    return instance;
  }

  private Context appContext;
  private StatisticsUploader uploader;

  private AdStatsReporter(Context context) {
    this.appContext = context.getApplicationContext();
    this.uploader = new StatisticsUploader(context.getApplicationContext());
  }

  private void buildAndSendEvent(String channel, String adId, String adCuLocalId, int height,
                                 int event, SceneAdRequest adRequest, Map<String, Object> extras, Map<String, Object> fixedUserPropertiesSync) {
    JSONObject jsonObject = new JSONObject();
    try {
      int adId2 = -1;
      try {
        adId2 = Integer.parseInt(channel);
      } catch (Exception ignored) {
      }
      jsonObject.put(StringDecoder.decode(""), adId2);
      jsonObject.put(StringDecoder.decode(""), adId);
      jsonObject.put(StringDecoder.decode(""), event);
      jsonObject.put(StringDecoder.decode(""), adCuLocalId);
      jsonObject.put(StringDecoder.decode(""), height > 0 ? String.valueOf(height) : "");
      jsonObject.put(StringDecoder.decode(""), StringDecoder.decode(TextUtils.equals(adId, StringDecoder.decode("")) ? "" : ""));
      if (adRequest != null) {
        jsonObject.put(StringDecoder.decode(""), adRequest.getActivityEntrance());
        jsonObject.put(StringDecoder.decode(""), adRequest.getActivitySource());
      }
      if (extras != null) {
        for (Map.Entry<String, Object> entry : extras.entrySet()) {
          jsonObject.put(entry.getKey(), entry.getValue());
        }
      }

      // 保存当前城市信息
      if (fixedUserPropertiesSync == null) {
        fixedUserPropertiesSync = new HashMap<>();
      }
      IUserService userService = ModuleService.getService(IUserService.class);
      WxUserLoginResult userInfo = userService != null ? userService.getWxUserInfo() : null;
      String city = userInfo != null ? userInfo.getCurrentCity() : null;
      fixedUserPropertiesSync.put(StringDecoder.decode(""), city);
      JSONObject fixedObj = new JSONObject(fixedUserPropertiesSync);
      jsonObject.put(StringDecoder.decode(""), fixedObj);
      ISdkConfigService sdkConfigService = ModuleService.getService(ISdkConfigService.class);
      int adShowTimes = sdkConfigService.getAdShowTimes(appContext);
      if (adShowTimes > 0) {
        jsonObject.put(StringDecoder.decode(""), adShowTimes);
      }
      int adClickTimes = sdkConfigService.getAdClickTimes(appContext);
      if (adClickTimes > 0) {
        jsonObject.put(StringDecoder.decode(""), adClickTimes);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
    uploadEvent(jsonObject, event);
  }

  private void sendAdEventWithExtras(String channel, String adId, String adCuLocalId, int height,
                                     int event, SceneAdRequest adRequest, Map<String, Object> extras) {
    buildAndSendEvent(channel, adId, adCuLocalId, height, event, adRequest, extras, null);
  }

  private void uploadEvent(@NonNull JSONObject jsonObject, int event) {
    String eventName = "";
    switch (event) {
      case 0:
        eventName = StringDecoder.decode("");
        break;
      case 1:
        eventName = StringDecoder.decode("");
        break;
      case 3:
        eventName = StringDecoder.decode("");
        break;
      case 4:
        eventName = StringDecoder.decode("");
        break;
      case 5:
        eventName = StringDecoder.decode("");
        break;
    }
    if (TextUtils.isEmpty(eventName)) {
      return;
    }

    JSONObject propertiesSync = jsonObject.optJSONObject(StringDecoder.decode(""));
    if (propertiesSync != null) {
      jsonObject.remove(StringDecoder.decode(""));
      try {
        Iterator<String> iterable = propertiesSync.keys();
        while (iterable.hasNext()) {
          String next = iterable.next();
          jsonObject.put(next, propertiesSync.opt(next));
        }
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
    StatisticsHolder.getStatistics().execUpload(appContext, eventName, jsonObject);
  }

  /**
   * 上报广告展示
   */
  public void reportAdShow(SceneAdRequest adRequest, String adId, String adCuLocalId, int height, Map<String, Object> extras,
                           Map<String, Object> fixedUserPropertiesSync) {
    buildAndSendEvent(adRequest.getSceneAdIdInt(), adId, adCuLocalId, height, 0,
      adRequest, extras, fixedUserPropertiesSync);
  }

  /**
   * 上报广告加载
   */
  public void reportAdLoad(String sceneAdId, String adId, String adCuLocalId, int height, Map<String, Object> extras) {
    sendAdEventWithExtras(sceneAdId, adId, adCuLocalId, height, 3, null, extras);
  }

  /**
   * 上报广告事件
   */
  public void reportAdEvent(int event, String sceneAdId, String adName, String outerTrace, String innerTrace) {
    uploader.sendEvent(event, sceneAdId, adName, outerTrace, innerTrace,
      object -> {
        StringDecoder.decode("");
      },
      e -> {
        String message = StringDecoder.decode("") + e.getMessage();
      });
  }

  /**
   * 上报广告点击
   */
  public void reportAdClick(SceneAdRequest adRequest, String adId, String adCuLocalId, int height, Map<String, Object> extras,
                            Map<String, Object> fixedUserPropertiesSync) {
    buildAndSendEvent(adRequest.getSceneAdIdInt(), adId, adCuLocalId, height, 1,
      adRequest, extras, fixedUserPropertiesSync);
  }

}
