package com.xm.ark.support.functions.jindou_pendant.controller;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.base.net.BaseNetController;
import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.support.functions.jindou_pendant.data.JindouFloatConfig;

import org.json.JSONObject;

/**
 * 金豆挂件: 读取配置、领取奖励
 */
public class JindouFloatController extends BaseNetController {

    /**
     * volatile for the double-checked locking in getInstance.
     */
    private static volatile JindouFloatController instance;
    /**
     * Reward amount from the last successful response. It stays 0 until one arrives and keeps its
     * old value when a response parses to null.
     */
    private int coin;

    private JindouFloatController(Context context) {
        super(context);
    }

    public static JindouFloatController getInstance() {
        if (instance == null) {
            synchronized (JindouFloatController.class) {
                if (instance == null) {
                    instance = new JindouFloatController(AdCoreManager.getApplication());
                }
            }
        }
        return instance;
    }

    @Override
    protected String getFunName() {
        return StringDecoder.decode("");
    }

    public int getCoin() {
        return coin;
    }

    public void getConfig(ICommonRequestListener<JindouFloatConfig> listener) {
        request(getUrl(StringDecoder.decode("")), Request.Method.GET, listener);
    }

    public void requestReward(ICommonRequestListener<JindouFloatConfig> listener) {
        request(getUrl(StringDecoder.decode("")), Request.Method.POST, listener);
    }

    /**
     * Both calls send an empty JSON body and differ only in URL and HTTP method.
     */
    private void request(String url, int method, ICommonRequestListener<JindouFloatConfig> listener) {
        requestBuilder().Url(url).Json(new JSONObject())
                .Success(response -> {
                    JindouFloatConfig config = JSON.parseObject(response.toString(), JindouFloatConfig.class);
                    // coin is updated before the listener runs, so getCoin() inside onSuccess
                    // already returns the new value.
                    if (config != null) {
                        coin = config.getCoin();
                    }
                    listener.onSuccess(config);
                })
                .Fail(error -> listener.onFail(error.getMessage()))
                .Method(method)
                .build()
                .request();
    }
}
