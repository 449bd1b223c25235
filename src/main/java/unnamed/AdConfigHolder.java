package unnamed;

import com.xm.ark.adcore.ad.loader.cache.AdConfigCache;
import com.xm.ark.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * 服务端下发的各广告源 id 配置(键为大写的广告源名)
 */
public class AdConfigHolder {
    private static final AdConfigHolder sInstance = new AdConfigHolder();
    private final Map<String, AdSourceIDConfig> adSourceIdConfigs = new HashMap<>();

    public static AdConfigHolder getInstance() {
        return sInstance;
    }

    public Map<String, AdSourceIDConfig> getAdSourceIdConfigs() {
        return adSourceIdConfigs;
    }

    public AdSourceIDConfig getSourceConfig(String key) {
        // Null when no id is configured for the key; keys are the upper-case source names.
        return adSourceIdConfigs.get(key);
    }

    /** reloads the ids from the cached ad source list */
    public static void refresh() {
        // Cleared and refilled in place, so the map from getAdSourceIdConfigs stays the same
        // object and shows the new ids.
        Map<String, AdSourceIDConfig> cached = AdConfigCache.getAdSourceIdMap();
        sInstance.adSourceIdConfigs.clear();
        sInstance.adSourceIdConfigs.putAll(cached);
    }
}
