package com.xm.ark.ext

import android.app.Activity
import android.content.Context
import com.xm.ark.adcore.core.AdWorker
import com.xm.ark.adcore.core.AdWorkerParams
import com.xm.ark.adcore.core.IAdListener
import com.xm.ark.base.common.ad.SceneAdRequest

/**
 * 广告 worker (Kotlin 侧): load/show 走 AdWorker, loadPushCacheSafe 预加载进缓存池
 */
class AdWorkerExt @JvmOverloads constructor(
    context: Context,
    request: SceneAdRequest,
    params: AdWorkerParams? = null,
    listener: IAdListener? = null
) : AdWorker(context, request, params, listener) {

    /**
     * Same as showAd.
     */
    fun show(activity: Activity) = showAd(activity)

    /**
     * Delegates to prepareLoad.
     */
    fun loadPushCacheSafe() = prepareLoad()
}
