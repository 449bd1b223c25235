/*
 * Finds which installed apps match a list of CheckAppInfo entries, measures the network delay to
 * each matched entry's host, and publishes the results. The work runs in a coroutine on the IO
 * dispatcher. Each installed package is compared by package-name prefix against a working copy of
 * the entry list, and a hit produces an AppDelayInfo built from the app's installed label and its
 * real package name. The finished list reaches observers through the read-only appDelays LiveData.
 */
package com.xm.module_fake.appdelay

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calvevan.major.base.utils.PingUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AppDelayViewModel(application: Application) : AndroidViewModel(application) {
    companion object

    /**
     * Builds one AppDelayInfo per matched entry, in the order the package manager lists the
     * installed packages, and posts the whole list once at the end.
     */
    private fun checkInstallAppDelay(appList: MutableList<CheckAppInfo>) {
        viewModelScope.launch(Dispatchers.IO) {
            // Works on a copy, so removing matched entries never changes the caller's list.
            val copyList = ArrayList(appList)
            val packageManager = getApplication<Application>().packageManager
            val delayList = mutableListOf<AppDelayInfo>()

            // Flags value 0 asks for basic PackageInfo only. Which packages the call returns
            // depends on the platform's package-visibility rules, which is what the suppressed
            // lint warning concerns.
            @SuppressLint("QueryPermissionsNeeded")
            val installedPackages = packageManager.getInstalledPackages(0)
            for (packageinfo in installedPackages) {
                for (goodsApp in copyList) {
                    // Prefix match, so an entry with package "com.tencent.peng" would also match
                    // an installed "com.tencent.peng.hd".
                    if (packageinfo.packageName.startsWith(goodsApp.pkg)) {
                        // measure the delay to the app's host
                        val delay = PingUtils.getDelay(goodsApp.url, 2, 1, 5)
                        // The name comes from the installed app's label, not from the entry's own
                        // name field.
                        delayList.add(
                            AppDelayInfo(
                                packageinfo.applicationInfo!!.loadLabel(packageManager).toString(),
                                packageinfo.packageName,
                                delay
                            )
                        )
                        // Removing the entry means each one is pinged at most once. The break that
                        // follows must come straight after removal, because going on with the
                        // inner for loop over copyList after the change would throw
                        // ConcurrentModificationException.
                        copyList.remove(goodsApp)
                        break
                    }
                }
            }
            // postValue is used because this runs off the main thread. If nothing matched, an
            // empty list is posted.
            mutableAppDelays.postValue(delayList)
        }
    }

    /**
     * Each entry holds a display name, a package-name prefix and the host passed to
     * PingUtils.getDelay.
     */
    private val gameApps = arrayListOf(
        CheckAppInfo("王者荣耀", "com.tencent.tmgp.sgame", "pvp.qq.com"),
        CheckAppInfo("和平精英", "com.tencent.tmgp.pubgmhd", "gp.qq.com"),
        CheckAppInfo("QQ飞车", "com.tencent.tmgp.speedmobile", "speed.qq.com"),
        CheckAppInfo("阴阳师", "com.netease.onmyoji", "yys.163.com"),
        CheckAppInfo("欢乐斗地主", "com.qqgame.hlddz", "hlddz.qq.com"),
        CheckAppInfo("开心消消乐", "com.happyelements.AndroidAnimal", "xxl.happyelements.com"),
        CheckAppInfo("天天爱消除", "com.tencent.peng", "peng.qq.com"),
    )
    private val videoApps = arrayListOf(
        CheckAppInfo("哔哩哔哩", "tv.danmaku.bili", "www.bilibili.com"),
        CheckAppInfo("搜狐视频", "com.sohu.sohuvideo", "tv.sohu.com"),
        CheckAppInfo("腾讯视频", "com.tencent.qqlive", "v.qq.com"),
        CheckAppInfo("快手", "com.smile.gifmaker", "www.kuaishou.com"),
        CheckAppInfo("抖音", "com.ss.android.ugc.aweme", "www.douyin.com"),
        CheckAppInfo("优酷视频", "com.youku.phone", "youku.com"),
        CheckAppInfo("爱奇艺", "com.qiyi.video", "www.iq.com"),
        CheckAppInfo("芒果TV", "com.hunantv.imgo.activity", "www.mgtv.com"),
    )
    private val shoppingApps = arrayListOf(
        CheckAppInfo("唯品会", "com.achievo.vipshop", "www.vip.com"),
        CheckAppInfo("得物", "com.shizhuang.duapp", "m.dewu.com"),
        CheckAppInfo("手机天猫", "com.tmall.wireless", "www.tmall.com"),
        CheckAppInfo("拼多多", "com.xunmeng.pinduoduo", "www.pinduoduo.com"),
        CheckAppInfo("京东", "com.jingdong.app.mall", "www.jd.com"),
        CheckAppInfo("淘宝", "com.taobao.taobao", "www.taobao.com"),
        CheckAppInfo("苏宁易购", "com.suning.mobile.ebuy", "www.suning.com"),
    )
    private val newsApps = arrayListOf(
        CheckAppInfo("人民日报", "com.peopledailychina.activity", "www.people.com.cn"),
        CheckAppInfo("澎湃新闻", "com.wondertek.paper", "m.thepaper.cn"),
        CheckAppInfo("搜狐新闻", "com.souhu.newsclient", "news.sohu.com"),
        CheckAppInfo("UC浏览器", "com.UCMobile", "www.uc.cn"),
        CheckAppInfo("网易新闻", "com.netease.newsreader.activity", "news.163.com"),
        CheckAppInfo("知乎", "com.zhihu.android", "www.zhihu.com"),
        CheckAppInfo("今日头条", "com.ss.android.article.news", "www.toutiao.com"),
        CheckAppInfo("腾讯新闻", "com.tencent.news", "news.qq.com"),
        CheckAppInfo("新浪新闻", "com.sina.news", "news.sina.cn"),
        CheckAppInfo("百度", "com.baidu.searchbox", "www.baidu.com"),
    )

    /**
     * Only this class writes values; outside code gets the read-only appDelays view.
     */
    private val mutableAppDelays = MutableLiveData<List<AppDelayInfo>>()
    val appDelays: LiveData<List<AppDelayInfo>> = mutableAppDelays
}
