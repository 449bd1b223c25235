package com.xm.ark.adcore.ad.loader;

import com.xm.ark.adcore.core.AdCoreManager;

/**
 * 请求所用的服务器环境 (SceneAdParams 的 netMode), 分层组拿来拼日志前缀
 */
public class AdConfig2 {

    /**
     * True for every mode except 1, so isEnabled and reportFailed are exact opposites.
     */
    public static boolean isEnabled() {
        return AdCoreManager.getNetMode() != 1;
    }

    public static boolean dispatchResult() {
        return AdCoreManager.getNetMode() == 0;
    }

    public static boolean isAltTagEnabled() {
        return AdCoreManager.getNetMode() == 2;
    }

    public static boolean isExtraTagEnabled() {
        return AdCoreManager.getNetMode() == 3;
    }

    public static boolean reportFailed() {
        return AdCoreManager.getNetMode() == 1;
    }
}
