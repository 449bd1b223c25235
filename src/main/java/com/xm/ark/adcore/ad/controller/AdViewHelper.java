package com.xm.ark.adcore.ad.controller;

import android.view.View;
import android.view.ViewGroup;

/**
 * 广告视图的挂接: 离开窗口时的收尾, 原生广告容器的点击
 */
public class AdViewHelper {

    /** runs the task once when the view leaves the window (or the other view, when given, does) */
    public static void runOnDetach(View view, View other, Runnable task) {
        // Only one view is watched; when other is given, the view's own detach is ignored.
        View target = other != null ? other : view;
        target.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Removed before running, so the task runs once even if the view is attached
                // again.
                v.removeOnAttachStateChangeListener(this);
                task.run();
            }
        });
    }

    /** a click on the banner area outside the ad container counts as a click on the ad */
    public static void bindNativeClick(ViewGroup banner, View adContainer, Runnable onClick) {
        // Replaces any click listener the banner had.
        banner.setOnClickListener(v -> onClick.run());
    }

    /** puts the ad view in the container, destroying it when the container leaves the window */
    public static void attachAdView(ViewGroup container, View adView, Runnable onDestroy) {
        // Clears earlier views so the container holds only this ad.
        container.removeAllViews();
        container.addView(adView);
        // Each call adds its own listener; every pending onDestroy runs at the container's next
        // detach.
        runOnDetach(container, null, onDestroy);
    }
}
