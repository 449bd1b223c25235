package com.xm.ark.support.functions.sign_fuli.controller;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.base.utils.thread.ThreadUtils;
import com.xm.ark.support.functions.sign_fuli.data.SignInfoBean;

import org.json.JSONObject;

public class SignController {

    private Context appContext;
    /**
     * 网络请求控制器
     */
    private final SignNetController netController;

    private static volatile SignController instance;


    public SignController(Context context) {
        appContext = context.getApplicationContext();
        netController = new SignNetController(appContext);
    }

    public static SignController getsIns(Context appContext) {
        if (instance == null) {
            synchronized (SignController.class) {
                if (instance == null) {
                    instance = new SignController(appContext);
                }
            }
        }
        return instance;
    }


    public void getSignInfo(final ICommonRequestListener<SignInfoBean> callback) {
        netController.requestSignInfo(new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                SignInfoBean bean = JSON.parseObject(response.toString(), SignInfoBean.class);
                if (callback != null) {
                    ThreadUtils.runInUIThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(bean);
                        }
                    });
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(final VolleyError e) {
                if (callback != null) {
                    ThreadUtils.runInUIThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFail(e.getMessage());
                        }
                    });
                }
            }
        });
    }
}
