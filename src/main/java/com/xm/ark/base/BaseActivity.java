package com.xm.ark.base;

import android.app.ProgressDialog;

import androidx.appcompat.app.AppCompatActivity;

/**
 * SDK 页面的基类
 */
public class BaseActivity extends AppCompatActivity {
    private boolean destroyed;
    private ProgressDialog loadingDialog;

    /** 显示等待框 */
    public void showDialog() {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            // Not cancellable, so neither the back key nor an outside tap closes it; only
            // hideDialog does.
            loadingDialog.setCancelable(false);
        }
        // Skipped while finishing, since showing a dialog on a finishing activity can fail with a
        // window error.
        if (!isFinishing() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /** 隐藏等待框 */
    public void hideDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public boolean isDestory() {
        return destroyed;
    }

    @Override
    protected void onDestroy() {
        // Set before super.onDestroy so isDestory is already true for code running during
        // teardown.
        destroyed = true;
        super.onDestroy();
    }
}
