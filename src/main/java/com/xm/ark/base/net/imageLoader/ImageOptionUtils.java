package com.xm.ark.base.net.imageLoader;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * 图片加载的默认选项: 内存与磁盘都缓存
 */
public class ImageOptionUtils {
    private static DisplayImageOptions defaultOption;

    public static DisplayImageOptions getDefaultOption() {
        // Built on first use without a lock. Threads racing here each build the same settings, so
        // whichever instance is kept behaves alike.
        if (defaultOption == null) {
            defaultOption = new DisplayImageOptions.Builder()
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .build();
        }
        return defaultOption;
    }
}
