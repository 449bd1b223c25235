package app.core.data.netstat.dao;

import androidx.room.RoomDatabase;

/**
 * TrafficStatDao on its database.
 */
public final class TrafficStatDao_Impl implements TrafficStatDao {
  /**
   * The interface declares no queries, so this only holds the database.
   */
  private final RoomDatabase __db;

  public TrafficStatDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
