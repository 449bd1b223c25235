package unnamed

import android.content.Context
import android.view.ViewGroup
import com.telravik.tool.utils.Logger
import com.calvevan.app.StringDecoder
import com.calvevan.major.base.utils.CommonApp
import com.xm.ark.adcore.ad.cache.ValidCache
import com.xm.ark.adcore.core.managers.CacheValidityManager
import com.xm.ark.adcore.core.AdWorkerParams
import com.xm.ark.adcore.core.bean.EmptyBean
import com.xm.ark.adcore.core.bean.ErrorInfo
import com.xm.ark.base.common.ad.SceneAdRequest
import com.xm.ark.ext.AdWorkerExt
import com.xm.ark.ext.SimpleAdListenerExt

object AdLoader2 {

    // Full version with every callback
    @JvmStatic
    @JvmOverloads
    fun createAdWorker(
        context: Context,
        positionId: String,
        bannerContainer: ViewGroup? = null,
        onLoaded: (() -> Unit)? = null,
        onClosed: (() -> Unit)? = null,
        onFailed: ((String) -> Unit)? = null,
        onShowed: (() -> Unit)? = null,
        onClicked: (() -> Unit)? = null,
        onSkipped: (() -> Unit)? = null,
        onVideoFinish: (() -> Unit)? = null,
        onShowFailed: (() -> Unit)? = null,
        onRewardFinish: (() -> Unit)? = null
    ): AdWorkerExt {
        return createAdWorkerFromRequest(
            context, SceneAdRequest(positionId),
            bannerContainer?.let { AdWorkerParams().apply { setBannerContainer(it) } },
            onLoaded,
            onClosed,
            onFailed,
            onShowed,
            onClicked,
            onSkipped,
            onVideoFinish,
            onShowFailed,
            onRewardFinish
        )
    }

    @JvmStatic
    fun loadAd(adWorker: AdWorkerExt?) {
        adWorker?.load()
        adWorker?.trackMGet()
    }

    // Valid caches whose ecpm reaches the threshold, highest ecpm first
    @JvmStatic
    fun queryValidCaches(positionId: String, sort: Int, threshold: Int): List<ValidCache> {
        val validCaches = if (AdSwitch.isEnabled) {
            CacheValidityManager.getInstance().getValidCaches(positionId, sort).also {
                Logger.log(positionId + StringDecoder.decode("") + it.size)
            }
                .filter { it.ecpm >= threshold }.sortedWith { cache1, cache2 ->
                compareValues(cache2.ecpm, cache1.ecpm)
            }
                .also {
                    Logger.log(positionId + StringDecoder.decode("") + threshold + StringDecoder.decode("") + it.size)
                }
        } else mutableListOf()
        return validCaches
    }

    @JvmStatic
    @JvmOverloads
    fun createAdWorkerFromRequest(
        context: Context,
        request: SceneAdRequest,
        adWorkerParams: AdWorkerParams? = null,
        onLoaded: (() -> Unit)? = null,
        onClosed: (() -> Unit)? = null,
        onFailed: ((String) -> Unit)? = null,
        onShowed: (() -> Unit)? = null,
        onClicked: (() -> Unit)? = null,
        onSkipped: (() -> Unit)? = null,
        onVideoFinish: (() -> Unit)? = null,
        onShowFailed: (() -> Unit)? = null,
        onRewardFinish: (() -> Unit)? = null
    ): AdWorkerExt {
        return AdWorkerExt(context, request, adWorkerParams, object : SimpleAdListenerExt() {
            override fun onAdExtraReward(bean: EmptyBean?) {
            }

            override fun onStimulateFail(error: ErrorInfo?) {
            }

            override fun onStimulateSuccess() {
                super.onStimulateSuccess()
            }

            override fun onAdClicked() {
                super.onAdClicked()
                onClicked?.invoke()
            }

            override fun onAdClosed() {
                super.onAdClosed()
                onClosed?.invoke()
            }

            override fun onAdFailed(msg: String?) {
                super.onAdFailed(msg)
                msg?.let {
                    onFailed?.invoke(it)
                }
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                onLoaded?.invoke()
            }

            override fun onAdShowed() {
                super.onAdShowed()
                onShowed?.invoke()
            }

            override fun onAdShowFailed(error: ErrorInfo?) {
                super.onAdShowFailed(error)
            }

            override fun onAdShowFailed() {
                super.onAdShowFailed()
                onShowFailed?.invoke()
            }


            override fun onRewardFinish() {
                super.onRewardFinish()
                onRewardFinish?.invoke()
            }

            override fun onSkippedVideo() {
                super.onSkippedVideo()
                onSkipped?.invoke()
            }

            override fun onVideoFinish() {
                super.onVideoFinish()
                onVideoFinish?.invoke()
            }
        })
    }

    fun cachePushAd(contentId: String) {
        val worker =
            AdWorkerExt(
                CommonApp.getInstance().context,
                SceneAdRequest(contentId)
            )
        Logger.log(StringDecoder.decode("") + contentId)
        worker.loadPushCacheSafe()
    }


    // Simplified version with fewer callbacks
    @JvmStatic
    @JvmOverloads
    fun createAdWorkerWithListeners(
        context: Context,
        positionId: String,
        bannerContainer: ViewGroup? = null,
        onLoaded: (() -> Unit)? = null,
        onClosed: (() -> Unit)? = null,
        onFailed: ((String) -> Unit)? = null,
        onShowed: (() -> Unit)? = null
    ): AdWorkerExt {
        return createAdWorker(
            context,
            positionId,
            bannerContainer,
            onLoaded,
            onClosed,
            onFailed,
            onShowed
        )
    }

    // Version with minimal callbacks (only load callback)
    @JvmStatic
    @JvmOverloads
    fun createAdWorkerWithCallback(
        context: Context,
        positionId: String,
        bannerContainer: ViewGroup? = null,
        onLoaded: (() -> Unit)? = null
    ): AdWorkerExt {
        return createAdWorker(context, positionId, bannerContainer, onLoaded)
    }

    // Version with load and close callbacks
    @JvmStatic
    @JvmOverloads
    fun createAdWorkerWithTwoCallbacks(
        context: Context,
        positionId: String,
        bannerContainer: ViewGroup? = null,
        onLoaded: (() -> Unit)? = null,
        onClosed: (() -> Unit)? = null
    ): AdWorkerExt {
        return createAdWorker(context, positionId, bannerContainer, onLoaded, onClosed)
    }

    // Minimal version without callbacks
    @JvmStatic
    @JvmOverloads
    fun createBasicAdWorker(
        context: Context,
        positionId: String,
        bannerContainer: ViewGroup? = null
    ): AdWorkerExt {
        return createAdWorker(context, positionId, bannerContainer)
    }
}
