/*
 * Base RecyclerView adapter that holds the AppTrafficInfo rows; subclasses create view holders and
 * read rows through getItems.
 */
package com.xm.module_fake.traffic.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import unnamed.AppTrafficInfo

abstract class BaseAppTrafficInfoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items = ArrayList<AppTrafficInfo>()

    override fun getItemCount(): Int = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun replaceItems(list: List<AppTrafficInfo>) {
        items.clear()
        // Elements are copied in, so later changes to the caller's list do not reach the adapter.
        items.addAll(list)
        notifyDataSetChanged()
    }

    protected fun getItems() = items

    companion object {
        fun getAppIcon(context: Context, pkg: String): Drawable =
            context.packageManager.getApplicationIcon(pkg)
    }
}
