/*
 * A screen of four tappable rows about mobile data (general knowledge, saving data, checking usage
 * and managing usage), plus a back button. inflateBinding inflates the layout and gathers the back
 * button and the four included rows into an ActivityKnowledgeBinding, and it fails fast if any of
 * these views is absent. setClickListeners and bindLabels then read that binding through
 * getBinding(). They attach one listener per row and fill each row's icon, Chinese title and
 * Chinese description. All three methods rely on getBinding() returning the
 * ActivityKnowledgeBinding built by inflateBinding, because each of them casts it.
 */
package com.pellenor.discern.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.pellenor.discern.R;

import d.c.a.a.BackClickListener;
import d.c.a.a.BaseViewBindingActivity;
import d.c.a.a.KnowledgeClickListener;
import d.c.a.a.ManagerClickListener;
import d.c.a.a.SearchClickListener;
import d.c.a.a.TrafficSaveClickListener;
import d.c.a.c.ActivityKnowledgeBinding;
import d.c.a.c.IncludeItemBinding;

public final class HuojianKnowledgeActivity extends BaseViewBindingActivity {

    public static final int defaultTab = 0;
    @Override
    public c.w.a inflateBinding(LayoutInflater inflater) {
        // The layout is inflated without a parent and is not attached, so the returned root is the
        // whole tree that the binding wraps.
        View root = inflater.inflate(R.layout.huojian_activity_knowledge, null, false);
        // Bind every required child view; the id of the first missing one is reported
        int missingId = R.id.iv_back;
        ImageView backButton = (ImageView) root.findViewById(R.id.iv_back);
        if (backButton != null) {
            // missingId is advanced just before each lookup, so when a lookup returns null the
            // chain falls through with that view's id. For example, if layout_manager is absent,
            // missingId is R.id.layout_manager at the throw, and the back button and knowledge row
            // bindings already made are dropped.
            missingId = R.id.layout_knowledge;
            View knowledgeView = root.findViewById(R.id.layout_knowledge);
            if (knowledgeView != null) {
                // Each included row is wrapped by IncludeItemBinding.bind, which exposes the root,
                // icon, title and description views that the later methods use.
                IncludeItemBinding knowledgeItem = IncludeItemBinding.bind(knowledgeView);
                missingId = R.id.layout_manager;
                View managerView = root.findViewById(R.id.layout_manager);
                if (managerView != null) {
                    IncludeItemBinding managerItem = IncludeItemBinding.bind(managerView);
                    missingId = R.id.layout_save;
                    View saveView = root.findViewById(R.id.layout_save);
                    if (saveView != null) {
                        IncludeItemBinding saveItem = IncludeItemBinding.bind(saveView);
                        missingId = R.id.layout_search;
                        View searchView = root.findViewById(R.id.layout_search);
                        if (searchView != null) {
                            IncludeItemBinding searchItem = IncludeItemBinding.bind(searchView);
                            // This is reached only when all five views exist. The cast requires
                            // the layout's root element to be a ScrollView; otherwise a
                            // ClassCastException is thrown here.
                            return new ActivityKnowledgeBinding((ScrollView) root, backButton, knowledgeItem, managerItem, saveItem, searchItem);
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the missing id, so the message
        // identifies exactly which view is absent.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Each listener receives this activity. The rows respond to taps anywhere on their root view,
     * and the back button responds to taps on itself. Every call re-casts getBinding(), so the
     * binding must already be the ActivityKnowledgeBinding from inflateBinding.
     */
    @Override
    public void setClickListeners() {
        ((ActivityKnowledgeBinding) getBinding()).knowledgeItem.root.setOnClickListener(new KnowledgeClickListener(this));
        ((ActivityKnowledgeBinding) getBinding()).saveItem.root.setOnClickListener(new TrafficSaveClickListener(this));
        ((ActivityKnowledgeBinding) getBinding()).searchItem.root.setOnClickListener(new SearchClickListener(this));
        ((ActivityKnowledgeBinding) getBinding()).managerItem.root.setOnClickListener(new ManagerClickListener(this));
        ((ActivityKnowledgeBinding) getBinding()).backButton.setOnClickListener(new BackClickListener(this));
    }
    /**
     * Writes fixed Chinese explanation text into each row's description: what mobile data is and
     * its kinds, ways to save data, ways to check remaining usage, and ways to manage usage per
     * app.
     */
    public final void fillKnowledgeTexts() {
        ((ActivityKnowledgeBinding) getBinding()).knowledgeItem.description.setText(
            "手机流量是指手机上一个网页所耗的字节数，单位有B，KB，MB，GB。一般来说，流量是由通信运营商提供的，其成本是无法单独分离出来衡量的，因为运营商所有服务基本都是基于他们的网络实现的，而服务并不根据网络实体划分。\n" +
                "手机流量的类型主要有两种:定向流量和通用流量。定向流量只能在指定APP中使用，而通用流量可以在任何APP和网页上消耗使用。此外，还存在一种物联卡，这种卡与普通手机SIM卡十分相似，但是只能使用流量，不能打电话和发短信。这种卡是由一个小公司向物联网大公司或者运营商直接申请一批次物联卡，然后组成一个流量池，做成一种手机可用的流量卡。\n" +
                "为了避免超出套餐流量造成额外扣费，用户可以通过设置流量提醒来控制自己的手机流量使用情况。同时，通过使用Wi-Fi上网，尽量避免在没有Wi- Fi的情况下看视频、下载大型软件等操作，也可以有效地节省手机流量。"
        );

        ((ActivityKnowledgeBinding) getBinding()).saveItem.description.setText(
            "为了节省手机流量，用户可以采取以下措施:使用Wi-Fi:尽量在有Wi-Fi的地方使用手机上网，这样可以大大减少流量的消耗。\n" +
                "关闭自动更新:许多应用程序会自动更新，这会导致大量的流量消耗。用户可以在设置中关闭自动更新功能，改为手动更新。\n" +
                "限制后台数据:一些应用程序会在后台运行并消耗流量。用户可以在设置中限制这些应用程序的后台数据使用，以减少流量消耗。\n" +
                "使用数据压缩浏览器:一些浏览器提供数据压缩功能，可以压缩网页上的数据，从而减少流量的消耗。\n" +
                "监控流量使用情况:许多手机操作系统都提供了流量监控功能，用户可以查看哪些应用程序和网站消耗了最多的流量，并相应地进行调整。"
        );

        ((ActivityKnowledgeBinding) getBinding()).searchItem.description.setText(
            "要查看手机流量使用情况，用户可以通过以下几种方式:\n" +
                "运营商APP查询:大部分的运营商都提供了自家的营业厅APP，例如，对于移动用户，可以下载“中国移动”APP，然后点击下方的“我的”选项，最后点击“套餐余量”，即可查看剩余的流量。同样地，其他运营商如电信和联通也有类似的查询方式。\n" +
                "公众号查询:用户可以将微信绑定到手机号对应的运营商公众号上，然后在公众号主页即可查询手机流量以及话费等。\n" +
                "人工服务电话查询:直接拨打手机号对应运营商的人工服务电话，询问流量情况也是一种有效的方式。\n" +
                "短信查询:一些运营商会提供短信查询服务，用户可以通过发送特定的短信指令到指定的号码，来获取自己的流量使用情况。"
        );

        ((ActivityKnowledgeBinding) getBinding()).managerItem.description.setText(
            "以下是一些手机流量管理的方法:\n" +
                "通过手机设置进行流量管理:打开手机的设置，然后点开移动网络。里面再点流量管理。进到流量管理里面，就点应用联网。进入到应用联网之后，这里面就可以设定一下一些流量的管理。在移动数字这一列下来的框框里面，打勾就是对应哪一个软件可以使用流量。\n" +
                "利用第三方应用进行流量管理:不仅可以查看和管理流量使用情况，还可以设置应用联网权限等。在流量管理界面的本月数据流量排行中，可查看各应用使用流量的排行情况。点击高耗流量应用，可以限制其使用移动数据，漫游数据，在后台联网等。\n" +
                "关闭不必要的应用程序和服务:例如，关闭自动更新、位置服务、后台数据等，都可以有效地减少流量的消耗。\n" +
                "下载需要的内容时连接到Wi-Fi:如果用户需要下载音乐、视频或其他大型文件，最好在连接到Wi- Fi时进行下载，以避免使用移动数据网络。"
        );
    }

    /**
     * Pairs each row with its drawable and Chinese title (knowledge, saving, checking, managing),
     * matching the description that each row gets in fillKnowledgeTexts.
     */
    @Override
    public void bindLabels() {
        ((ActivityKnowledgeBinding)getBinding()).knowledgeItem.icon.setImageResource(R.drawable.huojian_icon_traffic_knowledge);
        ((ActivityKnowledgeBinding)getBinding()).knowledgeItem.title.setText("流量科普");
        ((ActivityKnowledgeBinding)getBinding()).saveItem.icon.setImageResource(R.drawable.huojian_icon_traffic_traffic_save);
        ((ActivityKnowledgeBinding)getBinding()).saveItem.title.setText("节省流量");
        ((ActivityKnowledgeBinding)getBinding()).searchItem.icon.setImageResource(R.drawable.huojian_icon_traffic_search);
        ((ActivityKnowledgeBinding)getBinding()).searchItem.title.setText("流量查询");
        ((ActivityKnowledgeBinding)getBinding()).managerItem.icon.setImageResource(R.drawable.huojian_icon_traffic_manager);
        ((ActivityKnowledgeBinding)getBinding()).managerItem.title.setText("流量管理");
        // Descriptions are filled last, after icons and titles, so this one hook populates the
        // icon, title and description of every row.
        this.fillKnowledgeTexts();
    }
}
