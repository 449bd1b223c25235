package com.xm.ark.adcore.ad.loader;

import android.text.TextUtils;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.controller.PositionConfigController;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.data.PreLoadBean;
import com.xm.ark.adcore.ad.listener.AdEventAdapter;
import com.xm.ark.adcore.ad.loader.cache.AdConfigCache;
import com.xm.ark.adcore.ad.loader.cache.AdCachePool;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.bean.AdRecordBean;
import com.xm.ark.base.common.ad.SceneAdRequest;
import com.xm.ark.base.net.ICommonRequestListener;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 预加载调度器。
 *
 * <p>根据 PositionConfigController 提供的预加载配置，依次加载队列中的广告位。</p>
 */
public class PreLoader {

    private static final String TAG_PREFIX = StringDecoder.decode("");

    // ===================== 状态字段 =====================

    private final Set<String> loadingPositions = new HashSet<>();
    private final List<PreLoadBean.AdConfigBean> loadedConfigs = new CopyOnWriteArrayList<>();
    private final ReadWriteLock lock = new ReentrantReadWriteLock();

    private final AtomicBoolean preloading = new AtomicBoolean(false);
    private final AtomicBoolean requesting = new AtomicBoolean(false);
    private final AtomicBoolean pushing = new AtomicBoolean(false);

    private int queueSize = 3;

    // ===================== 单例 =====================

    private static class Holder {
        private static final PreLoader INSTANCE = new PreLoader();
    }

    public static PreLoader getInstance() {
        return Holder.INSTANCE;
    }

    // ===================== loading 集合操作 =====================

    private void addLoading(String key) {
        lock.writeLock().lock();
        try {
            loadingPositions.add(key);
        } finally {
            lock.writeLock().unlock();
        }
    }

    private void removeLoading(String key) {
        lock.writeLock().lock();
        try {
            loadingPositions.remove(key);
        } finally {
            lock.writeLock().unlock();
        }
    }

    private boolean isLoading(String key) {
        lock.readLock().lock();
        try {
            return loadingPositions.contains(key);
        } finally {
            lock.readLock().unlock();
        }
    }

    /**
     * 是否正在预加载。
     */
    public boolean isPreloading() {
        return preloading.get();
    }

    /**
     * 手动刷新，重新请求预加载配置。
     */
    public void refresh() {
        requestConfig(true);
    }

    // ===================== 竞价缓存 =====================

    void cacheBidding(AdWorker worker) {
        if (worker == null) return;

        String unitId = worker.getUnitId();
        PositionConfigBean config = AdConfigCache.getPositionConfigOrMemory(unitId);
        if (config == null || !config.isCacheNotEmptyAutoBidding()) return;

        AdLoader loader = AdCachePool.getAdCodeShareCache().getLoader(
                worker.getBidSourceMaxValue(), worker.getUnitId(), worker.getPositionId(), false);
        if (loader != null) {
            StringDecoder.decode("");
        } else {
            StringDecoder.decode("");
            loader = AdCachePool.getSharePoolCache().peekLoader(worker.getDisplayName());
            if (loader == null) {
                StringDecoder.decode("");
                return;
            }
            StringDecoder.decode("");
        }

        String unitLog = StringDecoder.decode("") + unitId;
        String loaderLog = StringDecoder.decode("") + loader.getSource().getSourceType()
                + StringDecoder.decode("") + loader.getPositionId()
                + StringDecoder.decode("") + loader.getEcpm();

        AdWorker workerCopy = AdWorker.copyWorker(worker);
        AdRecordBean adClickBean = new AdRecordBean();
        adClickBean.setExtra(loader.getPositionId());
        adClickBean.setSourceName(loader.getSource().getSourceType());
        adClickBean.setPrice(loader.getEcpm());
        adClickBean.setSlotId(loader.getStatisticsAdBean().getPriority());
        adClickBean.setTimestamp(loader.getCacheTime());
        String ecpmLog = StringDecoder.decode("") + loader.getEcpm();
        workerCopy.setListenerBean(adClickBean);
    }

    // ===================== 配置处理 =====================

    public void requestConfig(final boolean forceLoad) {
        if (!requesting.compareAndSet(false, true)) {
            StringDecoder.decode("");
            return;
        }

        PositionConfigController controller =
                PositionConfigController.getInstance(AdCoreManager.getApplication());
        controller.requestPreLoad(new ICommonRequestListener() {
            @Override
            public void onSuccess(Object result) {
                requesting.set(false);
                applyConfig((PreLoadBean) result);
            }

            public void applyConfig(PreLoadBean preLoadBean) {
                applyPreLoadConfig(preLoadBean, forceLoad);
            }

            @Override
            public void onFail(String errorMsg) {
                requesting.set(false);
            }
        });
    }

    void fetchHighEcpmConfig() {
        if (pushing.compareAndSet(false, true)) {
            StringDecoder.decode("");
            BottomAdPoolLoader.getInstance().loadPool();
        }
    }

    private void applyPreLoadConfig(PreLoadBean preLoadBean, boolean forceLoad) {
        if (!AdCoreManager.isInitialized()) {
            String notInitLog = StringDecoder.decode("") + PreLoader.class.getCanonicalName()
                    + StringDecoder.decode("");
            return;
        }

        int loadCount = preLoadBean.adLoadQueueSize;
        queueSize = loadCount;
        String queueLog = StringDecoder.decode("") + queueSize;

        final List<PreLoadBean.AdConfigBean> positionList = preLoadBean.positionList;
        String positionLog = StringDecoder.decode("") + positionList.toString();
        if (positionList.isEmpty()) {
            StringDecoder.decode("");
            loadAll(forceLoad);
            return;
        }

        int size = positionList.size();
        if (size < queueSize) {
            loadCount = size;
        }

        for (int i = 0; i < loadCount; i++) {
            if (positionList.isEmpty()) {
                return;
            }
            PreLoadBean.AdConfigBean head = positionList.get(0);
            loadPosition(positionList, head, forceLoad);
        }
    }

    /**
     * 仅在强制加载且当前没有正在加载的广告位时开始预加载。
     */
    private void loadAll(boolean forceLoad) {
        if (forceLoad && loadedConfigs.isEmpty()) {
            startPreload();
            return;
        }

        StringDecoder.decode("");
    }

    private void startPreload() {
        if (preloading.compareAndSet(false, true)) {
            StringDecoder.decode("");
            HighEcpmPositionLoader.getInstance().requestPositions(queueSize);
        }
    }

    private void loadPosition(List<PreLoadBean.AdConfigBean> positionList,
                              PreLoadBean.AdConfigBean bean, boolean forceLoad) {
        String adPosId = bean.adPosId;
        String vAdPosId = bean.vAdPosId;
        String unitId = TextUtils.isEmpty(vAdPosId) ? adPosId : vAdPosId;

        if (AdCachePool.getSharePoolCache().isCached(unitId)) {
            String cachedLog = StringDecoder.decode("") + adPosId
                    + StringDecoder.decode("") + vAdPosId;
            positionList.remove(bean);
            loadFirst(positionList, forceLoad);
            return;
        }

        if (isLoading(unitId)) {
            String loadingLog = StringDecoder.decode("") + adPosId
                    + StringDecoder.decode("") + vAdPosId;
            positionList.remove(bean);
            loadFirst(positionList, forceLoad);
            return;
        }

        addLoading(unitId);
        SceneAdRequest sceneAdRequest = new SceneAdRequest(adPosId);
        String unitIdKey = unitId;
        AdWorker preWorker = new AdWorker(AdCoreManager.getApplication(), sceneAdRequest,
                new AdWorkerParams(), new AdEventAdapter() {
            /*加载失败*/
            @Override
            public void onAdFailed(String message) {
                super.onAdFailed(message);
                removeLoading(unitIdKey);
                loadedConfigs.remove(bean);
                StringDecoder.decode("");
                String positionLog = StringDecoder.decode("") + adPosId
                        + StringDecoder.decode("") + vAdPosId;
                StringDecoder.decode("");
                String queueLog = StringDecoder.decode("")
                        + loadedConfigs.size()
                        + StringDecoder.decode("")
                        + loadedConfigs.toString();
                loadFirst(positionList, forceLoad);
                loadAll(forceLoad);
            }

            /*加载成功*/
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                removeLoading(unitIdKey);
                loadedConfigs.remove(bean);
                StringDecoder.decode("");
                String positionLog = StringDecoder.decode("") + adPosId
                        + StringDecoder.decode("") + vAdPosId;
                StringDecoder.decode("");
                String queueLog = StringDecoder.decode("")
                        + loadedConfigs.size()
                        + StringDecoder.decode("")
                        + loadedConfigs.toString();
                loadFirst(positionList, forceLoad);
                loadAll(forceLoad);
            }
        });

        positionList.remove(bean);
        loadedConfigs.add(bean);

        if (!TextUtils.isEmpty(vAdPosId)) {
            preWorker.prepareShow();
        } else {
            preWorker.resetCache();
        }

        String positionLog = StringDecoder.decode("") + adPosId
                + StringDecoder.decode("") + vAdPosId;
        String queueLog = StringDecoder.decode("")
                + loadedConfigs.size()
                + StringDecoder.decode("")
                + loadedConfigs.toString();
    }

    private void loadFirst(List<PreLoadBean.AdConfigBean> positionList, boolean forceLoad) {
        if (!positionList.isEmpty()) {
            PreLoadBean.AdConfigBean head = positionList.get(0);
            loadPosition(positionList, head, forceLoad);
        }
    }

    // ===================== worker 级别加载 =====================

    void loadForWorker(AdLoaderGroup group) {
        loadInternal(group, true);
    }

    void loadInternal(AdLoaderGroup group, boolean shouldCache) {
        if (group == null) {
            StringDecoder.decode("");
            return;
        }

        String scene = group.getScene();
        String adPosId = group.routeKey;

        if (shouldCache) {
            String keyLog = StringDecoder.decode("") + adPosId;
            String tagLog = group.logTag + StringDecoder.decode("");

            PositionConfigBean config = AdConfigCache.getPositionConfigOrMemory(scene);
            if (config != null) {
                if (!config.isCacheEmptyAutoPush()) {
                    //不是空缓存预加载
                    String skipKeyLog = StringDecoder.decode("") + adPosId;
                    String skipTagLog = group.logTag + StringDecoder.decode("");
                    return;
                }

                String pushKeyLog = StringDecoder.decode("") + adPosId;
                String pushTagLog = group.logTag + StringDecoder.decode("");
                if (!group.detectLoop()) {
                    String loopKeyLog = StringDecoder.decode("") + adPosId;
                    String loopTagLog = group.logTag + StringDecoder.decode("");
                    return;
                }
            } else {
                String noConfigKeyLog = StringDecoder.decode("") + adPosId;
                String noConfigTagLog = group.logTag + StringDecoder.decode("");
            }
        } else {
            String keyLog = StringDecoder.decode("") + adPosId;
            String tagLog = group.logTag + StringDecoder.decode("");
        }

        if (isLoading(adPosId)) {
            String keyLog = StringDecoder.decode("") + adPosId;
            String tagLog = group.logTag + StringDecoder.decode("");
            return;
        }

        addLoading(adPosId);
        String keyLog = StringDecoder.decode("") + adPosId;
        String tagLog = group.logTag + StringDecoder.decode("");
        final String adId = adPosId;
        AdWorker worker = group.getWorker();
        AdWorker preLoadWorker = AdWorker.copyWorker(worker);

        preLoadWorker.setAdListener(new AdEventAdapter() {
            @Override
            public void onAdFailed(String s) {
                super.onAdFailed(s);
                removeLoading(adId);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                removeLoading(adId);
            }
        });

        if (worker.isCacheFlag()) {
            if (shouldCache) {
                preLoadWorker.prepareLoad();
            } else {
                preLoadWorker.reset2();
            }
        } else {
            if (shouldCache) {
                preLoadWorker.reset();
            } else {
                preLoadWorker.prepareLoad2();
            }
        }
    }

}
