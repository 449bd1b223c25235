package com.xm.ark.adcore.ad.data;

import com.alibaba.fastjson.annotation.JSONField;

import com.calvevan.app.StringDecoder;

import java.util.List;

public class PreLoadBean {
    @JSONField(name = "count")
    public int adLoadQueueSize;

    @JSONField(name = "positionList")
    public List<AdConfigBean> positionList;

    public static class AdConfigBean {
        @JSONField(name = "positionId")
        public String adPosId;
        @JSONField(name = "mixPositionId")
        public String vAdPosId;

        @Override
        public String toString() {
            return StringDecoder.decode("") + adPosId +
                    '\'' + StringDecoder.decode("") + vAdPosId + '\'' + '}';
        }
    }
}
