/*
 * Hosts a WebView page. It loads currentUrl with phone and request headers or a JSON body, tracks
 * each load with a progress bar, a loading page, an error view and a 30-second timeout, and
 * exposes the container methods that bridge objects call back into. Configuration flows from
 * parseIntent into fields during onCreate, initViews then wires the WebView clients, and doReload
 * starts every full load. The chrome client's onProgressChanged and the web view client share the
 * flags pageLoadFailed, pageFinished, progressDone and pendingReload to decide once per load
 * whether to reveal the page or the error view. EventBus events bring login changes and script
 * calls from other components, and file-chooser callbacks are held until onActivityResult or a
 * permission refusal answers them.
 */
package com.xm.ark.adcore.web;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.calvevan.app.StringDecoder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.R;
import com.xm.ark.adcore.ad.adsources.hudong_ad.data.HdAdData;
import com.xm.ark.adcore.ad.view.CommonErrorView;
import com.xm.ark.adcore.ad.view.CommonPageLoading;
import com.xm.ark.adcore.ad.view.CommonPullToRefreshWebView;
import com.xm.ark.adcore.ad.view.IconImageView;
import com.xm.ark.adcore.ad.view.ObservableWebView;
import com.xm.ark.adcore.ad.view.SceneGifView;
import com.xm.ark.adcore.ad.view.WebTaskView;
import com.xm.ark.adcore.core.MustangUtils;
import com.xm.ark.adcore.utils.common.KeyboardResizer;
import com.xm.ark.adcore.utils.common.ViewUtils;
import com.xm.ark.adcore.utils.common.LaunchCountdown;
import com.xm.ark.adcore.utils.graphics.FileUriUtils;
import com.xm.ark.utils.PxUtils;
import com.xm.ark.adcore.web.actionbarbutton.data.ActionBarButtonList;
import com.xm.ark.adcore.web.actionbarbutton.view.ActionBarButtonController;
import com.xm.ark.base.BaseActivity;
import com.xm.ark.base.beans.AdModuleExcitationBean;
import com.xm.ark.base.common.BaseWebInterface;
import com.xm.ark.base.common.EventBusUtil;
import com.xm.ark.base.common.IBaseWebViewContainer;
import com.xm.ark.base.common.ad.SceneAdPath;
import com.xm.ark.base.net.NetSeverUtils;
import com.xm.ark.base.utils.device.Machine;
import com.xm.ark.base.utils.thread.ThreadUtils;
import com.xm.ark.standard.PermissionHelper2;
import com.xm.ark.utils.StatusBarUtil;
import com.xm.ark.widget.CommonActionBar;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Iterator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import unnamed.CloseCallback;
import unnamed.HdAdLoadListener;
import unnamed.HdAdLoader;
import unnamed.HostConfig;
import com.xm.ark.adcore.web.RefreshListener;
import unnamed.ResultEvent;
import unnamed.TaskReporter;
import unnamed.UserIdChangeEvent;
import unnamed.WebMessageData;
import unnamed.WebNotifyEvent;
import unnamed.ZoomableLayout;

public class CommonWebViewActivity extends BaseActivity implements IBaseWebViewContainer, FileChooserChromeClient.FileChooserListener {

   private final int defaultMode = 1;
   private final boolean isDebugMode = MustangUtils.isDebug();
   private final String logTag = getClass().getSimpleName();
   /**
    * Delay after which timeoutRunnable declares the load failed. doReload reposts it on every full
    * load, and onProgressChanged cancels it once progress reaches 100.
    */
   private final long loadTimeoutMillis = 30000L;
   private HashMap<String, String> headers = new HashMap<>();
   private long lastLoadTime;
   /**
    * Set by a main-frame onReceivedError, by the timeout, or when progress is below 100 with no
    * network. At 100% it makes the error view win over the page, and then it is cleared.
    */
   private boolean pageLoadFailed = false;
   /**
    * True only after a load reached 100% without a recorded failure; back handling hands control
    * to page script only while this holds.
    */
   private boolean pageFinished = false;
   /**
    * Set by the timeout so that a late 100% progress report is swallowed once instead of revealing
    * the page over the error view.
    */
   private boolean pendingReload = false;
   private boolean urlLoading = false;
   private boolean useNetHeaders = false;
   protected boolean includePhead = true;
   private boolean showTaskView = false;
   /**
    * Becomes true on the first intercepted navigation; from the second one on, navigations mark
    * the task view ready.
    */
   private boolean taskViewShown = false;
   private boolean statusBarFaded = false;
   private boolean adLoading = false;
   /**
    * Makes the 100% branch of onProgressChanged run once per load even when WebView reports 100
    * several times; reset by onPageStarted, doReload and in-page navigation.
    */
   private boolean progressDone = false;
   /**
    * Whether this page's bridge is the one named by the latest WebNotifyEvent; onWebMessageEvent
    * drops script calls while this is false.
    */
   private boolean isSceneVisible = true;
   private String statusBarColor = StringDecoder.decode("");
   private String titleColor = StringDecoder.decode("");
   private boolean translucentStatusBar = true;
   private boolean useBlackBackIcon = true;
   /**
    * Elapsed-realtime of the previous scroll callback, used to measure how close together scrolls
    * are.
    */
   private long lastScrollTime = 0;
   protected String title;
   protected String subtitle;
   protected String extraParams;
   protected String entryPoint;
   protected String injectedScript;
   protected String javascriptInterfaceClass;
   /**
    * Value 1 makes the refresh container and the WebView transparent and hides the fade status
    * view.
    */
   protected int barStyle;
   protected boolean backPressEnabled;
   protected boolean showTitle;
   protected boolean reloadOnLogin;
   protected boolean jsBridgeEnabled;
   protected boolean fullScreen;
   protected boolean resumeOnPause;
   protected boolean hideTitleBar;
   protected boolean webBackEnabled;
   protected CommonActionBar actionBar;
   protected String currentUrl;
   private ObservableWebView webView;
   private ProgressBar progressBar;
   private TextView titleView;
   private ImageView backButton;
   private View guideBar;
   private ImageView closeButton;
   private CommonPageLoading loadingPage;
   private CommonErrorView errorView;
   private CommonPullToRefreshWebView refreshView;
   private Handler mainHandler;
   private Runnable timeoutRunnable;
   private Runnable hideProgressRunnable;
   /**
    * SDK bridge object whose unique flag identifies this page in web events; doReload starts no
    * load while it is null.
    */
   private SceneSdkBaseWebInterface sdkWebInterface;
   private ViewGroup bannerContainer;
   private ViewGroup nativeAdGroup;
   private IconImageView menuIcon;
   private CloseCallback exitListener;
   private WebTaskView taskView;
   private SceneAdPath adPath;
   private View.OnClickListener backClickListener;
   private View.OnClickListener closeClickListener;
   /**
    * Attached in onCreate and detached in onDestroy.
    */
   private KeyboardResizer bitmapManager;
   private ActionBarButtonController actionButtonController;
   /**
    * Pending answers for the page's file input, in the single-Uri and Uri-array forms. Each is
    * answered with a Uri or with null by onActivityResult or clearFileCallbacks.
    */
   private ValueCallback<Uri> fileCallback;
   private ValueCallback<Uri[]> filePathCallback;
   private View energyTipView;
   private View energyCloseTipView;

   private void hideErrorView() {
      StringDecoder.decode("");
      ViewUtils.hide(this.errorView);
   }

   private void showErrorView() {
      StringDecoder.decode("");
      ViewUtils.show(this.errorView);
   }

   private void hideActionBar() {
      StringDecoder.decode("");
      ViewUtils.hide(this.actionBar);
   }

   /**
    * Paints the action bar and the fade status view with statusBarColor. An absent or malformed
    * value makes parseColor throw, and the fallback color is used instead. The fade view's height
    * is then matched to the status bar.
    */
   private void initStatusBar() {
      View statusBarView = this.findViewById(R.id.common_webview_fade_status);
      int color;
      try {
         color = Color.parseColor(this.statusBarColor);
      } catch (Exception ex) {
         color = Color.parseColor(StringDecoder.decode(""));
      }

      this.actionBar.setBackgroundColor(color);
      statusBarView.setBackgroundColor(color);
      StatusBarUtil.setFadeStatusBarHeight(this.getApplicationContext(), statusBarView);

   }

   /**
    * Built once and reused, so that updateProgress can cancel a pending hide when a new load
    * starts before the 300 ms delay runs out.
    */
   private void initHideProgressRunnable() {
      this.hideProgressRunnable = new Runnable() {
         public void run() {
            ViewUtils.hide(CommonWebViewActivity.this.progressBar);
         }
      };
   }

   private void showWebView() {
      StringDecoder.decode("");
      ViewUtils.show(this.webView);
   }

   /**
    * Each countdown tick adds a fixed 500 to the task progress; the amount does not depend on the
    * second passed in.
    */
   private void onTaskTick(int second) {
      this.taskView.addProgress(500L);
   }

   // Fast successive scrolls advance the task progress in proportion to the interval.
   private void onScrollChanged(int l, int t, int oldl, int oldt) {
      long currentTime = SystemClock.elapsedRealtime();
      long timeDiff = currentTime - this.lastScrollTime;
      // Only scrolls within 100 ms of the previous one count, each adding five times the gap. A
      // callback 40 ms after the last adds 200; one 150 ms later adds nothing but still restarts
      // the measurement.
      if (timeDiff <= 100L) {
         this.taskView.addProgress(timeDiff * 5L);
      }

      this.lastScrollTime = currentTime;
   }

   private void showActionBar() {
      StringDecoder.decode("");
      ViewUtils.show(this.actionBar);
   }

   /**
    * Called from shouldOverrideUrlLoading on every intercepted navigation while the task view is
    * enabled. The first navigation only records itself; the second and later ones mark the task
    * view ready.
    */
   private void notifyTaskPage(WebView view, String url) {
      if (this.showTaskView && this.taskView != null) {
         if (this.taskViewShown) {
            this.taskView.markReady();
         }

         this.taskViewShown = true;
      }
   }

   private void initTaskViewListeners() {
      // Scrolling and taps in the WebView feed the task view: scrolls through onScrollChanged, and
      // each tap adds a flat 1000.
      this.webView.setOnScrollChangedCallback((l, t, oldl, oldt) -> {
         this.onScrollChanged(l, t, oldl, oldt);
      });
      this.webView.setCustomOncliclListener(new OnClickListener() {
         @SensorsDataInstrumented
         public void onClick(View v) {
            CommonWebViewActivity.this.taskView.addProgress(1000L);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
         }
      });
   }

   /**
    * Pull-to-refresh handler. A failed page gets a full doReload with headers and a new timeout,
    * while a loaded page is asked through script to refresh itself.
    */
   private void callBridgeRefresh() {
      if (this.webView != null) {
         if (this.pageLoadFailed) {
            this.doReload();
         } else {
            WebViewUtils.evaluateJs(this.webView, StringDecoder.decode(""));
         }
      }

   }

   /**
    * Finds and configures every view the activity uses, then wires the WebView clients. It must
    * run after parseIntent, because title, colors, fullScreen, hideTitleBar and barStyle decide
    * what is shown. It must run before doReload, which loads nothing while webView or
    * sdkWebInterface is null.
    */
   @SuppressLint({"JavascriptInterface"})
   private void initViews() {
      this.actionBar = (CommonActionBar)this.findViewById(R.id.actionbar);
      // initStatusBar paints actionBar, so the bar has to be found before this call.
      this.initStatusBar();
      this.actionBar.setTitle(this.title);
      int color;
      try {
         color = Color.parseColor(this.titleColor);
      } catch (Exception ex) {
         color = Color.parseColor(StringDecoder.decode(""));
      }

      this.actionBar.getTitle().setTextColor(color);
      this.actionBar.getMenu().setTextColor(color);
      this.actionBar.getBackButton().setImageResource(this.useBlackBackIcon ? R.mipmap.icon_common_back_black : R.mipmap.icon_common_back_white);
      this.actionBar.setBackButtonOnClickListener(v -> {
         this.onBackClicked(v);
      });
      this.initClickListeners();
      this.guideBar = this.findViewById(R.id.webview_guide_bar);
      this.titleView = (TextView)this.findViewById(R.id.outter_webview_title);
      this.titleView.setText(this.title);
      this.backButton = (ImageView)this.findViewById(R.id.outter_webview_back_bt);
      this.backButton.setOnClickListener(this.backClickListener);
      this.closeButton = (ImageView)this.findViewById(R.id.outter_webview_close_bt);
      this.closeButton.setOnClickListener(this.closeClickListener);
      this.menuIcon = (IconImageView)this.findViewById(R.id.menu_img);
      this.menuIcon.setOnClickListener(new OnClickListener() {
         @SensorsDataInstrumented
         public void onClick(View v) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
         }
      });
      // A non-empty title from the intent forces the action bar on, even when the intent turned
      // showTitle off.
      if (!TextUtils.isEmpty(this.title)) {
         this.showTitle = true;
      }

      // Full screen hides both bars and the fade status view. Otherwise the action bar shows only
      // when a title is wanted and the title bar is not hidden, and the guide bar replaces it when
      // hideTitleBar is set.
      if (this.fullScreen) {
         this.hideActionBar();
         this.hideGuideBar();
         this.findViewById(R.id.common_webview_fade_status).setVisibility(8);
      } else {
         if (this.showTitle && !this.hideTitleBar) {
            this.showActionBar();
         } else {
            this.hideActionBar();
         }

         if (this.hideTitleBar) {
            this.showGuideBar();
         } else {
            this.hideGuideBar();
         }
      }

      this.errorView = (CommonErrorView)this.findViewById(R.id.no_data_view);
      this.errorView.setRefrshBtClickListner(new OnClickListener() {
         @SensorsDataInstrumented
         public void onClick(View v) {
            CommonWebViewActivity.this.doReload();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
         }
      });
      this.loadingPage = (CommonPageLoading)this.findViewById(R.id.page_loading);
      this.refreshView = (CommonPullToRefreshWebView)this.findViewById(R.id.webView);
      // Pull-to-refresh stays off until enablePullToRefresh(true) is called.
      this.enablePullToRefresh(false);
      this.refreshView.setRefreshListener(new RefreshListener() {
         public void onRefresh(@NonNull ZoomableLayout refreshLayout) {
            CommonWebViewActivity.this.callBridgeRefresh();
         }
      });
      // The WebView lives inside the pull-to-refresh container and is taken from it rather than
      // found by id.
      this.webView = (ObservableWebView)this.refreshView.getRefreshableView();
      if (this.barStyle == 1) {
         this.refreshView.setBackgroundColor(0);
         this.webView.setBackgroundColor(0);
         this.webView.getBackground().setAlpha(0);
      }

      // 2 is OVER_SCROLL_NEVER, so the page shows no overscroll effect.
      this.webView.setOverScrollMode(2);
      // Bridge objects are attached before the general WebView setup and before any URL is loaded.
      this.initJsInterfaces();
      WebViewUtils.setupWebView(this.getApplicationContext(), this.webView, this.isDebugMode);
      // The chrome client drives completion handling: a progress report of 100 is the point where
      // the page or the error view is finally chosen.
      FileChooserChromeClient webChromeClient = new FileChooserChromeClient(this) {
         public void onProgressChanged(WebView view, int newProgress) {
            if (CommonWebViewActivity.this.isDebugMode) {
               String logMsg = StringDecoder.decode("") + newProgress;
            }

            CommonWebViewActivity.this.updateProgress(newProgress);
            // Enters at most once per load because of progressDone. Example: a load reporting 10,
            // 60, 100 and 100 enters only on the first 100, which shows the page and cancels the
            // timeout.
            if (!CommonWebViewActivity.this.progressDone && newProgress >= 100) {
               // A page that already timed out only clears the flag here.
               if (CommonWebViewActivity.this.pendingReload) {
                  CommonWebViewActivity.this.pendingReload = false;
                  return;
               }

               CommonWebViewActivity.this.progressDone = true;
               // A failure recorded earlier in this load wins over the 100% signal, and the flag
               // is cleared so the next load starts clean.
               if (CommonWebViewActivity.this.pageLoadFailed) {
                  CommonWebViewActivity.this.showErrorView();
                  CommonWebViewActivity.this.hideLoadingPage();
                  CommonWebViewActivity.this.hideLoadingDialog();
                  CommonWebViewActivity.this.hideWebView();
                  CommonWebViewActivity.this.pageLoadFailed = false;
               } else {
                  CommonWebViewActivity.this.pageFinished = true;
                  CommonWebViewActivity.this.hideLoadingPage();
                  CommonWebViewActivity.this.hideErrorView();
                  // The bar layout is reapplied after loading with the same rules initViews used.
                  if (CommonWebViewActivity.this.fullScreen) {
                     CommonWebViewActivity.this.hideActionBar();
                     CommonWebViewActivity.this.hideGuideBar();
                     CommonWebViewActivity.this.findViewById(R.id.common_webview_fade_status).setVisibility(8);
                  } else {
                     if (CommonWebViewActivity.this.showTitle && !CommonWebViewActivity.this.hideTitleBar) {
                        CommonWebViewActivity.this.showActionBar();
                     } else {
                        CommonWebViewActivity.this.hideActionBar();
                     }

                     if (CommonWebViewActivity.this.hideTitleBar) {
                        CommonWebViewActivity.this.showGuideBar();
                     } else {
                        CommonWebViewActivity.this.hideGuideBar();
                     }
                  }

                  CommonWebViewActivity.this.showWebView();
                  CommonWebViewActivity.this.updateCloseButton();
               }

               // Completion of either kind cancels the timeout, so it cannot later flip a finished
               // page to the error view.
               if (CommonWebViewActivity.this.mainHandler != null && CommonWebViewActivity.this.timeoutRunnable != null) {
                  CommonWebViewActivity.this.mainHandler.removeCallbacks(CommonWebViewActivity.this.timeoutRunnable);
               }
            } else if (!Machine.isNetworkOK(CommonWebViewActivity.this.getApplicationContext())) {
               CommonWebViewActivity.this.pageLoadFailed = true;
            }

         }

         public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // The page's own title fills both title views only when the intent gave no title; a
            // null page title becomes an empty string.
            if (TextUtils.isEmpty(CommonWebViewActivity.this.title)) {
               CommonWebViewActivity.this.titleView.setText(title != null ? title : "");
               CommonWebViewActivity.this.actionBar.setTitle(title != null ? title : "");
            }

         }
      };
      this.webView.setWebChromeClient(webChromeClient);
      this.webView.setWebViewClient(new WebViewClient() {
         public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // When the intent supplied a script, a script string is assembled around the request
            // header JSON and that script after every finished page. It is run in the page through
            // loadUrl and also reported to the tracking helper.
            if (!TextUtils.isEmpty(CommonWebViewActivity.this.injectedScript)) {
               String scriptSrc = StringDecoder.decode("") + MustangUtils.buildRequestHeader().toString().replace(StringDecoder.decode(""), StringDecoder.decode("")) + StringDecoder.decode("");
               scriptSrc = scriptSrc + StringDecoder.decode("");
               scriptSrc = scriptSrc + StringDecoder.decode("") + CommonWebViewActivity.this.injectedScript + StringDecoder.decode("");
               scriptSrc = scriptSrc + StringDecoder.decode("");
               scriptSrc = scriptSrc + StringDecoder.decode("");
               scriptSrc = StringDecoder.decode("") + scriptSrc;
               view.loadUrl(scriptSrc);
               SensorsDataAutoTrackHelper.loadUrl2(view, scriptSrc);
            }

            String logMsg = StringDecoder.decode("") + url;
         }

         public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Every page start resets the per-load flags, so the completion logic in
            // onProgressChanged can run again.
            CommonWebViewActivity.this.pageLoadFailed = false;
            CommonWebViewActivity.this.pageFinished = false;
            CommonWebViewActivity.this.progressDone = false;
            String logMsg = StringDecoder.decode("") + url;
         }

         public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            StringDecoder.decode("");
            // This older callback flags failure only below API 23. Newer devices use the
            // request-based overload, which ignores subresource errors.
            if (Build.VERSION.SDK_INT < 23) {
               CommonWebViewActivity.this.pageLoadFailed = true;
            }

         }

         public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels that request instead of proceeding with it.
            handler.cancel();
         }

         // Every navigation inside the page is taken over here. External URLs go to WebViewUtils,
         // and all others are loaded here with the same headers or JSON post that doReload builds,
         // so the server receives them on each page.
         public boolean shouldOverrideUrlLoading(WebView view, String url) {
            String logMsg = StringDecoder.decode("") + url;
            CommonWebViewActivity.this.notifyTaskPage(view, url);
            // When handleExternalUrl claims the URL, returning true stops the WebView from loading
            // it at all.
            if (WebViewUtils.handleExternalUrl(CommonWebViewActivity.this, url)) {
               return true;
            } else {
               CommonWebViewActivity.this.pageFinished = false;
               CommonWebViewActivity.this.pageLoadFailed = false;

               try {
                  JSONObject json = new JSONObject();
                  HashMap<String, String> headerMap = new HashMap<>();
                  // The phone header JSON gets an extra entry from getLogoutUiStyle and is added
                  // both to the JSON body and as a header string; the request header object is
                  // added in the same two ways.
                  if (CommonWebViewActivity.this.includePhead) {
                     JSONObject phone = NetSeverUtils.getPheadJson(CommonWebViewActivity.this.getApplicationContext());
                     phone.put(StringDecoder.decode(""), MustangUtils.getLogoutUiStyle().toString());
                     json.put(StringDecoder.decode(""), phone);
                     headerMap.put(StringDecoder.decode(""), phone.toString());
                     json.put(StringDecoder.decode(""), MustangUtils.buildRequestHeader());
                     headerMap.put(StringDecoder.decode(""), MustangUtils.buildRequestHeader().toString());
                     String headerLog = StringDecoder.decode("") + headerMap.get(StringDecoder.decode(""));
                  }

                  // extraParams must be a JSON object string. Its keys are merged into the body
                  // only, not into headerMap, and a parse failure falls into the catch, so no load
                  // happens for this navigation.
                  if (CommonWebViewActivity.this.extraParams != null && !TextUtils.isEmpty(CommonWebViewActivity.this.extraParams)) {
                     JSONObject extras = new JSONObject(CommonWebViewActivity.this.extraParams);
                     Iterator<String> keys = extras.keys();

                     while(keys.hasNext()) {
                        String key = keys.next();
                        json.put(key, extras.get(key));
                     }
                  }

                  // With the JS bridge on, the JSON is sent as post data. Otherwise the body
                  // string is checked: if it passes, the URL is loaded with headerMap, and if not,
                  // it is loaded plainly.
                  if (CommonWebViewActivity.this.jsBridgeEnabled) {
                     WebViewUtils.postJsonData(view, url, json);
                  } else {
                     String postData = json.toString();
                     if (!TextUtils.isEmpty(postData) && !postData.equals(StringDecoder.decode(""))) {
                        view.loadUrl(url, headerMap);
                        SensorsDataAutoTrackHelper.loadUrl2(view, url, headerMap);
                     } else {
                        view.loadUrl(url);
                        SensorsDataAutoTrackHelper.loadUrl2(view, url);
                     }
                  }
               } catch (Exception e) {
                  e.printStackTrace();
               }

               // Returning true after loading by hand prevents a second default load. This path
               // does not repost the timeout; only doReload starts it.
               CommonWebViewActivity.this.statusBarFaded = false;
               CommonWebViewActivity.this.adLoading = false;
               CommonWebViewActivity.this.progressDone = false;
               CommonWebViewActivity.this.lastLoadTime = System.currentTimeMillis();
               return true;
            }
         }

         // Only main-frame errors mark the page failed, so a missing image or script does not
         // replace a loaded page with the error view.
         @TargetApi(23)
         public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            String errorMsg = StringDecoder.decode("");
            if (request.isForMainFrame()) {
               CommonWebViewActivity.this.pageLoadFailed = true;
            }

         }
      });
      this.progressBar = (ProgressBar)this.findViewById(R.id.common_webview_progressBar);
      this.bannerContainer = (ViewGroup)this.findViewById(R.id.fl_ad_container);
      this.nativeAdGroup = (ViewGroup)this.findViewById(R.id.native_ad_group);
   }

   /**
    * At 100 the bar is hidden after 300 ms, so it briefly shows full. Any lower value cancels a
    * pending hide and shows the bar again, which keeps it visible when a new load follows quickly.
    */
   private void updateProgress(int progress) {
      this.progressBar.setProgress(progress);
      if (progress >= 100) {
         if (this.mainHandler != null && this.hideProgressRunnable != null) {
            this.mainHandler.postDelayed(this.hideProgressRunnable, 300L);
         }
      } else {
         if (this.mainHandler != null && this.timeoutRunnable != null) {
            this.mainHandler.removeCallbacks(this.hideProgressRunnable);
         }

         ViewUtils.show(this.progressBar);
      }

   }

   /**
    * The guide bar's back button walks WebView history before finishing the activity; its close
    * button always finishes.
    */
   private void initClickListeners() {
      this.backClickListener = new OnClickListener() {
         @SensorsDataInstrumented
         public void onClick(View v) {
            if (CommonWebViewActivity.this.webView == null) {
               SensorsDataAutoTrackHelper.trackViewOnClick(v);
            } else if (CommonWebViewActivity.this.webView.canGoBack()) {
               CommonWebViewActivity.this.webView.goBack();
               // Close button visibility follows whether any history remains.
               CommonWebViewActivity.this.updateCloseButton();
               SensorsDataAutoTrackHelper.trackViewOnClick(v);
            } else {
               CommonWebViewActivity.this.finish();
               SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
         }
      };
      this.closeClickListener = new OnClickListener() {
         @SensorsDataInstrumented
         public void onClick(View v) {
            CommonWebViewActivity.this.finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
         }
      };
   }

   private void hideWebView() {
      StringDecoder.decode("");
      ViewUtils.hide(this.webView);
   }

   // Runs when a page has not finished loading within the timeout.
   private void initTimeoutRunnable() {
      // After loadTimeoutMillis without a completed load, the page is treated as failed: the
      // WebView and loading views hide and the error view shows. pendingReload lets one late 100%
      // report be ignored.
      this.timeoutRunnable = new Runnable() {
         public void run() {
            if (CommonWebViewActivity.this.isDebugMode) {
               StringDecoder.decode("");
            }

            CommonWebViewActivity.this.pendingReload = true;
            CommonWebViewActivity.this.pageLoadFailed = true;
            CommonWebViewActivity.this.hideWebView();
            CommonWebViewActivity.this.hideLoadingPage();
            CommonWebViewActivity.this.hideLoadingDialog();
            CommonWebViewActivity.this.showErrorView();
         }
      };
   }

   /**
    * The close button is visible only while the WebView can go back; webView is null after
    * onDestroy or detachment, and then nothing changes.
    */
   private void updateCloseButton() {
      if (this.webView == null) {
         return;
      }

      if (this.webView.canGoBack()) {
         this.closeButton.setVisibility(0);
      } else {
         this.closeButton.setVisibility(8);
      }
   }

   /**
    * Action bar back button. While enableOnBackPressed is on and the page finished cleanly, back
    * is handed to page script instead of closing; otherwise the activity finishes.
    */
   @SensorsDataInstrumented
   private void onBackClicked(View v) {
      if (this.backPressEnabled && this.webView != null && this.pageFinished && !this.pageLoadFailed) {
         WebViewUtils.evaluateJs(this.webView, StringDecoder.decode(""));
         SensorsDataAutoTrackHelper.trackViewOnClick(v);
      } else {
         this.finish();
         SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
   }

   /**
    * Attaches up to three bridge objects. The first is the SDK's own interface. The second is an
    * optional class named in the intent, built with its no-argument constructor. The third is a
    * class registered in HostConfig, built with a (Context, WebView, IBaseWebViewContainer)
    * constructor and attached under the name paired with it. A failure while building either
    * optional object skips only that object.
    */
   @SuppressLint({"JavascriptInterface"})
   private void initJsInterfaces() {
      if (this.webView != null) {
         this.sdkWebInterface = new SceneSdkBaseWebInterface(this, this.webView, this);
         this.webView.setJavascriptInterface(this.sdkWebInterface);
         if (!TextUtils.isEmpty(this.javascriptInterfaceClass)) {
            try {
               Class<?> c = Class.forName(this.javascriptInterfaceClass);
               Object obj = c.newInstance();
               this.webView.addJavascriptInterface(obj);
            } catch (Exception e) {
               StringDecoder.decode("");
            }
         }

         Pair pair = HostConfig.getInstance().getWebInterfaceClass();
         if (pair != null && pair.second != null && pair.first != null) {
            Class<?> cls = (Class<?>)pair.second;

            try {
               Constructor<?> constructor = cls.getDeclaredConstructor(Context.class, WebView.class, IBaseWebViewContainer.class);
               BaseWebInterface obj = (BaseWebInterface)constructor.newInstance(this, this.webView, this);
               this.webView.addJavascriptInterface(obj, (String)pair.first);
            } catch (Exception e) {
               e.printStackTrace();
            }
         }

      }
   }

   private void showGuideBar() {
      StringDecoder.decode("");
      ViewUtils.show(this.guideBar);
   }

   private void checkEntryPoint() {
      if (this.entryPoint != null) {
         boolean hasEntryPoint = !TextUtils.isEmpty(this.entryPoint.trim());
      }
   }

   /**
    * Sends null to both pending file callbacks, so the page's file input completes with no file;
    * exceptions thrown by the callbacks are swallowed.
    */
   private void clearFileCallbacks() {
      try {
         if (this.fileCallback != null) {
            this.fileCallback.onReceiveValue(null);
         }

         if (this.filePathCallback != null) {
            this.filePathCallback.onReceiveValue(null);
         }
      } catch (Exception e) {
         
      }

   }

   public void close() {
      this.finish();
   }

   /**
    * Read by onBackPressed and onBackClicked; when on, back presses go to the page once it has
    * loaded cleanly.
    */
   public void enableOnBackPressed(boolean enable) {
      this.backPressEnabled = enable;
   }

   /**
    * When on, onPause and onResume each run a script in the page.
    */
   public void enableOnResumeOnPause(boolean enable) {
      this.resumeOnPause = enable;
   }

   public void enablePullToRefresh(boolean enable) {
      if (this.refreshView != null) {
         this.refreshView.setEnableRefresh(enable);
      }

   }

   /**
    * Checked by handleUserIdChangeEvent before it reloads.
    */
   public void enableReloadWhenLogin(boolean enable) {
      this.reloadOnLogin = enable;
   }

   /**
    * exitListener is told after every finish, including the default branch of onBackPressed, the
    * close buttons and the container's close(); it is only assigned at the end of onCreate.
    */
   public void finish() {
      super.finish();
      if (this.exitListener != null) {
         this.exitListener.onClose();
      }

   }

   public Activity getActivity() {
      return this;
   }

   public ViewGroup getBannerContainer() {
      return this.bannerContainer;
   }

   public ViewGroup getNativeAdGroup() {
      return this.nativeAdGroup;
   }

   /**
    * Runs on the main thread. Event code 1 reloads the page with freshly built headers when
    * reloadOnLogin is set.
    */
   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public void handleUserIdChangeEvent(UserIdChangeEvent event) {
      if (event != null && this.webView != null) {
         if (event.getWhat() == 1 && this.reloadOnLogin) {
            this.doReload();
         }

      }
   }

   public void hideLoadingDialog() {
   }

   public void hideLoadingPage() {
      StringDecoder.decode("");
      ViewUtils.hide(this.loadingPage);
   }

   /**
    * Request codes 10000 (from openImagePicker) and 10001 with RESULT_OK (-1) deliver a picked
    * image. RESULT_CANCELED (0) answers both pending callbacks with null, and any other result
    * leaves them pending.
    */
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      if (requestCode != 10000 && requestCode != 10001 || resultCode != -1) {
         if (resultCode == 0) {
            try {
               if (this.fileCallback != null) {
                  this.fileCallback.onReceiveValue(null);
               }

               if (this.filePathCallback != null) {
                  this.filePathCallback.onReceiveValue(null);
               }
            } catch (Exception e) {
               
            }
         }
      } else {
         // Decoding and MediaStore insertion run on a worker thread. The picked file is decoded
         // through decodeSampledBitmap with 1280 by 1280 as the target size, then saved to
         // MediaStore under a name ending in the current time, and the new content Uri is
         // delivered.
         ThreadUtils.runInGlobalWorkThread(new Runnable() {
            public void run() {
               try {
                  String picPath = null;
                  if (data.getData() != null) {
                     picPath = FileUriUtils.getPathBelowKitKat(CommonWebViewActivity.this.getApplicationContext(), data.getData());
                  }

                  Uri imageUri = null;
                  if (picPath != null) {
                     Bitmap bm = FileUriUtils.decodeSampledBitmap(picPath, 1280, 1280);
                     if (bm != null) {
                        ByteArrayOutputStream imgStream = new ByteArrayOutputStream();
                        bm.compress(Bitmap.CompressFormat.JPEG, 80, imgStream);
                        imageUri = Uri.parse(MediaStore.Images.Media.insertImage(CommonWebViewActivity.this.getContentResolver(), bm, StringDecoder.decode("") + System.currentTimeMillis(), null));
                     }
                  }

                  // The single-Uri callback takes priority, and only the callback that received
                  // the image is cleared; when no image Uri was produced, both callbacks get null.
                  if (CommonWebViewActivity.this.fileCallback != null || CommonWebViewActivity.this.filePathCallback != null) {
                     if (imageUri != null) {
                        if (CommonWebViewActivity.this.fileCallback != null) {
                           CommonWebViewActivity.this.fileCallback.onReceiveValue(imageUri);
                           CommonWebViewActivity.this.fileCallback = null;
                        } else {
                           CommonWebViewActivity.this.filePathCallback.onReceiveValue(new Uri[]{imageUri});
                           CommonWebViewActivity.this.filePathCallback = null;
                        }
                     } else {
                        if (CommonWebViewActivity.this.fileCallback != null) {
                           CommonWebViewActivity.this.fileCallback.onReceiveValue(null);
                        }

                        if (CommonWebViewActivity.this.filePathCallback != null) {
                           CommonWebViewActivity.this.filePathCallback.onReceiveValue(null);
                        }
                     }

                  }
               } catch (Exception e) {
                  // Any failure answers both callbacks with null.
                  CommonWebViewActivity.this.clearFileCallbacks();
                  
               }

            }
         });
      }

   }

   /**
    * Back goes first to page script (when enabled and the page loaded cleanly), then to WebView
    * history when webBackEnabled is set, and only then to the default behaviour, which closes the
    * activity.
    */
   public void onBackPressed() {
      if (this.backPressEnabled && this.webView != null && this.pageFinished && !this.pageLoadFailed) {
         WebViewUtils.evaluateJs(this.webView, StringDecoder.decode(""));
      } else if (this.webBackEnabled && this.webView.canGoBack()) {
         this.webView.goBack();
         this.updateCloseButton();
      } else {
         this.checkEntryPoint();
         super.onBackPressed();
      }
   }

   /**
    * parseIntent must come first, because fullScreen has to be known before setContentView: window
    * features can only be requested before content is set.
    */
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.parseIntent(this.getIntent());
      EventBusUtil.register(this);
      if (this.fullScreen) {
         this.requestWindowFeature(1);
         this.getWindow().setFlags(1024, 1024);
      }

      StatusBarUtil.setTranslate(this, !this.translucentStatusBar);
      this.setContentView(R.layout.scenesdk_web_activity_common_webview_fix);
      if (this.barStyle == 1) {
         View statusBarBar = this.findViewById(R.id.common_webview_fade_status);
         statusBarBar.setVisibility(8);
      }

      // The handler and both runnables are created before initViews and doReload, since doReload
      // posts the timeout and onProgressChanged cancels it.
      this.bitmapManager = new KeyboardResizer(this);
      this.mainHandler = new Handler(Looper.getMainLooper());
      this.initTimeoutRunnable();
      this.initHideProgressRunnable();
      this.initViews();
      this.showTaskViewIfNeeded();
      // The first load is started here, once webView and sdkWebInterface exist.
      this.doReload();
      this.loadMenuAd();
      // exitListener is fetched last, so a finish call made before this point notifies nobody.
      this.exitListener = HostConfig.getInstance().getExitListener();
   }

   /**
    * Releases the WebView, the bridge, the views, every pending handler message, the keyboard
    * resizer and the button controller. Each is nulled so that late events and callbacks see null
    * and skip their work, and EventBus is unregistered last.
    */
   public void onDestroy() {
      super.onDestroy();
      if (this.webView != null) {
         WebViewUtils.destroyWebView(this.webView);
         this.webView = null;
      }

      if (this.sdkWebInterface != null) {
         this.sdkWebInterface.destroy();
         this.sdkWebInterface = null;
      }

      if (this.loadingPage != null) {
         this.loadingPage.clearAnimation();
         this.loadingPage = null;
      }

      if (this.errorView != null) {
         this.errorView.setRefrshBtClickListner(null);
         this.errorView = null;
      }

      if (this.mainHandler != null) {
         this.mainHandler.removeCallbacks(this.timeoutRunnable);
         this.mainHandler.removeCallbacks(this.hideProgressRunnable);
         this.mainHandler.removeCallbacksAndMessages(null);
         this.mainHandler = null;
      }

      this.timeoutRunnable = null;
      if (this.bitmapManager != null) {
         this.bitmapManager.detach();
         this.bitmapManager = null;
      }

      if (this.actionButtonController != null) {
         this.actionButtonController.release();
         this.actionButtonController = null;
      }

      if (this.exitListener != null) {
         this.exitListener = null;
      }

      EventBusUtil.unregister(this);
   }

   /**
    * The WebView may be released here or in onDestroy; nulling it after destroyWebView keeps the
    * two paths from destroying it twice.
    */
   public void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      if (this.webView != null) {
         WebViewUtils.destroyWebView(this.webView);
         this.webView = null;
      }

      if (this.taskView != null) {
         this.taskView.destroy();
      }

   }

   protected void onPause() {
      super.onPause();
      // With resumeOnPause set, a script is run in the page on pause, matching the one run on
      // resume.
      if (this.resumeOnPause) {
         WebViewUtils.evaluateJs(this.webView, StringDecoder.decode(""));
      }

   }

   public void onRefreshComplete() {
      if (this.refreshView != null) {
         this.refreshView.enableRefreshing();
      }

   }

   protected void onResume() {
      super.onResume();
      // Each resume posts web event 0 carrying this bridge's unique flag.
      if (this.sdkWebInterface != null) {
         WebViewUtils.postWebEvent(0, this.sdkWebInterface.getUniqueFlag());
      }

      if (this.resumeOnPause) {
         WebViewUtils.evaluateJs(this.webView, StringDecoder.decode(""));
      }

   }

   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public void onWebMessageEvent(ResultEvent msg) {
      if (this.isSceneVisible && msg != null && this.webView != null) {
         if (msg.getWhat() == 0) {
            WebMessageData messageData = msg.getData();
            String script = StringDecoder.decode("") + messageData.getParams();
            WebViewUtils.evaluateJs(this.webView, WebViewUtils.formatTemplate(StringDecoder.decode(""), messageData.getFuncName(), messageData.getParams()));
         }

      }
   }

   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public void onWebNotifyEvent(WebNotifyEvent msg) {
      if (msg != null && this.webView != null) {
         if (msg.getWhat() == 0) {
            String tag = "";
            if (this.sdkWebInterface != null && msg.getData() != null) {
               tag = this.sdkWebInterface.getUniqueFlag();
               this.isSceneVisible = tag.equals(msg.getData());
            } else {
               this.isSceneVisible = true;
            }

            String logMsg = StringDecoder.decode("") + tag + StringDecoder.decode("") + this.isSceneVisible;
         }

      }
   }

   public void pullToRefresh() {
      if (this.refreshView != null) {
         // Triggers the pull-to-refresh view in code, without a user gesture.
         this.refreshView.autoRefresh();
      }

   }

   public void reload() {
      this.doReload();
   }

   /**
    * Parses the JSON button list with fastjson and binds it into the action bar menu, ignoring
    * calls once the activity is destroyed. The controller is created on first use and released in
    * onDestroy.
    */
   public void setActionButtons(String actionButtons) {
      if (this.isDestroyed()) {
         
      } else {
         if (this.actionButtonController == null) {
            this.actionButtonController = new ActionBarButtonController(this.getApplicationContext());
         }

         ActionBarButtonList buttonList = JSON.parseObject(actionButtons, ActionBarButtonList.class);
         this.actionButtonController.bindButtons(buttonList, this.actionBar.getMenuContainer(), this.webView);
      }
   }

   public void showExitRewardView(AdModuleExcitationBean data) {
      
   }

   public void showLoadingDialog() {
   }

   public void showLoadingPage() {
      StringDecoder.decode("");
      ViewUtils.show(this.loadingPage);
   }

   public void showRewardView(AdModuleExcitationBean data) {
      
   }

   /**
    * Switches the tips. 1 adds the energy tip (wrap content) to the current activity's content
    * view, and 2 hides it. 3 adds the close tip (match parent) to the top activity's content view
    * and hides it on tap, and 4 hides it. Any other value hides both. Adding again inflates a new
    * view, and the field then refers only to the newest one.
    */
   public void updateTipStatus(int which) {
      View view;
      switch (which) {
         case 1:
            try {
               view = MustangUtils.getCurrentActivity().findViewById(android.R.id.content);
               if (view instanceof ViewGroup) {
                  this.energyTipView = View.inflate(this, R.layout.scenesdk_common_energy_tip_layout, null);
                  ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-2, -2);
                  ((ViewGroup)view).addView(this.energyTipView, params);
               }
            } catch (Exception e) {
               e.printStackTrace();
            }
            break;
         case 2:
            if (this.energyTipView != null) {
               this.energyTipView.setVisibility(8);
            }
            break;
         case 3:
            try {
               view = ActivityUtils.getTopActivity().findViewById(android.R.id.content);
               if (view instanceof ViewGroup) {
                  this.energyCloseTipView = View.inflate(this, R.layout.scenesdk_common_energy_close_tip_layout, null);
                  this.energyCloseTipView.setOnClickListener(new OnClickListener() {
                     @SensorsDataInstrumented
                     public void onClick(View v) {
                        if (CommonWebViewActivity.this.energyCloseTipView != null) {
                           CommonWebViewActivity.this.energyCloseTipView.setVisibility(8);
                        }

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                     }
                  });
                  ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, -1);
                  ((ViewGroup)view).addView(this.energyCloseTipView, params);
               }
            } catch (Exception e) {
               e.printStackTrace();
            }
            break;
         case 4:
            if (this.energyCloseTipView != null) {
               this.energyCloseTipView.setVisibility(8);
            }
            break;
         default:
            if (this.energyTipView != null) {
               this.energyTipView.setVisibility(8);
            }

            if (this.energyCloseTipView != null) {
               this.energyCloseTipView.setVisibility(8);
            }
      }

   }

   /**
    * Old-style chooser: the callback is only stored, and no picker is opened here.
    */
   @Override
   public void openFileChooser2(ValueCallback<Uri> callback, String acceptType) {
      this.fileCallback = callback;
   }

   /**
    * The array callback is stored. The permission check and picker run only when currentUrl
    * contains a particular substring; otherwise the callback stays pending.
    */
   @Override
   public void showFileChooser(ValueCallback<Uri[]> callback) {
      this.filePathCallback = callback;
      if (this.currentUrl.contains(StringDecoder.decode(""))) {
         this.checkStoragePermission();
      }

   }

   /**
    * Copies intent extras into configuration fields. By default includePhead, showTitle,
    * useBlackBackIcon and translucentStatusBar are true, the other flags false and barStyle 0.
    * Missing strings stay null, which later code treats as empty or replaces with a fallback.
    * adPath takes its entrance and source from the extras bundle, with a default string for each.
    */
   protected void parseIntent(Intent intent) {
      this.barStyle = intent.getIntExtra(StringDecoder.decode(""), 0);
      this.title = intent.getStringExtra(StringDecoder.decode(""));
      this.currentUrl = intent.getStringExtra(StringDecoder.decode(""));
      this.includePhead = intent.getBooleanExtra(StringDecoder.decode(""), true);
      this.jsBridgeEnabled = intent.getBooleanExtra(StringDecoder.decode(""), false);
      this.hideTitleBar = intent.getBooleanExtra(StringDecoder.decode(""), false);
      this.entryPoint = intent.getStringExtra(StringDecoder.decode(""));
      this.backPressEnabled = intent.getBooleanExtra(StringDecoder.decode(""), false);
      this.resumeOnPause = intent.getBooleanExtra(StringDecoder.decode(""), false);
      this.fullScreen = intent.getBooleanExtra(StringDecoder.decode(""), false);
      this.showTitle = intent.getBooleanExtra(StringDecoder.decode(""), true);
      this.extraParams = intent.getStringExtra(StringDecoder.decode(""));
      this.webBackEnabled = intent.getBooleanExtra(StringDecoder.decode(""), false);
      this.subtitle = intent.getStringExtra(StringDecoder.decode(""));
      this.injectedScript = intent.getStringExtra(StringDecoder.decode(""));
      this.javascriptInterfaceClass = intent.getStringExtra(StringDecoder.decode(""));
      this.showTaskView = intent.getBooleanExtra(StringDecoder.decode(""), false);
      this.statusBarColor = intent.getStringExtra(StringDecoder.decode(""));
      this.titleColor = intent.getStringExtra(StringDecoder.decode(""));
      this.useBlackBackIcon = intent.getBooleanExtra(StringDecoder.decode(""), true);
      this.translucentStatusBar = intent.getBooleanExtra(StringDecoder.decode(""), true);
      this.adPath = new SceneAdPath();
      Bundle extras = intent.getExtras();
      if (extras != null) {
         String value = extras.getString(StringDecoder.decode(""), StringDecoder.decode(""));
         String source = extras.getString(StringDecoder.decode(""), StringDecoder.decode(""));
         this.adPath.setActivityEntrance(value);
         this.adPath.setActivitySource(source);
      }

   }

   public void hideGuideBar() {
      StringDecoder.decode("");
      ViewUtils.hide(this.guideBar);
   }

   /**
    * Asks for an image from external image storage under request code 10000, which
    * onActivityResult answers.
    */
   protected void openImagePicker() {
      Intent intent = new Intent();
      intent.setAction(StringDecoder.decode(""));
      intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(""));
      this.startActivityForResult(intent, 10000);
   }

   /**
    * Acts only when showTaskView is set and TaskReporter reporting is off. The view stub is
    * inflated and its listeners wired once, then the view is shown and a countdown starts whose
    * ticks add progress. Each call starts a new countdown.
    */
   public void showTaskViewIfNeeded() {
      if (this.showTaskView && !TaskReporter.isReportingEnabled()) {
         if (this.taskView == null) {
            this.taskView = (WebTaskView)((ViewStub)this.findViewById(R.id.scenesdk_web_activity_webview_task_view_viewstub)).inflate();
            this.initTaskViewListeners();
         }

         this.taskView.setVisibility(0);
         LaunchCountdown.startCountdown(second -> {
            this.onTaskTick(second);
         });
      }
   }

   /**
    * Requests an ad for the menu. When it arrives and the activity is still alive, a 35 by 35 dp
    * GIF view bound to the ad's click handler is added to the action bar menu.
    */
   protected void loadMenuAd() {
      HdAdLoader loader = HdAdLoader.getInstance(this.getApplicationContext());
      loader.loadAd(StringDecoder.decode(""), new HdAdLoadListener() {
         public void onAdLoaded(HdAdData data) {
            if (CommonWebViewActivity.this.isDestory()) {
               
            } else {
               if (CommonWebViewActivity.this.actionBar != null) {
                  SceneGifView adView = new SceneGifView(CommonWebViewActivity.this.getActivity());
                  adView.setImageUrl(data.getImage());
                  data.bindClickListener(adView);
                  CommonWebViewActivity.this.actionBar.getMenuContainer().addView(adView, PxUtils.dip2px(35.0F), PxUtils.dip2px(35.0F));
               }

            }
         }
      });
   }

   /**
    * Starts a full load of currentUrl: it clears the per-load flags, shows the loading page, hides
    * the error view and restarts the timeout. While webView or sdkWebInterface is null, as after
    * onDestroy, only the flags are reset.
    */
   protected void doReload() {
      this.lastLoadTime = System.currentTimeMillis();
      this.statusBarFaded = false;
      this.adLoading = false;
      this.progressDone = false;
      if (this.webView != null && this.sdkWebInterface != null) {
         this.pageFinished = false;
         this.pageLoadFailed = false;
         this.pendingReload = false;
         this.showLoadingPage();
         this.onRefreshComplete();
         this.hideErrorView();
         if (!this.fullScreen && this.showTitle) {
            this.showActionBar();
         }

         // Removing before posting keeps at most one timeout pending, so reloading at 20 s gives a
         // fresh 30 s window instead of the old timeout firing 10 s later.
         if (this.mainHandler != null && this.timeoutRunnable != null) {
            this.mainHandler.removeCallbacks(this.timeoutRunnable);
            this.mainHandler.postDelayed(this.timeoutRunnable, this.loadTimeoutMillis);
         }

         // The request is built as in shouldOverrideUrlLoading. An extraParams string that is not
         // a JSON object throws, and no load is made, leaving the loading page up until the
         // timeout shows the error view.
         try {
            JSONObject json = new JSONObject();
            HashMap<String, String> headerMap = new HashMap<>();
            if (this.includePhead) {
               JSONObject phone = NetSeverUtils.getPheadJson(this.getApplicationContext());
               phone.put(StringDecoder.decode(""), MustangUtils.getLogoutUiStyle().toString());
               json.put(StringDecoder.decode(""), phone);
               headerMap.put(StringDecoder.decode(""), phone.toString());
               json.put(StringDecoder.decode(""), MustangUtils.buildRequestHeader());
               headerMap.put(StringDecoder.decode(""), MustangUtils.buildRequestHeader().toString());
               String logMsg = StringDecoder.decode("") + headerMap.get(StringDecoder.decode(""));
            }

            if (this.extraParams != null && !TextUtils.isEmpty(this.extraParams)) {
               JSONObject extras = new JSONObject(this.extraParams);
               Iterator<String> keys = extras.keys();

               while(keys.hasNext()) {
                  String key = keys.next();
                  json.put(key, extras.get(key));
               }
            }

            if (this.jsBridgeEnabled) {
               WebViewUtils.postJsonData(this.webView, this.currentUrl, json);
            } else {
               String postData = json.toString();
               if (!TextUtils.isEmpty(postData) && !postData.equals(StringDecoder.decode(""))) {
                  this.webView.loadUrl(this.currentUrl, headerMap);
                  SensorsDataAutoTrackHelper.loadUrl2(this.webView, this.currentUrl, headerMap);
               } else {
                  this.webView.loadUrl(this.currentUrl);
                  SensorsDataAutoTrackHelper.loadUrl2(this.webView, this.currentUrl);
               }
            }
         } catch (Exception e) {
            e.printStackTrace();
         }

      }
   }

   /**
    * Requests a permission. Granting opens the image picker, and refusal answers the file
    * callbacks with null so the page is not left waiting.
    */
   protected void checkStoragePermission() {
      PermissionHelper2.getInstance().requestWithFallback(this, StringDecoder.decode(""), new Runnable() {
         public void run() {
            CommonWebViewActivity.this.openImagePicker();
         }
      }, new Runnable() {
         public void run() {
            CommonWebViewActivity.this.clearFileCallbacks();
         }
      });
   }
}
