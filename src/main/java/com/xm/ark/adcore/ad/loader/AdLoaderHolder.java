package com.xm.ark.adcore.ad.loader;

import com.xm.ark.adcore.ad.data.AutoStrategyConfig;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.manager.StrategySelector;

import java.util.concurrent.atomic.AtomicBoolean;

public class AdLoaderHolder {

    // 已开始加载标识
    protected final AtomicBoolean started = new AtomicBoolean(false);
    // 加载器对象
    protected AdLoader loader;
    // 素材来源
    protected StrategySelector.StrategyResult adSource;
    // 获取广告的配置
    protected PositionConfigBean.PositionConfigItem positionConfig;
    // 广告请求类型
    protected int positionType;
    // ECPM区间
    protected AutoStrategyConfig.EcpmInterval ecpmInterval;
}
