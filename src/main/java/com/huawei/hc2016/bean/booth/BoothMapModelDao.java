/*
 * Maps BoothMapModel to the two-column SQLite table BOOTH_MAP_MODEL through greenDAO's
 * AbstractDao, keyed by the text seminarId. Properties gives each column an ordinal, and every
 * bind and read follows that order: SEMINAR_ID first, BODY1 second. AbstractDao calls bindValues
 * to fill a prepared statement when writing. When reading, it calls readKey and readEntity with
 * the cursor offset where this entity's columns begin.
 */
package com.huawei.hc2016.bean.booth;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.huawei.hc2016.bean.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "BOOTH_MAP_MODEL".
*/
public class BoothMapModelDao extends AbstractDao<BoothMapModel, String> {

    public static final String TABLENAME = "BOOTH_MAP_MODEL";

    /**
     * Properties of entity BoothMapModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is flagged as the primary key; ordinals must match the CREATE TABLE column
         * order and the positions used in bindValues and readEntity.
         */
        public final static Property SeminarId = new Property(0, String.class, "seminarId", true, "SEMINAR_ID");
        public final static Property Body1 = new Property(1, String.class, "body1", false, "BODY1");
    }


    public BoothMapModelDao(DaoConfig config) {
        super(config);
    }
    
    public BoothMapModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so a call on an
        // existing table does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"BOOTH_MAP_MODEL\" (" +
                "\"SEMINAR_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: seminarId
                "\"BODY1\" TEXT);"); // 1: body1
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BOOTH_MAP_MODEL\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, BoothMapModel entity) {
        // The statement is reused, so old bindings are cleared first; a null field is then skipped
        // below and stored as SQL NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        String seminarId = entity.getSeminarId();
        if (seminarId != null) {
            // SQLite parameters are 1-based, so ordinal 0 binds at index 1; a null seminarId stays
            // unbound and the NOT NULL primary key makes the insert fail.
            stmt.bindString(1, seminarId);
        }
 
        String body1 = entity.getBody1();
        if (body1 != null) {
            stmt.bindString(2, body1);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BoothMapModel entity) {
        // Same binding as the DatabaseStatement overload but on Android's SQLiteStatement; the two
        // must be changed together.
        stmt.clearBindings();
 
        String seminarId = entity.getSeminarId();
        if (seminarId != null) {
            stmt.bindString(1, seminarId);
        }
 
        String body1 = entity.getBody1();
        if (body1 != null) {
            stmt.bindString(2, body1);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public BoothMapModel readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start; with offset 0 seminarId is column 0 and
        // body1 column 1, and each SQL NULL becomes a null field.
        BoothMapModel entity = new BoothMapModel(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // seminarId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // body1
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, BoothMapModel entity, int offset) {
        entity.setSeminarId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setBody1(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(BoothMapModel entity, long rowId) {
        // The key is the text seminarId, not SQLite's rowid, so rowId is ignored and the existing
        // key is returned.
        return entity.getSeminarId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(BoothMapModel entity) {
        // A null entity yields a null key.
        if(entity != null) {
            return entity.getSeminarId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(BoothMapModel entity) {
        return entity.getSeminarId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
