package com.xm.ark.support.commonsdk.wxapi;

import android.content.Context;
import android.os.Build;

import androidx.annotation.Keep;

import com.alibaba.fastjson.JSON;
import com.calvevan.app.StringDecoder;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.base.beans.wx.IWXPayCallBack;
import com.xm.ark.base.beans.wx.IWxCallback;
import com.xm.ark.base.beans.wx.WxLoginResult;
import com.xm.ark.base.beans.wx.WxUserLoginResult;
import com.xm.ark.base.services.IUserService;
import com.xm.ark.base.services.IWeChatService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.base.services.base.BaseModuleService;
import com.xm.ark.base.utils.device.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Service implement for interface.
 */
@Keep
public class WeChatService extends BaseModuleService implements IWeChatService {
    private final List<IWxCallback> mWebCallback = new ArrayList<>();
    private final List<IWxCallback> mLoginCallbackList = new ArrayList<>();
    private IWXPayCallBack mIWXPayCallback;

    /**
     * Web端微信登录回调代理
     */
    private WebApplicationCallbackProxy mWebApplicationCallbackProxy
            = new WebApplicationCallbackProxy();
    private final CallbackSelector mSelector = new CallbackSelector(mWebCallback,
            mLoginCallbackList, mWebApplicationCallbackProxy);

    private void notifySuccess(int tempFrom, WxUserLoginResult userLoginResult) {
        WxLoginResult wxLoginResult = new WxLoginResult();
        wxLoginResult.setResultCode(0);
        WxLoginResult.UserInfo userInfo = new WxLoginResult.UserInfo();
        userInfo.setSex(userLoginResult.getSex());
        userInfo.setIconUrl(userLoginResult.getHeadImgUrl());
        userInfo.setNickName(userLoginResult.getWeixinName());
        wxLoginResult.setUserInfo(userInfo);
        wxLoginResult.setAccessToken(userLoginResult.getAccessToken());
        wxLoginResult.setUnionId(userLoginResult.getWeixinUnionId());
        wxLoginResult.setOpenId(userLoginResult.getWeixinOpenId());
        wxLoginResult.setHasBindBefore(true);
        StringDecoder.decode("");
        notifyResult(tempFrom, wxLoginResult);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }


    public static int toFrom(int callPosition) {
        int from = 1;
        if (callPosition != 1) {
            from = 2;
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return from;
    }

    @Override
    public void callWxLoginAuthorize(Context context, int tempFrom, IWxCallback iWxCallback) {
        if (tempFrom == 1) {
            mLoginCallbackList.add(iWxCallback);
        } else {
            mWebCallback.add(iWxCallback);
        }


        final IUserService userService = ModuleService.getService(IUserService.class);
        if (userService.hasBindWxInfo()) {
            WxUserLoginResult loginResult = userService.getWxUserInfo();
            if (loginResult != null) {
                notifySuccess(tempFrom, loginResult);
                if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                return;
            }
        }


        if (!AppUtils.isAppInstall(context, StringDecoder.decode(""))) {
            WxLoginResult wxLoginResult = new WxLoginResult();
            wxLoginResult.setResultCode(-1);//微信未安装
            wxLoginResult.setErrMsg(StringDecoder.decode(""));
            String tip = wxLoginResult.getErrMsg();
            notifyResult(tempFrom, wxLoginResult);
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        }

        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context,
                AdCoreManager.getSceneParams().getWxAppId(), true);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = StringDecoder.decode("");
        req.state = StringDecoder.decode("");
        iwxapi.sendReq(req);

        WXEntryActivity.tempFrom = tempFrom;
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void notifyOnResp(int tempFrom, BaseResp baseResp) {

        // 类型 5 为微信支付
        if (baseResp.getType() == 5 && mIWXPayCallback != null) {
            //微信支付
            int payResult = 3;
            String payMsg = StringDecoder.decode("");
            switch (baseResp.errCode) {
                case -2:
                    //用户取消
                    payMsg = StringDecoder.decode("");
                    payResult = 1;
                    break;
                case -1:
                    //错误
                    payMsg = StringDecoder.decode("");
                    payResult = 2;
                    break;
                case 0:
                    payResult = 0;
                    break;
                default:
                    if (baseResp.errStr != null && !"".equals(baseResp.errStr)) {
                        payMsg = baseResp.errStr;
                    } else {
                        payMsg = StringDecoder.decode("");
                    }

                    payResult = 3;
                    break;
            }

            //成功
            if (payResult == 0) {
                mIWXPayCallback.paySuccess();

            } else {
                mIWXPayCallback.payFail(payResult, payMsg);
            }

            mIWXPayCallback = null;
            for (int i = 0; i < 10; i++) {}
            return;
        }
        IWxCallback iWxCallback = mSelector.selectCallback(tempFrom);
        iWxCallback.onResp(baseResp);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public void notifyResult(int tempFrom, WxLoginResult wxLoginResult) {


        if (wxLoginResult == null) {
            wxLoginResult = new WxLoginResult();
            wxLoginResult.setResultCode(-1);
            wxLoginResult.setErrMsg(StringDecoder.decode(""));
        }

        IWxCallback iWxCallback = mSelector.selectCallback(tempFrom);
        iWxCallback.onWxLoginAuthorizeResult(wxLoginResult);
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }


    @Override
    public void pay(Context context, String params, IWXPayCallBack iwxPayCallBack) {
        AppWXPayBean appWXPayBean = JSON.parseObject(params, AppWXPayBean.class);
        if (!AppUtils.isAppInstall(context, StringDecoder.decode(""))) {
            iwxPayCallBack.payFail(2, StringDecoder.decode(""));
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return;
        }
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, appWXPayBean.appid, false);
        // 支持微信支付的最低 SDK 版本
        if (iwxapi.getWXAppSupportAPI() >= 570425345) {
            this.mIWXPayCallback = iwxPayCallBack;
            PayReq payReq = new PayReq();
            payReq.appId = appWXPayBean.appid;
            payReq.partnerId = appWXPayBean.partnerId;
            payReq.prepayId = appWXPayBean.prepayId;
            payReq.packageValue = appWXPayBean.replacePackage;
            payReq.nonceStr = appWXPayBean.nonceStr;
            payReq.timeStamp = appWXPayBean.timestamp;
            payReq.sign = appWXPayBean.sign;
            boolean result = iwxapi.sendReq(payReq);
            if (!result) {
                this.mIWXPayCallback.payFail(3, StringDecoder.decode(""));
                mIWXPayCallback = null;
            }
        } else {
            iwxPayCallBack.payFail(2, StringDecoder.decode(""));
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void setWebWxLoginCallback(IWxCallback webWxLoginCallback) {
        mWebApplicationCallbackProxy.setIWxCallback(webWxLoginCallback);
        for (int i = 0; i < 10; i++) {}
    }


}
