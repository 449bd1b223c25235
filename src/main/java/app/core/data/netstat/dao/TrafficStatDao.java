package app.core.data.netstat.dao;

import androidx.room.Dao;

/**
 * The traffic_stat table's DAO; nothing in the app queries it yet.
 */
@Dao
public interface TrafficStatDao {
}
