/*
 * Maps SeminarFileModel to SEMINAR_FILE_MODEL for greenDAO and resolves SeminarModel's files
 * relation. _id is an INTEGER PRIMARY KEY, which SQLite uses as the row id, so an entity inserted
 * with a null id gets one assigned and updateKeyAfterInsert copies it back.
 * _querySeminarModel_Files returns the rows whose SEMINAR_ID equals a given seminar id through one
 * cached query.
 */
package com.huawei.hc2016.bean.seminar;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.huawei.hc2016.bean.DaoSession;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * DAO for table "SEMINAR_FILE_MODEL".
*/
public class SeminarFileModelDao extends AbstractDao<SeminarFileModel, Long> {

    public static final String TABLENAME = "SEMINAR_FILE_MODEL";

    /**
     * Properties of entity SeminarFileModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * SEMINAR_ID is text, so the relation matches by exact string; "7" and "07" select
         * different rows.
         */
        public final static Property SeminarId = new Property(1, String.class, "seminarId", false, "SEMINAR_ID");
    }

    /**
     * Built lazily once and shared; each call takes a per-thread copy before setting its
     * parameter.
     */
    private Query<SeminarFileModel> seminarModel_FilesQuery;

    public SeminarFileModelDao(DaoConfig config) {
        super(config);
    }
    
    public SeminarFileModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because _id is the row id, an unbound id gets the next value, for example 1 in an empty
        // table.
        db.execSQL("CREATE TABLE " + constraint + "\"SEMINAR_FILE_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"SEMINAR_ID\" TEXT);"); // 1: seminarId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEMINAR_FILE_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SeminarFileModel entity) {
        // Clearing first matters because the statement is reused; a skipped null bind would
        // otherwise keep the previous entity's value, such as its id.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id is left unbound so SQLite picks it; a given id is written as is, and one
        // already present fails the insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String seminarId = entity.getSeminarId();
        if (seminarId != null) {
            stmt.bindString(2, seminarId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SeminarFileModel entity) {
        // Mirrors the DatabaseStatement overload for the raw Android statement; keep both
        // identical.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String seminarId = entity.getSeminarId();
        if (seminarId != null) {
            stmt.bindString(2, seminarId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SeminarFileModel readEntity(Cursor cursor, int offset) {
        SeminarFileModel entity = new SeminarFileModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // seminarId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SeminarFileModel entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSeminarId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SeminarFileModel entity, long rowId) {
        // Writing rowId back gives the inserted entity its key, so later updates and deletes find
        // the row; rowId 5 sets id to 5.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SeminarFileModel entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SeminarFileModel entity) {
        // The entity must not be null; a new entity with a null id reports no key until inserted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "files" to-many relationship of SeminarModel. */
    public List<SeminarFileModel> _querySeminarModel_Files(String seminarId) {
        // Only the build is locked; checking inside the lock keeps two threads from both building
        // the query.
        synchronized (this) {
            if (seminarModel_FilesQuery == null) {
                QueryBuilder<SeminarFileModel> queryBuilder = queryBuilder();
                // eq(null) only creates parameter 0; the real seminar id is supplied on each call
                // through setParameter.
                queryBuilder.where(Properties.SeminarId.eq(null));
                seminarModel_FilesQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a copy owned by this thread, so setting parameter 0 here cannot
        // alter a query another thread is running.
        Query<SeminarFileModel> query = seminarModel_FilesQuery.forCurrentThread();
        query.setParameter(0, seminarId);
        return query.list();
    }

}
