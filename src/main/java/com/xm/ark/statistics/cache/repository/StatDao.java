package com.xm.ark.statistics.cache.repository;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface StatDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Stat stat);

    @Query("DELETE FROM table_stat_event WHERE uploaded = 1")
    void deleteUploaded();

    @Query("UPDATE table_stat_event SET is_upload = 0 WHERE is_upload = 1 AND uploaded = 0")
    void resetUploadState();

    @Query("UPDATE table_stat_event SET is_upload = 1 WHERE session_id IN (:stats)")
    void markUploading(List<String> stats);

    @Query("SELECT * FROM table_stat_event WHERE is_upload = 0 LIMIT 200")
    List<Stat> getPendingStats();

    @Query("UPDATE table_stat_event SET uploaded = 1 WHERE session_id IN (:stats)")
    void markUploaded(List<String> stats);

    @Query("SELECT count(*) From  table_stat_event WHERE is_upload = 0")
    int getPendingCount();

    // StatCacheHandler 的调用, 用上面的查询完成

    default void clearTemp() {
        resetUploadState();
    }

    default void deleteExpired() {
        deleteUploaded();
    }

    default int count() {
        return getPendingCount();
    }

    default List<Stat> loadAll() {
        return getPendingStats();
    }

    default void insertAll(List<Stat> stats) {
        for (Stat stat : stats) {
            insert(stat);
        }
    }

    default void deleteBySessionIds(List<String> sessionIds) {
        markUploaded(sessionIds);
        deleteUploaded();
    }
}
