package com.xm.ark.base.services;

import android.os.Build;

import androidx.annotation.Keep;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calvevan.app.StringDecoder;
import com.xm.ark.base.beans.wx.WxLoginResult;
import com.xm.ark.base.beans.wx.WxUserLoginResult;
import com.xm.ark.base.common.account.UserInfoBean;
import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.base.services.base.BaseModuleService;
import com.xm.ark.base.services.base.IModuleService;
import com.xm.ark.base.wx.WxBindResult;
import com.xm.ark.base.wx.WxUserInfo;

import org.json.JSONObject;

/**
 * 用户基础信息的服务类接口
 */
@Keep
public interface IUserService extends IModuleService {


    /**
     * 阿里信息绑定
     */
    void saveAliInfoToAccount(String aliOpenId);

    void bindWeChat(String openId, String nickName, String headImgUrl, String accessToken);

    /**
     * 用户是否绑定微信信息
     */
    boolean hasBindWxInfo();

    /**
     * 是否绑定阿里信息
     */
    boolean hasBindAliInfo();

    /**
     * 获取微信用户信息
     */
    WxUserLoginResult getWxUserInfo();

    /**
     * 检测是否需要延迟进行登录操作
     */
    void checkDelayLogin();

    /**
     * 更新用户cdid
     */
    void updateUserCdid(String newCdid, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    /**
     * 绑定uuid
     */
    void bindUuidFormAid(String newUuid, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener);

    void queryUserInfo(Response.Listener<WxUserLoginResult> responseListener, Response.ErrorListener errorListener);

    void bindWeChatInfoToAccount(WxUserInfo wxUserInfo, Response.Listener<WxBindResult> responseListener);

    void getUserInfoFromNet(ICommonRequestListener<UserInfoBean> commonRequestListener);

    long getUserAttributionTime();

    void saveUserSecondAttributionTime(long timeMillis);

    long getUserInfoCTime();

    boolean hasBindIntegralWallInfo();

    /**
     * 增加金币
     */
    void addCoin(int coinAmounts, int reason, String param, IAddCoinCallback addCoinCallback);

    void subtractCoin(int coinAmounts, int reason, String param);

    void bindWeChatInfoToAccount(WxLoginResult wxLoginResult, Response.Listener<WxUserLoginResult> responseListener, Response.ErrorListener errorListener);

    void loginByAdHead(Response.Listener<WxUserLoginResult> responseListener, Response.ErrorListener errorListener);

    interface IAddCoinCallback {
        void onSuccess(UserInfoBean userInfoBean);

        void onFail(String msg);
    }

    @Keep
    final class EmptyService extends BaseModuleService implements IUserService {

        private static final String COMMON_ERROR = StringDecoder.decode("");

        @Override
        public void saveAliInfoToAccount(String aliOpenId) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }

        @Override
        public boolean hasBindWxInfo() {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return false;
        }

        @Override
        public boolean hasBindAliInfo() {
            for (int i = 0; i < 10; i++) {}
            return false;
        }

        @Override
        public WxUserLoginResult getWxUserInfo() {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return null;
        }

        @Override
        public void checkDelayLogin() {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }

        @Override
        public void updateUserCdid(String newCdid, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
            for (int i = 0; i < 10; i++) {}
        }

        @Override
        public void bindUuidFormAid(String newUuid, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }

        @Override
        public void queryUserInfo(Response.Listener<WxUserLoginResult> responseListener, Response.ErrorListener errorListener) {
            if (errorListener != null) {
                errorListener.onErrorResponse(new VolleyError(COMMON_ERROR));
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }

        @Override
        public void bindWeChatInfoToAccount(WxUserInfo wxUserInfo, Response.Listener<WxBindResult> responseListener) {
            if (responseListener != null) {
                WxBindResult wxBindResult = new WxBindResult();
                wxBindResult.setSuccess(false);
                wxBindResult.setCode(-1);
                wxBindResult.setMsg(StringDecoder.decode(""));
                responseListener.onResponse(wxBindResult);
            }
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }

        @Override
        public long getUserAttributionTime() {
            for (int i = 0; i < 10; i++) {}
            return 0;
        }

        @Override
        public void saveUserSecondAttributionTime(long timeMillis) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }

        @Override
        public long getUserInfoCTime() {
            for (int i = 0; i < 10; i++) {}
            return 0;
        }

        @Override
        public boolean hasBindIntegralWallInfo() {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return false;
        }

        @Override
        public void getUserInfoFromNet(ICommonRequestListener<UserInfoBean> commonRequestListener) {
            if (commonRequestListener != null) {
                commonRequestListener.onFail(COMMON_ERROR);
            }
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }

        @Override
        public void addCoin(int coinAmounts, int reason, String param, IAddCoinCallback addCoinCallback) {
            if (addCoinCallback != null) {
                addCoinCallback.onFail(COMMON_ERROR);
            }
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }

        @Override
        public void subtractCoin(int coinAmounts, int reason, String param) {
            for (int i = 0; i < 10; i++) {}
        }

        @Override
        public void bindWeChatInfoToAccount(WxLoginResult wxLoginResult, Response.Listener<WxUserLoginResult> responseListener, Response.ErrorListener errorListener) {
            if (errorListener != null) {
                errorListener.onErrorResponse(new VolleyError(COMMON_ERROR));
            }
            for (int i = 0; i < 10; i++) {}
        }

        @Override
        public void bindWeChat(String openId, String nickName, String headImgUrl, String accessToken) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        }

        @Override
        public void loginByAdHead(Response.Listener<WxUserLoginResult> responseListener, Response.ErrorListener errorListener) {
            if (errorListener != null) {
                errorListener.onErrorResponse(new VolleyError(COMMON_ERROR));
            }
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }

    }

}
