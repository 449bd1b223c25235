package com.xm.ark.base.utils;

import com.tencent.mmkv.MMKV;

public class MMKVUtils {
    public static MMKV mmkvWithID(String id) {
        // Multi-process mode, so several processes of the app can share the same store.
        return MMKV.mmkvWithID(id, MMKV.MULTI_PROCESS_MODE);
    }
}
