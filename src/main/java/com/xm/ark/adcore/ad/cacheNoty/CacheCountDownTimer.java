package com.xm.ark.adcore.ad.cacheNoty;

import android.os.CountDownTimer;

/**
 * 循环倒计时: 每走完一轮调 onStep(第几轮), 再开下一轮, 直到 cancel
 */
abstract class CacheCountDownTimer {
    private final CountDownTimer timer;
    private int count;
    private boolean running;

    CacheCountDownTimer(int millisInFuture, int countDownInterval) {
        timer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                CacheCountDownTimer.this.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // Wraps to 1 instead of overflowing, so the round number stays positive.
                count = count == Integer.MAX_VALUE ? 1 : count + 1;
                onStep(count);
                // Checked after onStep, so calling cancel inside onStep stops the loop.
                if (running) {
                    timer.start();
                }
            }
        };
    }

    public abstract void onTick(long millisUntilFinished);

    protected abstract void onStep(int count);

    public void start() {
        running = true;
        timer.start();
    }

    public void cancel() {
        running = false;
        timer.cancel();
    }
}
