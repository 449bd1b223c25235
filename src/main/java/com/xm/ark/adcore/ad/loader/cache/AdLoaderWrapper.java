package com.xm.ark.adcore.ad.loader.cache;

import android.os.Build;
import android.os.SystemClock;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.loader.config.AdConfigManager;
import com.xm.ark.adcore.core.AdWorker;

import java.util.concurrent.TimeUnit;

public class AdLoaderWrapper implements Comparable {
    public final AdLoader loader;
    private final long createTime;
    private final String cacheKey;

    public long getCreateTime() {
        final long createTime = this.createTime;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return createTime;
    }

    private boolean inUse;

    public void setInUse(final boolean inUse) {
        this.inUse = inUse;
        for (int i = 0; i < 10; i++) {
        }
    }

    public boolean isInUse() {
        final boolean inUse = this.inUse;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return inUse;
    }

    private AdLoaderWrapper(final AdLoader loader, final long n) {
        super();
        this.loader = loader;
        this.createTime = n;
        loader.setCacheTime(n);
        this.inUse = false;
        this.cacheKey = StringDecoder.decode("") + loader.getSceneAdId();
    }

    public static AdLoaderWrapper create(final AdLoader adLoader) {
        final AdLoaderWrapper instance = newInstance(adLoader, SystemClock.elapsedRealtime());
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return instance;
    }

    public boolean isExpired() {
        final boolean priority = isTopPriority(this.loader);
        int bidCacheTimeMinute;
        if (priority && AdConfigManager.getInstance().shouldSkipRequest()) {
            if (AdConfigCache.getGlobalConfig() != null) {
                bidCacheTimeMinute = AdConfigCache.getGlobalConfig().bidCacheTimeMinute;
            } else {
                bidCacheTimeMinute = this.loader.getCacheExpireTime();
            }
        } else {
            bidCacheTimeMinute = this.loader.getCacheExpireTime();
        }
        final long elapsed = SystemClock.elapsedRealtime() - this.createTime;
        final TimeUnit minutes = TimeUnit.MINUTES;
        boolean b;
        if (elapsed >= minutes.toMillis(bidCacheTimeMinute)) {
            b = true;
        } else {
            b = false;
        }
        final StringBuilder append = new StringBuilder().append(StringDecoder.decode("")).append(this.loader.getSceneAdId()).append(StringDecoder.decode("")).append(this.loader.getPositionId()).append(StringDecoder.decode("")).append(Integer.toHexString(this.hashCode())).append(StringDecoder.decode("")).append(priority).append(StringDecoder.decode("")).append(elapsed / 1000L).append(StringDecoder.decode("")).append(bidCacheTimeMinute).append(StringDecoder.decode(""));
        final AdWorker targetWorker = this.loader.getTargetWorker();
        if (b && priority) {
            boolean inCache;
            if (targetWorker == null || targetWorker.canLoad() || targetWorker.isNativeFlag() || targetWorker.isRewardEnabled() || targetWorker.isSplashAllowed() || targetWorker.isFlag64Set()) {
                if (this.loader.getShowCacheAdWorker() != null && this.loader.getShowCacheAdWorker().containsLoader(this.loader)) {
                    inCache = true;
                } else {
                    inCache = false;
                }
                append.append(StringDecoder.decode("")).append(inCache);
            } else {
                // fall back to the target worker when no show-cache worker is set
                final AdWorker showCacheAdWorker;
                if (this.loader.getShowCacheAdWorker() != null) {
                    showCacheAdWorker = this.loader.getShowCacheAdWorker();
                } else {
                    showCacheAdWorker = this.loader.getTargetWorker();
                }
                if (showCacheAdWorker != null && showCacheAdWorker.containsLoader(this.loader)) {
                    inCache = true;
                } else {
                    inCache = false;
                }
                append.append(StringDecoder.decode("")).append(inCache);
            }
            if (inCache) {
                final int cacheExpireTime = this.loader.getCacheExpireTime();
                b = (elapsed >= minutes.toMillis(cacheExpireTime));
                append.append(StringDecoder.decode("")).append(this.loader.getSceneAdId()).append(StringDecoder.decode("")).append(this.loader.getPositionId()).append(StringDecoder.decode("")).append(cacheExpireTime).append(StringDecoder.decode("")).append(b);
            } else {
                append.append(StringDecoder.decode("")).append(this.loader.getSceneAdId()).append(StringDecoder.decode("")).append(this.loader.getPositionId()).append(StringDecoder.decode("")).append(bidCacheTimeMinute).append(StringDecoder.decode(""));
            }
        } else if (b) {
            final StringBuilder append2 = append.append(StringDecoder.decode("")).append(this.loader.getSceneAdId()).append(StringDecoder.decode("")).append(this.loader.getPositionId()).append(StringDecoder.decode("")).append(bidCacheTimeMinute).append(StringDecoder.decode(""));
        }
        for (int i = 0; i < 10; i++) {
        }
        return b;
    }

    public static AdLoaderWrapper newInstance(final AdLoader adLoader, final long n) {
        final AdLoaderWrapper adLoaderWrapper = new AdLoaderWrapper(adLoader, n);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return adLoaderWrapper;
    }

    public static boolean isLoaderExpired(final AdLoader loader) {
        if (loader == null || loader.getCacheTime() == 0L) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return false;
        }
        final boolean expired = AdLoaderWrapper.newInstance(loader, loader.getCacheTime()).isExpired();
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return expired;
    }

    private boolean isTopPriority(final AdLoader loader) {
        final boolean b = loader != null && loader.getPriorityS() == 0;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return b;
    }

    @Override
    public int compareTo(final Object o) {
        final int compareWith = this.compareWith((AdLoaderWrapper) o);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return compareWith;
    }

    public int compareWith(final AdLoaderWrapper adLoaderWrapper) {
        if (this.loader == adLoaderWrapper.loader) {
            for (int i = 0; i < 10; ++i) {
            }
            return 0;
        }
        if ((this.loader.isAdCodeSharePoolCache() && adLoaderWrapper.loader.isAdCodeSharePoolCache()) || (this.loader.isHighEcpmPoolCache() && adLoaderWrapper.loader.isHighEcpmPoolCache()) || (this.loader.isBottomAdPoolCache() && adLoaderWrapper.loader.isBottomAdPoolCache())) {
            if (this.loader.getEcpm() > adLoaderWrapper.loader.getEcpm()) {
                if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                return -1;
            }
            if (this.loader.getEcpm() < adLoaderWrapper.loader.getEcpm()) {
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return 1;
            }
            int n;
            if (this.createTime > adLoaderWrapper.getCreateTime()) {
                n = 1;
            } else {
                n = -1;
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return n;
        } else {
            if (!this.isTopPriority(this.loader) && !this.isTopPriority(adLoaderWrapper.loader)) {
                if (this.loader.getPriorityS() < adLoaderWrapper.loader.getPriorityS()) {
                    for (int i = 0; i < 10; ++i) {
                    }
                    return -1;
                }
                if (this.loader.getPriorityS() > adLoaderWrapper.loader.getPriorityS()) {
                    for (int i = 0; i < 10; ++i) {
                    }
                    return 1;
                }
                if (this.loader.getWeightL() < adLoaderWrapper.loader.getWeightL()) {
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                    return -1;
                }
                if (this.loader.getWeightL() > adLoaderWrapper.loader.getWeightL()) {
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                    return 1;
                }
                final int compare = Integer.compare(this.loader.hashCode(), adLoaderWrapper.loader.hashCode());
                if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                return compare;
            } else {
                int n = -1;
                if (!(this.loader.getEcpm() >= adLoaderWrapper.loader.getEcpm())) {
                    n = 1;
                } else if (this.loader.getEcpm() == adLoaderWrapper.loader.getEcpm()) {
                    n = Integer.compare(this.loader.hashCode(), adLoaderWrapper.loader.hashCode());
                }
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
                return n;
            }
        }
    }

    @Override
    public String toString() {
        return new StringBuilder().append(StringDecoder.decode("")).append(this.loader.getPositionType()).append(StringDecoder.decode("")).append(this.loader.getPriorityS()).append(StringDecoder.decode("")).append(this.loader.getWeightL()).append(StringDecoder.decode("")).append(this.loader.getPositionId()).append(StringDecoder.decode("")).append(this.loader.getSource().getSourceType()).append(StringDecoder.decode("")).append(this.loader.getEcpm()).append('}').append(StringDecoder.decode("")).append((this.loader.getTargetWorker() == null) ? "" : this.loader.getTargetWorker().getDisplayName()).append(StringDecoder.decode("")).toString();
    }

    public long getRemainingCacheTime() {
        final long n = SystemClock.elapsedRealtime() - this.createTime;
        final long n2 = this.loader.getCacheExpireTime() * 60L * 1000L;
        long n3 = 0L;
        long max = n3;
        if (n2 - n > 0L) {
            max = n2 - n;
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return max;
    }
}
