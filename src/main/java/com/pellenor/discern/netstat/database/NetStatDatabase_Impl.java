/*
 * Builds the Room database around the single traffic_stat table. createOpenHelper wires a callback
 * that creates, drops and validates the schema at version 2, and the invalidation tracker watches
 * that same table for change notifications. The DAO is built on its first request and then reused.
 * clearAllTables and every DAO query go through the open helper returned by createOpenHelper, so
 * it must exist before either is used.
 */
package com.pellenor.discern.netstat.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.core.data.netstat.dao.TrafficStatDao;
import app.core.data.netstat.dao.TrafficStatDao_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NetStatDatabase_Impl extends NetStatDatabase {
  /**
   * Volatile so that the unsynchronized first check in getTrafficStatDao sees a fully constructed
   * instance published by another thread.
   */
  public volatile TrafficStatDao _trafficStatDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Version 2 is the schema version. The two hash strings passed after the delegate are checked
    // against the value stored in room_master_table, which detects an on-disk schema that does not
    // match this code.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `traffic_stat` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `bytes` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The row is written with INSERT OR REPLACE, so running table creation again overwrites
        // the stored hash instead of failing on the primary key.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '366c60e38f5adc9ac1f8be22894df849')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only traffic_stat is dropped; room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `traffic_stat`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsTrafficStat = new HashMap<String, TableInfo.Column>(4);
        // Only id has a primary-key position (1). The other columns use 0, so they are ordinary
        // NOT NULL integer columns.
        _columnsTrafficStat.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTrafficStat.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        _columnsTrafficStat.put("bytes", new TableInfo.Column("bytes", "INTEGER", true, 0, null, 1));
        _columnsTrafficStat.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrafficStat = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrafficStat = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrafficStat = new TableInfo("traffic_stat", _columnsTrafficStat, _foreignKeysTrafficStat, _indicesTrafficStat);

        // Read the existing table's columns, foreign keys and indices from the database
        final TableInfo _existingTrafficStat = TableInfo.read(_db, "traffic_stat");
        // Any difference in columns, types, nullability, key positions, foreign keys or indices
        // fails validation. The message prints both the expected and the found structure so the
        // mismatch can be diagnosed.
        if (!_infoTrafficStat.equals(_existingTrafficStat)) {
          return new RoomOpenHelper.ValidationResult(false, "traffic_stat(com.pellenor.discern.netstat.database.TrafficStat).\n"
                  + " Expected:\n" + _infoTrafficStat + "\n"
                  + " Found:\n" + _existingTrafficStat);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "366c60e38f5adc9ac1f8be22894df849", "d06fc5907a098465bbd307262b1b51c0");
    final Context _context = config.context;
    final String _databaseName = config.name;
    // The open-helper configuration builder needs a context, so a null one is rejected here with
    // an explicit message.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(_context)
        .name(_databaseName).callback(_openCallback).build());
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so both maps are empty and only traffic_stat is
    // tracked for invalidation.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "traffic_stat");
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are declared, so an empty list is returned.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO is registered with an empty list, meaning it needs no type converters.
    _typeConvertersMap.put(TrafficStatDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public void clearAllTables() {
    // Calls on the main thread are rejected because the delete runs synchronously on the writable
    // database.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // endTransaction in the finally block commits only if setTransactionSuccessful was reached.
      // If the DELETE throws, the transaction rolls back and the table keeps its rows.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `traffic_stat`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public TrafficStatDao getTrafficStatDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists. The second check
    // inside the lock stops two racing threads from each building a TrafficStatDao_Impl.
    if (_trafficStatDao != null) {
      return _trafficStatDao;
    } else {
      synchronized(this) {
        if(_trafficStatDao == null) {
          _trafficStatDao = new TrafficStatDao_Impl(this);
        }
        return _trafficStatDao;
      }
    }
  }
}
