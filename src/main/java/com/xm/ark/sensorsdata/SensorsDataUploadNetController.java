package com.xm.ark.sensorsdata;

import android.content.Context;
import android.os.Build;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.base.net.BaseNetController;
import com.xm.ark.base.utils.JSONUtils;
import com.xm.ark.encode.AESUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 神策埋点 上报 控制层
 */
class SensorsDataUploadNetController extends BaseNetController {
    private final static String defaultValue = StringDecoder.decode("");

    public SensorsDataUploadNetController(Context context) {
        super(context);
    }


    @Override protected String getFunName() {
        String funName = StringDecoder.decode("");
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return funName;
    }

    /**
     * 上报事件，属性加密后提交
     */
    public void uploadEvent(
            String event,
            JSONObject properties,
            Response.Listener<JSONObject> successListener,
            Response.ErrorListener errorListener
    ) {
        String url = getHostCommerceNew(StringDecoder.decode(""));
        JSONObject jsonData = new JSONObject();
        try {
            jsonData.put(StringDecoder.decode(""), event);
            if (properties != null) {
                // 属性加密后上报
                String encryptStr = AESUtils.encrypt(properties.toString());
                jsonData.put(StringDecoder.decode(""), encryptStr);
                jsonData.put(StringDecoder.decode(""), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                // 加密失败时改为提交原始属性
                jsonData.put(StringDecoder.decode(""), properties);
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }
        if (AdCoreManager.isDebug() && properties != null) {
            try {
                JSONObject tmpDebug = new JSONObject();
                tmpDebug.put(StringDecoder.decode(""), event);
                tmpDebug.put(StringDecoder.decode(""), properties);
                JSONUtils.formatJson(tmpDebug.toString());
            } catch (Exception e) {
            }
        }
        int DEFAULT_TIMEOUT_MS = 15 * 1000;
        DefaultRetryPolicy defaultRetryPolicy = new DefaultRetryPolicy(DEFAULT_TIMEOUT_MS, 1, 1.0f);
        requestBuilder()
                .Url(url)
                .Json(jsonData).retryPolicy(defaultRetryPolicy)
                .Success(successListener).Fail(errorListener).Method(com.android.volley.Request.Method.POST)
                .build().request();
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * 上报埋点数据
     */
    public void uploadData(
            JSONObject jsonData,
            Response.Listener<JSONObject> successListener,
            Response.ErrorListener errorListener
    ) {
        String url = getHostCommerceNew(StringDecoder.decode(""));
        JSONObject jsonParam = new JSONObject();
        try {
            jsonParam.put(StringDecoder.decode(""), jsonData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONUtils.formatJson(jsonParam.toString());
        int DEFAULT_TIMEOUT_MS = 15 * 1000;
        DefaultRetryPolicy defaultRetryPolicy = new DefaultRetryPolicy(DEFAULT_TIMEOUT_MS, 1, 1.0f);
        requestBuilder().Url(url).Json(jsonParam).retryPolicy(defaultRetryPolicy)
                .Success(successListener).Fail(errorListener).Method(com.android.volley.Request.Method.POST)
                .build().request();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * 埋点统计，附带标记位
     */
    public void uploadDataWithFlag(
            JSONObject jsonData,
            Response.Listener<JSONObject> successListener,
            Response.ErrorListener errorListener
    ) {
        String url = getHostCommerceNew(StringDecoder.decode(""));
        JSONObject jsonParam = new JSONObject();
        try {
            jsonParam.put(StringDecoder.decode(""), true);
            jsonParam.put(StringDecoder.decode(""), jsonData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONUtils.formatJson(jsonParam.toString());
        int DEFAULT_TIMEOUT_MS = 15 * 1000;
        DefaultRetryPolicy defaultRetryPolicy = new DefaultRetryPolicy(DEFAULT_TIMEOUT_MS, 1, 1.0f);
        requestBuilder().Url(url).Json(jsonParam).retryPolicy(defaultRetryPolicy)
                .Success(successListener).Fail(errorListener).Method(com.android.volley.Request.Method.POST)
                .build().request();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

}
