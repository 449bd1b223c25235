package unnamed;

import com.xm.ark.adcore.ad.loader.AdLoader;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 广告展示的分发: 展示后通知登记的监听者
 */
public class SettingsManager {
    private static final Dispatcher DISPATCHER = new Dispatcher();

    public static Dispatcher getDispatcher() {
        return DISPATCHER;
    }

    public interface AdShownListener {
        void onAdShown(AdLoader loader);
    }

    public static class Dispatcher {
        /**
         * Copy-on-write lets a listener be added during a notify without a
         * ConcurrentModificationException.
         */
        private final List<AdShownListener> listeners = new CopyOnWriteArrayList<>();

        public void addListener(AdShownListener listener) {
            listeners.add(listener);
        }

        /**
         * Listeners run on the caller's thread in the order they were added; one that throws stops
         * the rest.
         */
        public void notifyAdShown(AdLoader loader) {
            for (AdShownListener listener : listeners) {
                listener.onAdShown(loader);
            }
        }
    }
}
