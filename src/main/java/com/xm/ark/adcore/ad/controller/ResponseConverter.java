package com.xm.ark.adcore.ad.controller;

import com.alibaba.fastjson.JSON;
import com.googlecode.protobuf.format.JsonFormat;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.data.pb.AdConfigProto;

/**
 * 广告位配置: protobuf 应答转 PositionConfigBean (字段名同 PositionConfigBean 的 JSONField)
 */
public class ResponseConverter {

    public static PositionConfigBean getInstance(AdConfigProto.AdConfigResp resp) {
        // Printed as JSON, then mapped by field name; fields without a matching bean field are
        // dropped.
        return JSON.parseObject(JsonFormat.printToString(resp), PositionConfigBean.class);
    }
}
