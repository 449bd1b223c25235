package com.xm.ark.adcore.ad.loader;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.cache.ValidCache;
import com.xm.ark.adcore.ad.cache.ValidCacheComparator;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.cache.AdConfigCache;
import com.xm.ark.adcore.ad.loader.cache.AdCachePool;
import com.xm.ark.adcore.ad.loader.cache.AdLoaderWrapper;
import com.xm.ark.adcore.ad.loader.cache.AdLoaderRank;
import com.xm.ark.adcore.ad.loader.config.AdConfigManager;
import com.xm.ark.adcore.core.AdWorker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.NavigableSet;
import java.util.Set;
import java.util.TreeSet;

/**
 * {{--------------------------------------------------
 * @Desc 广告加载选择器
 * <p>
 * 策略：ECPM 越高越好
 * --------------------------------------------------}}
 */

public class AdLoaderSelector {

    /**
     * 选择最优的广告 Loader
     * #
     * # 4 个池中，选择出哪个池的广告 Loader ecpm 最高
     *
     * @param positionId   AdWorker positionId
     * @param adWorker     触发者
     * @param selfLoader   自身 Loader，用于选择时比较，若最优 Loader 价格和自己相同，则比较优先级
     * @param checkPolicy  是否为触发型请求
     * @param quoteOneTime 是否不需要 + 1
     * @return 选中的 Loader，没有更优的则为 null
     */
    public static AdLoader selectBestLoader(String positionId, AdWorker adWorker, AdLoader selfLoader, boolean checkPolicy, boolean quoteOneTime) {
        PositionConfigBean adPositionBean;
        AdLoader candidateBackLoader = null;
        AdLoader candidateTimeCircleLoader = null;

        double loaderEcpm = -1.0;

        if (selfLoader != null) {
            loaderEcpm = selfLoader.getEcpm();
        }
        // 配置
        adPositionBean = AdConfigCache.getPositionConfigOrMemory(positionId);
        // 广告位
        String adPosAdCodeShare = adWorker.getDisplayName();
        // 广告位
        String adPosBottomAd = adWorker.getLoadCountText();
        // 广告位聚合id
        String adPosReqChainId = adWorker.getBidSourceMaxValue();

        String adPosBottomAd1 = adWorker.getLoadCountString();
        adWorker.getRequestKey();
        AdLoader selectBackFrontLoader = null;
        AdLoader tmspLoader = null;


        if (HighEcpmPositionLoader.getInstance().shouldUseHighPool(positionId, adPositionBean)) {
            StringDecoder.decode("");

            selectBackFrontLoader = AdCachePool.getHighEcpmCache().obtainLoader(adPosBottomAd, selfLoader, checkPolicy, true);

            if (selectBackFrontLoader != null) {
                String positionLog = StringDecoder.decode("") + selectBackFrontLoader.getPositionId();
                String ecpmLog = StringDecoder.decode("") + selectBackFrontLoader.getEcpm();
            } else {
                StringDecoder.decode("");
            }
        } else {
            StringDecoder.decode("");
        }
        if (AdConfigManager.isFrequencyLimited()) {
            StringDecoder.decode("");

            candidateTimeCircleLoader = AdCachePool.getAdCodeShareCache().obtainLoader(adPosReqChainId, positionId, adWorker.getPositionId(), selfLoader, checkPolicy, true);

            if (candidateTimeCircleLoader != null) {
                String positionLog = StringDecoder.decode("") + candidateTimeCircleLoader.getPositionId();
                String ecpmLog = StringDecoder.decode("") + candidateTimeCircleLoader.getEcpm();
            } else {
                StringDecoder.decode("");
            }
        } else {
            StringDecoder.decode("");
        }
        if (adPositionBean != null && adPositionBean.isEnableCache()) {
            StringDecoder.decode("");

            candidateBackLoader = AdCachePool.getSharePoolCache().requestLoader(adPosAdCodeShare, selfLoader, checkPolicy, true);

            if (candidateBackLoader != null) {
                String positionLog = StringDecoder.decode("") + candidateBackLoader.getPositionId();
                String ecpmLog = StringDecoder.decode("") + candidateBackLoader.getEcpm();
            } else {
                StringDecoder.decode("");
            }
        } else {
            StringDecoder.decode("");
        }
        if (BottomAdPoolLoader.getInstance().shouldLoadForPosition(positionId, adPositionBean)) {
            StringDecoder.decode("");

            tmspLoader = AdCachePool.getBottomAdCache().createLoaderWithParent(adPosBottomAd1, selfLoader, checkPolicy, true);

            if (tmspLoader != null) {
                String positionLog = StringDecoder.decode("") + tmspLoader.getPositionId();
                String ecpmLog = StringDecoder.decode("") + tmspLoader.getEcpm();
            } else {
                StringDecoder.decode("");
            }
        } else {
            StringDecoder.decode("");
        }
        AdLoader finalTmpLoader;
        finalTmpLoader = pickHigherEcpm(candidateBackLoader, pickHigherEcpm(selectBackFrontLoader, pickHigherEcpm(tmspLoader, candidateTimeCircleLoader)));

        if (finalTmpLoader != null) {
            // 选中的 loader 和当前的 loader 一样，不处理
            if (finalTmpLoader == selfLoader) {
                StringDecoder.decode("");
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return null;
            }

            double finalTmpLoaderEcpm = finalTmpLoader.getEcpm();

            String selectedLog = StringDecoder.decode("") + finalTmpLoader.getSceneAdId()
                    + StringDecoder.decode("") + finalTmpLoader.getPositionId()
                    + StringDecoder.decode("") + finalTmpLoaderEcpm;

            if (!checkPolicy || selfLoader == null || !LoaderPolicy.isWithinLoadInterval(selfLoader)) {
                // 选中的 loader ECPM < 当前的 loader ECPM，不处理
                if (finalTmpLoaderEcpm < loaderEcpm) {
                    String lowerLog = StringDecoder.decode("") + finalTmpLoaderEcpm
                            + StringDecoder.decode("") + loaderEcpm
                            + StringDecoder.decode("");
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                    return null;
                }

                // #
                // # 若选中的 Loader ECPM 和当前的 loader ECPM 一致，比较优先级
                if (finalTmpLoaderEcpm == loaderEcpm) {
                    int finalTmpLoaderPriority = getLoaderPriority(finalTmpLoader);
                    int selfLoaderPriority = getLoaderPriority(selfLoader);
                    // 如果自身优先级不低于选中者
                    if (selfLoaderPriority >= finalTmpLoaderPriority) {
                        String priorityLog = StringDecoder.decode("") + finalTmpLoaderEcpm
                                + StringDecoder.decode("") + finalTmpLoader.getPositionId()
                                + StringDecoder.decode("") + selfLoader.getPositionId()
                                + StringDecoder.decode("");
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                        return null;
                    }
                }
            } else {
                String policyLog = StringDecoder.decode("") + finalTmpLoaderEcpm;
            }
            if (!quoteOneTime) {
                finalTmpLoader.addCacheQuoteCount();
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return finalTmpLoader;
        }
        int chatting = 0;
        while (chatting < 10) {
            chatting++;
        }
        return null;
    }

    /**
     * 选择最优的广告 Loader
     * #
     * # 4 个池中，选择出哪个池的广告 Loader ecpm 最高
     *
     * @param positionId   AdWorker positionId
     * @param adWorker     触发者
     * @param selfLoader   自身 Loader，用于选择时比较，若最优 Loader 价格和自己相同，则比较优先级
     * @param checkPolicy  是否为触发型请求
     * @param quoteOneTime 是否不需要 + 1
     * @return 长度为 2 的数组：[0] 为选中的 Loader，[1] 为排序中紧随其后的 Loader
     */
    public static AdLoader[] selectBestLoaders(String positionId, AdWorker adWorker, AdLoader selfLoader, boolean checkPolicy, boolean quoteOneTime) {
        PositionConfigBean adPositionBean = null;

        double loaderEcpm = -1.0;
        if (selfLoader != null) {
            loaderEcpm = selfLoader.getEcpm();
        }
        // 配置
        adPositionBean = AdConfigCache.getPositionConfigOrMemory(positionId);
        // 广告位
        String adPosAdCodeShare = adWorker.getDisplayName();
        // 广告位
        String adPosBottomAd = adWorker.getLoadCountText();
        // 广告位聚合id
        String adPosReqChainId = adWorker.getBidSourceMaxValue();
        String adPosBottomAd1 = adWorker.getLoadCountString();
        adWorker.getRequestKey();

        AdLoader[] resultLoaders = new AdLoader[2];
        AdLoader[] selectBackFrontLoaders = null;
        AdLoader selectBackFrontLoader = null;


        if (HighEcpmPositionLoader.getInstance().shouldUseHighPool(positionId, adPositionBean)) {
            StringDecoder.decode("");
            selectBackFrontLoaders = AdCachePool.getHighEcpmCache().obtainLoaders(adPosBottomAd, selfLoader, checkPolicy);
            if (selectBackFrontLoaders != null && selectBackFrontLoaders[0] != null) {
                selectBackFrontLoader = selectBackFrontLoaders[0];
                String positionLog = StringDecoder.decode("") + selectBackFrontLoader.getPositionId();
                String ecpmLog = StringDecoder.decode("") + selectBackFrontLoader.getEcpm();
            } else {
                StringDecoder.decode("");
            }
        } else {
            StringDecoder.decode("");
        }

        AdLoader[] candidateTimeCircleLoaders = null;
        AdLoader candidateTimeCircleLoader = null;
        if (AdConfigManager.isFrequencyLimited()) {
            StringDecoder.decode("");

            candidateTimeCircleLoaders = AdCachePool.getAdCodeShareCache().getLoaders(adPosReqChainId, positionId, adWorker.getPositionId(), selfLoader, checkPolicy);
            if (candidateTimeCircleLoaders != null && candidateTimeCircleLoaders[0] != null) {
                candidateTimeCircleLoader = candidateTimeCircleLoaders[0];
                String positionLog = StringDecoder.decode("") + candidateTimeCircleLoader.getPositionId();
                String ecpmLog = StringDecoder.decode("") + candidateTimeCircleLoader.getEcpm();
            } else {
                StringDecoder.decode("");
            }
        } else {
            StringDecoder.decode("");
        }

        AdLoader[] candidateBackLoaders = null;
        AdLoader candidateBackLoader = null;
        AdLoader[] tmspLoaders = null;
        AdLoader tmspLoader = null;
        if (adPositionBean != null && adPositionBean.isEnableCache()) {
            StringDecoder.decode("");

            candidateBackLoaders = AdCachePool.getSharePoolCache().fetchLoaders(adPosAdCodeShare, selfLoader, checkPolicy);
            if (candidateBackLoaders != null && candidateBackLoaders[0] != null) {
                candidateBackLoader = candidateBackLoaders[0];
                String positionLog = StringDecoder.decode("") + candidateBackLoader.getPositionId();
                String ecpmLog = StringDecoder.decode("") + candidateBackLoader.getEcpm();
            } else {
                StringDecoder.decode("");
            }
        } else {
            StringDecoder.decode("");
        }

        if (BottomAdPoolLoader.getInstance().shouldLoadForPosition(positionId, adPositionBean)) {
            StringDecoder.decode("");

            tmspLoaders = AdCachePool.getBottomAdCache().createLoaders(adPosBottomAd1, selfLoader, checkPolicy);

            if (tmspLoaders != null && tmspLoaders[0] != null) {
                tmspLoader = tmspLoaders[0];
                String positionLog = StringDecoder.decode("") + tmspLoader.getPositionId();
                String ecpmLog = StringDecoder.decode("") + tmspLoader.getEcpm();
            } else {
                StringDecoder.decode("");
            }
        } else {
            StringDecoder.decode("");
        }
        NavigableSet<AdLoaderRank> ranks = new TreeSet<>();

        addLoadersToSet(ranks, candidateBackLoaders);
        addLoadersToSet(ranks, selectBackFrontLoaders);
        addLoadersToSet(ranks, tmspLoaders);
        addLoadersToSet(ranks, candidateTimeCircleLoaders);

        AdLoaderRank first = null;
        if (!ranks.isEmpty()) {
            first = ranks.first();
        }

        AdLoader folderLoader = null;

        if (first != null) {
            folderLoader = first.loader;
        }

        addLoadersToSet(ranks, selfLoader);

        // 排序中紧随选中者之后的一个
        AdLoaderRank low = null;
        if (first != null && !ranks.isEmpty()) {
            low = ranks.higher(first);
        }
        AdLoader tmp2Loader = null;

        if (low != null) {
            tmp2Loader = low.loader;
        }

        resultLoaders[0] = null;
        resultLoaders[1] = tmp2Loader;

        if (folderLoader != null) {
            if (folderLoader == selfLoader) {
                StringDecoder.decode("");
                if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                return resultLoaders;
            }
            double ecpm = folderLoader.getEcpm();
            String selectedLog = StringDecoder.decode("") + folderLoader.getSceneAdId()
                    + StringDecoder.decode("") + folderLoader.getPositionId()
                    + StringDecoder.decode("") + ecpm;
            if (!checkPolicy || selfLoader == null || !LoaderPolicy.isWithinLoadInterval(selfLoader)) {
                if (ecpm < loaderEcpm) {
                    String lowerLog = StringDecoder.decode("") + ecpm
                            + StringDecoder.decode("") + loaderEcpm
                            + StringDecoder.decode("");
                    resultLoaders[1] = folderLoader;
                    if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                    return resultLoaders;
                }
                if (ecpm == loaderEcpm) {
                    int finalTmpLoaderPriority = getLoaderPriority(folderLoader);
                    int selfLoaderPriority = getLoaderPriority(selfLoader);
                    // 如果自身优先级不低于选中者
                    if (selfLoaderPriority >= finalTmpLoaderPriority) {
                        String priorityLog = StringDecoder.decode("") + ecpm
                                + StringDecoder.decode("") + folderLoader.getPositionId()
                                + StringDecoder.decode("") + selfLoader.getPositionId()
                                + StringDecoder.decode("");
                        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("code to eat roast chicken");
                        }
                        return resultLoaders;
                    }
                }
            } else {
                String policyLog = StringDecoder.decode("") + ecpm;
            }
            if (!quoteOneTime) {
                folderLoader.addCacheQuoteCount();
            }
            resultLoaders[0] = folderLoader;
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return resultLoaders;
    }

    /**
     * 获取 loader 优先级
     * 优先级越大，等级越高
     */
    private static int getLoaderPriority(@Nullable AdLoader loader) {
        if (loader == null) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return -1;
        }

        int priority = 0;
        boolean isHighEcpmPoolLoader = loader.isHighEcpmPoolCache();
        boolean isBottomAdPoolLoader = loader.isBottomAdPoolCache();
        boolean isAdCodeSharePoolLoader = loader.isAdCodeSharePoolCache();
        boolean isFactoryLoader = loader.isCache() && !isHighEcpmPoolLoader && !isBottomAdPoolLoader && !isAdCodeSharePoolLoader;

        if (!loader.isCache()) {
            priority = 10;
        } else if (isFactoryLoader) {
            priority = 9;
        } else if (isHighEcpmPoolLoader) {
            priority = 8;
        } else if (isBottomAdPoolLoader) {
            priority = 7;
        } else if (isAdCodeSharePoolLoader) {
            priority = 6;
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return priority;
    }

    public static AdLoader selectLoaderQuick(String positionId, AdWorker adWorker, AdLoader selfLoader, boolean checkPolicy) {
        AdLoader bestLoader = selectBestLoader(positionId, adWorker, selfLoader, checkPolicy, false);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return bestLoader;
    }

    /**
     * 获取可用缓存列表
     */
    public static List<ValidCache> getValidCaches(@NonNull String positionId, int requestKey) {
        PositionConfigBean adConfig = AdConfigCache.getPositionConfigOrMemory(positionId);
        String adPosId = adConfig != null ? adConfig.getVAdPosId() : null;
        if (TextUtils.isEmpty(adPosId)) {
            adPosId = positionId;
        }
        String hcstr = String.valueOf(requestKey);

        String hdtstr = String.valueOf(requestKey);
        String bottomStr = String.valueOf(requestKey);

        List<ValidCache> validCaches = new ArrayList<>();

        boolean hcAble = HighEcpmPositionLoader.getInstance().shouldUseHighPool(positionId, adConfig);

        boolean bottomAble = AdConfigManager.isFrequencyLimited();

        boolean buAble = adConfig != null && adConfig.isEnableCache();

        boolean hdtAble = BottomAdPoolLoader.getInstance().shouldLoadForPosition(positionId, adConfig);


        if (buAble) {
            Set<AdLoaderWrapper> loaderWrappers = AdCachePool.getSharePoolCache().getLoaders(adPosId, true);
            addCachesToList(validCaches, loaderWrappers);
        }
        if (hcAble) {
            Set<AdLoaderWrapper> loaderWrappers = AdCachePool.getHighEcpmCache().getLoaders(hdtstr, true);
            addCachesToList(validCaches, loaderWrappers);
        }
        if (hdtAble) {
            Set<AdLoaderWrapper> loaderWrappers = AdCachePool.getBottomAdCache().getLoaders(bottomStr, true);
            addCachesToList(validCaches, loaderWrappers);
        }
        if (bottomAble) {
            Set<AdLoaderWrapper> loaderWrappers = AdCachePool.getAdCodeShareCache().getLoaders(hcstr, true);
            addCachesToList(validCaches, loaderWrappers);
        }

        // 排个序
        Collections.sort(validCaches, new ValidCacheComparator());
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return validCaches;
    }

    /**
     * 添加可用缓存到 List 的工具方法
     */
    private static void addCachesToList(List<ValidCache> list, Set<AdLoaderWrapper> loaderWrappers) {
        if (loaderWrappers == null || loaderWrappers.size() == 0) {
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return;
        }

        for (AdLoaderWrapper wrapper : loaderWrappers) {
            list.add(new ValidCache(wrapper.loader));
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * 选择价高者
     * 若两者相等，则取 tmp1Loader
     * 一个为空，则选择另一个
     */
    private static AdLoader pickHigherEcpm(AdLoader tmp1Loader, AdLoader tmp2Loader) {
        if (tmp2Loader == null) {
            for (int i = 0; i < 10; i++) {
            }
            return tmp1Loader;
        }
        if (tmp1Loader == null) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return tmp2Loader;
        }

        if (tmp1Loader.getEcpm() >= tmp2Loader.getEcpm()) {
            for (int i = 0; i < 10; i++) {
            }
            return tmp1Loader;
        }

        for (int i = 0; i < 10; i++) {
        }
        return tmp2Loader;
    }


    private static void addLoadersToSet(Collection<AdLoaderRank> set, AdLoader... adLoaders) {
        if (adLoaders != null) {
            for (AdLoader adLoader : adLoaders) {
                if (adLoader != null) {
                    set.add(new AdLoaderRank(adLoader));
                }
            }
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }

    }

}
