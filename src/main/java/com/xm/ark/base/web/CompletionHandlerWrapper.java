package com.xm.ark.base.web;

/**
 * JS 桥的结果回传(由 JS 接口包一层 DSBridge 的 CompletionHandler)
 */
public interface CompletionHandlerWrapper {
    void complete(String data);

    void complete();

    /**
     * Sends partial data without ending the call, unlike both complete methods.
     */
    void setProgressData(String data);
}
