package com.xm.ark.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * SDK 页面的基类
 */
public class BaseActivity extends AppCompatActivity {
    private boolean destroyed;

    public boolean isDestory() {
        return destroyed;
    }

    @Override
    protected void onDestroy() {
        destroyed = true;
        super.onDestroy();
    }
}
