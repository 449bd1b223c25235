package com.xm.ark.adcore.ad.loader;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.base.utils.log.LogUtils;

import java.util.List;

/**
 * 包含多个子广告请求器的广告请求器集合，集合子广告，优化策略基类
 */
public abstract class BaseMultiAdLoader extends CascadeAdLoader {

    protected final LoaderEventListener statsTracker;
    protected List<AdLoaderHolder> loadedList;

    protected AdStrategyCallback requestQueue;
    protected String positionTag;

    /**
     * 基础广告请求器
     * @param config 广告的环境配置
     * @param dataItem 广告位配置
     */
    public BaseMultiAdLoader(AdLoaderConfig config, PositionConfigBean dataItem) {
        super(config);
        reported = true;
        this.statsTracker = new WaterfallLoader(BaseMultiAdLoader.this);
    }

    /**
     * 对请求结果进行缓存，并应用新状态
     * @param holders 请求的结果
     */
    private void onListLoaded(List<AdLoaderHolder> holders) {
        this.loadedList = holders;
        statsTracker.setWaterfallItems(holders);
        appendStatus();
    }

    @Override
    public void startLoading() {
        String logTag = super.logTag + StringDecoder.decode("") + this.positionTag + StringDecoder.decode("");

        prepareRequest();

        if (shouldStop()) {
            return;
        } else if (hasPendingLoaders()) {
            String warnLog = positionTag + StringDecoder.decode("");
            onNoFill();
            dispatchResult();
        } else {
            requestQueue.onConfigsLoaded(holders -> {
                onListLoaded(holders);
            });
        }
    }

    /**
     * 由瀑布流请求器判断
     * @param currentLoader 当前的广告请求器
     */
    @Override
    protected boolean isPreviousAllFailed(AdLoader currentLoader) {
        return statsTracker.selectLoader(currentLoader);
    }

    /**
     * 广告请求开始时通知瀑布流请求器
     */
    @Override
    protected void onLoadStart() {
        statsTracker.markBusy();
    }

    /**
     * 广告请求失败的后续处理
     * @param loader 失败的广告请求器
     */
    @Override
    protected void onLoaderFailed(AdLoader loader) {
        statsTracker.onLoadFinished(loader, false);
        super.onLoaderFailed(loader);
        statsTracker.loadChannel(loader, false);
    }

    /**
     * 回调失败的后续处理
     * @param loader 失败的广告请求器
     */
    @Override
    protected void notifyCallbackFailed(AdLoader loader) {
        statsTracker.onLoadFinished(loader, true);
        super.notifyCallbackFailed(loader);
        statsTracker.loadChannel(loader, true);
    }

    /**
     * 销毁
     */
    @Override
    public void destroy() {
        super.destroy();
        statsTracker.destroy();
        loadedList = null;
    }

    /**
     * 是否是更高权重的广告请求器
     */
    @Override
    protected boolean isHigherWeight(AdLoader loader1, AdLoader loader2) {
        return statsTracker.isHigherEcpm(loader1, loader2);
    }

    /**
     * 请求器是否已经失效（超时）
     * @param loader 待核验的广告请求器
     * @return true 已失效
     */
    @Override
    protected boolean isParentProcessed(AdLoader loader) {
        return super.isParentProcessed(loader) || loader.isChannelTimeout();
    }

    /**
     * 广告展示的日志标识
     * @return String
     */
    protected abstract String getTag();

    /**
     * 获取到子广告请求器列表后，应用相关状态
     */
    protected void appendStatus() {
        if (destroyed) {
            return;
        }

        loaders.clear();
        if (isEmpty()) {
            String emptyLog = super.logTag + StringDecoder.decode("");
            dispatchResult();
            return;
        }

        logBuffer.append(positionTag)
                .append(StringDecoder.decode(""));

        statsTracker.onLoaderUpdate();
        resultHolder.winner = firstLoader;
    }

    /**
     * 是否展示日志
     * @return true显示
     */
    protected boolean isLogEnabled() {
        return LogUtils.isLogEnable();
    }

    /**
     * 销毁先前加载的请求，设置新的状态信息
     */
    protected void prepareRequest() {
        statsTracker.clearSessions();
        statsTracker.setConfig(groupId, logTag, getTag());
        requestQueue.onLoadFailed(getTag(), logTag);
    }

    /**
     * 日志开启时整理各广告请求器的信息
     */
    @Override
    protected void onNoLoaderAvailable() {
        if (isLogEnabled()) {
            String tag = getTag();
            String header = super.logTag + StringDecoder.decode("");

            for (AdLoader loader = firstLoader; loader != null; loader = loader.getNextLoader()) {
                String loaderKey = statsTracker.getLoaderKey(loader);
                getTag();
                String content = super.logTag + StringDecoder.decode("") + loader.getPositionId() +
                        StringDecoder.decode("") + loader.ecpmIndex + StringDecoder.decode("") + loaderKey;
            }

            if (bestLoader != null) {
                getTag();
                String bestLoaderContent = super.logTag + StringDecoder.decode("") + bestLoader.getPositionId() +
                        StringDecoder.decode("") + bestLoader.ecpmIndex + StringDecoder.decode("") + bestLoader.getEcpm() + StringDecoder.decode("");
            }

            getTag();
            String endLog = super.logTag + StringDecoder.decode("");
        }
        super.onNoLoaderAvailable();
    }

    /**
     * 是否为空
     * @return true为空
     */
    @Override
    public boolean isEmpty() {
        return super.isEmpty() || loadedList == null || loadedList.size() == 0;
    }

    /**
     * 为true时跳过本次加载，直接分发结果
     */
    protected abstract boolean hasPendingLoaders();

    /**
     * 是否停止本次的加载
     * @return true停止
     */
    protected boolean shouldStop() {
        return false;
    }

    protected abstract boolean isReadyToShow();

    /**
     * 跳过加载时的回调，默认空实现
     */
    protected void onNoFill() {
    }

    @Override
    public void clearLoaders(boolean removeExpired) {
    }

    @Override
    protected void scheduleTimeout() {
    }
}
