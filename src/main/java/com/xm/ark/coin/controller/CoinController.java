package com.xm.ark.coin.controller;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.android.volley.Response;
import com.calvevan.app.StringDecoder;
import com.xm.ark.base.common.account.UserInfoBean;
import com.xm.ark.base.net.BaseNetController;
import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.base.net.NetSeverUtils;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.UserInfoCallback;

/**
 * 金币账户的Controller: 用户金币信息, 加减金币
 */
public class CoinController extends BaseNetController {

    /**
     * volatile so the double-checked lock in getInstance publishes a fully built instance.
     */
    private static volatile CoinController instance;

    private static final String userInfoPath = StringDecoder.decode("");
    private static final String addCoinPath = StringDecoder.decode("");
    private static final String subtractCoinPath = StringDecoder.decode("");

    private CoinController(Context context) {
        super(context);
    }

    /**
     * Only the first caller's context is kept; contexts passed on later calls are ignored.
     */
    public static CoinController getInstance(Context context) {
        if (instance == null) {
            synchronized (CoinController.class) {
                if (instance == null) {
                    instance = new CoinController(context);
                }
            }
        }
        return instance;
    }

    public void fetchUserInfo() {
        fetchUserInfo(null);
    }

    /**
     * The raw response is parsed into UserInfoBean; with a null listener the request is still sent
     * and the result dropped.
     */
    public void fetchUserInfo(ICommonRequestListener<UserInfoBean> listener) {
        post(userInfoPath, new JSONObject(), response -> {
            if (listener != null) {
                listener.onSuccess(JSON.parseObject(response.toString(), UserInfoBean.class));
            }
        }, error -> {
            if (listener != null) {
                listener.onFail(error.getMessage());
            }
        });
    }

    /**
     * callback may be null; the coin change is posted either way.
     */
    public void addCoin(int coin, int reason, String param, UserInfoCallback callback) {
        post(addCoinPath, coinJson(coin, reason, param), response -> {
            if (callback != null) {
                callback.onSuccess(JSON.parseObject(response.toString(), UserInfoBean.class));
            }
        }, error -> {
            if (callback != null) {
                callback.onFail(error.getMessage());
            }
        });
    }

    /**
     * No listeners are attached, so the outcome of a subtraction never reaches the caller.
     */
    public void subtractCoin(int coin, int reason, String param) {
        post(subtractCoinPath, coinJson(coin, reason, param), null, null);
    }

    /**
     * A JSONException is only printed, so the body may lack the fields after the failing put.
     */
    private JSONObject coinJson(int coin, int reason, String param) {
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(""), coin);
            json.put(StringDecoder.decode(""), reason);
            json.put(StringDecoder.decode(""), param);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Every request here is a POST to a URL built by getNewUrl.
     */
    private void post(String path, JSONObject json, Response.Listener<JSONObject> success, Response.ErrorListener error) {
        requestBuilder()
                .Url(getNewUrl(path))
                .Json(json)
                .Success(success)
                .Fail(error)
                .Method(Request.Method.POST)
                .build()
                .request();
    }

    /**
     * URLs are built on the new commerce host, with getFunName before the path.
     */
    @Override
    protected String getNewUrl(final String func) {
        return NetSeverUtils.getUrl(NetSeverUtils.getHostCommerceNew(), getFunName(), func);
    }

    @Override
    protected String getFunName() {
        return StringDecoder.decode("");
    }
}
