package com.xm.ark.adcore.core.managers;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.cacheNoty.AdCacheMonitor;
import com.xm.ark.adcore.ad.loader.config.GlobalConfigBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.GlobalConfigWrapper;

/**
 * 动态配置监听类
 */
public class GlobalConfigSubscriber {

    private AdCacheMonitor cacheMonitor;

    /**
     * 动态配置更新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGlobalConfig2Event(GlobalConfigWrapper event) {
        GlobalConfigBean globalConfig = event.getGlobalConfig();
        if (globalConfig != null && globalConfig.adFrequencyConfig != null) {
            GlobalConfigBean.FrequencyConfig frequencyConfig = globalConfig.adFrequencyConfig;
            if (frequencyConfig.highPriceUnshowRecycleStatus == 1) {
                if (cacheMonitor == null) {
                    cacheMonitor = new AdCacheMonitor();
                    cacheMonitor.initialize();
                    cacheMonitor.requestCheck();
                }
            } else {
                if (cacheMonitor != null) {
                    cacheMonitor.stopTimer();
                    cacheMonitor.unregister();
                }
                cacheMonitor = null;
                StringDecoder.decode("");
                StringDecoder.decode("");
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void register() {
        EventBus.getDefault().register(this);
    }

}
