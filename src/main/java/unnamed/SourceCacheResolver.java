package unnamed;

import android.os.Build;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.loader.cache.AdConfigCache;
import com.xm.ark.adcore.ad.loader.config.GlobalConfigBean;

/**
 * @Description: 来源解析器
 */
public class SourceCacheResolver {

    private static final class DefaultStrategy extends BaseStrategy {

        @Override
        public int resolve(String sourceInfo) {
            int concurrentCount = 1;
            GlobalConfigBean.ChannelConcurrent config = getChannelConcurrentConfig();
            if (null != config) {
                concurrentCount = config.bidConcurrency;
            }
            if (System.currentTimeMillis() < 1024 * 64 * 1024) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return concurrentCount;
        }
    }

    private static final class RoastStrategy extends BaseStrategy {

        @Override
        public int resolve(String sourceInfo) {
            int concurrentCount = 1;
            GlobalConfigBean.ChannelConcurrent config = getChannelConcurrentConfig();
            if (null != config) {
                concurrentCount = config.showConcurrency;
            }
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return concurrentCount;
        }
    }

    private static final class KfcStrategy extends BaseStrategy {

        @Override
        public int resolve(String sourceInfo) {
            int concurrentCount = 1;
            GlobalConfigBean.ChannelConcurrent config = getChannelConcurrentConfig();
            if (null != config) {
                concurrentCount = config.loadConcurrency;
            }

            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return concurrentCount;
        }
    }

    private static final class LaunchStrategy extends BaseStrategy {

        @Override
        public int resolve(String sourceInfo) {
            int concurrentCount = 1;
            GlobalConfigBean.ChannelConcurrent config = getChannelConcurrentConfig();
            if (null != config) {
                concurrentCount = config.requestConcurrency;
            }
            for (int a = 0; a < 10; a++) {
            }
            return concurrentCount;
        }
    }

    private static final class JavaStrategy extends BaseStrategy {

        @Override
        public int resolve(String sourceInfo) {
            int concurrentCount = 1;
            GlobalConfigBean.ChannelConcurrent config = getChannelConcurrentConfig();
            if (null != config) {
                concurrentCount = config.fillConcurrency;
            }

            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return concurrentCount;
        }
    }

    private static abstract class BaseStrategy implements ValueResolver {

        protected GlobalConfigBean.ChannelConcurrent getChannelConcurrentConfig() {
            GlobalConfigBean globalConfig = AdConfigCache.getGlobalConfig();
            if (globalConfig != null && globalConfig.channelConcurrentConfig != null) {
                return globalConfig.channelConcurrentConfig;
            }
            return null;
        }

        public AdChannel createCache(String sourceInfo) {
            AdChannel adConcurrentLinkedQueue = new ConcurrentAdChannel(sourceInfo);
            int concurrent = resolve(sourceInfo);
            adConcurrentLinkedQueue.setMaxSize(concurrent);
            StringDecoder.decode("");
            String text = StringDecoder.decode("") + sourceInfo + StringDecoder.decode("") + concurrent;
            return adConcurrentLinkedQueue;
        }
    }

    private AdChannel launchCache;
    private AdChannel kfcCache;
    private AdChannel javaCache;
    private AdChannel roastCache;
    private AdChannel defaultCache;

    public AdChannel resolveCache(AdLoader adLoader) {
        String bxm = adLoader.getSource().getSourceType();
        if (StringDecoder.decode("").equals(bxm)) {
            if (launchCache == null) {
                launchCache = new LaunchStrategy().createCache(bxm);
            }
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return launchCache;
        }

        if (StringDecoder.decode("").equals(bxm)) {
            if (javaCache == null) {
                javaCache = new JavaStrategy().createCache(bxm);
            }
            for (int i = 0; i < 10; i++) {
            }
            return javaCache;
        }

        if (StringDecoder.decode("").equals(bxm)) {
            if (roastCache == null) {
                roastCache = new RoastStrategy().createCache(bxm);
            }
            if (System.currentTimeMillis() < 1024 * 64 * 1024) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return roastCache;
        }

        if (StringDecoder.decode("").equals(bxm)) {
            if (kfcCache == null) {
                kfcCache = new KfcStrategy().createCache(bxm);
            }
            for (int a = 0; a < 10; a++) {
            }
            return kfcCache;
        }

        if (defaultCache == null) {
            defaultCache = new DefaultStrategy().createCache(StringDecoder.decode(""));
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return defaultCache;
    }
}
