package com.xm.ark.adcore.utils.common;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.xm.ark.utils.StatusBarUtil;

public class KeyboardResizer {
    private View contentChild;
    private final FrameLayout contentFrame;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private FrameLayout.LayoutParams contentParams;
    private int lastVisibleHeight;

    public KeyboardResizer(Activity activity) {
        // 获取content frame
        this.contentFrame = activity.findViewById(android.R.id.content);
        this.contentChild = contentFrame.getChildAt(0);

        this.layoutListener = () -> {
            resizeContent();
            if (Build.BRAND.equals("noah")) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }
        };
        this.contentChild.getViewTreeObserver()
                .addOnGlobalLayoutListener(layoutListener);
        // 调整window中的内容区域
        this.contentParams = (FrameLayout.LayoutParams) contentChild.getLayoutParams();
    }

    private int getVisibleHeight() {
        Rect r = new Rect();
        contentChild.getWindowVisibleDisplayFrame(r);
        int visibleHeight = r.bottom - r.top;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return visibleHeight;
    }

    private void resizeContent() {
        int currentVisibleHeight = getVisibleHeight();
        if (currentVisibleHeight != lastVisibleHeight) {
            int contentHeight = contentFrame.getMeasuredHeight();
            int heightDifference = contentHeight - currentVisibleHeight;
            if (heightDifference > (contentHeight / 4)) {
                // keyboard probably just became visible
                if (Build.VERSION.SDK_INT >= 19) {
                    contentParams.height = contentHeight - heightDifference + StatusBarUtil.getStatusBarHeight(contentFrame.getResources());
                } else {
                    contentParams.height = contentHeight - heightDifference;
                }
            } else {
                // keyboard probably just became hidden
                contentParams.height = contentHeight;
            }
            contentChild.requestLayout();
            lastVisibleHeight = currentVisibleHeight;
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void detach() {
        if (this.layoutListener != null && this.contentChild != null) {
            this.contentChild.getViewTreeObserver()
                    .removeOnGlobalLayoutListener(this.layoutListener);
            this.layoutListener = null;
        }
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }
}
