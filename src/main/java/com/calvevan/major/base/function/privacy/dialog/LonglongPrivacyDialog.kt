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
import com.calvevan.base.databinding.LonglongDialogPrivacyBinding
import com.xm.ark.privacyAgreement.PrivacyResultListener

/************************************************************************
 * @description 隐私协议1
 ***********************************************************************/
class LonglongPrivacyDialog : BasePrivacyDialog<LonglongDialogPrivacyBinding>() {

    private val viewCache4: MutableMap<Int, View> = mutableMapOf()

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): LonglongDialogPrivacyBinding {
        return LonglongDialogPrivacyBinding.inflate(inflater)
    }

    override fun initView(savedInstanceState: Bundle?) {

        // 点击监听
        binding.agreeButton.setOnClickListener {
            dismiss()
            agreementCallback?.onResult(true)
        }
        binding.disagreeButton.setOnClickListener {
            dismiss()
            agreementCallback?.onResult(false)
        }

        // 获取应用名称
        val appName: String = requireContext().getString(R.string.app_name)

        // 创建一个SpannableStringBuilder对象
        val spannableStringBuilder = SpannableStringBuilder()

        // 添加文本内容
        spannableStringBuilder.append(StringDecoder.decode("") + appName + StringDecoder.decode(""))

        // 下面两个可点击的部分
        // 用户协议
        val userAgreementText: String = StringDecoder.decode("")
        spannableStringBuilder.append(userAgreementText)
        spannableStringBuilder.setSpan(
            object : ClickableSpan() {
                override fun onClick(textView: View) {
                    openAgreementPage()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = Color.parseColor(StringDecoder.decode("")) // 设置 TextView 文字颜色
                }
            },
            spannableStringBuilder.length - userAgreementText.length,
            spannableStringBuilder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.append(StringDecoder.decode(""))

        // 隐私政策
        val privacyPolicyText: String = StringDecoder.decode("")
        spannableStringBuilder.append(privacyPolicyText)
        spannableStringBuilder.setSpan(
            object : ClickableSpan() {
                override fun onClick(textView: View) {
                    openPolicyPage()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = Color.parseColor(StringDecoder.decode("")) // 设置 TextView 文字颜色
                }
            },
            spannableStringBuilder.length - privacyPolicyText.length,
            spannableStringBuilder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // 剩余的文本内容
        spannableStringBuilder.append(StringDecoder.decode(""))
        spannableStringBuilder.append(StringDecoder.decode(""))
        spannableStringBuilder.append(StringDecoder.decode(""))

        // 设置 TextView 文本
        binding.contentText.text = spannableStringBuilder
        binding.contentText.movementMethod = LinkMovementMethod.getInstance()
        binding.contentText.highlightColor = Color.TRANSPARENT  // 点击的时候

    }

    override fun initData() {}

    // 将 View 从视图树中分离，并释放
    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    // 清除 View
    override fun clearViews() {
        viewCache4.clear()
    }

    override fun isCancelOnTouchOutside(): Boolean {
        return false
    }

    override fun getDialogMargin(): Int {
        return resources.getDimensionPixelOffset(R.dimen.base_dp_28)
    }

}
