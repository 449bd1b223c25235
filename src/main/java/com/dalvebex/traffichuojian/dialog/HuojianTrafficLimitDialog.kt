/*
 * Collects daily and monthly traffic caps in GB and stores them as bytes. The launcher sets the
 * callback and then shows the dialog. A confirm tap checks and saves the monthly cap first, and
 * only on success does the same for the daily cap. When both pass, the callback receives true and
 * the dialog closes; any failure leaves it open with a toast.
 */
package com.dalvebex.traffichuojian.dialog

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.os.Bundle
import android.widget.EditText
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ToastUtils
import com.calvevan.base.R
import com.calvevan.major.base.dialog.BaseFragmentDialog
import com.dalvebex.traffichuojian.databinding.HuojianDialogTrafficLimitBinding
import java.math.BigDecimal
import java.math.RoundingMode
import unnamed.MaxValueInputFilter
import unnamed.TrafficLimitStore

/**
 * 套餐流量上限设置弹框
 */
class HuojianTrafficLimitDialog : BaseFragmentDialog<HuojianDialogTrafficLimitBinding>() {

    /**
     * This is a plain field, so it is lost if the system recreates the fragment, and it is only
     * ever invoked with true.
     */
    var callBack: ((Boolean) -> Unit)? = null

    companion object TrafficLimitDialogLauncher {

        fun show(manager: FragmentManager, callBack: (Boolean) -> Unit) {
            val dialog = HuojianTrafficLimitDialog()
            dialog.callBack = callBack
            dialog.show(manager, "HuojianTrafficLimitDialog")
        }

    }

    /**
     * 设置弹框边距
     */
    override fun getDialogMarginPx(): Int {
        return resources.getDimensionPixelOffset(R.dimen.base_dp_30)
    }

    /**
     * 初始化 view bingding
     *
     * @param inflate inflater
     * @param container container
     *
     */
    override fun inflateBinding(
        inflate: LayoutInflater,
        container: ViewGroup?
    ): HuojianDialogTrafficLimitBinding {
        return HuojianDialogTrafficLimitBinding.inflate(inflate)
    }

    /**
     * 初始化 view 视图
     *
     * @param savedInstanceState savedInstanceState
     *
     */
    override fun initView(savedInstanceState: Bundle?) {
        // 限制可输入的流量上限
        val maxValueInputFilter = arrayOf(MaxValueInputFilter())
        // Both fields share one filter array.
        binding.dayLimitEdit.filters = maxValueInputFilter
        binding.monthLimitEdit.filters = maxValueInputFilter
        // 保存流量上限，1 秒内防止重复点击
        val confirmView = binding.confirmText
        confirmView.setOnClickListener {
            // Taps are ignored for 1000 ms after each click, whether or not the save succeeded.
            confirmView.isClickable = false
            saveLimit()
            confirmView.postDelayed({
                confirmView.isClickable = true
            }, 1000L)
        }
    }

    /**
     * 初始化 view 数据
     *
     */
    override fun initData() {

    }


    /**
     * 先保存每月上限，成功后再保存每日上限
     */
    private fun saveLimit() {
        try {
            validateAndSave(
                binding.monthLimitEdit,
                2,
                "每月套餐流量上限"
            ) {
                if (it) {
                    // This runs only after the monthly cap is stored, so an invalid daily value
                    // still leaves the new monthly cap saved.
                    validateAndSave(
                        binding.dayLimitEdit,
                        1,
                        "每日套餐流量上限"
                    ) {
                        if (it) {
                            ToastUtils.showShort("设置成功")
                            callBack?.invoke(true)
                            dismiss()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Reached when BigDecimal cannot parse the text, or when longValueExact finds the byte
            // count too large for a Long.
            ToastUtils.showLong("未知错误，请重新输入后重试")
            e.printStackTrace()
        }

    }

    /**
     * 校验输入（单位 GB）并保存为字节数，type 为 1 时保存每日上限，否则保存每月上限
     */
    private fun validateAndSave(
        editText: EditText,
        type: Int,
        name: String,
        result: (Boolean) -> Unit,
    ) {
        // 1 GB 对应的字节数
        val unit: BigDecimal = BigDecimal(1073741824)

        val value = editText.text.toString()
        if (TextUtils.isEmpty(value)) {
            ToastUtils.showLong("请输入${name}")
            result.invoke(false)
            return
        }
        // The value is truncated toward zero: "1.5" gives 1.5 × 1073741824 = 1610612736 bytes,
        // while "0.0000000001" gives about 0.107, which is cut to 0 and rejected below.
        val sizeInBytes = BigDecimal(value)
            .multiply(unit).setScale(0, RoundingMode.DOWN).longValueExact()
        if (sizeInBytes <= 0) {
            ToastUtils.showLong("${name}必须大于1B")
            result.invoke(false)
            return
        }

        // Only type 1 selects the daily cap; any other value, such as the 2 passed for the monthly
        // field, saves the monthly cap.
        if (type == 1) {
            TrafficLimitStore.saveDayLimit(
                requireContext(),
                sizeInBytes
            )
        } else {
            TrafficLimitStore.saveMonthLimit(
                requireContext(),
                sizeInBytes
            )
        }

        result.invoke(true)
    }

}
