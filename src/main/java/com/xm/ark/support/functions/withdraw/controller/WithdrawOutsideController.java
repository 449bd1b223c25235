package com.xm.ark.support.functions.withdraw.controller;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calvevan.app.StringDecoder;
import com.xm.ark.base.net.BaseNetController;
import com.xm.ark.base.net.NetRequest;
import com.xm.ark.base.net.NetSeverUtils;
import com.xm.ark.encode.AESUtils;
import com.xm.ark.support.functions.withdraw.ResultListener;
import com.xm.ark.support.functions.withdraw.data.WithdrawError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提现接口
 *
 */
public class WithdrawOutsideController extends BaseNetController implements IWithdraw {

    private NetRequest.NetRequestBuilder builder;
    private JSONObject params;
    private ResultListener<WithdrawError> withdrawErrorListener;
    private ResultListener<JSONObject> successListener;

    /**
     * 构造函数
     *
     * @param context 上下文信息
     */
    public WithdrawOutsideController(Context context) {
        super(context);
    }

    /**
     * 检查非空
     */
    private void checkNotNull(@Nullable Object obj) {
        if (obj == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
    }

    /**
     * 发送请求
     */
    private void sendRequest(String url) {
        builder.Method(Request.Method.POST)
                .Url(url)
                .Json(params)
                .build().request();
        builder = null;
        params = null;
    }

    /**
     * 自定义提现参数对象
     *
     * @param type  提现-类型
     * @param money 提现-金额
     * @param count 提现-个数
     */
    @Override
    public void customizeWithdrawApply(int type, double money, int count) {
        customizeWithdrawApply(null, type, money, count);
    }

    @Override
    public IWithdraw fail(ResultListener<WithdrawError> listener) {
        return fail_2(listener);
    }

    /**
     * 提现入口
     *
     * @return 返回具体的函数名
     */
    @Override
    protected String getFunName() {
        return StringDecoder.decode("");
    }

    /**
     * 获取提现网络请求地址
     *
     * @param funName 具体的函数名
     */
    @Override
    protected String getNewUrl(String funName) {
        return NetSeverUtils.getUrl(NetSeverUtils.getHostCommerceNew(), getFunName(), funName);
    }

    @Override
    public IWithdraw newRequest() {
        return newRequest_2();
    }

    /**
     * 客户化参数
     *
     * @param key   参数名
     * @param value 参数值
     */
    public WithdrawOutsideController param(String key, Object value) {
        checkNotNull(params);
        try {
            params.put(key, value);
        } catch (JSONException e) {
            StringDecoder.decode("");
        }
        return this;
    }

    @Override
    public IWithdraw success(ResultListener<JSONObject> listener) {
        return success_2(listener);
    }

    /**
     * 提现核心接口
     */
    @Override
    public void withdraw() {
        checkNotNull(builder);
        String url = getNewUrl(StringDecoder.decode(""));
        sendRequest(url);
    }

    @Override
    public void withdrawTasks() {
        checkNotNull(builder);
        String url = getNewUrl(StringDecoder.decode(""));
        sendRequest(url);
    }

    public WithdrawOutsideController fail_2(ResultListener<WithdrawError> listener) {
        if (listener == null) {
            return this;
        }
        checkNotNull(builder);
        withdrawErrorListener = listener;
        builder.Fail(new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (withdrawErrorListener != null) {
                    WithdrawError withdrawError = new WithdrawError(11, error.getMessage());
                    withdrawErrorListener.onResult(withdrawError);
                }
            }
        });
        return this;
    }

    /**
     * 创建一个网络请求
     *
     * @return 请求构造类
     */
    public WithdrawOutsideController newRequest_2() {
        builder = requestBuilder();
        params = new JSONObject();
        return this;
    }

    public WithdrawOutsideController success_2(ResultListener<JSONObject> listener) {
        if (listener == null) {
            return this;
        }
        checkNotNull(builder);
        successListener = listener;
        builder.Success(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (successListener != null) {
                    successListener.onResult(response);
                }

            }
        });
        return this;
    }

    /**
     * 自定义提现参数对象，加密后放入请求参数
     *
     * @param type  提现-类型
     * @param money 提现-金额
     * @param count 提现-个数
     */
    @Override
    public void customizeWithdrawApply(String key, int type, double money, int count) {
        checkNotNull(builder);
        String url = getNewUrl(StringDecoder.decode(""));
        try {
            JSONObject withdraw = new JSONObject();
            withdraw.put(StringDecoder.decode(""), type);
            withdraw.put(StringDecoder.decode(""), money);
            withdraw.put(StringDecoder.decode(""), count);
            if (!TextUtils.isEmpty(key)) {
                withdraw.put(StringDecoder.decode(""), key);
            }
            String enc = AESUtils.encrypt(withdraw.toString());
            params.put(StringDecoder.decode(""), enc);
        } catch (Exception e) {
            e.printStackTrace();
        }
        sendRequest(url);
    }
}
