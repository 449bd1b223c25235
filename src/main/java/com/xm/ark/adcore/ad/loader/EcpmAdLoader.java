package com.xm.ark.adcore.ad.loader;

/**
 * 竞价分层组 (按 ecpm 比价的一组广告源), 非竞价时用 CascadeAdShowLoader
 */
public class EcpmAdLoader extends AdLoaderStratifyManager {
    /**
     * Adds nothing to AdLoaderStratifyManager; only the type differs.
     */
    public EcpmAdLoader(AdLoaderConfig config) {
        super(config);
    }
}
