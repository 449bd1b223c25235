package com.xm.ark.support.commonsdk.aliapi;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.android.volley.VolleyError;
import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.base.beans.ali.AliLoginResult;
import com.xm.ark.base.beans.ali.IAliCallback;
import com.xm.ark.base.beans.ali.IAliPayCallBack;
import com.xm.ark.base.services.IAliSdkService;
import com.xm.ark.base.services.IUserService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.base.services.base.BaseModuleService;
import com.xm.ark.base.utils.device.AppUtils;
import com.xm.ark.base.utils.thread.CommonCachedExecutors;
import com.xm.ark.base.utils.thread.ThreadUtils;
import com.xm.ark.support.commonsdk.aliapi.util.CompressorUtils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class AliSdkService extends BaseModuleService implements IAliSdkService {

    private static final String TAG = StringDecoder.decode("");
    private AliLoginNetController aliLoginNetController;
    private long aiLoginTime;

    @Override
    public void callAliLoginAuthorize(Activity activity, boolean isRegister, IAliCallback aliLoginListener) {
        IUserService iUserService = ModuleService.getService(IUserService.class);
        boolean hasBindAliInfo = iUserService.hasBindAliInfo();
        //已经绑定过，不再调起支付宝登录
        if (hasBindAliInfo) {
            //这里回调的登录结果不含openId
            bindingAliUserIdTrack(true, StringDecoder.decode(""), iUserService.getWxUserInfo().getAliUserId(), null);
            AliLoginResult aliLoginResult = new AliLoginResult();
            aliLoginResult.setAliUserId(iUserService.getWxUserInfo().getAliUserId());
            aliLoginListener.onLoginSuccessful(aliLoginResult);
            return;
        }
        getAiLoginSign(activity, isRegister, aliLoginListener);
    }

    @Override
    public void init(Application application) {
        super.init(application);
        aliLoginNetController = new AliLoginNetController(this.mApplication);
    }
    /**
     * 调起支付宝登录
     *
     * @param aliLoginSign 登录信息
     * @param aliLoginListener  回调
     */
    private void aliLogin(final Activity activity, String aliLoginSign, final IAliCallback aliLoginListener) {
        Runnable authRunnable = () -> {
            try {
                Class.forName(StringDecoder.decode(""));
                if (AppUtils.isInstallAlipay(activity.getApplicationContext())) {
                    aliLoginTrack(1, StringDecoder.decode(""), null, null);
                } else {
                    aliLoginTrack(1, StringDecoder.decode(""), null, null);
                }
                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask(activity);
                // 调用授权接口，获取授权结果
                Map<String, String> authResult = authTask.authV2(aliLoginSign, true);
                ThreadUtils.runInUIThread(new Runnable() {
                    @Override
                    public void run() {
                        AuthResult authResultInfo = new AuthResult(authResult, true);
                        String resultStatus = authResultInfo.getResultStatus();
                        StringDecoder.decode("");
                        String statusMessage = StringDecoder.decode("") + resultStatus;
                        if (StringDecoder.decode("").equals(resultStatus)) {
                            final String alipayOpenId = authResultInfo.getAlipayOpenId();
                            final String aliUserId = authResultInfo.getUserId();
                            aliLoginTrack(2, StringDecoder.decode(""), aliUserId, alipayOpenId);
                            aliLoginNetController.bindAli(alipayOpenId, aliUserId, new ResultResonse() {
                                @Override
                                public void onResponse(JSONObject jsonObject) {
                                    IUserService iUserService = ModuleService.getService(IUserService.class);
                                    iUserService.saveAliInfoToAccount(aliUserId);
                                    AliLoginResult aliLoginResult = new AliLoginResult();
                                    aliLoginResult.setAliUserId(aliUserId);
                                    aliLoginListener.onLoginSuccessful(aliLoginResult);
                                    String text = StringDecoder.decode("");
                                    StringDecoder.decode("");
                                    bindingAliUserIdTrack(true, text, aliUserId, alipayOpenId);
                                }
                            }, new ResultError() {
                                @Override
                                public void onErrorResponse(VolleyError volleyError) {
                                    String msg = StringDecoder.decode("") + volleyError.toString();
                                    StringDecoder.decode("");
                                    aliLoginListener.onLoginFailure(msg);
                                    bindingAliUserIdTrack(false, msg, aliUserId, alipayOpenId);
                                }
                            });
                        } else {
                            String errMsg = String.format(StringDecoder.decode(""), resultStatus, authResultInfo.getMemo());
                            aliLoginListener.onLoginFailure(StringDecoder.decode("") + resultStatus);
                            aliLoginTrack(3, errMsg, null, null);
                        }
                    }
                });
            } catch (ClassNotFoundException e) {
                ThreadUtils.runInUIThread(new Runnable() {
                    @Override
                    public void run() {
                        String errMsg = StringDecoder.decode("");
                        aliLoginListener.onLoginFailure(errMsg);
                        aliLoginTrack(3, errMsg, null, null);
                    }
                });
            }
        };

        // 在后台线程中调用
        CommonCachedExecutors.runInThread(authRunnable);
    }

    /**
     * @param isRegister 是否是注册
     * @param aliLoginListener 回调
     */
    private void getAiLoginSign(Activity activity, boolean isRegister,  final IAliCallback aliLoginListener) {
        if (aiLoginTime != 0 && System.currentTimeMillis() - aiLoginTime < 1000) {
            StringDecoder.decode("");
            return;
        }
        aiLoginTime = System.currentTimeMillis();
        aliLoginNetController.getAiLoginSign(new ResultResonse() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                try {
                    if (jsonObject != null && jsonObject.has(StringDecoder.decode(""))) {
                        String sign = CompressorUtils.decompress(jsonObject.getString(StringDecoder.decode("")));
                        if (!sign.contains(StringDecoder.decode(""))) {
                            if (isRegister) {
                                sign = sign + StringDecoder.decode("");
                            } else {
                                sign = sign + StringDecoder.decode("");
                            }
                        }
                        aliLogin(activity, sign, aliLoginListener);
                    } else {
                        loginSignFailure(StringDecoder.decode(""), aliLoginListener);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    loginSignFailure(StringDecoder.decode(""), aliLoginListener);
                }
            }
        }, new ResultError() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                loginSignFailure(StringDecoder.decode(""), aliLoginListener);
            }
        });
    }

    private void loginSignFailure(String errMsg, IAliCallback aliLoginListener) {
        aliLoginListener.onLoginFailure(errMsg);
        aliLoginTrack(3, errMsg, null, null);
    }


    private void aliLoginTrack(int status, String detail, String aliUserId, String aliOpenId) {
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(""), status);
            params.put(StringDecoder.decode(""), detail);

            params.put(StringDecoder.decode(""), StringDecoder.decode(""));
            if (!TextUtils.isEmpty(aliUserId)) {
                params.put(StringDecoder.decode(""), aliUserId);
            }

            if (!TextUtils.isEmpty(aliOpenId)) {
                params.put(StringDecoder.decode(""), aliOpenId);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        AdCoreManager.reportEvent(StringDecoder.decode(""), params);
    }

    private void bindingAliUserIdTrack(boolean status, String detail, String aliUserId, String aliOpenId) {
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(""), status);
            params.put(StringDecoder.decode(""), detail);
            if (!TextUtils.isEmpty(aliUserId)) {
                params.put(StringDecoder.decode(""), aliUserId);
            }

            if (!TextUtils.isEmpty(aliOpenId)) {
                params.put(StringDecoder.decode(""), aliOpenId);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        AdCoreManager.reportEvent(StringDecoder.decode(""), params);

    }

    @Override
    public void subscribe(Context context, String subscribeUrl) {
        Uri webpage = Uri.parse(subscribeUrl);
        Intent intent = new Intent(StringDecoder.decode(""), webpage);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void pay(final Activity activity, String payInfo, String orderId,  final IAliPayCallBack iPayCallBack) {
        Runnable payRunnable = () -> {
            try {
                Class.forName(StringDecoder.decode(""));
                PayTask payTask = new PayTask(activity);
                final Map<String, String> result = payTask.payV2(payInfo, true);
                ThreadUtils.runInUIThread(new Runnable() {
                    @Override
                    public void run() {
                        if (result != null) {
                            String resultStatus = result.get(StringDecoder.decode(""));

                            String memo = result.get(StringDecoder.decode(""));
                            if (StringDecoder.decode("").equals(resultStatus)) {
                                iPayCallBack.paySuccess();
                            } else {
                                try {
                                    int errResultStatus = Integer.parseInt(resultStatus);
                                    iPayCallBack.payFail(errResultStatus, memo);
                                } catch (Exception e1) {
                                    iPayCallBack.payFail(500, StringDecoder.decode(""));
                                }
                                try {
                                    uploadFailResult(result.get(StringDecoder.decode("")), orderId);
                                } catch (Exception e) {
                                }
                            }
                        } else {
                            iPayCallBack.payFail(502, StringDecoder.decode(""));
                        }

                    }
                });
            } catch (ClassNotFoundException e) {
                iPayCallBack.payFail(501, StringDecoder.decode(""));
            }
        };

        // 在后台线程中调用
        CommonCachedExecutors.runInThread(payRunnable);
    }

    /**
     * 上传支付失败结果
     *
     * @param result 支付宝返回信息
     */
    private void uploadFailResult(String result, String grammaId) {

        if (!TextUtils.isEmpty(result)) {
            try {
                JSONObject aliuploadParams = new JSONObject(result);
                JSONObject jsonObject = aliuploadParams.getJSONObject(StringDecoder.decode(""));
                String status = jsonObject.getString(StringDecoder.decode(""));
                if (!StringDecoder.decode("").equals(status)) {
                    aliLoginNetController.uploadAlipayResult(result, grammaId);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

}
