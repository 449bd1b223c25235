package com.xm.ark.statistics.cache.repository;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * 缓存的一条统计事件
 */
@Entity(tableName = "table_stat_event", indices = {@Index(value = {"session_id"}, unique = true)})
public class Stat {
    // Room treats an id of 0 as unset and assigns the next id on insert.
    @PrimaryKey(autoGenerate = true)
    public long id;

    // Unique index: no two rows can share a session_id, so a second insert with the same id is a
    // conflict for the DAO to resolve.
    @ColumnInfo(name = "session_id")
    public String sessionId;

    public String eventName;

    public String content;

    public long statCacheTime;

    @ColumnInfo(name = "is_upload")
    public boolean uploadEnable;

    @ColumnInfo(name = "uploaded")
    public boolean uploadSuccess;

    @Override
    public String toString() {
        return sessionId + ":" + eventName + ":" + content;
    }
}
