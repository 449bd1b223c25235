package unnamed;

import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.base.utils.sp.SharePrefenceUtils;

/**
 * 归因开关: 是否先走设备预判, 是否在预判成功后自动切回激活
 */
public class AttributionConfig {
    private static volatile AttributionConfig instance;
    private final SharePrefenceUtils prefs;

    /**
     * Both flags live in the "attribution_config" preferences of the application, so they survive
     * restarts.
     */
    private AttributionConfig() {
        prefs = new SharePrefenceUtils(AdCoreManager.getApplication(), "attribution_config");
    }

    public static AttributionConfig getInstance() {
        if (instance == null) {
            synchronized (AttributionConfig.class) {
                if (instance == null) {
                    instance = new AttributionConfig();
                }
            }
        }
        return instance;
    }

    /**
     * Defaults to false, so prejudging stays off until setFlags stores true.
     */
    public boolean isPrejudgeEnabled() {
        return prefs.getBoolean("prejudge_enabled", false);
    }

    public boolean isAutoSwitchEnabled() {
        return prefs.getBoolean("auto_switch_enabled", false);
    }

    /**
     * Writes both flags together. Each call overwrites the values stored before.
     */
    public void setFlags(boolean prejudgeEnabled, boolean autoSwitchEnabled) {
        prefs.putBoolean("prejudge_enabled", prejudgeEnabled);
        prefs.putBoolean("auto_switch_enabled", autoSwitchEnabled);
    }
}
