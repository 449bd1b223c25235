package com.pellenor.discern.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dalvebex.traffichuojian.databinding.HuojianFragmentMineBinding
import com.pellenor.discern.web.IcpActivity
import com.pellenor.discern.web.PrivacyActivity
import com.pellenor.discern.web.UserActivity
import com.telravik.tool.base.fragment.AbstractFragment

class MineFragment : AbstractFragment<HuojianFragmentMineBinding>() {
    override fun initView() {
        // Each row opens its page as a new activity.
        binding.userAgreementLayout.setOnClickListener { open(UserActivity::class.java) }
        binding.privacyAgreementLayout.setOnClickListener { open(PrivacyActivity::class.java) }
        binding.icpLayout.setOnClickListener { open(IcpActivity::class.java) }
    }

    override fun initData() {
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): HuojianFragmentMineBinding {
        // With false, the fragment manager adds the root to the container itself.
        return HuojianFragmentMineBinding.inflate(inflater, container, false)
    }

    private fun open(page: Class<*>) {
        // Clicks only come while the view exists, so requireContext has a context.
        startActivity(Intent(requireContext(), page))
    }
}
