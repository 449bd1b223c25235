package com.calvevan.major.base.function.privacy.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.calvevan.app.StringDecoder
import com.calvevan.base.R
import com.calvevan.base.databinding.ShuhongDialogPrivacyBinding
import com.xm.ark.privacyAgreement.PrivacyResultListener

/**
 * 隐私协议弹窗
 */
class ShuhongPrivacyDialog : BasePrivacyDialog<ShuhongDialogPrivacyBinding>() {

    val viewCache5: MutableMap<Int, View> = mutableMapOf()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ShuhongDialogPrivacyBinding {
        return ShuhongDialogPrivacyBinding.inflate(inflater)
    }

    override fun getBottomMargin(): Int {
        return resources.getDimensionPixelOffset(R.dimen.base_dp_40)
    }

    override fun initData() {}

    override fun setupViews(savedInstanceState: Bundle?) {
        // 同意按钮
        binding.agreeButton.setOnClickListener {
            dismiss()
            val callback: PrivacyResultListener? = agreementCallback
            callback?.onResult(true)
        }

        // 不同意按钮
        binding.disagreeButton.setOnClickListener {
            dismiss()
            val callback: PrivacyResultListener? = agreementCallback
            callback?.onResult(false)
        }

        // 读取应用名称
        val appName = requireContext().getString(R.string.app_name)
        binding.titleText.text = StringDecoder.decode("")

        // 构建隐私政策文本
        val spannableString = SpannableStringBuilder()
        spannableString.append(StringDecoder.decode("") + "$appName" + StringDecoder.decode(""))

        // 打开协议页的链接
        val userAgreementText = StringDecoder.decode("")
        spannableString.append(userAgreementText)
        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    openAgreementPage()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = Color.parseColor(StringDecoder.decode(""))
                }
            },
            spannableString.length - userAgreementText.length,
            spannableString.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        spannableString.append(StringDecoder.decode(""))

        // 打开政策页的链接
        val privacyPolicyText = StringDecoder.decode("")
        spannableString.append(privacyPolicyText)
        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    openPolicyPage()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = Color.parseColor(StringDecoder.decode(""))
                }
            },
            spannableString.length - privacyPolicyText.length,
            spannableString.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        spannableString.append(StringDecoder.decode(""))
        spannableString.append(StringDecoder.decode(""))
        spannableString.append(StringDecoder.decode(""))

        // 设置文本视图
        binding.policyText.text = spannableString
        binding.policyText.movementMethod = LinkMovementMethod.getInstance()
        binding.policyText.highlightColor = Color.TRANSPARENT
    }

    override fun clearViews() {
        viewCache5.clear()
    }

    override fun isDismissOnTouchOutside(): Boolean {
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }
}
