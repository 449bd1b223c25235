package com.xm.ark.adcore.ad.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 网页加载失败时的页面: 点一下重试
 */
public class CommonErrorView extends FrameLayout {

    public CommonErrorView(Context context) {
        this(context, null);
    }

    public CommonErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The whole layout is the retry target, and the listener replaces any earlier one.
     */
    public void setRefrshBtClickListner(OnClickListener listener) {
        setOnClickListener(listener);
    }
}
