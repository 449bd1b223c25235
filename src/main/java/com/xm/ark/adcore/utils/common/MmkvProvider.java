package com.xm.ark.adcore.utils.common;

import android.os.Build;

import com.tencent.mmkv.MMKV;
import com.xm.ark.base.utils.MMKVUtils;

public class MmkvProvider {

    public static MMKV getMmkv(String mmapID) {
        MMKV retVal = MMKVUtils.mmkvWithID(mmapID);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return retVal;
    }
}
