package com.calvevan.major.base.function.privacy.dialog

import android.view.View
import androidx.viewbinding.ViewBinding
import com.calvevan.major.base.dialog.BaseFragmentDialog
import com.xm.ark.privacyAgreement.PrivacyResultListener
import com.xm.ark.support.functions.FunctionEntrance

/**
 * 隐私协议的base dialog，其他的隐私dialog需要继承这个dialog
 */
abstract class BasePrivacyDialog<VB : ViewBinding> : BaseFragmentDialog<VB>() {

    /** 是否同意隐私协议回调 */
    var agreementCallback: PrivacyResultListener? = null

    /**
     * 打开用户协议页
     */
    protected fun openAgreementPage() {
        FunctionEntrance.launchAgreementPage(context)
    }

    /**
     * 打开隐私政策页
     */
    protected fun openPolicyPage() {
        FunctionEntrance.launchPolicyPage(context)
    }

    // 缓存的view，销毁时清除
    val viewCache:MutableMap<Int, View> = mutableMapOf()

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    override fun clearViews() {
        viewCache.clear()
    }
}
