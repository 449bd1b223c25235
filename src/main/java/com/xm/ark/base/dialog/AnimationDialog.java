package com.xm.ark.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import com.xm.ark.R;

/**
 * 带进出动画的对话框: 子类给出布局并在 init 里找控件
 */
public abstract class AnimationDialog extends Dialog {

    public AnimationDialog(Context context) {
        super(context, R.style.SceneSdkCustomDialog);
    }

    protected abstract int getLayoutResource();

    protected abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before init so subclasses can find their views there.
        setContentView(getLayoutResource());
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(android.R.style.Animation_Dialog);
        }
        init();
    }

    /**
     * 不播放退出动画直接关闭
     */
    public void dismissNoAnimation() {
        Window window = getWindow();
        if (window != null) {
            // Animation resource 0 clears the window animation, so dismiss closes at once.
            window.setWindowAnimations(0);
        }
        dismiss();
    }
}
