package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.calvevan.app.StringDecoder;
import com.tencent.mmkv.MMKV;
import com.xm.ark.adcore.ad.statistics.bean.StatisticsAdBean;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.adcore.utils.common.MmkvProvider;
import com.xm.ark.base.utils.thread.CommonCachedExecutors;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AdInstallCache {

    private static final String packageNameKey = StringDecoder.decode("");
    private static final String installTag = StringDecoder.decode("");
    private static final String dataKey = StringDecoder.decode("");

    private final Map<String, AdCacheEntry> pendingAds = new HashMap<>();
    private final MMKV kvStore = MmkvProvider.getMmkv(StringDecoder.decode(""));

    private DelayedHandlerThread handlerThread;

    private synchronized void persist() {
        kvStore.encode(dataKey, GsonUtils.toJson(pendingAds));
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    private void scheduleSave() {
        if (handlerThread == null) {
            Runnable task = () -> checkPendingAds();
            handlerThread = new DelayedHandlerThread(task);
            handlerThread.startLooper();
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }

        if (!pendingAds.isEmpty()) {
            String msg = StringDecoder.decode("");
            handlerThread.scheduleTask(0);
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    private synchronized void checkPendingAds() {
        if (pendingAds.isEmpty()) {
            String msg = StringDecoder.decode("");
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        }
        String msg = StringDecoder.decode("");
        if (AdCoreManager.isDebug()) {
            String adsDebug = StringDecoder.decode("") + pendingAds;
        }

        Iterator<String> keyIterator = pendingAds.keySet().iterator();
        List<String> remove = new ArrayList<>();
        while (keyIterator.hasNext()) {
            String key = keyIterator.next();
            if (pendingAds.get(key).isExpired()) {
                String logMessage = key + StringDecoder.decode("");
                remove.add(key);
                continue;
            }

            boolean appInstalled = AppUtils.isAppInstalled(key);
            if (appInstalled) {
                String logMessage = key + StringDecoder.decode("");
                String beanGson = pendingAds.get(key).getBeanJson();
                if (beanGson != null) {
                    StatisticsAdBean bean = GsonUtils.fromJson(beanGson, StatisticsAdBean.class);
                    bean.setInstall(true);
                    AdStatisticsReporter.reportAdShow(bean);
                }

                remove.add(key);
                continue;
            }
            msg = key + StringDecoder.decode("");
        }

        for (String key : remove) {
            pendingAds.remove(key);
        }

        persistAsync();

        if (!pendingAds.isEmpty()) {
            String infoLog = StringDecoder.decode("");
            handlerThread.scheduleTask(60 * 1000);
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        } else {
            msg = StringDecoder.decode("");
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    private synchronized void addPendingAd(PendingAdInstall pendingAdInstall) {
        AdCacheEntry pendingAdEntry = new AdCacheEntry();
        String packageName = pendingAdInstall.getPackageName();

        if (AppUtils.isAppInstalled(packageName)) {
            String ignoreLog = packageName + StringDecoder.decode("");
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        }
        pendingAdEntry.setPackageName(packageName);
        pendingAdEntry.setTimestamp(pendingAdInstall.getTimestamp());
        pendingAdEntry.setBeanJson(GsonUtils.toJson(pendingAdInstall.bean));

        //替换相同包名的对象
        pendingAds.put(packageName, pendingAdEntry);
        scheduleSave();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    private void persistAsync() {
        CommonCachedExecutors.runInThread(() -> {
            persist();
        });
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    private static class Holder {
        private static final AdInstallCache INSTANCE = new AdInstallCache();
    }

    public static AdInstallCache getInstance() {
        AdInstallCache instance = Holder.INSTANCE;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return instance;
    }

    public void onAdClick(PendingAdInstall ad) {
        boolean enableAdClickStatisticsInstall = AdCoreManager.getSceneParams().isEnableAdClickStatisticsInstall();
        if (!enableAdClickStatisticsInstall) {
            StringDecoder.decode("");
            for (int i = 0; i < 10; i++) {
            }
            return;
        }
        if (ad == null) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }
        addPendingAd(ad);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void resumeCheck() {
        boolean enableAdClickStatisticsInstall = AdCoreManager.getSceneParams().isEnableAdClickStatisticsInstall();
        if (!enableAdClickStatisticsInstall) {
            StringDecoder.decode("");
            for (int i = 0; i < 10; i++) {
            }
            return;
        }
        if (pendingAds.isEmpty()) {
            String tag = StringDecoder.decode("");
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return;
        }

        scheduleSave();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 加载本地存储的待上报数据
     */
    private AdInstallCache() {
        String gson = kvStore.decodeString(StringDecoder.decode(""));
        if (!TextUtils.isEmpty(gson)) {
            Type type = new TypeToken<Map<String, AdCacheEntry>>() {

            }.getType();
            Map<String, AdCacheEntry> map = GsonUtils.fromJson(gson, type);
            if (map != null) {
                pendingAds.putAll(map);
            }
        }
    }

    private static class DelayedHandlerThread extends HandlerThread {

        private Handler handler;

        private final Runnable task;

        public DelayedHandlerThread(Runnable task) {
            super(StringDecoder.decode(""));
            this.task = task;
        }

        private void scheduleTask(long delay) {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(task, delay);
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }

        /**
         * 启动线程并创建绑定其 Looper 的 Handler，须在 scheduleTask 之前调用
         */
        private void startLooper() {
            start();
            if (handler == null) {
                handler = new Handler(getLooper());
            }
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }
}
