package com.xm.ark.adcore.ad.loader.config;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.annotation.JSONField;
import com.calvevan.app.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public class AdSourceIDConfig {

    @JSONField(name = "platform")
    public String platform;

    @JSONField(name = "appId")
    public String appId;

    @JSONField(name = "appKey")
    public String appKey;

    @JSONField(name = "appSecretKey")
    public String appSecret;

    /**
     * 竞价类型：
     * 1、BIDDING_MODE_S2S
     * 2、BIDDING_MODE_C2S
     */
    @JSONField(name = "bidType")
    public int bidType = BIDDING_MODE_C2S;

    public static final int BIDDING_MODE_S2S = 1;

    public static final int BIDDING_MODE_C2S = 2;

    public List<String> toList() {
        List<String> dataList = new ArrayList<>();
        dataList.add(appId);
        dataList.add(appKey);
        dataList.add(appSecret);
        return dataList;
    }

    @Override
    public @NonNull String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(""));
        sb.append(platform);
        sb.append('\'');
        sb.append(StringDecoder.decode(""));
        sb.append(appId);
        sb.append('\'');
        sb.append(StringDecoder.decode(""));
        sb.append(appKey);
        sb.append('\'');
        sb.append(StringDecoder.decode(""));
        sb.append(appSecret);
        sb.append('\'');
        sb.append(StringDecoder.decode(""));
        sb.append(bidType);
        sb.append('}');
        return sb.toString();
    }
}
