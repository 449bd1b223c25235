package com.xm.ark.support.functions.coin;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.base.services.function.common.CallBackErrorListener;
import com.xm.ark.base.services.function.common.CallBackListener;
import com.xm.ark.support.functions.coin.bean.CoinConfig;
import com.xm.ark.support.functions.coin.bean.OperateCoinInfo;
import com.xm.ark.support.functions.coin.bean.UserCoinInfo;
import com.xm.ark.support.functions.common.CommonResp;
import com.xm.ark.support.functions.withdraw.controller.WithdrawNetController;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

/**
 * 金币与提现接口: 把 CoinNetController / WithdrawNetController 的应答转成 FunctionCoin 的回调
 */
public class CoinProvider {

    /**
     * volatile, so the double-checked getInstance never publishes a half-built instance.
     */
    private static volatile CoinProvider instance;
    private final CoinNetController coinNet;
    private final WithdrawNetController withdrawNet;

    /**
     * Both controllers get the application context, so this singleton holds no activity.
     */
    private CoinProvider() {
        coinNet = new CoinNetController(AdCoreManager.getApplication());
        withdrawNet = new WithdrawNetController(AdCoreManager.getApplication());
    }

    public static CoinProvider getInstance() {
        if (instance == null) {
            synchronized (CoinProvider.class) {
                if (instance == null) {
                    instance = new CoinProvider();
                }
            }
        }
        return instance;
    }

    /**
     * Turns the response back into JSON text so that fastjson can map it onto the given bean
     * class.
     */
    private static <T> Response.Listener<JSONObject> bean(Class<T> type, CallBackListener<T> listener) {
        return response -> listener.onSuccess(JSON.parseObject(response.toString(), type));
    }

    /**
     * Passes on only one array field of the response; optJSONArray gives the listener null when
     * that field is missing or not an array.
     */
    private static Response.Listener<JSONObject> array(CallBackListener<JSONArray> listener) {
        return response -> listener.onSuccess(response.optJSONArray(StringDecoder.decode("")));
    }

    /**
     * Every Volley error goes through CommonResp.dealByVolleyError before it reaches the listener.
     */
    private static Response.ErrorListener fail(CallBackErrorListener errorListener) {
        return error -> errorListener.onError(CommonResp.dealByVolleyError(error));
    }

    public void addCoin(String wxOpenId, int coinCount, Double cashCount, String orderId,
                        CallBackListener<OperateCoinInfo> listener, CallBackErrorListener errorListener) {
        // Without an orderId the short overload is used; with one, orderId is sent and the five
        // extra arguments are left null.
        if (orderId == null) {
            coinNet.addCoin(wxOpenId, coinCount, cashCount, bean(OperateCoinInfo.class, listener), fail(errorListener));
        } else {
            coinNet.addCoin(wxOpenId, coinCount, cashCount, orderId, null, null, null, null, null,
                    bean(OperateCoinInfo.class, listener), fail(errorListener));
        }
    }

    public void subtractCoin(String wxOpenId, int coinCount, Double cashCount,
                             CallBackListener<OperateCoinInfo> listener, CallBackErrorListener errorListener) {
        coinNet.subtractCoin(wxOpenId, coinCount, cashCount, bean(OperateCoinInfo.class, listener), fail(errorListener));
    }

    public void generateCoin(String wxOpenId, int cashCount, CallBackListener<JSONObject> listener, CallBackErrorListener errorListener) {
        // The raw JSONObject is passed through unparsed.
        coinNet.generateCoin(wxOpenId, cashCount, listener::onSuccess, fail(errorListener));
    }

    public void withdrawApplyWithdrawId(String wxOpenId, String withdrawId,
                                        CallBackListener<CommonResp> listener, CallBackErrorListener errorListener) {
        // Any success is wrapped as new CommonResp(0, response text); the content of the response
        // is not checked.
        withdrawNet.withdrawApplyWithdrawId(wxOpenId, withdrawId,
                response -> listener.onSuccess(new CommonResp(0, response.toString())), fail(errorListener));
    }

    public void withdrawApplyWithdrawId(int source, String wxOpenId, String withdrawId,
                                        CallBackListener<CommonResp> listener, CallBackErrorListener errorListener) {
        // Same wrapping as above, with source passed on to the controller.
        withdrawNet.withdrawApplyWithdrawId(source, wxOpenId, withdrawId,
                response -> listener.onSuccess(new CommonResp(0, response.toString())), fail(errorListener));
    }

    public void getCoinConfig(String wxOpenId, CallBackListener<CoinConfig> listener, CallBackErrorListener errorListener) {
        coinNet.getCoinConfig(wxOpenId, bean(CoinConfig.class, listener), fail(errorListener));
    }

    public void getCoinConfigList(CallBackListener<List<CoinConfig>> listener, CallBackErrorListener errorListener) {
        // String.valueOf turns a missing array into the text "null" before fastjson parses it.
        coinNet.getCoinConfigList(response -> listener.onSuccess(JSON.parseArray(
                String.valueOf(response.optJSONArray(StringDecoder.decode(""))), CoinConfig.class)), fail(errorListener));
    }

    public void getUserCoinInfo(String wxOpenId, CallBackListener<UserCoinInfo> listener, CallBackErrorListener errorListener) {
        coinNet.getUserCoinInfo(wxOpenId, bean(UserCoinInfo.class, listener), fail(errorListener));
    }

    public void getUserCoinDetailInfo(String wxOpenId, CallBackListener<JSONArray> listener, CallBackErrorListener errorListener) {
        coinNet.getUserCoinDetailInfo(wxOpenId, array(listener), fail(errorListener));
    }

    public void getWithdrawList(String wxOpenId, CallBackListener<JSONArray> listener, CallBackErrorListener errorListener) {
        withdrawNet.pointsWithdrawPage(wxOpenId, array(listener), fail(errorListener));
    }

    public void getAllWithdrawList(String wxOpenId, CallBackListener<JSONArray> listener, CallBackErrorListener errorListener) {
        withdrawNet.pointsAllWithdrawPage(wxOpenId, array(listener), fail(errorListener));
    }
}
