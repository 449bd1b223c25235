package com.xm.ark.adcore.ad.loader;

import com.calvevan.app.StringDecoder;

/**
 * 广告配置持有者类
 */
public class AdConfigHolder {

    public static final String ENCODED_KEY_A = StringDecoder.decode("");
    public static final String ENCODED_KEY_B = StringDecoder.decode("");
    public static final String ENCODED_KEY_C = StringDecoder.decode("");

    public double ecpm;
    public final String positionKey;

    public CascadeAdLoader loaderCore;

    public AdConfigHolder(String str) {
        this.positionKey = str;
    }
}
