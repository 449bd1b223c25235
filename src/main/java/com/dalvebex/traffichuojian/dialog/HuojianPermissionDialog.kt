/*
 * Shows a dialog that asks for network usage permission. The companion launcher builds a new
 * instance and shows it under a fixed tag. When the confirm text is tapped, the permission request
 * is fired and the dialog closes at once.
 */
package com.dalvebex.traffichuojian.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.calvevan.major.base.dialog.BaseFragmentDialog
import com.dalvebex.traffichuojian.R
import com.dalvebex.traffichuojian.databinding.HuojianDialogPermissionBinding
import com.xm.netstat.NetStatsManager

/**
 * 使用流量权限弹框
 */
class HuojianPermissionDialog : BaseFragmentDialog<HuojianDialogPermissionBinding>() {

    companion object PermissionDialogLauncher {

        fun show(manager: FragmentManager) {
            // Each call creates a fresh instance, and the FragmentManager knows it only by this
            // tag.
            HuojianPermissionDialog().show(manager, "HuojianPermissionDialog")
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
    ): HuojianDialogPermissionBinding {
        return HuojianDialogPermissionBinding.inflate(inflate)
    }

    /**
     * 初始化 view 视图
     *
     * @param savedInstanceState savedInstanceState
     *
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.confirmText.setOnClickListener {
            // Nothing waits for the grant result, so the dialog is dismissed right after the
            // request either way.
            NetStatsManager.requestUsagePermission()
            dismiss()
        }
    }

    /**
     * 初始化 view 数据
     *
     */
    override fun initData() {
    }

}
