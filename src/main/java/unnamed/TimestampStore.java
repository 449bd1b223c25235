package unnamed;

import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.base.utils.sp.SharePrefenceUtils;

/**
 * 神策上报用的本地存储: 上次离开前台的时间, 与会话间隔
 */
public class TimestampStore {
    /**
     * 30 s, in the same ms unit as paused_time.
     */
    private static final long SESSION_INTERVAL = 30 * 1000L;
    private final SharePrefenceUtils prefs;

    public TimestampStore() {
        // Same "sensors_device" file as StartupFlagStore, so the keys must stay distinct.
        prefs = new SharePrefenceUtils(AdCoreManager.getApplication(), "sensors_device");
    }

    public long getTimestamp() {
        return prefs.getLong("paused_time");
    }

    public void setTimestamp(long time) {
        prefs.putLong("paused_time", time);
    }

    public long getIntervalMillis() {
        return SESSION_INTERVAL;
    }
}
