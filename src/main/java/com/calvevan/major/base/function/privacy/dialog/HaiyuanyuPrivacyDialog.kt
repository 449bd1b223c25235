package com.calvevan.major.base.function.privacy.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calvevan.app.StringDecoder
import com.calvevan.base.R
import com.calvevan.base.databinding.HaiyuanyuDialogPrivacyBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class HaiyuanyuPrivacyDialog : BasePrivacyDialog<HaiyuanyuDialogPrivacyBinding>() {

    // 本dialog缓存的view，销毁时清除
    val privacyViewCache: MutableMap<Int, View> = mutableMapOf()

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getMarginWidth(): Int = 0

    override fun isCancelOnTouchOutside(): Boolean = false

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): HaiyuanyuDialogPrivacyBinding  = HaiyuanyuDialogPrivacyBinding.inflate(inflater)

    override fun initView(savedInstanceState: Bundle?) {
        binding.agreeButton.setOnClickListener { view ->
            dismiss()
            this.agreementCallback?.onResult(true)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        binding.disagreeButton.setOnClickListener { view ->
            dismiss()
            this.agreementCallback?.onResult(false)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        val appName = requireContext().getString(R.string.app_name)

        binding.titleText.text = StringDecoder.decode("")

        val content = SpannableStringBuilder().apply {
            append(StringDecoder.decode("") + appName + StringDecoder.decode(""))

            val agreement = StringDecoder.decode("")
            append(agreement)
            setSpan(object : ClickableSpan() {
                @SensorsDataInstrumented
                override fun onClick(widget: View) {
                    openAgreementPage()
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = Color.parseColor(StringDecoder.decode(""))
                }
            }, length - agreement.length, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            append(StringDecoder.decode(""))

            val policy = StringDecoder.decode("")
            append(policy)
            setSpan(object : ClickableSpan() {
                @SensorsDataInstrumented
                override fun onClick(widget: View) {
                    openPolicyPage()
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = Color.parseColor(StringDecoder.decode(""))
                }
            }, length - policy.length, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            append(StringDecoder.decode(""))
            append(StringDecoder.decode(""))
            append(StringDecoder.decode(""))
        }

        binding.policyText.text = content
        binding.policyText.movementMethod = LinkMovementMethod.getInstance()
        binding.policyText.highlightColor = 0
    }

    override fun initData() {}

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    override fun clearViews() {
        privacyViewCache.clear()
    }
}
