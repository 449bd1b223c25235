package com.pellenor.discern.netstat.database;

import app.core.data.netstat.dao.TrafficStatDao;
import c.q.j;

/**
 * The only DAO accessor; NetStatDatabase_Impl supplies it.
 */
public abstract class NetStatDatabase extends j {
    public abstract TrafficStatDao getTrafficStatDao();
}
