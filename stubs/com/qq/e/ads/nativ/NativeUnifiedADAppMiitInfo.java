package com.qq.e.ads.nativ;

/** Stand-in for the Tencent ad SDK's (not served) app info of a native ad. */
public interface NativeUnifiedADAppMiitInfo {
    String getAppName();
}
