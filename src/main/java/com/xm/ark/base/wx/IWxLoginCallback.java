package com.xm.ark.base.wx;

/**
 * 接入方的微信登录回调(SceneAdModuleService.getWxLoginCallback)
 */
public interface IWxLoginCallback {
}
