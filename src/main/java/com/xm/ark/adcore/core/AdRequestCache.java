package com.xm.ark.adcore.core;

import android.text.TextUtils;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.listener.AdEventAdapter;
import com.xm.ark.adcore.ad.loader.AdLoader;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

class AdRequestCache {
    private static class WorkerEntry {

        // 为true时表示该条目对应的worker已发起广告加载
        private boolean ready;

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }

            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            WorkerEntry that = (WorkerEntry) o;

            return worker.equals(that.worker);
        }

        @Override
        public int hashCode() {
            return worker.hashCode();
        }

        private AdWorker worker;
    }

    private final Map<String, CopyOnWriteArrayList<WorkerEntry>> cacheMap = new ConcurrentHashMap<>();

    private List<WorkerEntry> takeEntries(AdWorker worker) {
        final String positionId = worker.getPositionId();
        if (positionId == null) {
            return null;
        }

        if (cacheMap.containsKey(positionId)) {
            final CopyOnWriteArrayList<WorkerEntry> workers = cacheMap.get(positionId);
            if (workers != null && !workers.isEmpty()) {
                WorkerEntry temp = new WorkerEntry();
                temp.worker = worker;
                workers.remove(temp);
                return workers;
            }
        }

        return null;
    }

    private static class Holder {
        private static final AdRequestCache INSTANCE = new AdRequestCache();
    }

    public static AdRequestCache getInstance() {
        return AdRequestCache.Holder.INSTANCE;
    }

    public void failAll(AdWorker worker) {
        final String positionId = worker != null ? worker.getPositionId() : null;
        if (positionId == null) {
            return;
        }

        final List<WorkerEntry> workers = takeEntries(worker);
        if (workers != null) {
            for (WorkerEntry entry : workers) {
                entry.worker.getAdListener().onAdFailed(StringDecoder.decode(""));
            }
        }

        cacheMap.remove(positionId);
    }

    private static class CacheListener extends AdEventAdapter {
        final AdWorker worker;

        public CacheListener(AdWorker worker) {
            this.worker = worker;
        }
    }

    public boolean enqueue(String positionId, AdWorker worker) {
        if (TextUtils.isEmpty(positionId)) {
            return false;
        }

        CopyOnWriteArrayList<WorkerEntry> workers;
        if (cacheMap.containsKey(positionId)) {
            workers = cacheMap.get(positionId);
            if (workers == null) {
                workers = new CopyOnWriteArrayList<>();
            }
        } else {
            workers = new CopyOnWriteArrayList<>();
            cacheMap.put(positionId, workers);
        }

        WorkerEntry newEntry = new WorkerEntry();
        newEntry.worker = worker;

        if (!workers.isEmpty()) {
            // 同一worker重复注册，或已存在的条目已发起加载时，拒绝加入队列
            if (workers.contains(newEntry)) {
                final WorkerEntry workerEntry = workers.get(workers.indexOf(newEntry));
                final AdWorker existedWorker = workerEntry.worker;
                if (existedWorker == worker) {
                    return false;
                }
                if (workerEntry.ready) {
                    StringDecoder.decode("");
                    StringDecoder.decode("");

                    return false;
                }

            }

            workers.add(newEntry);
            return true;
        }

        newEntry.ready = true;

        // 只有当queue中无WorkerEntry对象时才判断请求数据状态，其他情况表示已经准备好了。
        worker.addListener(new CacheListener(worker) {
            @Override
            public void onAdLoaded() {
                List<WorkerEntry> entries = takeEntries(worker);
                if (entries == null) {
                    return;
                }

                AdLoader loader = worker.getLoader();

                if (loader == null) {
                    this.onAdFailed(StringDecoder.decode(""));
                } else {
                    loader.setVADPosIdRequest();

                    for (WorkerEntry tempEntry : entries) {
                        loader.addCacheQuoteCount();
                        tempEntry.worker.setLoader(loader);
                    }

                    cacheMap.remove(worker.getPositionId());
                }
            }

            @Override
            public void onAdFailed(String message) {
                List<WorkerEntry> entries = takeEntries(worker);
                if (entries == null) {
                    return;
                }

                for (WorkerEntry tempEntry : entries) {
                    tempEntry.worker.getAdListener().onAdFailed(message);
                }

                cacheMap.remove(worker.getPositionId());
            }
        });

        // 由该worker发起加载，加载结果会分发给队列中的其他worker
        worker.startRequest();

        workers.add(newEntry);

        return false;
    }

    public boolean shouldLoad(AdWorker worker) {
        // 位置id为空时直接返回true
        final String positionId = worker != null ? worker.getPositionId() : null;
        if (positionId == null) {
            return true;
        }

        AdLoader loader = worker.getLoader();
        if (loader != null && loader.isHasTransferShow()) {
            return true;
        }

        return !(loader != null && (loader.isCache() || loader.isVADPosIdRequest()));
    }
}
