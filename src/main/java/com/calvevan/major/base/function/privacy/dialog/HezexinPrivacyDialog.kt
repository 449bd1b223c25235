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
import com.calvevan.base.databinding.HezexinDialogPrivacyBinding

/**
 * 隐私协议弹窗
 */
class HezexinPrivacyDialog : BasePrivacyDialog<HezexinDialogPrivacyBinding>() {

    override fun getTopOffset(): Int {
        return resources.getDimensionPixelOffset(R.dimen.base_dp_42)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.btnAgree.setOnClickListener {
            dismiss()
            agreementCallback?.onResult(true)
        }
        binding.btnDisagree.setOnClickListener {
            dismiss()
            agreementCallback?.onResult(false)
        }

        val appName = requireContext().getString(R.string.app_name)
        binding.tvTitle.text = StringDecoder.decode("")

        // 拼接包含应用名的完整文本
        val fullText = SpannableStringBuilder()
        fullText.append("${StringDecoder.decode("")}${appName}${StringDecoder.decode("")}")

        // 第一个可点击链接
        val clause1 = StringDecoder.decode("")
        fullText.append(clause1)
        fullText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // 点击事件
                openPolicyPage()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor(StringDecoder.decode(""))
            }
        }, fullText.length - clause1.length, fullText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        fullText.append(StringDecoder.decode(""))
        // 第二个可点击链接
        val clause2 = StringDecoder.decode("")
        fullText.append(clause2)
        fullText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // 点击事件
                openAgreementPage()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor(StringDecoder.decode(""))
            }
        }, fullText.length - clause2.length, fullText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        fullText.append(StringDecoder.decode(""))
        fullText.append(StringDecoder.decode(""))

        binding.tvContent.text = fullText

// 设置可点击文本的移动方法，使链接可点击
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        binding.tvContent.highlightColor = Color.TRANSPARENT

    }

    override fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): HezexinDialogPrivacyBinding {
        return HezexinDialogPrivacyBinding.inflate(inflater)
    }

    override fun initData() {

    }

    override fun isCancelableOnBack(): Boolean {
        return false
    }
}
