package com.telravik.tool.router;

import com.telravik.tool.bucket.AnalyticsConfig;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.adcore.core.SceneAdParams;


/**
 * The tool modules' way to the host's settings: the Sensors servers of the tool config and the
 * product id, channel and user of the ark SDK's params.
 */
public final class ServiceRouter {

    private static final ServiceRouter INSTANCE = new ServiceRouter();

    /**
     * There is one config per process, made along with the router.
     */
    private final AnalyticsConfig config = new AnalyticsConfig();
    private final ThirdService thirdService = new ThirdService();
    private final Params params = new Params();

    public static ServiceRouter getInstance() {
        return INSTANCE;
    }

    public AnalyticsConfig getConfig() {
        return config;
    }

    public ThirdService getThirdService() {
        return thirdService;
    }

    /**
     * This and getParams return the same object.
     */
    public Params getSixthService() {
        return params;
    }

    public Params getParams() {
        return params;
    }

    public final class ThirdService {

        public String getDebugServerUrl() {
            return config.getSensorsTestUrl();
        }

        public String getReleaseServerUrl() {
            return config.getSensorsUrl();
        }

        public String getAccountId() {
            // Params are read at each call, so values set after init are seen. Before init the
            // value is empty.
            SceneAdParams p = AdCoreManager.getParams();
            return p != null ? p.getUserIdentify() : "";
        }
    }

    public static final class Params {

        /** No switch in this app's params turns the Android id off. */
        public boolean isDisableAndroidId() {
            return false;
        }

        public String getPrdId() {
            SceneAdParams p = AdCoreManager.getParams();
            // Empty before AdCoreManager.init, not null.
            return p != null ? p.getPrdid() : "";
        }

        public String getPrimaryService() {
            SceneAdParams p = AdCoreManager.getParams();
            // The channel of the ark SDK's params; empty before init.
            return p != null ? p.getChannel() : "";
        }
    }
}
