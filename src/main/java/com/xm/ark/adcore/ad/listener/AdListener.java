package com.xm.ark.adcore.ad.listener;

import com.xm.ark.adcore.ad.data.PositionConfigBean;

/**
 * 广告位配置的结果: onSuccess 交给 handleConfig, onFail 交给 onLoadError
 */
public interface AdListener {
    /**
     * Override handleConfig and onLoadError instead; overriding these drops the forwarding.
     */
    default void onSuccess(PositionConfigBean positionConfigBean) {
        handleConfig(positionConfigBean);
    }

    default void onFail(int errorCode, String errorMsg) {
        onLoadError(errorCode, errorMsg);
    }

    default void handleConfig(PositionConfigBean config) {
    }

    default void onLoadError(int errorCode, String errorMsg) {
    }
}
