package com.xm.ark.statistics.cache.repository;

import androidx.room.RoomDatabase;

// @Database(entities = {Stat.class}, version = 1, exportSchema = false): the hand-written StatDatabase_Impl
// is the implementation; with the annotation Room's processor would generate a second one.
public abstract class StatDatabase extends RoomDatabase {

    public abstract StatDao getStatDao();
}
