package com.xm.ark.base.wx;

/**
 * Outcome of startWxLogin; a failure carries only a message string.
 */
public interface IWxLoginResultCallback {
    void onLoginSuccess(WxUserInfo userInfo);

    void onLoginFail(String msg);
}
