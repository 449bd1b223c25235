package com.xm.ark.standard;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.calvevan.app.StringDecoder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 申请权限时显示的权限用途说明(StatementLauncher 启动, 权限结果后以 FinishEvent 关闭)
 */
public class PermissionStatementActivity extends Activity {

    public static class FinishEvent {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView statementView = new TextView(this);
        // The statement text comes from an intent extra; if the extra is missing, getStringExtra
        // gives null and the view stays empty.
        statementView.setText(getIntent().getStringExtra(StringDecoder.decode("")));
        setContentView(statementView);
        // Registered after the view is set, so a FinishEvent can close this page from then on;
        // onDestroy undoes the registration.
        EventBus.getDefault().register(this);
    }

    /**
     * MAIN mode runs finish() on the main thread whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(FinishEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register in onCreate; without it EventBus keeps a reference to the
        // destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
