package unnamed;

import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.calvevan.app.StringDecoder;
import com.tencent.mmkv.MMKV;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.base.utils.MMKVUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AdEcpmTracker implements AdEcpmListener {

    private static final String TAG = StringDecoder.decode("");
    private static final String CACHE_NAME = StringDecoder.decode("");
    private static final String DATE_KEY = StringDecoder.decode("");
    private static final String STORAGE_KEY = StringDecoder.decode("");

    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    private final SimpleDateFormat dateFormat =
            new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());
    private final MMKV storage = MMKVUtils.mmkvWithID(StringDecoder.decode(""));

    private String cacheDate;
    private BigDecimal cacheDayEcpm;
    private int showCount = 0;
    private BigDecimal accumulativeEcpm;

    private static class EcpmCacheData {
        @JSONField(name = "currentAdShowCount")
        public int currentAdShowCount;

        @JSONField(name = "accumulativeEcpm")
        public String accumulativeEcpm;

        @JSONField(name = "accumulativeARPU")
        public String accumulativeArpu;

        @JSONField(name = "cacheDayARPU")
        public String cacheDayArpu;

        public static String create(int currentAdShowCount,
                                    String accumulativeEcpm,
                                    String accumulativeArpu,
                                    String cacheDayArpu) {
            final EcpmCacheData data = new EcpmCacheData();
            data.currentAdShowCount = currentAdShowCount;
            data.accumulativeEcpm = accumulativeEcpm;
            data.accumulativeArpu = accumulativeArpu;
            data.cacheDayArpu = cacheDayArpu;
            return JSON.toJSONString(data);
        }
    }

    public static AdEcpmTracker getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private AdEcpmTracker() {
        final String cacheJson = storage.getString(StringDecoder.decode(""), null);
        if (!TextUtils.isEmpty(cacheJson)) {
            final EcpmCacheData cacheData = JSON.parseObject(cacheJson, EcpmCacheData.class);
            if (cacheData != null) {
                showCount = cacheData.currentAdShowCount;
                accumulativeEcpm = new BigDecimal(cacheData.accumulativeEcpm);
                cacheDayEcpm = new BigDecimal(cacheData.accumulativeArpu);
                cacheDate = cacheData.cacheDayArpu;
            }
        }
        if (accumulativeEcpm == null) accumulativeEcpm = new BigDecimal(0);
        if (cacheDayEcpm == null) cacheDayEcpm = new BigDecimal(0);
    }

    private void accumulateEcpm(String placementId,
                                EcpmCallback callback,
                                BigDecimal ecpm) {
        lock.writeLock().lock();
        try {
            StringBuilder logT = new StringBuilder(StringDecoder.decode(""))
                    .append(placementId);
            StringBuilder logE = new StringBuilder(StringDecoder.decode("")).append(ecpm);


            if (!isToday(cacheDate)) {
                showCount = 0;
                accumulativeEcpm = new BigDecimal(0);
                cacheDayEcpm = new BigDecimal(0);
            }

            logT = new StringBuilder(StringDecoder.decode("")).append(showCount);
            logT = new StringBuilder(StringDecoder.decode("")).append(accumulativeEcpm.toString());
            logT = new StringBuilder(StringDecoder.decode("")).append(cacheDayEcpm.toString());

            showCount++;
            accumulativeEcpm = accumulativeEcpm.add(ecpm);
            logT = new StringBuilder(StringDecoder.decode("")).append(showCount);
            logT = new StringBuilder(StringDecoder.decode("")).append(accumulativeEcpm.toString());

            final BigDecimal cacheEcpm = accumulativeEcpm.multiply(BigDecimal.valueOf(100))
                    .divide(BigDecimal.valueOf(1000), 3, RoundingMode.UP);
            final StringBuilder logTC = new StringBuilder(StringDecoder.decode("")).append(cacheEcpm.toString());

            if (ensureDateToday()) {
                final String logOC = StringDecoder.decode("");
                if (cacheEcpm.compareTo(cacheDayEcpm) != 0) {
                    final String logOEC = StringDecoder.decode("");
                    if (callback != null) {
                        callback.onEcpm(cacheEcpm.toString());
                    }
                }
            } else {
                final String logOD = StringDecoder.decode("");
            }

            final String logF = StringDecoder.decode("");

            cacheDayEcpm = cacheEcpm;
            cacheDate = dateFormat.format(System.currentTimeMillis());

            final String cacheJson = EcpmCacheData.create(showCount,
                    accumulativeEcpm.toString(),
                    cacheDayEcpm.toString(),
                    cacheDate);
            storage.putString(STORAGE_KEY, cacheJson);
        } finally {
            lock.writeLock().unlock();
        }
    }

    private void reportEcpm(String placementId,
                            double ecpm,
                            EcpmCallback callback) {
        dispatchEcpm(ecpm, new DecimalCallback() {
            @Override
            public void onValue(BigDecimal value) {
                accumulateEcpm(placementId, callback, value);
            }
        });
    }

    private boolean isToday(String date) {
        if (TextUtils.isEmpty(date)) return false;
        return date.equals(dateFormat.format(System.currentTimeMillis()));
    }

    private boolean ensureDateToday() {
        // 第一条广告的日期
        final String firstAdDate = storage.getString(DATE_KEY, null);
        // 第一条广告的日期为空
        if (TextUtils.isEmpty(firstAdDate)) {
            // 记录第一条广告的时间
            storage.putString(DATE_KEY, dateFormat.format(System.currentTimeMillis()));
            return true;
        }

        // 当前时间
        final String now = dateFormat.format(System.currentTimeMillis());
        return firstAdDate.equals(now);
    }


    public void dispatchEcpm(double inner,
                             DecimalCallback callback) {
        callback.onValue(BigDecimal.valueOf(inner));
    }

    @Override
    public void onAdLoaded(AdLoader loader, EcpmCallback callback) {
        if (loader == null) return;
        reportEcpm(loader.getPositionId(), loader.getEcpm(), callback);
    }

    @Override
    public void onAdStart(EcpmCallback callback) {

    }

    @Override
    public int getShowCount() {
        return 10;
    }

    public interface DecimalCallback {
        void onValue(BigDecimal value);
    }

    private static class SingletonHolder {
        private static final AdEcpmTracker INSTANCE = new AdEcpmTracker();
    }
}
