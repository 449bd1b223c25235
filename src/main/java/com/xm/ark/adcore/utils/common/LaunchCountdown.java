package com.xm.ark.adcore.utils.common;

import android.os.Build;
import android.os.CountDownTimer;

import java.util.concurrent.TimeUnit;

import unnamed.ProgressCallback;

/**
 * 倒计时提示
 */
public class LaunchCountdown {

    private static final long timeoutMillis = TimeUnit.SECONDS.toMillis(5);

    private CountDownTimer timer;

    private LaunchCountdown(ProgressCallback callback) {
        // 倒计时提示
        timer = new CountDownTimer(timeoutMillis, 500) {
            @Override
            public void onTick(long millisUntilFinished) {
                // 每500ms回调一次
                callback.onProgress(0);
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }

            @Override
            public void onFinish() {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }
        };
        // 开始倒计时
        timer.start();

    }

    public static LaunchCountdown startCountdown(ProgressCallback callback) {
        LaunchCountdown self = new LaunchCountdown(callback);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return self;
    }
}
