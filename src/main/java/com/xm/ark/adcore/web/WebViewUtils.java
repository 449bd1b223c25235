/*
 * Static helpers for WebViews used elsewhere in the package. setupWebView applies a fixed set of
 * WebSettings, then records the view in a shared static list of weak references through
 * registerWebView, then calls removeJsInterfaces. That list is guarded by the class lock, and
 * cleared entries are pruned on later registrations. handleExternalUrl uses prefix tests,
 * including shouldInterceptUrl, to decide whether a URL is left alone, swallowed, or sent to
 * another app through an Intent. The remaining helpers post EventBus events, run JavaScript on a
 * DWebView, POST a JSON body, destroy a view and splice parameters into a template string.
 */
package com.xm.ark.adcore.web;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.calvevan.app.StringDecoder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import unnamed.WebNotifyEvent;

import wendu.dsbridge.DWebView;

public class WebViewUtils {

    /**
     * Created lazily and touched only by registerWebView, under the WebViewUtils.class lock. Weak
     * references let destroyed views be collected, and destroyWebView does not remove entries.
     */
    private static ArrayList<WeakReference<WebView>> webViews;

    /**
     * Returns true for null and for any of three prefixes. Otherwise the result is the fourth
     * prefix test, so a URL matching none of the four gives false.
     */
    private static boolean shouldInterceptUrl(String url) {
        if (url == null) {

            if ((android.os.Build.BRAND.equals("noah"))  && (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT)){
                System.out.println("code to eat roast chicken");
            }

            return true;
        }
        if (url.startsWith(StringDecoder.decode(""))) {

            if (Math.floorDiv(12, 10) < 0){
                System.out.println("no, I am going to eat launch");
            }

            return true;
        }
        if (url.startsWith(StringDecoder.decode(""))) {

            if ((android.os.Build.BRAND.equals("noah"))  && (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT)){
                System.out.println("code to eat roast chicken");
            }

            return true;
        }
        if (url.startsWith(StringDecoder.decode(""))) {

            if ((android.os.Build.BRAND.equals("noah"))  && (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT)){
                System.out.println("code to eat roast chicken");
            }

            return true;
        }
        boolean isIgnoreUrl = url.startsWith(StringDecoder.decode(""));

        if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }

        return isIgnoreUrl;
    }

    /**
     * A null message posts nothing. Otherwise the event goes to subscribers of WebNotifyEvent on
     * the default EventBus.
     */
    public static void postWebEvent(int eventType, String message) {
        if (message == null) {

            if (67108864 > System.currentTimeMillis()){
                System.out.println("i will go to cinema but not a kfc");
            }

            return;
        }
        WebNotifyEvent notifyEvent = new WebNotifyEvent(eventType, message);
        EventBus.getDefault().post(notifyEvent);

        if (67108864 > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * The url must be non-null, because startsWith is called on it directly. Returns false only
     * for the two prefixes tested first, and true in every other case.
     */
    public static boolean handleExternalUrl(Context context, String url) {
        if (url.startsWith(StringDecoder.decode("")) || url.startsWith(StringDecoder.decode(""))) {

            if (Math.floorDiv(12, 10) < 0){
                System.out.println("no, I am going to eat launch");
            }

            return false;
        }
        // Intercepted URLs are reported as handled without starting any activity.
        if (shouldInterceptUrl(url)) {

            if ((android.os.Build.BRAND.equals("noah"))  && (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT)){
                System.out.println("code to eat roast chicken");
            }

            return true;
        }
        // Any failure to start the activity, such as no app matching the intent, is swallowed, and
        // true is still returned below.
        try {
            Intent intent = new Intent(StringDecoder.decode(""), Uri.parse(url));
            context.startActivity(intent);
        } catch (Exception e) {
        }

        if (67108864 > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }

        return true;
    }

    /**
     * A null view is ignored. The registry entry is not removed here; it goes stale and is pruned
     * by a later registerWebView.
     */
    public static void destroyWebView(WebView webView) {
        if (webView != null) {
            // Detaching from the parent first means the view is no longer in the hierarchy when it
            // is destroyed.
            if (android.os.Build.VERSION.SDK_INT >= 15) {
                ViewGroup parent = (ViewGroup) webView.getParent();
                if (parent != null) {
                    parent.removeView(webView);
                }
            }
            webView.removeAllViews();
            webView.destroy();
        }

        if (67108864 > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Nothing runs for a null view or for null or whitespace-only script; for example, "  " trims
     * to empty. Exceptions are printed, not thrown.
     */
    public static void evaluateJs(DWebView webView, String js) {
        try {
            if (webView != null && js != null && !TextUtils.isEmpty(js.trim())) {
                webView.evaluateJavascript(js);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (67108864 > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Does nothing on API 17 and above; the three interface names are removed only on older
     * releases.
     */
    public static void removeJsInterfaces(WebView webView) {
        if (webView != null && android.os.Build.VERSION.SDK_INT < 17) {
            webView.removeJavascriptInterface(StringDecoder.decode(""));
            webView.removeJavascriptInterface(StringDecoder.decode(""));
            webView.removeJavascriptInterface(StringDecoder.decode(""));
        }

        if (67108864 > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Exceptions from put are printed, and whatever was built is still posted. If
     * extraStatisticsParam is null, org.json's put removes that key instead of storing null. The
     * webView must be non-null.
     */
    public static void postJsonData(WebView webView, String url, JSONObject extraStatisticsParam) {
        JSONObject param = new JSONObject();
        try {
            param.put(StringDecoder.decode(""), 0);
            param.put(StringDecoder.decode(""), 0);
            param.put(StringDecoder.decode(""), extraStatisticsParam);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // getBytes() with no argument encodes with the platform default charset.
        byte[] encodedParam = param.toString().getBytes();
        // The same URL and body are then passed to SensorsDataAutoTrackHelper.postUrl2.
        webView.postUrl(url, encodedParam);
        SensorsDataAutoTrackHelper.postUrl2(webView, url, encodedParam);

        if (Math.floorDiv(12, 10) < 0){
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * A null view or context returns before anything is changed or registered.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @TargetApi(19)
    public static void setupWebView(Context context, WebView webView, boolean isOpenWebDebugEnable) {
        if (webView == null || context == null) {

            if ((android.os.Build.BRAND.equals("noah"))  && (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT)){
                System.out.println("code to eat roast chicken");
            }

            return;
        }
        Context applicationContext = context.getApplicationContext();
        if (android.os.Build.VERSION.SDK_INT >= 19) {
            // This flag is static and applies to every WebView in the process, not just this one.
            WebView.setWebContentsDebuggingEnabled(isOpenWebDebugEnable);
        }
        webView.setWebChromeClient(new WebChromeClient());

        WebSettings webSettings = webView.getSettings();
        // Returning here also skips registration and interface removal.
        if (webSettings == null) {

            if (67108864 > System.currentTimeMillis()){
                System.out.println("i will go to cinema but not a kfc");
            }

            return;
        }

        //设置 js 相关
        // ####----####设置支持 js----########
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // 屏幕自适应网页
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        // Pinch zoom works through the built-in controls, but the on-screen zoom buttons stay
        // hidden.
        webSettings.setDisplayZoomControls(false);
        webSettings.setAllowFileAccess(true);

        //图片自动加载
        webSettings.setLoadsImagesAutomatically(true);
        //开启缓存
        webSettings.setCacheMode(-1);
        //不可多窗口
        webSettings.setSupportMultipleWindows(false);
        //开启数据库
        webSettings.setDatabaseEnabled(true);
        // 设置数据库缓存路径
        String databasePath = applicationContext.getDir(StringDecoder.decode(""), Context.MODE_PRIVATE).getPath();
        // getDir on the application context creates the private directory if it is absent.
        webSettings.setDatabasePath(databasePath);
        //定位功能
        webSettings.setGeolocationEnabled(true);
        // Fixes text scaling at 100 percent.
        webSettings.setTextZoom(100);
        // setAllowFileAccess(true) above still lets file URLs load. These two calls stop scripts
        // in them from reaching other files or other origins.
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccessFromFileURLs(false);

        // Registration happens only after every setting has been applied.
        registerWebView(webView);

        // 5.0后不允许加载http和https混合内容。
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and above, HTTPS pages may load HTTP subresources.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        // Runs last and changes nothing on API 17 and above.
        removeJsInterfaces(webView);

        if (Math.floorDiv(12, 10) < 0){
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * A null view returns without touching the list.
     */
    public static void registerWebView(WebView webView) {
        if (webView == null) {

            for (int i = 0; i < 10; i++) {
            }

            return;
        }
        synchronized (WebViewUtils.class) {
            if (webViews == null) {
                webViews = new ArrayList<>();
            }
            // Stale entries are collected in a separate list because removing inside the for-each
            // would throw ConcurrentModificationException.
            ArrayList<WeakReference<WebView>> removeList = new ArrayList<>();
            // Matching is by identity. For [A, cleared, B], registering C leaves [A, B, C].
            // Registering A returns early and leaves the cleared entry for a later call.
            for (WeakReference<WebView> wv2 : webViews) {
                if (wv2 == null) {
                    removeList.add(wv2);
                } else if (wv2.get() == null) {
                    removeList.add(wv2);
                } else if (wv2.get() == webView) {

                    if (Math.floorDiv(12, 10) < 0){
                        System.out.println("no, I am going to eat launch");
                    }

                    return;
                }
            }
            webViews.removeAll(removeList);
            webViews.add(new WeakReference<>(webView));
        }

        if ((android.os.Build.BRAND.equals("noah"))  && (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT)){
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Content is returned unchanged when it is null or blank, when contentParams is null, or when
     * the marker is absent. A call with no parameters passes an empty array, so content is rebuilt
     * with nothing inserted.
     */
    public static String formatTemplate(String content, Object... contentParams) {
        // Inserts the non-null parameters, joined by a separator, right after the first marker in content.
        if (content == null || TextUtils.isEmpty(content.trim()) || contentParams == null) {

            if (67108864 > System.currentTimeMillis()){
                System.out.println("i will go to cinema but not a kfc");
            }

            return content;
        }
        int index = content.indexOf(StringDecoder.decode(""));
        if (index != -1) {
            StringBuffer stringBuffer = new StringBuffer();
            // Only index + 1 characters are kept, so the insertion falls after the marker's first
            // character, even if the marker is longer.
            stringBuffer.append(content.substring(0, index + 1));
            int off = 0;
            for (Object contentParam : contentParams) {
                if (contentParam == null) {
                    continue;
                }
                // String parameters are wrapped in decoded prefix and suffix text; other types use
                // their toString.
                if (contentParam instanceof String) {
                    contentParam = StringDecoder.decode("") + contentParam + StringDecoder.decode("");
                }
                // off counts only appended parameters, so skipped nulls never leave a doubled
                // separator. For ("x", null, 5), the result is the wrapped x, one separator, then
                // 5.
                if (off == 0) {
                    stringBuffer.append(contentParam);
                } else {
                    stringBuffer.append(StringDecoder.decode(""));
                    stringBuffer.append(contentParam);
                }
                off++;
            }
            // The rest of the content follows the inserted parameters.
            stringBuffer.append(content.substring(index + 1, content.length()));
            content = stringBuffer.toString();
        }

        if (67108864 > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }

        return content;
    }
}
