package com.calvevan.major.business.net.bean.abtest;

/**
 * ab测弹窗请求的应答
 */
public class ABTestMyViewPopUpsInfo {
}
