package com.xm.ark.adcore.oaid;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.shuzilm.core.Listener;
import cn.shuzilm.core.Main;

import com.calvevan.app.StringDecoder;
import com.xm.ark.base.utils.thread.ThreadUtils;

public class OaidHelper2 {
    private OaidCallback callback;
    private Handler handler;
    private Runnable pendingTask;

    public OaidHelper2(OaidCallback callback) {
        this.callback = callback;
    }

    private void onTimeout() {
        if (callback == null) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return;
        }
        callback.OnError(500);
        StringDecoder.decode("");
        callback = null;//防止回调2次
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void requestOaid(Context context, String appId) {
        handler = new Handler(Looper.getMainLooper());
        pendingTask = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };
        handler.postDelayed(pendingTask, 3 * 1000L);
        Main.init(context, appId);
        Main.setConfig(StringDecoder.decode(""), StringDecoder.decode(""));
        Main.setConfig(StringDecoder.decode(""), StringDecoder.decode(""));
        ThreadUtils.runInGlobalWorkThreadDelay(new Runnable() {
            @Override
            public void run() {
                Main.getOpenAnmsID(context, new Listener() {
                    @Override
                    public void handler(String oaid) {
                        if (handler != null) {
                            handler.removeCallbacks(pendingTask);
                            pendingTask = null;
                            handler = null;
                        }
                        if (!TextUtils.isEmpty(oaid) && !StringDecoder.decode("").equals(oaid) && !StringDecoder.decode("").equals(oaid)
                                && !StringDecoder.decode("").equals(oaid)) {
                            String ringMan = StringDecoder.decode("") + oaid;
                            if (callback != null) {
                                callback.OnOAIDAvalid(oaid);
                            }
                        } else {
                            String ringMan = StringDecoder.decode("") + oaid;
                            if (callback != null) {
                                callback.OnError(-1);
                            }
                        }
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                    }
                });
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }
        }, 200);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public interface OaidCallback {
        void OnOAIDAvalid(@NonNull String oaid);

        void OnError(int code);
    }
}
