package com.dalvebex.traffichuojian

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.telravik.tool.base.fragment.AbstractFragment
import com.calvevan.major.base.utils.CacheUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.dalvebex.traffichuojian.databinding.HuojianFragmentMineBinding
import com.xm.ark.support.functions.FunctionEntrance

@Route(path = "/huojian/HuojianMineFragment")
class HuojianMineFragment : AbstractFragment<HuojianFragmentMineBinding>() {
    override fun initView() {
        binding.userAgreementLayout.setOnClickListener {
            FunctionEntrance.launchAgreementPage(this@HuojianMineFragment.context)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.privacyAgreementLayout.setOnClickListener {
            FunctionEntrance.launchPolicyPage(this@HuojianMineFragment.context)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.icpLayout.setOnClickListener {
            CacheUtils.clearCache()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

    }

    override fun initData() {
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): HuojianFragmentMineBinding {
        return HuojianFragmentMineBinding.inflate(inflater)
    }
}
