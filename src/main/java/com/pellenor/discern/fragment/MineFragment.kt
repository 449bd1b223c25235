package com.pellenor.discern.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dalvebex.traffichuojian.databinding.HuojianFragmentMineBinding
import com.telravik.tool.base.fragment.AbstractFragment

class MineFragment : AbstractFragment<HuojianFragmentMineBinding>() {
    override fun initView() {
        binding.userAgreementLayout.setOnClickListener { open("com.pellenor.discern.web.UserActivity") }
        binding.privacyAgreementLayout.setOnClickListener { open("com.pellenor.discern.web.PrivacyActivity") }
        binding.icpLayout.setOnClickListener { open("com.pellenor.discern.web.IcpActivity") }
    }

    override fun initData() {
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): HuojianFragmentMineBinding {
        return HuojianFragmentMineBinding.inflate(inflater, container, false)
    }

    private fun open(className: String) {
        startActivity(Intent().setClassName(requireContext(), className))
    }
}
