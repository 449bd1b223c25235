/*
 * Room data-access interface for Wi-Fi records; it declares no queries yet.
 */
package com.xm.module_fake.wifirecord.database

import androidx.room.Dao

@Dao
interface WifiRecordDao
