package com.xm.wifi.web;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.xm.wifi.web.inter.WebBridge;

import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;

/**
 * The JS interface of the wifi web pages (DSBridge, default namespace): each call goes to
 * {@link WebBridge}.
 */
public class BaseWebInterface {
    private WebView webView;

    public BaseWebInterface(WebView webView) {
        this.webView = webView;
    }

    @JavascriptInterface
    public void navigate(JSONObject message, CompletionHandler<String> handler) {
        // The page's call is completed only when ARouter reports arrival.
        WebBridge.navigate(message, new NavCallback() {
            @Override
            public void onArrival(Postcard postcard) {
                handler.complete();
            }
        });
    }

    @JavascriptInterface
    public boolean saveStatus(JSONObject message) {
        return WebBridge.saveStatus(message);
    }

    @JavascriptInterface
    public String getCache(JSONObject message) {
        return WebBridge.getCache(message);
    }

    @JavascriptInterface
    public void initBridge(JSONObject message, CompletionHandler<String> handler) {
        // After destroy the bridge is not set up and the handler is not completed.
        if (webView != null) {
            WebBridge.initBridge(webView.getContext(), handler);
        }
    }

    @JavascriptInterface
    public String getNetworkType(JSONObject message) {
        return WebBridge.getNetworkType();
    }

    @JavascriptInterface
    public void reportEvent(JSONObject message) {
        WebBridge.reportEvent(message);
    }

    /**
     * Drops the WebView reference; later initBridge calls do nothing.
     */
    public void destroy() {
        webView = null;
    }
}
