package com.xm.ark.adcore.ad.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.xm.ark.adcore.web.RefreshListener;

import unnamed.ZoomableLayout;

/**
 * 包一张 ObservableWebView 的下拉刷新容器: 刷新开着时 autoRefresh 通知 RefreshListener,
 * enableRefreshing 结束这次刷新
 */
public class CommonPullToRefreshWebView extends FrameLayout implements ZoomableLayout {
    private final ObservableWebView webView;
    private RefreshListener refreshListener;
    /**
     * Refresh starts enabled. setEnableRefresh and setRefreshEnabled both write this same flag.
     */
    private boolean refreshEnabled = true;
    /**
     * Blocks a second onRefresh until enableRefreshing ends the current refresh.
     */
    private boolean refreshing;

    public CommonPullToRefreshWebView(Context context) {
        this(context, null);
    }

    public CommonPullToRefreshWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        webView = new ObservableWebView(context);
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ObservableWebView getRefreshableView() {
        return webView;
    }

    public void setRefreshListener(RefreshListener listener) {
        this.refreshListener = listener;
    }

    public void setEnableRefresh(boolean enable) {
        this.refreshEnabled = enable;
    }

    public void setRefreshEnabled(boolean enable) {
        this.refreshEnabled = enable;
    }

    /**
     * Does nothing when refresh is off, a refresh is running, or no listener is set. The flag is
     * set before the callback, so a reentrant call is ignored.
     */
    public void autoRefresh() {
        if (refreshEnabled && !refreshing && refreshListener != null) {
            refreshing = true;
            refreshListener.onRefresh(this);
        }
    }

    /**
     * Must be called after each refresh, or every later autoRefresh does nothing.
     */
    public void enableRefreshing() {
        refreshing = false;
    }

    /**
     * The zoom settings are accepted and ignored; each returns this so calls can be chained.
     */
    @Override
    public ZoomableLayout setSwipeable(boolean swipeable) {
        return this;
    }

    @Override
    public ZoomableLayout setAnimated(boolean animated) {
        return this;
    }

    @Override
    public ZoomableLayout setZoom(float maxZoom) {
        return this;
    }

    @NonNull
    @Override
    public ViewGroup getLayout() {
        return this;
    }
}
