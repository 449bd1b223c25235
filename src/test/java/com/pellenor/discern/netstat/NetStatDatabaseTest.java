package com.pellenor.discern.netstat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;
import com.pellenor.discern.netstat.database.NetStatDatabase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NetStatDatabaseTest {

  @Test
  public void opensWithItsSchemaAndClearsTheTable() {
    // The test runs on the main thread, and Room refuses queries there unless
    // allowMainThreadQueries is set.
    NetStatDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(),
        NetStatDatabase.class, "netstat.db").allowMainThreadQueries().build();
    assertNotNull(db.getTrafficStatDao());
    SupportSQLiteDatabase sql = db.getOpenHelper().getWritableDatabase();
    // The row goes in through the raw connection, not the DAO, so clearAllTables has something to
    // remove.
    sql.execSQL("INSERT INTO traffic_stat (id, timestamp, bytes, type) VALUES (?, ?, ?, ?)", new Object[] {1, 1000L, 2048L, 0});
    db.clearAllTables();
    try (Cursor c = sql.query("SELECT COUNT(*) FROM traffic_stat")) {
      assertTrue(c.moveToFirst());
      assertEquals(0, c.getInt(0));
    }
    db.close();

    // Opened again, the stored schema passes the check against the expected one.
    NetStatDatabase again = Room.databaseBuilder(RuntimeEnvironment.getApplication(),
        NetStatDatabase.class, "netstat.db").allowMainThreadQueries().build();
    // Version 2 read back from the same file shows the second open kept the schema the first one
    // stored.
    assertEquals(2, again.getOpenHelper().getWritableDatabase().getVersion());
    again.close();
  }
}
