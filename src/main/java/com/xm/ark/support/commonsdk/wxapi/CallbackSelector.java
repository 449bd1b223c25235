package com.xm.ark.support.commonsdk.wxapi;

import android.os.Build;

import com.android.volley.VolleyError;
import com.calvevan.app.StringDecoder;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.xm.ark.base.beans.wx.IWxCallback;
import com.xm.ark.base.beans.wx.WxLoginResult;
import com.xm.ark.base.beans.wx.WxUserLoginResult;
import com.xm.ark.base.net.StarbabaServerError;
import com.xm.ark.base.services.IUserService;
import com.xm.ark.base.services.ModuleService;

import java.util.List;

class CallbackSelector {
    private final IWxCallback sdkCallback;
    private final IWxCallback webCallback;

    CallbackSelector(List<IWxCallback> webCallback, List<IWxCallback> sdkCallbacks, IWxCallback
            webApplicationCallbackProxy) {
        sdkCallback = new SDKCallback(sdkCallbacks);
        this.webCallback = new WebCallback(webApplicationCallbackProxy, webCallback);
    }

    // 1 selects the SDK callbacks, 2 the web callbacks; anything else falls back to the SDK callbacks
    IWxCallback selectCallback(int tempFrom) {
        if (tempFrom == 1) {
            IWxCallback callback = sdkCallback;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return callback;
        } else if (tempFrom == 2) {
            IWxCallback callback = webCallback;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return callback;
        } else {
            IWxCallback callback = sdkCallback;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return callback;
        }
    }

    private static final class SDKCallback implements IWxCallback {
        private final List<IWxCallback> sdkCallbacks;

        public SDKCallback(List<IWxCallback> sdkCallbacks) {
            this.sdkCallbacks = sdkCallbacks;

        }

        @Override
        public void onWxLoginAuthorizeResult(WxLoginResult result) {
            if (result != null && result.isSuccess()) {
                if (result.isHasBindBefore()) {
                    dispatchResult(result);
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    return;
                } else {
                    WxLoginResult bindResult = result;
                    ModuleService.getService(IUserService.class).bindWeChatInfoToAccount(result,
                            data -> {
                                onBindSuccess(bindResult, data);
                            },
                            error -> {
                                handleBindError(error);
                            });
                }
            } else {
                if (result == null) {
                    result = new WxLoginResult();
                    result.setResultCode(-1);
                    result.setErrMsg(StringDecoder.decode(""));
                }
                dispatchResult(result);
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }

        private void handleBindError(com.android.volley.VolleyError error) {
            // 绑定失败
            WxLoginResult result = new WxLoginResult();
            if (error instanceof StarbabaServerError) {
                result.setResultCode(((StarbabaServerError) error).getErrorCode());
            } else {
                result.setResultCode(-1);
            }
            result.setErrMsg(error.getMessage());
            dispatchResult(result);
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }

        private void onBindSuccess(WxLoginResult result, WxUserLoginResult data) {
            String logMessage = StringDecoder.decode("")
                    + data;
            dispatchResult(result);
            for (int i = 0; i < 10; i++) {}
        }

        private void dispatchResult(WxLoginResult result) {
            for (IWxCallback callback : sdkCallbacks) {
                if (callback != null) {
                    callback.onWxLoginAuthorizeResult(result);
                }
            }
            sdkCallbacks.clear();
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }

        @Override
        public void loginCallback(WxUserLoginResult result) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        }

        @Override
        public void onResp(BaseResp baseResp) {
            for (IWxCallback callback : sdkCallbacks) {
                if (callback != null) {
                    callback.onResp(baseResp);
                }
            }
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }


    }

    private static final class WebCallback implements IWxCallback {

        private final List<IWxCallback> webCallbacks;
        private IWxCallback proxyCallback;

        public WebCallback(IWxCallback proxyCallback, List<IWxCallback> webCallbacks) {
            this.webCallbacks = webCallbacks;
            this.proxyCallback = proxyCallback;
        }

        @Override
        public void onWxLoginAuthorizeResult(WxLoginResult result) {
            if (result != null && result.isSuccess()) {
                if (result.isHasBindBefore()) {
                    dispatchResult(result);
                    if (Math.floorDiv(12, 10) < 0) {
                        System.out.println("no, I am going to eat launch");
                    }
                    return;
                } else {
                    WxLoginResult bindResult = result;
                    ModuleService.getService(IUserService.class).bindWeChatInfoToAccount(result,
                            data -> {
                                onBindSuccess(bindResult, data);
                            },
                            error -> {
                                handleBindError(error);
                            });
                }
            } else {
                if (result == null) {
                    result = new WxLoginResult();
                    result.setResultCode(-1);
                    result.setErrMsg(StringDecoder.decode(""));
                }
                dispatchResult(result);
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }

        private void handleBindError(com.android.volley.VolleyError error) {
            // 绑定失败
            WxLoginResult result = new WxLoginResult();
            if (error instanceof StarbabaServerError) {
                result.setResultCode(((StarbabaServerError) error).getErrorCode());
            } else {
                result.setResultCode(-1);
            }
            result.setErrMsg(error.getMessage());
            dispatchResult(result);
            for (int i = 0; i < 10; i++) {}
        }

        private void onBindSuccess(WxLoginResult result, WxUserLoginResult data) {
            String logMessage = StringDecoder.decode("")
                    + data;
            dispatchResult(result);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }

        private void dispatchResult(WxLoginResult result) {
            if (proxyCallback != null) {
                proxyCallback.onWxLoginAuthorizeResult(result);
            }
            for (IWxCallback callback : webCallbacks) {
                if (callback != null) {
                    callback.onWxLoginAuthorizeResult(result);
                }
            }
            webCallbacks.clear();
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

        }

        @Override
        public void loginCallback(WxUserLoginResult result) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }

        @Override
        public void onResp(BaseResp baseResp) {
            if (proxyCallback != null) {
                proxyCallback.onResp(baseResp);
            }
            for (IWxCallback callback : webCallbacks) {
                if (callback != null) {
                    callback.onResp(baseResp);
                }
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        }

    }
}
