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
import com.calvevan.base.databinding.ZhenzhenDialogPrivacyBinding

class ZhenzhenPrivacyDialog : BasePrivacyDialog<ZhenzhenDialogPrivacyBinding>() {

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.btnAgree.setOnClickListener {
            dismiss()  // 关
            agreementCallback?.onResult(true)  // 同意了
        }

        binding.btnDisagree.setOnClickListener {
            dismiss()  // 关
            agreementCallback?.onResult(false) // 不同意
        }


        val appName = requireContext().getString(R.string.app_name)

        binding.titleText.text = StringDecoder.decode("")

        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(StringDecoder.decode("") + appName + StringDecoder.decode(""))
        spannableStringBuilder.append(StringDecoder.decode(""))

        val policyText = StringDecoder.decode("")
        spannableStringBuilder.append(policyText)
        spannableStringBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                openPolicyPage()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor(StringDecoder.decode("")) // Text Color
            }
        }, spannableStringBuilder.length - policyText.length, spannableStringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        spannableStringBuilder.append(StringDecoder.decode(""))

        val userAgreementText = StringDecoder.decode("")
        spannableStringBuilder.append(userAgreementText)
        spannableStringBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                openAgreementPage()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor(StringDecoder.decode("")) // Text Color
            }
        }, spannableStringBuilder.length - userAgreementText.length, spannableStringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        spannableStringBuilder.append(StringDecoder.decode(""))

        spannableStringBuilder.append(StringDecoder.decode(""))

        spannableStringBuilder.append(StringDecoder.decode(""))

        binding.contentText.text = spannableStringBuilder
        binding.contentText.movementMethod = LinkMovementMethod.getInstance()
        binding.contentText.highlightColor = Color.TRANSPARENT
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ZhenzhenDialogPrivacyBinding {
        return ZhenzhenDialogPrivacyBinding.inflate(inflater)
    }

    override fun canCancelOnBackPress(): Boolean {
        return false
    }

    override fun getDialogHeight(): Int {
        return resources.getDimensionPixelOffset(R.dimen.base_dp_42)
    }

    val viewCache7: MutableMap<Int, View?> = mutableMapOf()
    override fun clearViews() {
        viewCache7.clear()
    }
}
