package unnamed;

import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.base.utils.sp.SharePrefenceUtils;

/**
 * 神策上报用的本地存储: 是否首次启动
 */
public class StartupFlagStore {
    private final SharePrefenceUtils prefs;

    public StartupFlagStore() {
        prefs = new SharePrefenceUtils(AdCoreManager.getApplication(), "sensors_device");
    }

    public boolean isFirst() {
        // Defaults to true, so a fresh install reads as a first start until setFirst(false).
        return prefs.getBoolean("first_start", true);
    }

    public void setFirst(boolean first) {
        prefs.putBoolean("first_start", first);
    }
}
