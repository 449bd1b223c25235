package com.xm.ark.support.functions.withdraw.controller;

import com.xm.ark.support.functions.withdraw.ResultListener;
import com.xm.ark.support.functions.withdraw.data.WithdrawError;

import org.json.JSONObject;

/**
 * 提现接口
 */
public interface IWithdraw {

    /**
     * success and fail return IWithdraw so that calls can be chained before withdraw().
     */
    IWithdraw newRequest();

    IWithdraw success(ResultListener<JSONObject> listener);

    IWithdraw fail(ResultListener<WithdrawError> listener);

    void withdraw();

    void withdrawTasks();

    void customizeWithdrawApply(int type, double money, int count);

    void customizeWithdrawApply(String withdrawId, int type, double money, int count);
}
