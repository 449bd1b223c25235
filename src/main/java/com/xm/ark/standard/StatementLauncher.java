package com.xm.ark.standard;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.core.AdCoreManager;

import org.greenrobot.eventbus.EventBus;

/**
 * 权限申请说明 启动器
 */
public class StatementLauncher {

    private final int messageWhat = 1;
    private Handler handler;
    private String statementKey;


    private class LaunchHandler extends Handler {
        LaunchHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == messageWhat) {
                final Context ctx = AdCoreManager.getApplication();
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setClass(ctx, PermissionStatementActivity.class);
                intent.putExtra(StringDecoder.decode(""), statementKey);
                ctx.startActivity(intent);
            }
        }
    }

    public StatementLauncher() {
        handler = new LaunchHandler(Looper.getMainLooper());
    }

    public void scheduleShow(String statement) {
        cancel();

        statementKey = statement;

        // 发送消息 启动 PermissionStatementActivity
        Message message = handler.obtainMessage(messageWhat);
        handler.sendMessageDelayed(message, 500);
    }

    public void cancel() {
        handler.removeMessages(messageWhat);
        EventBus.getDefault().post(new PermissionStatementActivity.FinishEvent());
    }
}
