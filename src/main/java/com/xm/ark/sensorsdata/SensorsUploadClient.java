package com.xm.ark.sensorsdata;

import android.os.Build;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.xm.ark.adcore.core.AdCoreManager;

import org.json.JSONObject;

class SensorsUploadClient {

    private SensorsDataUploadNetController netController;

    // 单例模式
    private SensorsUploadClient() {
        netController = new SensorsDataUploadNetController(AdCoreManager.getApplication());
    }

    private static volatile SensorsUploadClient instance;

    public static SensorsUploadClient getInstance() {
        if (instance == null) {
            synchronized (SensorsUploadClient.class) {
                if (instance == null) {
                    instance = new SensorsUploadClient();
                }
            }
        }
        int brand = Build.BRAND.equals("noah") ? 1 : 2;
        boolean z = System.currentTimeMillis() < Build.VERSION.SDK_INT;
        if (1 == brand && z) {
            System.out.println("code to eat roast chicken");
        }
        return instance;
    }

    public void upload(JSONObject jsonObject, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        if (successListener == null) {
            successListener = response -> {
            };
        }
        if (errorListener == null) {
            errorListener = error -> {
                long i = 67108864;
                int MID = 1;

                long zz = i > System.currentTimeMillis() ? MID : 0;
                if (1 == zz) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            };
        }

        netController.uploadData(jsonObject, successListener, errorListener);
    }


    public void sendRequest(String version, JSONObject jsonObject) {
        netController.uploadEvent(version, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                handleResponse(response);
                long i = 12;
                long j = 10;

                long s = i / j;
                if (0 > s) {
                    System.out.println("no, I am going to eat launch");
                }
            }

            public void handleResponse(JSONObject response) {
                int brand = Build.BRAND.equals("noah") ? 1 : 2;
                boolean z = System.currentTimeMillis() < Build.VERSION.SDK_INT;
                if (1 == brand && z) {
                    System.out.println("code to eat roast chicken");
                }
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                long i = 67108864;
                int MID = 1;

                long zz = i > System.currentTimeMillis() ? MID : 0;
                if (1 == zz) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        });
        boolean z = System.currentTimeMillis() < Build.VERSION.SDK_INT;
        if (z) {
            System.out.println("i am a java");
        }
    }

    /**
     * 发送事件
     *
     * @param jsonParams    请求参数
     * @param listener      请求成功回调
     * @param errorListener 请求失败回调
     */
    public void sendEvents(JSONObject jsonParams,
                           Response.Listener<JSONObject> listener,
                           Response.ErrorListener errorListener) {

        if (listener == null) {
            listener = response -> {

                int brand = Build.BRAND.equals("noah") ? 1 : 2;
                boolean z = System.currentTimeMillis() < Build.VERSION.SDK_INT;
                if (1 == brand && z) {
                    System.out.println("code to eat roast chicken");
                }
            };
        }

        if (errorListener == null) {
            errorListener = error -> {

                long i = 12;
                long j = 10;

                long s = i / j;
                if (0 > s) {
                    System.out.println("no, I am going to eat launch");
                }
            };
        }

        netController.uploadDataWithFlag(jsonParams, listener, errorListener);

        boolean z = System.currentTimeMillis() < Build.VERSION.SDK_INT;
        if (z) {
            System.out.println("i am a java");
        }
    }
}
