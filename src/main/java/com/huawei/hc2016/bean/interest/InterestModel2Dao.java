/*
 * Persists InterestModel2 in INTEREST_MODEL2 for greenDAO. The id goes in the integer _id primary
 * key, and each list is flattened to one TEXT column by its own StringConverter on write and
 * rebuilt by it on read. Because _id is INTEGER PRIMARY KEY, SQLite assigns the rowid when the id
 * is null, and updateKeyAfterInsert copies it back into the entity. A null list is stored as NULL
 * and read back as null, not as an empty list.
 */
package com.huawei.hc2016.bean.interest;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.huawei.hc2016.bean.DaoSession;
import com.huawei.hc2016.utils.db.StringConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "INTEREST_MODEL2".
*/
public class InterestModel2Dao extends AbstractDao<InterestModel2, Long> {

    public static final String TABLENAME = "INTEREST_MODEL2";

    /**
     * Properties of entity InterestModel2.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The list properties are typed String because that is their stored form; ordinals 0 to 2
         * must match the column order and cursor offsets.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Interest = new Property(1, String.class, "interest", false, "INTEREST");
        public final static Property InterestEn = new Property(2, String.class, "interestEn", false, "INTEREST_EN");
    }

    /**
     * There is one converter per list column; both turn a List<String> into a single string and
     * back.
     */
    private final StringConverter interestConverter = new StringConverter();
    private final StringConverter interestEnConverter = new StringConverter();

    public InterestModel2Dao(DaoConfig config) {
        super(config);
    }
    
    public InterestModel2Dao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the call can run on a database that already has the table without
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"INTEREST_MODEL2\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"INTEREST\" TEXT," + // 1: interest
                "\"INTEREST_EN\" TEXT);"); // 2: interestEn
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INTEREST_MODEL2\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, InterestModel2 entity) {
        // Clearing first means a skipped null field binds as SQL NULL rather than the previous
        // entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves slot 1 NULL, so on insert SQLite picks a new rowid, usually one more
        // than the largest existing key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        List<String> interest = entity.getInterest();
        if (interest != null) {
            // The stored text is whatever StringConverter produces; reading it back relies on the
            // same converter.
            stmt.bindString(2, interestConverter.convertToDatabaseValue(interest));
        }
 
        List<String> interestEn = entity.getInterestEn();
        if (interestEn != null) {
            stmt.bindString(3, interestEnConverter.convertToDatabaseValue(interestEn));
        }
    }

    /**
     * Same binding for the platform SQLiteStatement; keep both overloads in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, InterestModel2 entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        List<String> interest = entity.getInterest();
        if (interest != null) {
            stmt.bindString(2, interestConverter.convertToDatabaseValue(interest));
        }
 
        List<String> interestEn = entity.getInterestEn();
        if (interestEn != null) {
            stmt.bindString(3, interestEnConverter.convertToDatabaseValue(interestEn));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public InterestModel2 readEntity(Cursor cursor, int offset) {
        // A NULL column yields a null list and never calls the converter; only a non-null string
        // is converted.
        InterestModel2 entity = new InterestModel2( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : interestConverter.convertToEntityProperty(cursor.getString(offset + 1)), // interest
            cursor.isNull(offset + 2) ? null : interestEnConverter.convertToEntityProperty(cursor.getString(offset + 2)) // interestEn
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, InterestModel2 entity, int offset) {
        // Refreshes an existing object in place from the same three columns.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setInterest(cursor.isNull(offset + 1) ? null : interestConverter.convertToEntityProperty(cursor.getString(offset + 1)));
        entity.setInterestEn(cursor.isNull(offset + 2) ? null : interestEnConverter.convertToEntityProperty(cursor.getString(offset + 2)));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(InterestModel2 entity, long rowId) {
        // Copies the database-assigned row id into the entity so later updates and deletes find
        // the row. For example, inserting with a null id into a table whose largest _id is 3 gives
        // rowId 4.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(InterestModel2 entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(InterestModel2 entity) {
        // An entity with a null id has no key yet and will get one on insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update and refresh stored entities.
        return true;
    }
    
}
