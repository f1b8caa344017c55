/*
 * Maps SearchModel to SEARCH_MODEL for greenDAO with a text primary key, searchId, that the caller
 * must supply. Nothing here generates it, and the rowid SQLite returns after an insert is not the
 * key. The bind indices, cursor offsets, Properties ordinals and CREATE TABLE columns share one
 * order.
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
 * DAO for table "SEARCH_MODEL".
*/
public class SearchModelDao extends AbstractDao<SearchModel, String> {

    public static final String TABLENAME = "SEARCH_MODEL";

    /**
     * Properties of entity SearchModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The only primary key (true flag), held in column SEARCH_ID rather than _id.
         */
        public final static Property SearchId = new Property(0, String.class, "searchId", true, "SEARCH_ID");
        public final static Property SearchContent = new Property(1, String.class, "searchContent", false, "SEARCH_CONTENT");
        public final static Property SeminarId = new Property(2, String.class, "seminarId", false, "SEMINAR_ID");
        public final static Property Time = new Property(3, Long.class, "time", false, "TIME");
    }

    public SearchModelDao(DaoConfig config) {
        super(config);
    }
    
    public SearchModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // SEARCH_ID is TEXT PRIMARY KEY NOT NULL, so inserting a bean whose searchId is null
        // fails, and a repeated searchId conflicts with the existing row.
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_MODEL\" (" + //
                "\"SEARCH_ID\" TEXT PRIMARY KEY NOT NULL," + // 0: searchId
                "\"SEARCH_CONTENT\" TEXT," + // 1: searchContent
                "\"SEMINAR_ID\" TEXT," + // 2: seminarId
                "\"TIME\" INTEGER);"); // 3: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SearchModel entity) {
        // Clearing first leaves each skipped column NULL instead of the previous entity's value;
        // for a null searchId, that NULL runs into the NOT NULL constraint.
        stmt.clearBindings();
 
        String searchId = entity.getSearchId();
        if (searchId != null) {
            stmt.bindString(1, searchId);
        }
 
        String searchContent = entity.getSearchContent();
        if (searchContent != null) {
            stmt.bindString(2, searchContent);
        }
 
        String seminarId = entity.getSeminarId();
        if (seminarId != null) {
            stmt.bindString(3, seminarId);
        }
 
        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(4, time);
        }
    }

    /**
     * Same bindings for Android's SQLiteStatement; both overloads must change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SearchModel entity) {
        stmt.clearBindings();
 
        String searchId = entity.getSearchId();
        if (searchId != null) {
            stmt.bindString(1, searchId);
        }
 
        String searchContent = entity.getSearchContent();
        if (searchContent != null) {
            stmt.bindString(2, searchContent);
        }
 
        String seminarId = entity.getSeminarId();
        if (seminarId != null) {
            stmt.bindString(3, seminarId);
        }
 
        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(4, time);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key column is text, so it is read with getString; the isNull check matches the other
        // columns even though the schema forbids NULL here.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public SearchModel readEntity(Cursor cursor, int offset) {
        // Rebuilds the bean through the constructor in column order: searchId at offset,
        // searchContent at offset plus 1, seminarId at plus 2 and time at plus 3.
        SearchModel entity = new SearchModel( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // searchId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // searchContent
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // seminarId
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3) // time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SearchModel entity, int offset) {
        entity.setSearchId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setSearchContent(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSeminarId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTime(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
     }
    
    @Override
    protected final String updateKeyAfterInsert(SearchModel entity, long rowId) {
        // A text key is not the rowid, so rowId is ignored and the bean keeps the searchId it was
        // inserted with.
        return entity.getSearchId();
    }
    
    @Override
    public String getKey(SearchModel entity) {
        if(entity != null) {
            return entity.getSearchId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SearchModel entity) {
        // A bean counts as keyed only when searchId is set. Unlike a rowid key, none is assigned
        // on insert, so a new bean needs one before it is inserted.
        return entity.getSearchId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
