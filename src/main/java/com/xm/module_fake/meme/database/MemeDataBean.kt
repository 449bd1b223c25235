/*
 * Room entity for the table meme_bean holding a source URL; an id of 0 lets Room assign the key on
 * insert.
 */
package com.xm.module_fake.meme.database

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "meme_bean")
data class MemeDataBean(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    @ColumnInfo(name = "source_url") val sourceUrl: String
)
