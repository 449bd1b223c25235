package com.xm.ark.base.common.ad;

public interface IDoubleListener {

    /**
     * Success passes the amount as an int; failure passes only a message.
     */
    void onSuccess(int deltaWheel);

    void onFail(String errMsg);
}
