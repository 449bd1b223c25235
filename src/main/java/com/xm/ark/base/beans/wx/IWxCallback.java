package com.xm.ark.base.beans.wx;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface IWxCallback {
    void onWxLoginAuthorizeResult(WxLoginResult result);

    void loginCallback(WxUserLoginResult result);

    /**
     * Receives the WeChat open SDK response object as is, unparsed.
     */
    void onResp(BaseResp resp);
}
