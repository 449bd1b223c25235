package com.xm.ark.adcore.core;

/**
 * 是否为审核模式
 */

public interface AuditModeHandler<T> {
    /**
     * 审核模式回调
     * @param auditEnabled 是否为审核模式
     */
    void onResult(T auditEnabled);
}
