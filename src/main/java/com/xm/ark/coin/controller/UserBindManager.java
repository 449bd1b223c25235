package com.xm.ark.coin.controller;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calvevan.app.StringDecoder;
import com.tencent.mmkv.MMKV;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.base.beans.wx.WxLoginResult;
import com.xm.ark.base.beans.wx.WxUserLoginResult;
import com.xm.ark.base.utils.MMKVUtils;
import com.xm.ark.base.utils.TimeCompat;
import com.xm.ark.base.utils.thread.ThreadUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

import unnamed.AttributionManager;
import unnamed.ShumengCdidManager;

/**
 * 微信绑定管理器
 * <p>
 * 负责微信绑定、用户信息缓存、用户信息拉取等功能
 * </p>
 */
public class UserBindManager {

    private static final String USER_STORE_ID = StringDecoder.decode("");
    private static final String CTIME_KEY = StringDecoder.decode("");
    private static final String BIND_TIME_KEY = StringDecoder.decode("");
    private static final String USER_INFO_KEY = StringDecoder.decode("");
    private static final String LAST_FETCH_KEY = StringDecoder.decode("");

    private final WxBindController apiClient;
    private final List<Response.Listener<WxUserLoginResult>> successListeners;
    private final List<Response.ErrorListener> errorListeners;

    private WxUserLoginResult currentUser;
    private long ctime;
    private long bindTimestamp;
    private boolean weixinBound;
    private boolean aliBound;
    private boolean pendingRefresh = false;

    public UserBindManager(Context context) {
        this.apiClient = new WxBindController(context);
        this.successListeners = new CopyOnWriteArrayList<>();
        this.errorListeners = new CopyOnWriteArrayList<>();

        MMKV mmkv = MMKVUtils.mmkvWithID(StringDecoder.decode(""));
        this.ctime = mmkv.decodeLong(StringDecoder.decode(""));
        this.bindTimestamp = mmkv.decodeLong(StringDecoder.decode(""));
    }

    private void handleLoginError(VolleyError e) {
        WxUserLoginResult cached = loadCachedUser();
        if (cached != null) {
            applyLoginResult(cached, true);
        } else {
            AttributionManager.getInstance().onPrejudgeResult(false);
            for (Response.ErrorListener l : this.errorListeners) {
                if (l != null) l.onErrorResponse(e);
            }
        }
        this.successListeners.clear();
        this.errorListeners.clear();
    }

    /**
     * 应用用户信息并通知等待中的回调；来自缓存时不更新时间与本地存储
     */
    private void applyLoginResult(WxUserLoginResult user, boolean fromCache) {
        this.currentUser = user;
        if (this.currentUser != null) {
            AttributionManager.getInstance().onPrejudgeResult(true);
            this.weixinBound = this.currentUser.isBindWeixinFlag();
            this.aliBound = this.currentUser.isBindAliFlag();

            if (!fromCache) {
                TimeCompat.updateCurrentTime(this.currentUser.getCurrentTimeStamp());
                saveCtime(this.currentUser.getCtime());
                persistUser(this.currentUser);
            }
            ShumengCdidManager.getInstance().retryPendingUpload();
            for (Response.Listener<WxUserLoginResult> l : this.successListeners) {
                if (l != null) l.onResponse(this.currentUser);
            }
        }
        this.successListeners.clear();
        this.errorListeners.clear();
    }

    private void saveCtime(long ctime) {
        if (ctime == 0) return;
        this.ctime = ctime;
        MMKVUtils.mmkvWithID(USER_STORE_ID).encode(CTIME_KEY, this.ctime);
    }

    private void handleBindResponse(Response.Listener listener, JSONObject response) {
        StringDecoder.decode("");
        String msg = StringDecoder.decode("")
                + response;
        this.currentUser = JSON.parseObject(response.toString(), WxUserLoginResult.class);
        persistUser(this.currentUser);
        saveCtime(this.currentUser.getCtime());

        if (this.currentUser != null && this.currentUser.isBindWeixinFlag()) {
            this.weixinBound = true;
        }
        if (listener != null) {
            listener.onResponse(this.currentUser);
        }
    }

    private void saveBindResponse(JSONObject response) {
        StringDecoder.decode("");
        String msg = StringDecoder.decode("")
                + response;
        this.currentUser = JSON.parseObject(response.toString(), WxUserLoginResult.class);
        persistUser(this.currentUser);
        saveCtime(this.currentUser.getCtime());
        if (this.currentUser != null && this.currentUser.isBindWeixinFlag()) {
            this.weixinBound = true;
        }
    }

    private WxUserLoginResult loadCachedUser() {
        try {
            MMKV mmkv = MMKVUtils.mmkvWithID(USER_STORE_ID);
            String json = mmkv.decodeString(USER_INFO_KEY);
            if (TextUtils.isEmpty(json)) return null;

            WxUserLoginResult user = JSON.parseObject(json, WxUserLoginResult.class);
            if (!TextUtils.isEmpty(user.getDeviceId())
                    && !user.getDeviceId().equals(AdCoreManager.getDeviceId(AdCoreManager.getApplication()))) {
                return null;
            }
            user.setCurrentTimeStamp(System.currentTimeMillis());
            return user;
        } catch (Exception e) {
            return null;
        }
    }

    private void onRefreshResponse(JSONObject response) {
        WxUserLoginResult user = JSON.parseObject(response.toString(), WxUserLoginResult.class);
        applyLoginResult(user, false);
    }

    private void updateUserFromJson(JSONObject response) {
        WxUserLoginResult user = JSON.parseObject(response.toString(), WxUserLoginResult.class);
        if (user != null) {
            StringDecoder.decode("");
            String msg = StringDecoder.decode("")
                    + user.toString();
            this.currentUser = user;
            this.weixinBound = this.currentUser.isBindWeixinFlag();
            this.aliBound = this.currentUser.isBindAliFlag();
            TimeCompat.updateCurrentTime(this.currentUser.getCurrentTimeStamp());
        }
    }

    private void persistUser(WxUserLoginResult user) {
        user.setDeviceId(AdCoreManager.getDeviceId(AdCoreManager.getApplication()));
        ThreadUtils.runInGlobalWorkThread(() -> {
            MMKV mmkv = MMKVUtils.mmkvWithID(StringDecoder.decode(""));
            mmkv.encode(StringDecoder.decode(""), JSON.toJSONString(user));
            mmkv.encode(StringDecoder.decode(""), System.currentTimeMillis());
        });
    }

    // ==================== 核心方法 ====================

    /**
     * 微信授权登录 — 直接调 bindWx
     *
     * @param userLogin 微信登录信息（包含 UserInfo）
     * @param success   绑定成功回调
     * @param failed    绑定失败回调
     */
    public void loginWithWx(WxLoginResult userLogin, Response.Listener<WxUserLoginResult> success,
                            Response.ErrorListener failed) {
        if (userLogin == null) {
            if (failed != null) {
                failed.onErrorResponse(new VolleyError(StringDecoder.decode("")));
            }
            return;
        }

        WxLoginResult.UserInfo userInfo = userLogin.getUserInfo();
        String nickname = userInfo != null ? userInfo.getNickName() : "";
        String headImage = userInfo != null ? userInfo.getIconUrl() : "";

        apiClient.bindWx(headImage, nickname, userLogin.getOpenId(), userLogin.getUnionId(),
                response -> handleBindResponse(success, response),
                error -> {
                    StringDecoder.decode("");
                    String msg = StringDecoder.decode("")
                            + error.getMessage();
                    if (failed != null) {
                        failed.onErrorResponse(error);
                    }
                });
    }

    /**
     * 获取当前用户信息
     * <p>
     * 如果内存中已有数据，直接回调；否则优先使用 30 分钟内的本地缓存，再否则通过网络接口拉取。
     * </p>
     *
     * @param success 成功回调
     * @param failed  失败回调
     */
    public void fetchCurrentUser(Response.Listener<WxUserLoginResult> success,
                                 Response.ErrorListener failed) {
        if (currentUser != null) {
            if (success != null) {
                success.onResponse(currentUser);
            }
            return;
        }

        if (this.successListeners.isEmpty() && this.errorListeners.isEmpty()) {
            if (success != null) this.successListeners.add(success);
            if (failed != null) this.errorListeners.add(failed);
            WxUserLoginResult cached = loadCachedUser();
            long lastFetch = MMKVUtils.mmkvWithID(USER_STORE_ID).decodeLong(LAST_FETCH_KEY);
            if (cached == null || System.currentTimeMillis() - lastFetch >= 1800000) {
                apiClient.fetchWxInfo(
                        response -> onRefreshResponse(response),
                        error -> handleLoginError(error)
                );
            } else {
                StringDecoder.decode("");
                this.pendingRefresh = true;
                applyLoginResult(cached, true);
            }
        } else {
            if (success != null) this.successListeners.add(success);
            if (failed != null) this.errorListeners.add(failed);
            StringDecoder.decode("");
        }
    }

    public WxUserLoginResult getCurrentUser() {
        return currentUser;
    }

    public boolean isWeixinBound() {
        return weixinBound;
    }

    public boolean isAliBound() {
        return aliBound;
    }

    public long getBindTimestamp() {
        return bindTimestamp > 0 ? bindTimestamp : ctime;
    }

    public long getCtime() {
        return ctime;
    }

    public void setBindTimestamp(long timestamp) {
        if (timestamp == 0) return;
        this.bindTimestamp = timestamp;
        MMKVUtils.mmkvWithID(USER_STORE_ID).encode(BIND_TIME_KEY, this.bindTimestamp);
    }

    public void setAliUserId(String aliUserId) {
        if (!TextUtils.isEmpty(aliUserId) && currentUser != null) {
            currentUser.setAliUserId(aliUserId);
            currentUser.setBindAliFlag(true);
            this.aliBound = true;
        }
    }

    // ==================== 委托方法（委托给 WxBindController） ====================

    /**
     * 提交参数；无当前用户时直接回调错误
     */
    public void fetchExtraInfo(String jsonString, Response.Listener<JSONObject> success,
                               Response.ErrorListener failed) {
        if (currentUser == null) {
            failed.onErrorResponse(new VolleyError(StringDecoder.decode("")));
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode(""), jsonString);
        apiClient.submitParamArray(params, success, failed);
    }

    /**
     * 提交参数；无当前用户时直接回调错误
     */
    public void queryAccountInfo(String jsonString, Response.Listener<JSONObject> success,
                               Response.ErrorListener failed) {
        if (currentUser == null) {
            failed.onErrorResponse(new VolleyError(StringDecoder.decode("")));
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode(""), jsonString);
        apiClient.submitParamArray(params, success, failed);
    }

    /**
     * 微信绑定（异步委托）
     */
    public void bindWeixin(String headImageUrl, String nickname, String openId,
                           String unionId) {
        if (weixinBound) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            return;
        }

        apiClient.bindWx(headImageUrl, nickname, openId, unionId,
                response -> saveBindResponse(response),
                error -> {
                    StringDecoder.decode("");
                    String msg = StringDecoder.decode("")
                            + error.getMessage();
                });

    }

    /**
     * 刷新用户状态
     * <p>
     * 通过网络接口获取用户状态并回调，不更新 currentUser。
     * </p>
     *
     * @param success 成功回调
     * @param failed  失败回调
     */
    public void refreshUser(Response.Listener<WxUserLoginResult> success,
                            Response.ErrorListener failed) {
        apiClient.fetchWxStatus(
                response -> {
                    if (success != null) {
                        success.onResponse(JSON.parseObject(response.toString(), WxUserLoginResult.class));
                    };
                },
                error -> {
                    if (failed != null) {
                        StringDecoder.decode("");
                        String msg = StringDecoder.decode("")
                                + error.getMessage();
                        failed.onErrorResponse(error);
                    }
                }
        );
    }

    /**
     * 如果有待处理刷新，触发后台刷新
     */
    public void refreshUserIfPending() {
        if (pendingRefresh) {
            pendingRefresh = false;
            apiClient.fetchWxInfo(
                    response -> updateUserFromJson(response),
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                        }
                    }
            );
        }
    }
}
