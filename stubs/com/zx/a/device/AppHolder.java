package com.zx.a.device;

/**
 * Stand-in for the ZX ID SDK's internal app holder (com.zx.a.device is the SDK's obfuscated package; its
 * missing classes are not in the tree nor served): one instance with its cache store and core state.
 */
public class AppHolder {
    public final SqlCacheStore store = new SqlCacheStore();
    public final ConfigComponent appComponent = SdkCore.getState();

    public static class Holder {
        public static AppHolder instance = new AppHolder();
    }
}
