package unnamed;

import com.xm.ark.adcore.ad.loader.config.GlobalConfigBean;

public class GlobalConfigWrapper {

    private final GlobalConfigBean globalConfig;

    public GlobalConfigWrapper(GlobalConfigBean globalConfig) {
        this.globalConfig = globalConfig;
    }

    public GlobalConfigBean getGlobalConfig() {
        return globalConfig;
    }
}
