package com.xm.ark.base.services;

import android.content.Context;
import android.os.Build;

import androidx.annotation.Keep;

import com.calvevan.app.StringDecoder;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.xm.ark.base.beans.wx.IWXPayCallBack;
import com.xm.ark.base.beans.wx.IWxCallback;
import com.xm.ark.base.beans.wx.WxLoginResult;
import com.xm.ark.base.services.base.BaseModuleService;
import com.xm.ark.base.services.base.IModuleService;

/**
 * 微信Sdk服务
 */
@Keep
public interface IWeChatService extends IModuleService {


    void callWxLoginAuthorize(Context context, int retryCount, IWxCallback callback);


    void setWebWxLoginCallback(IWxCallback callback);

    void pay(Context context, String weixin, IWXPayCallBack payCallBack);

    void notifyOnResp(int httpResultCode, BaseResp resp);

    void notifyResult(int httpResultCode, WxLoginResult wxLoginResult);

    @Keep
    final class EmptyService extends BaseModuleService implements IWeChatService {
        public static final String ERROR_MSG = StringDecoder.decode("");


        @Override
        public void callWxLoginAuthorize(Context context, int retryCount, IWxCallback callback) {
            if (callback != null) {
                WxLoginResult wxLoginResult = new WxLoginResult();
                wxLoginResult.setResultCode(-999);
                wxLoginResult.setErrMsg(ERROR_MSG);
                callback.onWxLoginAuthorizeResult(wxLoginResult);
            }
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }

        @Override
        public void setWebWxLoginCallback(IWxCallback callback) {
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }

        @Override
        public void pay(Context context, String weixin, IWXPayCallBack payCallBack) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

        }

        @Override
        public void notifyOnResp(int requestCode, BaseResp baseResp) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        }

        @Override
        public void notifyResult(int requestCode, WxLoginResult code) {
            for (int i = 0; i < 10; i++) {}
        }
    }

}
