package com.xm.ark.privacyAgreement.bean;

/**
 * 隐私类别映射(assets 里的 JSON 列表的一项)
 */
public class PrivacyConfigBean {
    public String categoryIn;
    public String categoryOut;
    public String content;
}
