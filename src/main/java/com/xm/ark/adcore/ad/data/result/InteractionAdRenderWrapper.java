package com.xm.ark.adcore.ad.data.result;

import com.xm.ark.adcore.ad.view.style.IInteractionAdRender;

/**
 * 包装类：插屏样式的渲染, 同样把广告容器放进 NativeAdContainer 中
 */
public class InteractionAdRenderWrapper extends NativeAdRenderWrapper implements IInteractionAdRender {

    /**
     * Adds nothing; it only lets a wrapped render also count as IInteractionAdRender.
     */
    public InteractionAdRenderWrapper(IInteractionAdRender wrappedRender) {
        super(wrappedRender);
    }
}
