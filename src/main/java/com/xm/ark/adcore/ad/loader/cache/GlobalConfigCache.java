package com.xm.ark.adcore.ad.loader.cache;

import android.os.Build;

import androidx.annotation.Keep;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.loader.config.GlobalConfigBean;
import com.xm.ark.adcore.core.AdCoreManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@Keep
public class GlobalConfigCache {

    /**
     * 缓存过期时长 24 小时
     */
    public static final long EXPIRED_TIMESTAMP = 24 * 60 * 60 * 1000L;

    public GlobalConfigBean bean;
    public long cacheTimestamp;

    public GlobalConfigCache() {

    }

    private void logInfo() {
        Date data = new Date(cacheTimestamp + EXPIRED_TIMESTAMP);
        SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(""), Locale.SIMPLIFIED_CHINESE);
        String format = dateFormat.format(data);
        StringDecoder.decode("");
        String msg = StringDecoder.decode("") + format;
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * @return true 表示过期
     */
    public boolean isExpired() {
        long timestamp = Math.max(0, cacheTimestamp);
        boolean expired = System.currentTimeMillis() - timestamp >= EXPIRED_TIMESTAMP;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return expired;
    }

    public GlobalConfigCache(GlobalConfigBean bean) {
        this.bean = bean;
        cacheTimestamp = System.currentTimeMillis();
        if (AdCoreManager.isDebug()) {
            logInfo();
        }
    }
}
