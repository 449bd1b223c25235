/*
 * Abstract RecyclerView adapter base whose item count is the size of its private Wi-Fi record
 * list.
 */
package com.xm.module_fake.wifirecord.adapter

import androidx.recyclerview.widget.RecyclerView
import com.xm.module_fake.wifirecord.database.WifiRecordBean

abstract class BaseWifiRecordAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val records = mutableListOf<WifiRecordBean>()

    override fun getItemCount(): Int = records.size

}
