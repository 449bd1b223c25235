package com.xm.ark.adcore.ad.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.xm.ark.adcore.web.SceneSdkBaseWebInterface;

import wendu.dsbridge.DWebView;

/**
 * 能回报滚动与轻点的 DSBridge 网页
 */
public class ObservableWebView extends DWebView {
    private ScrollChangedCallback scrollChangedCallback;
    private OnClickListener customClickListener;
    private float downX;
    private float downY;

    public ObservableWebView(Context context) {
        super(context);
    }

    public ObservableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setJavascriptInterface(SceneSdkBaseWebInterface javascriptInterface) {
        // Registered under the null namespace, so the page calls these methods without a prefix.
        addJavascriptObject(javascriptInterface, null);
    }

    public void addJavascriptInterface(Object object) {
        addJavascriptObject(object, null);
    }

    public void setOnScrollChangedCallback(ScrollChangedCallback callback) {
        this.scrollChangedCallback = callback;
    }

    public void setCustomOncliclListener(OnClickListener listener) {
        this.customClickListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // super runs first, so the callback sees the new offsets.
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollChangedCallback != null) {
            scrollChangedCallback.onScroll(l, t, oldl, oldt);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The down position is kept so the up event can tell a tap from a drag.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP && customClickListener != null) {
            // A tap needs both axes to move less than the system touch slop. With a 24px slop, a
            // 10px move counts as a tap and a 30px move does not.
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            if (Math.abs(event.getX() - downX) < slop && Math.abs(event.getY() - downY) < slop) {
                customClickListener.onClick(this);
            }
        }
        // The tap check never consumes the event; the web view still handles it.
        return super.onTouchEvent(event);
    }

    public interface ScrollChangedCallback {
        void onScroll(int l, int t, int oldl, int oldt);
    }
}
