package com.xm.ark.adcore.ad.loader;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.config.GlobalConfigBean;
import com.xm.ark.adcore.ad.loader.config.AdConfigManager;
import com.xm.ark.adcore.ad.loader.manager.BidSourceManager;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.ad.source.StringAdSource;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.core.IAdListener2;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.adcore.core.AdSourceManager;
import com.xm.ark.base.common.ad.SceneAdRequest;
import com.xm.ark.base.utils.log.LogUtils;

import java.util.ArrayList;

import unnamed.AdStatisticsReporter;
import unnamed.AdLoaderFactory3;

/**
 * 请求执行策略，根据请求条件，计算下级 Loader 加载流程
 */
public class AdLoadDispatcher {

    private static LoadStrategy createStrategy(AdLoaderStratifyManager manager,boolean isAuto ,boolean isLoad2) {
        if (isAuto){
            return new BiddingLoader(manager);
        } else if(isLoad2){
            return new AdRequestHandler(manager);
        }else {
            return new BiddingFlowController(manager);
        }
    }

    // 加载单个广告 SDK 元素
    protected static LoadResult loadItem(LoadParams params,final PositionConfigBean.PositionConfigItem item, final GlobalConfigBean.AdTypeConfig typeConfig,@Nullable PositionConfigFilter filter) {
        // 处理结果
        LoadResult loadResult = new LoadResult();
        String sessionId = params.sessionId;
        boolean isBid = params.bidding;
        Context context = params.context;
        PositionConfigBean configBean = params.positionConfig;
        AdWorker worker = params.worker;

        String requestId = worker.getUnitId();
        IAdListener2 listener = worker.getAdListener();
        AdWorkerParams workerParams = worker.getParams();
        SceneAdRequest sceneAdRequest = params.sceneRequest;
        long requestTime = params.requestCost;
        int expireTime = typeConfig.expireTime;
        int overtime = typeConfig.overTime;
        if (filter != null && filter.test(item)) {
            loadResult.filtered = true;
            loadResult.message = StringDecoder.decode("");
            return loadResult;
        }
        Double ecpm = item.getThirdEcpm();
        if (worker.isFlag4Set() && worker.getEcpm() != null && ecpm != null
                && worker.getEcpm() >= ecpm) {
            loadResult.message = StringDecoder.decode("") + item.getAdId() + StringDecoder.decode("") + ecpm
                    + StringDecoder.decode("") + worker.getEcpm() + StringDecoder.decode("");
            return loadResult;
        }
        AdLoader itemLoader = createItemLoader(sessionId,context, item, listener,workerParams, sceneAdRequest, requestTime,requestId,worker,expireTime);
        if (itemLoader == null){

            loadResult.message = StringDecoder.decode("") + item.getAdPlatform();
            return loadResult;
        }
        itemLoader.setLimitConfig(configBean);
        if (isBid && !itemLoader.isSupportPreLoad()){

            itemLoader.fixBidAutoStatistics(false);
            // 上报统计
            AdStatisticsReporter.reportSourceRequest(itemLoader.getStatisticsAdBean(), 508, StringDecoder.decode(""));
            loadResult.message = StringDecoder.decode("") + item.getAdPlatform();
            return loadResult;
        }

        String adPlatformId = StringDecoder.decode("");
        String adPosId = StringDecoder.decode("");
        String ecpmKey = StringDecoder.decode("");
        String showCount = StringDecoder.decode("");
        String count = StringDecoder.decode("");
        String adId = item.getAdId();
        PlatformFilter f = new PlatformFilter();
        if (f.isPlatformExcluded(item)){

            // 设置配置禁止请求
            AdStatisticsReporter.reportAdRequest(itemLoader.getStatisticsAdBean(), 1);
            StringDecoder.decode("");

            StringDecoder.decode("");

            StringDecoder.decode("");

            StringDecoder.decode("");

            loadResult.message = StringDecoder.decode("");
            return loadResult;
        }
        if (f.isPositionExcluded(item)){

            // 广告位被限制
            AdStatisticsReporter.reportAdRequest(itemLoader.getStatisticsAdBean(), 2);
            StringDecoder.decode("");

            StringDecoder.decode("");

            StringDecoder.decode("");

            StringDecoder.decode("");

            loadResult.message = StringDecoder.decode("");
            return loadResult;
        }
        if (f.isEligible(item)){

            AdStatisticsReporter.reportAdRequest(itemLoader.getStatisticsAdBean(), 3);
            StringDecoder.decode("");

            StringDecoder.decode("");

            StringDecoder.decode("");

            StringDecoder.decode("");

            loadResult.message = StringDecoder.decode("");
            return loadResult;
        }

        itemLoader.setNeedRecordShowCount(false);
        StringDecoder.decode("");
        StringDecoder.decode("");
        String recordShowCountKey = item.getRecordShowCountKey();
        if (recordShowCountKey == null) {
            StringDecoder.decode("");

            StringDecoder.decode("");

        } else {
            StringDecoder.decode("");
            String strKey = StringDecoder.decode("") + recordShowCountKey;

            int threshold = configBean.getEcpmLimit();
            StringDecoder.decode("");

            String strThreshold = StringDecoder.decode("") + threshold;

            if (threshold == Integer.MAX_VALUE) {
                StringDecoder.decode("");

                StringDecoder.decode("");

            } else {
                StringDecoder.decode("");

                StringDecoder.decode("");

                StringDecoder.decode("");

                String ecpmResponse = StringDecoder.decode("") + ecpm;

                if (ecpm == null) {
                    StringDecoder.decode("");

                    StringDecoder.decode("");

                } else if (!(ecpm >= threshold)) {
                    StringDecoder.decode("");

                    StringDecoder.decode("");

                    StringDecoder.decode("");

                    StringDecoder.decode("");

                } else {
                    StringDecoder.decode("");

                    StringDecoder.decode("");

                    // 判断当前广告商调用次数是否已达到最大
                    int max = item.getMaxShowCount();
                    StringDecoder.decode("");
                    String strMax = StringDecoder.decode("") + max;

                    int count1 = AdLoadStats.getInstance().getKeyCount(recordShowCountKey);
                    StringDecoder.decode("");
                    String strCount = StringDecoder.decode("") + count1;

                    itemLoader.setNeedRecordShowCount(true);
                    if (count1 >= max) {
                        // 加载的个数已经达到最大，需要过滤
                        AdStatisticsReporter.reportAdRequest(itemLoader.getStatisticsAdBean(), 4);
                        StringDecoder.decode("");
                        StringDecoder.decode("");
                        StringDecoder.decode("");
                        StringDecoder.decode("");
                        StringDecoder.decode("");

                        StringDecoder.decode("");

                        StringDecoder.decode("");

                        StringDecoder.decode("");

                        loadResult.message = StringDecoder.decode("");
                        return loadResult;
                    }
                }
            }
        }

        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");

        itemLoader.getStatisticsAdBean().setStratifyBestWaiting(overtime);
        loadResult.loader = itemLoader;
        return loadResult;
    }
    private static AdLoader createItemLoader(String sessionId,Context context, final PositionConfigBean.PositionConfigItem item, IAdListener2 listener,
                                             AdWorkerParams params, SceneAdRequest sceneAdRequest, long requestTime,String requestId,AdWorker worker,int expireTime) {
        String adPlatform = item.getAdPlatform();
        AdSource source = AdSourceManager.getInstance().getSource(adPlatform);
        if (source == null) {
            String error = StringDecoder.decode("") + adPlatform;
            PositionAdLoader2 positionAdLoader = new PositionAdLoader2(context,
                    new StringAdSource(adPlatform),
                    item,listener, params,requestId);
            AdStatisticsReporter.reportSourceRequest(positionAdLoader.getStatisticsAdBean(),501,StringDecoder.decode(""));
            return null;
        }
        AdLoader loader = createLoader(context,source, item, listener,params,requestId);
        loader.setSceneAdRequest(sceneAdRequest);
        loader.setRequestConfigTimeCost(requestTime);
        loader.setTargetWorker(worker,sessionId);
        loader.setSessionId(sessionId);
        loader.setCacheExpireTime(expireTime);
        loader.getStatisticsAdBean().setSessionId(sessionId);
        if (loader instanceof PositionAdLoader2) {
            // 未匹配到自定义数据类型
            // 上报统计
            AdStatisticsReporter.reportSourceRequest(loader.getStatisticsAdBean(), 502, StringDecoder.decode(""));
            return null;
        }
        return loader;
    }
    // 拆项加载
    public static AdLoaderGroup loadBidStrategy(LoadParams params){
        String sessionId = params.sessionId;
        boolean isBid = params.bidding;
        Context context = params.context;
        PositionConfigBean configBean = params.positionConfig;
        AdWorker worker = params.worker;
        String requestId = worker.getUnitId();
        String slotId = params.positionId;
        IAdListener2 listener = worker.getAdListener();
        AdWorkerParams workerParams = worker.getParams();
        SceneAdRequest sceneAdRequest = params.sceneRequest;
        long requestTime = params.requestCost;
        int overTime = configBean.getAutoStrategyType();
        boolean isAuto = configBean.isAutoStrategy();
        boolean isLoad = configBean.isBidStrategy();

        // 是否可竞价广告
        boolean isLoad2 = false;
        if (isLoad && configBean.getBidConfigs() != null && configBean.getBidConfigs().size() > 0 && !configBean.isConfigFromCache()) {
            isLoad2 = true;
        }
        if (LogUtils.isLogEnable()) {
            if (isLoad && !isLoad2) {
                if (configBean.isConfigFromCache()) {
                    StringDecoder.decode("");
                    String log = StringDecoder.decode("") + requestId + StringDecoder.decode("");

                } else {
                    StringDecoder.decode("");
                    String log = StringDecoder.decode("") + requestId + StringDecoder.decode("");

                }
            }
        }

        String stgAppId = configBean.getAutoStrategyId();
        CsjPrimeIdHelper helper = new CsjPrimeIdHelper(requestId);
        int type = configBean.getAdPositionType();
        // 全量广告配置
        GlobalConfigBean.AdTypeConfig typeConfig = AdConfigManager.getInstance().getConfigById(type);
        // 缓存过期时间
        int expireTime = typeConfig.expireTime;
        // 分层策略的超时时间
        int overtime = typeConfig.overTime;

        ArrayList<PositionConfigBean.PositionConfigItem> levels = configBean.getBidConfigs();
        if (levels == null) {
            levels = new ArrayList<>();
        }
        ArrayList<PositionConfigBean.PositionConfigItem> configs = configBean.getAdConfig();
        if (isLoad2) {
            configs = new ArrayList<>();
            configs.add(new PositionConfigBean.PositionConfigItem());
        }

        boolean filted = false;
        final PositionConfigFilter inst = AdCoreManager.isDebug() ? new PlatformConfigFilter() : null;
        AdLoaderConfig.AdRequestKey adRequestKey = new AdLoaderConfig.AdRequestKey();
        adRequestKey.setRequest(sceneAdRequest);
        adRequestKey.setTimestamp(requestTime);
        adRequestKey.setManagerKey(new BidSourceManager());
        CascadeAdShowLoader loader1 = null;
        EcpmAdLoader loader2 = null;
        // 分层控制
        for (PositionConfigBean.PositionConfigItem positionConfigItem : levels) {
            if (inst != null && inst.test(positionConfigItem)) {
                filted = true;
                continue;
            }
            AdLoader loader = createItemLoader(sessionId,context,positionConfigItem, listener,workerParams,
                    sceneAdRequest, requestTime, requestId, worker, expireTime);
            if (loader == null) {
                // 创建loader失败，不处理
                String adPlatform = positionConfigItem.getAdPlatform();
                String config = StringDecoder.decode("") + adPlatform;
                String error = adPlatform + StringDecoder.decode("");
                continue;
            }
            // 添加加载器
            loader.setLimitConfig(configBean);
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            String adId = positionConfigItem.getAdId();
            PlatformFilter f = new PlatformFilter();
            if (f.isPlatformExcluded(positionConfigItem)){

                // 设置配置禁止请求
                AdStatisticsReporter.reportAdRequest(loader.getStatisticsAdBean(), 1);
                StringDecoder.decode("");

                StringDecoder.decode("");

                StringDecoder.decode("");

                StringDecoder.decode("");

            }else if (f.isPositionExcluded(positionConfigItem)){

                // 广告位被限制
                AdStatisticsReporter.reportAdRequest(loader.getStatisticsAdBean(), 2);
                StringDecoder.decode("");

                StringDecoder.decode("");

                StringDecoder.decode("");

                StringDecoder.decode("");

            }else if (f.isEligible(positionConfigItem)){

                AdStatisticsReporter.reportAdRequest(loader.getStatisticsAdBean(), 3);
                StringDecoder.decode("");

                StringDecoder.decode("");

                StringDecoder.decode("");

                StringDecoder.decode("");

            }else {

                StringDecoder.decode("");

                StringDecoder.decode("");

                StringDecoder.decode("");

                StringDecoder.decode("");

                if (loader.isSupportCalculateECPM()){
                    AdLoaderConfig config = new AdLoaderConfig();
                    config.setWorker(worker);
                    config.setCount(0);
                    config.setRequestId(requestId);
                    config.setSlotId(slotId);
                    config.setListener(listener);
                    config.setContext(context);
                    config.setWorkerParams(workerParams);
                    config.setTag(configBean.getStgId());
                    config.setPriority(type);
                    config.setUnitId(sessionId);
                    config.setRequestKey(adRequestKey);
                    config.setPreload(isAuto);
                    config.setTimeout(overTime);
                    config.setAppId(stgAppId);
                    config.setLoaded(isLoad);
                    if (isBid) {
                        if (!loader.isSupportPreLoad()){
                            loader.fixBidAutoStatistics(false);
                            // 上报统计
                            AdStatisticsReporter.reportSourceRequest(loader.getStatisticsAdBean(), 508, StringDecoder.decode(""));
                            String error = StringDecoder.decode("") + positionConfigItem.getAdPlatform();
                        }else {
                            if (loader2 == null) {
                                loader2 = new EcpmAdLoader(config);
                                loader2.setTimeout(overtime);
                                loader2.setAdStrategy(createStrategy(loader2, isAuto,isLoad2));
                            }
                            loader2.addLoader(loader);
                            loader.getStatisticsAdBean().setStratifyBestWaiting(loader2.getBestWaiting());
                        }
                    } else {
                        if (loader1 == null) {
                            loader1 = new CascadeAdShowLoader(config);
                            loader1.setTimeout(overtime);
                            loader1.setAdStrategy(createStrategy(loader1, isAuto,isLoad2));
                        }
                        loader1.addLoader(loader);
                        loader.getStatisticsAdBean().setStratifyBestWaiting(loader1.getBestWaiting());
                    }
                }
            }
        }

        int flag = -1; // 上一组的优先级
        AdLoaderGroup head = null;
        AdLoaderGroup last = null;
        for (PositionConfigBean.PositionConfigItem config : configs) {
            AdLoader ecpmLoader = null;
            boolean hasEcpm = false;
            if (!isAuto && !isLoad2) {
                hasEcpm = true;
            }
            if (hasEcpm) {
                LoadResult result = loadItem(params,config, typeConfig, inst);
                filted |= result.filtered;
                ecpmLoader = result.loader;
                if (ecpmLoader == null) {
                    continue;
                }
                helper.applyIdsToLoader(ecpmLoader);
            } // if(hasEcpm)

            int curPriority = config.getPriorityS();
            if (isAuto || isLoad2) {
                curPriority = 1;
            }
            // 构建不同的组，把相同优先级的实例放到一个组里
            if (flag != curPriority) {
                AdLoaderConfig loaderConfig = new AdLoaderConfig();
                loaderConfig.setWorker(worker);
                loaderConfig.setCount(curPriority);
                loaderConfig.setRequestId(requestId);
                loaderConfig.setSlotId(slotId);
                loaderConfig.setListener(listener);
                loaderConfig.setContext(context);
                loaderConfig.setWorkerParams(workerParams);
                loaderConfig.setTag(configBean.getStgId());
                loaderConfig.setUnitId(sessionId);
                loaderConfig.setRequestKey(adRequestKey);
                loaderConfig.setPriority(type);
                loaderConfig.setPreload(isAuto);
                loaderConfig.setTimeout(overTime);
                loaderConfig.setAppId(stgAppId);
                loaderConfig.setLoaded(isLoad);
                // 自动化预加载
                AdLoaderGroup curLoader = isAuto
                        ? (isBid ? new CacheAdLoader2(loaderConfig, configBean) : new CacheAdLoader(loaderConfig, configBean))
                        : (isLoad2 ? (isBid ? new CacheAwareAdStrategy(loaderConfig, configBean) : new ChainedAdLoader(loaderConfig, configBean)) :
                        (isBid ? new BidChainStrategy(loaderConfig)  : new WaterfallStratifyGroup(loaderConfig)));
                AdLoaderStratifyManager manager = (isBid ? loader2 : loader1);
                if (manager != null) {
                    curLoader.addObserver(manager);
                }
                curLoader.setTimeout(overtime);
                if (head == null) {
                    head = curLoader;
                } else {
                    last.setParentGroup(curLoader);
                }
                last = curLoader;
                flag = curPriority;
            } // if(flag !=
            if (ecpmLoader != null && hasEcpm) {
                last.addLoader(ecpmLoader);
            }
        } // 每组广告
        if (filted) {
            Toast.makeText(AdCoreManager.getApplication(), StringDecoder.decode(""), 0).show();
        }
        AdLoaderStratifyManager manager = (isBid ? loader2 : loader1);
        if (!isAuto) {
            helper.applyIdsToChain(manager, requestId);
        }
        if (manager == null) {
            return head;
        }
        if (head != null) {
            manager.setParentGroup2(head);
        }
        return manager;
    }

    public static AdLoader createLoader(Context context,AdSource adSource, PositionConfigBean.PositionConfigItem positionItem, IAdListener adListener,AdWorkerParams params, String requestId) {
        AdLoader adLoader = AdLoaderFactory3.create(context, adSource, positionItem,
                adListener, params, requestId);
        if (adLoader != null) {
            return adLoader;
        }
        adLoader = AdComponentLoaderFactory.createLoader(context, adSource, positionItem,
                adListener,params, requestId);
        if (adLoader != null) {
            return adLoader;
        }

        return new PositionAdLoader2(context, adSource, positionItem, adListener,params,requestId);
    }

    protected final static class LoadResult {
        protected AdLoader loader;
        protected String message;
        protected boolean filtered;
    }

    private final static class PlatformFilter{

        public boolean isEligible(PositionConfigBean.PositionConfigItem item) {
            boolean filted = false;
            StringDecoder.decode("");

            StringDecoder.decode("");

            return filted;
        }

        public boolean isPlatformExcluded(PositionConfigBean.PositionConfigItem item) {
            boolean filted = false;
            StringDecoder.decode("");

            StringDecoder.decode("");

            if (!item.getAdPlatform().equals(StringDecoder.decode(""))) {
                return filted;
            }
            StringDecoder.decode("");

            StringDecoder.decode("");

            return filted;
        }

        public boolean isPositionExcluded(PositionConfigBean.PositionConfigItem item) {
            boolean filted = false;
            StringDecoder.decode("");

            StringDecoder.decode("");

            String adPlatform = item.getAdPlatform();
            item.getAdPositionType();
            if (adPlatform.equals(StringDecoder.decode(""))) {
                StringDecoder.decode("");

                StringDecoder.decode("");

            }
            return filted;
        }
    }
    public final static class LoadParams{
        public String sessionId;
        public boolean bidding;
        public Context context;
        public PositionConfigBean positionConfig;
        public AdWorker worker;
        public String positionId;
        public SceneAdRequest sceneRequest;
        public long requestCost;
    }
}
