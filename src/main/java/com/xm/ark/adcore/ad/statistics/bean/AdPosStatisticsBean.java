/*
 * Statistics record of an ad position id, error type and result info, which fastjson serializes
 * under the snake_case keys in the annotations.
 */
package com.xm.ark.adcore.ad.statistics.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class AdPosStatisticsBean extends BaseStatisticsBean {
    @JSONField(
            name = "adpos_id"
    )
    public String adposId;
    @JSONField(
            name = "error_type"
    )
    public String errorType;
    @JSONField(
            name = "result_info"
    )
    public String resultInfo;

}
