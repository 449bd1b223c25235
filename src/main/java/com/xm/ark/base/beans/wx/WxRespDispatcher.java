package com.xm.ark.base.beans.wx;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * 功能作用：微信回调结果分发器
 */
public final class WxRespDispatcher {

    public static void dispatchResp(IWxCallback launchCallback, BaseResp baseResp) {
    }
}
