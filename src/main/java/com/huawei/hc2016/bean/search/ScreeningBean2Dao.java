/*
 * Maps ScreeningBean2 to SCREENING_BEAN2 for greenDAO: one row per id, holding a content string.
 * Unlike a primitive key, the Long id may be null. In that case bindValues leaves _id unbound,
 * SQLite assigns a rowid, and updateKeyAfterInsert writes it back onto the bean. Properties,
 * createTable, the bind indices and the cursor offsets all share one column order.
 */
package com.huawei.hc2016.bean.search;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.huawei.hc2016.bean.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SCREENING_BEAN2".
*/
public class ScreeningBean2Dao extends AbstractDao<ScreeningBean2, Long> {

    public static final String TABLENAME = "SCREENING_BEAN2";

    /**
     * Properties of entity ScreeningBean2.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Content = new Property(1, String.class, "content", false, "CONTENT");
    }

    public ScreeningBean2Dao(DaoConfig config) {
        super(config);
    }
    
    public ScreeningBean2Dao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY, the rowid itself, so inserting a NULL id lets SQLite pick
        // one.
        db.execSQL("CREATE TABLE " + constraint + "\"SCREENING_BEAN2\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"CONTENT\" TEXT);"); // 1: content
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SCREENING_BEAN2\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ScreeningBean2 entity) {
        // Clearing first means a null id or null content binds NULL rather than the previous
        // entity's value.
        stmt.clearBindings();
 
        // A null id stays unbound so the insert gets a generated rowid. A set id is written as
        // given, so inserting a second bean with the same id violates the primary key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for Android's SQLiteStatement; keep both in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ScreeningBean2 entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is a Long, so a NULL _id reads as null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ScreeningBean2 readEntity(Cursor cursor, int offset) {
        ScreeningBean2 entity = new ScreeningBean2( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // content
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ScreeningBean2 entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setContent(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ScreeningBean2 entity, long rowId) {
        // Stores the generated rowid on the bean, so after inserting a bean with a null id, getId
        // returns the new key; for example, the first insert into an empty table gets 1.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ScreeningBean2 entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ScreeningBean2 entity) {
        // True once an id is set by the caller or assigned by an insert, so a fresh bean with a
        // null id counts as having no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
