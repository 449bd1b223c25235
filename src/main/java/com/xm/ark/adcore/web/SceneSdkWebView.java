package com.xm.ark.adcore.web;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.calvevan.app.StringDecoder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.R;
import com.xm.ark.adcore.ad.view.CommonErrorView;
import com.xm.ark.adcore.ad.view.CommonPageLoading;
import com.xm.ark.adcore.ad.view.CommonPullToRefreshWebView;
import com.xm.ark.adcore.ad.view.ObservableWebView;
import com.xm.ark.adcore.core.MustangUtils;
import com.xm.ark.adcore.utils.common.ViewUtils;
import com.xm.ark.base.beans.AdModuleExcitationBean;
import com.xm.ark.base.common.EventBusUtil;
import com.xm.ark.base.common.IBaseWebViewContainer;
import com.xm.ark.base.common.ad.SceneAdPath;
import com.xm.ark.base.net.NetSeverUtils;
import com.xm.ark.base.utils.device.Machine;

import java.util.HashMap;
import java.util.Iterator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import com.xm.ark.adcore.web.RefreshListener;
import unnamed.ResultEvent;
import unnamed.UserIdChangeEvent;
import unnamed.WebMessageData;
import unnamed.WebNotifyEvent;
import unnamed.ZoomableLayout;

public class SceneSdkWebView extends RelativeLayout implements IBaseWebViewContainer, FileChooserChromeClient.FileChooserListener {
    protected final String tag;
    protected final long timeoutMillis = 30000;
    protected boolean debugEnabled;
    protected String firstUrl;
    protected ObservableWebView webView;
    protected SceneSdkBaseWebInterface jsInterface;
    protected boolean reloadWhenLogin;
    protected boolean loadError = false;
    protected boolean timedOut = false;
    protected boolean pageFinished = false;
    protected boolean attachHeaders = true;
    protected CommonPageLoading loadingPage;
    protected CommonErrorView errorView;
    protected CommonPullToRefreshWebView refreshLayout;
    protected boolean resumeOnPauseEnabled = true;
    protected Handler handler;
    protected Runnable timeoutRunnable;
    /**
     * 是否使用默认的jsBridge加载网页
     */
    private boolean useBridgeLoad = true;
    private ViewGroup bannerContainer;
    ViewGroup nativeAdGroup;
    private boolean progressDone = false;
    private boolean pendingReset;
    private boolean pageReady = false;
    private long lastLoadTime;
    private FileChooserChromeClient.FileChooserListener fileChooserCallBack;
    private LoadListener loadListener;
    private WebCallback webLoadListener;
    private String extraParams;
    private SceneAdPath adPath = null;
    private RefreshProxyListener refreshProxyListener;
    private boolean backPressEnabled;

    /**
     * 通知事件的标识是否与当前页面匹配
     */
    private boolean flagMatched;

    private ObservableWebView.ScrollChangedCallback scrollChangedCallback;

    public SceneSdkWebView(Context context) {
        super(context);
        this.tag = getClass().getSimpleName();
        this.flagMatched = true;
        this.debugEnabled = MustangUtils.isDebug();
    }

    public SceneSdkWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.tag = getClass().getSimpleName();
        this.flagMatched = true;
        this.debugEnabled = MustangUtils.isDebug();
    }

    public WebView getWebView() {
        return webView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWebNotifyEvent(WebNotifyEvent event) {
        if (event != null && webView != null) {
            if (event.getWhat() == 0) {
                String selfUnique = "";
                if (jsInterface != null && event.getData() != null) {
                    selfUnique = jsInterface.getUniqueFlag();
                    flagMatched = selfUnique.equals(event.getData());
                } else {
                    flagMatched = true;
                }
                String log = StringDecoder.decode("");
                log += selfUnique + StringDecoder.decode("");
                log += flagMatched;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWebMessageEvent(ResultEvent event) {
        if (flagMatched && event != null && webView != null) {
            if (event.getWhat() == 0) {
                WebMessageData data = event.getData();
                String log = StringDecoder.decode("");
                log += data.getPayload();
                String formatString = WebViewUtils.formatTemplate(StringDecoder.decode(""),
                        data.getCallbackId(), data.getPayload());
                WebViewUtils.evaluateJs(webView, formatString);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleUserIdChangeEvent(UserIdChangeEvent event) {
        if (event != null && webView != null) {
            if (event.getWhat() == 1 && reloadWhenLogin) {
                loadPage();
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        EventBusUtil.register(this);
        findViews();
        initHandlerAndTimeout();
    }

    protected void findViews() {
        errorView = this.findViewById(R.id.no_data_view);
        errorView.setRefrshBtClickListner(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefreshClick(v);
            }
        });
        loadingPage = this.findViewById(R.id.page_loading);
        refreshLayout = this.findViewById(R.id.share_order_webView);
        refreshLayout.setRefreshEnabled(false);
        enablePullToRefresh(false);
        bannerContainer = findViewById(R.id.fl_ad_container);
        initWebView();
    }

    private void initHandler() {
        handler = new Handler(Looper.getMainLooper());
    }

    private void initHandlerAndTimeout() {
        initHandler();
        createTimeoutRunnable();
    }

    /**
     * 自动触发下拉刷新
     */
    @Override
    public void pullToRefresh() {
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    /**
     * 开启下拉刷新，默认不开启
     *
     * @param enabled
     */
    @Override
    public void enablePullToRefresh(boolean enabled) {
        if (refreshLayout != null) {
            refreshLayout.setEnableRefresh(enabled);
        }
    }

    /**
     * 使能登录成功后是否重新刷新页面，默认不刷新
     *
     * @param enabled
     */
    @Override
    public void enableReloadWhenLogin(boolean enabled) {
        this.reloadWhenLogin = enabled;
    }

    @Override
    public void setActionButtons(String type) {

    }

    protected void initWebView() {
        webView = refreshLayout.getRefreshableView();
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        WebViewUtils.setupWebView(getContext(), webView, debugEnabled);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                loadError = false;
                pageFinished = false;
                progressDone = false;
                StringDecoder.decode("");

            }

            @SuppressWarnings("deprecation")
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    loadError = true;
                    StringDecoder.decode("");
                }
            }

            @Override
            @TargetApi(Build.VERSION_CODES.M)
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (request.isForMainFrame()) {
                    loadError = true;
                    StringDecoder.decode("");
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (WebViewUtils.handleExternalUrl(getContext(), url)) {
                    return true;
                } else {
                    pageFinished = false;
                    loadError = false;
                    try {
                        JSONObject jsonObject = new JSONObject();
                        HashMap<String, String> mapParams = new HashMap<>();
                        if (adPath != null) {
                            JSONObject pathJson = new JSONObject();
                            pathJson.put(StringDecoder.decode(""),
                                    adPath.getActivityEntrance());
                            pathJson.put(StringDecoder.decode(""),
                                    adPath.getActivitySource());
                            jsonObject.put(StringDecoder.decode(""), pathJson);
                            mapParams.put(StringDecoder.decode(""), pathJson.toString());
                        }

                        if (attachHeaders) {
                            JSONObject headJson = NetSeverUtils.getPheadJson(getContext());
                            jsonObject.put(StringDecoder.decode(""), headJson);
                            mapParams.put(StringDecoder.decode(""), headJson.toString());

                            jsonObject.put(StringDecoder.decode(""), MustangUtils.buildRequestHeader());
                            mapParams.put(StringDecoder.decode(""),
                                    MustangUtils.buildRequestHeader().toString());
                        }
                        if (extraParams != null && !TextUtils.isEmpty(extraParams)) {
                            JSONObject extra = new JSONObject(extraParams);
                            final Iterator<String> keys = extra.keys();
                            while (keys.hasNext()) {
                                final String key = keys.next();
                                jsonObject.put(key, extra.get(key));
                            }
                        }

                        if (useBridgeLoad) {
                            WebViewUtils.postJsonData(view, url, jsonObject);
                        } else {
                            String postData = jsonObject.toString();
                            if (!TextUtils.isEmpty(postData) && !postData.equals(StringDecoder.decode(""))) {
                                view.loadUrl(url, mapParams);
                                SensorsDataAutoTrackHelper.loadUrl2(view, url, mapParams);
                            } else {
                                view.loadUrl(url);
                                SensorsDataAutoTrackHelper.loadUrl2(view, url);
                            }
                        }
                    } catch (Exception e) {
                    }
                    pendingReset = false;
                    pageReady = false;
                    progressDone = false;
                    lastLoadTime = System.currentTimeMillis();

                    if (webLoadListener != null) {
                        webLoadListener.onPageFinished(url);
                    }
                    return true;
                }
            }
        });
        webView.setOnScrollChangedCallback(scrollChangedCallback);

        webView.setWebChromeClient(new FileChooserChromeClient(SceneSdkWebView.this) {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (webLoadListener != null) {
                    webLoadListener.onPageStarted(title);
                }
            }

            @Override
            public void onProgressChanged(WebView view, final int newProgress) {
                if (!progressDone && newProgress >= 100) {
                    if (loadListener != null) {
                        loadListener.onLoaded();
                    }
                    onRefreshComplete();
                    //如果当前已经超时，我们需要做一些事情
                    if (timedOut) {
                        timedOut = false;
                        return;
                    } else {
                        progressDone = true;
                        if (!loadError) {
                            pageFinished = true;
                            hideLoadingPage();
                            hideErrorView();
                            showWebView();
                            showRefreshLayout();
                        } else {
                            showErrorView();
                            hideLoadingPage();
                            hideWebView();
                            hideRefreshLayout();
                            loadError = false;
                        }

                        if (handler != null && timeoutRunnable != null) {
                            handler.removeCallbacks(timeoutRunnable);
                        }
                        if (webLoadListener != null) {
                            webLoadListener.onComplete();
                        }
                    }
                } else if (!Machine.isNetworkOK(getContext())) {
                    loadError = true;
                }

                if (webLoadListener != null) {
                    webLoadListener.onError(newProgress);
                }
            }
        });
        refreshLayout.setRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(@NonNull ZoomableLayout refreshLayout) {
                if (webView != null) {
                    reloadPage();
                }
            }
        });
    }

    /**
     * 刷新按钮点击事件
     *
     * @param v
     */
    @SensorsDataInstrumented
    private void onRefreshClick(View v) {
        loadPage();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void onPause() {
        if (resumeOnPauseEnabled) {
            WebViewUtils.evaluateJs(webView, StringDecoder.decode(""));
        }
    }

    /**
     * 停止刷新
     */
    @Override
    public void onRefreshComplete() {
        if (refreshLayout != null) {
            refreshLayout.enableRefreshing();
        }
        if (refreshProxyListener != null) {
            refreshProxyListener.onComplete();
        }
    }

    /**
     * 显示WebView
     */
    protected void showWebView() {
        ViewUtils.show(webView);
    }

    /**
     * 隐藏WebView
     */
    protected void hideWebView() {
        ViewUtils.hide(webView);
    }

    protected void showRefreshLayout() {
        ViewUtils.show(refreshLayout);
    }

    protected void hideRefreshLayout() {
        ViewUtils.hide(refreshLayout);
    }

    /**
     * 出错时重新加载页面，否则在网页中执行脚本
     */
    public void reloadPage() {
        if (webView != null) {
            if (loadError) {
                loadPage();
            } else {
                WebViewUtils.evaluateJs(webView, StringDecoder.decode(""));
            }
        }
    }

    public void initDefaultJsInterface() {
        initJsInterface(null);
    }

    /**
     * 初始化JS回调
     *
     * @param webViewCallbacks
     */
    public void initJsInterface(IBaseWebViewContainer webViewCallbacks) {
        if (webView == null) {
            return;
        }
        if (webViewCallbacks == null) {
            jsInterface = new SceneSdkBaseWebInterface(getContext(), webView, this);
        } else {
            jsInterface = new SceneSdkBaseWebInterface(getContext(), webView, webViewCallbacks);
        }
        webView.setJavascriptInterface(jsInterface);
    }

    public void onResume() {
        if (jsInterface != null) {
            WebViewUtils.postWebEvent(0, jsInterface.getUniqueFlag());
        }
        if (resumeOnPauseEnabled) {
            WebViewUtils.evaluateJs(webView, StringDecoder.decode(""));
        }
    }

    /**
     * 设置网页加载监听
     *
     * @param webLoadListener
     */
    public void setCusWebLoadListener(WebCallback webLoadListener) {
        this.webLoadListener = webLoadListener;
    }

    public void setLoadListener(LoadListener loadListener) {
        this.loadListener = loadListener;
    }

    /**
     * 加载提示框消失
     */
    @Override
    public void hideLoadingPage() {
        ViewUtils.hide(loadingPage);
    }

    /**
     * 获取父级容器上下文
     *
     * @return
     */
    @Override
    public Activity getActivity() {
        Activity act = null;
        Context context = getContext();
        if (context instanceof Activity) {
            act = (Activity) context;
        }
        return act;
    }

    @Override
    public void showRewardView(AdModuleExcitationBean rewardView) {

    }

    /**
     * 关闭上层界面
     */
    @Override
    public void close() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * 重新加载WebView
     */
    @Override
    public void reload() {
        loadPage();
    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void updateTipStatus(int status) {

    }

    @Override
    public void showExitRewardView(AdModuleExcitationBean rewardView) {

    }

    /**
     * 显示加载提示框
     */
    @Override
    public void showLoadingPage() {
        ViewUtils.show(loadingPage);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return bannerContainer;
    }

    @Override
    public ViewGroup getNativeAdGroup() {
        if (nativeAdGroup == null) {
            nativeAdGroup = findViewById(R.id.native_ad_group);
        }
        return nativeAdGroup;
    }

    protected void showErrorView() {
        ViewUtils.show(errorView);
    }

    protected void hideErrorView() {
        ViewUtils.hide(errorView);
    }

    protected JSONObject getPostData() {
        return null;
    }

    protected void loadPage() {
        timedOut = false;
        pendingReset = false;
        pageReady = false;
        progressDone = false;
        lastLoadTime = System.currentTimeMillis();
        if (webView != null && jsInterface != null) {
            pageFinished = false;
            loadError = false;
            showLoadingPage();
            onRefreshComplete();
            hideErrorView();
            hideWebView();

            if (handler != null && timeoutRunnable != null) {
                handler.removeCallbacks(timeoutRunnable);
                handler.postDelayed(timeoutRunnable, timeoutMillis);
            }

            String url = firstUrl;
            try {
                JSONObject jsonObject = new JSONObject();
                HashMap<String, String> mapParams = new HashMap<>();
                if (adPath != null) {
                    JSONObject pathJson = new JSONObject();
                    pathJson.put(StringDecoder.decode(""),
                            adPath.getActivityEntrance());
                    pathJson.put(StringDecoder.decode(""),
                            adPath.getActivitySource());
                    jsonObject.put(StringDecoder.decode(""), pathJson);
                    mapParams.put(StringDecoder.decode(""), pathJson.toString());
                }

                if (attachHeaders) {
                    JSONObject headJson = NetSeverUtils.getPheadJson(getContext());
                    jsonObject.put(StringDecoder.decode(""), headJson);
                    mapParams.put(StringDecoder.decode(""), headJson.toString());

                    jsonObject.put(StringDecoder.decode(""), MustangUtils.buildRequestHeader());
                    mapParams.put(StringDecoder.decode(""),
                            MustangUtils.buildRequestHeader().toString());
                }
                if (extraParams != null && !TextUtils.isEmpty(extraParams)) {
                    JSONObject extra = new JSONObject(extraParams);
                    final Iterator<String> keys = extra.keys();
                    while (keys.hasNext()) {
                        final String key = keys.next();
                        jsonObject.put(key, extra.get(key));
                    }
                }
                if (useBridgeLoad) {
                    WebViewUtils.postJsonData(webView, url, jsonObject);
                } else {
                    String postData = jsonObject.toString();
                    if (!TextUtils.isEmpty(postData) && !postData.equals(StringDecoder.decode(""))) {
                        webView.loadUrl(url, mapParams);
                        SensorsDataAutoTrackHelper.loadUrl2(webView, url, mapParams);
                    } else {
                        webView.loadUrl(url);
                        SensorsDataAutoTrackHelper.loadUrl2(webView, url);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    protected void createTimeoutRunnable() {
        timeoutRunnable = new Runnable() {
            @Override
            public void run() {
                timedOut = true;
                loadError = true;
                if (refreshLayout != null) {
                    refreshLayout.enableRefreshing();
                }
                hideWebView();
                hideLoadingPage();
                showErrorView();
            }
        };
    }

    public void loadUrl(String url, boolean attachHeaders) {
        this.useBridgeLoad = false;
        this.firstUrl = url;
        this.attachHeaders = attachHeaders;
        loadPage();
    }

    public void addJavascriptInterface(Object object) {
        webView.addJavascriptInterface(object);
    }

    @Override
    public void enableOnResumeOnPause(boolean enabled) {
        this.resumeOnPauseEnabled = enabled;
    }

    public String getFirstUrl() {
        return firstUrl;
    }

    public void destroy() {
        if (refreshLayout != null) {
            refreshLayout.enableRefreshing();
            refreshLayout.clearAnimation();
            refreshLayout = null;
        }
        if (webView != null) {
            WebViewUtils.destroyWebView(webView);
            webView = null;
        }
        if (jsInterface != null) {
            jsInterface.destroy();
            jsInterface = null;
        }
        if (loadingPage != null) {
            loadingPage.clearAnimation();
            loadingPage = null;
        }
        if (errorView != null) {
            errorView.setRefrshBtClickListner(null);
            errorView = null;
        }

        if (webLoadListener != null) {
            webLoadListener = null;
        }
        setLoadListener(null);
        setFileChooserCallBack(null);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        timeoutRunnable = null;
        EventBusUtil.unregister(this);
    }

    /**
     * 是否允许返回事件
     *
     * @param enabled
     */
    @Override
    public void enableOnBackPressed(boolean enabled) {
        this.backPressEnabled = enabled;
    }

    public boolean isBackPressEnabled() {
        if (backPressEnabled) {
            WebViewUtils.evaluateJs(webView, StringDecoder.decode(""));
        }
        return backPressEnabled;
    }

    @Override
    public void showFileChooser(ValueCallback<Uri[]> filePathCallback) {
        if (fileChooserCallBack != null) {
            fileChooserCallBack.showFileChooser(filePathCallback);
        }
    }

    @Override
    public void openFileChooser2(ValueCallback<Uri> uploadFile, String acceptType) {
        if (fileChooserCallBack != null) {
            fileChooserCallBack.openFileChooser2(uploadFile, acceptType);
        }
    }

    public void setFileChooserCallBack(FileChooserChromeClient.FileChooserListener fileChooserCallBack) {
        this.fileChooserCallBack = fileChooserCallBack;
    }

    public void setAdPath(SceneAdPath adPath) {
        this.adPath = adPath;
    }

    public void setOnRefreshProxyListener(RefreshProxyListener refreshProxyListener) {
        this.refreshProxyListener = refreshProxyListener;
    }

    public void setOnScrollChangedCallback(ObservableWebView.ScrollChangedCallback scrollChangedCallback) {
        this.scrollChangedCallback = scrollChangedCallback;
        if (webView != null) {
            webView.setOnScrollChangedCallback(scrollChangedCallback);
        }
    }

    public interface LoadListener {
        void onLoaded();
    }

    public interface RefreshProxyListener {
        void onComplete();
    }

}
