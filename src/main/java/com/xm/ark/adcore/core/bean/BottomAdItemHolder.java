package com.xm.ark.adcore.core.bean;

import android.os.Build;

import com.xm.ark.adcore.ad.data.BottomAdPoolConfig;

/**
 * Desc:声明BottomAdPoolConfigItem
 */
public class BottomAdItemHolder {
    private final BottomAdPoolConfig.BottomAdPoolConfigItem item;

    public BottomAdItemHolder(BottomAdPoolConfig.BottomAdPoolConfigItem item) {
        this.item = item;
    }

    public BottomAdPoolConfig.BottomAdPoolConfigItem getItem() {
        BottomAdPoolConfig.BottomAdPoolConfigItem item = this.item;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return item;
    }
}
