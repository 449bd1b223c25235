package com.xm.ark.adcore.ad.view.media;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 包着广告视频视图的布局
 */
public class MediaViewLayout extends FrameLayout {

    public MediaViewLayout(Context context) {
        super(context);
    }

    /** the video view inside (this layout while it holds none) */
    public View getMediaViewLayout() {
        // Only the first child is returned; later children never are.
        return getChildCount() > 0 ? getChildAt(0) : this;
    }
}
