package com.xm.ark.adcore.ad.cache;

import android.app.Activity;
import android.text.TextUtils;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.listener.AdEventAdapter;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.MustangUtils;
import com.xm.ark.base.common.ad.SceneAdRequest;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AdCacheManager {
    private static final String logTag = StringDecoder.decode("");
    private volatile static AdCacheManager instance = null;
    private final ConcurrentMap<String, AdLoader> loaders = new ConcurrentHashMap<>();
    private final ConcurrentMap<String, Long> loadTimes = new ConcurrentHashMap<>();
    private volatile Set<SceneAdRequest> activeRequests = new HashSet<>();
    private static long cacheExpireMillis = TimeUnit.MINUTES.toMillis(45);
    private ReadWriteLock lock = new ReentrantReadWriteLock();
    private Queue<SceneAdRequest> pendingRequests = new LinkedBlockingQueue<>();
    private volatile long lastRefreshMillis;

    private AdCacheManager() {
    }

    // Reloads missing or expired cache entries once the expiry interval has passed and no load is running or waiting.
    private void refreshCache() {
        final long now = System.currentTimeMillis();
        if (now - lastRefreshMillis >= cacheExpireMillis && activeRequests.size() == 0 && pendingRequests.size() == 0) {
            StringDecoder.decode("");
            lastRefreshMillis = now;

            for (String positionId : loaders.keySet()) {
                AdLoader adLoader = loaders.get(positionId);
                if (adLoader == null || isExpired(positionId)) {
                    Activity activity = MustangUtils.getCurrentActivity();
                    if (activity != null) {
                        adLoader = loaders.get(positionId);
                        if (adLoader != null) {
                            preloadAd(activity, adLoader.getSceneAdRequest());
                        }
                    }
                }
            }
        }

    }

    private void enqueueRequest(SceneAdRequest request) {
        pendingRequests.add(request);
    }

    private boolean isExpired(String positionId) {
        Long loadTime = loadTimes.get(positionId);
        return loadTime == null || System.currentTimeMillis() - loadTime >= cacheExpireMillis;
    }

    private boolean containsRequest(SceneAdRequest newRequest) {
        lock.readLock().lock();
        try {
            Iterator<SceneAdRequest> iterator = activeRequests.iterator();

            while (iterator.hasNext()) {
                SceneAdRequest r = iterator.next();
                if (r.getAdProductId().equals(newRequest.getAdProductId())) {
                    return true;
                }
            }

            return false;
        } finally {
            lock.readLock().unlock();
        }
    }

    private void showNextPending() {
        Activity activity = MustangUtils.getCurrentActivity();
        if (activity == null) {
            return;
        }

        SceneAdRequest nextReuest = pendingRequests.poll();
        if (nextReuest != null && !TextUtils.isEmpty(nextReuest.getAdProductId())) {
            preloadAd(activity, nextReuest);
        }

    }

    private void removeRequests(String positionId) {
        lock.writeLock().lock();

        try {
            List<SceneAdRequest> needRemove = new ArrayList<>();
            Iterator<SceneAdRequest> iterator = activeRequests.iterator();

            while (iterator.hasNext()) {
                SceneAdRequest r = iterator.next();
                if (r.getAdProductId().equals(positionId)) {
                    needRemove.add(r);
                }
            }

            activeRequests.removeAll(needRemove);
        } finally {
            lock.writeLock().unlock();
        }

    }

    private void addActiveRequest(SceneAdRequest request) {
        lock.writeLock().lock();

        try {
            activeRequests.add(request);
        } finally {
            lock.writeLock().unlock();
        }

    }

    public static AdCacheManager getInstance() {
        if (instance == null) {
            synchronized (AdCacheManager.class) {
                if (instance == null) {
                    instance = new AdCacheManager();
                }
            }
        }

        return instance;
    }

    public void setCacheExpireMinutes(int minutes) {
        cacheExpireMillis = TimeUnit.MINUTES.toMillis((long) minutes);
    }

    public void loadAd(Activity activity, final SceneAdRequest request, boolean immediate) {
        if (activity == null || activity.getApplicationContext() == null) {
            StringDecoder.decode("");
            return;
        }

        final String positionId = request.getAdProductId();
        AdLoader adLoader = loaders.get(positionId);
        if (adLoader != null && !isExpired(positionId)) {
            StringDecoder.decode("");
        } else if (this.containsRequest(request)) {
            StringDecoder.decode("");
        } else if (this.activeRequests.size() >= 5) {
            // At most five loads run at once; further requests wait in the queue.
            this.enqueueRequest(request);
            StringDecoder.decode("");
        } else {
            StringDecoder.decode("");
            final AdWorkerParams params = new AdWorkerParams();
            params.setUseCache(true);
            params.setForceCache(immediate);
            final AdWorker worker = new AdWorker(activity, request, params);
            worker.setAdListener(new AdEventAdapter() {
                @Override
                public void onAdLoaded() {
                    AdLoader loader = worker.getLoader();
                    if (loader != null) {
                        AdCacheManager.this.loaders.put(positionId, loader.toCache());
                        AdCacheManager.this.loadTimes.put(positionId, System.currentTimeMillis());
                        StringDecoder.decode("");
                        StringDecoder.decode("");
                        AdCacheManager.this.removeRequests(positionId);
                        AdCacheManager.this.showNextPending();
                        AdCacheManager.this.refreshCache();
                    }

                }

                @Override
                public void onAdFailed(String errMsg) {
                    AdCacheManager.this.removeRequests(positionId);
                    AdCacheManager.this.showNextPending();
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    AdCacheManager.this.refreshCache();
                }
            });
            this.addActiveRequest(request);
            worker.load();
        }

    }

    public void preloadAd(Activity activity, SceneAdRequest request) {
        loadAd(activity, request, false);
    }
}
