package com.xm.ark.adcore.core.launch;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.statistics.AdStatsReporter;

import java.lang.reflect.Method;

import org.json.JSONObject;

public class LaunchDispatcher {
    private static Method launchMethod;
    private static Method fallbackLaunchMethod;

    static {
        try {
            launchMethod = Class.forName(StringDecoder.decode(""))
                    .getMethod(StringDecoder.decode(""),
                            Context.class, String.class);
        } catch (Exception e) {

        }
        try {
            fallbackLaunchMethod = Class.forName(StringDecoder.decode(""))
                    .getMethod(StringDecoder.decode(""),
                            Context.class, String.class);
        } catch (Exception e) {

        }
    }

    /**
     * 入口启动统一处理
     */
    public static void handleLaunchConfig(Context context, String launchConfig) {
        try {
            JSONObject json = new JSONObject(launchConfig);
            JSONObject extraJson = json.optJSONObject(StringDecoder.decode(""));
            if (extraJson != null) {
                String imei = extraJson.optString(StringDecoder.decode(""));
                if (!TextUtils.isEmpty(imei)) {
                    AdCoreManager.setImei(imei);
                }
                String traceId = extraJson.optString(StringDecoder.decode(""));
                AdStatsReporter.setPendingTraceId(traceId);
                boolean jumpMain = extraJson.optBoolean(StringDecoder.decode(""), false);
                if (jumpMain && AdCoreManager.getSceneParams() != null && AdCoreManager.getSceneParams().getMainActivityClass() != null) {
                    Intent intent = new Intent(context, AdCoreManager.getSceneParams().getMainActivityClass());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
        } catch (Exception e) {

        }
        boolean launched = false;
        try {
            if (launchMethod != null) {
                launched = (Boolean) launchMethod.invoke(null, context, launchConfig);
            }
        } catch (Exception ignore) {

        }
        try {
            if (!launched && fallbackLaunchMethod != null) {
                launched = (Boolean) fallbackLaunchMethod.invoke(null, context, launchConfig);
            }
        } catch (Exception e) {

        }
        if (!launched) {
            // 反射方法未启动成功，使用默认处理
            LaunchRouter.launch(context, launchConfig);
        }

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public static void putLaunchExtras(Intent intent, String type, String keyword) {
        if (intent == null || TextUtils.isEmpty(type)) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        }
        intent.putExtra(StringDecoder.decode(""), type);
        if (!TextUtils.isEmpty(keyword)) {
            intent.putExtra(StringDecoder.decode(""), keyword);
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public static void putExtraFromJson(Intent intent, JSONObject ext) {
        if (intent != null && ext != null) {
            String traceId = ext.optString(StringDecoder.decode(""));
            intent.putExtra(StringDecoder.decode(""), traceId);
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
