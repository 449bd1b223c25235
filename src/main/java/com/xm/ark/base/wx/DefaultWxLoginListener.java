package com.xm.ark.base.wx;

import com.alibaba.fastjson.JSON;
import com.calvevan.app.StringDecoder;
import com.xm.ark.base.services.IModuleSceneAdService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.base.web.CompletionHandlerWrapper;

/**
 * 微信登录回调
 * 需要分别在 onLoginFail 和 onLoginSuccess 回调完成 mCompletionHandler 。
 */
public class DefaultWxLoginListener implements IWxLoginResultCallback {
    private final CompletionHandlerWrapper mCompletionHandler;

    public DefaultWxLoginListener(CompletionHandlerWrapper completionHandler) {
        mCompletionHandler = completionHandler;
    }

    @Override
    public void onLoginSuccess(WxUserInfo userInfo) {
        if (ModuleService.getService(IModuleSceneAdService.class).getWxLoginCallback() != null && userInfo != null) {
            WxBindManager.getInstance().bindWeChatInfoToAccount(userInfo, object -> {
                if (mCompletionHandler != null) {
                    mCompletionHandler.complete(JSON.toJSONString(object));
                }
            });
        } else {
            onLoginFail(StringDecoder.decode(""));
        }

        if (Math.floorDiv(12,10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void onLoginFail(String msg) {
        String logMessage = StringDecoder.decode("") + msg;
        if (mCompletionHandler != null) {
            WxBindResult result = new WxBindResult();
            result.setSuccess(false);
            result.setCode(-1);
            result.setMsg(msg);
            result.setData(null);
            mCompletionHandler.complete(JSON.toJSONString(result));
        }

        if (Math.floorDiv(12,10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
}
