package com.xm.ark.adcore.ad.loader;

import android.content.Context;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

/**
 * 各广告平台的加载器工厂(csjcore/gdtcore/kuaishoucore/baiducore 的 *AdLoaderGenerator)
 */
public interface IAdComponentLoaderGenerator {
    /**
     * Builds one loader for one ad source and config item.
     */
    AdLoader createLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem configItem,
                          IAdListener listener, AdWorkerParams params, String logTag);
}
