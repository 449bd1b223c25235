package com.xm.ark.standard;

import com.xm.ark.adcore.ad.loader.AdLoader;

/**
 * 寻找 有环链中 的 交叉 loader
 */
public class LoaderChainFinder {

    /**
     * 关键 点: 快慢指针
     *
     * @param header first loader of the chain
     * @return null if the chain has no cycle, else two loaders (first links to second inside the cycle)
     */
    public static AdLoader[] findMiddleLoaders(AdLoader header) {
        if (header == null || header.getNextLoader() == null) {
            return null;
        }

        AdLoader prevLoader = header;
        AdLoader slowLoader = header.getNextLoader();
        AdLoader quickLoader = header.getNextLoader().getNextLoader();

        while (quickLoader != null && quickLoader.getNextLoader() != null) {
            if (quickLoader.getNextLoader() == slowLoader) {
                return new AdLoader[]{quickLoader, slowLoader};
            }
            if (quickLoader == slowLoader) {
                return new AdLoader[]{prevLoader, slowLoader};
            }

            prevLoader = slowLoader;
            slowLoader = slowLoader.getNextLoader();
            quickLoader = quickLoader.getNextLoader().getNextLoader();
        }

        return null;
    }
}
