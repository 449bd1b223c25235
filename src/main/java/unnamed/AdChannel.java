package unnamed;

import com.xm.ark.adcore.ad.loader.AdLoader;

/**
 * 广告加载通道: 限定同时加载的广告数
 */
interface AdChannel {
    void setMaxSize(int size);

    /**
     * The result tells whether the channel accepted the loader.
     */
    boolean addLoader(AdLoader adLoader);

    void removeLoader(AdLoader adLoader, boolean destroyOnRemove);

    String getChannelName();
}
