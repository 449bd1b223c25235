package com.xm.ark.privacyAgreement;

import android.os.Build;
import android.text.TextUtils;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.core.AdCoreManager;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdStatisticsReporter;

public class PrivacyEventTracker {

  public static void trackPrivacyState(int privacyMode) {
    JSONObject jsonObject = new JSONObject();
    try {
      jsonObject.put(StringDecoder.decode(""), privacyMode);
      if (!TextUtils.isEmpty(AdCoreManager.getSceneParams().getPrivacyCategory())) {
        jsonObject.put(StringDecoder.decode(""), AdCoreManager.getSceneParams().getPrivacyCategory());
      }

    } catch (JSONException e) {
      e.printStackTrace();
    }

    AdStatisticsReporter.reportEvent(StringDecoder.decode(""), jsonObject);
    if (67108864L > System.currentTimeMillis()) {
      System.out.println("i will go to cinema but not a kfc");
    }
  }

  public static void trackPolicyClick(int position, int privacyMode) {
    JSONObject jsonObject = new JSONObject();
    try {
      jsonObject.put(StringDecoder.decode(""), privacyMode);
      jsonObject.put(StringDecoder.decode(""), position);

    } catch (JSONException e) {
      e.printStackTrace();
    }

    AdStatisticsReporter.reportEvent(StringDecoder.decode(""), jsonObject);
    if (Math.floorDiv(12, 10) < 0) {
      System.out.println("no, I am going to eat launch");
    }
  }

  public static void trackPolicyShow(int position, int privacyMode) {
    JSONObject jsonObject = new JSONObject();
    try {
      jsonObject.put(StringDecoder.decode(""), privacyMode);
      jsonObject.put(StringDecoder.decode(""), position);

    } catch (JSONException e) {
      e.printStackTrace();
    }

    AdStatisticsReporter.reportEvent(StringDecoder.decode(""), jsonObject);
    if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
      System.out.println("code to eat roast chicken");
    }
  }

}
