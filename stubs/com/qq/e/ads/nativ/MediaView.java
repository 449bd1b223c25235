package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for the Tencent ad SDK's (not served) video view of a native ad: an empty layout. */
public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
