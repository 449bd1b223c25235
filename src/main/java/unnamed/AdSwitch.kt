package unnamed

import com.xm.ark.adcore.core.AdCoreManager

/** 广告开关: 广告 SDK 初始化后开启 */
object AdSwitch {
    /**
     * Read on every access, so it turns true as soon as the ad core reports itself initialized.
     */
    @JvmStatic
    val isEnabled: Boolean
        get() = AdCoreManager.isInitialized()
}
