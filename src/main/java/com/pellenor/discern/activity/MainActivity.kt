/*
 * Sets up a four-page tab screen made of a ViewPager2 and a TabLayout, and fills shared values in
 * AppGlobals for the pages to use. onCreate first stores a calendar and picks a stats source based
 * on whether the app holds usage access. It then registers an activity-result launcher and wires
 * the pager, a tab listener that swaps icon and text color, and a mediator that builds each tab's
 * view. The four lists (titles, fragments, normal icons, selected icons) are all read by the same
 * position, so they must keep the same length and order. Last, it sends a background timestamp
 * request whose answer is not used.
 */
package com.pellenor.discern.activity

import android.app.AppOpsManager
import android.os.Bundle
import android.os.Process
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.pellenor.discern.R
import com.dalvebex.traffichuojian.HuojianHomeFragment
import com.dalvebex.traffichuojian.HuojianWidgetFragment
import com.pellenor.discern.fragment.InspirationFragment
import com.pellenor.discern.fragment.MineFragment
import com.pellenor.discern.util.ActivityResultHandler
import com.pellenor.discern.util.AppGlobals
import com.pellenor.discern.util.AppResultContract
import com.pellenor.discern.util.stats.FallbackStatsProvider
import com.pellenor.discern.util.stats.UsageStatsProvider
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import com.google.android.material.tabs.TabLayoutMediator

import okhttp3.OkHttpClient
import okhttp3.Request

import java.security.KeyManagementException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.util.Calendar

class MainActivity : AppCompatActivity() {

    private var viewPager: ViewPager2? = null

    private var tabLayout: TabLayout? = null
    /**
     * Its size sets the page count, so it must match the sizes of fragments and both icon lists.
     */
    private val tabTitles = listOf("首页", "小组件", "灵感", "我的")

    /**
     * These instances are made once with the activity and returned by createFragment, so each
     * position always gets the same fragment object.
     */
    private val fragments = listOf(
        HuojianHomeFragment(), HuojianWidgetFragment(), InspirationFragment(), MineFragment()
    )

    private val normalIcons = listOf(
        R.mipmap.tab1, R.mipmap.tab2, R.mipmap.tab3, R.mipmap.tab4
    )

    private val selectedIcons = listOf(
        R.mipmap.tab1_select, R.mipmap.tab2_select, R.mipmap.tab3_select, R.mipmap.tab4_select
    )

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        AppGlobals.mCalendar = Calendar.getInstance()
        // checkOpNoThrow returns a mode instead of throwing; any result other than MODE_ALLOWED,
        // such as ignored or default, picks the fallback provider below.
        val appOpsManager: AppOpsManager = getSystemService(APP_OPS_SERVICE) as AppOpsManager
        val packageName = packageName
        val mode =
            appOpsManager.checkOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(),
                packageName
            )
        // Use the usage-stats based source only when usage access is granted
        AppGlobals.mStatHelper = if (mode == AppOpsManager.MODE_ALLOWED) UsageStatsProvider() else FallbackStatsProvider()
        // registerForActivityResult must run before the activity is started, which is why it is
        // called in onCreate; the launcher is stored globally so other code can start activities
        // through it.
        AppGlobals.resultLauncher =
            registerForActivityResult(AppResultContract, ActivityResultHandler(this))

        tabLayout = findViewById(R.id.tabLayout)
        viewPager = findViewById(R.id.viewPager)

        // Turns off swiping, so pages change only when a tab is tapped and the mediator moves the
        // pager.
        viewPager?.isUserInputEnabled = false

        // With four pages and a limit of 4, every page stays created rather than being destroyed
        // when off screen.
        viewPager?.offscreenPageLimit = fragments.size

        viewPager?.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun getItemCount(): Int = tabTitles.size

            override fun createFragment(position: Int): Fragment = fragments[position]
        }

        tabLayout?.addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabUnselected(tab: Tab?) {
                // A null tab falls back to position 0, and tabs without a custom view are left
                // unchanged.
                val position = tab?.position ?: 0
                val tabView = tab?.customView
                if (tabView != null) {
                    val textView = tabView.findViewById<TextView>(R.id.tab_text)!!
                    val iconView = tabView.findViewById<ImageView>(R.id.tab_icon)!!
                    textView.setTextColor(resources.getColor(R.color.main_tab_color_normal))
                    iconView.setImageDrawable(getDrawable(normalIcons[position]))
                }
            }

            override fun onTabSelected(tab: Tab?) {
                val position = tab?.position ?: 0
                val tabView = tab?.customView
                if (tabView != null) {
                    val textView = tabView.findViewById<TextView>(R.id.tab_text)!!
                    val iconView = tabView.findViewById<ImageView>(R.id.tab_icon)!!
                    textView.setTextColor(resources.getColor(R.color.main_tab_color_selected))
                    iconView.setImageDrawable(getDrawable(selectedIcons[position]))
                }
            }

            override fun onTabReselected(tab: Tab) {
            }
        })

        if (tabLayout != null && viewPager != null) {
            // The two false flags turn off auto-refresh and smooth scrolling. Each tab gets a
            // newly inflated layout with its title and unselected icon; the selected look is
            // applied later by onTabSelected.
            TabLayoutMediator(
                tabLayout!!,
                viewPager!!,
                false,
                false
            ) { tab, position ->
                tab.customView =
                    LayoutInflater.from(this).inflate(R.layout.tab_item_layout, null)
                tab.customView!!.findViewById<TextView>(R.id.tab_text)!!.text = tabTitles[position]
                tab.customView!!.findViewById<ImageView>(R.id.tab_icon)!!.setImageResource(normalIcons[position])
            }.attach()
        }

        // Any exception from building or sending the request is caught here, so onCreate still
        // finishes.
        try {
            requestTimeStamp()
        } catch (e: Exception) {
        }
    }

    @Throws(
        KeyManagementException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class
    )
    /**
     * Builds a plain GET request and enqueues it on OkHttp's dispatcher, so this returns at once;
     * NoOpCallback ignores both success and failure.
     */
    fun requestTimeStamp() {
        val okHttpClient = OkHttpClient()
        val url =
            "https://api.service.example/tool-appbase-service/open/common/getTimeStamp/YOUR_APP_ID/64"
        // OkHttp rejects a request body for GET, so the body must be null here.
        val requestBody = null
        val request: Request = Request.Builder()
            .url(url)
            .method("GET", requestBody)
            .build()
        val task = okHttpClient.newCall(request)
        task.enqueue(NoOpCallback())
    }
}
