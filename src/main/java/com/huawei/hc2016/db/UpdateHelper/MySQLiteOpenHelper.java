package com.huawei.hc2016.db.UpdateHelper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.huawei.hc2016.bean.DaoMaster;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;

/**
 * Opens the app's database. Unlike DaoMaster.DevOpenHelper, an upgrade keeps the user's rows: it
 * creates the tables that are new in the schema and adds the columns an existing table lacks.
 */
public class MySQLiteOpenHelper extends DaoMaster.OpenHelper {

    public MySQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        DaoMaster.createAllTables(db, true);
        for (AbstractDao<?, ?> dao : new DaoMaster(db).newSession().getAllDaos()) {
            addMissingColumns(db, dao.getTablename(), dao.getProperties());
        }
    }

    private static void addMissingColumns(Database db, String table, Property[] properties) {
        List<String> columns;
        Cursor cursor = db.rawQuery("SELECT * FROM \"" + table + "\" LIMIT 0", null);
        try {
            columns = Arrays.asList(cursor.getColumnNames());
        } finally {
            cursor.close();
        }
        for (Property property : properties) {
            if (!columns.contains(property.columnName)) {
                // Same types as the Daos' createTable: Strings (also converted lists) are TEXT,
                // numbers and booleans INTEGER; a primitive column is NOT NULL, so it needs a default.
                String type = property.type == String.class ? "TEXT"
                        : property.type.isPrimitive() ? "INTEGER NOT NULL DEFAULT 0" : "INTEGER";
                db.execSQL("ALTER TABLE \"" + table + "\" ADD COLUMN \"" + property.columnName + "\" " + type);
            }
        }
    }
}
