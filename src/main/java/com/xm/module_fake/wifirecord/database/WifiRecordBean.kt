/*
 * Room entity storing each Wi-Fi record as a wifi_record_bean row: name, password and example
 * flag.
 */
package com.xm.module_fake.wifirecord.database

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With autoGenerate, an id of 0 lets Room assign the key on insert.
 */
@Keep
@Entity(tableName = "wifi_record_bean")
data class WifiRecordBean(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @ColumnInfo(name = "wifi_name") val wifiName: String,
    @ColumnInfo(name = "wifi_pwd") val wifiPwd: String,
    @ColumnInfo(name = "is_example") val isExample: Boolean
)
