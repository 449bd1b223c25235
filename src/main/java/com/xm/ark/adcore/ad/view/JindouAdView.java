package com.xm.ark.adcore.ad.view;

import android.view.View;
import android.view.ViewGroup;

/**
 * 金豆挂件的广告入口: 接管挂件的点击, 交给设置的监听
 */
public class JindouAdView {
    private ViewGroup container;

    public JindouAdView(ViewGroup container) {
        this.container = container;
    }

    public void setClickListener(View.OnClickListener listener) {
        if (container != null) {
            container.setOnClickListener(listener);
        }
    }

    /**
     * Clears the listener and drops the container, so later setClickListener calls do nothing.
     */
    public void release() {
        if (container != null) {
            container.setOnClickListener(null);
            container = null;
        }
    }
}
