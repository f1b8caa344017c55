/*
 * Maps SeminarConfig to the SEMINAR_CONFIG table for greenDAO. createTable and dropTable manage
 * the schema, bindValues copies an entity into a prepared statement, and readKey and readEntity
 * rebuild it from a cursor row. The widget name is a text primary key, so the key always comes
 * from the entity, not from SQLite's row id.
 */
package com.huawei.hc2016.bean.seminar;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.huawei.hc2016.bean.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SEMINAR_CONFIG".
*/
public class SeminarConfigDao extends AbstractDao<SeminarConfig, String> {

    public static final String TABLENAME = "SEMINAR_CONFIG";

    /**
     * Properties of entity SeminarConfig.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals fix positions: bind index is ordinal plus one and the cursor column is offset
         * plus ordinal, so reordering here means changing createTable, bindValues and readEntity
         * together.
         */
        public final static Property WidgetName = new Property(0, String.class, "widgetName", true, "WIDGET_NAME");
        public final static Property Visible = new Property(1, String.class, "visible", false, "VISIBLE");
    }

    public SeminarConfigDao(DaoConfig config) {
        super(config);
    }
    
    public SeminarConfigDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SEMINAR_CONFIG\" (" + //
                "\"WIDGET_NAME\" TEXT PRIMARY KEY NOT NULL," + // 0: widgetName
                "\"VISIBLE\" TEXT);"); // 1: visible
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEMINAR_CONFIG\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SeminarConfig entity) {
        // Clearing first matters because the statement is reused: a null field skips its bind and
        // would otherwise send the previous entity's value.
        stmt.clearBindings();
 
        String widgetName = entity.getWidgetName();
        // A null widgetName leaves parameter 1 NULL, which the NOT NULL primary key rejects, so
        // set the name before inserting.
        if (widgetName != null) {
            stmt.bindString(1, widgetName);
        }
 
        String visible = entity.getVisible();
        if (visible != null) {
            stmt.bindString(2, visible);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SeminarConfig entity) {
        // Same binding as the DatabaseStatement overload, for the raw Android statement; both must
        // change together.
        stmt.clearBindings();
 
        String widgetName = entity.getWidgetName();
        if (widgetName != null) {
            stmt.bindString(1, widgetName);
        }
 
        String visible = entity.getVisible();
        if (visible != null) {
            stmt.bindString(2, visible);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public SeminarConfig readEntity(Cursor cursor, int offset) {
        SeminarConfig entity = new SeminarConfig( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // widgetName
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // visible
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SeminarConfig entity, int offset) {
        // Refreshes an existing instance in place, overwriting both fields, with null where a
        // column is NULL.
        entity.setWidgetName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setVisible(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    protected final String updateKeyAfterInsert(SeminarConfig entity, long rowId) {
        // rowId is ignored because a text primary key is not the SQLite row id; the widget name
        // already on the entity is the key.
        return entity.getWidgetName();
    }
    
    @Override
    public String getKey(SeminarConfig entity) {
        if(entity != null) {
            return entity.getWidgetName();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SeminarConfig entity) {
        // Unlike getKey this dereferences entity without a check, so the argument must not be
        // null.
        return entity.getWidgetName() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
