/*
 * greenDAO data access object that stores CollectSeminarModel in three columns: _id as INTEGER
 * PRIMARY KEY, OBJ_ID as TEXT and CREATE_TIME as INTEGER. The static createTable and dropTable
 * manage the schema. bindValues writes the three fields to parameters 1 to 3, readEntity reads
 * them from cursor offsets 0 to 2 after the starting offset, and updateKeyAfterInsert stores the
 * row id that SQLite assigned back in the entity. Property ordinals, bind indexes and cursor
 * offsets must stay in the same order as the columns.
 */
package com.huawei.hc2016.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "COLLECT_SEMINAR_MODEL".
*/
public class CollectSeminarModelDao extends AbstractDao<CollectSeminarModel, Long> {

    public static final String TABLENAME = "COLLECT_SEMINAR_MODEL";

    /**
     * Properties of entity CollectSeminarModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key in column _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Ordinal 1 holds the seminar id as text. It is not unique in the table, so duplicates are
         * possible.
         */
        public final static Property ObjId = new Property(1, String.class, "objId", false, "OBJ_ID");
        /**
         * Ordinal 2, an INTEGER column that can be sorted or filtered through a QueryBuilder.
         */
        public final static Property CreateTime = new Property(2, Long.class, "createTime", false, "CREATE_TIME");
    }

    public CollectSeminarModelDao(DaoConfig config) {
        super(config);
    }
    
    public CollectSeminarModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // A true ifNotExists turns a second create of the table into a no-op.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"COLLECT_SEMINAR_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"OBJ_ID\" TEXT," + // 1: objId
                "\"CREATE_TIME\" INTEGER);"); // 2: createTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COLLECT_SEMINAR_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CollectSeminarModel entity) {
        // Clears the earlier entity's values from the statement so that fields that are null now
        // really bind NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 NULL, so an insert gets a new row id from SQLite.
            stmt.bindLong(1, id);
        }
 
        String objId = entity.getObjId();
        if (objId != null) {
            // A null objId is stored as NULL, not as an empty string.
            stmt.bindString(2, objId);
        }
 
        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            // A null createTime is also stored as NULL; readEntity turns NULL back into null, not
            // 0.
            stmt.bindLong(3, createTime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CollectSeminarModel entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String objId = entity.getObjId();
        if (objId != null) {
            stmt.bindString(2, objId);
        }
 
        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(3, createTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at the starting offset, with NULL mapped to null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CollectSeminarModel readEntity(Cursor cursor, int offset) {
        // The arguments follow the column order: offset + 0 is id, offset + 1 is objId and offset
        // + 2 is createTime. Each column is checked for NULL so that a missing value comes back as
        // null.
        CollectSeminarModel entity = new CollectSeminarModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // objId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2) // createTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CollectSeminarModel entity, int offset) {
        // Fills an existing entity with the same three columns at the same offsets.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setObjId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCreateTime(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(CollectSeminarModel entity, long rowId) {
        // Stores the new row id; for example, an insert that gets row id 21 leaves getId()
        // returning 21 and hasKey true.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CollectSeminarModel entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CollectSeminarModel entity) {
        // A null id marks an entity that has not been inserted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Updates are supported because each row has the _id key.
        return true;
    }
    
}
