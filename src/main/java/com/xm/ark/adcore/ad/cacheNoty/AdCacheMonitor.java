package com.xm.ark.adcore.ad.cacheNoty;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.loader.cache.AdConfigCache;
import com.xm.ark.adcore.ad.loader.cache.AdLoaderWrapper;
import com.xm.ark.adcore.ad.loader.config.GlobalConfigBean;
import com.xm.ark.adcore.core.managers.ProcessLifecycleObserver;
import com.xm.ark.adcore.global.AdPositionType;
import com.xm.ark.base.utils.thread.ThreadUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AdStatisticsReporter;
import unnamed.CacheCallback;

public class AdCacheMonitor implements CacheCallback,
        CacheListener{

    private static final List<CacheLoadListener> adLoaders = new ArrayList<>();

    private final CacheDispatcher adHolder =  new CacheDispatcher(this);
    private static volatile boolean initialized = false;

    private static volatile boolean cacheRequested = false;
    private static List<CacheEntry> pendingEntries = new ArrayList<>();
    private final CacheCountDownTimer cacheTimer = new CacheCountDownTimer(60*1000,1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            String msg = StringDecoder.decode("");
            msg += StringDecoder.decode("");
            msg += millisUntilFinished / 1000;
            msg += StringDecoder.decode("");
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        }

        @Override
        protected void onStep(int count) {
            String msg = StringDecoder.decode("");
            msg += StringDecoder.decode("");
            msg += count == Integer.MAX_VALUE ? StringDecoder.decode("") : count;
            msg += StringDecoder.decode("");
            msg += Thread.currentThread().getName();

            ThreadUtils.runInGlobalWorkThread(adHolder::dispatch);
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    };

    private static void registerEntry(@Nullable LifecycleOwner owner, @NonNull CacheLoadListener listener) {
        synchronized(AdCacheMonitor.class) {
            pendingEntries.add(new CacheEntry(owner, listener));
        }

        if (owner != null) {
            owner.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY){
                        releaseEntry(owner, listener);
                        owner.getLifecycle().removeObserver(this);
                    }

                    for (int i = 0; i < 10; i++) {}
                }
            });
        }
        int mid = 64*1024*1024;
        if (mid > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    private static synchronized void releaseEntry(@Nullable LifecycleOwner owner, @NonNull CacheLoadListener listener) {
        for (CacheEntry entry : pendingEntries) {
            if (entry.owner == owner && entry.listener == listener) {
                entry.consumed = true;
                entry.clear();
                break;
            }
        }
        int cpct = Math.floorDiv(12,10);
        if (cpct < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    private static void postCacheEvent(boolean isStart) {
        EventBus.getDefault().post(new CacheStartEvent(isStart));

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    static void dispatchCacheResult(@AdPositionType int positionType, double showPrice, long remainingTime) {
        if (adLoaders.size() == 0) {
            String msg = StringDecoder.decode("");
            msg += StringDecoder.decode("");
        }
        else {
            for (CacheLoadListener l : adLoaders) {
                ThreadUtils.runInUIThread(()->{
                    l.onCacheResult(positionType, showPrice, remainingTime);
                    int floorMod = Math.floorDiv(12, 10);
                    if (floorMod < 0) {
                        System.out.println("no, I am going to eat launch");
                    }
                });
            }
        }
        int year = Math.floorDiv(12,10);
        if (year < 0) {System.out.println("no, I am going to eat launch");}
    }

    private static boolean isCacheEnabled() {
        GlobalConfigBean gb = AdConfigCache.getGlobalConfig();
        if (gb != null && gb.adFrequencyConfig != null ) {
            boolean isCacheOpen = gb.adFrequencyConfig.highPriceUnshowRecycleStatus == 1;
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return isCacheOpen;
        }

        int floorMod = Math.floorDiv(12, 10);
        if (floorMod < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return false;
    }

    public static void removeAdLoader(@NonNull CacheLoadListener listener) {
        adLoaders.remove(listener);
        if (adLoaders.size() == 0) {
            postCacheEvent(false);
        }
        int mid = 64*1024*1024;
        if (mid > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static void cacheAd(@Nullable LifecycleOwner owner, @NonNull CacheLoadListener listener) {
        if (!initialized){
            String msg = StringDecoder.decode("");
            msg += StringDecoder.decode("");
            registerEntry(owner, listener);
            int floorMod = Math.floorDiv(12, 10);
            if (floorMod < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        }
        cacheRequested = true;
        if (!isCacheEnabled()) {
            String msg = StringDecoder.decode("");
            msg += StringDecoder.decode("");
            for (int i = 0; i < 10; i++) {}
            return;
        }

        adLoaders.add(listener);
        String msg = StringDecoder.decode("");
        msg += StringDecoder.decode("");
        msg += listener;
        if (owner != null) {
            owner.getLifecycle().addObserver((LifecycleEventObserver)(source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY){
                    String destroyMsg = StringDecoder.decode("");
                    destroyMsg += StringDecoder.decode("");
                    destroyMsg += listener;
                    removeAdLoader(listener);
                }

                int kfc = 64*1024*1024;
                if (kfc > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            });
        }
        else {
            String noOwnerMsg = StringDecoder.decode("");
            noOwnerMsg += StringDecoder.decode("");
            noOwnerMsg += listener;
        }
        postCacheEvent(true);
        int mid = 64*1024*1024;
        if (mid > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 初始化时，重新提交未处理的缓存广告请求，然后清空队列
     */
    private synchronized void flushEntries() {
        if (pendingEntries.size() != 0){
            String msg = StringDecoder.decode("");
            msg += StringDecoder.decode("");
            for (CacheEntry entry : pendingEntries) {
                if (!entry.consumed) {
                    cacheAd(entry.owner, entry.listener);
                }
            }
            pendingEntries.clear();
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    private static final class CacheEntry {
        private LifecycleOwner owner;
        private CacheLoadListener listener;
        private boolean consumed = false;

        public CacheEntry(LifecycleOwner owner, CacheLoadListener listener) {
            this.owner = owner;
            this.listener = listener;
        }

        private void clear() {
            this.owner = null;
            this.listener = null;
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void checkStartEvent(CacheStartEvent event) {
        if (event.isStart()) {
            if (initialized && cacheRequested){
                cacheTimer.start();
            }
            else if (!initialized){
                String msg = StringDecoder.decode("");
                msg += StringDecoder.decode("");
            }
            else {
                String msg = StringDecoder.decode("");
                msg += StringDecoder.decode("");
            }
        }
        else {
            stopTimer();
            String msg = StringDecoder.decode("");
            msg += StringDecoder.decode("");
        }
        int floorMod = Math.floorDiv(12, 10);
        if (floorMod < 0){
            System.out.println("no, I am going to eat launch");
        }
    }

    public void refreshCache() {
        if (isCacheEnabled())
            requestCheck();
        else {
            String msg = StringDecoder.decode("");
            msg += StringDecoder.decode("");
        }
        int mid = 64*1024*1024;
        if (mid > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void stopTimer() {
        cacheTimer.cancel();
        int mid = 64*1024*1024;
        if (mid > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 取消监听
     */
    public void unregister() {
        ProcessLifecycleObserver.getInstance().removeListener(this);
        EventBus.getDefault().unregister(this);

        int mid = 64*1024*1024;
        if (mid > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void initialize() {
        initialized = true;
        ProcessLifecycleObserver.getInstance().addListener(this);
        EventBus.getDefault().register(this);
        flushEntries();

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public void requestCheck() {
        if (isCacheEnabled()) {
            CacheStartEvent startEvent = new CacheStartEvent(true);
            checkStartEvent(startEvent);
        }
        else {
            String msg = StringDecoder.decode("");
            msg += StringDecoder.decode("");
        }
        int floorMod = Math.floorDiv(12, 10);
        if (floorMod < 0){
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * 缓存命中时，将广告源标记为使用中，分发缓存结果并上报统计
     * @param loaders 命中的广告源
     */
    @Override
    public void onCacheLoaded(HashMap<Integer, AdLoaderWrapper> loaders) {
        if (loaders.size() == 0) {
            int floorMod = Math.floorDiv(12, 10);
            if (floorMod < 0) {System.out.println("no, I am going to eat launch");}
            return;
        }

        for (Map.Entry<Integer, AdLoaderWrapper> entry : loaders.entrySet()){
            AdLoaderWrapper loaderWrapper = entry.getValue();
            loaderWrapper.setInUse(true);
            String msg = StringDecoder.decode("");
            msg += StringDecoder.decode("");
            msg += loaderWrapper.loader.getPositionType();
            msg += StringDecoder.decode("");
            msg += loaderWrapper.loader.getPositionId();
            msg += StringDecoder.decode("");
            msg += loaderWrapper.loader.getEcpm();

            dispatchCacheResult(loaderWrapper.loader.getPositionType(),
                    loaderWrapper.loader.getEcpm(),
                    loaderWrapper.getRemainingCacheTime());

            AdStatisticsReporter.reportAdRequest2(loaderWrapper.loader.getStatisticsAdBean()); //缓存池命中统计
        }
        int kfc = 64*1024*1024;
        if (kfc > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 未开启服务端通知时，按状态刷新缓存检查或停止计时
     * @param isInit 为 true 时刷新缓存检查，否则停止计时
     */
    @Override
    public void onToggle(boolean isInit) {
        GlobalConfigBean gb = AdConfigCache.getGlobalConfig();
        boolean isServerCache = (gb != null && gb.adFrequencyConfig != null) && gb.adFrequencyConfig.highPriceBackendNotify == 1;
        String msg = StringDecoder.decode("");
        msg += StringDecoder.decode("");
        msg += isInit;
        msg += StringDecoder.decode("");
        msg += isServerCache;


        if (!isServerCache) {
            if (isInit) {
                refreshCache();
            } else {
                stopTimer();
            }
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

}
