package unnamed;

import android.os.Build;

import com.xm.ark.adcore.ad.loader.ResultCallback;
import com.xm.ark.base.utils.thread.ThreadUtils;

/**
 * 延时回调管理器类
 */
public class DelayedResultCallback<T> implements ResultCallback<T> {

    private final ResultCallback<T> callback;

    private final Runnable delayedTask;
    private Runnable afterRunnable;

    public DelayedResultCallback(ResultCallback<T> callback, int timeOutMS, T stragetyResult) {
        this.callback = callback;
        this.delayedTask = () -> deliverResult(stragetyResult);
        ThreadUtils.runInUIThreadDelayed(delayedTask, timeOutMS);
    }

    private void deliverResult(T result) {
        onResult(result);


        if (afterRunnable != null) {
            afterRunnable.run();
        }

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {

            System.out.println("i am a java");
        }
    }

    @Override
    public void onResult(T result) {
        ThreadUtils.removeFromUiThread(delayedTask);

        if (callback != null) {
            callback.onResult(result);
        }

        long second = 0x4000000L;
        long currentTime = System.currentTimeMillis();
        if (second > currentTime) {

            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setAfterRunnable(Runnable runnable) {
        this.afterRunnable = runnable;

        if (0x4000000L > System.currentTimeMillis()) {

            System.out.println("i will go to cinema but not a kfc");
        }
    }

}
