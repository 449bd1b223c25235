package com.xm.ark.adcore.ad.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 网页任务的进度条: 动画走到新进度, 走满时跑完成回调
 */
public class WebTaskProgressView extends ProgressBar {
    private Runnable compleRunnable;
    private ValueAnimator animator;

    public WebTaskProgressView(Context context) {
        this(context, null);
    }

    public WebTaskProgressView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        // Progress runs from 0 to 100, and the completion check compares against this max.
        setMax(100);
    }

    public void setCompleRunnable(Runnable runnable) {
        this.compleRunnable = runnable;
    }

    public void setProgressWithAnim(float progress) {
        // The running animation is cancelled so two animations do not fight over the progress.
        if (animator != null) {
            animator.cancel();
        }
        // Starts from the current progress. The float is truncated, so 99.9 becomes 99 and does
        // not reach max.
        animator = ValueAnimator.ofInt(getProgress(), (int) progress);
        animator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            setProgress(value);
            if (value >= getMax() && compleRunnable != null) {
                // Cleared before running, so it fires once even if later frames or calls reach max
                // again.
                Runnable runnable = compleRunnable;
                compleRunnable = null;
                runnable.run();
            }
        });
        animator.start();
    }

    public void destroy() {
        if (animator != null) {
            animator.cancel();
        }
        compleRunnable = null;
    }
}
