package com.xm.ark.common;

import android.app.Application;
import android.os.Build;

import androidx.annotation.Keep;

import com.android.volley.Response;
import com.xm.ark.base.beans.wx.WxLoginResult;
import com.xm.ark.base.beans.wx.WxUserLoginResult;
import com.xm.ark.base.common.account.UserInfoBean;
import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.base.services.IUserService;
import com.xm.ark.base.services.base.BaseModuleService;
import com.xm.ark.base.wx.WxBindManager;
import com.xm.ark.base.wx.WxBindResult;
import com.xm.ark.base.wx.WxUserInfo;
import com.xm.ark.coin.controller.CoinController;
import com.xm.ark.coin.controller.UserBindManager;

import org.json.JSONObject;

import unnamed.UserInfoCallback;

/**
 * 用户信息及金币数管理实现类
 *
 */
@Keep
public class UserService extends BaseModuleService implements IUserService {

    private UserBindManager userBindManager;

    @Override
    public void init(Application application) {
        super.init(application);
        userBindManager = new UserBindManager(application);
    }

    @Override
    public void bindUuidFormAid(String uuid, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        userBindManager.queryAccountInfo(uuid, listener, errorListener);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void saveUserSecondAttributionTime(long attributionTime) {
        userBindManager.setBindTimestamp(attributionTime);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void bindWeChatInfoToAccount(WxLoginResult result, Response.Listener<WxUserLoginResult> listener, Response.ErrorListener errorListener) {
        userBindManager.loginWithWx(result, listener, errorListener);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void bindWeChatInfoToAccount(WxUserInfo wxUserInfo, Response.Listener<WxBindResult> listener) {
        WxBindManager.getInstance().bindWeChatInfoToAccount(wxUserInfo, listener);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void bindWeChat(String weixinId, String unionId, String nickName, String portrait) {
        userBindManager.bindWeixin(weixinId, unionId, nickName, portrait);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public WxUserLoginResult getWxUserInfo() {
        WxUserLoginResult result = userBindManager.getCurrentUser();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    @Override
    public void loginByAdHead(Response.Listener<WxUserLoginResult> wxUserLoginResultListener, Response.ErrorListener errorListener) {
        userBindManager.fetchCurrentUser(wxUserLoginResultListener, errorListener);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public void queryUserInfo(Response.Listener<WxUserLoginResult> wxUserLoginResultListener, Response.ErrorListener errorListener) {
        userBindManager.refreshUser(wxUserLoginResultListener, errorListener);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public boolean hasBindWxInfo() {
        boolean bound = userBindManager.isWeixinBound();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return bound;
    }

    @Override
    public boolean hasBindIntegralWallInfo() {
        boolean wxBind = WxBindManager.getInstance().isWxBind();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return wxBind;
    }

    @Override
    public boolean hasBindAliInfo() {
        boolean bound = userBindManager.isAliBound();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return bound;
    }

    @Override
    public void saveAliInfoToAccount(String aliUserId) {
        userBindManager.setAliUserId(aliUserId);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public void updateUserCdid(String userId, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        userBindManager.fetchExtraInfo(userId, listener, errorListener);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void getUserInfoFromNet(ICommonRequestListener<UserInfoBean> requestListener) {
        com.calvevan.app.StringDecoder.decode("");
        com.calvevan.app.StringDecoder.decode("");
        if (requestListener == null) {
            CoinController.getInstance(mApplication).fetchUserInfo();
        } else {
            CoinController.getInstance(mApplication).fetchUserInfo(requestListener);
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public long getUserInfoCTime() {
        long ctime = userBindManager.getCtime();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return ctime;
    }

    @Override
    public void addCoin(int changeType, int coin, String requestId, final IAddCoinCallback callback) {
        com.calvevan.app.StringDecoder.decode("");
        com.calvevan.app.StringDecoder.decode("");
        CoinController.getInstance(mApplication).addCoin(changeType, coin, requestId, new UserInfoCallback() {
            @Override
            public void onFail(String msg) {
                if (callback != null) {
                    callback.onFail(msg);
                }
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }

            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                if (callback != null) {
                    callback.onSuccess(userInfoBean);
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        });
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void subtractCoin(int changeType, int coin, String requestId) {
        com.calvevan.app.StringDecoder.decode("");
        com.calvevan.app.StringDecoder.decode("");
        CoinController.getInstance(mApplication).subtractCoin(changeType, coin, requestId);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void checkDelayLogin() {
        userBindManager.refreshUserIfPending();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public long getUserAttributionTime() {
        long bindTimestamp = userBindManager.getBindTimestamp();
        for (int i = 0; i < 10; i++) {}
        return bindTimestamp;
    }
}
