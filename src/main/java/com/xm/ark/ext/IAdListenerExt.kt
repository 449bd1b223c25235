package com.xm.ark.ext

import com.xm.ark.adcore.core.bean.EmptyBean
import com.xm.ark.adcore.core.bean.ErrorInfo

/**
 * 广告回调(Kotlin 侧), SimpleAdListenerExt 给出空实现
 */
interface IAdListenerExt {
    fun onAdLoaded()

    fun onAdFailed(errorMessage: String?)

    fun onAdExtraReward(emptyBean: EmptyBean?)

    /**
     * Implementers must provide both onAdShowFailed overloads, one without details and one with
     * ErrorInfo.
     */
    fun onAdShowFailed()

    fun onAdShowFailed(errorInfo: ErrorInfo?)

    fun onAdShowed()

    fun onAdClicked()

    fun onAdClosed()

    fun onRewardFinish()

    fun onSkippedVideo()

    fun onStimulateFail(errorInfo: ErrorInfo?)

    fun onStimulateSuccess()

    fun onVideoFinish()
}
