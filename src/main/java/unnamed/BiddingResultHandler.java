package unnamed;

import com.xm.ark.adcore.ad.loader.ResultCallback;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 竞价结果只交出一次: 先到的结果(缓存或延时)生效, 其后的忽略
 */
public class BiddingResultHandler<T> implements ResultCallback<T> {
    private final ResultCallback<T> callback;
    private final AtomicBoolean done = new AtomicBoolean(false);

    public BiddingResultHandler(ResultCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(T data) {
        // compareAndSet lets exactly one result through, even when the cached and delayed results
        // race on different threads. Every later result is dropped.
        if (done.compareAndSet(false, true)) {
            callback.onResult(data);
        }
    }
}
