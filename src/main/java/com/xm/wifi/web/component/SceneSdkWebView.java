package com.xm.wifi.web.component;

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
import android.webkit.DownloadListener;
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
import com.xm.ark.adcore.ad.view.CommonErrorView;
import com.xm.ark.adcore.ad.view.CommonPageLoading;
import com.xm.ark.adcore.ad.view.CommonPullToRefreshWebView;
import com.xm.ark.adcore.ad.view.ObservableWebView;
import com.xm.ark.adcore.core.MustangUtils;
import com.xm.ark.adcore.utils.common.ViewUtils;
import com.xm.ark.adcore.web.SceneSdkBaseWebInterface;
import com.xm.ark.adcore.web.FileChooserChromeClient;
import com.xm.ark.adcore.web.RefreshListener;
import com.xm.ark.adcore.web.WebViewUtils;
import com.xm.ark.adcore.web.WebCallback;
import com.xm.ark.base.beans.AdModuleExcitationBean;
import com.xm.ark.base.common.EventBusUtil;
import com.xm.ark.base.common.IBaseWebViewContainer;
import com.xm.ark.base.common.ad.SceneAdPath;
import com.xm.ark.base.utils.device.Machine;
import com.xm.ark.statistics.AdStatsReporter;
import com.xm.wifi.R;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import unnamed.UserIdChangeEvent;
import unnamed.ResultEvent;
import unnamed.DeviceInfo;
import unnamed.WebMessageData;
import unnamed.WebNotifyEvent;
import unnamed.ZoomableLayout;

public class SceneSdkWebView extends RelativeLayout implements IBaseWebViewContainer, FileChooserChromeClient.FileChooserListener {
    protected final long timeoutMillis = 30000;
    protected final String tag = getClass().getSimpleName();
    protected boolean loadError = false;
    protected boolean timeoutTriggered = false;
    protected Handler handler;
    protected boolean pageLoaded = false;
    protected String firstUrl;
    protected CommonErrorView errorView;
    protected CommonPageLoading loadingView;
    protected boolean configFlag = MustangUtils.isDebug();
    protected ObservableWebView webView;
    protected CommonPullToRefreshWebView pullToRefreshWebView;
    protected SceneSdkBaseWebInterface jsInterface;
    protected boolean includeDeviceInfo = true;
    private boolean useJsPost = true;
    private boolean progressCompleted = false;
    private FileChooserChromeClient.FileChooserListener fileChooserCallback;
    private String extraParams;
    private boolean onBackPressedEnabled;
    protected boolean resumeEnabled = true;
    protected Runnable timeoutRunnable;
    private WebCallback webLoadListener;
    private LoadListener loadListener;
    protected boolean reloadWhenLogin;
    private ObservableWebView.ScrollChangedCallback onScrollChangedCallback;//scrollview滚动监听
    ViewGroup nativeAdGroup;
    private boolean statsReported = false;
    private boolean statsSent = false;
    private RefreshProxyListener refreshProxyListener;
    private ViewGroup bannerContainer;
    private long startTime;

    public SceneSdkWebView(Context context) {
        super(context);
    }

    public SceneSdkWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void reportPageStat(WebView view, boolean success) {
        if (!statsSent) {
            statsSent = true;
            Map<String, Object> learnInteraction = new HashMap<>();
            long duration = System.currentTimeMillis() - startTime;
            learnInteraction.put(StringDecoder.decode(""), duration);
            learnInteraction.put(StringDecoder.decode(""), view.getUrl());
            learnInteraction.put(StringDecoder.decode(""), success);
            AdStatsReporter.getInstance(getContext()).reportEventMap(StringDecoder.decode(""), learnInteraction);
        }
    }

    private SceneAdPath adPath = null;

    protected JSONObject getPostData() {
        return null;
    }

    /**
     * 设置WebView的滚动监听
     */
    public void setOnScrollChangedCallback(ObservableWebView.ScrollChangedCallback listener) {
        this.onScrollChangedCallback = listener;
        if (webView != null) {
            webView.setOnScrollChangedCallback(listener);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        EventBusUtil.register(this);
        initViews();
        initTimeoutHandling();
    }

    private void initHandler() {
        handler = new android.os.Handler(Looper.getMainLooper());
    }

    private void initTimeoutHandling() {
        initHandler();
        createTimeoutTask();
    }

    protected void initViews() {
        errorView = findViewById(R.id.no_data_view);
        errorView.setRefrshBtClickListner(this::onRefreshClick);
        loadingView = findViewById(R.id.page_loading);
        pullToRefreshWebView = findViewById(R.id.share_order_webView);
        pullToRefreshWebView.setRefreshEnabled(false);
        enablePullToRefresh(false);
        bannerContainer = findViewById(R.id.fl_ad_container);
        initWebView();
    }

    public WebView getWebView() {
        return webView;
    }

    protected void hideErrorView() {
        ViewUtils.hide(errorView);
    }

    protected void showErrorView() {
        ViewUtils.show(errorView);
    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void hideLoadingPage() {
        ViewUtils.hide(loadingView);
    }

    @Override
    public void showLoadingPage() {
        ViewUtils.show(loadingView);
    }

    protected void showRefreshView() {
        ViewUtils.show(pullToRefreshWebView);
    }

    protected void hideRefreshView() {
        ViewUtils.hide(pullToRefreshWebView);
    }

    protected void showWebView() {
        ViewUtils.show(webView);
    }

    protected void hideWebView() {
        ViewUtils.hide(webView);
    }

    @Override
    public void close() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void enableReloadWhenLogin(boolean enable) {
        this.reloadWhenLogin = enable;
    }

    @Override
    public void updateTipStatus(int status) {

    }

    @Override
    public void showExitRewardView(AdModuleExcitationBean excitationBean) {

    }

    @Override
    public void enableOnBackPressed(boolean enable) {
        this.onBackPressedEnabled = enable;
    }

    @Override
    public void showRewardView(AdModuleExcitationBean excitationBean) {

    }

    public boolean onBackPressed() {
        if (onBackPressedEnabled) {
            WebViewUtils.evaluateJs(webView, StringDecoder.decode(""));
        }
        return onBackPressedEnabled;
    }

    @Override
    public void enableOnResumeOnPause(boolean enable) {
        resumeEnabled = enable;
    }

    @Override
    public void enablePullToRefresh(boolean enable) {
        CommonPullToRefreshWebView layout = pullToRefreshWebView;
        if (layout != null) {
            layout.setEnableRefresh(enable);
        }
    }


    public void onPause() {
        if (jsInterface != null) {
            WebViewUtils.postWebEvent(0, jsInterface.getUniqueFlag());
        }
        if (resumeEnabled) {
            WebViewUtils.evaluateJs(webView, StringDecoder.decode(""));
        }
    }

    public void onResumeWebView() {
        if (resumeEnabled) {
            WebViewUtils.evaluateJs(webView, StringDecoder.decode(""));
        }
    }

    protected void initWebView() {
        webView = (ObservableWebView) pullToRefreshWebView.getRefreshableView();
        webView.setOverScrollMode(OVER_SCROLL_NEVER);
        WebViewUtils.setupWebView(getContext(), webView, configFlag);
        webView.setWebChromeClient(new FileChooserChromeClient(this) {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (!progressCompleted && newProgress >= 100) {
                    if (loadListener != null) {
                        loadListener.onLoaded();
                    }
                    onRefreshComplete();
                    if (timeoutTriggered) {
                        timeoutTriggered = false;
                        return;
                    }
                    progressCompleted = true;
                    if (!loadError) {
                        pageLoaded = true;
                        hideLoadingPage();
                        hideErrorView();
                        showWebView();
                        showRefreshView();
                    } else {
                        showErrorView();
                        hideLoadingPage();
                        hideWebView();
                        hideRefreshView();
                        loadError = false;
                    }
                    if (handler != null && timeoutRunnable != null) {

                        handler.removeCallbacks(timeoutRunnable);
                    }
                    if (webLoadListener != null) {
                        webLoadListener.onComplete();
                    }
                    if (!statsReported) {
                        Map<String, Object> pageInteraction = new HashMap<>();
                        long duration = System.currentTimeMillis() - startTime;
                        pageInteraction.put(StringDecoder.decode(""), duration);
                        pageInteraction.put(StringDecoder.decode(""), view.getUrl());
                        AdStatsReporter.getInstance(getContext()).reportEventMap(StringDecoder.decode(""), pageInteraction);
                        statsReported = true;
                    }
                } else {
                    if (!Machine.isNetworkOK(getContext())) {
                        loadError = true;
                    }
                }
                if (webLoadListener != null) {
                    webLoadListener.onError(newProgress);
                }
            }


            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (webLoadListener != null) {
                    webLoadListener.onPageStarted(title);
                }

            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                reportPageStat(view, true);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                loadError = false;
                pageLoaded = false;
                progressCompleted = false;
                StringDecoder.decode("");
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    loadError = true;
                    StringDecoder.decode("");
                }
                reportPageStat(view, false);
            }

            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (request.isForMainFrame()) {
                    loadError = true;
                    StringDecoder.decode("");
                }
                reportPageStat(view, false);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (WebViewUtils.handleExternalUrl(getContext(), url)) {
                    return true;
                }
                pageLoaded = false;
                loadError = false;
                Map<String, String> header = new HashMap<>();
                header.put(StringDecoder.decode(""), view.getUrl());
                view.loadUrl(url, header);
                SensorsDataAutoTrackHelper.loadUrl2(view, url, header);
                statsReported = false;
                statsSent = false;
                progressCompleted = false;
                startTime = System.currentTimeMillis();
                if (webLoadListener != null) {
                    webLoadListener.onPageFinished(url);
                }
                return true;
            }
        });

        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            }
        });
        webView.setOnScrollChangedCallback(onScrollChangedCallback);
        pullToRefreshWebView.setRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(@NonNull ZoomableLayout parent) {
                if (webView != null) {
                    refreshWebPage();
                }
            }
        });
    }

    public void initJsInterface(IBaseWebViewContainer webView) {
        if (this.webView == null) {
            return;
        }
        if (webView == null) {
            jsInterface = new SceneSdkBaseWebInterface(getContext(), this.webView, this);
        } else {
            jsInterface = new SceneSdkBaseWebInterface(getContext(), this.webView, webView);
        }
        this.webView.setJavascriptInterface(jsInterface);

    }

    public void setupDefaultJsInterface() {
        initJsInterface(null);
    }

    public void refreshWebPage() {
        if (webView != null) {
            if (loadError) {
                loadPage();
            } else {
                WebViewUtils.evaluateJs(webView, StringDecoder.decode(""));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWebNotifyEvent(WebNotifyEvent event) {
        if (event != null && webView != null) {
            if (event.getWhat() == 0) {
                String uniqueFlag = "";
                if (jsInterface != null && event.getData() != null) {
                    uniqueFlag = jsInterface.getUniqueFlag();
                    pageUniqueMatch = uniqueFlag.equals(event.getData());
                } else {
                    pageUniqueMatch = true;
                }
                String message = StringDecoder.decode("") + uniqueFlag
                        + StringDecoder.decode("") + pageUniqueMatch;
            }
        }
    }

    private boolean pageUniqueMatch = true;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleUserIdChangeEvent(UserIdChangeEvent event) {
        if (event != null) {
            if (webView != null) {
                if (event.getWhat() == 1) {
                    if (reloadWhenLogin) {
                        loadPage();
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWebMessageEvent(ResultEvent event) {
        if (pageUniqueMatch && event != null && webView != null) {
            if (event.getWhat() == 0) {
                WebMessageData messageData = event.getData();
                String message = StringDecoder.decode("")
                        + messageData.getPayload();
                String jsMessage = WebViewUtils.formatTemplate(StringDecoder.decode(""),
                        messageData.getCallbackId(), messageData.getPayload());
                WebViewUtils.evaluateJs(webView, jsMessage);
            }
        }
    }


    public void addJsInterface(Object object) {
        webView.addJavascriptInterface(object);
    }

    protected void createTimeoutTask() {
        timeoutRunnable = new Runnable() {

            @Override
            public void run() {
                timeoutTriggered = true;
                loadError = true;
                if (pullToRefreshWebView != null) {
                    pullToRefreshWebView.enableRefreshing();
                }
                hideWebView();
                hideLoadingPage();
                showErrorView();

            }
        };
    }

    protected void loadPage() {
        timeoutTriggered = false;
        statsReported = false;
        statsSent = false;
        progressCompleted = false;
        startTime = System.currentTimeMillis();
        if (webView != null && jsInterface != null) {
            pageLoaded = false;
            loadError = false;
            showLoadingPage();
            onRefreshComplete();
            hideErrorView();
            hideWebView();
            if (handler != null && timeoutRunnable != null) {
                handler.removeCallbacks(timeoutRunnable);
                handler.postDelayed(timeoutRunnable, timeoutMillis);
            }
            try {
                JSONObject data = new JSONObject();
                Map<String, String> extraParamsMap = new HashMap<>();
                if (adPath != null) {
                    JSONObject json = new JSONObject();
                    json.put(StringDecoder.decode(""), adPath.getActivityEntrance());
                    json.put(StringDecoder.decode(""), adPath.getActivitySource());
                    data.put(StringDecoder.decode(""), json);
                    extraParamsMap.put(StringDecoder.decode(""), json.toString());
                }
                if (includeDeviceInfo) {
                    JSONObject jsObject = DeviceInfo.buildDeviceJson(getContext());
                    data.put(StringDecoder.decode(""), jsObject);
                    extraParamsMap.put(StringDecoder.decode(""), jsObject.toString());
                    data.put(StringDecoder.decode(""), MustangUtils.buildRequestHeader());
                    extraParamsMap.put(StringDecoder.decode(""), MustangUtils.buildRequestHeader().toString());
                }
                if (extraParams != null && !TextUtils.isEmpty(extraParams)) {
                    JSONObject jsonObject = new JSONObject(extraParams);
                    Iterator<String> iterator = jsonObject.keys();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        data.put(key, jsonObject.get(key));
                    }
                }
                if (useJsPost) {
                    WebViewUtils.postJsonData(webView, firstUrl, data);
                } else {
                    String dataStr = data.toString();
                    if (TextUtils.isEmpty(dataStr) || dataStr.equals(StringDecoder.decode(""))) {
                        webView.loadUrl(firstUrl);
                        SensorsDataAutoTrackHelper.loadUrl2(webView, firstUrl);
                    } else {
                        webView.loadUrl(firstUrl, extraParamsMap);
                        SensorsDataAutoTrackHelper.loadUrl2(webView, firstUrl, extraParamsMap);
                    }
                }
            } catch (Exception e) {
            }
        }
        if (firstUrl != null) {
            Map<String, Object> showInteraction = new HashMap<>();
            showInteraction.put(StringDecoder.decode(""), firstUrl);
            AdStatsReporter.getInstance(getContext()).reportEventMap(StringDecoder.decode(""), showInteraction);
        }

    }

    @Override
    public void reload() {
        loadPage();
    }

    @SensorsDataInstrumented
    private void onRefreshClick(View v) {
        loadPage();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    public void loadUrl(String url, boolean includeDeviceInfo) {
        useJsPost = false;
        this.firstUrl = url;
        this.includeDeviceInfo = includeDeviceInfo;
        loadPage();
    }

    @Override
    public void pullToRefresh() {
        CommonPullToRefreshWebView layout = pullToRefreshWebView;
        if (layout != null) {
            layout.autoRefresh();
        }
    }

    @Override
    public void setActionButtons(String actionButtons) {

    }


    @Override
    public Activity getActivity() {
        if (getContext() instanceof Activity) {
            return (Activity) getContext();
        }
        return null;
    }

    public void destroy() {
        if (pullToRefreshWebView != null) {
            pullToRefreshWebView.enableRefreshing();
            pullToRefreshWebView.clearAnimation();
            pullToRefreshWebView = null;
        }
        if (webView != null) {
            WebViewUtils.destroyWebView(webView);
            webView = null;
        }
        if (jsInterface != null) {
            jsInterface.destroy();
            jsInterface = null;
        }
        if (loadingView != null) {
            loadingView.clearAnimation();
            loadingView = null;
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

    public void setAdPath(SceneAdPath adPath) {
        this.adPath = adPath;
    }

    public void setCusWebLoadListener(WebCallback listListener) {
        this.webLoadListener = listListener;
    }

    public void setFileChooserCallBack(FileChooserChromeClient.FileChooserListener callback) {
        this.fileChooserCallback = callback;
    }

    public void setLoadListener(LoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void openFileChooser2(ValueCallback<Uri> valueCallback, String acceptType) {
        if (fileChooserCallback != null) {
            fileChooserCallback.openFileChooser2(valueCallback, acceptType);
        }
    }

    @Override
    public void showFileChooser(ValueCallback<Uri[]> filePathCallback) {
        if (fileChooserCallback != null) {
            fileChooserCallback.showFileChooser(filePathCallback);
        }
    }

    public interface LoadListener {
        void onLoaded();
    }

    @Override
    public void onRefreshComplete() {
        if (pullToRefreshWebView != null) {
            pullToRefreshWebView.enableRefreshing();
        }
        if (refreshProxyListener != null) {
            refreshProxyListener.onComplete();
        }
    }
    @Override
    public ViewGroup getNativeAdGroup() {
        if (nativeAdGroup == null) {
            nativeAdGroup = findViewById(R.id.native_ad_group);
        }
        return nativeAdGroup;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return bannerContainer;
    }

    public void setOnRefreshProxyListener(RefreshProxyListener refreshProxyListener) {
        this.refreshProxyListener = refreshProxyListener;
    }

    public String getFirstUrl() {
        return firstUrl;
    }

    public interface RefreshProxyListener {
        void onComplete();
    }
}
