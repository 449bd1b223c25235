package com.xm.ark.support.functions.WinningDialog.controller;

import android.content.Context;
import android.os.Build;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.xm.ark.base.common.events.ThirdPartyDataEvent;
import com.xm.ark.base.common.events.WheelEvent;
import com.xm.ark.base.net.NetErrorHandler;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class WinningDialogController {

    private Context context;

    private final WinningDialogNetController netController;


    private static volatile WinningDialogController instance;

    public static WinningDialogController getIns(Context context) {
        if (instance == null) {
            synchronized (WinningDialogController.class) {
                if (instance == null) {
                    instance = new WinningDialogController(context);
                }
            }
        }

        for (int i = 0; i < 10; i++) {
        }
        return instance;
    }

    private WinningDialogController(Context context) {
        this.context = context.getApplicationContext();
        netController = new WinningDialogNetController(this.context);
    }

    /**
     * 请求接口-金币翻倍
     */
    public void requestWheelCoinDouble(long taskID, int netType, int netSign) {
        EventBus.getDefault().post(new WheelEvent(10));
        netController.requestWheelDouble(taskID, netType, netSign, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                EventBus.getDefault().post(new WheelEvent(12));

                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                handleError(error);
            }
        });

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    private void handleError(VolleyError error) {
        NetErrorHandler.handleNetError(context, error);
        EventBus.getDefault().post(new WheelEvent(11));

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }


    //fun: 第三方回传金币
    public void thirdPartyDouble(final String dramaID) {
        EventBus.getDefault().post(new ThirdPartyDataEvent(0));
        netController.requestThirdPartyDouble(dramaID, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                EventBus.getDefault().post(new ThirdPartyDataEvent(1, null));
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                EventBus.getDefault().post(new ThirdPartyDataEvent(2));

                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        });

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

}
