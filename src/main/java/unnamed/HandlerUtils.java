package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.calvevan.app.StringDecoder;

/**
 * 描述:handler工具类
 */
public class HandlerUtils {

    private static Handler workerHandler;
    private static HandlerThread workerThread;

    private static Handler mainHandler;

    public static void runOnWorkerThread(Runnable runnable, boolean forceRunPost) {
        if (runnable == null) {
            return;
        }
        initWorkerHandler();
        if (Looper.myLooper() == workerThread.getLooper() && !forceRunPost) {
            runnable.run();
        } else {
            workerHandler.post(runnable);
        }
    }

    public static void postToWorkerThread(Runnable runnable) {
        runOnWorkerThread(runnable, true);
    }

    public static void runOnMainThread(Runnable runnable, boolean forceRunPost) {
        if (runnable == null) {
            return;
        }
        initMainHandler();
        if (Looper.myLooper() == Looper.getMainLooper() && !forceRunPost) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    public static void postToMainThread(Runnable runnable) {
        runOnMainThread(runnable, true);
    }

    public static void postMainDelayed(Runnable runnable, long delayMillis) {
        if (runnable == null) {
            return;
        }
        initMainHandler();
        mainHandler.postDelayed(runnable, delayMillis);
    }

    public static void removeMainCallbacks(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        initMainHandler();
        mainHandler.removeCallbacks(runnable);
    }

    private static synchronized void initWorkerHandler() {
        if (workerHandler == null) {
            workerThread = new HandlerThread(StringDecoder.decode(""));
            workerThread.start();
            workerHandler = new Handler(workerThread.getLooper());
        }
    }

    private static synchronized void initMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
    }
}
