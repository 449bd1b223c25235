/*
 * Shows today's or this month's data usage against a user-set limit, plus per-app usage lists,
 * with two tabs switching between the day and month views. Each time the fragment resumes, it
 * checks usage-access permission. It then either shows the permission prompts or reveals the usage
 * panels and asks TrafficViewModel to load both app lists, which come back through
 * flaggedTrafficLiveData. Totals come from a flow collected in initData and are cached in
 * trafficStats, so refreshTabs and updateUsageInfo can redraw without waiting for another
 * emission. isDayMode is shared state read by all three, and updateUsageInfo reads both limits
 * from TrafficLimitStore again on each call.
 */
package com.dalvebex.traffichuojian

import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.telravik.tool.base.fragment.AbstractFragment
import com.calvevan.major.base.utils.ext.hide
import com.calvevan.major.base.utils.ext.show
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.dalvebex.traffichuojian.activity.HuojianKnowledgeActivity
import com.dalvebex.traffichuojian.adapter.HuojianAppTrafficAdapter
import com.dalvebex.traffichuojian.databinding.HuojianFragmentHomeBinding
import com.dalvebex.traffichuojian.dialog.HuojianPermissionDialog
import com.dalvebex.traffichuojian.dialog.HuojianTrafficLimitDialog
import com.xm.module_fake.traffic.TrafficViewModel
import com.xm.netstat.DayAndMonthBytes
import com.xm.netstat.NetStatsManager
import kotlinx.coroutines.launch
import unnamed.AppTrafficInfo
import unnamed.TrafficLimitStore
import unnamed.formatBytes
import unnamed.formatBytesWithSize

@Route(path = "/huojian/HuojianHomeFragment")
class HuojianHomeFragment : AbstractFragment<HuojianFragmentHomeBinding>() {

    private val viewModel: TrafficViewModel by viewModels()

    /**
     * Selects which total, label and limit are shown. It starts in day mode and is changed only by
     * the two tab click handlers.
     */
    private var isDayMode = true
    
    /**
     * Both adapters are created in initView, so updateAppList must not run before it; the LiveData
     * observer is registered in initData.
     */
    private lateinit var mDayAdapter: HuojianAppTrafficAdapter
    private lateinit var mMonthAdapter: HuojianAppTrafficAdapter
    /**
     * Holds the latest emitted totals; it stays null until the first emission, and updateUsageInfo
     * returns early on null.
     */
    private var trafficStats: DayAndMonthBytes? = null

    override fun onResume() {
        super.onResume()

        // The check runs on every resume, so granting access in system settings and coming back
        // switches the panels without recreating the fragment.
        if (NetStatsManager.hasUsagePermission(requireContext())) {
            binding.tvOpenUsagePermission.hide()
            binding.tvAppOpenUsagePermission.hide()
            binding.tvAppTrafficPermissionTip.hide()

            binding.clTrafficUsage.show()
            binding.llAppTraffic.show()

            // Both lists are requested whichever tab is active; each result is routed to its own
            // RecyclerView by updateAppList.
            viewModel.loadCurrentDayAppUsageTraffic()
            viewModel.loadCurrentMonthAppUsageTraffic()
        } else {
            binding.tvOpenUsagePermission.show()
            binding.tvAppOpenUsagePermission.show()
            binding.tvAppTrafficPermissionTip.show()
            binding.clTrafficUsage.hide()
            binding.llAppTraffic.hide()
        }
    }

    private fun bindClickListeners() {
        binding.tvOpenUsagePermission.setOnClickListener { onUsagePermissionClick(it) }
        binding.tvAppOpenUsagePermission.setOnClickListener { onAppUsageClick(it) }
        binding.tvSettingTrafficLimit.setOnClickListener { onTrafficLimitClick(it) }
        binding.dayTab.setOnClickListener { onDayTabClick(it) }
        binding.monthTab.setOnClickListener { onMonthTabClick(it) }
        binding.trafficKnowledge.setOnClickListener { onKnowledgeClick(it) }
    }

    override fun initData() {
        // Collecting in the view lifecycle's scope cancels the collection when the view is
        // destroyed, so binding is not touched after that.
        viewLifecycleOwner.lifecycleScope.launch {
            NetStatsManager.getDayAndMonthBytes2(this@HuojianHomeFragment).collect {
                trafficStats = it
                // The mode is read at emission time; a tab switch sets this text again from the
                // stored totals in refreshTabs.
                binding.tvUsageTraffic.text =
                    if (isDayMode) {
                        formatBytesWithSize(it.dayBytes, 12)
                    } else {
                        formatBytesWithSize(it.monthBytes, 12)
                    }

                // Called after trafficStats is set, so the percentage and progress use the totals
                // just received.
                updateUsageInfo()
            }
        }

        // The pair's Boolean picks the day or month list; see updateAppList.
        viewModel.flaggedTrafficLiveData.observe(viewLifecycleOwner) {
            updateAppList(it)
        }
    }

    override fun initView() {

        // Listeners are bound before the adapters exist, but no handler touches the adapters.
        bindClickListeners()

        binding.rlvDayAppTraffic.layoutManager = LinearLayoutManager(requireContext())
        mDayAdapter = HuojianAppTrafficAdapter()
        binding.rlvDayAppTraffic.adapter = mDayAdapter

        binding.rlvMonthAppTraffic.layoutManager = LinearLayoutManager(requireContext())
        mMonthAdapter = HuojianAppTrafficAdapter()
        binding.rlvMonthAppTraffic.adapter = mMonthAdapter
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): HuojianFragmentHomeBinding {
        return HuojianFragmentHomeBinding.inflate(inflater)
    }

    @SensorsDataInstrumented
    private fun onUsagePermissionClick(view: View) {
        HuojianPermissionDialog.show(childFragmentManager)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onAppUsageClick(view: View) {
        HuojianPermissionDialog.show(childFragmentManager)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onKnowledgeClick(view: View) {
        startActivity(Intent(requireContext(), HuojianKnowledgeActivity::class.java))
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onDayTabClick(view: View) {
        // Only the flag changes here; refreshTabs redraws the tab styling, label, total and usage
        // info from it.
        isDayMode = true
        refreshTabs()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onMonthTabClick(view: View) {
        isDayMode = false
        refreshTabs()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Restyles both tabs: the selected one gets the highlight drawable and white text, and the
     * other gets no background and dark grey text.
     */
    private fun refreshTabs() {
        if (isDayMode) {
            binding.dayTab.setBackgroundResource(R.drawable.huojian_icon_home_tab_select)
            binding.monthTab.background = null
            binding.tvTabDay.setTextColor(Color.WHITE)
            binding.tvTabMonth.setTextColor(Color.parseColor("#333333"))
            binding.tvTrafficLabel.text = "今日已使用"
        } else {
            binding.dayTab.background = null
            binding.monthTab.setBackgroundResource(R.drawable.huojian_icon_home_tab_select)
            binding.tvTabDay.setTextColor(Color.parseColor("#333333"))
            binding.tvTabMonth.setTextColor(Color.WHITE)
            binding.tvTrafficLabel.text = "本月已使用"
        }
        // When no totals have arrived yet, the usage text is left as is, and the next emission
        // fills it in for the current mode.
        trafficStats?.let {
            binding.tvUsageTraffic.text = formatBytesWithSize(if (isDayMode) it.dayBytes else it.monthBytes, 12)
        }

        updateUsageInfo()
    }

    @SensorsDataInstrumented
    private fun onTrafficLimitClick(view: View) {
        // The lambda re-runs updateUsageInfo, so the limit text, percentage and progress are
        // rebuilt from the values TrafficLimitStore returns when it is called.
        HuojianTrafficLimitDialog.show(childFragmentManager) {
            updateUsageInfo()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Derives the limit line, progress fraction and percent text for the active mode from
     * trafficStats and the stored limits.
     */
    private fun updateUsageInfo() {

        val context = requireContext()
        val dayLimitData = TrafficLimitStore.getDayLimit(context)
        val monthLimitData = TrafficLimitStore.getMonthLimit(context)

        // If either limit is 0, both views show the placeholder, even when the limit for the
        // active mode is set. Because of this guard, the divisions below never divide by zero.
        if (dayLimitData == 0L || monthLimitData == 0L) {

            binding.tvSettingTrafficLimit.text = "设置流量上限 >>"

            val usageInfoText = if (isDayMode) {
                "今日流量上限：-G"
            } else {
                "本月流量上限：-G"
            }

            binding.tvTrafficLimit.text = usageInfoText
            binding.progressUsage.setProgress(0.0f)


            val percent = "- %"
            val spannablePercent = SpannableString(percent)
            spannablePercent.setSpan(
                AbsoluteSizeSpan(12, true),
                spannablePercent.length - 1,
                spannablePercent.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            return
        }

        // Without totals, the method stops after the limit check, leaving the percent and progress
        // from before; the next flow emission calls it again.
        val curStats = trafficStats ?: return
        binding.tvSettingTrafficLimit.text = "修改流量上限 >>"

        // Fraction for the progress bar, e.g. 512 MiB used of a 1 GiB limit gives 0.5; usage above
        // the limit gives values above 1.
        val percent = if (isDayMode) {
            curStats.dayBytes.toFloat() / dayLimitData.toFloat()
        } else {
            curStats.monthBytes.toFloat() / monthLimitData.toFloat()
        }


        // Same ratio scaled to a whole percent; toInt truncates, so 0.999 becomes 99, not 100.
        val percentNumber = if (isDayMode) {
            (curStats.dayBytes.toFloat() / dayLimitData.toFloat() * 100).toInt()
        } else {
            (curStats.monthBytes.toFloat() / monthLimitData.toFloat() * 100).toInt()
        }

        val usageInfoText = if (isDayMode) {
            "今日流量上限：${formatBytes(dayLimitData)}"
        } else {
            "本月流量上限：${formatBytes(monthLimitData)}"
        }

        binding.progressUsage.setProgress(percent)
        binding.tvTrafficLimit.text = usageInfoText

        // The span covers only the final character, the "%" sign. In "50 %" (length 4), it covers
        // indices 3 to 4 and sets it to 12 density-independent pixels.
        val percentText = "$percentNumber %"
        val spannablePercent = SpannableString(percentText)
        spannablePercent.setSpan(
            AbsoluteSizeSpan(12, true),
            spannablePercent.length - 1,
            spannablePercent.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        binding.tvUsagePercent.text = spannablePercent
    }

    /**
     * A true first value means the day list and false means the month list. An empty list shows
     * that view's empty-state text and hides its RecyclerView.
     */
    private fun updateAppList(data: Pair<Boolean, List<AppTrafficInfo>>) {
        if (data.first) {
            if (data.second.isEmpty()) {
                binding.tvDayAppTrafficEmpty.show()
                binding.rlvDayAppTraffic.hide()
            } else {
                binding.tvDayAppTrafficEmpty.hide()
                binding.rlvDayAppTraffic.show()

                // The adapter is updated only for a non-empty list; after an empty result, it
                // keeps its old items but stays hidden.
                mDayAdapter.replaceItems(data.second)
            }
        } else {
            if (data.second.isEmpty()) {
                binding.tvMonthAppTrafficEmpty.show()
                binding.rlvMonthAppTraffic.hide()
            } else {
                binding.tvMonthAppTrafficEmpty.hide()
                binding.rlvMonthAppTraffic.show()

                mMonthAdapter.replaceItems(data.second)
            }
        }
    }
}
