package com.calvevan.major.base.function.privacy.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calvevan.app.StringDecoder
import com.calvevan.base.R
import com.calvevan.base.databinding.TanfengDialogPrivacyBinding
import java.util.LinkedHashMap

/**
 * 探风隐私弹框
 */
class TanfengPrivacyDialog : BasePrivacyDialog<TanfengDialogPrivacyBinding>() {

    val viewCache6: MutableMap<Int, View> = LinkedHashMap()

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.agreeButton.setOnClickListener {
            dismiss()
            agreementCallback?.onResult(true)
        }

        binding.disagreeButton.setOnClickListener {
            dismiss()
            agreementCallback?.onResult(false)
        }

        val appName: String = requireContext().getString(R.string.app_name)
        // 创建SpannableStringBuilder以便于添加多个不同格式的SpannableString
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(StringDecoder.decode("") + appName + StringDecoder.decode(""))

        val agreementSpan = StringDecoder.decode("")
        spannableStringBuilder.append(agreementSpan)
        spannableStringBuilder.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor(StringDecoder.decode(""))
            }

            override fun onClick(widget: View) {
                openAgreementPage()
            }
        }, spannableStringBuilder.length - agreementSpan.length, spannableStringBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.append(StringDecoder.decode(""))

        val policySpan = StringDecoder.decode("")
        spannableStringBuilder.append(policySpan)
        spannableStringBuilder.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor(StringDecoder.decode(""))
            }

            override fun onClick(widget: View) {
                openPolicyPage()
            }
        }, spannableStringBuilder.length - policySpan.length, spannableStringBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.append(StringDecoder.decode(""))
        spannableStringBuilder.append(StringDecoder.decode(""))
        spannableStringBuilder.append(StringDecoder.decode(""))
        binding.privacyText.text = spannableStringBuilder
        binding.privacyText.movementMethod = LinkMovementMethod.getInstance()
        binding.privacyText.highlightColor = Color.TRANSPARENT
    }




    override fun getMarginTop(): Int {
        return resources.getDimensionPixelOffset(R.dimen.base_dp_28)
    }

    override fun getBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): TanfengDialogPrivacyBinding {
        return TanfengDialogPrivacyBinding.inflate(layoutInflater)
    }

    override fun isCancelOnTouchOutside(): Boolean {
        return false
    }

    override fun initData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    override fun clearViews() {
        //清空view缓存
        viewCache6.clear()
    }

}
