package com.xm.ark.base.utils.thread;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * 主线程与全局工作线程
 */
public class ThreadUtils {
    private static final Handler sUIHandler = new Handler(Looper.getMainLooper());
    private static Handler sWorkHandler;

    public static void runInUIThread(Runnable runnable) {
        sUIHandler.post(runnable);
    }

    /**
     * @param runNowInUIThread 已在主线程时是否直接执行
     */
    public static void runInUIThread(Runnable runnable, boolean runNowInUIThread) {
        // Runs inline only when asked to and already on the main thread. Otherwise it is queued,
        // even when called from the main thread.
        if (runNowInUIThread && Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            sUIHandler.post(runnable);
        }
    }

    public static void runInUIThreadDelayed(Runnable runnable, long delayMillis) {
        sUIHandler.postDelayed(runnable, delayMillis);
    }

    /**
     * synchronized, so only one worker HandlerThread is ever created. All posted work shares that
     * single thread.
     */
    public static synchronized void runInGlobalWorkThread(Runnable runnable) {
        if (sWorkHandler == null) {
            HandlerThread thread = new HandlerThread(ThreadUtils.class.getSimpleName());
            thread.start();
            sWorkHandler = new Handler(thread.getLooper());
        }
        sWorkHandler.post(runnable);
    }

    public static synchronized void runInGlobalWorkThreadDelay(Runnable runnable, long delayMillis) {
        if (sWorkHandler == null) {
            HandlerThread thread = new HandlerThread(ThreadUtils.class.getSimpleName());
            thread.start();
            sWorkHandler = new Handler(thread.getLooper());
        }
        sWorkHandler.postDelayed(runnable, delayMillis);
    }

    /**
     * Removes only from the UI handler. Work-thread tasks are not affected.
     */
    public static void removeFromUiThread(Runnable runnable) {
        sUIHandler.removeCallbacks(runnable);
    }
}
