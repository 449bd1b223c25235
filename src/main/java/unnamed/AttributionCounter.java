package unnamed;

import android.os.Build;

import com.tencent.mmkv.MMKV;
import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.base.services.IUserService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.base.utils.MMKVUtils;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AttributionCounter implements AdEcpmListener {
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    private final MMKV store = MMKVUtils.mmkvWithID(StringDecoder.decode(""));
    private int count;

    public AttributionCounter() {
        count = store.getInt(StringDecoder.decode(""), 0);
    }

    private static final String attributionKey = StringDecoder.decode("");
    private static final String lastShownKey = StringDecoder.decode("");
    private static final String countKey = StringDecoder.decode("");

    @Override
    public void onAdStart(EcpmCallback cb) {
        IUserService userService =
                ModuleService.getService(IUserService.class);
        if (userService != null) {
            long attributionTimestamp = userService.getUserAttributionTime();
            long oneDayInMs = 24 * 60 * 60 * 1000; // 24小时毫秒数
            if (System.currentTimeMillis() - attributionTimestamp > oneDayInMs) {
                StringDecoder.decode("");
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                return;
            }
        }

        lock.writeLock().lock();
        try {
            count++;
            String key = StringDecoder.decode("") + count;
            cb.onEcpm(String.valueOf(count));
            store.encode(countKey, count);
        } finally {
            lock.writeLock().unlock();
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }

    @Override
    public int getShowCount() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return 10030;
    }

    @Override
    public void onAdLoaded(AdLoader loader, EcpmCallback cb) {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }
}
