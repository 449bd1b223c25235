/*
 * Shows a screen of four info sections about mobile data: what it is, saving it, checking usage
 * and managing it. Each section has an icon, a title and a body text. bindItems sets the icons and
 * titles, then fills the bodies through fillTexts. setupListeners lets each section open to show
 * its full body, and lets the back icon close the screen. When each method runs is decided by
 * AbstractActivity.
 */
package com.dalvebex.traffichuojian.activity

import android.view.LayoutInflater
import com.telravik.tool.base.activity.AbstractActivity
import com.telravik.tool.utils.StatusBarHelper
import com.calvevan.major.base.utils.ext.expandView
import com.dalvebex.traffichuojian.R
import com.dalvebex.traffichuojian.databinding.HuojianActivityKnowledgeBinding

class HuojianKnowledgeActivity : AbstractActivity<HuojianActivityKnowledgeBinding>() {

    /**
     * Passing false to setDarkText keeps the status bar text from being dark on this screen. Each
     * expand handler does three things: it calls expandView on the control, raises maxLines to
     * Int.MAX_VALUE so the body is no longer cut off, and refills all four bodies. Nothing here
     * lowers maxLines again, so an opened section stays open.
     */
    override fun setupListeners() {
        StatusBarHelper.setDarkText(this, false)
        binding.knowledgeLayout.expand.setOnClickListener { binding.knowledgeLayout.expand.expandView(); binding.knowledgeLayout.content.maxLines = Int.MAX_VALUE; fillTexts() }
        binding.saveLayout.expand.setOnClickListener { binding.saveLayout.expand.expandView(); binding.saveLayout.content.maxLines = Int.MAX_VALUE; fillTexts() }
        binding.searchLayout.expand.setOnClickListener { binding.searchLayout.expand.expandView(); binding.searchLayout.content.maxLines = Int.MAX_VALUE; fillTexts() }
        binding.managerLayout.expand.setOnClickListener { binding.managerLayout.expand.expandView(); binding.managerLayout.content.maxLines = Int.MAX_VALUE;fillTexts() }
        // The back icon simply finishes the activity.
        binding.backIcon.setOnClickListener { finish() }
    }

    /**
     * Builds the generated view binding for this screen's layout.
     */
    override fun inflateBinding(inflater: LayoutInflater): HuojianActivityKnowledgeBinding {
        return HuojianActivityKnowledgeBinding.inflate(inflater)
    }

    /**
     * Titles and icons are set only once here. fillTexts runs last so every body has text before
     * any section is opened.
     */
    override fun bindItems() {
        binding.knowledgeLayout.icon.setImageResource(R.drawable.huojian_icon_traffic_knowledge)
        binding.knowledgeLayout.title.text = "流量科普"
        binding.saveLayout.icon.setImageResource(R.drawable.huojian_icon_traffic_traffic_save)
        binding.saveLayout.title.text = "节省流量"
        binding.searchLayout.icon.setImageResource(R.drawable.huojian_icon_traffic_search)
        binding.searchLayout.title.text = "流量查询"
        binding.managerLayout.icon.setImageResource(R.drawable.huojian_icon_traffic_manager)
        binding.managerLayout.title.text = "流量管理"
        fillTexts()
    }

    /**
     * Overwrites all four bodies with the same fixed strings, so repeat calls after an expand only
     * reset identical text.
     */
    private fun fillTexts() {
        // Topic is what mobile data is and what kinds exist.
        binding.knowledgeLayout.content.text = "手机流量是指手机上一个网页所耗的字节数，单位有B，KB，MB，GB。一般来说，流量是由通信运营商提供的，其成本是无法单独分离出来衡量的，因为运营商所有服务基本都是基于他们的网络实现的，而服务并不根据网络实体划分。\n" +
                "手机流量的类型主要有两种:定向流量和通用流量。定向流量只能在指定APP中使用，而通用流量可以在任何APP和网页上消耗使用。此外，还存在一种物联卡，这种卡与普通手机SIM卡十分相似，但是只能使用流量，不能打电话和发短信。这种卡是由一个小公司向物联网大公司或者运营商直接申请一批次物联卡，然后组成一个流量池，做成一种手机可用的流量卡。\n" +
                "为了避免超出套餐流量造成额外扣费，用户可以通过设置流量提醒来控制自己的手机流量使用情况。同时，通过使用Wi-Fi上网，尽量避免在没有Wi- Fi的情况下看视频、下载大型软件等操作，也可以有效地节省手机流量。"
       // Topic is ways to save data.
       binding.saveLayout.content.text = "为了节省手机流量，用户可以采取以下措施:使用Wi-Fi:尽量在有Wi-Fi的地方使用手机上网，这样可以大大减少流量的消耗。\n" +
               "关闭自动更新:许多应用程序会自动更新，这会导致大量的流量消耗。用户可以在设置中关闭自动更新功能，改为手动更新。\n" +
               "限制后台数据:一些应用程序会在后台运行并消耗流量。用户可以在设置中限制这些应用程序的后台数据使用，以减少流量消耗。\n" +
               "使用数据压缩浏览器:一些浏览器提供数据压缩功能，可以压缩网页上的数据，从而减少流量的消耗。\n" +
               "监控流量使用情况:许多手机操作系统都提供了流量监控功能，用户可以查看哪些应用程序和网站消耗了最多的流量，并相应地进行调整。"
        // Topic is ways to check usage.
        binding.searchLayout.content.text = "要查看手机流量使用情况，用户可以通过以下几种方式:\n" +
                "运营商APP查询:大部分的运营商都提供了自家的营业厅APP，例如，对于移动用户，可以下载“中国移动”APP，然后点击下方的“我的”选项，最后点击“套餐余量”，即可查看剩余的流量。同样地，其他运营商如电信和联通也有类似的查询方式。\n" +
                "公众号查询:用户可以将微信绑定到手机号对应的运营商公众号上，然后在公众号主页即可查询手机流量以及话费等。\n" +
                "人工服务电话查询:直接拨打手机号对应运营商的人工服务电话，询问流量情况也是一种有效的方式。\n" +
                "短信查询:一些运营商会提供短信查询服务，用户可以通过发送特定的短信指令到指定的号码，来获取自己的流量使用情况。"
        // Topic is ways to manage data.
        binding.managerLayout.content.text = "以下是一些手机流量管理的方法:\n" +
                "通过手机设置进行流量管理:打开手机的设置，然后点开移动网络。里面再点流量管理。进到流量管理里面，就点应用联网。进入到应用联网之后，这里面就可以设定一下一些流量的管理。在移动数字这一列下来的框框里面，打勾就是对应哪一个软件可以使用流量。\n" +
                "利用第三方应用进行流量管理:不仅可以查看和管理流量使用情况，还可以设置应用联网权限等。在流量管理界面的本月数据流量排行中，可查看各应用使用流量的排行情况。点击高耗流量应用，可以限制其使用移动数据，漫游数据，在后台联网等。\n" +
                "关闭不必要的应用程序和服务:例如，关闭自动更新、位置服务、后台数据等，都可以有效地减少流量的消耗。\n" +
                "下载需要的内容时连接到Wi-Fi:如果用户需要下载音乐、视频或其他大型文件，最好在连接到Wi- Fi时进行下载，以避免使用移动数据网络。"
    }
}
