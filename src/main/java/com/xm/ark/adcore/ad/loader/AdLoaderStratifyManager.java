package com.xm.ark.adcore.ad.loader;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.calvevan.app.StringDecoder;
import com.xm.ark.base.utils.thread.ThreadUtils;

import java.util.Observable;
import java.util.Observer;

/**
 * 竞价分层组: 组内广告源同时请求, 按加载策略 (LoadStrategy) 比价后取最高者; 后续分层组 (parentGroup2) 作兜底
 */
public class AdLoaderStratifyManager extends AdLoaderStratifyGroup implements Observer {
    protected final Handler messageHandler = new Handler(Looper.getMainLooper());
    protected AdLoaderGroup parentGroup2;
    protected LoadStrategy adStrategy;
    protected boolean noCurrentLoader;
    protected boolean biddingMode;
    protected boolean biddingActive;
    protected boolean skipNext;
    protected boolean pending;
    protected boolean manager;
    private final long createTime = SystemClock.uptimeMillis();

    public AdLoaderStratifyManager(AdLoaderConfig config) {
        super(config);
    }

    public void setAdStrategy(LoadStrategy strategy) {
        this.adStrategy = strategy;
    }

    public void setParentGroup2(AdLoaderGroup group) {
        this.parentGroup2 = group;
    }

    public AdLoaderGroup getParentGroup2() {
        return parentGroup2;
    }

    /** 组建至今的等待时长 */
    public long getBestWaiting() {
        // uptimeMillis stops in deep sleep, so time asleep is not counted.
        return SystemClock.uptimeMillis() - createTime;
    }

    @Override
    public void startLoading() {
        // No strategy, or one that refuses, means nothing loads and no time-out is set.
        if (adStrategy == null || !adStrategy.checkLoadable()) {
            return;
        }
        // Set before the loads start, since a loader that finishes at once must find pending true.
        pending = true;
        AdLoader loader = firstLoader;
        while (loader != null) {
            loader.load();
            loader = loader.getNextLoader();
        }
        // Time-out path: the strategy starts even if some results never arrive.
        messageHandler.postDelayed(adStrategy::startOnce, timeout);
    }

    /** 组内某个广告源有了结果 (填充、失败或服务端出价) */
    void onLoaderFinishedInternal(AdLoader loader) {
        String msg = logTag + StringDecoder.decode("") + loader.getPositionId();
        // pending makes this fire once; the early finish then replaces the time-out.
        if (pending && isAllLoadResultReady()) {
            pending = false;
            // Clears every queued callback on this handler, not only the time-out.
            messageHandler.removeCallbacksAndMessages(null);
            messageHandler.post(adStrategy.createStartTask());
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        if (arg instanceof AdLoader) {
            onLoaderFinishedInternal((AdLoader) arg);
        }
    }

    public boolean isAllLoadResultReady() {
        AdLoader loader = firstLoader;
        while (loader != null) {
            // A server-side bid price counts as a result before the ad fills.
            if (!loader.mHasLoadResult && !loader.isBiddingStatusS2sGetPriceSuccess()) {
                return false;
            }
            loader = loader.getNextLoader();
        }
        return true;
    }

    public boolean hasSucceedLoader() {
        return findHighestSucceedLoader() != null;
    }

    public AdLoader findHighestSucceedLoader() {
        AdLoader best = null;
        AdLoader loader = firstLoader;
        while (loader != null) {
            // Strictly greater, so on equal ecpm the earlier loader in the chain wins.
            if (loader.loadSucceed && (best == null || loader.getEcpm() > best.getEcpm())) {
                best = loader;
            }
            loader = loader.getNextLoader();
        }
        return best;
    }

    /** 比价结束: 有胜出者时回调加载成功, 否则回调失败 */
    public void startBiddingFlow() {
        biddingActive = false;
        AdLoader winner = findHighestSucceedLoader();
        if (winner != null) {
            // The winner is moved to the head, so firstLoader is the best loaded one.
            if (winner != firstLoader) {
                discardLoader(winner);
                insertLoaderHead(winner);
            }
            hasSucceeded = true;
            if (listener != null) {
                listener.onAdLoaded();
            }
        } else {
            hasSucceeded = false;
            if (listener != null) {
                listener.onAdFailed(StringDecoder.decode(""));
            }
        }
    }

    public void scheduleBiddingOnUi() {
        // Listener callbacks then run on the UI thread.
        ThreadUtils.runInUIThread(this::startBiddingFlow);
    }
}
