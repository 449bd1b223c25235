package com.pellenor.discern.netstat.database;

import android.content.Context;
import android.database.Cursor;

import c.q.i;
import c.q.k;

import app.core.data.netstat.dao.TrafficStatDao;
import app.core.data.netstat.dao.TrafficStatDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database. It checks the stored traffic_stat schema when opened and builds its single
 * DAO lazily.
 */
public final class NetStatDatabase_Impl extends NetStatDatabase {
  public volatile TrafficStatDao _trafficStatDao;

  @Override
  public c.s.a.c_2 d(c.q.c_2 config) {
    final k _openCallback = new k(config, new k.a(2) {
      @Override
      public k.b_2 a(c.s.a.b_2 _db) {
        // Expected schema: four NOT NULL INTEGER columns, no defaults, and id as the sole primary
        // key column (position 1). There are no foreign keys or indices. Any change to the table's
        // columns must be mirrored here, or the comparison below never matches.
        final HashMap<String, c.q.o.c_2.a> _columnsTrafficStat = new HashMap<String, c.q.o.c_2.a>(4);
        _columnsTrafficStat.put("id", new c.q.o.c_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsTrafficStat.put("timestamp", new c.q.o.c_2.a("timestamp", "INTEGER", true, 0, null, 1));
        _columnsTrafficStat.put("bytes", new c.q.o.c_2.a("bytes", "INTEGER", true, 0, null, 1));
        _columnsTrafficStat.put("type", new c.q.o.c_2.a("type", "INTEGER", true, 0, null, 1));
        final HashSet<c.q.o.c_2.b_2> _foreignKeysTrafficStat = new HashSet<c.q.o.c_2.b_2>(0);
        final HashSet<c.q.o.c_2.d_2> _indicesTrafficStat = new HashSet<c.q.o.c_2.d_2>(0);
        final c.q.o.c_2 _infoTrafficStat = new c.q.o.c_2("traffic_stat", _columnsTrafficStat, _foreignKeysTrafficStat, _indicesTrafficStat);

        // Read the existing table's columns, foreign keys and indices from the database
        final Cursor _columnsCursor = _db.V("PRAGMA table_info(`traffic_stat`)");
        final HashMap<String, c.q.o.c_2.a> _existingColumns = new HashMap<String, c.q.o.c_2.a>();
        try {
          if (_columnsCursor.getColumnCount() > 0) {
            final int _nameIndex = _columnsCursor.getColumnIndex("name");
            final int _typeIndex = _columnsCursor.getColumnIndex("type");
            final int _notNullIndex = _columnsCursor.getColumnIndex("notnull");
            final int _pkIndex = _columnsCursor.getColumnIndex("pk");
            final int _defaultValueIndex = _columnsCursor.getColumnIndex("dflt_value");
            while (_columnsCursor.moveToNext()) {
              final String _name = _columnsCursor.getString(_nameIndex);
              final String _type = _columnsCursor.getString(_typeIndex);
              // notnull is reported as 0 or 1.
              final boolean _notNull = _columnsCursor.getInt(_notNullIndex) != 0;
              // pk is the column's 1-based position in the primary key, or 0 if it is not part of
              // it.
              final int _primaryKeyPosition = _columnsCursor.getInt(_pkIndex);
              final String _defaultValue = _columnsCursor.getString(_defaultValueIndex);
              _existingColumns.put(_name, new c.q.o.c_2.a(_name, _type, _notNull, _primaryKeyPosition, _defaultValue, 2));
            }
          }
        } finally {
          _columnsCursor.close();
        }

        final HashSet<c.q.o.c_2.b_2> _existingForeignKeys = new HashSet<c.q.o.c_2.b_2>();
        final Cursor _foreignKeysCursor = _db.V("PRAGMA foreign_key_list(`traffic_stat`)");
        try {
          final int _idIndex = _foreignKeysCursor.getColumnIndex("id");
          final int _seqIndex = _foreignKeysCursor.getColumnIndex("seq");
          final int _tableIndex = _foreignKeysCursor.getColumnIndex("table");
          final int _onDeleteIndex = _foreignKeysCursor.getColumnIndex("on_delete");
          final int _onUpdateIndex = _foreignKeysCursor.getColumnIndex("on_update");
          final List<c.q.o.c_2.c_3> _mappings = c.q.o.c_2.a(_foreignKeysCursor);
          final int _count = _foreignKeysCursor.getCount();
          for (int _position = 0; _position < _count; _position++) {
            _foreignKeysCursor.moveToPosition(_position);
            // A multi-column key spans several rows with the same id. Only its seq 0 row adds an
            // entry, and that entry's column lists are gathered from every mapping with that id.
            if (_foreignKeysCursor.getInt(_seqIndex) != 0) {
              continue;
            }
            final int _id = _foreignKeysCursor.getInt(_idIndex);
            final ArrayList<String> _fromColumns = new ArrayList<String>();
            final ArrayList<String> _toColumns = new ArrayList<String>();
            for (c.q.o.c_2.c_3 _mapping : _mappings) {
              if (_mapping.f == _id) {
                _fromColumns.add(_mapping.h);
                _toColumns.add(_mapping.i);
              }
            }
            _existingForeignKeys.add(new c.q.o.c_2.b_2(_foreignKeysCursor.getString(_tableIndex),
                    _foreignKeysCursor.getString(_onDeleteIndex), _foreignKeysCursor.getString(_onUpdateIndex),
                    _fromColumns, _toColumns));
          }
        } finally {
          _foreignKeysCursor.close();
        }

        HashSet<c.q.o.c_2.d_2> _existingIndices = null;
        final Cursor _indicesCursor = _db.V("PRAGMA index_list(`traffic_stat`)");
        try {
          final int _indexNameIndex = _indicesCursor.getColumnIndex("name");
          final int _originIndex = _indicesCursor.getColumnIndex("origin");
          final int _uniqueIndex = _indicesCursor.getColumnIndex("unique");
          if (_indexNameIndex != -1 && _originIndex != -1 && _uniqueIndex != -1) {
            _existingIndices = new HashSet<c.q.o.c_2.d_2>();
            while (_indicesCursor.moveToNext()) {
              // Only indices with origin "c" (explicit CREATE INDEX) are compared. Those backing
              // UNIQUE or PRIMARY KEY constraints are skipped.
              if (!"c".equals(_indicesCursor.getString(_originIndex))) {
                continue;
              }
              final c.q.o.c_2.d_2 _index = c.q.o.c_2.b(_db, _indicesCursor.getString(_indexNameIndex),
                      _indicesCursor.getInt(_uniqueIndex) == 1);
              if (_index == null) {
                // An index that cannot be read leaves the index set unknown
                _existingIndices = null;
                break;
              }
              _existingIndices.add(_index);
            }
          }
        } finally {
          _indicesCursor.close();
        }

        final c.q.o.c_2 _existingTrafficStat = new c.q.o.c_2("traffic_stat", _existingColumns, _existingForeignKeys, _existingIndices);
        // On mismatch, a false result is returned that carries both the expected and the found
        // schema text, so the differing column or key can be read from it.
        if (!_infoTrafficStat.equals(_existingTrafficStat)) {
          return new k.b_2(false, "traffic_stat(com.pellenor.discern.netstat.database.TrafficStat).\n"
                  + " Expected:\n" + _infoTrafficStat + "\n"
                  + " Found:\n" + _existingTrafficStat);
        }
        return new k.b_2(true, null);
      }
    }, "366c60e38f5adc9ac1f8be22894df849", "d06fc5907a098465bbd307262b1b51c0");
    final Context _context = config.b;
    final String _databaseName = config.c;
    // Only the context is checked here; the database name is passed on unchecked.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    return new c.s.a.g.b_2(_context, _databaseName, _openCallback, false);
  }

  @Override
  public i c() {
    // No shadow tables or views; traffic_stat is the only table listed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new i(this, _shadowTablesMap, _viewTables, "traffic_stat");
  }

  @Override
  public List<c.q.n.b_2> e(Map<Class<? extends c.q.n.a>, c.q.n.a> autoMigrationSpecs) {
    // No automatic migrations are declared, so the spec map is not read.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends c.q.n.a>> f() {
    // Returns a new empty set on every call.
    final HashSet<Class<? extends c.q.n.a>> _autoMigrationSpecsSet = new HashSet<Class<? extends c.q.n.a>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> g() {
    // TrafficStatDao is registered with an empty converter list.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TrafficStatDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public TrafficStatDao getTrafficStatDao() {
    // Double-checked lazy creation. The volatile field lets the unlocked read see a fully built
    // DAO. The second check under the lock stops two racing threads from each creating one.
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
