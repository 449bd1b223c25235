package com.xm.ark.base.wx;

import android.content.Context;
import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.core.AdCoreManager;

/**
 * 微信绑定管理器
 */
public class WxBindManager {
    private static WxBindManager sInstance;
    private boolean mIsWxBind;
    private final WxBindNetController mNetController;


    public WxBindManager(Context context) {
        mNetController = new WxBindNetController(context);
        mIsWxBind = false;
    }

    public void bindWeChatInfoToAccount(WxUserInfo userInfo, Response.Listener<WxBindResult> listener) {
        if (userInfo == null) {
            if (listener != null) {
                WxBindResult callBackResult = new WxBindResult();
                callBackResult.setCode(-1);
                callBackResult.setMsg(StringDecoder.decode(""));
                callBackResult.setSuccess(false);
                listener.onResponse(callBackResult);
            }
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return;
        }

        if (mIsWxBind) {
            if (listener != null) {
                WxBindResult callBackResult = new WxBindResult();
                callBackResult.setCode(-1);
                callBackResult.setMsg(StringDecoder.decode(""));
                callBackResult.setSuccess(false);
                listener.onResponse(callBackResult);
            }

            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }
        mNetController.bindWx(userInfo.getIconUrl(), userInfo.getNickName(), userInfo.getOpenId(), userInfo.getUnionId(), object -> {
            String logMessage = StringDecoder.decode("") + object;
            WxBindResult bindResult = JSON.parseObject(object.toString(), WxBindResult.class);
            if (bindResult != null && bindResult.getCode() == 0) {
                bindResult.setSuccess(true);
                mIsWxBind = true;
            }

            if (listener != null) {
                listener.onResponse(bindResult);
            }

            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }, error -> {
            if (listener != null) {
                WxBindResult callBackResult = new WxBindResult();
                callBackResult.setSuccess(false);
                if (error.networkResponse != null) {
                    callBackResult.setCode(error.networkResponse.statusCode);
                }
                if (callBackResult.getCode() == 0) {
                    callBackResult.setCode(-1);
                }
                callBackResult.setMsg(error.getMessage());
                listener.onResponse(callBackResult);
            }
            String logMessage = StringDecoder.decode("") + error.getMessage();


            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        });
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public boolean isWxBind() {
        boolean wxBind = mIsWxBind;

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return wxBind;
    }

    public static WxBindManager getInstance() {
        if (sInstance == null) {
            sInstance = new WxBindManager(AdCoreManager.getApplication());
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return sInstance;
    }
}
