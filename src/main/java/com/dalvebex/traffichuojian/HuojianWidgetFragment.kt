package com.dalvebex.traffichuojian

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.RomUtils
import com.telravik.tool.base.fragment.AbstractFragment
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.dalvebex.traffichuojian.databinding.HuojianFragmentWidgetBinding
import com.dalvebex.traffichuojian.widget.HuojianBatteryWidget
import com.dalvebex.traffichuojian.widget.HuojianBigWidget
import com.dalvebex.traffichuojian.widget.HuojianNetSpeedWidget
import com.dalvebex.traffichuojian.widget.HuojianScreenWidget
import com.dalvebex.traffichuojian.widget.HuojianTimeWidget

@Route(path = "/huojian/HuojianWidgetFragment")
class HuojianWidgetFragment : AbstractFragment<HuojianFragmentWidgetBinding>() {
    private fun addWidget(context: Context, widget: Class<*>) {
        // These ROMs cannot pin widgets from inside the app
        if (RomUtils.isVivo() || RomUtils.isXiaomi()) {
            Toast.makeText(
                requireContext(),
                "当前机型暂不支持应用内添加小组件，请到桌面设置中手动添加",
                Toast.LENGTH_SHORT
            ).show()
            return

        }

        val mAppWidgetManager = AppWidgetManager.getInstance(context.getApplicationContext())
        val myProvider = ComponentName(context, widget)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (mAppWidgetManager != null && mAppWidgetManager.isRequestPinAppWidgetSupported()) {
                val pinnedWidgetCallbackIntent = Intent()
                pinnedWidgetCallbackIntent.setAction("CreateAppWidget")
                PushAutoTrackHelper.hookIntentGetBroadcast(
                    context, 0, pinnedWidgetCallbackIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                val pinnedWidgetCallbackPendingIntent = PendingIntent.getBroadcast(
                    context,
                    0,
                    pinnedWidgetCallbackIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                PushAutoTrackHelper.hookPendingIntentGetBroadcast(
                    pinnedWidgetCallbackPendingIntent,
                    context,
                    0,
                    pinnedWidgetCallbackIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                mAppWidgetManager.requestPinAppWidget(
                    myProvider, Bundle(),
                    pinnedWidgetCallbackPendingIntent
                )
            }
        }


    }

    override fun initData() {
        requireContext().sendBroadcast(Intent("com.huojian.refresh_widget").apply {
            setComponent(ComponentName(requireContext(), HuojianScreenWidget::class.java))
        })
        requireContext().sendBroadcast(Intent("com.huojian.refresh_widget").apply {
            setComponent(ComponentName(requireContext(), HuojianNetSpeedWidget::class.java))
        })
        requireContext().sendBroadcast(Intent("com.huojian.refresh_widget").apply {
            setComponent(ComponentName(requireContext(), HuojianTimeWidget::class.java))
        })
        requireContext().sendBroadcast(Intent("com.huojian.refresh_widget").apply {
            setComponent(ComponentName(requireContext(), HuojianBatteryWidget::class.java))
        })
        requireContext().sendBroadcast(Intent("com.huojian.refresh_widget").apply {
            setComponent(ComponentName(requireContext(), HuojianBigWidget::class.java))
        })
    }

    override fun initView() {
        binding.timeIcon.setOnClickListener {
            addWidget(requireContext(), HuojianTimeWidget::class.java)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)

        }
        binding.batteryIcon.setOnClickListener {
            addWidget(requireContext(), HuojianBatteryWidget::class.java)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)

        }
        binding.netSpeedIcon.setOnClickListener {
            addWidget(requireContext(), HuojianNetSpeedWidget::class.java)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)

        }
        binding.screenIcon.setOnClickListener {
            addWidget(requireContext(), HuojianScreenWidget::class.java)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)

        }
        binding.bigIcon.setOnClickListener {
            addWidget(requireContext(), HuojianBigWidget::class.java)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)

        }

    }

    companion object {}

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): HuojianFragmentWidgetBinding {
        return HuojianFragmentWidgetBinding.inflate(inflater)
    }
}
