package com.xm.ark.base.common.ad;

/**
 * 暂存交给中奖弹窗的双倍奖励请求
 */
public class DoubleRequestSaver {

    private static IGeneralDialogDoubleRequest request;

    /**
     * Returns the stored request without clearing it; null when none is stored.
     */
    public static IGeneralDialogDoubleRequest peek() {
        return request;
    }
}
