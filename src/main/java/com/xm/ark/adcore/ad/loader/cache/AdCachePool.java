package com.xm.ark.adcore.ad.loader.cache;

import android.os.SystemClock;
import android.text.TextUtils;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.loader.config.AdConfigManager;
import com.xm.ark.adcore.ad.loader.LoaderPolicy;
import com.xm.ark.adcore.ad.loader.BiddingReporter;
import com.xm.ark.adcore.ad.statistics.bean.StatisticsAdBean;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.adcore.core.AdWorker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NavigableSet;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;

import unnamed.AdStatisticsReporter;

public abstract class AdCachePool {
    protected String logTag = StringDecoder.decode("");
    protected final Map<String, NavigableSet<AdLoaderWrapper>> cachePool;
    protected boolean disabled = false;

    protected AdCachePool() {
        cachePool = new ConcurrentHashMap<>();
    }

    protected AdCachePool(String tag) {
        logTag += StringDecoder.decode("") + tag;
        cachePool = new ConcurrentHashMap<>();
    }

    private void dispatchShow(AdLoader request, AdLoader winner) {
        boolean dot = AdConfigManager.getInstance().shouldSkipRequest();
        if (!dot) {
            StringDecoder.decode("");
            String skipMsg = StringDecoder.decode("") + request.getSource().getSourceType() + StringDecoder.decode("")
                    + request.getSceneAdId() + " " + request.getPositionId() + " " + request.getEcpmByProperty() + StringDecoder.decode("");
            StringDecoder.decode("");
            String showMsg = StringDecoder.decode("") + request.getSceneAdId() + " " + request.getPositionId() + StringDecoder.decode("");
        } else {
            StringDecoder.decode("");
            StringDecoder.decode("");
            if (null != request && request.getPriorityS() == 0) {
                StringDecoder.decode("");
                String startMsg = StringDecoder.decode("") + request.getSource().getSourceType() + StringDecoder.decode("")
                        + request.getSceneAdId() + " " + request.getPositionId() + " " + request.getEcpmByProperty() + StringDecoder.decode("");
                if (request.getTargetWorker() != null) {
                    BiddingReporter.reportBiddingLoss(request, winner);
                } else {
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                }
                StringDecoder.decode("");
                String endMsg = StringDecoder.decode("") + request.getSource().getSourceType() + StringDecoder.decode("")
                        + request.getSceneAdId() + " " + request.getPositionId() + " " + request.getEcpmByProperty() + StringDecoder.decode("");
            } else {
                StringDecoder.decode("");
                String otherMsg = StringDecoder.decode("") + request.getSource().getSourceType() + StringDecoder.decode("")
                        + request.getSceneAdId() + " " + request.getPositionId() + " " + request.getEcpmByProperty() + StringDecoder.decode("");
            }
        }
    }

    private void recordCacheStat(AdLoader request, int flag) {
        if (request == null) {
            return;
        }
        StatisticsAdBean extras = request.getStatisticsAdBean();
        String poolKey = null;
        if (request.getTargetWorker() != null) {
            poolKey = request.getTargetWorker().getPoolKey();
        }
        if (!TextUtils.isEmpty(poolKey)) {
            extras.setCachePoolStrWhenAdShow(getKey(poolKey));
        }
        AdStatisticsReporter.reportAdEvent(extras, poolKey, flag, request.getPositionId());
    }

    private void logCacheList(List<AdLoaderWrapper> list, String poolKey, String requestId, String posId) {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(""));
        sb.append(poolKey);
        sb.append(StringDecoder.decode(""));
        sb.append(StringDecoder.decode(""));
        sb.append(requestId);
        sb.append(StringDecoder.decode(""));
        sb.append(posId);
        sb.append(StringDecoder.decode(""));
        sb.append(StringDecoder.decode(""));

        SimpleDateFormat df = new SimpleDateFormat(StringDecoder.decode(""), Locale.CHINA);
        for (AdLoaderWrapper wrapper : list) {
            sb.append(StringDecoder.decode(""));
            sb.append(StringDecoder.decode(""));
            sb.append(wrapper.loader.getSceneAdId());
            sb.append(StringDecoder.decode(""));
            sb.append(wrapper.loader.getAdPosId());
            sb.append(StringDecoder.decode(""));
            sb.append(wrapper.loader.getPositionId());
            sb.append(StringDecoder.decode(""));
            sb.append(wrapper.loader.getSource().getSourceType());
            sb.append(StringDecoder.decode(""));
            sb.append(wrapper.loader.getEcpm());
            sb.append(StringDecoder.decode(""));
            sb.append(wrapper.getCreateTime());
            sb.append(StringDecoder.decode(""));
            sb.append(StringDecoder.decode(""));
        }
        sb.append(StringDecoder.decode("")).toString();
    }

    private void setImpressionOrders(NavigableSet<AdLoaderWrapper> pool, int startImpressionOrder) {
        if (pool == null) {
            return;
        }
        for (AdLoaderWrapper wrapper : pool) {
            wrapper.loader.setImpressionOrder(startImpressionOrder);
            startImpressionOrder++;
        }
    }

    private void removeFromPool(String key, NavigableSet<AdLoaderWrapper> containers, AdLoaderWrapper wrapper) {
        if (wrapper == null) {
            return;
        }
        String msg = StringDecoder.decode("") + wrapper.loader.getPositionId();
        List<AdLoaderWrapper> list = new ArrayList<>(containers);
        AdLoaderWrapper findIt = null;
        for (AdLoaderWrapper item : list) {
            if (item.loader == wrapper.loader) {
                findIt = item;
                break;
            }
        }
        if (findIt != null) {
            list.remove(findIt);
        }
        cachePool.put(key, new ConcurrentSkipListSet<>(list));
    }

    // Keeps at most the configured number of normal cached loaders, dropping the lowest ecpm ones
    private void trimPool(NavigableSet<AdLoaderWrapper> pool, AdLoader adLoader) {
        if (disabled) {
            return;
        }
        if (pool == null || pool.size() < 1) {
            return;
        }
        if (adLoader == null) {
            adLoader = pool.first().loader;
        }
        int limitSize = AdConfigManager.getInstance().getBidCacheLimit();
        if (pool.size() > limitSize) {
            NavigableSet<AdLoaderWrapper> keepData = new ConcurrentSkipListSet<>();
            StringDecoder.decode("");
            String limitMsg = StringDecoder.decode("") + limitSize + StringDecoder.decode("") + pool.size();
            AdLoaderWrapper maxEcpm = pool.first();
            ArrayList<AdLoaderWrapper> normals = new ArrayList<>();
            for (AdLoaderWrapper wrapper : pool) {
                AdLoader tmp = wrapper.loader;
                if (!tmp.isCache()) {
                    keepData.add(wrapper);
                } else {
                    if (wrapper.isExpired()) {
                        boolean removeSuccess = pool.remove(wrapper);
                        StringDecoder.decode("");
                        String expiredMsg = StringDecoder.decode("") +
                                tmp.getSceneAdId() + StringDecoder.decode("") + tmp.getPositionId() + StringDecoder.decode("") + tmp.getEcpmByProperty() + StringDecoder.decode("") + removeSuccess + StringDecoder.decode("") +
                                Integer.toHexString(wrapper.hashCode());
                        dispatchShow(tmp, maxEcpm.loader);
                    } else {
                        if (tmp.getPriorityS() == 0 && !tmp.isHasTransferShow()) {
                            normals.add(wrapper);
                        } else {
                            keepData.add(wrapper);
                        }
                    }
                }
            }
            Collections.sort(normals, (o1, o2) -> {
                if (o1.loader.getEcpm() > o2.loader.getEcpm()) {
                    return -1;
                }
                if (o1.loader.getEcpm() < o2.loader.getEcpm()) {
                    return 1;
                }
                if (o1.getCreateTime() <= o2.getCreateTime()) {
                    return 1;
                }
                return -1;
            });
            StringDecoder.decode("");
            String sizeMsg = StringDecoder.decode("") + normals.size();
            if (normals.size() > limitSize) {
                int keepPosition = 0;
                for (AdLoaderWrapper wrapper : normals) {
                    keepPosition++;
                    if (keepPosition <= limitSize) {
                        keepData.add(wrapper);
                    } else {
                        AdLoader drop = wrapper.loader;
                        boolean isCurrentPool = false;
                        if (adLoader.getTargetWorker() != null) {
                            isCurrentPool = adLoader.getTargetWorker().containsLoader(drop);
                        }
                        boolean isShowPool = false;
                        if (drop.getShowCacheAdWorker() != null) {
                            isShowPool = drop.getShowCacheAdWorker().containsLoader(drop);
                        }

                        if (!isCurrentPool && !isShowPool && drop.getCacheQuoteCount() <= 0) {
                            boolean removeSuccess = pool.remove(wrapper);
                            StringDecoder.decode("");
                            String dropMsg = StringDecoder.decode("") +
                                    drop.getSceneAdId() + StringDecoder.decode("") + drop.getPositionId() + StringDecoder.decode("") + drop.getEcpmByProperty() + StringDecoder.decode("") + removeSuccess + StringDecoder.decode("") +
                                    Integer.toHexString(wrapper.hashCode());
                            dispatchShow(drop, maxEcpm.loader);
                        } else {
                            keepData.add(wrapper);
                            StringDecoder.decode("");
                            String keepMsg = StringDecoder.decode("") +
                                    drop.getSceneAdId() + StringDecoder.decode("") + drop.getPositionId() + StringDecoder.decode("") + drop.getEcpmByProperty() + StringDecoder.decode("") +
                                    Integer.toHexString(wrapper.hashCode());
                        }
                    }
                }
            } else {
                keepData.addAll(normals);
            }
            if (keepData.size() > 0) {
                if (keepData.size() != pool.size()) {
                    pool.clear();
                    pool.addAll(keepData);
                }
            }
            if (AdCoreManager.isDebug()) {
                for (AdLoaderWrapper wrapper : pool) {
                    AdLoader tmp = wrapper.loader;
                    StringDecoder.decode("");
                    new StringBuilder().append(StringDecoder.decode(""))
                            .append(tmp.getSceneAdId()).append(StringDecoder.decode(""))
                            .append(tmp.getPositionId()).append(StringDecoder.decode(""))
                            .append(Integer.toHexString(wrapper.hashCode())).append(StringDecoder.decode(""))
                            .append(tmp.getPriorityS() == 0).append(StringDecoder.decode(""))
                            .append((SystemClock.elapsedRealtime() - wrapper.getCreateTime()) / 1000).append(StringDecoder.decode(""))
                            .append(tmp.getEcpm()).toString();
                }
            }
        }
    }

    public static ShareCacheOperate getSharePoolCache() {
        return Singletons.sharePoolCache;
    }

    public static LoaderCacheOperate getHighEcpmCache() {
        return Singletons.highEcpmCache;
    }

    private boolean matchesMode(AdLoader loader, int entryPointType) {
        if (entryPointType == 1) {
            return loader.isBiddingMode() || loader.isMultilevelMode();
        }
        return !loader.isBiddingMode() && !loader.isMultilevelMode();
    }

    // Among entries with the same ecpm, prefers the one matching the requested scene, then the requested position
    private AdLoaderWrapper pickBestEntry(LoaderConfig config, AdLoaderWrapper wrapper, NavigableSet<AdLoaderWrapper> pool) {
        String poolKey = config.getKey();
        String targetName = config.getTag();
        String targetPosId = config.getSlotId();
        boolean flushRequest = config.isEnabled();
        boolean preload = config.isPreload();
        if (!(TextUtils.isEmpty(targetName) && TextUtils.isEmpty(targetPosId))) {
            List<AdLoaderWrapper> candidates = new ArrayList<>();
            double maxEcpm = wrapper.loader.getEcpmByProperty();
            for (AdLoaderWrapper item : pool) {
                AdLoader aLoader = item.loader;

                if (aLoader == null || item.isExpired() || aLoader.isHasTransferShow() || item == wrapper) {
                    continue;
                }

                if (!flushRequest && isCacheEnabled() && isLowPriorityCandidate(aLoader)) {
                    String skipMsg = StringDecoder.decode("") + poolKey + StringDecoder.decode("") + aLoader.getPositionId() + StringDecoder.decode("") + (aLoader.getTargetWorker() == null ? "" : aLoader.getTargetWorker().getDisplayName()) + StringDecoder.decode("");
                    continue;
                }
                if (preload && LoaderPolicy.isWithinLoadInterval(aLoader)) {
                    continue;
                }
                if (maxEcpm == aLoader.getEcpmByProperty()) {
                    if (candidates.size() == 0) {
                        candidates.add(wrapper);
                    }
                    candidates.add(item);
                } else {
                    break;
                }
            }
            if (candidates.size() <= 0) {
                String noneMsg = StringDecoder.decode("") + poolKey + StringDecoder.decode("") + wrapper.loader.getPositionId();
                return wrapper;
            }
            Collections.sort(candidates, new Comparator<AdLoaderWrapper>() {
                @Override
                public int compare(AdLoaderWrapper o1, AdLoaderWrapper o2) {
                    boolean sceneMatch1 = o1.loader.getSceneAdId() != null && o1.loader.getSceneAdId().equals(targetName);
                    boolean sceneMatch2 = o2.loader.getSceneAdId() != null && o2.loader.getSceneAdId().equals(targetName);
                    boolean posMatch1 = o1.loader.getAdPosId() != null && o1.loader.getAdPosId().equals(targetPosId);
                    boolean posMatch2 = o2.loader.getAdPosId() != null && o2.loader.getAdPosId().equals(targetPosId);

                    if (sceneMatch1 && sceneMatch2) {
                        return o1.getCreateTime() < o2.getCreateTime() ? -1 : 1;
                    }
                    if (sceneMatch1) {
                        return -1;
                    }
                    if (sceneMatch2) {
                        return 1;
                    }
                    if (posMatch1 && posMatch2) {
                        return o1.getCreateTime() < o2.getCreateTime() ? -1 : 1;
                    }
                    if (posMatch1) {
                        return -1;
                    }
                    if (posMatch2) {
                        return 1;
                    }
                    return o1.getCreateTime() < o2.getCreateTime() ? -1 : 1;
                }
            });
            logCacheList(candidates, poolKey, targetName, targetPosId);
            wrapper = candidates.get(0);
            String pickedMsg = StringDecoder.decode("")
                    + poolKey + StringDecoder.decode("") + wrapper.loader.getSceneAdId() + StringDecoder.decode("") + wrapper.loader.getPositionId();
        }
        return wrapper;
    }

    public static MustangUtils getBottomAdCache() {
        return Singletons.bottomAdCache;
    }

    public static AdCodeShareCache getAdCodeShareCache() {
        return Singletons.adCodeShareCache;
    }

    public static MustangUtils newLogTag(String tag) {
        return new BottomAdCache(StringDecoder.decode("") + tag);
    }

    public static ShareCacheOperate createStatsRecorder(String tag) {
        return new SharePoolCache(tag, true);
    }

    private AdLoaderWrapper findBestPeerEntry(AdLoaderWrapper wrapper) {
        String otherKey = "";
        String parentKey = "";
        String rootKey = "";
        if (wrapper.loader.getTargetWorker() != null) {
            otherKey = StringDecoder.decode("") + wrapper.loader.getTargetWorker().getBidSourceMaxValue();
        }
        if (wrapper.loader.getTargetWorker() != null) {
            parentKey = StringDecoder.decode("") + wrapper.loader.getTargetWorker().getLoadCountText();
        }
        if (wrapper.loader.getTargetWorker() != null) {
            rootKey = wrapper.loader.getTargetWorker().getDisplayName();
        }
        AdLoaderWrapper maxEcpm = null;
        try {
            for (String key : cachePool.keySet()) {
                if (key.equals(otherKey) || key.equals(parentKey) || key.equals(rootKey)) {
                    NavigableSet<AdLoaderWrapper> pool = cachePool.get(key);
                    if (pool == null || pool.size() == 0) {
                        continue;
                    }
                    if (maxEcpm == null) {
                        maxEcpm = pool.first();
                    } else {
                        if (maxEcpm.loader.getEcpm() < pool.first().loader.getEcpm()) {
                            maxEcpm = pool.first();
                        }
                    }
                }
            }
        } catch (NoSuchElementException e) {
        }
        return maxEcpm;
    }

    public static LoaderCacheOperate newHighEcpmCache(String tag) {
        return new StepHandler(StringDecoder.decode("") + tag);
    }

    protected Collection<? extends SortedSet<AdLoaderWrapper>> allPools() {
        return cachePool.values();
    }

    protected Set<AdLoaderWrapper> getPool(String poolKey) {
        return getPool(poolKey, false);
    }

    protected void putPool(String poolKey, Set<AdLoaderWrapper> newSet) {
        mergePool(poolKey, newSet, null);
    }

    protected void cacheLoader3(String tag, AdLoader adLoader) {
        if (adLoader == null) {
            return;
        }
        if (!adLoader.isSupportCache()) {
            if (AdCoreManager.isDebug()) {
                String msg = StringDecoder.decode("") + tag + StringDecoder.decode("") + adLoader.getPositionId() + StringDecoder.decode("") + (adLoader.getTargetWorker() != null ? adLoader.getTargetWorker().getDisplayName() : "") + StringDecoder.decode("");
            }
            return;
        }
        if (adLoader.isHasTransferShow()) {
            if (AdCoreManager.isDebug()) {
                String msg = StringDecoder.decode("") + tag + StringDecoder.decode("") + adLoader.getPositionId() + StringDecoder.decode("") + (adLoader.getTargetWorker() != null ? adLoader.getTargetWorker().getDisplayName() : "") + StringDecoder.decode("");
            }
            return;
        }
        boolean trim = true;
        AdWorker writer = adLoader.getTargetWorker();
        if (writer != null) {
            if (writer.isInterstitialEnabled() || writer.isFlag16Set()) {
                adLoader.setVADPosIdRequest();
            } else if (writer.isFlag64Set()) {
                adLoader.setHighEcpmPoolCache();
                trim = false;
            } else if (writer.isFlag1024Set()) {
                adLoader.setBottomAdPoolCache();
                trim = false;
            }
        }

        AdLoader formatted = adLoader.toCache();
        NavigableSet<AdLoaderWrapper> loaders;
        if (cachePool.containsKey(tag)) {
            loaders = cachePool.get(tag);
            if (loaders == null) {
                loaders = new ConcurrentSkipListSet<>();
            }
        } else {
            loaders = new ConcurrentSkipListSet<>();
            cachePool.put(tag, loaders);
        }
        loaders.add(AdLoaderWrapper.create(formatted));

        if (AdCoreManager.isDebug()) {
            String msg = StringDecoder.decode("") + tag + StringDecoder.decode("") + formatted.getPositionId() + StringDecoder.decode("") + formatted.getEcpmByProperty() + StringDecoder.decode("") + (formatted.getTargetWorker() == null ? "" : formatted.getTargetWorker().getDisplayName()) + StringDecoder.decode("");
        }

        if (trim) {
            trimPool(loaders, adLoader);
        }
        int beforeImpressionOrder = (null != writer && writer.isRequestPending() && adLoader.getSucceedLoader() != null) ? 1 : 0;
        setImpressionOrders(loaders, beforeImpressionOrder);

        if (AdCoreManager.isDebug()) {
            String msg = StringDecoder.decode("") + tag + StringDecoder.decode("") + formatted.getPositionId() + StringDecoder.decode("") + (formatted.getTargetWorker() != null ? formatted.getTargetWorker().getDisplayName() : "") + StringDecoder.decode("");
        }
        cachePool.put(tag, loaders);
        if (AdCoreManager.isDebug()) {
            String msg = StringDecoder.decode("") + tag + StringDecoder.decode("") + loaders.toString();
        }
    }

    protected boolean hasCachedLoader(String poolKey, String targetName, String targetPosId) {
        return hasMatchingLoader(poolKey, targetName, targetPosId, !isCacheEnabled());
    }

    protected void removeLoaderFromPool(String tag, AdLoader adLoader) {
        String msg = StringDecoder.decode("") + tag;
        if (tag == null) {
            return;
        }
        if (!cachePool.containsKey(tag)) {
            return;
        }
        NavigableSet<AdLoaderWrapper> list = cachePool.get(tag);
        if (AdCoreManager.isDebug()) {
            msg = StringDecoder.decode("") + tag + StringDecoder.decode("") + list.toString();
        }
        if (list.isEmpty()) {
            return;
        }

        AdLoaderWrapper wrapper = AdLoaderWrapper.create(adLoader);
        boolean removeSuccess = list.remove(wrapper);
        msg = StringDecoder.decode("") + removeSuccess;
        if (removeSuccess) {
            msg = StringDecoder.decode("") + tag + StringDecoder.decode("") + adLoader.getPositionId() + StringDecoder.decode("") + (adLoader.getTargetWorker() == null ? "" : adLoader.getTargetWorker().getDisplayName()) + StringDecoder.decode("");
            if (AdCoreManager.isDebug()) {
                msg = StringDecoder.decode("") + tag + StringDecoder.decode("") + list.toString();
            }
        } else {
            removeFromPool(tag, list, wrapper);
            if (AdCoreManager.isDebug()) {
                msg = StringDecoder.decode("") + tag + StringDecoder.decode("") + cachePool.get(tag).toString();
            }
        }
    }

    public String getKey(String tag) {
        StringBuilder sb = new StringBuilder(StringDecoder.decode(""));
        NavigableSet<AdLoaderWrapper> wrapperSet = cachePool.get(tag);
        if (wrapperSet != null) {
            sb.append(StringDecoder.decode(""));
            sb.append(tag);
            sb.append(StringDecoder.decode(""));
            for (AdLoaderWrapper wrapper : wrapperSet) {
                sb.append(wrapper.loader.getPositionId());
                sb.append(StringDecoder.decode(""));
            }
        }
        return sb.toString();
    }

    protected boolean hasMatchingLoader(String poolKey, String targetName, String targetPosId, boolean dot) {
        if (poolKey == null) {
            return false;
        }
        if (cachePool.containsKey(poolKey)) {
            NavigableSet<AdLoaderWrapper> wrapperSet = cachePool.get(poolKey);
            if (wrapperSet != null && !wrapperSet.isEmpty()) {
                removeExpired(wrapperSet);
            }
            if (wrapperSet == null || wrapperSet.isEmpty()) {
                return false;
            }

            boolean needCheckScene = poolKey.startsWith(StringDecoder.decode("")) &&
                    AdConfigManager.getInstance().isInWhiteList(targetName);

            if (needCheckScene) {
                for (AdLoaderWrapper wrapper : wrapperSet) {
                    AdLoader adLoader = wrapper.loader;
                    if (!dot && isLowPriorityCandidate(adLoader)) {
                        continue;
                    }
                    boolean matches = (!TextUtils.isEmpty(adLoader.getSceneAdId()) && adLoader.getSceneAdId().equals(targetName)) ||
                            (!TextUtils.isEmpty(adLoader.getAdPosId()) && adLoader.getAdPosId().equals(targetPosId));
                    if (matches) {
                        return true;
                    }
                }
            } else {
                if (dot) {
                    return true;
                }
                for (AdLoaderWrapper wrapper : wrapperSet) {
                    if (wrapper.loader.getPriorityS() > 0) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    protected boolean hasLoaderFor(String request) {
        return hasMatchingLoader(request, null, null, !isCacheEnabled());
    }

    protected AdLoader takeCachedLoader(LoaderConfig config) {
        String poolKey = config.getKey();
        boolean isCacheEntry = config.isCacheable();
        String targetName = config.getTag();
        String targetPosId = config.getSlotId();
        AdLoader consumedLoader = config.getLoader();
        boolean isPreload = config.isPreload();
        boolean flushRequest = config.isEnabled();

        if (!cachePool.containsKey(poolKey)) {
            return null;
        }

        NavigableSet<AdLoaderWrapper> wrapperSet = cachePool.get(poolKey);
        if (wrapperSet == null || wrapperSet.isEmpty()) {
            return null;
        }

        int preSize = wrapperSet.size();
        removeExpired(wrapperSet);
        if (wrapperSet.isEmpty()) {
            return null;
        }

        boolean needCheckScene = poolKey.startsWith(StringDecoder.decode("")) &&
                AdConfigManager.getInstance().isInWhiteList(targetName);

        int afterSize = wrapperSet.size();
        Iterator<AdLoaderWrapper> iterator = wrapperSet.iterator();
        boolean hasRemoved = afterSize < preSize;
        int positionType = -1;
        // set once the requested loader itself was skipped because of the load interval
        int keepLoaderCnt = 0;

        while (iterator.hasNext()) {
            AdLoaderWrapper loaderWrapper = iterator.next();
            AdLoader adLoader1 = loaderWrapper.loader;
            if (needCheckScene) {
                boolean matches = (!TextUtils.isEmpty(adLoader1.getSceneAdId()) &&
                        adLoader1.getSceneAdId().equals(targetName)) ||
                        (!TextUtils.isEmpty(adLoader1.getAdPosId()) && adLoader1.getAdPosId().equals(targetPosId));

                if (!matches) {
                    continue;
                }
            }
            positionType = adLoader1.getPositionType();
            if (loaderWrapper.isExpired()) {
                if (AdCoreManager.isDebug()) {
                    if (isCacheEntry) {
                        String msg = StringDecoder.decode("") + poolKey + StringDecoder.decode("")
                                + adLoader1.getPositionId() + StringDecoder.decode("") + (adLoader1.getTargetWorker() == null ? "" : adLoader1.getTargetWorker().getDisplayName()) + StringDecoder.decode("");
                    } else {
                        String msg = StringDecoder.decode("") + poolKey + StringDecoder.decode("")
                                + adLoader1.getPositionId() + StringDecoder.decode("") + (adLoader1.getTargetWorker() == null ? "" : adLoader1.getTargetWorker().getDisplayName()) + StringDecoder.decode("");
                    }
                }
                recordCacheStat(adLoader1, 1);
                iterator.remove();
                dispatchShow(adLoader1, null);
                hasRemoved = true;
            } else if (adLoader1.isHasTransferShow()) {
                if (AdCoreManager.isDebug()) {
                    if (isCacheEntry) {
                        String msg = StringDecoder.decode("") + poolKey + StringDecoder.decode("")
                                + adLoader1.getPositionId() + StringDecoder.decode("") + (adLoader1.getTargetWorker() != null ? adLoader1.getTargetWorker().getDisplayName() : "") + StringDecoder.decode("");
                    } else {
                        String msg = StringDecoder.decode("") + poolKey + StringDecoder.decode("")
                                + adLoader1.getPositionId() + StringDecoder.decode("") + (adLoader1.getTargetWorker() != null ? adLoader1.getTargetWorker().getDisplayName() : "") + StringDecoder.decode("");
                    }
                }
                recordCacheStat(adLoader1, 2);
                iterator.remove();
                hasRemoved = true;
            } else {
                String targetMsg = StringDecoder.decode("") + targetName + StringDecoder.decode("") + targetPosId;

                if (!flushRequest && isCacheEnabled() && isLowPriorityCandidate(adLoader1)) {
                    String skipMsg = StringDecoder.decode("") + poolKey + StringDecoder.decode("") + adLoader1.getPositionId() + StringDecoder.decode("") + adLoader1.getEcpmByProperty() + StringDecoder.decode("") + (adLoader1.getTargetWorker() == null ? "" : adLoader1.getTargetWorker().getDisplayName()) + StringDecoder.decode("");
                    continue;
                }

                AdLoader selectedLoader = pickBestEntry(config, loaderWrapper, wrapperSet).loader;

                if (!isPreload || !LoaderPolicy.isWithinLoadInterval(selectedLoader)) {
                    if (keepLoaderCnt > 0 && selectedLoader != consumedLoader) {
                        AdStatisticsReporter.reportAdRequest2(consumedLoader.getStatisticsAdBean(), 1);
                    }

                    if (AdCoreManager.isDebug()) {
                        if (isCacheEntry) {
                            String msg = StringDecoder.decode("") + poolKey + StringDecoder.decode("")
                                    + selectedLoader.getPositionId() + StringDecoder.decode("") + (selectedLoader.getTargetWorker() != null ? selectedLoader.getTargetWorker().getDisplayName() : "") + StringDecoder.decode("");
                        } else {
                            String msg = StringDecoder.decode("") + poolKey + StringDecoder.decode("")
                                    + selectedLoader.getPositionId() + StringDecoder.decode("") + (selectedLoader.getTargetWorker() != null ? selectedLoader.getTargetWorker().getDisplayName() : "") + StringDecoder.decode("");
                        }
                    }
                    if (AdCoreManager.isDebug()) {
                        String msg = StringDecoder.decode("") + poolKey + StringDecoder.decode("") + wrapperSet.toString();
                    }
                    if (!isCacheEntry) {
                        selectedLoader.addCacheQuoteCount();
                    }
                    selectedLoader.getStatisticsAdBean().setAdPoolCachePlacementEcpm(-1);
                    return selectedLoader;
                }

                String throttleMsg = StringDecoder.decode("") + poolKey + StringDecoder.decode("") + selectedLoader.getPositionId()
                        + StringDecoder.decode("") + selectedLoader.getPositionType() + StringDecoder.decode("") + selectedLoader.getSessionId() + StringDecoder.decode("");
                if (consumedLoader != null && selectedLoader == consumedLoader) {
                    keepLoaderCnt++;
                    continue;
                }
                AdStatisticsReporter.reportAdRequest2(selectedLoader.getStatisticsAdBean(), 1);
            }
        }

        if (hasRemoved && wrapperSet.size() == 0) {
            onPoolEmpty(positionType);
        }

        return null;
    }

    protected AdLoader peekSessionLoader(String poolKey, String sessionId, int pointType) {
        if (sessionId == null) {
            return null;
        }
        if (!cachePool.containsKey(poolKey)) {
            return null;
        }

        NavigableSet<AdLoaderWrapper> wrapperSet = cachePool.get(poolKey);
        if (wrapperSet == null) {
            return null;
        }

        for (AdLoaderWrapper wrapper : wrapperSet) {
            if (!wrapper.isExpired()) {
                AdLoader adLoader = wrapper.loader;
                if (adLoader != null && !adLoader.isHasTransferShow()) {
                    if (sessionId.equals(adLoader.getSessionId())) {
                        if (matchesMode(adLoader, pointType)) {
                            return adLoader;
                        }
                    }
                }
            }
        }

        return null;
    }

    protected Set<AdLoaderWrapper> getPool(String poolKey, boolean doRemoveExpired) {
        if (poolKey == null) {
            return null;
        }
        if (!cachePool.containsKey(poolKey)) {
            return null;
        }
        NavigableSet<AdLoaderWrapper> wrapperSet = cachePool.get(poolKey);
        if (doRemoveExpired && wrapperSet != null && wrapperSet.size() > 0) {
            removeExpired(wrapperSet);
        }
        return wrapperSet;
    }

    protected void mergePool(String poolKey, Set<AdLoaderWrapper> newSet, Set<AdLoaderWrapper> exclusions) {
        String msg = StringDecoder.decode("") + poolKey + StringDecoder.decode("");

        if (newSet == null || newSet.isEmpty()) {
            msg = StringDecoder.decode("") + poolKey + StringDecoder.decode("");
            return;
        }
        msg = StringDecoder.decode("") + poolKey + StringDecoder.decode("") + newSet.toString();
        NavigableSet<AdLoaderWrapper> oldSet = cachePool.get(poolKey);

        if (oldSet == null) {
            oldSet = new ConcurrentSkipListSet<>();
            cachePool.put(poolKey, oldSet);
        }

        if (exclusions == null || exclusions.size() == 0) {
            oldSet.addAll(newSet);
        } else {
            for (AdLoaderWrapper wrapper : newSet) {
                if (!exclusions.contains(wrapper)) {
                    oldSet.add(wrapper);
                } else {
                    msg = StringDecoder.decode("") + poolKey + StringDecoder.decode("")
                            + wrapper.loader.getPositionId() + StringDecoder.decode("");
                }
            }
        }

        trimPool(oldSet, newSet.iterator().next().loader);

        msg = StringDecoder.decode("") + poolKey + StringDecoder.decode("") + oldSet.toString();

        newSet.clear();

        msg = StringDecoder.decode("") + poolKey + StringDecoder.decode("") + newSet.toString();
    }

    protected boolean isCacheEnabled() {
        return AdConfigManager.getInstance().shouldSkipRequest();
    }

    protected int countLoaders2(String request, boolean doRemoveExpired) {
        if (request == null) {
            return 0;
        }

        if (cachePool.containsKey(request)) {
            NavigableSet<AdLoaderWrapper> containers = cachePool.get(request);
            if (containers != null && !containers.isEmpty()) {
                removeExpired(containers);
            }
            List<AdLoaderWrapper> list = new ArrayList<>();
            if (containers != null) {
                for (AdLoaderWrapper wrapper : containers) {
                    AdLoader loader = wrapper.loader;
                    if (loader != null) {
                        if (doRemoveExpired) {
                            list.add(wrapper);
                        } else {
                            if (isLowPriorityCandidate(loader)) {
                                continue;
                            }
                            list.add(wrapper);
                        }
                    }
                }
            }
            return list.size();
        }

        return 0;
    }

    protected AdLoader[] takeLoaders(LoaderConfig config) {
        String poolKey = config.getKey();
        boolean isCacheEntry = config.isCacheable();
        String targetName = config.getTag();
        String targetPosId = config.getSlotId();
        AdLoader consumedLoader = config.getLoader();
        boolean isPreload = config.isPreload();

        AdLoader[] wrappers = new AdLoader[2];

        if (!cachePool.containsKey(poolKey)) {
            return wrappers;
        }

        NavigableSet<AdLoaderWrapper> wrapperSet = cachePool.get(poolKey);
        if (wrapperSet == null || wrapperSet.isEmpty()) {
            return wrappers;
        }

        removeExpired(wrapperSet);
        if (wrapperSet.isEmpty()) {
            return wrappers;
        }

        AdLoaderWrapper selectedWrapper = null;
        int keepLoaderCnt = 0;
        Iterator<AdLoaderWrapper> iterator = wrapperSet.iterator();
        StringDecoder.decode("");
        while (iterator.hasNext() && keepLoaderCnt < 2) {
            String msg = StringDecoder.decode("") + keepLoaderCnt;
            AdLoaderWrapper loaderWrapper = iterator.next();
            AdLoader adLoader = loaderWrapper.loader;
            if (loaderWrapper.isExpired()) {
                if (AdCoreManager.isDebug()) {
                    if (isCacheEntry) {
                        msg = StringDecoder.decode("") + poolKey + StringDecoder.decode("") + adLoader.getPositionId() + StringDecoder.decode("") +
                                (adLoader.getTargetWorker() == null ? "" : adLoader.getTargetWorker().getDisplayName()) + StringDecoder.decode("");
                    } else {
                        msg = StringDecoder.decode("") + poolKey + StringDecoder.decode("") + adLoader.getPositionId() + StringDecoder.decode("") +
                                (adLoader.getTargetWorker() == null ? "" : adLoader.getTargetWorker().getDisplayName()) + StringDecoder.decode("");
                    }
                }
                iterator.remove();
                dispatchShow(adLoader, null);
            } else {
                if (adLoader.isHasTransferShow()) {
                    if (AdCoreManager.isDebug()) {
                        if (isCacheEntry) {
                            msg = StringDecoder.decode("") + poolKey + StringDecoder.decode("") + adLoader.getPositionId() + StringDecoder.decode("") +
                                    (adLoader.getTargetWorker() == null ? "" : adLoader.getTargetWorker().getDisplayName()) + StringDecoder.decode("");
                        } else {
                            msg = StringDecoder.decode("") + poolKey + StringDecoder.decode("") + adLoader.getPositionId() + StringDecoder.decode("") +
                                    (adLoader.getTargetWorker() == null ? "" : adLoader.getTargetWorker().getDisplayName()) + StringDecoder.decode("");
                        }
                    }
                    iterator.remove();
                } else {
                    if (isPreload && LoaderPolicy.isWithinLoadInterval(adLoader)) {
                        msg = StringDecoder.decode("") + poolKey + StringDecoder.decode("") + adLoader.getPositionId() +
                                StringDecoder.decode("") + adLoader.getPositionType() + StringDecoder.decode("") + adLoader.getSessionId() + StringDecoder.decode("");
                        if (consumedLoader != null && adLoader == consumedLoader) {
                            StringDecoder.decode("");
                            msg = StringDecoder.decode("") + adLoader.getSceneAdId() + StringDecoder.decode("") + adLoader.getPositionId() + StringDecoder.decode("");
                        } else {
                            AdStatisticsReporter.reportAdRequest2(adLoader.getStatisticsAdBean(), 1);
                        }
                        continue;
                    }

                    if (AdCoreManager.isDebug()) {
                        if (isCacheEntry) {
                            msg = StringDecoder.decode("") + poolKey + StringDecoder.decode("") + adLoader.getPositionId() +
                                    StringDecoder.decode("") + (adLoader.getTargetWorker() == null ? "" : adLoader.getTargetWorker().getDisplayName()) + StringDecoder.decode("");
                        } else {
                            msg = StringDecoder.decode("") + poolKey + StringDecoder.decode("") + adLoader.getPositionId() +
                                    StringDecoder.decode("") + (adLoader.getTargetWorker() == null ? "" : adLoader.getTargetWorker().getDisplayName()) + StringDecoder.decode("");
                        }
                    }

                    if (AdCoreManager.isDebug()) {
                        msg = StringDecoder.decode("") + poolKey + StringDecoder.decode("") + wrapperSet.toString();
                    }
                    adLoader.getStatisticsAdBean().setAdPoolCachePlacementEcpm(-1);
                    wrappers[keepLoaderCnt++] = adLoader;
                    selectedWrapper = loaderWrapper;
                }
            }
        }

        if (keepLoaderCnt > 0 && (!TextUtils.isEmpty(targetName) || !TextUtils.isEmpty(targetPosId))) {
            AdLoader selectedLoader = pickBestEntry(config, selectedWrapper, wrapperSet).loader;

            if (keepLoaderCnt == 2) {
                AdLoader loader1 = wrappers[0];
                AdLoader loader2 = wrappers[1];
                if (selectedLoader == loader1 || selectedLoader == loader2) {
                    if (loader1.getEcpmByProperty() == loader2.getEcpmByProperty()) {
                        if (loader2 == selectedLoader) {
                            AdLoader temp = wrappers[0];
                            wrappers[0] = wrappers[1];
                            wrappers[1] = temp;
                        }
                    }
                } else {
                    if (loader1.getEcpmByProperty() == loader2.getEcpmByProperty()) {
                        wrappers[0] = selectedLoader;
                        wrappers[1] = loader1;
                    } else {
                        wrappers[1] = selectedLoader;
                    }
                }
            } else {
                wrappers[0] = selectedLoader;
            }
        }

        if (!isCacheEntry) {
            for (int i = 0; i < wrappers.length; i++) {
                AdLoader cacheLoader = wrappers[i];
                if (cacheLoader != null) {
                    cacheLoader.addCacheQuoteCount();
                }
            }
        }

        return wrappers;
    }

    protected boolean isLowPriorityCandidate(AdLoader adLoader) {
        return null != adLoader && 0 == adLoader.getPriorityS() && !adLoader.isCurrentLoadHighestEcpm();
    }

    protected void removeExpired(NavigableSet<AdLoaderWrapper> containers) {
        if (containers == null) {
            return;
        }

        boolean hasRemoved = false;
        int positionType = -1;
        for (AdLoaderWrapper container : containers) {
            AdLoader loader = container.loader;
            positionType = loader.getPositionType();
            if (container.isExpired()) {
                boolean removeSuccess = containers.remove(container);
                StringDecoder.decode("");
                String msg = StringDecoder.decode("") +
                        loader.getSceneAdId() + StringDecoder.decode("") +
                        loader.getPositionId() + StringDecoder.decode("") +
                        loader.getEcpmByProperty() + StringDecoder.decode("") +
                        removeSuccess;
                if (removeSuccess) {
                    AdLoaderWrapper maxEcpm = findBestPeerEntry(container);
                    AdLoader checkLoader = null;
                    if (maxEcpm != null) {
                        checkLoader = maxEcpm.loader;
                    }
                    dispatchShow(container.loader, checkLoader);
                    hasRemoved = true;

                    recordCacheStat(loader, 1);
                }
            } else {
                if (loader.isHasTransferShow()) {
                    if (containers.remove(container)) {
                        hasRemoved = true;

                        recordCacheStat(loader, 2);
                    }
                }
            }
        }

        if (hasRemoved && containers.size() == 0) {
            onPoolEmpty(positionType);
        }
    }

    protected void onPoolEmpty(int positionType) {
    }

    // Lazily created shared cache instances
    private static class Singletons {
        private static final LoaderCacheOperate highEcpmCache = new StepHandler();
        private static final ShareCacheOperate sharePoolCache = new SharePoolCache();
        private static final AdCodeShareCache adCodeShareCache = new LoaderCache();
        private static final MustangUtils bottomAdCache = new BottomAdCache();
    }

}
