package com.xm.ark.adcore.web;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.calvevan.app.StringDecoder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.data.result.NativeAd;
import com.xm.ark.adcore.ad.listener.AdEventAdapter;
import com.xm.ark.adcore.ad.loader.AdLoadDispatcher;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.adcore.core.AdSourceManager;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.core.launch.LaunchDispatcher;
import com.xm.ark.adcore.logout.IBeforeLogoutHint;
import com.xm.ark.adcore.logout.LogoutHintActivity;
import com.xm.ark.utils.PxUtils;
import com.xm.ark.base.beans.AdModuleExcitationBean;
import com.xm.ark.base.beans.ali.AliLoginResult;
import com.xm.ark.base.beans.ali.IAliCallback;
import com.xm.ark.base.beans.wx.IWXPayCallBack;
import com.xm.ark.base.beans.wx.IWxCallback;
import com.xm.ark.base.beans.wx.WxLoginResult;
import com.xm.ark.base.beans.wx.WxRespDispatcher;
import com.xm.ark.base.beans.wx.WxUserLoginResult;
import com.xm.ark.base.common.IBaseWebViewContainer;
import com.xm.ark.base.common.ad.SceneAdPath;
import com.xm.ark.base.common.ad.SceneAdRequest;
import com.xm.ark.base.net.NetSeverUtils;
import com.xm.ark.base.services.IAliSdkService;
import com.xm.ark.base.services.IUserService;
import com.xm.ark.base.services.IWeChatService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.base.utils.device.AppUtils;
import com.xm.ark.base.utils.device.Machine;
import com.xm.ark.base.utils.sp.SharePrefenceUtils;
import com.xm.ark.base.utils.thread.ThreadUtils;
import com.xm.ark.base.utils.toast.ToastUtils;
import com.xm.ark.base.web.CompletionHandlerWrapper;
import com.xm.ark.base.wx.DefaultWxLoginListener;
import com.xm.ark.base.wx.WxBindResult;
import com.xm.ark.deviceActivate.operation.OperationController;
import com.xm.ark.encode.AESUtils;
import com.xm.ark.encode.EncodeUtils;
import com.xm.ark.statistics.AdStatsReporter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApkDownloader;
import unnamed.NotificationSettingsUtil;
import unnamed.SafeRunner;

import wendu.dsbridge.CompletionHandler;
import wendu.dsbridge.DWebView;

public class SceneSdkBaseWebInterface {
    private static final String TAG = StringDecoder.decode("");
    protected boolean isDestory = false;
    HashMap<String, AdWorker> mAdWorkers = new HashMap<>();
    HashMap<String, Boolean> mAdLoaded = new HashMap<>();
    private HashMap<String, AdWorker> mAdWorkersForNative = new HashMap<>();
    private HashMap<String, Boolean> mAdLoadedForNative = new HashMap<>();
    private Map<String, AdLoader> mAdLoaderMap = new HashMap<>();
    private Map<String, NativeAd<?>> mNativeADDataMap = new HashMap<>();
    private Map<String, View> mNativeAdRegViewMap = new HashMap<>();
    protected Context mContext;
    private String mUniqueFlag;
    protected WeakReference<WebView> webViewReference;
    protected WeakReference<IBaseWebViewContainer> containerReference;

    public SceneSdkBaseWebInterface(Context context, WebView webView, IBaseWebViewContainer container) {
        this.mContext = context;
        mUniqueFlag = UUID.randomUUID().toString();
        this.webViewReference = new WeakReference<>(webView);
        this.containerReference = new WeakReference<>(container);
    }


    /**
     * 创建广告配置唯一key
     */
    private static String createAdConfigKey(@NonNull PositionConfigBean.PositionConfigItem config) {
        return config.getAdPlatform() + StringDecoder.decode("") + config.getAdId() + StringDecoder.decode("") + System.currentTimeMillis();
    }

    // 开始下载
    private void startDownloadFile(String data, String data2) {
        ApkDownloader.getInstance(mContext).download(data, data2, null, false);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ToastUtils.makeText(mContext, StringDecoder.decode(""), Toast.LENGTH_LONG).show();
        } else {
            ThreadUtils.runInUIThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.makeText(mContext, StringDecoder.decode(""), Toast.LENGTH_LONG).show();
                }
            });
        }
    }


    @JavascriptInterface
    public void appAction(JSONObject data) {


    }

    @JavascriptInterface
    public void backPrivacyAgreementAuthorize(JSONObject data) {

        if (getActivity() != null) {
            AdCoreManager.preloadSplash(getActivity());
        }


    }

    /**
     * 帐号绑定
     */
    @JavascriptInterface
    public void bind(JSONObject data, final CompletionHandler handler) throws Exception {

        if (mContext == null || data == null) {
            WxLoginResult result = new WxLoginResult();
            result.setResultCode(-1);
            result.setErrMsg(StringDecoder.decode(""));
            String strMessage = JSON.toJSONString(result);
            String message = StringDecoder.decode("") + strMessage;
            handler.complete(strMessage);
            return;
        }
        String type = data.optString(StringDecoder.decode(""));
        if (type.equals(StringDecoder.decode(""))) {
            if (!AppUtils.isAppInstall(mContext, StringDecoder.decode(""))) {
                JSONObject dataJson = new JSONObject();
                try {
                    dataJson.put(StringDecoder.decode(""), StringDecoder.decode(""));
                    dataJson.put(StringDecoder.decode(""), 0);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String data2 = dataJson.toString();
                String message = StringDecoder.decode("") + data2;
                handler.complete(data2);
                return;
            }
            String message = StringDecoder.decode("");
            ModuleService.getService(IWeChatService.class).callWxLoginAuthorize(mContext, 2, new IWxCallback() {
                @Override
                public void loginCallback(WxUserLoginResult result) {
                }

                @Override
                public void onWxLoginAuthorizeResult(WxLoginResult result) {
                    JSONObject dataJson = new JSONObject();
                    String resultMessage = StringDecoder.decode("") + result;
                    if (!result.isSuccess()) {
                        try {
                            dataJson.put(StringDecoder.decode(""), 0);
                            dataJson.put(StringDecoder.decode(""), result.getErrMsg());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            dataJson.put(StringDecoder.decode(""), 1);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    String data3 = dataJson.toString();
                    String message = StringDecoder.decode("") + data3;
                    handler.complete(data3);
                }

                @Override
                public void onResp(BaseResp resp) {
                    WxRespDispatcher.dispatchResp(this, resp);
                }
            });
        } else if (type.equals(StringDecoder.decode(""))) {
            if (!AppUtils.isInstallAlipay(mContext)) {
                JSONObject dataJson = new JSONObject();
                try {
                    dataJson.put(StringDecoder.decode(""), StringDecoder.decode(""));
                    dataJson.put(StringDecoder.decode(""), 0);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String data2 = dataJson.toString();
                String message = StringDecoder.decode("") + data2;
                handler.complete(data2);
                return;
            }
            String message = StringDecoder.decode("");
            ModuleService.getService(IAliSdkService.class).callAliLoginAuthorize(getActivity(), true, new IAliCallback() {
                @Override
                public void onLoginSuccessful(AliLoginResult result) {
                    JSONObject dataJson = new JSONObject();
                    String loginTokenMessage = StringDecoder.decode("");
                    try {
                        dataJson.put(StringDecoder.decode(""), 1);
                        dataJson.put(StringDecoder.decode(""), StringDecoder.decode(""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    String data3 = dataJson.toString();
                    String message = StringDecoder.decode("") + data3;
                    handler.complete(data3);
                }

                @Override
                public void onLoginFailure(String resultCode) {
                    JSONObject dataJson = new JSONObject();
                    try {
                        dataJson.put(StringDecoder.decode(""), 0);
                        dataJson.put(StringDecoder.decode(""), resultCode);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    handler.complete(dataJson.toString());
                }
            });
        }

    }

    /**
     * 调用微信登录授权
     */
    @JavascriptInterface
    public void callWxAuthorize(JSONObject data, final CompletionHandler handler) throws Exception {
        String message = StringDecoder.decode("");
        if (mContext != null && AdCoreManager.getLoginCallback() != null) {
            AdCoreManager.getLoginCallback().startWxLogin(new DefaultWxLoginListener(new CompletionHandlerWrapper() {
                @Override
                public void complete(String data) {
                    if (handler != null) {
                        handler.complete(data);
                    }
                }

                @Override
                public void setProgressData(String data) {
                    if (handler != null) {
                        handler.setProgressData(data);
                    }
                }

                @Override
                public void complete() {
                    if (handler != null) {
                        handler.complete();
                    }
                }
            }));
        } else {
            WxBindResult userInfoData = new WxBindResult();
            userInfoData.setSuccess(false);
            userInfoData.setCode(-1);
            userInfoData.setMsg(StringDecoder.decode(""));
            if (handler != null) {
                handler.complete(JSON.toJSONString(userInfoData));
            }
        }
    }

    @JavascriptInterface
    public void changeGoldCoinsAmount(JSONObject data) {


    }

    /**
     * 测试javascript是否有回调方法存在
     */
    @JavascriptInterface
    public void checkMethod(JSONObject data, CompletionHandler handler) throws Exception {
        String methodName = data.optString(StringDecoder.decode(""));
        WebView _mWebView = getWebView();
        boolean b = false;
        if (_mWebView instanceof DWebView) {
            b = ((DWebView) _mWebView).checkMethod(methodName);
        }
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put(StringDecoder.decode(""), b ? 1 : 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        handler.complete(jsonObject.toString());
    }

    /**
     * app权限检查
     */
    @JavascriptInterface
    public void checkPermission(JSONObject data, CompletionHandler handler) throws JSONException {
        if (data == null) {
            return;
        }
        String permissionName = data.optString(StringDecoder.decode(""));
        if (TextUtils.isEmpty(permissionName)) {
            return;
        }
        boolean bGranted = PermissionUtils.isGranted(permissionName);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(StringDecoder.decode(""), permissionName);
        jsonObject.put(StringDecoder.decode(""), bGranted ? 1 : 0);


        handler.complete(jsonObject.toString());
    }

    /**
     * 关闭当前页面
     */
    @JavascriptInterface
    public void close(JSONObject data) throws JSONException {
        IBaseWebViewContainer _mContainer = getContainer();
        if (_mContainer != null) {
            _mContainer.close();
        }
    }

    /**
     * 保存到剪贴板
     */
    @JavascriptInterface
    public void copyToClipboard(JSONObject data) throws JSONException {
        final String text;
        if (data == null) {
            return;
        }
        text = data.optString(StringDecoder.decode(""));
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {

                if (mContext == null) {
                    return;
                }
                ClipboardManager mClipboardManager = (ClipboardManager) mContext.getSystemService(StringDecoder.decode(""));
                mClipboardManager.setText(text);
            }
        }, false);
    }

    /**
     * 解密
     */
    @JavascriptInterface
    public void decryptAes(JSONObject data, CompletionHandler handler) throws Exception {
        if (handler == null || data == null) {
            return;
        }
        if (!data.has(StringDecoder.decode(""))) {
            return;
        }
        String text = data.optString(StringDecoder.decode(""));
        if (!TextUtils.isEmpty(text)) {
            handler.complete(EncodeUtils.decryptAlternate(text));
        } else {
            handler.complete(text);
        }
    }

    public void destroy() {
        isDestory = true;
        if (this.webViewReference != null) {
            this.webViewReference.clear();
        }
        this.webViewReference = null;
        mContext = null;
        if (mAdWorkers != null) {
            for (AdWorker adWorker : mAdWorkers.values()) {
                if (adWorker != null) {
                    adWorker.destroy();
                }
            }
            mAdWorkers.clear();
            mAdWorkers = null;
        }
        if (mAdWorkersForNative != null) {
            for (AdWorker adWorker : mAdWorkersForNative.values()) {
                adWorker.destroy();
            }
            mAdWorkersForNative.clear();
        }
        if (mNativeAdRegViewMap != null) {
            mNativeAdRegViewMap.clear();
        }
        if (mNativeADDataMap != null) {
            mNativeADDataMap.clear();
        }
        if (mAdLoaderMap != null) {
            for (AdLoader loader : mAdLoaderMap.values()) {
                if (loader != null) {
                    loader.destroy();
                }
            }
            mAdLoaderMap.clear();
        }
    }

    /**
     * 使用下载器下载
     */
    @JavascriptInterface
    public void downloadFile(String jsonInfo, String data) {
        if (mContext == null) {
            return;
        }
        String url = jsonInfo;

        if (data == null || TextUtils.isEmpty(data.trim())) {
            return;
        }


        int hasWriteStoragePermission = ContextCompat.checkSelfPermission(mContext, StringDecoder.decode(""));
        if (hasWriteStoragePermission == PackageManager.PERMISSION_GRANTED) {

            startDownloadFile(url, data);
            return;

        }
        PermissionUtils.permission(StringDecoder.decode("")).rationale(new PermissionUtils.OnRationaleListener() {
            @Override
            public void rationale(UtilsTransActivity activity, PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                shouldRequest.again(true);
            }
        }).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissionsGranted) {
                //处理已授权
                startDownloadFile(url, data);
            }

            @Override
            public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
            }
        }).theme(activity1 -> ScreenUtils.setFullScreen(activity1)).request();


    }

    /**
     * 是否开启back监听
     */
    @JavascriptInterface
    public void enableOnBackpressed(JSONObject data) throws JSONException {
        if (data == null) {
            return;
        }
        final boolean enable = data.optBoolean(StringDecoder.decode(""), false);
        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {
                IBaseWebViewContainer _mContainer = getContainer();
                if (_mContainer != null) {
                    _mContainer.enableOnBackPressed(enable);
                }

            }
        }, false);
    }

    /**
     * 开启或关闭onResume、onPause方法的回调
     */
    @JavascriptInterface
    public void enableOnResumeOnPause(JSONObject data) throws JSONException {
        if (data == null) {
            return;
        }
        final boolean b = data.optBoolean(StringDecoder.decode(""), false);
        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {
                IBaseWebViewContainer _mContainer = getContainer();
                if (_mContainer != null) {
                    _mContainer.enableOnResumeOnPause(b);
                }
            }
        }, false);
    }

    /**
     * 开启或关闭下拉刷新
     */
    @JavascriptInterface
    public void enablePullToRefresh(JSONObject data) throws JSONException {
        if (data == null) {
            return;
        }
        final boolean b = data.optBoolean(StringDecoder.decode(""), false);
        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {
                IBaseWebViewContainer _mContainer = getContainer();
                if (_mContainer != null) {
                    _mContainer.enablePullToRefresh(b);
                }
            }
        }, false);
    }

    /**
     * 开启或关闭登录之后自动刷新
     */
    @JavascriptInterface
    public void enableReloadWhenLogin(JSONObject data) throws JSONException {
        if (data == null) {
            return;
        }
        final boolean b = data.optBoolean(StringDecoder.decode(""), false);
        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {
                IBaseWebViewContainer _mContainer = getContainer();
                if (_mContainer != null) {
                    _mContainer.enableReloadWhenLogin(b);
                }
            }
        }, false);
    }

    @JavascriptInterface
    public void enableUploadAdSdkStatistic(JSONObject data) throws JSONException {
        if (data == null) {
            return;
        }
        data.optBoolean(StringDecoder.decode(""), false);
        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {
                getContainer();
            }
        }, false);
    }

    /**
     * AES加密
     */
    @JavascriptInterface
    public void encryptAes(JSONObject data, CompletionHandler handler) throws Exception {
        if (handler == null || data == null) {
            return;
        }
        if (!data.has(StringDecoder.decode(""))) {
            return;
        }
        String text = data.optString(StringDecoder.decode(""));
        if (!TextUtils.isEmpty(text)) {
            handler.complete(EncodeUtils.encryptAlternate(text));
        } else {
            handler.complete(text);
        }
    }

    @JavascriptInterface
    public void filterApp(JSONObject data) {

    }

    protected Activity getActivity() {
        IBaseWebViewContainer container = getContainer();
        if (container != null) {
            return container.getActivity();
        }
        return null;
    }

    @JavascriptInterface
    public String getAdheadString(JSONObject data) throws JSONException {
        return NetSeverUtils.getPheadJson(mContext).toString();
    }

    /**
     * 获取保存到剪贴板上的内容
     */
    @JavascriptInterface
    public void getClipboardText(JSONObject data, final CompletionHandler handler) throws JSONException {

        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {

                if (mContext == null) {
                    return;
                }
                try {
                    ClipboardManager mClipboardManager = (ClipboardManager) mContext.getSystemService(StringDecoder.decode(""));
                    JSONObject props = new JSONObject();
                    props.put(StringDecoder.decode(""), mClipboardManager.getText());
                    handler.complete(props.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, false);
    }

    protected IBaseWebViewContainer getContainer() {
        if (this.containerReference != null) {
            return this.containerReference.get();
        }
        return null;
    }

    @JavascriptInterface
    public void getCurrentStep(JSONObject data, CompletionHandler handler) throws Exception {

        if (AdCoreManager.getSceneParams() == null || AdCoreManager.getSceneParams().getCurrentStepHandle() == null) {
            return;
        }
        String currentStep = (String) AdCoreManager.getSceneParams().getCurrentStepHandle().get();
        JSONObject props = new JSONObject();
        props.put(StringDecoder.decode(""), currentStep);
        handler.complete(props.toString());
    }

    /**
     * 获取网络类型
     */
    @JavascriptInterface
    public void getNetType(JSONObject data, final CompletionHandler handler) {

        JSONObject props = new JSONObject();
        try {
            String type = Machine.buildNetworkState(mContext);
            props.put(StringDecoder.decode(""), type);
        } catch (Exception e) {

        }
        handler.complete(props.toString());
    }

    /**
     * 获取网络状态
     */
    @JavascriptInterface
    public void getNetworkState(JSONObject data, final CompletionHandler handler) throws Exception {

        String networkState = Machine.buildNetworkState(mContext);
        handler.complete(networkState);
    }

    @JavascriptInterface
    public String getPheadString(JSONObject data) throws JSONException {
        String pheadJson = AdCoreManager.buildRequestHeader().toString();
        return pheadJson;
    }

    @JavascriptInterface
    public String getSceneSDKStatusString(JSONObject data) throws JSONException {

        return "";
    }

    public String getUniqueFlag() {
        return mUniqueFlag;
    }

    protected WebView getWebView() {
        if (this.webViewReference != null) {
            WebView webView = this.webViewReference.get();
            return webView;
        }
        return null;
    }

    /**
     * 隐藏原生小组件
     */
    @JavascriptInterface
    public void hideAdView(JSONObject data) throws JSONException {

        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {
                if (isDestory || mAdWorkersForNative == null) {
                    return;
                }
                String adId = data.optString(StringDecoder.decode(""));
                AdWorker adWorker = mAdWorkersForNative.get(adId);
                if (adWorker != null) {
                    ViewGroup bannerContainer = adWorker.getParams().getBannerContainer();
                    if (bannerContainer != null) {
                        bannerContainer.setVisibility(View.GONE);
                    }
                }
            }
        }, false);
    }

    @JavascriptInterface
    public void hideLoadingDialog(JSONObject data) throws JSONException {

        Runnable r = new Runnable() {
            @Override
            public void run() {
                IBaseWebViewContainer _mContainer = getContainer();
                if (_mContainer != null) {
                    _mContainer.hideLoadingDialog();
                }
            }
        };
        ThreadUtils.runInUIThread(r, false);
    }

    @JavascriptInterface
    public void hideLoadingPage(JSONObject data) throws JSONException {

        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {
                IBaseWebViewContainer _mContainer = getContainer();
                if (_mContainer != null) {
                    _mContainer.hideLoadingPage();
                }
            }
        }, false);
    }

    @JavascriptInterface
    public void hideVideoAdTip(JSONObject data) throws Exception {

    }

    @JavascriptInterface
    public void isAppInstall(JSONObject data, final CompletionHandler handler) throws JSONException {
        if (data == null) {
            return;
        }
        String pkgName = data.optString(StringDecoder.decode(""));
        if (TextUtils.isEmpty(pkgName)) {
            return;
        }
        boolean isInstall = AppUtils.isAppInstall(mContext, pkgName);

        JSONObject props = new JSONObject();
        props.put(StringDecoder.decode(""), isInstall ? 1 : 0);

        handler.complete(props.toString());
    }

    @JavascriptInterface
    public void isDownloadFinish(JSONObject data, final CompletionHandler handler) throws JSONException {

        if (data == null) {
            return;
        }
    }

    /**
     * 判断是否开启了通知的权限
     */
    @JavascriptInterface
    public void isNotificationEnabled(JSONObject data, final CompletionHandler handler) throws JSONException {

        JSONObject props = new JSONObject();

        boolean enable = NotificationSettingsUtil.areNotificationsEnabled2(mContext);
        props.put(StringDecoder.decode(""), enable ? 1 : 0);


        handler.complete(props.toString());
    }

    @JavascriptInterface
    public void launchApp(JSONObject data, final CompletionHandler handler) {
        JSONObject props = new JSONObject();
        if (data == null) {
            try {
                props.put(StringDecoder.decode(""), 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            handler.complete(props.toString());
            return;
        }
        String pkgName = data.optString(StringDecoder.decode(""));
        if (TextUtils.isEmpty(pkgName)) {
            try {
                props.put(StringDecoder.decode(""), 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            handler.complete(props.toString());
            return;
        }
        boolean result = AppUtils.launchApp(mContext, pkgName);
        try {
            props.put(StringDecoder.decode(""), result ? 1 : 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        handler.complete(props.toString());
    }

    @JavascriptInterface
    public void launchAppSetting(JSONObject data) {
        if (getActivity() != null) {
            com.blankj.utilcode.util.AppUtils.launchAppDetailsSettings();
        }
    }

    @JavascriptInterface
    public void launchH5(JSONObject data) {
        String urlStr = data.optString(StringDecoder.decode(""));
        if (!TextUtils.isEmpty(urlStr)) {
            if (urlStr.contains(StringDecoder.decode(""))) {
                String policyPageUrl = AdCoreManager.getSceneParams().getPolicyPageUrl();
                if (!TextUtils.isEmpty(policyPageUrl)) {
                    urlStr = policyPageUrl;
                }
            } else if (urlStr.contains(StringDecoder.decode(""))) {
                String agreementUrl = AdCoreManager.getSceneParams().getAgreementPageUrl();
                if (!TextUtils.isEmpty(agreementUrl)) {
                    urlStr = agreementUrl;
                }
            }
        }
        String titleStr = data.optString(StringDecoder.decode(""));
        if (getActivity() != null) {
            LaunchDispatcher.handleLaunchConfig(getActivity(), StringDecoder.decode("") + urlStr + StringDecoder.decode("") + titleStr + StringDecoder.decode(""));
        }
    }

    @JavascriptInterface
    public void launchMini(JSONObject data) throws JSONException {

        if (data == null) {
            return;
        }
    }

    @JavascriptInterface
    public void launchSceneSdkPage(final JSONObject data) throws JSONException {
        String type = data.optString(StringDecoder.decode(""));
        if (TextUtils.equals(type, StringDecoder.decode(""))) {
            if (SafeRunner.runSafely(() -> {
                AdCoreManager.startLaunchActivity(mContext, data.toString());
            })) {
                return;

            }
        }
        AdCoreManager.startLaunchActivity(mContext, data.toString());

    }

    @JavascriptInterface
    public void loadAdSdk(JSONObject data, CompletionHandler handler) throws JSONException {

        if (data == null || mAdWorkers == null) {
            return;
        }

        String adId = data.optString(StringDecoder.decode(""));
        String adPlacement = data.optString(StringDecoder.decode(""));
        String adPlatform = data.optString(StringDecoder.decode(""));
        JSONObject props = new JSONObject();
        props.put(StringDecoder.decode(""), adId);
        AdWorker adWorker = mAdWorkers.get(adId);
        mAdLoaded.put(adId, false);
        if (adWorker != null) {
            adWorker.destroy();
            adWorker = null;
        }
        if (adWorker == null) {
            SceneAdRequest adRequest = new SceneAdRequest(adId);
            adRequest.setActivityEntrance(adPlacement);
            adRequest.setActivitySource(adPlatform);
            AdWorker _adWorker = new AdWorker((Activity) mContext, adRequest, null, new IAdListener() {
                @Override
                public void onAdLoaded() {

                    mAdLoaded.put(adId, true);
                    String message = StringDecoder.decode("");

                    String message1 = StringDecoder.decode("");
                    try {
                        props.put(StringDecoder.decode(""), 1);
                        handler.setProgressData(props.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    WebView webView = getWebView();
                    if (webView != null) {
                        String _url = StringDecoder.decode("") + props.toString() + StringDecoder.decode("");
                        webView.loadUrl(_url);
                        SensorsDataAutoTrackHelper.loadUrl2(webView, _url);
                    }
                }

                @Override
                public void onAdClicked() {

                    String message = StringDecoder.decode("");

                    String message1 = StringDecoder.decode("");
                    try {
                        props.put(StringDecoder.decode(""), 3);
                        handler.setProgressData(props.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    WebView webView = getWebView();
                    if (webView != null) {
                        String _url = StringDecoder.decode("") + props.toString() + StringDecoder.decode("");
                        webView.loadUrl(_url);
                        SensorsDataAutoTrackHelper.loadUrl2(webView, _url);
                    }
                }

                @Override
                public void onAdClosed() {

                    String message = StringDecoder.decode("");
                    String message1 = StringDecoder.decode("");
                    try {
                        props.put(StringDecoder.decode(""), 6);
                        handler.complete(props.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    WebView webView = getWebView();
                    if (webView != null) {
                        String _url = StringDecoder.decode("") + props.toString() + StringDecoder.decode("");
                        webView.loadUrl(_url);
                        SensorsDataAutoTrackHelper.loadUrl2(webView, _url);
                    }
                }

                @Override
                public void onAdFailed(String errorCode) {

                    String message1 = StringDecoder.decode("");
                    String message = StringDecoder.decode("") + errorCode;
                    try {
                        props.put(StringDecoder.decode(""), 2);
                        handler.complete(props.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    WebView webView = getWebView();
                    if (webView != null) {
                        String _url = StringDecoder.decode("") + props.toString() + StringDecoder.decode("");
                        webView.loadUrl(_url);
                        SensorsDataAutoTrackHelper.loadUrl2(webView, _url);
                    }
                }

                @Override
                public void onAdShowFailed() {

                    String message = StringDecoder.decode("");
                    String message1 = StringDecoder.decode("");
                    try {
                        props.put(StringDecoder.decode(""), 5);
                        handler.complete(props.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    WebView webView = getWebView();
                    if (webView != null) {
                        String _url = StringDecoder.decode("") + props.toString() + StringDecoder.decode("");
                        webView.loadUrl(_url);
                        SensorsDataAutoTrackHelper.loadUrl2(webView, _url);
                    }
                }

                @Override
                public void onAdShowed() {

                    String message = StringDecoder.decode("");
                    String message1 = StringDecoder.decode("");
                    try {
                        props.put(StringDecoder.decode(""), 4);
                        handler.setProgressData(props.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    WebView webView = getWebView();
                    if (webView != null) {
                        String _url = StringDecoder.decode("") + props.toString() + StringDecoder.decode("");
                        webView.loadUrl(_url);
                        SensorsDataAutoTrackHelper.loadUrl2(webView, _url);
                    }
                }

                @Override
                public void onRewardFinish() {

                    String message = StringDecoder.decode("");
                    String message1 = StringDecoder.decode("");
                    try {
                        props.put(StringDecoder.decode(""), 9);
                        handler.setProgressData(props.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    WebView webView = getWebView();
                    if (webView != null) {
                        String _url = StringDecoder.decode("") + props.toString() + StringDecoder.decode("");
                        webView.loadUrl(_url);
                        SensorsDataAutoTrackHelper.loadUrl2(webView, _url);
                    }
                }

                @Override
                public void onSkippedVideo() {
                }

                @Override
                public void onStimulateSuccess() {
                    String message = StringDecoder.decode("");
                    String message1 = StringDecoder.decode("");
                    try {
                        props.put(StringDecoder.decode(""), 8);
                        handler.setProgressData(props.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    WebView webView = getWebView();
                    if (webView != null) {
                        String _url = StringDecoder.decode("") + props.toString() + StringDecoder.decode("");
                        webView.loadUrl(_url);
                        SensorsDataAutoTrackHelper.loadUrl2(webView, _url);
                    }
                }

                @Override
                public void onVideoFinish() {
                    String message = StringDecoder.decode("");
                    String message1 = StringDecoder.decode("");
                    try {
                        props.put(StringDecoder.decode(""), 7);
                        handler.setProgressData(props.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    WebView webView = getWebView();
                    if (webView != null) {
                        String _url = StringDecoder.decode("") + props.toString() + StringDecoder.decode("");
                        webView.loadUrl(_url);
                        SensorsDataAutoTrackHelper.loadUrl2(webView, _url);
                    }
                }
            });
            adWorker = _adWorker;
            mAdWorkers.put(adId, adWorker);
        }
        adWorker.load();
    }

    @JavascriptInterface
    public void loadAdView(final JSONObject data) throws JSONException {
        if (data == null || mContext == null) {
            return;
        }
        final String adId = data.optString(StringDecoder.decode(""));
        final String adPlacement = data.optString(StringDecoder.decode(""));
        final String adPlatform = data.optString(StringDecoder.decode(""));
        final int w = PxUtils.dip2px((float) data.optDouble(StringDecoder.decode("")));
        JSONObject props = new JSONObject();

        props.put(StringDecoder.decode(""), adId);
        AdWorker adWorker = mAdWorkersForNative.get(adId);

        mAdLoadedForNative.put(adId, false);

        if (adWorker == null) {
            FrameLayout bannerContainer = new FrameLayout(mContext);
            if (w > 0) {
                bannerContainer.setLeft(0);
                bannerContainer.setRight(w);
            }
            AdWorkerParams params = new AdWorkerParams();
            params.setBannerContainer(bannerContainer);
            SceneAdRequest adRequest = new SceneAdRequest(adId);
            adRequest.setActivityEntrance(adPlacement);
            adRequest.setActivitySource(adPlatform);
            adWorker = new AdWorker((Activity) mContext, adRequest, params);
            mAdWorkersForNative.put(adId, adWorker);
        }
        adWorker.setAdListener(new AdEventAdapter() {
            @Override
            public void onAdLoaded() {

                if (isDestory) {
                    return;
                }
                mAdLoadedForNative.put(adId, true);
                try {
                    props.put(StringDecoder.decode(""), 1);
                } catch (JSONException e) {
                }
                String message = StringDecoder.decode("");

                String message1 = StringDecoder.decode("");
                final WebView webView = getWebView();
                if (webView != null) {
                    String _url = StringDecoder.decode("") + props.toString() + StringDecoder.decode("");
                    webView.loadUrl(_url);
                    SensorsDataAutoTrackHelper.loadUrl2(webView, _url);
                }

                final AdWorker mWorker = mAdWorkersForNative.get(adId);
                if (mWorker != null) {
                    AdWorkerParams adWorkerParams = mWorker.getParams();
                    IBaseWebViewContainer _mContainer = getContainer();
                    if (_mContainer == null) {
                        return;
                    }
                    final ViewGroup ad = _mContainer.getBannerContainer();
                    if (ad == null) {
                        return;
                    }
                    if (adWorkerParams != null) {
                        ViewGroup bannerContainer = adWorkerParams.getBannerContainer();
                        if (bannerContainer != null) {
                            if (bannerContainer.getParent() == null) {
                                ad.addView(bannerContainer, w, ViewGroup.LayoutParams.WRAP_CONTENT);
                            }
                            bannerContainer.removeAllViews();
                            ViewGroup.LayoutParams layoutParams = bannerContainer.getLayoutParams();
                            layoutParams.width = w <= 0 ? ViewGroup.LayoutParams.MATCH_PARENT : w;
                            bannerContainer.setLayoutParams(layoutParams);
                            Activity activity = getActivity();
                            mWorker.showAd(activity != null ? activity : (Activity) mContext);
                            //默认先不显示，位移动画完之后再显示
                            bannerContainer.setVisibility(View.INVISIBLE);
                            bannerContainer.animate().translationX(ScreenUtils.getScreenWidth() + 100).setDuration(0).start();
                            bannerContainer.post(() -> {

                                layoutBanner(props, w, bannerContainer, adId, webView);
                            });
                        }
                    }
                }
            }

            private void layoutBanner(JSONObject props, int w, final ViewGroup bannerContainer, String adId, WebView webView) {
                try {
                    props.put(StringDecoder.decode(""), 9);
                    props.put(StringDecoder.decode(""), PxUtils.px2dip(w));
                    int height = bannerContainer.getHeight();
                    if (height <= 0) {
                        String message1 = StringDecoder.decode("");

                        String message2 = StringDecoder.decode("");

                        // 高度未知时等布局完成后再回传尺寸
                        View.OnLayoutChangeListener onLayoutChangeListener = new View.OnLayoutChangeListener() {
                            @Override
                            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                                if (isDestory) {
                                    return;
                                }
                                int v_h = v.getHeight();

                                if (w > 0 && v_h > 50) {
                                    try {
                                        props.put(StringDecoder.decode(""), PxUtils.px2dip(v_h));
                                        String message4 = StringDecoder.decode("");

                                        String _url = StringDecoder.decode("") + adId + StringDecoder.decode("") + w + StringDecoder.decode("") + v_h;
                                        if (webView != null) {
                                            _url = StringDecoder.decode("") + props.toString() + StringDecoder.decode("");
                                            webView.loadUrl(_url);
                                            SensorsDataAutoTrackHelper.loadUrl2(webView, _url);
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    Object tag = bannerContainer.getTag();
                                    if (tag instanceof View.OnLayoutChangeListener) {
                                        bannerContainer.removeOnLayoutChangeListener((View.OnLayoutChangeListener) tag);
                                        bannerContainer.setTag(null);
                                    }
                                }
                            }
                        };
                        Object tag = bannerContainer.getTag();
                        if (tag instanceof View.OnLayoutChangeListener) {
                            bannerContainer.removeOnLayoutChangeListener((View.OnLayoutChangeListener) tag);
                        }
                        bannerContainer.setTag(onLayoutChangeListener);
                        bannerContainer.addOnLayoutChangeListener(onLayoutChangeListener);
                    } else {
                        props.put(StringDecoder.decode(""), PxUtils.px2dip(height));
                        String message1 = StringDecoder.decode("");
                        String _url = StringDecoder.decode("") + adId + StringDecoder.decode("") + w + StringDecoder.decode("") + height;
                        if (webView != null) {
                            _url = StringDecoder.decode("") + props.toString() + StringDecoder.decode("");
                            webView.loadUrl(_url);
                            SensorsDataAutoTrackHelper.loadUrl2(webView, _url);
                        }
                    }
                } catch (JSONException e) {
                }
            }

            @Override
            public void onAdClicked() {
                try {
                    props.put(StringDecoder.decode(""), 3);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                WebView webView = getWebView();
                if (webView != null) {
                    String _url = StringDecoder.decode("") + props.toString() + StringDecoder.decode("");
                    webView.loadUrl(_url);
                    SensorsDataAutoTrackHelper.loadUrl2(webView, _url);
                }
                String message = StringDecoder.decode("");

                String message1 = StringDecoder.decode("");
            }

            @Override
            public void onAdClosed() {

                try {
                    props.put(StringDecoder.decode(""), 6);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                WebView webView = getWebView();
                if (webView != null) {
                    String _url = StringDecoder.decode("") + props.toString() + StringDecoder.decode("");
                    webView.loadUrl(_url);
                    SensorsDataAutoTrackHelper.loadUrl2(webView, _url);
                }
                String message = StringDecoder.decode("");
                String message1 = StringDecoder.decode("");
            }

            @Override
            public void onAdFailed(String errorCode) {
                if (isDestory) {
                    return;
                }
                try {
                    props.put(StringDecoder.decode(""), 2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                WebView webView = getWebView();
                if (webView != null) {
                    String _url = StringDecoder.decode("") + props.toString() + StringDecoder.decode("");
                    webView.loadUrl(_url);
                    SensorsDataAutoTrackHelper.loadUrl2(webView, _url);
                }
                String message = StringDecoder.decode("");

                String message1 = StringDecoder.decode("") + errorCode;

            }

            @Override
            public void onAdShowFailed() {

                try {
                    props.put(StringDecoder.decode(""), 5);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                WebView webView = getWebView();
                if (webView != null) {
                    String _url = StringDecoder.decode("") + props.toString() + StringDecoder.decode("");
                    webView.loadUrl(_url);
                    SensorsDataAutoTrackHelper.loadUrl2(webView, _url);
                }
                String message = StringDecoder.decode("");
                String message1 = StringDecoder.decode("");
            }

            @Override
            public void onAdShowed() {

                try {
                    props.put(StringDecoder.decode(""), 4);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                WebView webView = getWebView();
                if (webView != null) {
                    String _url = StringDecoder.decode("") + props.toString() + StringDecoder.decode("");
                    webView.loadUrl(_url);
                    SensorsDataAutoTrackHelper.loadUrl2(webView, _url);
                }
                String message = StringDecoder.decode("");
                String message1 = StringDecoder.decode("");
            }
        });
        adWorker.load();
    }

    @JavascriptInterface
    public void loadNativeAdData(final JSONObject data, final CompletionHandler handler) throws Exception {
        if (data == null) {
            return;
        }
        PositionConfigBean.PositionConfigItem positionConfigItem = JSON.parseObject(data.toString(), PositionConfigBean.PositionConfigItem.class);
        if (positionConfigItem == null) {
            if (handler != null) {
                handler.complete(StringDecoder.decode(""));
            }
            return;
        }
        final AdSource adSource = AdSourceManager.getInstance().getSource(positionConfigItem.getAdPlatform());
        if (adSource == null) {
            if (handler != null) {
                handler.complete(StringDecoder.decode(""));
            }
            return;
        }
        final String adKey = createAdConfigKey(positionConfigItem);
        AdLoader adLoader = AdLoadDispatcher.createLoader(getActivity(), adSource, positionConfigItem, new AdEventAdapter() {
            @Override
            public void onAdLoaded() {

                AdLoader adLoader = mAdLoaderMap.get(adKey);
                if (adLoader != null && adLoader.getNativeADData() != null) {
                    NativeAd<?> nativeADData = adLoader.getNativeADData();
                    JSONObject jsonObject = nativeADData.toJSONData();
                    try {
                        jsonObject.put(StringDecoder.decode(""), adKey);
                    } catch (JSONException ex) {
                    }
                    mNativeADDataMap.put(adKey, nativeADData);
                    if (handler != null) {
                        String message = StringDecoder.decode("") + jsonObject.toString() + StringDecoder.decode("");
                        handler.complete(message);
                    }
                }
            }

            @Override
            public void onAdFailed(String errorCode) {
                if (handler != null) {
                    handler.complete(StringDecoder.decode("") + errorCode + StringDecoder.decode(""));
                }
            }

        }, null, positionConfigItem.getAdId());
        adLoader.setSceneAdRequest(new SceneAdRequest(positionConfigItem.getAdId()));
        //存放到map里面，方便后续取已获取的数据
        mAdLoaderMap.put(adKey, adLoader);
        adLoader.load();
    }

    @JavascriptInterface
    public void login(JSONObject data, CompletionHandler handler) {

        if (data == null) {
            return;
        }
        AdCoreManager.gotoLogin();
    }

    @JavascriptInterface
    public void nativeAdClick(final JSONObject data) {

        if (data == null) {
            return;
        }

        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {
                registerNativeAd(data);
                String adKey = data.optString(StringDecoder.decode(""));
                View view = mNativeAdRegViewMap.get(adKey);
                if (view != null) {
                    view.performClick();
                }
            }
        }, false);
    }

    @JavascriptInterface
    public void onRefreshComplete(JSONObject data) throws JSONException {

        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {
                IBaseWebViewContainer _mContainer = getContainer();
                if (_mContainer != null) {
                    _mContainer.onRefreshComplete();
                }
            }
        }, false);
    }

    @JavascriptInterface
    public void openLogoutPage(final JSONObject data) {

        if (getActivity() != null) {
            AdCoreManager.showSplashDialog(getActivity());
        }
    }


    @JavascriptInterface
    public void openNotification(final JSONObject data) throws JSONException {

        NotificationSettingsUtil.openNotificationSettings(mContext);
    }

    @JavascriptInterface
    public void openOfferWall(JSONObject data) throws JSONException {

    }

    @JavascriptInterface
    public void openWheelPage(JSONObject data, final CompletionHandler handler) throws JSONException {
        if (AdCoreManager.isDebug()) {
            Toast.makeText(mContext, StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
        }
    }

    @JavascriptInterface
    public void pay(JSONObject data, final CompletionHandler handler) throws JSONException {
        if (mContext == null || data == null) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(StringDecoder.decode(""), 0);
                jsonObject.put(StringDecoder.decode(""), StringDecoder.decode(""));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            handler.complete(jsonObject.toString());
            return;
        }
        String payType = data.optString(StringDecoder.decode(""));
        if (payType.equals(StringDecoder.decode(""))) {

            ThreadUtils.runInUIThread(() -> {
                String data2 = data.optString(StringDecoder.decode(""));
                String decryptStr = "";
                try {
                    decryptStr = AESUtils.decrypt(data2);
                    String message = StringDecoder.decode("") + decryptStr;
                } catch (Exception e) {
                    e.printStackTrace();
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put(StringDecoder.decode(""), 0);
                        jsonObject.put(StringDecoder.decode(""), StringDecoder.decode(""));
                    } catch (JSONException e1) {
                        e.printStackTrace();
                    }
                    handler.complete(jsonObject.toString());
                    return;
                }

                ModuleService.getService(IWeChatService.class).pay(mContext, decryptStr, new IWXPayCallBack() {

                    @Override
                    public void payFail(int code, String msg) {

                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put(StringDecoder.decode(""), 0);
                            jsonObject.put(StringDecoder.decode(""), msg);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        handler.complete(jsonObject.toString());
                    }

                    @Override
                    public void paySuccess() {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put(StringDecoder.decode(""), 1);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        handler.complete(jsonObject.toString());
                    }
                });

            }, false);
        }
    }

    @JavascriptInterface
    public void pullToRefresh(JSONObject data) throws JSONException {
        Runnable r = new Runnable() {
            @Override
            public void run() {
                IBaseWebViewContainer _mContainer = getContainer();
                if (_mContainer != null) {
                    _mContainer.pullToRefresh();
                }
            }
        };
        ThreadUtils.runInUIThread(r, false);
    }


    @JavascriptInterface
    public void refreshWebViewSize(JSONObject data) {


    }

    @JavascriptInterface
    public void registerNativeAd(JSONObject data) {
        if (data == null) {
            return;
        }
        String adKey = data.optString(StringDecoder.decode(""));
        NativeAd<?> nativeAd = mNativeADDataMap.get(adKey);
        if (nativeAd == null) {
            return;
        }
        ThreadUtils.runInUIThread(() -> {
            IBaseWebViewContainer _mContainer = getContainer();
            if (_mContainer != null && mContext != null) {
                View view = mNativeAdRegViewMap.get(adKey);
                if (view == null) {
                    view = new View(mContext);
                    mNativeAdRegViewMap.put(adKey, view);
                    List<View> clickables = new ArrayList<>();
                    clickables.add(view);
                    nativeAd.registerView(_mContainer.getNativeAdGroup(), view);
                    nativeAd.registerView(_mContainer.getNativeAdGroup(), clickables);
                }
            }
        }, false);
    }

    @JavascriptInterface
    public void reload(JSONObject data) throws JSONException {
        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {
                IBaseWebViewContainer _mContainer = getContainer();
                if (_mContainer != null) {

                    _mContainer.reload();
                }
            }
        });
    }

    @JavascriptInterface
    public void requestPermission(JSONObject data, final CompletionHandler handler) throws JSONException {

        if (data == null) {
            return;
        }
        String permissionName = data.optString(StringDecoder.decode(""));
        if (TextUtils.isEmpty(permissionName)) {
            return;
        }
        JSONObject obj = new JSONObject();

        obj.put(StringDecoder.decode(""), permissionName);
        boolean bGranted = PermissionUtils.isGranted(permissionName);
        if (!bGranted) {
            PermissionUtils permissionUtils = PermissionUtils.permission(permissionName);
            permissionUtils.callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    try {
                        obj.put(StringDecoder.decode(""), 1);
                        handler.complete(obj.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onDenied() {
                    try {
                        obj.put(StringDecoder.decode(""), -1);
                        obj.put(StringDecoder.decode(""), StringDecoder.decode(""));
                        handler.complete(obj.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            permissionUtils.request();
        } else {
            obj.put(StringDecoder.decode(""), 1);
            handler.complete(obj.toString());
        }

    }

    /**
     * SharedPreferences
     */
    @JavascriptInterface
    public String sGetItem(JSONObject data) {

        String keyStr = data.optString(StringDecoder.decode(""));
        String defaultValue = data.optString(StringDecoder.decode(""), "");
        SharePrefenceUtils sp = new SharePrefenceUtils(mContext, StringDecoder.decode(""));
        String result = sp.getString(StringDecoder.decode("") + keyStr);
        if (!TextUtils.isEmpty(result)) {
            defaultValue = result;
        }
        return defaultValue;
    }

    @JavascriptInterface
    public void sRemoveItem(JSONObject data) {

        SharePrefenceUtils sp = new SharePrefenceUtils(mContext, StringDecoder.decode(""));
        String keyStr = data.optString(StringDecoder.decode(""));
        sp.remove(StringDecoder.decode("") + keyStr);
    }

    @JavascriptInterface
    public boolean sSetItem(JSONObject data) {

        String keyStr = data.optString(StringDecoder.decode(""));
        String valueStr = data.optString(StringDecoder.decode(""));
        SharePrefenceUtils sp = new SharePrefenceUtils(mContext, StringDecoder.decode(""));
        sp.putString(StringDecoder.decode("") + keyStr, valueStr);
        return true;
    }

    @JavascriptInterface
    public void sendMessage(JSONObject data) throws Exception {
        if (data == null) {
            return;
        }
        String type = data.optString(StringDecoder.decode(""));
        String param1 = data.optString(StringDecoder.decode(""));
        AdCoreManager.sendMessage(type, param1);
    }

    @JavascriptInterface
    public void setActionButtons(final JSONObject data) throws JSONException {
        ThreadUtils.runInUIThread(() -> {
            IBaseWebViewContainer _mContainer = getContainer();

            String actionButtons = data.toString();
            if (_mContainer != null) {
                _mContainer.setActionButtons(actionButtons);
            }


        }, false);
    }

    @JavascriptInterface
    public void setSceneSdkStartFrom(JSONObject data) throws JSONException {
        AdCoreManager.setImei(data.optString(StringDecoder.decode("")));
    }

    @JavascriptInterface
    public void showAd(JSONObject data) throws JSONException {
        if (mAdWorkers == null) {
            return;
        }
        final String adId = data.optString(StringDecoder.decode(""));
        final String placement = data.optString(StringDecoder.decode(""));
        AdWorker adWorker = mAdWorkers.get(adId);
        if (adWorker != null && mAdLoaded.get(adId)) {
            ThreadUtils.runInUIThread(new Runnable() {
                @Override
                public void run() {
                    if (isDestory) {
                        return;
                    }
                    Activity activity = null;

                    if (placement != null && placement.equals(StringDecoder.decode(""))) {
                        activity = ActivityUtils.getTopActivity();
                    } else {
                        activity = getActivity();
                    }
                    if (activity == null) {
                        activity = (Activity) mContext;
                    }

                    adWorker.showAd(activity);
                }
            }, false);
        }
    }

    @JavascriptInterface
    public void showAdView(JSONObject data) throws JSONException {
        if (data == null) {
            return;
        }
        int x = PxUtils.dip2px(data.optInt(StringDecoder.decode("")));
        int y = PxUtils.dip2px(data.optInt(StringDecoder.decode("")));
        final String adKey = data.optString(StringDecoder.decode(""));
        final AdWorker adWorker = mAdWorkersForNative.get(adKey);
        if (adWorker != null && mAdLoadedForNative.get(adKey)) {
            ThreadUtils.runInUIThread( new Runnable() {
                @Override
                public void run() {
                    if (isDestory) {
                        return;
                    }
                    AdWorkerParams adWorkerParams = adWorker.getParams();
                    if (adWorkerParams != null) {
                        ViewGroup bannerContainer = adWorkerParams.getBannerContainer();
                        if (bannerContainer != null) {
                            bannerContainer.animate().setDuration(0).x(x).y(y).start();
                            bannerContainer.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }, false);
        }
    }

    /**
     * 显示广告视频退出领取奖励弹窗
     */
    @JavascriptInterface
    public void showExitRewardView(JSONObject data) throws Exception {
        AdModuleExcitationBean adModuleExcitationBean = null;
        if (data != null) {
            adModuleExcitationBean = JSON.parseObject(data.toString(), AdModuleExcitationBean.class);
        }
        final AdModuleExcitationBean tmpAdModuleExcitationBean = adModuleExcitationBean;
        ThreadUtils.runInUIThread(() -> {
            IBaseWebViewContainer _mContainer = getContainer();
            if (_mContainer != null) {
                _mContainer.showExitRewardView(tmpAdModuleExcitationBean);
            }
        });
    }

    @JavascriptInterface
    public void showGeneralWinningDialog(JSONObject data) throws JSONException {
        SceneAdPath adPath = new SceneAdPath();
        if (data != null) {
            JSONObject adPathObj = data.optJSONObject(StringDecoder.decode(""));
            if (adPathObj != null) {
                String entrance = adPathObj.optString(StringDecoder.decode(""));
                String source = adPathObj.optString(StringDecoder.decode(""));
                adPath.setActivityEntrance(entrance);
                adPath.setActivitySource(source);
            }
        }
        AdCoreManager.showWinningDialogById(data != null ? data.toString() : "", adPath);
    }

    /**
     * 显示loading dialog
     */
    @JavascriptInterface
    public void showLoadingDialog(JSONObject data) throws JSONException {

        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {
                IBaseWebViewContainer _mContainer = getContainer();
                if (_mContainer != null) {
                    _mContainer.showLoadingDialog();
                }
            }
        }, false);

    }

    @JavascriptInterface
    public void showLoadingPage(JSONObject data) throws JSONException {

        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {
                IBaseWebViewContainer _mContainer = getContainer();
                if (_mContainer != null) {
                    _mContainer.showLoadingPage();
                }
            }
        }, false);
    }

    @JavascriptInterface
    public void showRewardView(JSONObject data) throws Exception {
        AdModuleExcitationBean adModuleExcitationBean = null;
        if (data != null) {
            adModuleExcitationBean = JSON.parseObject(data.toString(), AdModuleExcitationBean.class);
        }
        final AdModuleExcitationBean tmp = adModuleExcitationBean;
        ThreadUtils.runInUIThread(() -> {
            IBaseWebViewContainer _mContainer = getContainer();
            if (_mContainer != null) {
                _mContainer.showRewardView(tmp);
            }

        });
    }

    @JavascriptInterface
    public void showVideoAdTip(JSONObject data) throws Exception {
        if (data == null) {
            return;
        }

    }

    /**
     * 对请求体签名
     */
    @JavascriptInterface
    public void signRequestBody(JSONObject data, final CompletionHandler handler) throws Exception {
        JSONObject resultObj = new JSONObject();
        String signContent = data.optString(StringDecoder.decode(""));
        String sign = "";
        if (!TextUtils.isEmpty(signContent)) {
            sign = AdCoreManager.signRequestBody(signContent);
        }
        resultObj.put(StringDecoder.decode(""), sign);
        handler.complete(resultObj.toString());

    }

    /**
     * 确认注销
     */
    @JavascriptInterface
    public void sureLogoutAccount(JSONObject data) throws Exception {

        LogoutHintActivity.prepareLogout(mContext);
        IBaseWebViewContainer _mContainer = getContainer();
        if (_mContainer != null) {
            _mContainer.close();
        }

        try {
            if (AdCoreManager.getSceneParams().getBeforeLogoutHint() != null) {
                IBeforeLogoutHint hint = (IBeforeLogoutHint) AdCoreManager.getSceneParams().getBeforeLogoutHint().newInstance();
                hint.run();
            }
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
        }

        OperationController.getInstance().updateSettings(true, true, System.currentTimeMillis());

    }

    @JavascriptInterface
    public void toast(final JSONObject data) throws JSONException {
        if (data == null) {
            return;
        }
        final String text = data.optString(StringDecoder.decode(""));
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {

                if (mContext == null) {
                    return;
                }
                ToastUtils.makeText(mContext, text, Toast.LENGTH_SHORT).show();
            }
        }, false);
    }

    /**
     * 静默将微信信息绑定到账号
     */
    @JavascriptInterface
    public void tryBindWxSilent(final JSONObject data, final CompletionHandler handler) throws Exception {

        String message = StringDecoder.decode("");
        if (mContext == null || AdCoreManager.getLoginCallback() == null) {
            WxBindResult userInfoData = new WxBindResult();
            userInfoData.setSuccess(false);
            userInfoData.setCode(-1);
            userInfoData.setMsg(StringDecoder.decode(""));
            if (handler != null) {
                handler.complete(JSON.toJSONString(userInfoData));
            }
            return;
        }
        if (AdCoreManager.getLoginCallback().getWxUserInfo() == null) {
            WxBindResult userInfoData = new WxBindResult();
            userInfoData.setSuccess(false);
            userInfoData.setCode(-1);
            userInfoData.setMsg(StringDecoder.decode(""));
            if (handler != null) {
                handler.complete(JSON.toJSONString(userInfoData));
            }
            return;
        }
        ModuleService.getService(IUserService.class).bindWeChatInfoToAccount(AdCoreManager.getLoginCallback().getWxUserInfo(), result -> {
            if (handler != null) {
                handler.complete(JSON.toJSONString(result));
            }
        });
    }


    @JavascriptInterface
    public void updateTipStatus(final JSONObject data) throws JSONException {
        if (data == null) {
            return;
        }
        Runnable r = new Runnable() {
            @Override
            public void run() {

                IBaseWebViewContainer _mContainer = getContainer();
                if (_mContainer != null) {
                    _mContainer.updateTipStatus(data.optInt(StringDecoder.decode("")));
                }
            }
        };
        ThreadUtils.runInUIThread(r, false);
    }

    @JavascriptInterface
    public void uploadActivityShow(JSONObject data) {

        if (mContext == null) {
            return;
        }
        String type = data.optString(StringDecoder.decode(""));
        String params = data.optString(StringDecoder.decode(""));
        AdStatsReporter.getInstance(mContext).reportDownloadEvent(type, params);
    }

    @JavascriptInterface
    public void zjtxNewUserDialog(JSONObject data) throws JSONException {
        AdCoreManager.startLaunchActivity(mContext, data.toString());

    }

    @JavascriptInterface
    public void downloadFile(JSONObject data) {
        if (data == null) {
            return;
        }
    }
}
