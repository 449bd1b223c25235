package com.xm.ark.adcore.ad.loader.config;

/**
 * 产品广告位 id 到广告位 id 的对应
 */
public class AdProdID2PosAdIDBean {
    /**
     * Plain public fields with no getters or setters; callers read and set them directly.
     */
    public String productID;
    public String positionId;
}
