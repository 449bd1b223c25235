package com.xm.ark.adcore.ad.loader;

import com.calvevan.app.StringDecoder;
import com.xm.ark.base.utils.SceneUtil;

/**
 * 穿山甲多级聚合的主id辅助类
 */
public class CsjPrimeIdHelper {

    private String primeId = null;
    private int randomSeqId = SceneUtil.newRandomIdInt();

    public CsjPrimeIdHelper(String cacheKey) {
        String message = StringDecoder.decrypt("") + cacheKey + StringDecoder.decrypt("") + randomSeqId;
    }

    protected void applyIdsToLoader(AdLoader loader) {
        if (loader == null) {
            return;
        }
        String adSourceType = StringDecoder.decrypt("");
        if (adSourceType.equals(loader.getSource().getSourceType())) {
            if (primeId == null) {
                primeId = loader.getPositionId();
                String message = StringDecoder.decrypt("")
                        + loader.getSceneAdId() + StringDecoder.decrypt("") + randomSeqId + StringDecoder.decrypt("") + primeId;
            }
            loader.targetCSJPrimeId = primeId;
            loader.randomCsjSeqId = randomSeqId;
        }
    }

    protected void applyIdsToChain(AdLoaderStratifyGroup group, String cacheKey) {
        String message = StringDecoder.decrypt("") + cacheKey + StringDecoder.decrypt("") + randomSeqId + StringDecoder.decrypt("") + primeId;
        AdLoader temp = group != null ? group.firstLoader : null;
        while (temp != null) {
            String adSourceType = temp.getSource() != null ? temp.getSource().getSourceType() : null;
            String adSourceType2 = StringDecoder.decrypt("");
            if (adSourceType2.equals(adSourceType)) {
                temp.targetCSJPrimeId = primeId;
                temp.randomCsjSeqId = randomSeqId;
            }
            temp = temp.getNextLoader();
        }
    }
}
