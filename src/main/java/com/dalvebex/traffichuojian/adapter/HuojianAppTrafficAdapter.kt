package com.dalvebex.traffichuojian.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvebex.traffichuojian.databinding.HuojianRecycleItemAppTrafficBinding
import com.xm.module_fake.traffic.adapter.BaseAppTrafficInfoAdapter
import unnamed.AppTrafficInfo
import unnamed.formatBytes

/**
 * App 流量列表 Adapter
 * 继承 [BaseAppTrafficInfoAdapter]，自己持有 viewBinding item 的 ViewHolder
 */
class HuojianAppTrafficAdapter : BaseAppTrafficInfoAdapter() {

    /**
     * 绑定数据到ViewHolder
     * 
     * @param holder view holder
     * @param position 数据项位置
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only AppTrafficInfoViewHolder is created by onCreateViewHolder, so this check never
        // skips a row; it only narrows the holder type.
        if (holder is AppTrafficInfoViewHolder) {
            holder.bind(getItems()[position])
        }
    }

    /**
     * 创建ViewHolder
     * 
     * @param parent 父视图
     * @param viewType 视图类型
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because the parent only supplies layout params here and
        // RecyclerView attaches the item view itself.
        val binding = HuojianRecycleItemAppTrafficBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return AppTrafficInfoViewHolder(binding)

    }

    /**
     * ViewHolder类
     *
     * @param mBinding item 的 viewBinding
     */
    class AppTrafficInfoViewHolder(private val mBinding: HuojianRecycleItemAppTrafficBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        /**
         * 绑定数据到视图
         *
         * @param data 数据项
         */
        fun bind(data: AppTrafficInfo) {
           // 1. 设置图标
            with(mBinding) {
                // The icon is looked up by package name on every bind, including when a recycled
                // row is rebound.
                logo.setImageDrawable(BaseAppTrafficInfoAdapter.getAppIcon(itemView.context, data.packageName))
                // 2. 设置统计的流量
                usage.text = data.bytes.formatBytes(hasFlag = false)
                //3. 设置流量使用应用名
                name.text  = data.appName
            }
        }
    }

}
