package unnamed;

import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.controller.AdConfigFetcher;
import com.xm.ark.adcore.ad.statistics.bean.StatisticsAdBean;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.base.utils.device.Machine;
import com.xm.ark.sensorsdata.StatisticsDataAUtils;
import com.xm.ark.statistics.third_party.StatisticsHolder;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AdStatisticsReporter {

    public static String decodedText = StringDecoder.decode("");

    private static final Map<Integer, String> codeMessages = new HashMap<>();

    // Holds the lazily created singleton instance.
    private static class Holder {
        private static final AdStatisticsReporter INSTANCE = new AdStatisticsReporter();
    }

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
}
