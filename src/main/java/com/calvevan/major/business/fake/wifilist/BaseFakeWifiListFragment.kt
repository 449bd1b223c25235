package com.calvevan.major.business.fake.wifilist

import android.view.View
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.telravik.tool.base.fragment.AbstractFragment
import com.xm.wifi.permission.PermissionHelper
import unnamed.WifiInfoBean

/**
 *wifi列表基类
 *wifi权限校验
 */
abstract class BaseFakeWifiListFragment<VB : ViewBinding> : AbstractFragment<VB>() {

    protected val viewModel by viewModels<FakeWiFiListViewModel>()

    @Volatile
    private var fetching = false
    override fun initData() {
        viewModel.wifiList.observe(this) {
            fetching = false
            hideProgress()
            showWifiList(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Fragment 可再次到达视图的 RESUMED 状态时，它就位于返回栈顶层时，会调用 onResume()。请务必重新检查任何权限，或在您的应用停止和启动时需要刷新的任何其他内容
        checkPermission()
        if (PermissionHelper.isPermissionGranted() && !fetching) {
            loadData()
        }
    }

    abstract fun checkPermission()

    protected fun loadData(forceRefresh: Boolean = false) {
        if (fetching) return
        fetching = true
        showProgress()
        viewModel.getWifiList(forceRefresh)
    }

    abstract fun showProgress()
    abstract fun hideProgress()
    abstract fun showWifiList(list: List<WifiInfoBean>)

    override fun onDestroyView() {
        super.onDestroyView();clearViewCache()
    }

    var viewCache: MutableMap<Int, View?> = mutableMapOf()
    open fun clearViewCache() { viewCache.clear() }
}
