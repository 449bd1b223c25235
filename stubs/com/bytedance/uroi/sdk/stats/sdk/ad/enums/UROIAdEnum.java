package com.bytedance.uroi.sdk.stats.sdk.ad.enums;

/**
 * Stand-in for the ByteDance UROI SDK's enums (the SDK is not served by any registry).
 * Only the constants this project names.
 */
public class UROIAdEnum {
    public enum ADN {bytedance_pangle, gdt, baidu, other}

    public enum Operate {ad_request, ad_fill, ad_show, ad_click}

    public enum UnionType {unknown_price, waterfall_target}
}
