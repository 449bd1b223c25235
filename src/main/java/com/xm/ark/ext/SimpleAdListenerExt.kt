package com.xm.ark.ext

import com.xm.ark.adcore.core.IAdListener2
import com.xm.ark.adcore.core.bean.EmptyBean
import com.xm.ark.adcore.core.bean.ErrorInfo

open class SimpleAdListenerExt : IAdListenerExt, IAdListener2 {
    override fun onAdLoaded()= Unit

    override fun onAdFailed(errorMessage: String?) = Unit

    override fun onAdExtraReward(emptyBean: EmptyBean?) = Unit

    override fun onAdShowFailed() = Unit

    override fun onAdShowFailed(errorInfo: ErrorInfo?) = Unit

    override fun onAdShowed() = Unit

    override fun onAdClicked()= Unit

    override fun onAdClosed() = Unit

    override fun onRewardFinish() = Unit

    override fun onSkippedVideo() = Unit

    override fun onStimulateFail(errorInfo: ErrorInfo?) = Unit

    override fun onStimulateSuccess() = Unit

    override fun onVideoFinish() = Unit
}
