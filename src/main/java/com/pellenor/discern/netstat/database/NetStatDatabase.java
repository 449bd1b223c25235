/*
 * Room database class that exposes one DAO for the traffic statistics table.
 */
package com.pellenor.discern.netstat.database;

import app.core.data.netstat.dao.TrafficStatDao;
import androidx.room.RoomDatabase;

public abstract class NetStatDatabase extends RoomDatabase {
    public abstract TrafficStatDao getTrafficStatDao();
}
