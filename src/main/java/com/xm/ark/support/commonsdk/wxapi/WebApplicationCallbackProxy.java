package com.xm.ark.support.commonsdk.wxapi;

import android.os.Build;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.xm.ark.base.beans.wx.IWxCallback;
import com.xm.ark.base.beans.wx.WxLoginResult;
import com.xm.ark.base.beans.wx.WxUserLoginResult;

/**
 * WEB端的回调监听器
 */
class WebApplicationCallbackProxy implements IWxCallback {
    private IWxCallback callback;

    @Override
    public void onWxLoginAuthorizeResult(WxLoginResult result) {
        if (callback != null) {
            callback.onWxLoginAuthorizeResult(result);
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void loginCallback(WxUserLoginResult result) {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (callback != null) {
            callback.onResp(baseResp);
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setIWxCallback(IWxCallback webWxLoginCallback) {
        callback = webWxLoginCallback;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
}
