package com.calvevan.major.base.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import unnamed.Destroyable;

/**
 * A page with a presenter: takes its ARouter extras, shows {@link #getLayoutId()}, then builds
 * its presenter and views; the presenter follows the page's life.
 */
public abstract class BaseSimpleActivity<P extends Destroyable> extends AppCompatActivity {
    protected P presenter;

    protected abstract P createPresenter();

    protected abstract void initViews();

    protected abstract int getLayoutId();

    /** Whether a touch outside the (dialog-like) page closes it. */
    protected abstract boolean isDialogCancelable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injected before any view is built so the extras' fields are set when initViews() runs.
        ARouter.getInstance().inject(this);
        setContentView(getLayoutId());
        setFinishOnTouchOutside(isDialogCancelable());
        // Built before initViews() so the views can use it; it may be null, which the life-cycle
        // calls below allow.
        presenter = createPresenter();
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.pause();
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is destroyed after the page's own teardown.
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
        }
    }
}
