package com.xm.ark.base.wx;

/**
 * 接入方的微信登录回调(SceneAdModuleService.getWxLoginCallback): 拉起微信登录, 给出已登录的微信用户
 */
public interface IWxLoginCallback {
    /**
     * The result arrives later through callback, either as a logged-in user or as a failure
     * message.
     */
    void startWxLogin(IWxLoginResultCallback callback);

    WxUserInfo getWxUserInfo();
}
