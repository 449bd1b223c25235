package com.xm.ark.base.common.ad;

/**
 * 由接入方提供的领取双倍奖励的请求
 */
public interface IGeneralDialogDoubleRequest {

    /**
     * Results come back through the listener, not a return value.
     */
    void doRequest(IDoubleListener listener);
}
