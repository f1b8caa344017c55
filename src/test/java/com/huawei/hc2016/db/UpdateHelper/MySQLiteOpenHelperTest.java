/*
 * Builds an old database by hand whose search table lacks the time column and which has no user
 * table. It then runs MySQLiteOpenHelper's upgrade from version 0 to the current schema version. A
 * greenDAO session on the same connection checks that the search row survived, that its new time
 * column starts null and can be written, and that a user row can be inserted.
 */
package com.huawei.hc2016.db.UpdateHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import com.huawei.hc2016.bean.DaoMaster;
import com.huawei.hc2016.bean.DaoSession;
import com.huawei.hc2016.bean.UserModel;
import com.huawei.hc2016.bean.search.SearchModel;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An upgrade keeps the stored rows and adds the tables and columns of the newer schema. */
@RunWith(RobolectricTestRunner.class)
public class MySQLiteOpenHelperTest {

    @Test
    public void upgradeKeepsRowsAndAddsMissingTablesAndColumns() {
        Application app = RuntimeEnvironment.getApplication();
        // An older schema: the search history has no TIME column yet and there is no user table.
        SQLiteDatabase old = app.openOrCreateDatabase("old.db", 0, null);
        old.execSQL("CREATE TABLE \"SEARCH_MODEL\" (\"SEARCH_ID\" TEXT PRIMARY KEY NOT NULL,"
                + "\"SEARCH_CONTENT\" TEXT,\"SEMINAR_ID\" TEXT)");
        old.execSQL("INSERT INTO SEARCH_MODEL VALUES (?, ?, ?)", new Object[]{"71", "cloud", "7"});
        // Wraps the raw SQLite connection in greenDAO's Database type, which both onUpgrade and
        // DaoMaster take.
        Database db = new StandardDatabase(old);

        new MySQLiteOpenHelper(app, "old.db", null).onUpgrade(db, 0, DaoMaster.SCHEMA_VERSION);

        DaoSession session = new DaoMaster(db).newSession();
        SearchModel kept = session.getSearchModelDao().load("71");
        assertEquals("cloud", kept.getSearchContent());
        // A column added by the upgrade holds null for rows that existed before it.
        assertNull(kept.getTime());
        kept.setTime(5L);
        session.getSearchModelDao().update(kept);
        UserModel user = new UserModel();
        user.setId("7345");
        session.getUserModelDao().insert(user);
        // Clearing the identity cache makes the next load read the updated row back from the table
        // instead of returning the object already held.
        session.clear();
        assertEquals(Long.valueOf(5L), session.getSearchModelDao().load("71").getTime());
        assertEquals(1, session.getUserModelDao().count());
    }
}
