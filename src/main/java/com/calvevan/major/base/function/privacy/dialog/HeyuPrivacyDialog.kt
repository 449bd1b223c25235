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
import com.calvevan.base.databinding.HeyuDialogPrivacyBinding

/**
 * Heyu项目：隐私协议弹窗
 */
class HeyuPrivacyDialog : com.calvevan.major.base.function.privacy.dialog.BasePrivacyDialog<HeyuDialogPrivacyBinding>() {

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): HeyuDialogPrivacyBinding {
        return HeyuDialogPrivacyBinding.inflate(inflater)
    }

    override fun getCornerRadius(): Int {
        return resources.getDimensionPixelOffset(R.dimen.base_dp_28)
    }

    override fun isCancelableOnOutside(): Boolean {
        return false
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.agreeButton.setOnClickListener {
            dismiss()
            agreementCallback?.onResult(true)
        }
        binding.disagreeButton.setOnClickListener {
            dismiss()
            agreementCallback?.onResult(false)
        }

        val app = requireContext().getString(R.string.app_name)
        // 设置协议文本
        val contentText = SpannableStringBuilder()
        val prePart = StringDecoder.decode("")
        contentText.append(prePart + app + StringDecoder.decode(""))
        val userAgreement = StringDecoder.decode("")
        contentText.append(userAgreement)
        contentText.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    openAgreementPage()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = Color.parseColor(StringDecoder.decode(""))
                }
            },
            contentText.length - userAgreement.length,
            contentText.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        contentText.append(StringDecoder.decode(""))
        val privacyPolicy = StringDecoder.decode("")
        contentText.append(privacyPolicy)
        contentText.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    openPolicyPage()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = Color.parseColor(StringDecoder.decode(""))
                }
            },
            contentText.length - privacyPolicy.length,
            contentText.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        contentText.append(StringDecoder.decode(""))
        contentText.append(StringDecoder.decode(""))
        contentText.append(StringDecoder.decode(""))
        binding.contentText.text = contentText
        binding.contentText.movementMethod = LinkMovementMethod.getInstance()
        binding.contentText.highlightColor = Color.TRANSPARENT
    }

    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    val viewCache2: MutableMap<Int, View> = LinkedHashMap()

    override fun clearViews() {
        viewCache2.clear()
    }
}
