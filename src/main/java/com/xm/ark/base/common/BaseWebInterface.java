package com.xm.ark.base.common;

import android.content.Context;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

/**
 * 宿主可加到网页上的 JS 接口的基类: 持有上下文、网页与其容器
 */
public class BaseWebInterface {
    /**
     * The context is held strongly, unlike the web view and container.
     */
    protected Context mContext;
    protected WeakReference<WebView> webViewReference;
    protected WeakReference<IBaseWebViewContainer> containerReference;

    public BaseWebInterface(Context context, WebView webView, IBaseWebViewContainer container) {
        this.mContext = context;
        // Held weakly so this interface does not keep them alive; get may return null once they
        // are collected.
        this.webViewReference = new WeakReference<>(webView);
        this.containerReference = new WeakReference<>(container);
    }

    public IBaseWebViewContainer getContainer() {
        // Null when the container has been collected.
        return containerReference != null ? containerReference.get() : null;
    }
}
