package com.xm.ark.adcore.ad.controller;

import com.android.volley.Response;
import com.xm.ark.adcore.ad.data.AutoStrategyConfig;
import com.xm.ark.adcore.ad.data.AutoStrategyFileConverter;
import com.xm.ark.adcore.ad.loader.ResultCallback;
import com.xm.ark.adcore.ad.loader.cache.AdConfigCache;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.base.net.ICommonRequestListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.DelayedResultCallback;

/**
 * 自动策略的协调: 拉取策略清单, 下载策略文件, 策略到达时通知等待中的竞价
 */
public class AdController extends AutoStrategyController {
    /**
     * Volatile so the double-checked lock never hands out a half-built instance.
     */
    private static volatile AdController instance;
    private final AdResourceDownloader downloader;
    private final List<DelayedResultCallback<Boolean>> waiting = new ArrayList<>();

    private AdController() {
        super(AdCoreManager.getApplication());
        AutoStrategyManager manager = AutoStrategyManager.getInstance();
        manager.setRequester(this);
        downloader = new AdResourceDownloader(manager);
    }

    public static AdController getInstance() {
        if (instance == null) {
            synchronized (AdController.class) {
                if (instance == null) {
                    instance = new AdController();
                }
            }
        }
        return instance;
    }

    public void fetchAutoStrategy(ResultCallback<AutoStrategyConfig> onConfig, Response.ErrorListener onError) {
        requestStrategyFile(response -> {
            onConfig.onResult(AutoStrategyFileConverter.toConfig(response));
            // Runs after the config callback, so waiting callers see the saved strategy.
            deliverWaiting();
        }, onError);
    }

    /** waits (with its own time-out) for the strategy, fetching it now */
    public void submit(DelayedResultCallback<Boolean> callback) {
        // Registered before the fetch, so a fast response cannot slip past this callback.
        register(callback);
        // On error nothing is delivered; the callback stays registered until a later fetch
        // succeeds, so its own time-out decides.
        fetchAutoStrategy(AdConfigCache::saveAutoStrategyConfig, error -> {
        });
    }

    /** also told when the strategy arrives later */
    public synchronized void register(DelayedResultCallback<Boolean> callback) {
        waiting.add(callback);
    }

    private void deliverWaiting() {
        List<DelayedResultCallback<Boolean>> callbacks;
        synchronized (this) {
            // Copied and cleared under the lock, then called outside it, so a callback may
            // register again without deadlock.
            callbacks = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (DelayedResultCallback<Boolean> callback : callbacks) {
            // Always TRUE; this list is only drained on success.
            callback.onResult(Boolean.TRUE);
        }
    }

    public void downloadStrategy(String strategyId, String url, ICommonRequestListener listener) {
        downloader.fetch(strategyId, url, listener);
    }

    public void readStrategyProto(String strategyId, String url) {
        downloader.load(strategyId, url);
    }

    public void recordEmptyStrategy(String strategyId, String url) {
        downloader.load(strategyId, url);
    }
}
