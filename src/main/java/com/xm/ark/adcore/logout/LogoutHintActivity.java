package com.xm.ark.adcore.logout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;
import com.xm.ark.R;
import com.xm.ark.base.BaseActivity;
import com.xm.ark.base.utils.sp.SharePrefenceUtils;
import com.xm.ark.base.utils.thread.ThreadUtils;

/**
 * 账号注销提示页: 远程运营开关要求注销时打开, 只能退出应用
 */
public class LogoutHintActivity extends BaseActivity {
    private static final String PREFS = "scenead_logout";

    public static void start(Context context) {
        // Posted to the UI thread so start can be called from any thread.
        ThreadUtils.runInUIThread(() -> {
            Intent intent = new Intent(context, LogoutHintActivity.class);
            // NEW_TASK lets a non-activity context, such as the application context, start this
            // page.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        });
    }

    /** 注销前记下注销时间 (用户确认注销或拒绝隐私协议后退出时) */
    public static void prepareLogout(Context context) {
        // The stored time is in epoch milliseconds.
        new SharePrefenceUtils(context.getApplicationContext(), PREFS).putLong("logout_time", System.currentTimeMillis());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scenead_logout_hint_layout);
        // Finishing every activity is the only way off this page, since back is ignored.
        findViewById(R.id.logout_exit_app).setOnClickListener(v -> ActivityUtils.finishAllActivities());
    }

    // 不能返回
    @Override
    public void onBackPressed() {
    }
}
