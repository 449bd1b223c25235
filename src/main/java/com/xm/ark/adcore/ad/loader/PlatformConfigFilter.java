package com.xm.ark.adcore.ad.loader;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.utils.common.MmkvProvider;

/**
 * 平台开关过滤器：根据本地存储的平台开关判断是否拦截广告源。
 */
class PlatformConfigFilter implements PositionConfigFilter {
    public static final String PREF_FILE_NAME = StringDecoder.decode("");

    @Override
    public boolean test(PositionConfigBean.PositionConfigItem config) {
        String platform = config.getAdPlatform();
        boolean switchOn = isPlatformSwitchOn(platform);
        if (switchOn) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            String platformDetail = StringDecoder.decode("") + platform + StringDecoder.decode("") + config.getAdId();
            StringDecoder.decode("");
            StringDecoder.decode("");
        }
        if (64 * 1024 * 1024 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return switchOn;
    }

    private boolean isPlatformSwitchOn(String platform) {
        boolean on = !MmkvProvider.getMmkv(StringDecoder.decode("")).getBoolean(platform.toUpperCase(), true);
        for (int count = 0; count < 10; count++) {

        }
        return on;
    }
}
