package com.xm.ark.adcore.core;

import android.text.TextUtils;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.loader.AdComponentLoaderFactory;
import com.xm.ark.adcore.ad.loader.AdVersionRegistry;
import com.xm.ark.adcore.ad.loader.config.AdSourceIDConfig;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.ad.source.StringAdSource;
import com.xm.ark.adcore.ad.source.SucceededAdSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.xm.ark.adcore.ad.loader.cache.AdConfigCache;
import unnamed.AdConfigHolder;
import unnamed.AttributionManager;

/**
 * Manages all ad source providers: registers a source for each platform
 * whose keys are configured and checks adapter versions in debug builds.
 */
public class AdSourceManager {

    private static AdSourceManager instance;
    private static final Map<String, Class<? extends AdSource>> sourceClasses;

    private boolean initialized;

    private final String[] platformKeys;

    private Set<String> registeredIds;
    private Map<String, AdSource> sources;
    private SceneAdParams params;

    static {
        sourceClasses = new HashMap<>();
    }

    private AdSourceManager(SceneAdParams params) {
        this.initialized = false;
        this.platformKeys = new String[]{StringDecoder.decode("")};
        this.params = params;
        registeredIds = new HashSet<>();
        registerAllSources();
    }

    private boolean shouldUseInnerSources() {
        if (AdCoreManager.getSceneParams() == null) return false;
        if (AdCoreManager.getSceneParams().isEnableInnerAttribution()) {
            return !AttributionManager.getInstance().isChannelAttributed();
        }
        return !AdCoreManager.getSceneParams().isForceNatureUser();
    }

    private boolean registerSource(String sourceId) {
        AdSource source = createSource(sourceId);
        sources.put(sourceId, source);
        return !(source instanceof StringAdSource);
    }

    private boolean anyEmpty(String... values) {
        if (values == null || values.length == 0) return false;
        for (String v : values) {
            if (TextUtils.isEmpty(v)) return true;
        }
        return false;
    }

    private boolean registerIfValid(String platform, String... keys) {
        if (anyEmpty(keys)) {
            return false;
        }
        boolean registered = registerSource(platform);
        if (registered && checkVersion(platform)) {
            registeredIds.add(platform.toUpperCase());
        }
        return registered;
    }

    private void registerAllSources() {
        if (sources == null) {
            sources = new HashMap<>();
        } else {
            sources.clear();
        }

        registerIfValid(StringDecoder.decode(""), params.getGdtAppId());
        registerIfValid(StringDecoder.decode(""), params.getCsjAppId());
        registerIfValid(StringDecoder.decode(""), params.getCsjMediationAppId());

        registerIfValid(StringDecoder.decode(""), params.getMobvistaAppId(), params.getMobvistaAppKey());

        registerIfValid(StringDecoder.decode(""), params.getTongWanAppKey());

        registerIfValid(StringDecoder.decode(""), params.getAdTalkAppKey());

        registerIfValid(StringDecoder.decode(""), params.getKuaiShouAppId());

        registerIfValid(StringDecoder.decode(""), params.getSigmobAppId(), params.getSigmobAppKey());

        registerIfValid(StringDecoder.decode(""), params.getPlbAppKey());
        registerIfValid(StringDecoder.decode(""),
                params.getVloveplayerAppId(), params.getVloveplayerApiKey());
        registerIfValid(StringDecoder.decode(""), params.getHongYiAppId());

        registerIfValid(StringDecoder.decode(""),
                params.getMercuryMediaId(), params.getMercuryMediaKey());

        registerIfValid(StringDecoder.decode(""), params.getOneWayAppId());
        registerIfValid(StringDecoder.decode(""), params.getTuiaAppKey());
        registerIfValid(StringDecoder.decode(""), params.getBaiduAppId());
        registerIfValid(StringDecoder.decode(""), params.getWangMaiAppKey(), params.getWangMaiApptoken());
        registerIfValid(StringDecoder.decode(""), params.getKleinAppId());
        registerIfValid(StringDecoder.decode(""), params.getMustangAppId());
        registerIfValid(StringDecoder.decode(""), params.getInmobiAppId());
        registerIfValid(StringDecoder.decode(""), params.getBingomobiAppId());
        registerIfValid(StringDecoder.decode(""), params.getIqiyiAppId());
        registerIfValid(StringDecoder.decode(""), StringDecoder.decode(""));
        registerIfValid(StringDecoder.decode(""), params.getUmAppKey(), params.getUmAppSecret());
        instantiateSource(StringDecoder.decode(""), SucceededAdSource.class);
        registerIfValid(StringDecoder.decode(""), params.getMobTechAppKey(), params.getMobTechAppSecret());
        registerIfValid(StringDecoder.decode(""), params.getOppoAppId());
        registerIfValid(StringDecoder.decode(""), params.getVivoAppId());
        registerIfValid(StringDecoder.decode(""), StringDecoder.decode(""));
        registerIfValid(StringDecoder.decode(""), StringDecoder.decode(""));
        registerIfValid(StringDecoder.decode(""), params.getTuiaAppId());

        if (shouldUseInnerSources()) {
            initSources();
        }
    }

    private boolean checkVersion(String platform) {
        if (AdCoreManager.isDebug()) {
            AdVersionRegistry.VersionTarget current = AdVersionRegistry.loadTarget(platform);
            AdVersionRegistry.VersionTarget target = AdVersionRegistry.lookupTarget(platform);
            // The loaded adapter must not be older than the required one
            if (current != null && current.getTargetCode() < target.getTargetCode()) {
                throw new RuntimeException(StringDecoder.decode("") + platform
                        + StringDecoder.decode("") + target.getTargetName());
            }

        }
        return true;
    }

    private void instantiateSource(String platform, Class<? extends AdSource> clazz) {
        AdSource source = null;
        try {
            source = clazz.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (source != null) {
            sources.put(source.getSourceType(), source);
            registeredIds.add(platform.toUpperCase());
        }
    }

    public static AdSourceManager getInstance() {
        if (instance == null) {
            throw new RuntimeException(StringDecoder.decode(""));
        }
        return instance;
    }

    private void registerFromClassMap(String platform, String... keys) {
        Class<? extends AdSource> sourceClass = sourceClasses.get(platform);
        if (sourceClass == null) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        boolean hasMissingKeys = anyEmpty(keys);
        if (!hasMissingKeys) {
            AdSource source = null;
            try {
                source = sourceClass.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
                String message = sourceClass.getSimpleName() + StringDecoder.decode("");
            }
            if (source != null) {
                sources.put(source.getSourceType(), source);
                registeredIds.add(platform.toUpperCase());
                String message = StringDecoder.decode("") + source.getClass().getSimpleName();
            }
        } else {
            String message = StringDecoder.decode("") + sourceClass.getSimpleName()
                    + StringDecoder.decode("");
        }
    }

    public static AdSourceManager initInstance(SceneAdParams params) {
        if (instance == null) {
            synchronized (AdSourceManager.class) {
                if (instance == null) {
                    instance = new AdSourceManager(params);
                }
            }
        }
        return instance;
    }

    public AdSource getSource(String sourceType) {
        return sources.get(sourceType);
    }

    public Set<String> getRegisteredIds() {
        return Collections.unmodifiableSet(this.registeredIds);
    }

    /** the ad source ids the activation answered: cached, then registered like the global config's */
    public void updateConfig(String adSourceConfig) {
        if (TextUtils.isEmpty(adSourceConfig)) {
            return;
        }
        AdConfigCache.saveAdSourceIdList(adSourceConfig);
        AdConfigHolder.refresh();
        loadSourceConfigs();
    }

    public void loadSourceConfigs() {
        final Map<String, AdSourceIDConfig> configs = AdConfigHolder.getInstance().getAdSourceIdConfigs();
        for (String platform : configs.keySet()) {
            AdSourceIDConfig config = configs.get(platform);
            if (registeredIds.contains(platform) || config == null) {
                StringDecoder.decode("");
                String message = StringDecoder.decode("") + platform + StringDecoder.decode("");
                continue;
            }
            List<String> params = new ArrayList<>();
            if (!TextUtils.isEmpty(config.appId)) {
                params.add(config.appId);
            }
            if (!TextUtils.isEmpty(config.appKey)) {
                params.add(config.appKey);
            }
            if (!TextUtils.isEmpty(config.appSecret)) {
                params.add(config.appSecret);
            }
            String[] arr = params.toArray(new String[0]);
            if (AdCoreManager.isDebug()) {
                StringDecoder.decode("");
                String configMessage = StringDecoder.decode("") + platform + " " + config.toString();
                StringDecoder.decode("");
                String keysMessage = StringDecoder.decode("") + platform + " " + Arrays.toString(arr);
            }
            if (sourceClasses.containsKey(platform)) {
                StringDecoder.decode("");
                StringDecoder.decode("");
                registerFromClassMap(config.platform, arr);
            } else {
                StringDecoder.decode("");
                StringDecoder.decode("");
                registerIfValid(config.platform, arr);
            }
        }
    }

    public AdSource createSource(String sourceType) {
        AdSource source = AdComponentLoaderFactory.tryCreateAdSource(sourceType);
        if (source != null) {
            StringDecoder.decode("");
            String message = StringDecoder.decode("") + sourceType;
            return source;
        } else {
            StringDecoder.decode("");
            String message = StringDecoder.decode("")
                    + sourceType + StringDecoder.decode("")
                    + sourceType + StringDecoder.decode("")
                    + sourceType + StringDecoder.decode("");
            return new StringAdSource(sourceType);
        }
    }

    public void initSources() {
        if (initialized) {
            return;
        }
        for (String platform : platformKeys) {
            AdSource source = getSource(platform);
            if (source != null && !source.isReady()) {
                synchronized (platform) {
                    if (!source.isReady() && !source.isSupportAsynCallback()) {
                        source.init(AdCoreManager.getApplication(), AdCoreManager.getSceneParams());
                    }
                }
            }
        }
        initialized = true;
    }
}
