package com.xm.ark.adcore.core;

import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.loader.AdLoaderStratifyGroup;
import com.xm.ark.adcore.ad.loader.AdLoaderStratifyManager;
import com.xm.ark.adcore.ad.loader.AdLoaderGroup;
import com.xm.ark.adcore.ad.loader.manager.StrategySelector.StrategyResult;
import com.xm.ark.adcore.ad.statistics.bean.StatisticsAdBean;
import com.xm.ark.adcore.ad.statistics.bean.StatisticsInfo;
import com.xm.ark.adcore.ad.statistics.bean.AdStatisticsBean;
import com.xm.ark.adcore.core.bean.ErrorInfo;
import com.xm.ark.base.utils.SceneUtil;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AdStatisticsReporter;

class AdRequestController {

    public static final String TAG = StringDecoder.decode("");


    private final String adPosId;
    private final AdStatisticsBean adRecord;
    private final AtomicBoolean requestStarted;
    private final AtomicBoolean ready;


    //每次请求的开始时间
    private Long requestStartTime;

    AdRequestController(String adPosId) {
        this.adPosId = adPosId;
        this.adRecord = new AdStatisticsBean();
        this.adRecord.setMark(adPosId);
        this.requestStarted = new AtomicBoolean(false);
        this.ready = new AtomicBoolean(false);
    }

    private String resolveScene(AdWorkerParams params) {
        String scene = null;

        if (params != null) {
            scene = params.getAdScene();
        }
        return scene;
    }


    private void setupTrack(final int status, final String scene) {
        SceneAdParams sceneAdParams = MustangUtils.getSceneParams();
        if (sceneAdParams == null || !MustangUtils.isInitialized()) {
            return;
        }

        sceneAdParams.setEnableMTrack(true);

        if (status == 1 && TextUtils.isEmpty(adRecord.getSubtitle())) {
            startMTrack(scene);
        }
    }

    private void startSession() {
        String sessionId = SceneUtil.newSessionId();
        adRecord.setSubtitle(sessionId);
        String message = StringDecoder.decode("") + adRecord.getSubtitle();
        requestStarted.set(true);
    }

    private int findBestEcpmIndex(final AdLoaderGroup group) {
        int count = -1;
        StringDecoder.decode("");
        if (group == null) {
            StringDecoder.decode("");
            return count;
        }

        AdLoaderGroup chainGroup = unwrapLoader(group);
        if (chainGroup == null) {
            StringDecoder.decode("");
            return -2;
        }

        do {
            String message = StringDecoder.decode("") + chainGroup.getAdType();
            if (chainGroup.isLoadedFromCache()) {
                message = StringDecoder.decode("") + chainGroup.getAdType();
                count = -2;
                break;
            }

            if (chainGroup.isStatisticsEnabled()) {
                if (chainGroup.getParentGroup() == null) {
                    StringDecoder.decode("");
                    count = -2;
                }
                chainGroup = chainGroup.getParentGroup();
            } else {
                boolean atEnd = !chainGroup.detectLoop();

                if (chainGroup.isEmpty() && group.isReported()) {
                    message = StringDecoder.decode("") + String.valueOf(0);
                    count = 0;
                    break;
                }

                if (atEnd) {
                    if (!chainGroup.isReported()) {
                        count = chainGroup.getAdType();
                        message = StringDecoder.decode("") + count;
                        break;
                    }

                    AdLoader firstCache = chainGroup.findFirstUnloaded();
                    count = firstCache != null ? firstCache.getEcpmIndex() : -2;
                    message = StringDecoder.decode("") + count;
                    break;
                }

                if (chainGroup.getParentGroup() == null) {
                    StringDecoder.decode("");
                    count = -2;
                    break;
                }

                chainGroup = chainGroup.getParentGroup();
            }
        } while (chainGroup != null);

        return count;
    }

    private AdLoaderGroup unwrapLoader(AdLoaderGroup group) {
        AdLoaderGroup chainGroup = group;
        if (group.getAdType() == 0 &&
                group instanceof AdLoaderStratifyManager) {
            AdLoaderStratifyManager strategyManager = (AdLoaderStratifyManager) group;
            chainGroup = strategyManager.getParentGroup2();
        }
        return chainGroup;
    }

    private void reportLoaded(AdLoaderGroup group) {
        int queueIndex = findLoaderIndex(group);
        adRecord.setPage(queueIndex);

        StringDecoder.decode("");
        AdStatisticsReporter.reportAdShow(adRecord);
    }

    private void reload(AdWorker worker) {
        StringDecoder.decode("");
        loadAd(worker);
    }

    private void startIfNeeded(final AdWorker worker) {
        boolean started = requestStarted.get();
        boolean didReady = ready.get();


        if (!started || !didReady) {
            if (!started) {
                StringDecoder.decode("");
                startSession();
            } else {
                StringDecoder.decode("");
            }

            reload(worker);
        }

    }

    private void handleEcpmResult(final AdWorker worker) {

        boolean isUnionPriority = adRecord.getPriority() == 500;
        boolean firstRequest = true;

        //判断是否首次
        if (isUnionPriority) {
            String note = adRecord.getNote();

            if (!TextUtils.isEmpty(note)) {
                StatisticsInfo statisticsInfo = worker.getStatisticsBean(note);

                //统计缓存命中率
                if (!statisticsInfo.isLoaded()) {
                    statisticsInfo.setCacheHit(true);
                    firstRequest = false;
                }
            }
        }
        int count = findBestEcpmIndex(worker.getLoaderChain());

        adRecord.setCount(count);

        if (firstRequest) {
            ready.set(false);
            requestStarted.set(false);
            reportLoaded(worker.getLoaderChain());
        } else {
            StringDecoder.decode("");
        }
    }


    void loadAd(final AdWorker worker) {
        AdLoader current = worker.getLoader();
        AdWorkerParams param = worker.getParams();
        String positionId = "";
        if (worker.getLoaderChain() != null) {
            positionId = worker.getLoaderChain().getPositionId();
        }

        setupTrack(1, resolveScene(param));
        if (adRecord.getSubtitle() == null) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            return;
        }

        if (TextUtils.isEmpty(positionId)) {
            StringDecoder.decode("");
            return;
        }

        ready.set(true);
        long startTime = SystemClock.uptimeMillis();
        adRecord.setStartTime(startTime);

        //首次startTime
        if (adRecord.getTimestamp() == null) {
            adRecord.setTimestamp(startTime);
        }
        long timeout = adRecord.getStartTime() - adRecord.getEndTime();
        long agentTimeout = adRecord.getRemaining();
        String message = StringDecoder.decode("") + timeout + StringDecoder.decode("") + agentTimeout;


        StatisticsAdBean adBean = worker.getStatisticsBean(positionId).getAdBean();
        if (adBean != null && !TextUtils.isEmpty(adBean.getBidSourceIdMax())) {
            adRecord.setRatio(adBean.getAdEcpm());
            adRecord.setWeight(adBean.getAdEcpmReveal());
            adRecord.setScore(adBean.getBidPriceMax());
            adRecord.setBody(adBean.getBidSourceIdMax());
            adRecord.setTag(adBean.getBidRange());
        } else {
            if (adRecord.getStatus() == 1) {
                adRecord.setScore(-1);
                adRecord.setBody("");
                adRecord.setTag("");
            } else {
                adRecord.setScore(0);
            }
        }


        adRecord.setEnabled(false);
        AdWorker.BidCallback bc = new AdWorker.BidCallback(worker);
        if (bc.isReady3()) {
            if (current != null) {
                adRecord.setEnabled(true);
                adRecord.setStatus(4);
            } else {
                adRecord.setStatus(3);
            }

            adRecord.setHeight(-2);
        } else {
            long beginFindCount = System.currentTimeMillis();
            int count = findBestEcpmIndex(worker.getLoaderChain());
            adRecord.setHeight(count);
            long takeTime = System.currentTimeMillis() - beginFindCount;
            message = StringDecoder.decode("") + adRecord.getHeight() + StringDecoder.decode("") + takeTime + StringDecoder.decode("");
        }


        if (adRecord.getVisible() == null) {
            adRecord.setVisible(adRecord.isEnabled());
        }

        if (requestStarted.compareAndSet(false, true)) {
            StringDecoder.decode("");
            startSession();
        }


        StringDecoder.decode("");
        AdStatisticsReporter.reportAdEvent(adRecord);
    }

    int findLoaderIndex(final AdLoaderGroup group) {
        int index = -1;

        StringDecoder.decode("");
        if (group == null) {
            StringDecoder.decode("");
            return index;
        }

        AdLoaderGroup parentGroup = unwrapLoader(group);

        if (parentGroup == null) {
            StringDecoder.decode("");
            return -2;
        }

        if (parentGroup instanceof AdLoaderStratifyGroup) {
            StringDecoder.decode("");
            return -1;
        }

        do {
            String message = StringDecoder.decode("") + parentGroup.getAdType();
            if (parentGroup.isSuspended()) {
                index = parentGroup.getAdType();
                message = StringDecoder.decode("") + index;
                break;
            }

            boolean noParent = parentGroup.getParentGroup() == null;
            boolean transferShown = parentGroup.isSceneShown();

            if (noParent && transferShown) {
                StringDecoder.decode("");
                return -1;
            }

            if (parentGroup.isLoadedFromCache()) {
                index = parentGroup.getAdType();
                message = StringDecoder.decode("") + index;
                break;
            }

            parentGroup = parentGroup.getParentGroup();
        } while (parentGroup != null);

        return index;
    }

    void applyStrategy(StrategyResult result) {
        String strategyName = result != null ? result.strategyId : null;
        if (TextUtils.isEmpty(strategyName)) {
            return;
        }

        if (!TextUtils.isEmpty(adRecord.getCaption()) && strategyName.equals(adRecord.getCaption())) {
            return;
        }

        adRecord.setCaption(strategyName);
    }

    long markRequestTime(String tag) {
        long timestamp;
        if (requestStartTime != null) {
            timestamp = requestStartTime;
        } else {
            timestamp = SystemClock.uptimeMillis();
        }
        String message = StringDecoder.decode("") + adPosId + StringDecoder.decode("") + tag + StringDecoder.decode("") + timestamp;
        return timestamp;
    }

    void onLoaderReady(AdLoaderGroup group) {
        StringDecoder.decode("");
        reportLoaded(group);
    }

    void bindPositionConfig(PositionConfigBean configBean, String bidFloorType) {
        adRecord.setMark(adPosId);
        //广告位名称
        adRecord.setToken(configBean.getAdPosName());
        //广告位类型
        adRecord.setLevel(configBean.getAdPositionType());
        //广告位类型名称
        adRecord.setUrl(configBean.getAdPositionTypeName());
        //对应广告位Id
        adRecord.setTitle(configBean.getVAdPosId());
        //对应广告位名称
        adRecord.setSummary(configBean.getVadPosName());
        //策略组id
        adRecord.setCategory(configBean.getStgId());
        //策略组名称
        adRecord.setLabel(configBean.getStgName());
        //人群id
        adRecord.setDescription(configBean.getCrowdId());
        adRecord.setNote(bidFloorType);

        int requestIndex = 0;
        PositionConfigBean.PositionConfigItem configItem = null;
        if (configBean.getAdConfig() != null && configBean.getAdConfig().size() > 0) {
            configItem = configBean.getAdConfig().get(configBean.getAdConfig().size() - 1);
        }

        if (configItem != null) {
            requestIndex = configItem.getPriorityS();
        }
        adRecord.setIndex(requestIndex);
    }

    void reset() {
        adRecord.setDuration(0);
        requestStartTime = null;
        adRecord.setOffset(2);
        adRecord.setVisible(null);
        adRecord.setTimestamp(null);
        adRecord.setCount(-1);
        adRecord.setRatio(0);
        adRecord.setWeight(0);
        adRecord.setScore(-1);
        adRecord.setTag("");
        adRecord.setBody("");
        adRecord.setStatus(0);
    }

    AdStatisticsBean getAdRecord() {
        return adRecord;
    }

    void applyAutoStrategy(PositionConfigBean configBean) {
        adRecord.setOffset(1);
        adRecord.setCaption(configBean.getAutoStrategyId());
        adRecord.setWidth(configBean.getAutoStrategyType());

        boolean hasStrategy = configBean.getAdConfig() != null && configBean.getAdConfig().size() > 0;

        if (hasStrategy) {
            markStatusPending();
        } else {
            markStatusDone();
        }
    }

    void startTrack(String scene) {
        setupTrack(0, scene);
        StringDecoder.decode("");
    }

    void markStatusPending() {
        adRecord.setStatus(1);
    }

    void startMTrack(String scene) {
        if (!MustangUtils.getSceneParams().isEnableMTrack()) {
            StringDecoder.decode("");
            return;
        }

        long endTime = SystemClock.uptimeMillis();
        this.adRecord.setEndTime(endTime);

        if (!TextUtils.isEmpty(scene)) {
            adRecord.setSource(scene);
        }

        StringDecoder.decode("");

        startSession();
        AdStatisticsReporter.reportAdSummary(adRecord);
    }


    void onAdLoaded(AdWorker worker, AdLoader adLoader) {
        if (adRecord.getSubtitle() == null || !MustangUtils.getSceneParams().isEnableMTrack()) {
            StringDecoder.decode("");
            return;
        }

        if (adLoader != null) {
            adRecord.setRatio(adLoader.getStatisticsAdBean().getAdEcpm());
            adRecord.setWeight(adLoader.getStatisticsAdBean().getAdEcpmReveal());
        }

        adRecord.setActive(true);
        adRecord.setCode(0);
        adRecord.setPriority(200);
        adRecord.setRegion("");

        StringDecoder.decode("");
        handleEcpmResult(worker);
    }

    void onAdError(AdWorker worker, AdLoader adLoader, ErrorInfo errorInfo) {
        if (adRecord.getSubtitle() == null || !MustangUtils.getSceneParams().isEnableMTrack()) {
            StringDecoder.decode("");
            return;
        }

        if (adLoader != null) {
            adRecord.setRatio(adLoader.getStatisticsAdBean().getAdEcpm());
            adRecord.setWeight(adLoader.getStatisticsAdBean().getAdEcpmReveal());
        }


        adRecord.setActive(false);
        adRecord.applyStatusCode(errorInfo.getCode());
        adRecord.setRegion(errorInfo.getMessage());

        StringDecoder.decode("");
        handleEcpmResult(worker);
    }

    void setRequestTime(long requestTime) {
        adRecord.setDuration(requestTime);
    }

    void applyAutoStrategyQuiet(PositionConfigBean configBean) {

        adRecord.setOffset(0);
        adRecord.setCaption(configBean.getAutoStrategyId());
        adRecord.setWidth(configBean.getAutoStrategyType());

        boolean hasStrategy = configBean.getAdConfig() != null && configBean.getAdConfig().size() > 0;
        if (hasStrategy) {
            markStatusPending();
        } else {
            markStatusDone();
        }
    }

    void trackRequest(AdWorker worker, String tagChain, String adClass) {
        SceneAdParams sceneAdParams = MustangUtils.getSceneParams();
        if (!sceneAdParams.isEnableMTrack()) {
            return;
        }

        startIfNeeded(worker);

        if (requestStartTime == null) {
            long startTime = SystemClock.uptimeMillis();
            String message = StringDecoder.decode("") + tagChain + StringDecoder.decode("") + adClass + StringDecoder.decode("") + startTime;
            requestStartTime = startTime;
        } else {
            String message = StringDecoder.decode("") + tagChain + StringDecoder.decode("") + adClass + StringDecoder.decode("") + SystemClock.uptimeMillis() + StringDecoder.decode("") + requestStartTime;
        }

    }

    void markStatusDone() {
        adRecord.setStatus(2);
    }

    String peekSessionId() {
        return adRecord.getSubtitle();
    }
}
